/*
 * Stand-in for Play services' argument checks (Google Play services, which cannot be used here).
 */
package common;

public final class Checks {
  private Checks() {
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }
}
