/*
 * Stand-in for androidx.cardview's CardView (an .aar library that cannot be used
 * here): a plain android.widget.FrameLayout subclass.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Corner radius and elevation attributes are not read, unlike androidx's CardView.
 */
public class CardView extends android.widget.FrameLayout {
  public CardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
