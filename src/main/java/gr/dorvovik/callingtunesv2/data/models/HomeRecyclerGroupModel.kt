package gr.dorvovik.callingtunesv2.data.models

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtHomeAdapterTypes

/** One row of the home list: its kind, its tracks, its title and the text of its "more" button. */
class HomeRecyclerGroupModel {
    var listType: CtHomeAdapterTypes? = null
    var trackList: List<CtApiTrackModel>? = null
    var subListTitle: String? = null
    var rightButtonTitle: String? = null
}
