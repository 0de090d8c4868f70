/*
 * Holds what the Dorvovik ID information page shows; the footer starts in its normal state.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex

import gr.valdato.kmmsharedmodule.logic.dorvovikId.KmmCidConfigurationModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

data class EvvaVexState(
    val pageTitle: String? = null,
    val evvaVexModel: KmmCidConfigurationModel? = null,
    val activationResultMessage: String? = null,
    val mainButtonText: String? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal
)
