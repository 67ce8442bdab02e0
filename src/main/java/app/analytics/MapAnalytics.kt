/*
 * Records map-screen user actions and outcomes as named analytics events passed to a PoweredBy
 * instance. Every public send method launches a coroutine in GlobalScope on the dispatcher from
 * AppDispatchers.background() and returns its Job, so callers never wait for logging to finish.
 * Inside that coroutine a method either logs a bare event name with a null Bundle or builds a
 * Bundle whose "item_name" key carries the detail. Calls share only the analytics instance and the
 * scope, so they need no particular order.
 */
package app.analytics

import android.os.Bundle

import app.common.AppDispatchers
import app.common.ErrorType
import app.weather.Day
import app.weather.Time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MapAnalytics(private val analytics: PoweredBy) {

    /**
     * GlobalScope has no parent Job, so nothing in this class cancels a launched event; a caller
     * that needs to cancel or await one must keep the returned Job.
     */
    private val scope: CoroutineScope = GlobalScope

    /**
     * Log viewing weather details event.
     * @param eventName name of the event
     */
    fun sendWeatherDetails(eventName: String) = scope.launch(AppDispatchers.background()) {
        // The parameter, despite its name, is stored as the item_name value, while the logged
        // event name is always "weatherDetails".
        Bundle().apply {
            putString("item_name", eventName)
        }.also {
            analytics.logEvent("weatherDetails", it)
        }
    }

    /**
     * Log viewing hide search event.
     */
    fun sendHideSearch() = scope.launch(AppDispatchers.background()) {
        // Passing null instead of a Bundle logs the event with no parameters at all.
        analytics.logEvent("hideSearch", null)
    }

    /**
     * Log viewing show search event.
     */
    fun sendShowSearch() = scope.launch(AppDispatchers.background()) {
        analytics.logEvent("showSearch", null)
    }

    /**
     * Log interacting with routes event.
     * @param name name of the route event.
     */
    fun sendRouteManipulation(name: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", name)
        }.also {
            analytics.logEvent("route", it)
        }
    }

    /**
     * Runs synchronously in whatever coroutine calls it and launches nothing itself, so public
     * wrappers must call it from inside their own launch block to keep logging off the caller's
     * path.
     */
    private fun sendFabEvent(name: String) {
        Bundle().apply {
            putString("item_name", name)
        }.also {
            analytics.logEvent("fab", it)
        }
    }

    /**
     * Log viewing search address event.
     */
    fun sendSearchAddress() = scope.launch(AppDispatchers.background()) {
        analytics.logEvent("searchAddress", null)
    }

    /**
     * Log viewing temperature scale change event.
     * @param name name of the selected scale.
     */
    fun sendTemperatureChange(name: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", name)
        }.also {
            analytics.logEvent("temperatureScaleChange", it)
        }
    }

    /**
     * Log viewing current location event.
     */
    fun sendFirebaseUserRequestedCurrentLocationEvent() = scope.launch(AppDispatchers.background()) {
        // Logged under the shared "fab" event with item_name "currentLocation", so other
        // floating-button actions could reuse sendFabEvent with a different name.
        sendFabEvent("currentLocation")
    }

    /**
     * Log viewing error message event.
     */
    fun sendErrorMessage(it: ErrorType) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            // Here it still means the ErrorType parameter, because apply binds the Bundle to this;
            // in the also block below, it refers to the Bundle instead.
            putString("item_name", it.name)
        }.also {
            analytics.logEvent("errorMessage", it)
        }
    }

    /**
     * Log viewing forward button event.
     * @param button name of the button.
     */
    fun sendForwardButton(button: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", button)
        }.also {
            analytics.logEvent("forwardButton", it)
        }
    }

    /**
     * Log time point selection change.
     * @param time selected time point
     */
    fun sendTimeSelectionChanged(time: Time) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            // The stored text is exactly what Time.toString() returns, so a change to that method
            // changes the logged values.
            putString("item_name", time.toString())
        }.also {
            analytics.logEvent("timeSelection", it)
        }
    }

    fun sendDaySelectionChanged(day: Day) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", day.name)
        }.also {
            analytics.logEvent("daySelection", it)
        }
    }

    fun sendLimitReached(from: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", from)
        }.also {
            analytics.logEvent("limitReached", it)
        }
    }

    fun sendProviderRequest(providerName: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", providerName)
        }.also {
            analytics.logEvent("forecastRequest", it)
        }
    }

    fun sendProviderRequestError(providerName: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", providerName)
        }.also {
            analytics.logEvent("forecastRequestError", it)
        }
    }

    fun sendBillingEvent(name: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", name)
        }.also {
            analytics.logEvent("billing", it)
        }
    }

    fun sendKnownException(name: String, description: String) = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", name)
            // This is the only event carrying a second key, so a description travels alongside the
            // item_name.
            putString("description", description)
        }.also {
            analytics.logEvent("exception", it)
        }
    }

    fun sendRateDialogShown() = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            // Shares the "rateDialog" event name with sendIWantToRate; only the item_name value,
            // "shown" here and "yes" there, tells the two apart.
            putString("item_name", "shown")
        }.also {
            analytics.logEvent("rateDialog", it)
        }
    }

    fun sendIWantToRate() = scope.launch(AppDispatchers.background()) {
        Bundle().apply {
            putString("item_name", "yes")
        }.also {
            analytics.logEvent("rateDialog", it)
        }
    }
}
