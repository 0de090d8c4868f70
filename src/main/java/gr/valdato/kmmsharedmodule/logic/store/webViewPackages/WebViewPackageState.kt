/*
 * Screen state, starting empty, not loading and in the Normal footer state.
 */
package gr.valdato.kmmsharedmodule.logic.store.webViewPackages

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * All properties are var, so state can change in place as well as through copy().
 */
data class WebViewPackageState(
    var loading: Boolean = false,
    var packageInfo: KmmStorePackageModel? = null,
    var packageState: KmmFooterState = KmmFooterState.Normal,
    var buttonTitle: String? = null
)
