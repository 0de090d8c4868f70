/*
 * User actions the language screen forwards to its view model, one method per event.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect

interface SetLanguageIntents {
    fun onBackPressed()
    fun onDestroy()
    fun onEnglishClicked()
    fun onErrorDismissed()
    fun onGreekClicked()
    fun onSelectionConfirmed()
}
