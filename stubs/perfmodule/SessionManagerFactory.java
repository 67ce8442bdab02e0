/*
 * Stand-in for a generated PerfModule factory (Firebase, a performance-monitoring service, which
 * cannot be used here): asks the module on each get.
 */
package perfmodule;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory<SessionManager> {
  private final PerfModule module;

  private SessionManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return module.providesSessionManager();
  }

  public static SessionManagerFactory create(PerfModule module) {
    return new SessionManagerFactory(module);
  }
}
