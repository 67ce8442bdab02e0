/*
 * Starts AboutActivity and AddBusinessActivity under Robolectric and checks what a user sees. The
 * about text takes its line height from its text appearance, and the subscribe button shares the
 * three form fields as a single text.
 */
package pozzo.apps.travelweather

import android.content.Intent
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import app.widget.ThemedTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pozzo.apps.travelweather.about.AboutActivity
import pozzo.apps.travelweather.business.AddBusinessActivity

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun aboutTextTakesItsTextAppearancesLineHeight() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val text = activity.findViewById<ThemedTextView>(R.id.aboutText)!!
        // Converts sp to whole pixels for the test's display, so that 24 sp is compared at the
        // current density.
        val px = { sp: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, activity.resources.displayMetrics).toInt() }
        assertEquals(px(24f), text.lineHeight)
        // A ThemedTextView built without attributes gets the same line height once the appearance
        // is applied in code.
        val plain = ThemedTextView(activity, null)
        plain.setTextAppearance(activity, R.style.TextAppearance_About)
        assertEquals(px(24f), plain.lineHeight)
    }

    @Test
    fun subscribeSharesTheThreeFields() {
        val activity = Robolectric.buildActivity(AddBusinessActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.description)!!.setText("Cafe by the road")
        activity.findViewById<EditText>(R.id.email)!!.setText("cafe@example.com")
        activity.findViewById<EditText>(R.id.location)!!.setText("Km 12")
        activity.findViewById<TextView>(R.id.subscribe)!!.performClick()
        // The started activity is a chooser, and the share intent itself travels in its
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The description comes first, followed by the e-mail and the location, each on its own
        // labelled line.
        assertEquals("Cafe by the road\nE-mail: cafe@example.com\nLocation: Km 12", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
