package pozzo.apps.travelweather.about

import android.app.Activity
import android.os.Bundle
import app.ui.AboutBinding

/**
 * Tells what the app does and how to use it.
 */
class AboutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static content: nothing is bound after inflating.
        setContentView(AboutBinding.inflate(layoutInflater).root)
    }
}
