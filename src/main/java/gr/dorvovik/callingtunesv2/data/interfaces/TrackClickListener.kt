package gr.dorvovik.callingtunesv2.data.interfaces

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel

interface TrackClickListener {
    /** isEmptyCell: the tap was on the empty cell (the hint) of a list, with no track. */
    fun onTrackSelected(track: CtApiTrackModel?, isActiveCallingTune: Boolean = false, isEmptyCell: Boolean = false)
}
