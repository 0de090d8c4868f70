package gr.dorvovik.callingtunesv2.data.interfaces

/** The host of the terms page, told when the page is closed. */
interface CtCloseTermsListener {
    fun onCloseClicked()
}
