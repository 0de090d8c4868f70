/*
 * Bundles everything a five-digit short-code list screen shows into one data class. Every field
 * has a default, so a no-argument constructor gives a non-loading state with no texts, no codes
 * and no dialog, apart from the footer button text.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list

import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.db.models.KmmAlertDialogProperties
import gr.valdato.kmmsharedmodule.logic.EmptyStateProps
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel

data class FiveDigitsListState(

    val loading: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val isAllSelected: Boolean = false,
    val selectAllText: String? = null,
    val isAllWithExceptionSelected: Boolean = false,
    val selectWithExceptionText: String? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val footerDescription: String? = null,
    val footerButtonText: String? = KmmSharedContext.getKmmString(StringResources.defaultFooterButtonText),
    val codeList: ArrayList<KmmShortCodeModel> = arrayListOf(),
    val dialogModel: KmmAlertDialogProperties? = null,
    val activationResultModel: KmmActivationResultModel? = null,
    var emptyStateProps : EmptyStateProps? = null,
)
