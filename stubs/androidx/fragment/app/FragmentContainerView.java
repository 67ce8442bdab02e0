/*
 * Stand-in for androidx.fragment's FragmentContainerView (an .aar library that cannot be used
 * here): a plain android.widget.FrameLayout subclass.
 */
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;

public class FragmentContainerView extends android.widget.FrameLayout {
  public FragmentContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
