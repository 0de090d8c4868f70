/*
 * Callback for a tap on the unlimited-plan promotion banner.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

interface UnlimitedPromoBannerListener {
    fun onUnlimitedPromoBannerClick()
}
