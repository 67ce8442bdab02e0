/*
 * Stand-in for a generated PerfModule factory (Firebase, a performance-monitoring service, which
 * cannot be used here): asks the module on each get.
 */
package perfmodule;

import installations.InstallationsApi;

import dagger.internal.Factory;

public final class InstallationsFactory implements Factory<InstallationsApi> {
  private final PerfModule module;

  private InstallationsFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public InstallationsApi get() {
    return module.providesInstallations();
  }

  public static InstallationsFactory create(PerfModule module) {
    return new InstallationsFactory(module);
  }
}
