/*
 * Stand-in for the material library's attribute ids (an .aar library that cannot be used here):
 * the attrs are declared in the app's values/attrs.xml.
 */
package material;

import pozzo.apps.travelweather.R;

public final class Attrs {
  private Attrs() {
  }

  public static final int lineHeightEnabled = R.attr.lineHeightEnabled;
}
