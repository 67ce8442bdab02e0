package pozzo.apps.travelweather

import android.app.Application
import app.analytics.MapAnalytics
import app.analytics.PoweredBy
import app.analytics2.AnalyticsWrapper
import app.data.TemperatureRepository
import app.weather2.ForecastProvider
import com.google.android.gms.internal.measurement.w2_2

/**
 * The app's shared parts. The forecast service's base URL is the settings value SETTING_BASE_URL
 * when one is set, else the forecastBaseUrl resource.
 */
class App : Application() {
    /**
     * Created with the Application, unlike the lazy parts below.
     */
    val measurement = w2_2()
    val mapAnalytics by lazy { MapAnalytics(PoweredBy(AnalyticsWrapper(measurement))) }
    val temperatureRepository by lazy { TemperatureRepository(this) }
    val forecastProvider by lazy {
        // The resource is used while the key is absent; read once per process, so a changed
        // setting applies after a restart.
        val baseUrl = getSharedPreferences(SETTINGS, MODE_PRIVATE)
            .getString(SETTING_BASE_URL, getString(R.string.forecastBaseUrl))!!
        ForecastProvider(baseUrl, getString(R.string.forecastAppId), getString(R.string.forecastAppKey), mapAnalytics)
    }

    companion object {
        const val SETTINGS = "settings"
        const val SETTING_BASE_URL = "forecastBaseUrl"
    }
}
