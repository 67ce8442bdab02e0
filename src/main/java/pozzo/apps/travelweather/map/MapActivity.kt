/*
 * Builds the map screen around a MapViewModel that outlives configuration changes. The
 * ViewModelStore is returned from onRetainNonConfigurationInstance and picked up again in
 * onCreate, so the same view model and its running requests carry over a rotation. onCreate wires
 * up the binding, the map, the drag listener and the details sheet. It then collects each of the
 * view model's flows on a main-thread scope, which is cancelled in onDestroy.
 */
package pozzo.apps.travelweather.map

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.r_2
import app.map.MapViewModel
import app.map.drag.MapDragListener
import app.temperature.TemperatureToggleController
import app.ui.DetailsLayoutBinding
import app.ui.ForecastItemBinding
import app.ui.MainBinding
import app.weather.Weather
import camera.CameraUpdater
import com.google.android.gms.maps.GoogleMap
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pozzo.apps.travelweather.App
import pozzo.apps.travelweather.R
import pozzo.apps.travelweather.about.AboutActivity
import pozzo.apps.travelweather.business.AddBusinessActivity

/**
 * The map screen: the user drags flags from the shelf onto the map and reads their forecasts in
 * the details sheet below it.
 */
class MapActivity : Activity(), ViewModelStoreOwner, r_2 {
    override lateinit var viewModelStore: ViewModelStore
    lateinit var viewModel: MapViewModel
        private set
    lateinit var map: GoogleMap
        private set
    private lateinit var binding: MainBinding
    private lateinit var details: DetailsLayoutBinding
    /**
     * Dispatchers.Main.immediate runs collectors at once when already on the main thread.
     * SupervisorJob keeps one failing collector from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as App
        // This is non-null only after a configuration change, when it holds the store returned by
        // onRetainNonConfigurationInstance.
        viewModelStore = lastNonConfigurationInstance as ViewModelStore? ?: ViewModelStore()
        // A carried-over store already holds the view model under VIEW_MODEL. Otherwise a new one
        // is built and put into the store so that the next instance finds it.
        viewModel = viewModelStore[VIEW_MODEL] as MapViewModel?
            ?: MapViewModel(Geocoder(this), app.mapAnalytics, app.forecastProvider,
                resources.getDimensionPixelSize(R.dimen.flagOffset)).also { viewModelStore.put(VIEW_MODEL, it) }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setViewModel(viewModel)
        map = GoogleMap(binding.map)
        // Camera updates from the view model and from flag drags both go through moveCamera, which
        // jumps without animation.
        val cameraUpdater = CameraUpdater { map.moveCamera(it) }
        binding.map.setOnDragListener(MapDragListener(viewModel, map, cameraUpdater, binding.flagShelf))

        details = DetailsLayoutBinding.bind(findViewById<View>(R.id.container)!!)
        TemperatureToggleController(app.temperatureRepository, app.mapAnalytics)
            .bind(details.temperatureToggle, viewModel)
        details.buttonAbout.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        details.buttonAddBusiness.setOnClickListener {
            startActivity(Intent(this, AddBusinessActivity::class.java))
        }

        // The StateFlows and weathers replay their latest value to a new collector, so a recreated
        // activity shows the current state at once. Errors, camera updates and search clears have
        // no replay, so any emitted while nothing collects are lost.
        viewModel.searchVisible.show(::showSearch)
        viewModel.loading.show { binding.loadingBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.errors.show { Toast.makeText(this, it.message, Toast.LENGTH_LONG).show() }
        viewModel.cameraUpdates.show(cameraUpdater::update)
        viewModel.searchCleared.show { binding.topBar.searchInput.text.clear() }
        viewModel.weathers.show(::showWeathers)
    }

    private fun <T> Flow<T>.show(render: (T) -> Unit) {
        scope.launch { collect { render(it) } }
    }

    private fun showSearch(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        with(binding.topBar) {
            listOf(buttonBack, searchInput, buttonSearch, buttonClear).forEach { it.visibility = visibility }
        }
    }

    /** One card per flag, at the forecast closest to now, in the chosen unit. */
    private fun showWeathers(weathers: List<Weather>) {
        // Each list holds every flag's weather, so the old cards are removed before the whole set
        // is drawn again.
        details.forecastContainer.removeAllViews()
        // The unit is read on every redraw, so re-emitting an unchanged list still picks up a
        // newly chosen unit.
        val unit = (application as App).temperatureRepository.unit
        val now = Calendar.getInstance()
        for (weather in weathers) {
            val forecast = weather.forecastAt(now)
            val card = ForecastItemBinding.inflate(layoutInflater, details.forecastContainer, true)
            card.cityName.text = weather.address.name
            card.dateTime.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(forecast.date.time)
            // For example, SCATTERED_SHOWERS reads "scattered showers". A null symbol, meaning a
            // code with no mapping, leaves the text empty.
            card.forecast.text = forecast.symbol?.name?.lowercase()?.replace('_', ' ')
            card.temperature.text = unit.formatTemperature(forecast.temperature)
            card.wind.text = forecast.wind.formatWindSpeed(this, unit)
            forecast.wind.rotateOnLayout(card.windDirection)
            card.rain.text = getString(R.string.rain, forecast.rain)
            card.poweredByImage.setImageResource(weather.poweredBy.image)
        }
    }

    override fun onRetainNonConfigurationInstance() = viewModelStore

    override fun onDestroy() {
        // Stops every collector so that none of them touches this activity's views after it is
        // destroyed.
        scope.cancel()
        // The store, and with it the view model, is cleared only when the activity is finishing.
        // On a configuration change it is kept for the next instance.
        if (isFinishing) viewModelStore.clear()
        super.onDestroy()
    }

    private companion object {
        const val VIEW_MODEL = "map"
    }
}
