/*
 * One-shot navigation outcomes: a language change carrying its chosen code, or going back.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect

sealed class SetLanguageFlow {
    data class LanguageChangedSuccessfully(
        var languageSelected: String? = "EN"
    ) : SetLanguageFlow()
    data object GoBack : SetLanguageFlow()
}
