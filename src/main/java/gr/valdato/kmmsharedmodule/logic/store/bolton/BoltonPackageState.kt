/*
 * Immutable snapshot of bolton package data; every field has a default, so BoltonPackageState() is
 * a valid starting state and updates go through copy.
 */
package gr.valdato.kmmsharedmodule.logic.store.bolton

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

data class BoltonPackageState(
    val loading: Boolean = false,
    val storePackageModel: KmmStorePackageModel? = null,
    val packageList: ArrayList<KmmStorePackageModel> = arrayListOf(),
    val descriptionMessage: String? = null,
    val isActivated: Boolean = false,
    val packageState: KmmFooterState = KmmFooterState.Normal,
    val activationResultModel: KmmActivationResultModel? = null,
)
