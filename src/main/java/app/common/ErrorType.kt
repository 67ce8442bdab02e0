package app.common

import androidx.annotation.StringRes
import pozzo.apps.travelweather.R

/**
 * The errors the map screen reports, each with the message shown to the user.
 */
enum class ErrorType(@StringRes val message: Int) {
    /**
     * Each message is a string resource id, resolved with a context before it is shown.
     */
    ADDRESS_EMPTY(R.string.errorAddressEmpty),
    ADDRESS_NOT_FOUND(R.string.errorAddressNotFound),
    LOCATION_UNAVAILABLE(R.string.errorLocationUnavailable),
    FORECAST_UNAVAILABLE(R.string.errorForecastUnavailable),
}
