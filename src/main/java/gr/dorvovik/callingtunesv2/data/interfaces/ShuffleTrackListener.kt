/*
 * A single callback for a track being either selected or deselected.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

interface ShuffleTrackListener {
    fun onTrackSelectedOrDeselected()
}
