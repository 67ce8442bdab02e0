package app.analytics

import android.os.Bundle
import app.analytics2.AnalyticsWrapper

/**
 * Logs the app's events through the measurement client, all under the app's own origin.
 */
class PoweredBy(private val analytics: AnalyticsWrapper) {

    /**
     * Every event goes under ORIGIN; params may be null.
     */
    fun logEvent(name: String, params: Bundle?) = analytics.logEvent(ORIGIN, name, params)

    private companion object {
        const val ORIGIN = "app"
    }
}
