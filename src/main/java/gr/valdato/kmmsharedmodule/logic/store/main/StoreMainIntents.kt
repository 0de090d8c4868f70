/*
 * Contract of user and lifecycle callbacks that a store main screen implementation must handle,
 * with no return values.
 */
package gr.valdato.kmmsharedmodule.logic.store.main

interface StoreMainIntents {

    fun onBalanceClicked()

    fun onExtrasClicked()

    fun onPackageSelected(packageIndex: Int)

    fun onCategorySelected(categoryIndex: Int)

    fun onTeaserDismissed(teaserId: String)

    fun onDestroy()

    fun onBackPressed()

    fun onRefreshContent()

    fun updateActivatedList()

    fun updateBalance()

    fun updateStoreExternally()

    /**
     * Carousel selection passes string ids rather than an index; callers may omit
     * diyPreselectedProduct, which then defaults to null.
     */
    fun onCarouselPackageSelected(
        packageId: String,
        originatedCarouselId: String,
        diyPreselectedProduct: String? = null
    )

}
