/*
 * Immutable onboarding screen state: loader and permission-request flags plus optional
 * number-selection and address-selection models that default to null.
 */
package onboarding

import app.models.KmmAddressSelectionUIModel
import app.models.KmmNumberSelectionDialogUIModel

data class KmmOnBoardingState(
    val showLoader: Boolean = false,
    val requestLocationPermission: Boolean = false,
    val numberSelectionDialogUIModel: KmmNumberSelectionDialogUIModel? = null,
    val addressSelectionUIModel: KmmAddressSelectionUIModel? = null
)
