/*
 * Stand-in for the Performance Monitoring entry point (Firebase, a performance-monitoring service,
 * which cannot be used here): holds what it was built from.
 */
package perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import components.ComponentProvider;
import installations.InstallationsApi;
import token.RemoteConfigToken;

public class Performance {
  final FirebaseApp firebaseApp;
  final ComponentProvider<RemoteConfigComponent> remoteConfig;
  final InstallationsApi installations;
  final ComponentProvider<RemoteConfigToken> remoteConfigToken;
  final RemoteConfigManager remoteConfigManager;
  final ConfigResolver configResolver;
  final SessionManager sessionManager;

  /**
   * In this stub the constructor only stores its arguments, unlike the Firebase Performance
   * Monitoring constructor, which also sets up monitoring from the app, configuration and session
   * manager.
   */
  Performance(FirebaseApp firebaseApp, ComponentProvider<RemoteConfigComponent> remoteConfig,
      InstallationsApi installations, ComponentProvider<RemoteConfigToken> remoteConfigToken,
      RemoteConfigManager remoteConfigManager, ConfigResolver configResolver,
      SessionManager sessionManager) {
    this.firebaseApp = firebaseApp;
    this.remoteConfig = remoteConfig;
    this.installations = installations;
    this.remoteConfigToken = remoteConfigToken;
    this.remoteConfigManager = remoteConfigManager;
    this.configResolver = configResolver;
    this.sessionManager = sessionManager;
  }
}
