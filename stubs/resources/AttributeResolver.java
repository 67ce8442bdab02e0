/*
 * Stand-in for the material library's theme attribute lookup (an .aar library that cannot be used
 * here).
 */
package resources;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeResolver {
  private AttributeResolver() {
  }

  /** The theme's boolean value of attr, or defaultValue when the theme has none. */
  public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true)
        && value.type == TypedValue.TYPE_INT_BOOLEAN) {
      return value.data != 0;
    }
    return defaultValue;
  }
}
