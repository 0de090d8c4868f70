package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmBarRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmBarRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetBarStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetShortCodesRequest
import gr.valdato.kmmsharedmodule.db.models.KmmAlertDialogProperties
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.FiveDigitsRepository
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmFiveDigitsBarStateEnum
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeTypeEnum
import gr.valdato.kmmsharedmodule.logic.store.helpers.FiveDigitsUtils
import resources.StringsEnum
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FiveDigitsMainViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: FiveDigitsRepository = FiveDigitsRepository()
): BaseViewModel<PrefsClearable, FiveDigitsMainState, FiveDigitsMainFlow>(), FiveDigitsMainIntents {

    /**
     * Persisted state for this screen; clear() removes the saved main prefs rather than resetting
     * only this instance.
     */
    @Serializable
    data class Prefs(var packageId: String? = null): PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveFiveDigitsMainPrefs(null)
        }
    }

    /**
     * Resolved lazily through Koin on first use inside setupViewModel.
     */
    private val storeLocalService: StoreLocalService by inject()
    private var shortCodes: ArrayList<KmmShortCodeModel> = ArrayList()
    private var clientBarStatus: String? = null
    private var isAllMt: Boolean = false
    private var isSomeMtSomeMo: Boolean = false
    var packageModel: KmmStorePackageModel? = null

    //region BAR/UNBAR VARIABLES
    private var whiteList: ArrayList<String> = ArrayList()
    private var blackList: ArrayList<String> = ArrayList()
    //endregion


    //region  RESULT MODEL
    private val activationResultModel = KmmActivationResultModel(
        activationResultState = KmmActivationResultStatesEnum.SUCCESS,
        successTitle = StringResources.getString(StringsEnum.ProductUnsubDhstitle),
        successMessage = StringResources.getString(StringsEnum.ProductUnbarActivationdetail),
        successButtonText = StringResources.getString(StringsEnum.ActionDone),
    )
    //endregion

    private fun callBarService(isEnable: Boolean) {
        // Loading is also set by onDialogConfirmation; showActivationResult clears it on success
        // and on failure alike.
        updateState {
            it?.copy(loading = true)
        }

        val barRequest = determineBarRequest(isEnable)
        repository.barShortCodes(
            request = barRequest,
            completionBlock = {
                showActivationResult(KmmActivationResultStatesEnum.SUCCESS)
            },
            errorBlock = {
                showActivationResult(KmmActivationResultStatesEnum.ERROR)
            }
        )
    }

    private fun callBarStatus() {
        repository.getBarStatus(
            request = KmmGetBarStatusRequest(requestBody = KmmApiRequestData(actionValue = "GETBARSTATUS")),
            completionBlock = {
                whiteList = it.whitelist
                blackList = it.blacklist

                shortCodes = FiveDigitsUtils.updateCodesList(
                    whiteListCodes = it.whitelist,
                    blackListCodes = it.blacklist,
                    allCodes = shortCodes
                )

                clientBarStatus = FiveDigitsUtils.getClientBarStatus(response = it)
                shortCodes = FiveDigitsUtils.updateListForMo(
                    barStatus = clientBarStatus ?: "",
                    whiteListCodes = it.whitelist,
                    blackListCodes = it.blacklist,
                    allCodes = shortCodes
                )

                determinePreselection()
            },
            errorBlock = {
                showActivationResult(KmmActivationResultStatesEnum.ERROR)
            }
        )
    }

    private fun callGetShortCodes() {
        repository.getShortCodes(
            request = KmmGetShortCodesRequest(requestBody = KmmApiRequestData(actionValue = "GETSHORTCODES")),
            completionBlock = {it ->
                if (it.shortCodes.isNotEmpty()) {
                    // Duplicate short codes from the server are collapsed to the first entry per
                    // code, so later filtering and the list screen never show the same code twice.
                    shortCodes = ArrayList(it.shortCodes.distinctBy {
                        it.shortCode
                    })

                    // Bar status is fetched only after the code list is stored, because its
                    // success handler merges the white and black lists into these shortCodes.
                    callBarStatus()
                } else {
                    // An empty code list is reported as an error rather than shown as an empty
                    // screen.
                    showActivationResult(KmmActivationResultStatesEnum.ERROR)
                }
            },
            errorBlock = {
                showActivationResult(KmmActivationResultStatesEnum.ERROR)
            }
        )
    }

    private fun determineBarRequest(isEnable: Boolean): KmmBarRequest {
        // Enabling sends the ALLMT state; disabling sends an empty state, while the blacklist is
        // still sent.
        val state = if(isEnable) KmmFiveDigitsBarStateEnum.ALLMT.state else ""
        val blackList = determineBlackList()
        // The whitelist is always sent empty.
        val whiteList = arrayListOf<String>()
        return KmmBarRequest(
            requestBody = KmmBarRequestData(
                processValue = "BAR",
                blackList = blackList,
                whiteList = whiteList,
                actionSelected = state
            )
        )
    }

    private fun determineBlackList(): ArrayList<String> {
        val blackList = arrayListOf<String>()

        // Builds the blacklist sent with BAR. With ALLMOMT or ALLSERIES and whitelist ["A"], MO
        // codes A, B and C give blacklist [B, C]; with an empty whitelist every MO code is listed.
        // A status matched by no branch, including null, yields an empty list.
        when(clientBarStatus) {
            KmmFiveDigitsBarStateEnum.ALLUNBARRED.state -> {
                // With nothing unbarred yet, only MO codes already in the server blacklist are
                // kept, so their bar survives the request.
                if (this.blackList.isNotEmpty()) {
                    blackList.addAll(
                        shortCodes.filter {
                            (it.type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type) && this.blackList.contains(it.shortCode)
                        }.mapNotNull {
                            // Codes with a null or empty shortCode are dropped so the request
                            // never carries blank entries.
                            if (!it.shortCode.isNullOrEmpty()) {
                                it.shortCode
                            } else {
                                return@mapNotNull null
                            }
                        }
                    )
                }
            }
            KmmFiveDigitsBarStateEnum.ALLMT.state,
            KmmFiveDigitsBarStateEnum.ALLMTSOMEMO.state,
            KmmFiveDigitsBarStateEnum.SOMEMTSOMEMO.state -> { return this.blackList }
            KmmFiveDigitsBarStateEnum.ALLMOMT.state,
            KmmFiveDigitsBarStateEnum.ALLSERIES.state -> {
                if (this.whiteList.isEmpty()) {
                    blackList.addAll(shortCodes.filter {
                        it.type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type
                    }.mapNotNull {
                        if (!it.shortCode.isNullOrEmpty()) {
                            it.shortCode
                        } else {
                            return@mapNotNull null
                        }
                    })
                } else {
                    blackList.addAll(shortCodes.filter { (it.type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type) && !this.whiteList.contains(it.shortCode) }.mapNotNull {
                        if (!it.shortCode.isNullOrEmpty()) {
                            it.shortCode
                        } else {
                            return@mapNotNull null
                        }
                    })

                }
            }
        }

        return blackList
    }

    private fun determinePreselection() {
        var barSelected = false
        var selectSelected = false

        // Only the listed states preselect an option; ALLUNBARRED, null or an unknown status leave
        // both unselected, and updateUi then shows the not-eligible footer. isAllMt and
        // isSomeMtSomeMo are only ever set to true here, never reset.
        when(clientBarStatus) {
            KmmFiveDigitsBarStateEnum.ALLMT.state,
            KmmFiveDigitsBarStateEnum.ALLMOMT.state,
            KmmFiveDigitsBarStateEnum.ALLSERIES.state,
            KmmFiveDigitsBarStateEnum.ALLMTSOMEMO.state -> {
                barSelected = true
                isAllMt = true
            }
            KmmFiveDigitsBarStateEnum.SOMEMTSOMEMO.state -> {
                selectSelected = true
                isSomeMtSomeMo = true
            }
        }

        updateUi(
            barClicked = barSelected,
            selectClicked = selectSelected
        )
    }

    private fun setupViewModel() {
        // Runs on Dispatchers.Default in a new MainScope, so the lookup does not block the caller;
        // init has already set showLoading, which stays on until a later updateState clears it.
        MainScope().launch(Dispatchers.Default) {
            // A missing prefs entry or packageId becomes an empty id, which goes down the same
            // path as an unknown package: packageModel stays null and the screen goes back.
            packageModel = storeLocalService.getStorePackageById(ViewModelPrefs.loadFiveDigitsMainPrefs()?.packageId ?: "")
            if (packageModel == null) {
                updateFlow(FiveDigitsMainFlow.GoBack)
            } else {
                updateState {
                    it?.copy(
                        packageModel = packageModel
                    )
                }

                callGetShortCodes()
            }
        }
    }

    private fun showActivationResult(resultState: KmmActivationResultStatesEnum) {
        // Every API result ends up here; loading is cleared and only the result state of the
        // shared template changes, so success and error show the same texts.
        updateState {
            it?.copy(
                loading = false,
                activationResultState = activationResultModel.copy(activationResultModel = resultState,)
            )
        }
    }

    private fun updateBarSelectedUi() {
        // Starts as not eligible, so a status matched by no branch, including null, keeps the
        // footer in that state.
        var footerState = KmmFooterState.UserNotEligible
        var footerText: String? = null
        var footerButtonText: String? = null
        var isAllBarred = false

        when(clientBarStatus) {
            KmmFiveDigitsBarStateEnum.ALLUNBARRED.state,
            KmmFiveDigitsBarStateEnum.SOMEMTSOMEMO.state -> {
                footerState = KmmFooterState.Normal
                footerButtonText = StringResources.getString(StringsEnum.DissonantOnBtn)
            }
            KmmFiveDigitsBarStateEnum.ALLMT.state -> {
                footerState = KmmFooterState.Normal
                // Any already-barred status sets showAllMtError so the bar option shows as already
                // applied.
                isAllBarred = true
                footerText = StringResources.getString(StringsEnum.MscAlreadyUnsub)
                footerButtonText = StringResources.getString(StringsEnum.MscAlreadyUnsubBtn)
            }
            KmmFiveDigitsBarStateEnum.ALLMOMT.state,
            KmmFiveDigitsBarStateEnum.ALLMTSOMEMO.state,
            KmmFiveDigitsBarStateEnum.ALLSERIES.state -> {
                footerState = KmmFooterState.Normal
                isAllBarred = true
                footerText = StringResources.getString(StringsEnum.MscAlreadyBarred)
                footerButtonText = StringResources.getString(StringsEnum.MscAlreadyUnsubBtn)
            }
        }

        updateState {
            it?.copy(
                loading = false,
                footerState = footerState,
                footerDescription = footerText,
                footerButtonText = footerButtonText,
                isAllMtSelected = true,
                isAllBarred = isAllBarred,
                isListSelected = false
            )
        }
    }

    private fun updateSelectSelectedUi() {
        // Same default as the bar footer: an unmatched status leaves the user not eligible.
        var footerState = KmmFooterState.UserNotEligible
        var footerText: String? = null
        var footerButtonText: String? = null

        when(clientBarStatus) {
            KmmFiveDigitsBarStateEnum.ALLUNBARRED.state,
            KmmFiveDigitsBarStateEnum.ALLMT.state -> {
                footerState = KmmFooterState.Normal
                footerButtonText = StringResources.getString(StringsEnum.DissonantOnBtn)
            }

            KmmFiveDigitsBarStateEnum.SOMEMTSOMEMO.state -> {
                footerState = KmmFooterState.Normal
                footerText = StringResources.getString(StringsEnum.ProductSelectDtitle)
                footerButtonText = StringResources.getString(StringsEnum.ActionContinue)
            }
            KmmFiveDigitsBarStateEnum.ALLMOMT.state,
            KmmFiveDigitsBarStateEnum.ALLMTSOMEMO.state,
            KmmFiveDigitsBarStateEnum.ALLSERIES.state -> {
                footerState = KmmFooterState.Normal
                footerText = StringResources.getString(StringsEnum.MscAlreadyBarred)
                footerButtonText = StringResources.getString(StringsEnum.ActionContinue)
            }
        }

        updateState {
            it?.copy(
                loading = false,
                footerState = footerState,
                footerDescription = footerText,
                footerButtonText = footerButtonText,
                isAllMtSelected = false,
                isListSelected = true
            )
        }
    }

    //region UI FUNCTIONS
    private fun updateUi(barClicked: Boolean, selectClicked: Boolean) {
        // Bar takes priority when both flags are true.
        when {
            barClicked -> updateBarSelectedUi()
            selectClicked -> updateSelectSelectedUi()
            else -> {
                // Only showLoading, footerState and footerButtonText are changed here; footerText
                // and the selection flags keep their previous values.
                updateState {
                    it?.copy(
                        loading = false,
                        footerState = KmmFooterState.UserNotEligible,
                        footerButtonText = StringResources.getString(StringsEnum.DissonantOnBtn)
                    )
                }
            }
        }
    }
    //endregion

    //region INHERITED FUNCTIONS
    override fun closeAction() {
        updateFlow(FiveDigitsMainFlow.GoBack)
    }

    override fun init() {
        // Replaces any previous state with a fresh one that has loading on.
        updateState {
            FiveDigitsMainState(loading = true)
        }

        setupViewModel()
    }
    //endregion

    //region INTENT FUNCTIONS
    override fun onAllMtSelected() {
        updateUi(barClicked = true, selectClicked = false)
    }

    override fun onDialogCancellation() {
        updateState {
            it?.copy(dialogModel = null)
        }
    }

    /**
     * The dialog is closed before the call so it cannot be confirmed twice while the request runs.
     */
    override fun onDialogConfirmation(enable: Boolean) {
        updateState {
            it?.copy(
                dialogModel = null,
                loading = true
            )
        }
        // The enable flag chooses between the ALLMT state and an empty state in the BAR request.
        callBarService(isEnable = enable)
    }

    override fun onDisableAllMtClicked() {
        val disableDialog = KmmAlertDialogProperties(
            title = StringResources.getString(StringsEnum.ProductUnbarConfirmtitle),
            message = StringResources.getString(StringsEnum.ProductUnbarConfirmdetail),
            dismissButtonText = StringResources.getString(StringsEnum.Cancel),
            acceptButtonText = StringResources.getString(StringsEnum.ActionConfirm)
        )
        updateState {
            it?.copy(
                dialogModel = disableDialog
            )
        }
    }

    override fun onEnableAllMtClicked() {
        val enableDialog = KmmAlertDialogProperties(
            title = StringResources.getString(StringsEnum.ProductUnbarConfirmtitle),
            message = StringResources.getString(StringsEnum.ProductBarConfirmdetail),
            dismissButtonText = StringResources.getString(StringsEnum.Cancel),
            acceptButtonText = StringResources.getString(StringsEnum.ActionConfirm)
        )
        updateState {
            it?.copy(
                dialogModel = enableDialog
            )
        }
    }

    override fun onGoToListButtonClicked() {
        var tempShortCodes = shortCodes

        // With an all-MT status the list shows only MO codes. Filtering builds a new list, so the
        // sort below leaves shortCodes unchanged; otherwise tempShortCodes is the same list and
        // the sort reorders shortCodes itself.
        if (isAllMt) {
            tempShortCodes = ArrayList(
                shortCodes.filter {
                    it.type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type
                }
            )
        }

        // Lists of zero or one item need no sort; codes are sorted by shortCode as strings.
        if (tempShortCodes.size > 1) {
            tempShortCodes.sortBy { it.shortCode }
        }

        // A serialisation failure sends an empty string to the list screen instead of crashing.
        val json: String = try {
            Json.encodeToString(tempShortCodes)
        } catch (e: Exception ) {
            ""
        }

        val listModel = FiveDigitsListViewModel.Prefs(
            title = packageModel?.title,
            codeList = json,
            isAllMt = isAllMt,
            isSomeMtSomeMo = isSomeMtSomeMo
        )

        // The list screen reads its data from prefs, so they are saved before navigating.
        ViewModelPrefs.saveFiveDigitsListPrefs(listModel)
        updateFlow(FiveDigitsMainFlow.GoToListActivity)
    }

    override fun onListSelected() {
        updateUi(barClicked = false, selectClicked = true)
    }
    //endregion
}
