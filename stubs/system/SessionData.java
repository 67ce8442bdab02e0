/*
 * Stand-in for the crash reporter's session data (Firebase Crashlytics, a crash-report service,
 * which cannot be used here): only the OS part the code extends.
 */
package system;

public final class SessionData {
  private SessionData() {
  }

  public abstract static class OsInfo {
    public abstract String getOsRelease();

    public abstract String getOsCodeName();

    public abstract boolean isRooted();
  }
}
