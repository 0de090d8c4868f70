package gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView

import dev.icerock.moko.resources.ImageResource
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/*
* This class holds the current state of the registration view
* */
data class CidRegistrationState(
    val isLoading:Boolean = false,
    val pageTitle: String? = null,
    val pageDescription: String? = null,
    val hasBackButton: Boolean = false,
    val evvaVexButtonText: String? = null,
    val evvaVexButtonIcon: ImageResource? = null,
    val listOfFields: List<FormFieldProperties>? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val isEligibleToContinue: Boolean = false,
    val mainButtonText: String? = null,
    val resultModel: KmmActivationResultModel? = null,
    val passwordRules: String? = null
)
