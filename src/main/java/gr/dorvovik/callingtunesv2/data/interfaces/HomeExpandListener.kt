package gr.dorvovik.callingtunesv2.data.interfaces

import gr.dorvovik.callingtunesv2.data.models.enums.CtHomeAdapterTypes

/** The home list's header buttons: open a whole list, a sub-list, or the active tunes. */
interface HomeExpandListener {
    fun onExpandMainCategory(listType: CtHomeAdapterTypes)

    fun onExpandSubCategory(listTitle: String?)

    fun onManageActiveTunesClick()
}
