/*
 * Stand-in for androidx.constraintlayout's ConstraintLayout, laid out as a FrameLayout (an .aar library that cannot be used
 * here): a plain android.widget.FrameLayout subclass.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends android.widget.FrameLayout {
  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
