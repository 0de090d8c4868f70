package gr.dorvovik.callingtunesv2.data.interfaces

/** The list that holds track adapters, asked to redraw every row (so only one row shows playback). */
interface ParentAdapterListener {
    fun onUpdateAllSubLists()
}
