/*
 * Closed set of navigation outcomes for the store main screen; all cases are singleton objects
 * except GoToOffer.
 */
package gr.valdato.kmmsharedmodule.logic.store.main

sealed class StoreMainFlow {

    data object GoBack : StoreMainFlow()

    /**
     * Only this case carries data: packageId may be null, and both optional fields default to
     * null.
     */
    data class GoToOffer(
        var packageId: String?,
        var diyPreselectedProduct: String? = null,
        var originatedCarouselId: String? = null
    ) : StoreMainFlow()

    data object GoToExtras : StoreMainFlow()

    data object GoToRechargeOptions : StoreMainFlow()

}
