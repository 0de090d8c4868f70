/*
 * Immutable snapshot of the multi-button packages screen. It holds package details, its options,
 * the selected index, the footer state and description text, a dialog message and an activation
 * result.
 */
package gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton

import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageOptionModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * Every field is a val, so a change means building a new copy. The default index of -1 matches no
 * list position.
 */
data class KsMultiButtonPackagesState(
    val loading: Boolean = false,
    val packageInfo: KmmStorePackageModel? = null,
    val options: ArrayList<KmmPackageOptionModel>? = null,
    val selectedPackageIndex: Int = -1,
    val packageState: KmmFooterState = KmmFooterState.Normal,
    val footerDescriptionText: String? = null,
    val dialogBoxMessage: String? = null,
    val activationResultModel: KmmActivationResultModel? = null
    )
