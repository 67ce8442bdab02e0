/*
 * Stand-in for a generated PerfModule factory (Firebase, a performance-monitoring service, which
 * cannot be used here): asks the module on each get.
 */
package perfmodule;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Factory;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final PerfModule module;

  private RemoteConfigManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return module.providesRemoteConfigManager();
  }

  public static RemoteConfigManagerFactory create(PerfModule module) {
    return new RemoteConfigManagerFactory(module);
  }
}
