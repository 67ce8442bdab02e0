/*
 * Stand-in for the material library's styleable arrays (an .aar library that cannot be used here):
 * each array lists attribute ids in ascending order, and each index names a position in it.
 */
package material;

import pozzo.apps.travelweather.R;

public final class Styleables {
  private Styleables() {
  }

  public static final int[] TextAppearance = {android.R.attr.lineHeight, R.attr.lineHeight};
  public static final int TextAppearance_lineHeight = 0;
  public static final int TextAppearance_lineHeightAlt = 1;

  public static final int[] TextView =
      {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
  public static final int TextView_textAppearance = 0;
  public static final int TextView_lineHeight = 1;
  public static final int TextView_lineHeightAlt = 2;
}
