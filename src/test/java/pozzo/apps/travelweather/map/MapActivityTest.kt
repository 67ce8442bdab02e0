/*
 * Builds MapActivity at 360×640 dp under Robolectric and drives it as a user would, through
 * clicks, long clicks and drag events handed straight to the map view's drag listener. The tests
 * then check the effect on the view model, the map camera, toasts, started activities and the
 * analytics events the app records. Each test gets a fresh activity. Tests that set off background
 * work wait with idleUntil until loading clears or the expected events appear, so that the work
 * ends inside the test.
 */
package pozzo.apps.travelweather.map

import android.Manifest
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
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
    /**
     * The main binding is read from the tag of the content view's first child and cast to
     * MainBinding.
     */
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
        // The expected position is the map projection of the drop point moved left by
        // flagOffset().
        val expected = activity.map.projection.fromScreenLocation(Point(120 - viewModel.flagOffset(), 90))
        drag(mapView, DragEvent.ACTION_DRAG_STARTED)
        // The first drop places the start flag and leaves the finish flag empty; the second drop
        // then fills the finish flag without moving the start flag.
        drag(mapView, DragEvent.ACTION_DROP, 120f, 90f)
        assertEquals(expected, viewModel.startFlag.value)
        assertNull(viewModel.finishFlag.value)
        drag(mapView, DragEvent.ACTION_DROP, 200f, 50f)
        assertEquals(expected, viewModel.startFlag.value)
        assertTrue(viewModel.finishFlag.value != null)
        // Waits for the work the two drops set off, so that it does not run on past the test.
        idleUntil { !viewModel.loading.value }
    }

    @Test
    fun searchReportsAnEmptyAndAnUnknownAddress() {
        binding.bottomBar.firstFab.performClick()
        // The search field is opened first, so the empty search is refused with errorAddressEmpty.
        binding.topBar.buttonSearch.performClick()
        assertEquals(activity.getString(R.string.errorAddressEmpty), ShadowToast.getTextOfLatestToast())
        binding.topBar.searchInput.setText("Nowhere at all")
        binding.topBar.buttonSearch.performClick()
        // The unknown address is looked up in the background, so the test polls for the not-found
        // toast; both failures are logged as errorMessage events.
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.errorAddressNotFound) }
        idleUntil { events.count { it == "errorMessage" } == 2 }
    }

    @Test
    fun topBarButtonsAndFabsReachTheViewModel() {
        val topBar = binding.topBar
        binding.bottomBar.firstFab.performClick()
        assertEquals(View.VISIBLE, topBar.searchInput.visibility)
        topBar.searchInput.setText("Lisbon")
        // buttonClear empties the field, and buttonBack then hides it again.
        topBar.buttonClear.performClick()
        assertEquals("", topBar.searchInput.text.toString())
        topBar.buttonBack.performClick()
        assertEquals(View.GONE, topBar.searchInput.visibility)

        // On the first press no permission has been granted, so the activity asks for fine
        // location.
        binding.bottomBar.secondFab.performClick()
        assertEquals(LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        shadowOf(activity.application).grantPermissions(LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.7; longitude = -9.1 }
        shadowOf(activity.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        // With the permission granted and a last known GPS fix set, the second press moves the
        // camera onto that fix.
        binding.bottomBar.secondFab.performClick()
        assertEquals(LatLng(38.7, -9.1), activity.map.cameraTarget)

        drag(mapView, DragEvent.ACTION_DROP, 120f, 90f)
        // Pressing thirdFab after a drop clears the start flag.
        binding.bottomBar.thirdFab.performClick()
        assertNull(viewModel.startFlag.value)
        idleUntil { !viewModel.loading.value && events.containsAll(listOf("showSearch", "hideSearch", "fab", "route")) }
    }

    @Test
    fun aLongPressedFlagStartsADragWhoseFirstStartHidesTheLabelOnce() {
        assertTrue(activity.findViewById<View>(R.id.startFlag)!!.performLongClick())
        val label = activity.findViewById<View>(R.id.lDragTheFlag)!!
        assertTrue(drag(mapView, DragEvent.ACTION_DRAG_STARTED))
        // The first drag start hides the lDragTheFlag label. Shown again by hand, the label stays
        // visible on a later start, so it is hidden only once.
        assertEquals(View.GONE, label.visibility)
        label.visibility = View.VISIBLE
        drag(mapView, DragEvent.ACTION_DRAG_STARTED)
        assertEquals(View.VISIBLE, label.visibility)
    }

    @Test
    fun dragNearTheEdgeScrollsTheCameraAndInTheCentreDoesNot() {
        val start = activity.map.cameraTarget
        // At x 180 the drag is near the middle of the 360-wide screen and the camera stays put. At
        // x 355, near the right edge, the camera target moves east while its latitude is
        // unchanged.
        drag(mapView, DragEvent.ACTION_DRAG_LOCATION, 180f, 200f)
        assertEquals(start, activity.map.cameraTarget)
        drag(mapView, DragEvent.ACTION_DRAG_LOCATION, 355f, 200f)
        assertTrue(activity.map.cameraTarget.longitude > start.longitude)
        assertEquals(start.latitude, activity.map.cameraTarget.latitude, 0.0)
        // The drag listener returns false for the end of a drag, and the drag's end then leads to
        // a route event.
        assertFalse(drag(mapView, DragEvent.ACTION_DRAG_ENDED))
        idleUntil { "route" in events }
    }

    @Test
    fun aboutAndAddBusinessButtonsOpenTheirScreens() {
        activity.findViewById<View>(R.id.buttonAbout)!!.performClick()
        // Each button starts its own screen, checked through the class name of the next started
        // activity.
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.buttonAddBusiness)!!.performClick()
        assertEquals(AddBusinessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private companion object {
        const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    }
}
