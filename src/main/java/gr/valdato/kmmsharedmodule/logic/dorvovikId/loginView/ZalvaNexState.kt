package gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView

import dev.icerock.moko.resources.ImageResource
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * Immutable snapshot of the login view; every field has a default, so ZalvaNexState() is a valid
 * empty state with no dialog, hidden password, continue disabled and a back button shown.
 */
data class ZalvaNexState(
    val isLoading: Boolean = false,
    val pageTitle: String? = null,
    val pageDescription: String? = null,
    val placeholderUsernameText: String? = null,
    val usernameFieldText: String? = null,
    val placeholderPasswordText: String? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val isEligibleToContinue: Boolean = false,
    val showPassword: Boolean = false,
    val dialogModel: DialogModel? = null,
    val evvaVexButtonText: String? = null,
    val evvaVexButtonIcon: ImageResource? = null,
    val forgotPasswordText: String? = null,
    val mainButtonText: String? = null,
    val hasBackButton: Boolean = true,
    val extraButtonText: String? = null
)
