/*
 * Stand-in for androidx.coordinatorlayout's CoordinatorLayout, laid out as a LinearLayout (an .aar library that cannot be used
 * here): a plain android.widget.LinearLayout subclass.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends android.widget.LinearLayout {
  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
