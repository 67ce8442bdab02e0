/*
 * Stand-in for the material library's theme overlay (an .aar library that cannot be used here):
 * a view whose attributes or style name a themeOverlay gets its context wrapped in that theme.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import pozzo.apps.travelweather.R;

public final class ThemeOverlay {
  private ThemeOverlay() {
  }

  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    TypedArray a = context.obtainStyledAttributes(
        attrs, new int[] {R.attr.themeOverlay}, defStyleAttr, defStyleRes);
    int overlay = a.getResourceId(0, 0);
    a.recycle();
    // Rewraps a context already carrying this overlay; the material library returns that context
    // unchanged.
    return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
  }
}
