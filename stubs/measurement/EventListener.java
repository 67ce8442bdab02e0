/*
 * Stand-in for the measurement SDK's event listener (Google Play services, which cannot be used
 * here).
 */
package measurement;

import android.os.Bundle;

public interface EventListener {
  void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
