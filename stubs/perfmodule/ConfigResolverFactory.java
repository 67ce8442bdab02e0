/*
 * Stand-in for a generated PerfModule factory (Firebase, a performance-monitoring service, which
 * cannot be used here): asks the module on each get.
 */
package perfmodule;

import com.google.firebase.perf.config.ConfigResolver;

import dagger.internal.Factory;

public final class ConfigResolverFactory implements Factory<ConfigResolver> {
  private final PerfModule module;

  private ConfigResolverFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public ConfigResolver get() {
    return module.providesConfigResolver();
  }

  public static ConfigResolverFactory create(PerfModule module) {
    return new ConfigResolverFactory(module);
  }
}
