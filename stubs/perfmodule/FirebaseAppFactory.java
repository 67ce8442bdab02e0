/*
 * Stand-in for a generated PerfModule factory (Firebase, a performance-monitoring service, which
 * cannot be used here): asks the module on each get.
 */
package perfmodule;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;

public final class FirebaseAppFactory implements Factory<FirebaseApp> {
  private final PerfModule module;

  private FirebaseAppFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public FirebaseApp get() {
    return module.providesFirebaseApp();
  }

  public static FirebaseAppFactory create(PerfModule module) {
    return new FirebaseAppFactory(module);
  }
}
