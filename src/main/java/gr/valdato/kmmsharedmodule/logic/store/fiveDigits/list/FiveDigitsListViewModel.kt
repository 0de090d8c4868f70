/*
 * Drives a screen that lists short codes stored as JSON in prefs, and lets the user pick codes one
 * by one, all at once or all with an exception, filter them by search text and bar the chosen ones
 * through the repository. init must run first: it puts a loading state in place and decodes the
 * stored list into three working lists. Selection handlers rebuild the state through checkForDeal
 * or listUpdate. A bar call or a failed load ends in showActivationResult, whose flag decides
 * whether closeAction goes back or closes the whole flow.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.getKmmStringWithArgs
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmBarRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmBarRequestData
import gr.valdato.kmmsharedmodule.db.models.KmmAlertDialogProperties
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.FiveDigitsRepository
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeTypeEnum
import gr.valdato.kmmsharedmodule.logic.store.helpers.FiveDigitsUtils
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class FiveDigitsListViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: FiveDigitsRepository = FiveDigitsRepository()
) : BaseViewModel<PrefsClearable, FiveDigitsListState, FiveDigitsListFlow>(), FiveDigitsListIntents {

    /**
     * Persisted input for this screen: codeList holds the JSON list decoded in setupViewModel, and
     * the two flags choose the transaction type in determineBarRequest. clear() saves null, so the
     * whole stored object is dropped rather than reset field by field.
     */
    @Serializable
    data class Prefs(
        var title: String? = null,
        var codeList: String? = null,
        var isAllMt: Boolean = false,
        var isSomeMtSomeMo: Boolean = false
    ) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveFiveDigitsListPrefs(null)
        }
    }

    /**
     * Built once with success texts; showActivationResult copies it with SUCCESS or ERROR, so both
     * outcomes share these strings.
     */
    private val activationResultModel: KmmActivationResultModel
    /**
     * Set once a result is shown, so closeAction then emits CloseFiveDigitsFlow instead of GoBack.
     */
    private var actionDone = false
    /**
     * The two toggle flags are never both true: each toggle handler clears the other, and
     * onSelectItem clears both.
     */
    private var isAllSelected = false
    private var isAllWithExceptionSelected = false

    /**
     * initialList keeps the codes as loaded, changedList holds the full edited list, and uiList is
     * what is shown, which may be search-filtered. uiList and changedList get their own item
     * copies, so isSelected has to be updated on both.
     */
    private var uiList = ArrayList<KmmShortCodeModel>()
    private var changedList = ArrayList<KmmShortCodeModel>()
    private var initialList = ArrayList<KmmShortCodeModel>()

    init {
        activationResultModel = KmmActivationResultModel(
            KmmActivationResultStatesEnum.SUCCESS,
            getKmmString(StringResources.systemSuccessfulStatus),
            getKmmString(StringResources.barResultTitle),
            getKmmString(StringResources.barResultDesc),
            getKmmString(StringResources.barResultInfo),
            getKmmString(StringResources.ok),
            getKmmString(StringResources.more)
        )
    }

    /**
     * Both repository callbacks go to showActivationResult, which also clears the loading flag set
     * here.
     */
    private fun callBarService() {
        updateState { it?.copy(loading = true) }
        val request = determineBarRequest()
        repository.barShortCodes(
            request = request,
            completionBlock = { showActivationResult(KmmActivationResultStatesEnum.SUCCESS) },
            errorBlock = { showActivationResult(KmmActivationResultStatesEnum.ERROR) }
        )
    }

    /**
     * Checks changedList rather than the given list, so a selected deal code hidden by the search
     * still raises the dialog. While the dialog is up the list is not refreshed until the user
     * answers it.
     */
    private fun checkForDeal(list: ArrayList<KmmShortCodeModel>) {
        val hasDealSelected = FiveDigitsUtils.hasDealSelected(changedList)
        if (hasDealSelected) showDealsDialog() else listUpdate(list)
    }

    // Builds the bar request from the selected codes and the stored list flags
    private fun determineBarRequest(): KmmBarRequest {
        // Only selected codes with a non-empty shortCode are collected.
        val selectedList = changedList.filter { it.isSelected == true }
        val shortCodes = arrayListOf<String>()
        selectedList.forEach { if (!it.shortCode.isNullOrEmpty()) shortCodes.add(it.shortCode ?: "") }

        if (ViewModelPrefs.loadFiveDigitsListPrefs()?.isSomeMtSomeMo == true) {
            // Example: three unselected MO codes were loaded and changedList has three MO items,
            // so the counts match and the request is ALLMT with both lists empty. If changedList
            // had five MO items, the request would be ALLMOMT carrying those three codes in the
            // first list.
            val moInitialList = initialList.filter {
                it.type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type && it.isSelected == false
            }
            if (moInitialList.isNotEmpty()) {
                val mochangedListNumber = changedList.count { it.type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type }
                if (moInitialList.size == mochangedListNumber) {
                    return KmmBarRequest(KmmBarRequestData("BAR", arrayListOf(), arrayListOf(), "ALLMT"))
                } else {
                    val moShortCodes = arrayListOf<String>()
                    moInitialList.forEach { if (!it.shortCode.isNullOrEmpty()) moShortCodes.add(it.shortCode ?: "") }
                    return KmmBarRequest(KmmBarRequestData("BAR", moShortCodes, arrayListOf(), "ALLMOMT"))
                }
            }
        }

        val transactionTypeValue: String
        // Sending an empty list with ALLMOMT stands for every loaded code. For example, with 4
        // loaded and 4 selected the list is cleared. With 3 selected, the 3 codes are sent with
        // ALLMT when isAllMt is set, otherwise with an empty type.
        if (initialList.size == shortCodes.size) {
            shortCodes.clear()
            transactionTypeValue = "ALLMOMT"
        } else {
            transactionTypeValue = if (ViewModelPrefs.loadFiveDigitsListPrefs()?.isAllMt == true) "ALLMT" else ""
        }
        // Both branches build the same shape; only transactionTypeValue differs.
        val toReturn = if (transactionTypeValue == "ALLMT") {
            KmmBarRequest(KmmBarRequestData("BAR", arrayListOf(), shortCodes, "ALLMT"))
        } else {
            KmmBarRequest(KmmBarRequestData("BAR", arrayListOf(), shortCodes, transactionTypeValue))
        }
        return toReturn
    }

    /**
     * The select-all labels count changedList, so search filtering does not change them. Setting
     * dialogModel to null closes any open deals dialog, and the footer switches to Normal.
     */
    private fun listUpdate(newList: ArrayList<KmmShortCodeModel>) {
        val hasSelectedCode = changedList.any { it.isSelected == true }
        val selectionText = FiveDigitsUtils.determineSelectedString(changedList)
        updateState { state ->
            state?.copy(
                isAllSelected = isAllSelected,
                selectAllText = getKmmStringWithArgs(StringResources.searchPlaceHolder, changedList.size),
                isAllWithExceptionSelected = isAllWithExceptionSelected,
                selectWithExceptionText = getKmmStringWithArgs(StringResources.selectAllWithExceptionLabel, changedList.size),
                footerState = KmmFooterState.Normal,
                footerDescription = if (hasSelectedCode) selectionText else null,
                footerButtonText = getKmmString(
                    if (hasSelectedCode) StringResources.unsubscribe else StringResources.subscribe
                ),
                codeList = newList,
                dialogModel = null,
                emptyStateProps = FiveDigitsUtils.determineEmptyState(newList)
            )
        }
    }

    /**
     * Decode errors are swallowed. A missing, empty or malformed codeList therefore leaves the
     * list empty and shows the ERROR result instead of the list.
     */
    private fun setupViewModel() {
        val decodedList = ArrayList<KmmShortCodeModel>()
        try {
            decodedList.addAll(
                Json.decodeFromString<ArrayList<KmmShortCodeModel>>(ViewModelPrefs.loadFiveDigitsListPrefs()?.codeList ?: "")
            )
        } catch (_: Exception) { }
        if (decodedList.isEmpty()) {
            showActivationResult(KmmActivationResultStatesEnum.ERROR)
            return
        }
        initialList = decodedList
        uiList = ArrayList(initialList.map { it.copy() })
        changedList = ArrayList(initialList.map { it.copy() })
        val hasSelectedCode = decodedList.any { it.isSelected == true }
        // Charity codes are left out of the with-exception label: 10 codes with 2 charity give 8.
        val notChargedNumber = decodedList.filter { it.isCharity == true }.size
        val selectionText = FiveDigitsUtils.determineSelectedString(decodedList)
        // The first state shows the NotEnoughBalance footer; the first listUpdate replaces it with
        // Normal.
        updateState { state ->
            state?.copy(
                loading = false,
                title = ViewModelPrefs.loadFiveDigitsListPrefs()?.title,
                subtitle = getKmmString(StringResources.fiveDigitsDescription),
                selectAllText = getKmmStringWithArgs(StringResources.searchPlaceHolder, decodedList.size),
                selectWithExceptionText = getKmmStringWithArgs(StringResources.selectAllWithExceptionLabel, decodedList.size - notChargedNumber),
                footerState = KmmFooterState.NotEnoughBalance,
                footerDescription = if (hasSelectedCode) selectionText else null,
                footerButtonText = getKmmString(
                    if (hasSelectedCode) StringResources.unsubscribe else StringResources.subscribe
                ),
                codeList = decodedList
            )
        }
    }

    private fun showActivationResult(resultState: KmmActivationResultStatesEnum) {
        actionDone = true
        updateState { state ->
            state?.copy(
                loading = false,
                activationResultModel = activationResultModel.copy(activationResultState = resultState)
            )
        }
    }

    /**
     * Leaves the list untouched. onDialogConfirmation keeps the selection, while onDialogDismiss
     * strips the deal code from both working lists.
     */
    private fun showDealsDialog() {
        val properties = KmmAlertDialogProperties(
            title = getKmmString(StringResources.dealsForYouAlertTitle),
            message = getKmmString(StringResources.dealsForYouAlertDesc),
            acceptButtonText = getKmmString(StringResources.dealsForYouAlertContinue),
            dismissButtonText = getKmmString(StringResources.dealsForYouAlertCancel)
        )
        updateState { state -> state?.copy(dialogModel = properties) }
    }

    override fun closeAction() {
        if (actionDone) updateFlow(FiveDigitsListFlow.CloseFiveDigitsFlow)
        else updateFlow(FiveDigitsListFlow.GoBack)
    }

    override fun closeFlowAction() { updateFlow(FiveDigitsListFlow.CloseFiveDigitsFlow) }

    /**
     * A fresh state must exist before setupViewModel, because every later updateState only copies
     * a non-null state.
     */
    override fun init() {
        updateState { FiveDigitsListState(loading = true) }
        setupViewModel()
    }

    override fun onBarClicked() { callBarService() }

    override fun onDialogConfirmation() { listUpdate(uiList) }

    override fun onDialogDismiss() {
        uiList = FiveDigitsUtils.removeDealsForYouCode(uiList)
        changedList = FiveDigitsUtils.removeDealsForYouCode(changedList)
        listUpdate(uiList)
    }

    /**
     * The match is a case-sensitive substring test on shortCode, so null codes never match and an
     * empty query shows every code that has one. Items are copied, and the result is filtered from
     * changedList, so earlier edits carry over.
     */
    override fun onSearchTextChange(searchText: String) {
        uiList = changedList.filter {
            it.shortCode?.contains(searchText) == true
        }.map { it.copy() } as ArrayList<KmmShortCodeModel>
        listUpdate(uiList)
    }

    /**
     * Sets isSelected on every item of changedList, including items hidden by the search, not just
     * the visible ones.
     */
    override fun onSelectAllClicked() {
        isAllSelected = !isAllSelected
        isAllWithExceptionSelected = false
        uiList.forEach { it.isSelected = isAllSelected }
        changedList.forEach { it.isSelected = isAllSelected }
        checkForDeal(uiList)
    }

    override fun onSelectAllWithExceptionClicked() {
        isAllSelected = false
        isAllWithExceptionSelected = !isAllWithExceptionSelected
        uiList = FiveDigitsUtils.updateAllWithException(uiList, isAllWithExceptionSelected)
        changedList = FiveDigitsUtils.updateAllWithException(changedList, isAllWithExceptionSelected)
        checkForDeal(uiList)
    }

    /**
     * Toggles the code in both lists so the filtered view and the full list agree. Unlike the
     * select-all handlers, it skips the deal check.
     */
    override fun onSelectItem(code: String) {
        isAllSelected = false
        isAllWithExceptionSelected = false
        uiList = FiveDigitsUtils.toggleSelection(uiList, code)
        changedList = FiveDigitsUtils.toggleSelection(changedList, code)
        listUpdate(uiList)
    }

}
