/*
 * Screen snapshot holding loader, menu origin, ticked language, confirm-button enablement and
 * error visibility.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect

data class SetLanguageState(
    var loading: Boolean = false,
    var isFromMenu: Boolean = false,
    var isGreekSelected: Boolean = false,
    var isEnglishSelected: Boolean = false,
    var isButtonEnabled: Boolean = false,
    var showError: Boolean = false
)
