package gr.dorvovik.callingtunesv2.data.interfaces

/** A page of the calling-tunes pager; true means the page did not use the back press. */
interface CtOnBackPressedListener {
    fun onBackPressed(): Boolean
}
