/*
 * Passes forecast snapshots through a shared flow that replays the configured number of past
 * values. Collectors never see null emissions. Once setDayTime has been called, each snapshot is
 * retimed before it is delivered.
 */
package app.weather

import app.config.DirectionFilterConfig
import app.forecast.ForecastSnapshot
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class WeatherFlow(directionFilterConfig: DirectionFilterConfig) {
    private val flow = MutableSharedFlow<ForecastSnapshot?>(directionFilterConfig.replayCount)
    private var currentFlow: Flow<ForecastSnapshot?> = flow

    suspend fun emitEmpty() = flow.emit(null)

    suspend fun emit(value: ForecastSnapshot?) = flow.emit(value)

    /**
     * Reads currentFlow at call time, so a flow taken before setDayTime is not retimed.
     */
    fun getFlow(): Flow<ForecastSnapshot> {
        return currentFlow.filterNotNull()
    }

    // Moves each snapshot to the given day time, shifted by its extras' seconds gap.
    fun setDayTime(dayTime: DayTime) {
        currentFlow = flow.onEach {
            val secondsGap = it?.extras?.secondsGap ?: 0
            val calendar = dayTime.calendar
            calendar.add(Calendar.SECOND, secondsGap)
            it?.setTime(calendar)
        }
    }
}
