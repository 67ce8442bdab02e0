/*
 * Stand-in for the Performance Monitoring entry point (Firebase, a performance-monitoring service,
 * which cannot be used here): holds what it was built from.
 */
package perf;

import com.google.firebase.e_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.a_2;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import components.ComponentProvider;
import installations.InstallationsApi;
import token.RemoteConfigToken;

public class Performance {
  final e_2 firebaseApp;
  final ComponentProvider<c_2> remoteConfig;
  final InstallationsApi installations;
  final ComponentProvider<RemoteConfigToken> remoteConfigToken;
  final RemoteConfigManager remoteConfigManager;
  final a_2 configResolver;
  final SessionManager sessionManager;

  Performance(e_2 firebaseApp, ComponentProvider<c_2> remoteConfig, InstallationsApi installations,
      ComponentProvider<RemoteConfigToken> remoteConfigToken,
      RemoteConfigManager remoteConfigManager, a_2 configResolver,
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
