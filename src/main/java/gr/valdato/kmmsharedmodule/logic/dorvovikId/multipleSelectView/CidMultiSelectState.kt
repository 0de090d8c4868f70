/*
 * Immutable snapshot of what a multi-select screen renders; since every field has a default, an
 * empty constructor gives a non-loading state with a normal footer and nothing selectable.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView

import dev.icerock.moko.resources.ImageResource
import gr.valdato.kmmsharedmodule.base.ErrorInfo
import gr.valdato.kmmsharedmodule.logic.RadioOptionProperties
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

data class CidMultiSelectState(
    val isLoading: Boolean = false,
    val pageTitle: String? = null,
    val pageDescription: String? = null,
    val evvaVexButtonText: String? =null,
    val evvaVexButtonIcon: ImageResource? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val isEligibleToContinue: Boolean = false,
    val mainButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val listOfOptions: List<RadioOptionProperties>? = null,
    val errorMessage: ErrorInfo? = null
)
