/*
 * Stand-in for androidx.core's NestedScrollView (an .aar library that cannot be used
 * here): a plain android.widget.ScrollView subclass.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends android.widget.ScrollView {
  public NestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
