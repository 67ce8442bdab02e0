/*
 * Stand-in for Firebase components' deferred provider (Firebase, a performance-monitoring service,
 * which cannot be used here).
 */
package components;

public interface ComponentProvider<T> {
  T get();
}
