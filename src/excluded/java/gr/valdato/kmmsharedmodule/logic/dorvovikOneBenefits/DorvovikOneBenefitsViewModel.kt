package gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneBenefitModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneConfigurationModel
import org.koin.core.component.inject
import app.prefs3.PrefsClearable

/**
 * Shows benefits from the remote configuration that match the values in userData; any failure or
 * empty match shows the error state instead.
 */
class DorvovikOneBenefitsViewModel(override val prefs: PrefsClearable? = null) :
    BaseViewModel<PrefsClearable, DorvovikOneBenefitsState, DorvovikOneBenefitsFlow>(),
    DorvovikOneBenefitsIntents {
    private val configRepo: ConfigurationRepository by inject()
    private var configurationData: KmmDorvovikOneConfigurationModel? = null
    private var userData: List<String>? = null
    /**
     * Never cleared, so a second successful load appends to the earlier matches.
     */
    private var benefitList: ArrayList<KmmDorvovikOneBenefitModel> = ArrayList()

    private fun getDorvovikOneConfiguration() {
        val communicationProvider = ModuleEnvironment.communicationInterface
        // Read before the request starts so parseData can use it when the callback returns; a
        // missing communication provider leaves it null, which ends in the error state.
        userData = communicationProvider?.getSupportedLanguages()
        configRepo.getDorvovikOneConfiguration({
            configurationData = it
            parseData()
        }, {
            updateStateForError()
        })
    }

    private fun parseData() {
        // Error when either side is missing, so an absent language list never reaches the matching
        // loop.
        if (!userData.isNullOrEmpty() && configurationData != null) {
            // Keeps userData order and adds duplicates once per repeat, e.g. two equal entries add
            // the same benefit twice.
            userData?.forEach { userBenefit ->
                // Every configured benefit whose id matches the user's benefit is added
                configurationData?.benefits?.forEach {
                    if (userBenefit == it.id) {
                        benefitList.add(it)
                    }
                }
            }
            // Both sources present but nothing matching still counts as an error, not an empty
            // list.
            if (benefitList.isEmpty()) {
                updateStateForError()
            } else {
                updateStateWithData()
            }
        } else {
            updateStateForError()
        }
    }

    private fun updateStateForError() {
        updateState {
            DorvovikOneBenefitsState(
                loading = false,
                showError = true
            )
        }
    }

    private fun updateStateWithData() {
        updateState {
            DorvovikOneBenefitsState(
                loading = false,
                description = configurationData?.description,
                details = configurationData?.details,
                benefits = benefitList,
                showError = false
            )
        }
    }

    override fun init() {
        // Loading is set before the request so the view has a state until a callback fires.
        updateState { DorvovikOneBenefitsState(loading = true) }
        getDorvovikOneConfiguration()
    }

    override fun onBackPressed() {
        updateFlow(DorvovikOneBenefitsFlow.GoBack)
    }

}
