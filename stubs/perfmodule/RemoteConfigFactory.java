/*
 * Stand-in for a generated PerfModule factory (Firebase, a performance-monitoring service, which
 * cannot be used here): asks the module on each get.
 */
package perfmodule;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import components.ComponentProvider;

import dagger.internal.Factory;

public final class RemoteConfigFactory implements Factory<ComponentProvider<RemoteConfigComponent>> {
  private final PerfModule module;

  private RemoteConfigFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public ComponentProvider<RemoteConfigComponent> get() {
    return module.providesRemoteConfig();
  }

  public static RemoteConfigFactory create(PerfModule module) {
    return new RemoteConfigFactory(module);
  }
}
