/*
 * Immutable snapshot of the new-password screen, where every property has a default, so an empty
 * constructor gives a state that is not loading, has a Normal footer and cannot continue.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword

import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * Being a data class, it can be updated with copy, which keeps unchanged properties; the text,
 * field list, result and rule properties stay null until set.
 */
data class CidNewPasswordState(
    val isLoading: Boolean = false,
    val pageTitle: String? = null,
    val pageDescription: String? = null,
    val listOfFields: List<FormFieldProperties>? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val isEligibleToContinue: Boolean = false,
    val mainButtonText: String? = null,
    val resultModel: KmmActivationResultModel? = null,
    val passwordRules: String? = null
)
