package pozzo.apps.travelweather.map

import android.Manifest
import android.content.Context
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import app.ui.MainBinding
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pozzo.apps.travelweather.App
import pozzo.apps.travelweather.R
import pozzo.apps.travelweather.about.AboutActivity
import pozzo.apps.travelweather.business.AddBusinessActivity
import pozzo.apps.travelweather.drag
import pozzo.apps.travelweather.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MapActivityTest {
    private val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
    private val viewModel = activity.viewModel
    private val binding = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).tag as MainBinding
    private val mapView = activity.findViewById<View>(R.id.map)!!
    private val events get() = (activity.application as App).measurement.events.map { it.name }

    @Test
    fun opensTheMainScreenWithItsViewModel() {
        assertTrue(binding.root.isShown)
        assertTrue(mapView.width > 0)
        assertEquals(View.GONE, binding.topBar.searchInput.visibility)
    }

    @Test
    fun dropsPlaceStartThenFinishAtTheProjectedPointLessFlagOffset() {
        val expected = activity.map.projection.fromScreenLocation(Point(120 - viewModel.flagOffset(), 90))
        drag(mapView, DragEvent.ACTION_DRAG_STARTED)
        drag(mapView, DragEvent.ACTION_DROP, 120f, 90f)
        assertEquals(expected, viewModel.startFlag.value)
        assertNull(viewModel.finishFlag.value)
        drag(mapView, DragEvent.ACTION_DROP, 200f, 50f)
        assertEquals(expected, viewModel.startFlag.value)
        assertTrue(viewModel.finishFlag.value != null)
        idleUntil { !viewModel.loading.value }
    }
}
