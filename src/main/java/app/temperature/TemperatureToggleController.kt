/*
 * Keeps a toggle button in step with the repository's temperature unit: bind sets the toggle from
 * the stored unit, then each user change stores Celsius (checked) or Fahrenheit, reports it and
 * refreshes the map.
 */
package app.temperature

import android.widget.CompoundButton
import android.widget.ToggleButton
import app.analytics.MapAnalytics
import app.data.TemperatureRepository
import app.map.MapViewModel
import app.units.CelsiusUnit
import app.units.FahrenheitUnit
import app.units.RelativeTemperatureUnit

class TemperatureToggleController(
        private val temperatureRepository: TemperatureRepository,
        private val mapAnalytics: MapAnalytics,
) {

    private lateinit var temperatureToggle: ToggleButton
    private lateinit var mapViewModel: MapViewModel

    fun bind(temperatureToggle: ToggleButton, mapViewModel: MapViewModel) {
        this.temperatureToggle = temperatureToggle
        this.mapViewModel = mapViewModel
        // Syncing before attaching the listener stops this first isChecked write from triggering
        // onToggleChanged, which would replace the stored unit.
        syncToggleState()
        bindToggleListener()
    }

    private fun bindToggleListener() {
        temperatureToggle.setOnCheckedChangeListener(::onToggleChanged)
    }

    private fun onToggleChanged(button: CompoundButton, checked: Boolean) {
        if (checked) {
            temperatureRepository.unit = CelsiusUnit()
            mapAnalytics.sendTemperatureChange("celsius")
        } else {
            temperatureRepository.unit = FahrenheitUnit()
            mapAnalytics.sendTemperatureChange("fahrenheit")
        }

        mapViewModel.refresh()
    }

    private fun syncToggleState() {
        val unit = temperatureRepository.unit
        // A relative unit counts as Celsius unless in Fahrenheit mode; other units leave the
        // toggle unchecked.
        temperatureToggle.isChecked = (unit is CelsiusUnit) || (unit is RelativeTemperatureUnit && !unit.isFahrenheit)
    }
}
