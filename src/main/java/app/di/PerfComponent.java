package app.di;

import perf.Performance;

/**
 * The graph that hands out the app's Performance.
 */
public interface PerfComponent {
  /**
   * The interface's only way into the graph.
   */
  Performance getFirebasePerformance();
}
