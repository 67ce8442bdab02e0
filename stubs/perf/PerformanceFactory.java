/*
 * Stand-in for the generated Performance factory (Firebase, a performance-monitoring service,
 * which cannot be used here): builds a new Performance from its providers on each get.
 */
package perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import components.ComponentProvider;
import dagger.internal.Factory;
import installations.InstallationsApi;
import javax.inject.Provider;
import token.RemoteConfigToken;

public final class PerformanceFactory implements Factory<Performance> {
  private final Provider<FirebaseApp> firebaseApp;
  private final Provider<ComponentProvider<RemoteConfigComponent>> remoteConfig;
  private final Provider<InstallationsApi> installations;
  private final Provider<ComponentProvider<RemoteConfigToken>> remoteConfigToken;
  private final Provider<RemoteConfigManager> remoteConfigManager;
  private final Provider<ConfigResolver> configResolver;
  private final Provider<SessionManager> sessionManager;

  private PerformanceFactory(Provider<FirebaseApp> firebaseApp,
      Provider<ComponentProvider<RemoteConfigComponent>> remoteConfig,
      Provider<InstallationsApi> installations,
      Provider<ComponentProvider<RemoteConfigToken>> remoteConfigToken,
      Provider<RemoteConfigManager> remoteConfigManager, Provider<ConfigResolver> configResolver,
      Provider<SessionManager> sessionManager) {
    this.firebaseApp = firebaseApp;
    this.remoteConfig = remoteConfig;
    this.installations = installations;
    this.remoteConfigToken = remoteConfigToken;
    this.remoteConfigManager = remoteConfigManager;
    this.configResolver = configResolver;
    this.sessionManager = sessionManager;
  }

  @Override
  public Performance get() {
    return new Performance(firebaseApp.get(), remoteConfig.get(), installations.get(),
        remoteConfigToken.get(), remoteConfigManager.get(), configResolver.get(),
        sessionManager.get());
  }

  public static PerformanceFactory create(Provider<FirebaseApp> firebaseApp,
      Provider<ComponentProvider<RemoteConfigComponent>> remoteConfig,
      Provider<InstallationsApi> installations,
      Provider<ComponentProvider<RemoteConfigToken>> remoteConfigToken,
      Provider<RemoteConfigManager> remoteConfigManager, Provider<ConfigResolver> configResolver,
      Provider<SessionManager> sessionManager) {
    return new PerformanceFactory(firebaseApp, remoteConfig, installations, remoteConfigToken,
        remoteConfigManager, configResolver, sessionManager);
  }
}
