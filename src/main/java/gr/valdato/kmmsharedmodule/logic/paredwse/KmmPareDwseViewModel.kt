package gr.valdato.kmmsharedmodule.logic.paredwse

import analytics.KeyValuePair
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangeEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangePurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangePurchaseRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXChangeEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseOptionModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.XChangeCategoriesResponseModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import gr.valdato.kmmsharedmodule.utils.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import org.koin.core.component.inject

/**
 * Screen-level state for the pare'dwse exchange: the user picks one 'GIVE' tile and a different
 * 'TAKE' tile, then a two-step purchase runs. Indexes use -1 to mean "nothing selected".
 */
class KmmPareDwseViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: KmmPareDwseRepository = KmmPareDwseRepository(),
    private val configurationRepository: ConfigurationRepository = ConfigurationRepository()
) : BaseViewModel<PrefsClearable, PareDwseState, KmmPareDwseFlow>(), KmmPareDwseIntents {

    //region VARIABLES
    private val storeLocalService: StoreLocalService by inject()

    private var footerDescriptionMessage: String? = null
    private var footerState = KmmFooterState.Normal
    /**
     * -1 until the user taps a 'GIVE' tile. It is reset to -1 by onOptionsReset.
     */
    private var optionToGiveIndex = -1
    /**
     * -1 until the user taps a 'TAKE' tile. It must differ from optionToGiveIndex before the
     * footer returns to Normal.
     */
    private var optionToTakeIndex = -1
    /**
     * Nothing in this class assigns these two; they are only passed to the state unchanged, so
     * they stay -1.
     */
    private var disableOptionToTakeIndex = -1
    private var disableOptionToGiveIndex = -1
    private var packageModel: KmmStorePackageModel? = null
    private var pareDwseConfigurationModel: PareDwseConfigurationModel? = null

    /**
     * Both lists are mutated in place and then handed to the state, so the state sees the same
     * instances.
     */
    private var optionsListToGive: ArrayList<PareDwseOptionModel> = ArrayList()
    private var optionsListToTake: ArrayList<PareDwseOptionModel> = ArrayList()
    private var optionCategories: ArrayList<XChangeCategoriesResponseModel> = ArrayList()
    //endregion

    override fun init() {
        // A fresh state must exist first: every later updateState uses s?.copy, which does nothing
        // while the state is null.
        updateState { PareDwseState() }
        setupViewModel()
    }

    override fun onBackPressed() {
        updateFlow(KmmPareDwseFlow.GoBack)
    }

    /**
     * Resets the selected options and rebuilds the option lists
     */
    override fun onOptionsReset() {
        optionToGiveIndex = -1
        optionToTakeIndex = -1

        // The lists are rebuilt from the stored categories, so every eligibility flag changed by
        // earlier taps is restored without a new network call.
        initiateListsBasedOnResponse()

        updateState { s ->
            s?.copy(
                listOfTakeOptions = optionsListToTake,
                listOfGiveOptions = optionsListToGive,
                choiceToGiveSelectedIndex = optionToGiveIndex,
                choiceToTakeSelectedIndex = optionToTakeIndex,
                footerState = KmmFooterState.NotEnoughBalance,
                footerDescriptionMessage = pareDwseConfigurationModel?.toGiveOptionPrompt,
                canResetOptions = false
            )
        }
    }

    /**
     * Starts the package activation with the selected options
     */
    override fun onPackageActivationClicked() {
        // This runs before the first purchase call so that no tile can be tapped while the request
        // is in flight.
        disableOptionsExceptSelectedIfAny()

        updateState { s ->
            s?.copy(
                loading = true,
                listOfTakeOptions = optionsListToTake,
                listOfGiveOptions = optionsListToGive,
                canResetOptions = false
            )
        }
        callPurchaseForTransactionId()
    }

    /**
     * User clicks on a tile in the grid of 'GIVE' options
     */
    override fun onUpdateOptionToGive(optionIndex: Int) {
        optionToGiveIndex = optionIndex

        // Selecting a 'GIVE' tile also decides which 'TAKE' tile is disabled, and that method
        // refreshes the footer.
        setDisabledStateForGiveOptions()

        //send firebase event
        sendTileClickedFirebaseEvent(optionToGiveIndex, true)
    }

    /**
     * User clicks on a tile in the grid of 'TAKE' options
     */
    override fun onUpdateOptionToTake(optionIndex: Int) {
        optionToTakeIndex = optionIndex

        updateUiAfterChoice()

        //send firebase event
        sendTileClickedFirebaseEvent(optionToTakeIndex, false)
    }

    private fun buildOptionDescription(indexClicked: Int, isToGive: Boolean): String {
        val optionDescription: String
        if (isToGive) {
            // Each part falls back to an empty string when the index is -1 or out of range, so "
            // " becomes "__" rather than throwing.
            val value = optionsListToGive.getOrNull(indexClicked)?.value ?: ""
            val details = optionsListToGive.getOrNull(indexClicked)?.detailsValueDescription ?: ""
            val secondaryDetails = optionsListToGive.getOrNull(indexClicked)?.detailsSecondDescription ?: ""
            optionDescription = "$value $details $secondaryDetails"
        } else {
            val value = optionsListToTake.getOrNull(indexClicked)?.value ?: ""
            val details = optionsListToTake.getOrNull(indexClicked)?.detailsValueDescription ?: ""
            val secondaryDetails = optionsListToTake.getOrNull(indexClicked)?.detailsSecondDescription ?: ""
            optionDescription = "$value $details $secondaryDetails"
        }
        // Spaces become underscores for the analytics value, e.g. "5 GB data" -> "5_GB_data".
        return optionDescription.replace(" ", "_")
    }

    private fun disableAllOptions() {
        optionsListToGive.forEach {
            it.eligibleForOption = false
        }
        optionsListToTake.forEach {
            it.eligibleForOption = false
        }
    }

    /**
     * The selected tiles in both grids remain eligible, while all other options are disabled.
     * No option is clickable afterwards
     */
    private fun disableOptionsExceptSelectedIfAny() {
        // The selected tile keeps its eligibility flag, but every tile becomes not clickable,
        // including the selected one.
        optionsListToGive.forEachIndexed { index, option ->
            if (index != optionToGiveIndex) {
                option.eligibleForOption = false
            }
            option.isOptionNotClickable = true
        }
        optionsListToTake.forEachIndexed { index, option ->
            if (index != optionToTakeIndex) {
                option.eligibleForOption = false
            }
            option.isOptionNotClickable = true
        }
    }

    /**
     * On successful eligibility call:
     * 1) The options lists are filled accordingly
     * 2) UI is updated to the 'NotEnoughBalance' footer state with the 'GIVE' option prompt
     */
    private fun handleSuccessfulResponse(response: KmmXChangeEligibilityResponse) {
        optionCategories.clear()
        // The list is replaced with a new copy, or with an empty list when the response has no
        // categories; in that case both option lists end up empty.
        optionCategories = response.categories?.let { ArrayList(it) } ?: arrayListOf()

        initiateListsBasedOnResponse()

        updateState { s ->
            s?.copy(
                loading = false,
                storePackageModel = packageModel,
                pareDwseConfigurationModel = pareDwseConfigurationModel,
                listOfTakeOptions = optionsListToTake,
                listOfGiveOptions = optionsListToGive,
                footerState = KmmFooterState.NotEnoughBalance,
                footerDescriptionMessage = pareDwseConfigurationModel?.toGiveOptionPrompt,
                canResetOptions = false
            )
        }
    }

    /**
     * Initializes the 'GIVE' and 'TAKE' lists from the configured options.
     * The 'TAKE' list is a copy of the 'GIVE' list with multiplied values
     */
    private fun initDefaultOptionLists() {
        optionsListToGive.clear()
        // A null configuration or a null options list gives empty lists instead of failing.
        optionsListToGive.addAll(pareDwseConfigurationModel?.options ?: listOf())
        optionsListToGive.sortBy { it.optionPosition }

        optionsListToTake.clear()
        // Each 'TAKE' entry is a copy, so changing its value or flags leaves the matching 'GIVE'
        // entry unchanged.
        optionsListToTake.addAll(optionsListToGive.map { it.copy() })
        optionsListToTake.forEach {
            it.value = multipliedValue(it.value, it.multiplier)
        }
    }

    private fun initDelayAndCallPurchase(transactionId: String?) {
        // The footer shows delayText and the animation runs while the second call waits.
        triggerDelayAnimation()
        sendActivationSuccessFirebaseEvent()

        // The second purchase call runs off the main thread after the fixed wait.
        MainScope().launch(Dispatchers.Default) {
            //Delay before making the second purchase call
            delay(DELAY_DURATION)

            // The activation flow event is sent before the second purchase call returns, whatever
            // its result.
            sendActivationFlow()

            repository.getXChangePurchase(
                KmmApiXChangePurchaseRequest(
                    KmmApiXChangePurchaseRequestData(
                        transactionId = transactionId,
                        processValue = XCHANGEPURCHASE
                    )
                ),
                completionBlock = {
                    secondStepPurchaseSuccess()
                },
                errorBlock = { error ->
                    updateWithActivationError(error)
                }
            )
        }
    }

    /**
     * The lists of 'GIVE' and 'TAKE' are rebuilt, matching the configured 'options'
     * with the categories returned by the 'eligibility' request.
     * All TAKE options are not eligible initially.
     * The value of each TAKE option is multiplied by its multiplier.
     * @see PareDwseOptionModel
     */
    private fun initiateListsBasedOnResponse() {
        optionsListToGive.clear()

        // Only categories whose name matches a configured option are kept, and their order comes
        // from optionPosition. A category with no match is dropped. A null 'eligible' flag counts
        // as not eligible.
        optionCategories.forEach { category ->
            val option = pareDwseConfigurationModel?.options?.firstOrNull { category.name == it.name }
            // The configuration's own option instance is added and changed here, so its
            // eligibility flag persists in pareDwseConfigurationModel.
            if (option != null) {
                option.eligibleForOption = category.eligible ?: false
                optionsListToGive.add(option)
            }
        }
        optionsListToGive.sortBy { it.optionPosition }

        optionsListToTake.clear()
        // 'TAKE' starts fully disabled; setDisabledStateForGiveOptions enables it once a 'GIVE'
        // tile is chosen.
        optionsListToTake.addAll(optionsListToGive.map { it.copy() })
        optionsListToTake.forEach {
            it.eligibleForOption = false
            it.value = multipliedValue(it.value, it.multiplier)
        }
    }

    /**
     * The pare'dwse configuration is loaded first; the eligibility call follows when it is available
     */
    private fun loadPareDwseConfiguration() {
        configurationRepository.getPareDwseConfiguration(
            completionBlock = { pareDwseConfiguration ->
                pareDwseConfigurationModel = pareDwseConfiguration
                if (pareDwseConfigurationModel != null) {
                    callEligibility()
                } else {
                    // A successful call that returns no configuration is treated as "not eligible"
                    // with an empty error, so the screen still shows the error footer.
                    updateWithNotEligibleErrorState(KmmErrorWrapperModel())
                }
            },
            errorBlock = { error ->
                updateWithFallbackConfiguration(error)
            }
        )
    }

    /**
     * Multiplies a numeric text value and keeps whole results free of a trailing ".0", e.g. "2,5"
     * with multiplier 2 -> 5.0 -> "5", and "1.5" with 3 -> "4.5". Text that is null or not numeric
     * is returned as it is.
     */
    private fun multipliedValue(initialValue: String?, multiplier: Int): String? {
        return try {
            var returnValue = initialValue

            // A comma is accepted as the decimal separator by turning it into a dot before
            // parsing.
            val dotValue = initialValue?.replace(",", ".")?.toDoubleOrNull()
            dotValue?.let { value ->
                val multipliedStringValue = (value * multiplier).toString()
                //keep the initial format
                returnValue = if (multipliedStringValue.endsWith(".0")) multipliedStringValue.replace(".0", "") else multipliedStringValue
            }
            returnValue
        } catch (ex: NumberFormatException) {
            initialValue
        }
    }

    /**
     * The list of chosen options required by the first purchase call.
     * The list will always contain the option that is translated into the 'GIVE' option as the first item
     * and the option that is translated into the 'TAKE' option as the second item.
     */
    private fun prepareListOfChoices(): ArrayList<String> {
        val dwseRequestList = ArrayList<String>()
        dwseRequestList.add(optionsListToGive.getOrNull(optionToGiveIndex)?.name ?: "")
        // The 'TAKE' name is read from the 'GIVE' list. Both lists have the same order and the
        // same names, so the index gives the same name. An unselected index sends an empty string.
        dwseRequestList.add(optionsListToGive.getOrNull(optionToTakeIndex)?.name ?: "")
        return dwseRequestList
    }

    /**
     * UI is updated to the success state
     */
    private fun secondStepPurchaseSuccess() {
        sendActivationConfirmedFirebaseEvent()

        updateState { s ->
            s?.copy(
                loading = false,
                footerState = KmmFooterState.PackageActive,
                footerDescriptionMessage = null,
                shouldTriggerDelayAnimation = false,
                canResetOptions = false,
                activationResultModel = KmmActivationResultModel(
                    activationResultState = KmmActivationResultStatesEnum.SUCCESS,
                    successTitle = null,
                    successButtonText = null,
                    successMessage = KmmSharedContext.getKmmString(StringResources.activationSuccessText),
                )
            )
        }
        // The app-rating check follows only a confirmed purchase.
        updateFlow(KmmPareDwseFlow.CheckForAppRating)
    }

    private fun setDisabledStateForGiveOptions() {
        optionsListToGive.forEachIndexed { index, option ->
            if (index != optionToGiveIndex) {
                option.eligibleForOption = false
            }
        }

        //1) Find the matching 'TAKE' option based on selected 'GIVE' option
        //2) Find the index of that 'TAKE' option to use for business logic
        val giveName = optionsListToGive.getOrNull(optionToGiveIndex)?.name ?: ""
        // 'TAKE' entries keep the 'GIVE' names, so the tile with the same name is found. With no
        // 'GIVE' selection the name is empty; nothing matches, indexOf gives -1, and every 'TAKE'
        // tile becomes eligible.
        val disableTakeOption = optionsListToTake.firstOrNull { option -> option.name == giveName }
        val disableTakeOptionIndex = optionsListToTake.indexOf(disableTakeOption)

        // Exactly the same-named 'TAKE' tile is disabled and all others are enabled, which
        // overwrites the all-disabled start.
        optionsListToTake.forEachIndexed { index, option ->
            option.eligibleForOption = index != disableTakeOptionIndex
        }
        updateUiAfterChoice()
    }

    /**
     * The package model is fetched from the local store service.
     * If it is missing the flow goes back, otherwise the configuration is loaded
     */
    private fun setupViewModel() {
        updateState { s -> s?.copy(loading = true) }

        MainScope().launch(Dispatchers.Default) {
            packageModel = storeLocalService.getStorePackageByIdentifier(
                ViewModelPrefs.loadKmmPareDwsePrefs()?.customIdentifier ?: ""
            )

            if (packageModel == null) {
                // Without a package there is nothing to exchange, so the screen closes before any
                // configuration is requested.
                updateFlow(KmmPareDwseFlow.GoBack)
            } else {
                loadPareDwseConfiguration()
            }
        }
    }

    private fun triggerDelayAnimation() {
        updateState { s ->
            s?.copy(
                loading = false,
                pareDwseConfigurationModel = pareDwseConfigurationModel,
                footerState = KmmFooterState.NotEnoughBalance,
                footerDescriptionMessage = pareDwseConfigurationModel?.delayText,
                shouldTriggerDelayAnimation = true,
                canResetOptions = false
            )
        }
    }

    /**
     * 1) When both a 'GIVE' and a different 'TAKE' option are selected, the footer is in the normal state,
     *    otherwise it shows the 'TAKE' option prompt
     * 2) The UI is updated with the selected indexes and the options locked
     */
    private fun updateUiAfterChoice() {
        footerState =
            if (optionToGiveIndex != -1 && optionToTakeIndex != -1 && optionToGiveIndex != optionToTakeIndex)
                KmmFooterState.Normal
            else
                KmmFooterState.NotEnoughBalance
        footerDescriptionMessage =
            if (footerState == KmmFooterState.NotEnoughBalance) pareDwseConfigurationModel?.toTakeOptionPrompt else null
        updateState { s ->
            s?.copy(
                choiceToGiveSelectedIndex = optionToGiveIndex,
                choiceToTakeSelectedIndex = optionToTakeIndex,
                indexToDisableInGiveList = disableOptionToGiveIndex,
                indexToDisableInTakeList = disableOptionToTakeIndex,
                footerState = footerState,
                footerDescriptionMessage = footerDescriptionMessage,
                canResetOptions = true
            )
        }
    }

    /**
     * 1) Updates UI in case of error when making a 'purchase' call
     * 2) Extracts the error title and message from the error response
     */
    private fun updateWithActivationError(errorResponse: KmmErrorWrapperModel) {
        val errorResultInfo = PushCommunicationHolder.communicationInterface?.toErrorResult(errorResponse)
        // The selected tiles stay visible as the attempted choice, and nothing can be tapped after
        // an error.
        disableOptionsExceptSelectedIfAny()

        val newActivationResult = KmmActivationResultModel(
            activationResultState = KmmActivationResultStatesEnum.ERROR,
            errorTitle = errorResultInfo?.errorTitle,
            errorMessage = errorResultInfo?.errorMessage,
            successMessage = null,
        )

        updateState { s ->
            s?.copy(
                loading = false,
                listOfTakeOptions = optionsListToTake,
                listOfGiveOptions = optionsListToGive,
                footerState = KmmFooterState.Error,
                footerDescriptionMessage = null,
                shouldTriggerDelayAnimation = false,
                canResetOptions = false,
                activationResultModel = newActivationResult
            )
        }
    }

    /**
     * Updates UI with the error message in the footer,
     * disabling all options except the selected ones
     */
    private fun updateWithErrorStateInFooter(errorModel: KmmErrorWrapperModel) {
        val errorResult = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)
        val errorMessage = errorResult?.errorMessage
        disableOptionsExceptSelectedIfAny()

        updateState { s ->
            s?.copy(
                loading = false,
                listOfTakeOptions = optionsListToTake,
                listOfGiveOptions = optionsListToGive,
                footerState = KmmFooterState.Error,
                footerDescriptionMessage = errorMessage,
                shouldTriggerDelayAnimation = false,
                canResetOptions = false
            )
        }
    }

    /**
     * 1) Tries to decode the configuration from the experiment key
     * 2) If decoding was successful, updates the UI in the not eligible error state -
     *    if not, it closes the whole Pare'dwse flow
     */
    private fun updateWithFallbackConfiguration(errorModel: KmmErrorWrapperModel) {
        // The experiment key is expected to hold the configuration as JSON and is only used when
        // loading from the repository fails.
        val deeplinkParams: String? = AnalyticsCommunicationHolder.communicationInterface?.experimentKey
        pareDwseConfigurationModel =
            try {
                // A null key throws here through !!, and any exception leads to a null
                // configuration, which makes the screen go back.
                JsonConfig.instance.decodeFromString<PareDwseConfigurationModel?>(deeplinkParams!!)
            } catch (ex: Exception) {
                println(ex)
                null
            }

        if (pareDwseConfigurationModel == null) {
            updateFlow(KmmPareDwseFlow.GoBack)
        } else {
            updateWithNotEligibleErrorState(errorModel)
        }
    }

    /**
     * An error happens while loading the configuration or in the 'eligibility' call
     * 1) The default option lists are built and all options are disabled
     * 2) The UI is updated in error state with the error message in the footer
     */
    private fun updateWithNotEligibleErrorState(errorModel: KmmErrorWrapperModel) {
        val errorResult = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)
        val errorMessage = errorResult?.errorMessage

        // The lists come from the configuration alone, because no eligibility categories are
        // available, and then every tile is disabled.
        initDefaultOptionLists()
        disableAllOptions()

        updateState { s ->
            s?.copy(
                loading = false,
                storePackageModel = packageModel,
                pareDwseConfigurationModel = pareDwseConfigurationModel,
                listOfTakeOptions = optionsListToTake,
                listOfGiveOptions = optionsListToGive,
                footerState = KmmFooterState.Error,
                footerDescriptionMessage = errorMessage
            )
        }
    }

    //#region Business
    /**
     * The first step of the 2-step purchase process.
     * On success, the second call is made after the delay animation with the returned transactionId
     */
    private fun callPurchaseForTransactionId() {
        repository.getXChangePurchase(
            KmmApiXChangePurchaseRequest(
                KmmApiXChangePurchaseRequestData(
                    prepareListOfChoices(),
                    processValue = XCHANGEPURCHASE
                )
            ),
            completionBlock = { response ->
                initDelayAndCallPurchase(response.transactionId)
            },
            errorBlock = { error ->
                updateWithActivationError(error)
            }
        )
    }

    /**
     * Redirects to login when needed, otherwise requests the eligibility.
     * On success the option lists are filled based on the response and the UI is updated.
     */
    private fun callEligibility() {
        // A missing or empty osVersion is taken as not logged in, so the eligibility request is
        // skipped.
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            updateFlow(KmmPareDwseFlow.RedirectToLogin)
            return
        }

        repository.getEligibility(
            KmmApiXChangeEligibilityRequest(
                KmmApiRequestData(
                    processValue = XCHANGEELIGIBILITY
                )
            ),
            completionBlock = { response ->
                handleSuccessfulResponse(response)
            },
            errorBlock = { error ->
                updateWithNotEligibleErrorState(error)
            }
        )
    }
    //endregion

    private fun sendTileClickedFirebaseEvent(indexClicked: Int, isToGive: Boolean = true) {
        val originList: String = if (isToGive) GIVE_TILE_LIST else TAKE_TILE_LIST
        val optionDescription: String = buildOptionDescription(indexClicked, isToGive)

        val params =
            arrayListOf(
                KeyValuePair("option_origin_list", originList),
                KeyValuePair("option_description", optionDescription)
            )
        AnalyticsTracker.sendEvent("pare_dwse_tile_clicked", params)
    }

    private fun sendActivationSuccessFirebaseEvent() {
        val optionGiveDescription: String = buildOptionDescription(optionToGiveIndex, true)
        val optionTakeDescription: String = buildOptionDescription(optionToTakeIndex, false)

        val params =
            arrayListOf(
                KeyValuePair("pare_dwse_option_give_final", optionGiveDescription),
                KeyValuePair("pare_dwse_option_take_final", optionTakeDescription)
            )
        AnalyticsTracker.sendEvent("pare_dwse_activation_success", params)
    }

    private fun sendActivationConfirmedFirebaseEvent() {
        val optionGiveDescription: String = buildOptionDescription(optionToGiveIndex, true)
        val optionTakeDescription: String = buildOptionDescription(optionToTakeIndex, false)

        val params =
            arrayListOf(
                KeyValuePair("pare_dwse_option_give_final", optionGiveDescription),
                KeyValuePair("pare_dwse_option_take_final", optionTakeDescription)
            )
        AnalyticsTracker.sendEvent("pare_dwse_activation_confirmation_success", params)
    }

    private fun sendActivationFlow() {
        // A missing package also counts as activated with add-on balance.
        val isActivatedWithAddOnBalance = (packageModel == null || packageModel?.refreshBalance == true)
        val packageIdentifier = packageModel?.packageId ?: ""
        updateFlow(KmmPareDwseFlow.SendActivatedEvent(isActivatedWithAddOnBalance, packageIdentifier))
    }

    companion object {
        private const val DELAY_DURATION = 7000L
        private const val GIVE_TILE_LIST = "fromGive"
        private const val TAKE_TILE_LIST = "fromTake"
        private const val XCHANGEELIGIBILITY = "XCHANGEELIGIBILITY"
        private const val XCHANGEPURCHASE = "XCHANGEPURCHASE"
    }

    @Serializable
    data class Prefs(var customIdentifier: String? = null) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveKmmPareDwsePrefs(null)
        }
    }

}
