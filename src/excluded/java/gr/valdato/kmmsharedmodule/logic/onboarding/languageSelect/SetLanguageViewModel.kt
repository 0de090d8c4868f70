package gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiSetLanguageRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiSetLanguageRequestData
import gr.valdato.kmmsharedmodule.logic.onboarding.KmmOnBoardingRepository
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import kotlinx.serialization.Serializable

class SetLanguageViewModel(
    override val prefs: PrefsClearable? = null,
    private var repository: KmmOnBoardingRepository = KmmOnBoardingRepository()
) : BaseViewModel<PrefsClearable, SetLanguageState, SetLanguageFlow>(), SetLanguageIntents {

    companion object {
        private const val PROCESS_NAME = "SETLAN"
        private const val GREEK = "GR"
        private const val ENGLISH = "EN"
    }

    private var isGreekSelected = false
    private var isEnglishSelected = false
    private var languageSelected: String? = null
    private var preSelectedLanguage: String? = null
    private var hasChangedSelection = false

    private fun updateStateForError() {
        updateState {
            it?.copy(
                loading = false,
                showError = true
            )
        }
    }

    private fun updateStateForSuccess() {
        hasChangedSelection = false
        updateStateForSelection()
    }

    private fun updateStateForSelection() {
        updateState {
            it?.copy(
                loading = false,
                isGreekSelected = isGreekSelected,
                isEnglishSelected = isEnglishSelected,
                isButtonEnabled = hasChangedSelection
            )
        }
    }

    private fun updateLoader(show: Boolean) {
        updateState {
            it?.copy(loading = show)
        }
    }

    private fun checkAlreadySelectedLanguage() {
        // The stored session value is compared against the language codes, and when it is absent
        // the screen defaults to English.
        preSelectedLanguage = ModuleEnvironment.communicationInterface?.getSessionId() ?: ENGLISH
        if (preSelectedLanguage == GREEK) {
            isGreekSelected = true
        } else {
            isEnglishSelected = true
        }

        // Builds a fresh state rather than copying, so it marks this as the menu entry.
        updateState {
            SetLanguageState(
                isFromMenu = true,
                isGreekSelected = isGreekSelected,
                isEnglishSelected = isEnglishSelected,
                isButtonEnabled = hasChangedSelection
            )
        }
    }

    private fun callSetLanguageService() {
        val request = KmmApiSetLanguageRequest(
            KmmApiSetLanguageRequestData(
                languageSelection = languageSelected ?: GREEK,
                processValue = PROCESS_NAME
            )
        )
        // Loading stays on until one of the callbacks updates the state.
        repository.setLanguage(
            request = request,
            completionBlock = {
                updateStateForSuccess()
                updateFlow(SetLanguageFlow.LanguageChangedSuccessfully(languageSelected))
            },
            errorBlock = { _ ->
                updateStateForError()
            }
        )
    }

    override fun init() {
        val prefs = ViewModelPrefs.loadSetLanguagePrefs()
        // A null prefs object counts as the first-run path, which has no server call.
        if (prefs?.isFromMenu == true) {
            checkAlreadySelectedLanguage()
        } else {
            updateState {
                SetLanguageState()
            }
        }
    }

    override fun onBackPressed() {
        updateFlow(SetLanguageFlow.GoBack)
    }

    override fun onEnglishClicked() {
        languageSelected = ENGLISH
        // The button is enabled only when the choice differs from the starting language, so on
        // first run any click enables it.
        hasChangedSelection = languageSelected != preSelectedLanguage
        isGreekSelected = false
        isEnglishSelected = true
        updateStateForSelection()
    }

    override fun onErrorDismissed() {
        updateState {
            it?.copy(showError = false)
        }
    }

    override fun onGreekClicked() {
        languageSelected = GREEK
        hasChangedSelection = languageSelected != preSelectedLanguage
        isGreekSelected = true
        isEnglishSelected = false
        updateStateForSelection()

    }

    override fun onSelectionConfirmed() {
        updateLoader(true)

        val prefs = ViewModelPrefs.loadSetLanguagePrefs()
        // From the menu the server must accept the change first, otherwise the choice is handed
        // straight to the view.
        if(prefs?.isFromMenu == true) {
            callSetLanguageService()

        } else {
            // languageSelected is null here if confirmed without clicking.
            updateFlow(SetLanguageFlow.LanguageChangedSuccessfully(languageSelected))
            updateLoader(false)
        }

    }

    @Serializable
    data class Prefs(
        var isFromMenu: Boolean? = false
    ) : PrefsClearable {

        /**
         * Clearing removes the saved prefs entirely instead of resetting the field.
         */
        override fun clear() {
            ViewModelPrefs.saveSetLanguagePrefs(null)
        }
    }
}
