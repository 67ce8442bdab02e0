/*
 * Stand-in for Performance Monitoring's module (Firebase, a performance-monitoring service, which
 * cannot be used here): provides what the component needs, from what it was built with.
 */
package perfmodule;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import components.ComponentProvider;
import installations.InstallationsApi;
import token.RemoteConfigToken;

public class PerfModule {
  private final FirebaseApp firebaseApp;
  private final InstallationsApi installations;
  private final ComponentProvider<RemoteConfigComponent> remoteConfig;
  private final ComponentProvider<RemoteConfigToken> remoteConfigToken;

  public PerfModule(FirebaseApp firebaseApp, InstallationsApi installations,
      ComponentProvider<RemoteConfigComponent> remoteConfig, ComponentProvider<RemoteConfigToken> remoteConfigToken) {
    this.firebaseApp = firebaseApp;
    this.installations = installations;
    this.remoteConfig = remoteConfig;
    this.remoteConfigToken = remoteConfigToken;
  }

  FirebaseApp providesFirebaseApp() {
    return firebaseApp;
  }

  ComponentProvider<RemoteConfigComponent> providesRemoteConfig() {
    return remoteConfig;
  }

  InstallationsApi providesInstallations() {
    return installations;
  }

  ComponentProvider<RemoteConfigToken> providesRemoteConfigToken() {
    return remoteConfigToken;
  }

  /**
   * This and the next two methods build a new object on every call in this stub, unlike Firebase
   * Performance's module, which returns each class's shared getInstance() singleton.
   */
  RemoteConfigManager providesRemoteConfigManager() {
    return new RemoteConfigManager();
  }

  ConfigResolver providesConfigResolver() {
    return new ConfigResolver();
  }

  SessionManager providesSessionManager() {
    return new SessionManager();
  }
}
