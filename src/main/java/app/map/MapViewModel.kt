package app.map

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2
import androidx.lifecycle.viewModelScope
import app.address.Address
import app.analytics.MapAnalytics
import app.common.AppDispatchers
import app.common.ErrorType
import app.weather.Weather
import app.weather2.ForecastProvider
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The map screen's state: the search bar, the route's start and finish flags with their weather,
 * the loading bar, and the camera moves and errors the screen shows once each.
 */
class MapViewModel(
    private val geocoder: Geocoder,
    private val mapAnalytics: MapAnalytics,
    private val forecastProvider: ForecastProvider,
    private val flagOffset: Int,
) : ViewModel() {
    private val _searchVisible = MutableStateFlow(false)
    val searchVisible: StateFlow<Boolean> = _searchVisible
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading
    private val _startFlag = MutableStateFlow<LatLng?>(null)
    val startFlag: StateFlow<LatLng?> = _startFlag
    private val _finishFlag = MutableStateFlow<LatLng?>(null)
    val finishFlag: StateFlow<LatLng?> = _finishFlag

    /** The weather of the start, then of the finish, as far as each has arrived. */
    private val _weathers = MutableSharedFlow<List<Weather>>(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * One replayed list lets a late collector, e.g. after rotation, see the cards; DROP_OLDEST
     * means tryEmit never fails.
     */
    val weathers: SharedFlow<List<Weather>> = _weathers
    /**
     * No replay, so a move is seen once; tryEmit drops a move while an earlier one is still
     * undelivered.
     */
    private val _cameraUpdates = MutableSharedFlow<CameraUpdate>(extraBufferCapacity = 1)
    val cameraUpdates: SharedFlow<CameraUpdate> = _cameraUpdates
    private val _errors = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val errors: SharedFlow<ErrorType> = _errors
    private val _searchCleared = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val searchCleared: SharedFlow<Unit> = _searchCleared

    /**
     * Index 0 holds the start flag's weather, 1 the finish flag's; null until it arrives.
     */
    private val weatherByFlag = arrayOfNulls<Weather>(2)
    /**
     * Changed only on the main thread, since viewModelScope runs there and background raises and
     * lowers it outside withContext.
     */
    private var pendingRequests = 0

    fun onSearchClicked(text: String) {
        mapAnalytics.sendSearchAddress()
        // The search is logged even when the text is blank; blank text never reaches the geocoder.
        if (text.isBlank()) return report(ErrorType.ADDRESS_EMPTY)
        viewModelScope.launch {
            val found = background { findAddress(text) }
            // Null covers no match, a geocoder error and an IOException alike.
            if (found == null) return@launch report(ErrorType.ADDRESS_NOT_FOUND)
            _cameraUpdates.emit(CameraUpdateFactory.newLatLng(LatLng(found.latitude, found.longitude)))
        }
    }

    private suspend fun findAddress(text: String): android.location.Address? {
        // Before API 33 only the blocking call exists; the caller already runs this on the
        // background dispatcher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            return geocoder.getFromLocationName(text, 1)?.firstOrNull()
        }
        // Each listener path resumes exactly once; a second resume would throw.
        return suspendCoroutine { continuation ->
            geocoder.getFromLocationName(text, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<android.location.Address>) =
                    continuation.resume(addresses.firstOrNull())

                // A geocoder error reads the same as no match.
                override fun onError(errorMessage: String?) = continuation.resume(null)
            })
        }
    }

    fun onBackClicked() {
        _searchVisible.value = false
        mapAnalytics.sendHideSearch()
    }

    fun onClearClicked() {
        _searchCleared.tryEmit(Unit)
    }

    fun onFirstFabClick() {
        _searchVisible.value = true
        mapAnalytics.sendShowSearch()
    }

    /** Moves the camera to the device's last known location, asking owner for the permission. */
    fun onSecondFabClick(owner: r_2) {
        mapAnalytics.sendFirebaseUserRequestedCurrentLocationEvent()
        // owner must be an Activity; anything else throws ClassCastException.
        val activity = owner as Activity
        if (activity.checkSelfPermission(LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // This click ends here; the camera only moves on a later click once the permission is
            // granted.
            return activity.requestPermissions(arrayOf(LOCATION), 0)
        }
        // Only the GPS provider's cached fix is read; with none, the user gets an error instead of
        // a wait.
        val location = activity.getSystemService(LocationManager::class.java)!!
            .getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: return report(ErrorType.LOCATION_UNAVAILABLE)
        _cameraUpdates.tryEmit(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
    }

    /** Clears the route. */
    fun onThirdFabClick() {
        _startFlag.value = null
        _finishFlag.value = null
        // Weather still on its way is dropped when it arrives, since its flag no longer holds its
        // point.
        weatherByFlag.fill(null)
        // An empty list, so the shown cards go too.
        _weathers.tryEmit(emptyList())
        mapAnalytics.sendRouteManipulation("clear")
    }

    /** Places the start flag, or else the finish flag, at latLng and fetches the place's weather. */
    fun onFlagDropped(latLng: LatLng) {
        // With both flags set, every drop moves the finish flag.
        val flag = if (_startFlag.value == null) _startFlag else _finishFlag
        flag.value = latLng
        // Taken now, so the weather lands in the slot of the flag it was fetched for.
        val index = if (flag === _startFlag) 0 else 1
        viewModelScope.launch {
            // placeName blocks on the geocoder too, so it runs inside the background block.
            val weather = background { forecastProvider.getWeather(Address(latLng, placeName(latLng))) }
            if (weather == null) return@launch report(ErrorType.FORECAST_UNAVAILABLE)
            // A flag cleared or moved while its weather was on the way keeps none.
            if (flag.value != latLng) return@launch
            weatherByFlag[index] = weather
            refresh()
        }
    }

    /** The locality at latLng, or its coordinates when the geocoder knows none. */
    private fun placeName(latLng: LatLng): String {
        val place = try {
            geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        // e.g. 41.14961, -8.611 gives "41.150, -8.611", with the default locale's decimal
        // separator.
        return place?.locality ?: "%.3f, %.3f".format(latLng.latitude, latLng.longitude)
    }

    /** Logs the end of a flag's drag as a route event. */
    fun onDragEnded() {
        mapAnalytics.sendRouteManipulation("flagDragEnded")
    }

    /**
     * Scrolls the camera a little towards the edge that point is near, or gives null while point
     * is clear of the edges of bounds.
     */
    fun cameraUpdateForDrag(bounds: LatLngBounds, point: LatLng): CameraUpdate? {
        // e.g. latitudes 40 to 50 make an edge of 1; a point at 40.5 gives a step of -0.5.
        val latitudeStep = edgeStep(point.latitude, bounds.southwest.latitude, bounds.northeast.latitude)
        val longitudeStep = edgeStep(point.longitude, bounds.southwest.longitude, bounds.northeast.longitude)
        // Null tells the caller not to move the camera.
        if (latitudeStep == 0.0 && longitudeStep == 0.0) return null
        val center = bounds.center
        return CameraUpdateFactory.newLatLng(LatLng(center.latitude + latitudeStep, center.longitude + longitudeStep))
    }

    private fun edgeStep(value: Double, low: Double, high: Double): Double {
        val edge = (high - low) * EDGE_SHARE
        return when {
            value < low + edge -> -edge * SCROLL_SHARE
            value > high - edge -> edge * SCROLL_SHARE
            else -> 0.0
        }
    }

    /** How far, in pixels, the dragged flag's pole stands left of the drag point. */
    fun flagOffset() = flagOffset

    /** Emits the weather again, so that it is shown anew, e.g. in another unit. */
    fun refresh() {
        // Nulls are dropped, so a one-item list may hold the finish weather while the start's is
        // missing.
        _weathers.tryEmit(weatherByFlag.filterNotNull())
    }

    private fun report(error: ErrorType) {
        // The error is still logged when tryEmit drops it behind an undelivered one.
        _errors.tryEmit(error)
        mapAnalytics.sendErrorMessage(error)
    }

    /** Runs block on the background dispatcher with the loading bar shown. */
    private suspend fun <T> background(block: suspend () -> T?): T? {
        // Raised before the check, so the bar shows from the first block and stays while any other
        // is pending.
        _loading.value = ++pendingRequests > 0
        try {
            return withContext(AppDispatchers.background()) {
                // Only IOException becomes null; other exceptions reach the caller after finally
                // lowers the count.
                try {
                    block()
                } catch (e: IOException) {
                    null
                }
            }
        } finally {
            // Runs back on the caller's context on return, throw or cancellation, so the count
            // never stays raised.
            _loading.value = --pendingRequests > 0
        }
    }

    private companion object {
        const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        const val EDGE_SHARE = 0.1
        const val SCROLL_SHARE = 0.5
    }
}
