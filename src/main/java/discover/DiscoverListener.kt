/*
 * Callbacks for the discover screen's filter, address, sort and redirect-to-BOX taps.
 */
package discover

interface DiscoverListener {
    fun onFilterClicked()
    fun onAddressClicked()
    fun onSortClicked()
    fun onRedirectToBoxClicked(clickedOnBoxLogo: Boolean)
}
