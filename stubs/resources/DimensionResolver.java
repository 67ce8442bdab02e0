/*
 * Stand-in for the material library's dimension lookup (an .aar library that cannot be used
 * here).
 */
package resources;

import android.content.Context;
import android.content.res.TypedArray;

public final class DimensionResolver {
  private DimensionResolver() {
  }

  /** The dimension at index in pixels, or defaultValue when a has none there. */
  public static int getDimensionPixelSize(Context context, TypedArray a, int index,
      int defaultValue) {
    // Ignores context; the material library first resolves a theme-attribute reference through it.
    return a.getDimensionPixelSize(index, defaultValue);
  }
}
