/*
 * Drives a rewards screen through one observable `state` value, and each assignment to it is
 * pushed to the delegate's `updateState`. UI intents either set a state directly or call the
 * repository. `init` must run first, because it decodes `rewardConfigurationModel`, and every
 * token, surprise and gift lookup in the parsing methods reads that model. Loading active tokens
 * parses the response into an `ActiveTokensModel` and emits a banner state, then a data, empty or
 * history state, and possibly onboarding. Claiming and redeeming go through
 * `sendProvisionRequest`, and both reload the tokens after success.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.main

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiProvisionRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetActiveTokensRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmWUErrorModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetActiveTokensResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmTokenModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.KmmEvdaRenRepository
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.ActiveTokensModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.SurpriseTokenModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.TokenConfigurationModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.TokenModel
import app.resources.DateParser
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import app.resources.PreferencesStore

/**
 * Holds the delegate only weakly, so once it is collected `delegate?.get()` yields null and state
 * changes are silently not delivered.
 */
class KmmEvdaRenViewModel(override var delegate: WeakReference<IKmmEvdaRenViewModel>?,
                           private var repository: KmmEvdaRenRepository = KmmEvdaRenRepository()) : KmmBaseViewModel<IKmmEvdaRenViewModel>(), KmmEvdaRenIntents {

   companion object {
      const val DELAY_325_MS = 325L
      const val UPDATE_ERROR = "SRLERR08"
      const val RECHARGE_ONLY_ERROR = "RECHARGE_ONLY_ERROR"

      /**
       * Only types in this list pass `redeemClicked`; any other non-empty type gets the update
       * error.
       */
      val TOKEN_TYPES = arrayListOf("Experiences")
   }

   /**
    * Preference key, not a flag value; `init` writes it and `getActiveTokens` reads it.
    */
   val hasSeenOnboarding = "HAS_SEEN_RELOAD_IT_ONBOARDING"

   /**
    * Copied from `getIsDebugBuild` in `init` and passed on only inside `DataState`.
    */
   var isSuspended: Boolean = false
   /**
    * When true, `updateData` replaces the data state with `HistoryState(true)`; both success paths
    * reset it to false before reloading.
    */
   var showHistory: Boolean = false

   /**
    * Stays null if `init` is skipped or the interface is absent, and then every configuration and
    * gift description resolves to null.
    */
   var rewardConfigurationModel = null as RewardConfigurationModel?
   var tokensData = null as KmmGetActiveTokensResponse?

   var state: KmmEvdaRenState = KmmEvdaRenState.CleanState

      set(value) {
         // The field is stored before notifying, so a delegate that reads `state` inside
         // `updateState` sees the new value.
         field = value
         delegate?.get()?.updateState(value)
      }

   override fun boxSuccessClicked(boxCouponModel: BoxCouponModel, giftModel: GiftModel) {
      state = KmmEvdaRenState.BoxSuccessOpenState(boxCouponModel, giftModel)
   }

   override fun cardPaypalTabClicked() {
      state = KmmEvdaRenState.CardPaypalState(rewardConfigurationModel)
   }

   override fun historyClicked(showCouponTab: Boolean) {
      showRewardHistory(showCouponTab)
   }

   private fun claimSucceeded() {
      ModuleEnvironment.firebaseCommunicationInterface?.logEvent("surprise_gift_claim")
      state = KmmEvdaRenState.SurpriseClaimedState
   }

   override fun claimTokenClicked() {
      // Uses only the first surprise token; nothing happens when there is no response yet or its
      // `claimId` is null.
      tokensData?.surpriseTokenList?.get(0)?.claimId?.let {
         sendProvisionRequest(it, null, RefreshAction.CLAIM_ACTION)
      }
   }

   override fun closeButtonClicked() {
      state = KmmEvdaRenState.CloseState
   }

   /**
    * On success, emits several states in a row: `BannerState`, then `EmptyRewardsState` or
    * `DataState` (or `HistoryState`), then possibly `OnBoardingState`. A delegate that only keeps
    * the last one sees only the final state.
    */
   internal fun getActiveTokens(showLoading: Boolean) {
      if (showLoading) this.showLoading()

      repository.getActiveTokens(KmmGetActiveTokensRequest(),
         {
            tokensData = it
            val activeTokensModel = parseActiveTokensResponse(it)
            updateBannerData(activeTokensModel.surpriseToken)
            updateData(activeTokensModel)

            // Both a missing value and false show onboarding; only a stored true skips it.
            if (PreferencesStore().readBoolean(hasSeenOnboarding) != true) {
               this.showOnBoarding(activeTokensModel)
            }
         },
         {
            this.showError(it)
         })
   }

   /**
    * Maps a token to its configuration by `tokenType`. MONTHLY tokens named B, X5 or X7 map to
    * WELCOME, X5 and X7 and return null if that entry is missing. Any other token tries origin
    * plus name, then origin alone, then name alone; for example, origin "BONUS" and name "10"
    * tries "BONUS10", then "BONUS", then "10".
    */
   private fun getTokenType(model: KmmTokenModel?): TokenConfigurationModel? {
      val configuration: TokenConfigurationModel

      if (model?.origin == "MONTHLY" && model.name == "B") {
         configuration = rewardConfigurationModel?.tokenAttributes?.find { it.tokenType == "WELCOME" }
            ?: return null
      } else if (model?.origin == "MONTHLY" && model.name == "X5") {
         configuration = rewardConfigurationModel?.tokenAttributes?.find { it.tokenType == "X5" }
            ?: return null
      } else if (model?.origin == "MONTHLY" && model.name == "X7") {
         configuration = rewardConfigurationModel?.tokenAttributes?.find { it.tokenType == "X7" }
            ?: return null
      } else {
         // A MONTHLY token with another name, for example "X9", falls here and is looked up as
         // "MONTHLYX9", then "MONTHLY", then "X9".
         configuration =
            rewardConfigurationModel?.tokenAttributes?.find { it.tokenType == "${model?.origin}${model?.name}" }
               ?: rewardConfigurationModel?.tokenAttributes?.find { it.tokenType == model?.origin }
                  ?: rewardConfigurationModel?.tokenAttributes?.find { it.tokenType == model?.name }
                  ?: return null
      }

      return configuration
   }

   /**
    * Shows the claimed state first, then reloads after 325 ms.
    */
   internal fun handleClaimSuccess() {
      claimSucceeded()

      MainScope().launch(Dispatchers.Main) {
         delay(DELAY_325_MS)

         // Reset so that the reload's `updateData` does not switch to the history state, and
         // reloaded without a loading state so the claimed state is not covered.
         showHistory = false
         getActiveTokens(false)
      }
   }

   /**
    * Order matters: the onboarding flag and configuration must be set before `getActiveTokens`
    * parses the response.
    */
   override fun init(isForHistory: Boolean) {
      this.showHistory = isForHistory

      // Stores the `getIsFirstLaunch` result under the onboarding key, overwriting any earlier
      // value on every `init`.
      ModuleEnvironment.communicationInterface?.let {
         PreferencesStore().writeBoolean(hasSeenOnboarding, it.getIsFirstLaunch())
      }

      // The returned string is decoded as JSON into the configuration; invalid JSON makes
      // `decodeFromString` throw out of `init`.
      ModuleEnvironment.communicationInterface?.getTimeZone()?.let {
         Json.serializersModule
         rewardConfigurationModel = Json.decodeFromString(RewardConfigurationModel.serializer(), it)
      }

      ModuleEnvironment.communicationInterface?.let {
         isSuspended = it.getIsDebugBuild()
      }

      // A null interface also lands here, because the safe call yields null and `isNullOrEmpty` is
      // true for null.
      if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
         state = KmmEvdaRenState.NotConnectedState
      } else {
         getActiveTokens(true)
      }
   }

   /**
    * Returns false when the interface is absent; when true, redeem requests are refused locally.
    */
   private fun isRechargeOnlyUser(): Boolean {
      return ModuleEnvironment.communicationInterface?.getIsPushEnabled() ?: false
   }

   override fun onCardInfoClicked(position: Int) {
      state = KmmEvdaRenState.CardPaypalTopUpState(position)
   }

   override fun onObritecInfoClicked() {
      state = KmmEvdaRenState.ObritecTopUpState
   }

   override fun onVoucherInfoClicked() {
      state = KmmEvdaRenState.VoucherTopUpState
   }

   override fun infoCLicked() {
      showRewardInfo()
   }

   /**
    * Keeps at most one surprise token, the first, and pairs it with the configuration whose
    * `tokenType` equals its name; that configuration may be null.
    */
   private fun parseActiveTokensResponse(response: KmmGetActiveTokensResponse): ActiveTokensModel {
      var surpriseToken: SurpriseTokenModel? = null

      response.surpriseTokenList?.let { surpriseTokenList ->
         if (surpriseTokenList.isNotEmpty()) {
            surpriseToken = surpriseTokenList[0].let { surpriseTokenModel ->
               val configuration =
                  rewardConfigurationModel?.tokenAttributes?.find { it.tokenType == surpriseTokenList[0].name }

               SurpriseTokenModel(configuration, surpriseTokenModel.claimId, surpriseTokenModel.expDate)
            }
         }
      }

      return ActiveTokensModel(surpriseToken, parseTokens(response))
   }

   /**
    * Returns an empty list when the token has no gifts. Each gift takes its texts and links from
    * the first description whose `responseCode` equals the gift name; with no match, all those
    * fields are null.
    */
   private fun parseGifts(responseToken: KmmTokenModel): ArrayList<GiftModel> {
      val list = arrayListOf<GiftModel>()

      responseToken.gifts?.let {

         for (giftModel in it) {
            val description =
               rewardConfigurationModel?.giftDescriptionMap?.firstOrNull { giftDescription -> giftDescription.responseCode == giftModel.giftName }

            list.add(
               GiftModel(
                  giftModel.giftName,
                  giftModel.purchaseId,
                  giftModel.preferred,
                  giftModel.type,
                  description?.contestId,
                  description?.giftDescription,
                  description?.giftSuccessDescription,
                  description?.giftCouponPageDescription,
                  description?.deeplink,
                  description?.boxDeepLink,
                  description?.redeemConfirmationDescription,
                  description?.redeemSuccessDescription
               )
            )
         }
      }

      return list
   }

   /**
    * Builds tokens with `acquireDateInMillis` at 0, then overwrites it with the parsed date, or
    * with null when there is no date string.
    */
   private fun parseTokens(response: KmmGetActiveTokensResponse): ArrayList<TokenModel> {
      val tokenModelArray: ArrayList<TokenModel> = arrayListOf()

      response.tokenList?.let {

         for (tokenModel in it) {
            val configuration = getTokenType(tokenModel)
            val giftModels = parseGifts(tokenModel)

            tokenModelArray.add(TokenModel(configuration, tokenModel.expDate, tokenModel.acquireDate, 0L, giftModels))
         }
      }

      tokenModelArray.forEach {
         it.acquireDateInMillis = it.acquireDateString?.let { acquireDateString ->
            DateParser.parseDate(acquireDateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
         }
      }

      // Newest acquisition first; `sortByDescending` puts null dates last, since Kotlin compares
      // null as smallest.
      if (tokenModelArray.size > 1) {
         tokenModelArray.sortByDescending { it.acquireDateInMillis }
      }

      return tokenModelArray
   }

   override fun openBottomSheetClicked() {
      state = KmmEvdaRenState.BottomSheetOpenState
   }

   internal fun rewardFailed(error: KmmErrorWrapperModel) {
      state = KmmEvdaRenState.BottomSheetFailedState(error)
   }

   internal fun rewardSucceeded(giftName: String?, type: String?) {
      ModuleEnvironment.firebaseCommunicationInterface?.sendEvent(
         "token_redeem",
         "gift_name",
         giftName.orEmpty()
      )

      // "Experiences" is the contest type, so it gets the contest variant of the success sheet.
      state = if (type == "Experiences") {
         KmmEvdaRenState.ContestBottomSheetSucceededState
      } else {
         KmmEvdaRenState.BottomSheetSucceededState
      }
   }

   /**
    * Claim shows full-screen loading. Redeem shows bottom-sheet loading and, for a recharge-only
    * user, fails at once with `RECHARGE_ONLY_ERROR` without contacting the repository. Null name,
    * type and contest id are sent as empty strings.
    */
   private fun sendProvisionRequest(selectedGiftId: String, name: String?, action: RefreshAction, type: String? = null,
                                    contestId: String? = null) {
      when (action) {
         RefreshAction.CLAIM_ACTION -> {
            showLoading()
         }

         RefreshAction.REDEEM_ACTION -> {
            showBottomSheetLoading()
            if (isRechargeOnlyUser()) {
               setRechargeOnlyError()
               return
            }
         }
         else -> {
         }
      }

      val provisionRequest = KmmGetProvisionRequest(KmmApiProvisionRequestData("PROVISIONREQ", selectedGiftId,
         name.orEmpty(), type.orEmpty(), contestId.orEmpty()))

      repository.sendProvisionRequest(provisionRequest,
         {
            when (action) {
               RefreshAction.REDEEM_ACTION -> {
                  // A null or empty box coupon counts as a plain redeem; otherwise the box coupon
                  // success state is shown.
                  if (it.boxCouponModel?.boxCoupon.isNullOrEmpty()) {
                     rewardSucceeded(name, type)
                  } else {
                     boxCouponSucceeded(it.boxCouponModel, name)
                  }
                  // Reloading with loading right after the success state means the delegate next
                  // receives `LoadingState`.
                  showHistory = false
                  getActiveTokens(true)
               }
               else -> {
               }
            }

            when (action) {
               RefreshAction.CLAIM_ACTION -> {
                  handleClaimSuccess()
               }
               else -> {
               }
            }
         },
         {
            // A redeem failure stays in the bottom sheet, while a claim failure becomes a
            // full-screen `ErrorState`.
            when (action) {
               RefreshAction.REDEEM_ACTION -> {
                  rewardFailed(it)
               }
               RefreshAction.CLAIM_ACTION -> {
                  this.showError(it)
               }
               else -> {
               }
            }
         })
   }

   private fun setRechargeOnlyError() {
      rewardFailed(KmmErrorWrapperModel(KmmWUErrorModel(RECHARGE_ONLY_ERROR)))
   }

   override fun obritecTabClicked() {
      state = KmmEvdaRenState.ObritecState(rewardConfigurationModel)
   }

   /**
    * An empty type skips both checks and sends the request. "Experiences" without seen terms first
    * shows the contest terms for `contestId`, and a later call with `seenTerms` true sends it.
    */
   override fun redeemClicked(selectedGiftId: String, giftName: String, type: String, contestId: String, seenTerms: Boolean) {
      when {
         type.isNotEmpty() && !TOKEN_TYPES.contains(type) -> {
            showUpdateError()
            return
         }
         type.isNotEmpty() && type == "Experiences" && !seenTerms -> {
            state = KmmEvdaRenState.ShowContestTermsState(contestId)
            return
         }
         else -> {
            sendProvisionRequest(selectedGiftId, giftName, RefreshAction.REDEEM_ACTION, type, contestId)
         }
      }
   }

   override fun seeMoreClicked() {
      ModuleEnvironment.firebaseCommunicationInterface?.logEvent("evdaRen_see_more_tap")
      state = KmmEvdaRenState.SeeMoreState
   }

   private fun showBottomSheetLoading() {
      state = KmmEvdaRenState.BottomSheetLoadingState
   }

   internal fun showError(errorWrapperModel: KmmErrorWrapperModel) {
      state = KmmEvdaRenState.ErrorState(errorWrapperModel)
   }

   private fun showLoading() {
      state = KmmEvdaRenState.LoadingState
   }

   private fun showOnBoarding(data: ActiveTokensModel) {
      state = KmmEvdaRenState.OnBoardingState(data)
   }

   private fun showRewardHistory(showCouponTab: Boolean) {
      ModuleEnvironment.firebaseCommunicationInterface?.logEvent("evdaRen_history_tap")
      state = KmmEvdaRenState.HistoryState(showCouponTab)
   }

   private fun showRewardInfo() {
      ModuleEnvironment.firebaseCommunicationInterface?.logEvent("evdaRen_info_tap")
      state = KmmEvdaRenState.RewardInfoState
   }

   private fun showUpdateError() {
      rewardFailed(KmmErrorWrapperModel(KmmWUErrorModel(UPDATE_ERROR)))
   }

   override fun topUpClicked() {
      state = KmmEvdaRenState.TopUpState
   }

   private fun updateBannerData(bannerData: SurpriseTokenModel?) {
      state = KmmEvdaRenState.BannerState(bannerData)
   }

   /**
    * The history check runs after the data state is assigned, so the delegate receives both states
    * in turn.
    */
   private fun updateData(data: ActiveTokensModel) {
      state = if (data.tokenList.isEmpty()) {
         KmmEvdaRenState.EmptyRewardsState
      } else {
         KmmEvdaRenState.DataState(data, rewardConfigurationModel, isSuspended)
      }

      if (showHistory) {
         state = KmmEvdaRenState.HistoryState(true)
      }
   }

   override fun voucherTabClicked() {
      state = KmmEvdaRenState.VoucherState(rewardConfigurationModel)
   }

   /**
    * Logs the redeem event even for a null model, but then leaves the state unchanged.
    */
   internal fun boxCouponSucceeded(model: BoxCouponModel?, giftName: String?) {
      ModuleEnvironment.firebaseCommunicationInterface?.sendEvent(
         "token_redeem",
         "gift_name",
         giftName.orEmpty()
      )

      model?.let {
         state = KmmEvdaRenState.BottomSheetBoxCouponSucceededState(it)
      }

   }
}
