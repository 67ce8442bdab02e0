/*
 * Produces a picture of the map screen rather than checking anything. It builds MapActivity, lets
 * the main looper settle, draws the decor view into an ARGB bitmap the size of the view and saves
 * it as a PNG.
 */
package pozzo.apps.travelweather

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pozzo.apps.travelweather.map.MapActivity

/**
 * Starts the app under Robolectric with the forecast stand-in running and writes the screen to
 * target/screen.png: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        val server = startForecastServer()
        try {
            val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
            // Because the condition is already true, idleUntil runs the main looper only once
            // before the view is drawn.
            idleUntil { true }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
        }
    }
}
