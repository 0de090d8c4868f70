/*
 * Immutable snapshot of the details view; every field has a default, so
 * MobileSecurityDetailsState() is the starting value and changes are made with copy.
 */
package gr.valdato.kmmsharedmodule.logic.store.mobileSecurity

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * Before any update, the state is not loading, has no package, status or result, and has
 * buttonEnabled false.
 */
data class MobileSecurityDetailsState(
    val loading: Boolean = false,
    val packageInfo: KmmStorePackageModel? = null,
    val packageState: KmmFooterState = KmmFooterState.Normal,
    val status: String? = null,
    val footerDescriptionText: String? = null,
    val footerGiftText: String? = null,
    val buttonEnabled: Boolean = false,
    val activationResultModel: KmmActivationResultModel? = null
)
