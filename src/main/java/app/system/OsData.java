/*
 * Holds operating-system details as an immutable value: a release string, a code name and a rooted
 * flag, with equality by value against any OsInfo.
 */
package app.system;

import system.SessionData.OsInfo;

final class OsData extends OsInfo {
  private final String osRelease;
  private final String osCodeName;
  private final boolean rooted;

  OsData(String osRelease, String osCodeName, boolean rooted) {
    // Both strings are required; a null fails here, so equals, hashCode and toString can
    // dereference them without checks.
    if (osRelease == null) throw new NullPointerException("Null osRelease");

    this.osRelease = osRelease;
    if (osCodeName == null) throw new NullPointerException("Null osCodeName");
    this.osCodeName = osCodeName;
    this.rooted = rooted;
  }

  @Override
  public boolean isRooted() {
    return rooted;
  }

  @Override
  public String getOsCodeName() {
    return osCodeName;
  }

  @Override
  public String getOsRelease() {
    return osRelease;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the OsInfo getters, so another OsInfo implementation with the same three
    // values counts as equal.
    if (o instanceof OsInfo) {
      OsInfo that = (OsInfo) o;
      return (this.osRelease.equals(that.getOsRelease()))
          && (this.osCodeName.equals(that.getOsCodeName()))
          && (this.rooted == that.isRooted());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying the running value and then xoring in that field's
    // hash; the flag adds 1231 for true and 1237 for false, the values Boolean.hashCode gives.
    h *= 1000003;
    h ^= osRelease.hashCode();
    h *= 1000003;
    h ^= osCodeName.hashCode();
    h *= 1000003;
    h ^= rooted ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "OsData{"
        + "osRelease=" + osRelease + ", "
        + "osCodeName=" + osCodeName + ", "
        + "isRooted=" + rooted
        + "}";
  }
}
