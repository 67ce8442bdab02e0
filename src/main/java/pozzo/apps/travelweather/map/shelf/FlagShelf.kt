package pozzo.apps.travelweather.map.shelf

import android.content.ClipData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.FlagShelfBinding
import drop.DropCallback

/**
 * The shelf the user drags flags from onto the map: a long press on a flag starts its drag.
 */
class FlagShelf(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), DropCallback {
    /**
     * Inflated with this as parent, so the flags become the shelf's children.
     */
    private val binding = FlagShelfBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The waypoint is draggable too, though the map screen only keeps start and finish flags.
        listOf(binding.startFlag, binding.finishFlag, binding.waypoint).forEach {
            it.setOnLongClickListener(::startDrag)
        }
    }

    private fun startDrag(flag: View): Boolean {
        // contentDescription serves as both label and text of the dragged data.
        val data = ClipData.newPlainText(flag.contentDescription, flag.contentDescription)
        // The flag view itself goes as local state; a false result leaves the long click
        // unconsumed.
        return flag.startDragAndDrop(data, View.DragShadowBuilder(flag), flag, 0)
    }

    /** The user found out how to drag, so the hint goes. */
    override fun onDragStarted() {
        binding.dragTheFlagLabel.visibility = View.GONE
    }
}
