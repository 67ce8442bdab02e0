/*
 * Stand-in for Performance Monitoring's module (Firebase, a performance-monitoring service, which
 * cannot be used here): provides what the component needs, from what it was built with.
 */
package perfmodule;

import com.google.firebase.e_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.a_2;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import components.ComponentProvider;
import installations.InstallationsApi;
import token.RemoteConfigToken;

public class PerfModule {
  private final e_2 firebaseApp;
  private final InstallationsApi installations;
  private final ComponentProvider<c_2> remoteConfig;
  private final ComponentProvider<RemoteConfigToken> remoteConfigToken;

  public PerfModule(e_2 firebaseApp, InstallationsApi installations,
      ComponentProvider<c_2> remoteConfig, ComponentProvider<RemoteConfigToken> remoteConfigToken) {
    this.firebaseApp = firebaseApp;
    this.installations = installations;
    this.remoteConfig = remoteConfig;
    this.remoteConfigToken = remoteConfigToken;
  }

  e_2 providesFirebaseApp() {
    return firebaseApp;
  }

  ComponentProvider<c_2> providesRemoteConfig() {
    return remoteConfig;
  }

  InstallationsApi providesInstallations() {
    return installations;
  }

  ComponentProvider<RemoteConfigToken> providesRemoteConfigToken() {
    return remoteConfigToken;
  }

  RemoteConfigManager providesRemoteConfigManager() {
    return new RemoteConfigManager();
  }

  a_2 providesConfigResolver() {
    return new a_2();
  }

  SessionManager providesSessionManager() {
    return new SessionManager();
  }
}
