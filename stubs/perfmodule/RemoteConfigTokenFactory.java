/*
 * Stand-in for a generated PerfModule factory (Firebase, a performance-monitoring service, which
 * cannot be used here): asks the module on each get.
 */
package perfmodule;

import components.ComponentProvider;
import token.RemoteConfigToken;

import dagger.internal.Factory;

public final class RemoteConfigTokenFactory implements Factory<ComponentProvider<RemoteConfigToken>> {
  private final PerfModule module;

  private RemoteConfigTokenFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public ComponentProvider<RemoteConfigToken> get() {
    return module.providesRemoteConfigToken();
  }

  public static RemoteConfigTokenFactory create(PerfModule module) {
    return new RemoteConfigTokenFactory(module);
  }
}
