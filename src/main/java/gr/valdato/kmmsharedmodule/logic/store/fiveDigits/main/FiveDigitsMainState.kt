/*
 * Holds an immutable snapshot of the five-digits store view: a loading flag, the selected package,
 * footer state and texts, two selection toggles, the all-barred flag, an optional dialog and an
 * activation result. Every field has a default, so FiveDigitsMainState() yields an empty,
 * non-loading state.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main

import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.db.models.KmmAlertDialogProperties
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

data class FiveDigitsMainState(
    val loading: Boolean = false,
    val packageModel: KmmStorePackageModel? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val footerDescription: String? = null,
    val footerButtonText: String? = KmmSharedContext.getKmmString(StringResources.getFooterButtonLabel()),
    val isAllMtSelected: Boolean = false,
    val allMtButtonText: String? = KmmSharedContext.getKmmString(StringResources.getAllMtButtonLabel()),
    val isListSelected: Boolean = false,
    val listButtonText: String? = KmmSharedContext.getKmmString(StringResources.getListButtonLabel()),
    val isAllBarred: Boolean = false,
    val dialogModel: KmmAlertDialogProperties? = null,
    val activationResultModel: KmmActivationResultModel? = null
)
