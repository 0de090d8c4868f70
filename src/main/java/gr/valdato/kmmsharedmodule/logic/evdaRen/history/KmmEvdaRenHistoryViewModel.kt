/*
 * Loads token redemption history through the repository, sorts it into data, voice and coupon
 * groups, and reports each step as a state pushed to a weakly held delegate. Calling init decodes
 * the reward configuration first and then fetches; refreshData fetches again with a new default
 * tab. A fetch emits LoadingState, then either ErrorState or the three group states followed by a
 * tab-selection state. Tab and button intents only emit navigation states and leave the loaded
 * lists alone.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.history

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetTokenHistoryRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetTokenHistoryResponse
import gr.valdato.kmmsharedmodule.logic.evdaRen.KmmEvdaRenRepository
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.HistoryToken
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel
import app.resources.DateParser
import kotlinx.serialization.json.Json
import java.lang.ref.WeakReference

public class KmmEvdaRenHistoryViewModel(
    override var delegate: WeakReference<IKmmEvdaRenHistoryViewModel>?,
    private val repository: KmmEvdaRenRepository = KmmEvdaRenRepository(),
    private var isFromCoupon: Boolean
) : KmmBaseViewModel<IKmmEvdaRenHistoryViewModel>(), KmmEvdaRenHistoryIntents {

    /**
     * Stays null when the communication interface returns no string, and the lookups in parsing
     * then give null gift descriptions and token types.
     */
    public var rewardConfigurationModel: RewardConfigurationModel? = null

    private var state: KmmEvdaRenHistoryState = KmmEvdaRenHistoryState.CleanState

    public override fun init() {
        // When a string is returned, it is parsed as JSON into the reward configuration before the
        // fetch starts, so parsing can look up entries in it.
        val timezone = ModuleEnvironment.communicationInterface?.getTimeZone()
        if (timezone != null) {
            rewardConfigurationModel = Json.decodeFromString<RewardConfigurationModel>(timezone)
        }
        getTokensHistory()
    }

    private fun getTokensHistory() {
        showLoading()
        // Results arrive through the callbacks, so parsing or error reporting happens whenever the
        // repository invokes them.
        repository.getTokenHistory(
            request = KmmGetTokenHistoryRequest(),
            completionBlock = {
                parseHistoryTokens(it)
            },
            errorBlock = {
                showError(it)
            }
        )
    }

    private fun parseHistoryTokens(it: KmmGetTokenHistoryResponse) {
        val dataList = arrayListOf<HistoryToken>()
        val voiceList = arrayListOf<HistoryToken>()
        val experiencesList = arrayListOf<HistoryToken>()
        // A null token list yields three empty lists, so the empty state is emitted for every tab.
        it.historyTokens?.forEach { node ->
            val currentNode = HistoryToken(
                name = node.redeemGift ?: "",
                giftDescription = rewardConfigurationModel?.giftDescriptionMap?.firstOrNull { item ->
                    item.responseCode == node.redeemGift
                }?.giftDescription,
                redeemDate = node.redeemDate,
                redeemDateInMillis = 0L,
                tokenType = rewardConfigurationModel?.tokenAttributes?.firstOrNull { item ->
                    item.tokenType == node.name
                },
                type = node.type,
                boxCouponModel = node.boxCouponModel,
                contestModel = node.contestModel,
            )
            // Tokens are grouped by name into the data, voice and coupons tabs
            if (currentNode.name?.uppercase()?.contains("DATA") == true) {
                // The checks run in order, so a name containing both DATA and VOICE, such as
                // "DATA_VOICE", goes to the data list only.
                dataList.add(currentNode)
            } else if (currentNode.name?.uppercase()?.contains("VOICE") == true) {
                voiceList.add(currentNode)
            } else if (currentNode.name?.uppercase()?.contains("BOX") == true ||
                (currentNode.name?.uppercase()?.contains("FOOD") == true) ||
                TOKEN_TYPES.contains(currentNode.type))
            {
                // Reached by BOX or FOOD in the name or by a type found in TOKEN_TYPES; a token
                // matching none of these is not added to any list.
                experiencesList.add(currentNode)
            }
        }
        // Each update call sets a state, so the delegate sees the data, voice and coupon states in
        // that order before the tab state set last.
        updateData(sortList(dataList))
        updateVoice(sortList(voiceList))
        updateCoupons(sortList(experiencesList))
        setDefaultState()
    }

    private fun setDefaultState() {
        // This last state decides which tab opens: coupons when the view model was created or
        // refreshed with the coupon flag, data otherwise.
        if (isFromCoupon) {
            setState(
                KmmEvdaRenHistoryState.ShowCouponsState
            )
        } else {
            setState(
                KmmEvdaRenHistoryState.ShowDataState
            )
        }
    }

    private fun showError(it: KmmErrorWrapperModel) {
        setState(
            KmmEvdaRenHistoryState.ErrorState(it)
        )
    }

    private fun showLoading() {
        setState(
            KmmEvdaRenHistoryState.LoadingState
        )
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    private fun sortList(list: ArrayList<HistoryToken>): ArrayList<HistoryToken> {
        for (item in list) {
            // Overwrites the 0L set during parsing with the parsed date, or with null when the
            // token has no date.
            item.redeemDateInMillis =
                (if (item.redeemDate != null) {
                    item.redeemDate?.let { redeemDate ->
                        DateParser.parseDate(redeemDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    }
                } else {
                    null
                })
        }
        if (list.size > 1) {
            // The arguments are swapped to order newest first, and compareValues ranks null below
            // any value, so undated tokens sink to the end: 100, null, 300 becomes 300, 100, null.
            list.sortWith { o1, o2 ->
                compareValues(o2.redeemDateInMillis, o1.redeemDateInMillis)
            }
        }
        return list
    }

    private fun updateData(data: ArrayList<HistoryToken>) {
        // An empty group gets its own empty state rather than a data state with an empty list.
        val state = if (data.isEmpty()) {
            KmmEvdaRenHistoryState.EmptyDataState
        } else {
            KmmEvdaRenHistoryState.DataState(
                data,
                rewardConfigurationModel
            )
        }
        setState(state)
    }

    private fun updateVoice(voice: ArrayList<HistoryToken>) {
        val state = if (voice.isEmpty()) {
            KmmEvdaRenHistoryState.EmptyVoiceState
        } else {
            KmmEvdaRenHistoryState.VoiceState(
                voice,
                rewardConfigurationModel
            )
        }
        setState(state)
    }

    private fun updateCoupons(coupons: ArrayList<HistoryToken>) {
        val state = if (coupons.isEmpty()) {
            KmmEvdaRenHistoryState.EmptyCouponsState
        } else {
            KmmEvdaRenHistoryState.CouponState(
                coupons,
                rewardConfigurationModel
            )
        }
        setState(state)
    }

    override fun closeButtonClicked() {
        setState(
            KmmEvdaRenHistoryState.CloseState
        )
    }

    override fun dataTabClicked() {
        setState(
            KmmEvdaRenHistoryState.ShowDataState
        )
    }

    override fun voiceTabClicked() {
        setState(
            KmmEvdaRenHistoryState.ShowVoiceState
        )
    }

    override fun couponsTabClicked() {
        setState(
            KmmEvdaRenHistoryState.ShowCouponsState
        )
    }

    override fun refreshData(showCouponTab: Boolean) {
        // Setting the flag before fetching makes the reload end on the requested tab.
        this.isFromCoupon = showCouponTab
        getTokensHistory()
    }

    override fun topUpClicked() {
        setState(
            KmmEvdaRenHistoryState.TopUpState
        )
    }

    override fun seeRewardsClicked() {
        setState(
            KmmEvdaRenHistoryState.SeeRewardsState
        )
    }

    fun getState(): KmmEvdaRenHistoryState {
        return state
    }

    /**
     * The field is updated even when the delegate has been released, so getState still returns the
     * last state set.
     */
    fun setState(value: KmmEvdaRenHistoryState) {
        this.state = value
        this.delegate?.get()?.updateState(value)
    }

    public companion object {
        /**
         * Checked with contains on the list, so a type counts only when it equals this string
         * exactly, case included.
         */
        val TOKEN_TYPES = arrayListOf("Experiences")
    }
}
