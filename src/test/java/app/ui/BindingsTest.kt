/*
 * Checks that each view binding in app.ui inflates or binds its layout and exposes views with the
 * expected ids. It also checks that bind, given a view that lacks a required child, throws a
 * NullPointerException naming the first missing id in full resource form.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pozzo.apps.travelweather.R

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesItsLayout() {
        assertEquals(R.id.aboutText, AboutBinding.inflate(inflater).aboutText.id)
        assertEquals(R.id.subscribe, AddBusinessBinding.inflate(inflater).subscribe.id)
        val billing = BillingItemBinding.inflate(inflater, null, false)
        // In the billing item layout the root is itself the button, so both fields give the same
        // view.
        assertEquals(billing.root, billing.button)
        assertEquals(R.id.windDirection, ForecastItemBinding.inflate(inflater, null, false).windDirection.id)
        assertEquals(R.id.waypoint, FlagShelfBinding.inflate(inflater, FrameLayout(context)).waypoint.id)
        val details = inflater.inflate(R.layout.details_layout, null)
        // For the details layout, the container field is the very root view passed to bind.
        assertEquals(details, DetailsLayoutBinding.bind(details).container)
        // Field names and ids differ here: searchInput is the eSearch view and buttonCancel is the
        // daySelection view.
        assertEquals(R.id.eSearch, GroupTopBarBinding.bind(inflater.inflate(R.layout.group_top_bar, null)).searchInput.id)
        assertEquals(R.id.daySelection, GroupTopBarBinding.bind(inflater.inflate(R.layout.group_top_bar, null)).buttonCancel.id)
        // Clicking thirdFab on a freshly bound bottom bar, with nothing else set up, must complete
        // without throwing.
        BottomBarBinding.bind(inflater.inflate(R.layout.group_bottom_bar, null)).thirdFab.performClick()
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        // Each entry pairs a binding's bind with the id it is expected to report first when given
        // an empty FrameLayout.
        val binds = mapOf<String, (View) -> Any>(
            "aboutText" to AboutBinding::bind,
            "addBusinessTitle" to AddBusinessBinding::bind,
            "card" to ForecastItemBinding::bind,
            "finishFlag" to FlagShelfBinding::bind,
            "arriveAt" to DetailsLayoutBinding::bind,
        )
        for ((id, bind) in binds) {
            val error = assertThrows(NullPointerException::class.java) { bind(FrameLayout(context)) }
            assertEquals("Missing required view with ID: pozzo.apps.travelweather:id/$id", error.message)
        }
        // Once aboutText is present, AboutBinding reports the next required id, vgMain, which
        // shows that the ids are checked one after another.
        val withText = FrameLayout(context).apply { addView(TextView(context).apply { id = R.id.aboutText }) }
        val error = assertThrows(NullPointerException::class.java) { AboutBinding.bind(withText) }
        assertEquals("Missing required view with ID: pozzo.apps.travelweather:id/vgMain", error.message)
    }
}
