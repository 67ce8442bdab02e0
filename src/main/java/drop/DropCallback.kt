package drop

/**
 * Told when a flag starts being dragged onto the map.
 */
interface DropCallback {
    fun onDragStarted()
}
