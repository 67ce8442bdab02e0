/*
 * Builds a Performance object from a PerfModule through a chain of providers. The builder takes
 * the module, and the private constructor passes it to initialize. initialize creates one provider
 * per dependency from the module, then feeds all seven into the Performance factory. The
 * Performance provider is memoized, so getFirebasePerformance returns one shared instance per
 * component.
 */
package app.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import components.ComponentProvider;
import javax.inject.Provider;
import installations.InstallationsApi;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import perf.Performance;
import perf.PerformanceFactory;
import perfmodule.ConfigResolverFactory;
import perfmodule.FirebaseAppFactory;
import perfmodule.InstallationsFactory;
import perfmodule.PerfModule;
import perfmodule.RemoteConfigFactory;
import perfmodule.RemoteConfigManagerFactory;
import perfmodule.RemoteConfigTokenFactory;
import perfmodule.SessionManagerFactory;
import token.RemoteConfigToken;

public final class DaggerPerfComponent implements PerfComponent {
  private Provider<FirebaseApp> firebaseAppProvider;

  private Provider<ComponentProvider<RemoteConfigComponent>> remoteConfigProvider;

  private Provider<InstallationsApi> installationsProvider;

  private Provider<ComponentProvider<RemoteConfigToken>> remoteConfigTokenProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<ConfigResolver> configResolverProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * The only provider whose result is cached; the seven providers above are passed to the factory
   * without caching.
   */
  private Provider<Performance> performanceProvider;

  private DaggerPerfComponent(PerfModule module) {
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each dependency provider must be assigned before the Performance factory is
   * created, because that call receives the current field values, and an unassigned field would
   * still be null.
   */
  private void initialize(final PerfModule module) {
    this.firebaseAppProvider = FirebaseAppFactory.create(module);
    this.remoteConfigProvider = RemoteConfigFactory.create(module);
    this.installationsProvider = InstallationsFactory.create(module);
    this.remoteConfigTokenProvider = RemoteConfigTokenFactory.create(module);
    this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(module);
    this.configResolverProvider = ConfigResolverFactory.create(module);
    this.sessionManagerProvider = SessionManagerFactory.create(module);
    // DoubleCheck lets the wrapped factory run at most once; later get calls, including calls from
    // other threads, return that first result.
    this.performanceProvider = DoubleCheck.provider(
        PerformanceFactory.create(firebaseAppProvider, remoteConfigProvider, installationsProvider,
            remoteConfigTokenProvider, remoteConfigManagerProvider, configResolverProvider,
            sessionManagerProvider));
  }

  @Override
  public Performance getFirebasePerformance() {
    return performanceProvider.get();
  }

  public static final class Builder {
    private PerfModule module;

    private Builder() {
    }

    /**
     * Throws if module was never set, so a component is never built without its module.
     */
    public PerfComponent build() {
      Preconditions.checkBuilderRequirement(module, PerfModule.class);
      return new DaggerPerfComponent(module);
    }

    public Builder module(PerfModule module) {
      // Rejects null at once, so a missing module is reported here rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
