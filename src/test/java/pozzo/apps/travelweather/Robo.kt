package pozzo.apps.travelweather

import android.os.Looper
import android.view.DragEvent
import android.view.View
import forecastserver.ForecastServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Runs the main looper until condition holds, giving background work time; fails after 10 s. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling first runs posted main-thread work before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The time check comes after the condition, so a condition already met never times out.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/** Starts the forecast stand-in and points the app's base-URL setting at it. */
fun startForecastServer(): ForecastServer = ForecastServer().start().also {
    RuntimeEnvironment.getApplication().getSharedPreferences(App.SETTINGS, 0).edit()
        .putString(App.SETTING_BASE_URL, it.baseUrl).commit()
}

/** Hands a drag event straight to view's drag listener, as the system's drag does. */
fun drag(view: View, action: Int, x: Float = 0f, y: Float = 0f): Boolean {
    // The listener is read from View's hidden fields because View has no getter for it.
    val listener = ReflectionHelpers.getField<View.OnDragListener>(
        ReflectionHelpers.getField(view, "mListenerInfo"), "mOnDragListener")
    return listener.onDrag(view, DragEvent.obtain(action, x, y, 0f, 0f, 0, null, null, null, null, null, false))
}
