/*
 * Drives a seasonal gift-offer screen. It loads an offer configuration, decides whether one of its
 * weeks is running now, and pushes a sequence of states to a weakly held view. init fetches the
 * configuration, falling back to JSON kept in the user session. checkForNextCall then either
 * reports non-eligibility, loads history only, or builds the week list and requests donor
 * eligibility followed by gift history. The eligibility and history results are written into the
 * configuration's own gift objects in place, so the active-week list, the per-week lists and the
 * history lists all share the same instances.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.main

import gr.valdato.kmmsharedmodule.base.AppContext
import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiDonorEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiXmasHistoryRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiXmasGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiXmasWeekModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ConfigurationXmasGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDonorEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasConfigurationResponse
import gr.valdato.kmmsharedmodule.logic.xmas.XmasRepository
import gr.valdato.kmmsharedmodule.logic.xmas.models.WeekListModel
import java.lang.ref.WeakReference
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.serialization.json.Json

/**
 * Both repositories default to fresh instances unless the caller passes its own.
 */
class XmasOffer22MainViewModel(
    view: WeakReference<IXmasOffer22MainViewModel>?,
    private val configurationRepository: ConfigurationRepository = ConfigurationRepository(),
    private val repository: XmasRepository = XmasRepository()
) : KmmBaseViewModel<IXmasOffer22MainViewModel>(), XmasOffer22MainIntents {

    override var delegate: WeakReference<IXmasOffer22MainViewModel>? = view

    companion object {
        /**
         * Config startDate and endDate are multiplied by this before being compared with epoch
         * milliseconds, so they are read as epoch seconds; for example, an endDate of 100 becomes
         * 100000 ms.
         */
        private const val MULTIPLIER_1000 = 1000
    }

    private var activeWeek: ApiXmasWeekModel? = null
    /**
     * Index into xmasWeeks of the week running now, or null when none is; most readers fall back
     * to index 0 when it is null.
     */
    private var activeWeekPosition: Int? = null
    private var donorEligibilityData: KmmDonorEligibilityResponse? = null
    /**
     * Holds the same gift objects as the active week's config list, not copies, because apply
     * returns the receiver.
     */
    private val giftList: ArrayList<ConfigurationXmasGiftModel> = arrayListOf()
    private var historyData: KmmDonorEligibilityResponse? = null
    /**
     * Cleared as soon as the first history request is issued, not when it answers, so every later
     * call only re-parses whatever historyData holds.
     */
    private var mustCallHistory = true
    /**
     * Raw endDate of the active week, still in seconds, passed unchanged to the week and gift
     * states.
     */
    private var nextWeekDate: Long? = null
    /**
     * When the active week is shown, this is the very ArrayList behind giftList, so clearing
     * giftList empties it too until it is refilled.
     */
    private var shownGifts: List<ConfigurationXmasGiftModel>? = null
    private var xmasConfigurationModel: KmmXmasConfigurationResponse? = null
    private val weekList: ArrayList<WeekListModel> = arrayListOf()

    // Every new state is forwarded to the delegate
    var state: XmasOffer22MainState = XmasOffer22MainState.LoaderState(true)
        set(value) {
            field = value
            // If the view has been released, get() yields null and the update is dropped, but
            // field still keeps the new state.
            delegate?.get()?.updateState(value)
        }


    //region SERVICE CALLS
    private fun callDonorEligibility() {
        state = XmasOffer22MainState.LoaderState(true)
        repository.getDonorEligibility(KmmApiDonorEligibilityRequest(), { response ->
            donorEligibilityData = response
            parseDonorData()
            // By this point parseDonorData has already emitted the gift state and started the
            // history call.
            state = XmasOffer22MainState.LoaderState(false)
        }, {
            state = XmasOffer22MainState.LoaderState(false)
            // Both assignments reach the delegate in order, so the view hides the loader first and
            // then gets the error.
            state = XmasOffer22MainState.ServiceErrorState(it)
        })
    }

    private fun callXmasHistory(isActiveOffer: Boolean, weekPosition: Int?) {
        if (mustCallHistory) {
            repository.getXmasHistory(KmmApiXmasHistoryRequest(), { response ->
                historyData = response
                if (isActiveOffer) {
                    // A null position falls back to week 0.
                    parseActiveHistoryData(weekPosition ?: 0)
                } else {
                    parseHistoryData()
                }
                state = XmasOffer22MainState.LoaderState(false)
            }, {
                state = XmasOffer22MainState.LoaderState(false)
                // On the active-offer path the failure is not reported, because the active week's
                // gifts are already on screen.
                if (!isActiveOffer) {
                    state = XmasOffer22MainState.ServiceErrorState(it)
                }
            })
            mustCallHistory = false
        } else {
            // This branch always uses the active-week parser, whatever isActiveOffer says.
            parseActiveHistoryData(weekPosition ?: 0)
        }
    }
    //endregion

    //region APP LOGIC
    private fun checkForActiveWeek() {
        // If the weeks are null or empty, the max is null and becomes 0, so the offer counts as
        // ended and only history is loaded.
        val maxEndDate = xmasConfigurationModel?.xmasWeeks?.map { it.endDate ?: 0L }?.maxOrNull()
        if ((maxEndDate ?: 0L) * MULTIPLIER_1000 < Clock.System.now().toEpochMilliseconds()) {
            // No active week
            state = XmasOffer22MainState.XmasOfferHistoryState
            state = XmasOffer22MainState.LoaderState(true)
            // The 0 passed here is ignored, because the inactive path calls parseHistoryData.
            callXmasHistory(false, 0)
        } else {
            // Active week exists
            state = XmasOffer22MainState.XmasOfferActiveState
            createWeekList()
            // Between two weeks no week matches, so activeWeekPosition is null and the first
            // week's end date is used.
            nextWeekDate = xmasConfigurationModel?.xmasWeeks?.getOrNull(activeWeekPosition ?: 0)?.endDate
            setWeekState()
            callDonorEligibility()
        }
    }

    /**
     * In the active week, an entry counts only if it has a donorAsset; in other weeks, a gift
     * already marked used counts every matching entry.
     */
    private fun checkForDonor(giftModel: ApiXmasGiftModel, model: ConfigurationXmasGiftModel): Boolean =
        if (model.isActiveWeek == true) {
            giftModel.donorAsset != null
        } else {
            model.isUsed == true || giftModel.donorAsset != null
        }

    private fun checkForNextCall() {
        // Reached with null when both the remote fetch and the session JSON gave nothing.
        if (xmasConfigurationModel == null) {
            // Not eligible
            state = XmasOffer22MainState.LoaderState(false)
            state = XmasOffer22MainState.NotEligibleForXmasState("")
        } else {
            checkForActiveWeek()
        }
    }

    private fun createWeekList() {
        // Example: with active position 2, week 2 is selected, 3 is next, 0 and 1 are past, and 4
        // and up are future. Entries are appended without clearing, so each call adds a full set.
        activeWeekPosition = decideActiveWeek()
        xmasConfigurationModel?.xmasWeeks?.forEach { model ->
            weekList.add(
                WeekListModel(
                    position = model.position,
                    weekText = "${model.position?.plus(1)}\u03B7",
                    isSelected = model.position == activeWeekPosition,
                    isNext = model.position == activeWeekPosition?.plus(1),
                    isPast = (model.position ?: 0) < (activeWeekPosition ?: 0),
                    isFuture = (model.position ?: 0) > (activeWeekPosition?.plus(1) ?: 0)
                )
            )
        }
    }

    /**
     * Picks the first index whose start and end, scaled to ms, strictly bracket the current time;
     * null if none does, or if the weeks are null.
     */
    private fun decideActiveWeek(): Int? =
        xmasConfigurationModel?.xmasWeeks
            ?.indices
            ?.firstOrNull {
                Clock.System.now().toEpochMilliseconds() > (xmasConfigurationModel?.xmasWeeks?.getOrNull(it)?.startDate ?: 0L) * MULTIPLIER_1000 &&
                        Clock.System.now().toEpochMilliseconds() < (xmasConfigurationModel?.xmasWeeks?.getOrNull(
                    it
                )?.endDate ?: 0L) * MULTIPLIER_1000
            }

    /**
     * Returns the days component of the period from the earliest completion to the latest
     * completion plus the first bundle's duration in ms. Example: completions on day 0 and day 3
     * with a two-day duration give 5. With no dates, it returns 0.
     */
    private fun findDaysRange(model: ConfigurationXmasGiftModel, dates: ArrayList<Instant>): Int {
        val min = dates.minOrNull()
        var max = dates.maxOrNull()
        val duration = model.giftDetails?.bundles?.getOrNull(0)?.duration
        if (duration != null) {
            max = max?.let { Instant.fromEpochMilliseconds(it.toEpochMilliseconds() + duration) }
        }

        val days =
            if (max != null && min != null) min.periodUntil(max, TimeZone.UTC) else null
        return days?.days ?: 0
    }

    /**
     * Gathers BOX gifts from every week, in week order; the contest and telco helpers below do the
     * same for their own types.
     */
    private fun getBoxGifts(): ArrayList<ConfigurationXmasGiftModel> {
        val list = arrayListOf<ConfigurationXmasGiftModel>()
        xmasConfigurationModel?.xmasWeeks?.forEach { weekModel ->
            weekModel.gifts?.filter { it.type == GiftTypeEnum.BOX.id }?.let { boxList ->
                list.addAll(boxList)
            }
        }
        return list
    }

    private fun getContestGifts(): ArrayList<ConfigurationXmasGiftModel> {
        val list = arrayListOf<ConfigurationXmasGiftModel>()
        xmasConfigurationModel?.xmasWeeks?.forEach { weekModel ->
            weekModel.gifts?.filter { it.type == GiftTypeEnum.CONTEST.id }?.let { boxList ->
                list.addAll(boxList)
            }
        }
        return list
    }

    private fun getInClientModel() {
        AppContext.userSession?.xmasConfigurationJson?.let {
            // decodeFromString throws if the stored JSON doesn't match
            // KmmXmasConfigurationResponse; if there is no JSON, the model stays as it was.
            with(Json) {
                xmasConfigurationModel = decodeFromString(KmmXmasConfigurationResponse.serializer(), it)
            }
        }
        checkForNextCall()
    }

    private fun getTelcoDaysReceived(model: ConfigurationXmasGiftModel): Int {
        val msisdn = AppContext.userSession?.msisdn
        val ranges = arrayListOf<Instant>()
        historyData?.gifts?.filter {
            // A history entry belongs to this gift if its giftId matches any of the three service
            // ids.
            it.giftId == model.giftDetails?.prepaidSelf ||
                    it.giftId == model.giftDetails?.prepaidDonation ||
                    it.giftId == model.giftDetails?.postPaidService
        }?.forEach {
            if (msisdn == it.asset && checkForDonor(it, model)) {
                it.completionDate?.let { date ->
                    ranges.add(Instant.parse("${date}Z"))
                }
            }
        }
        return findDaysRange(model, ranges)
    }

    private fun getTelcoGifts(): ArrayList<ConfigurationXmasGiftModel> {
        val list = arrayListOf<ConfigurationXmasGiftModel>()
        xmasConfigurationModel?.xmasWeeks?.forEach { weekModel ->
            weekModel.gifts?.filter { it.type == GiftTypeEnum.TELCO.id }?.let { boxList ->
                list.addAll(boxList)
            }
        }
        return list
    }

    private fun getTelcoIsUsed(model: ConfigurationXmasGiftModel): Boolean {
        val msisdn = AppContext.userSession?.msisdn
        // Starts from the current flag and can only turn it on: any matching entry where the user
        // is the recipient or the donor marks it used.
        var isUsed = model.isUsed ?: false
        historyData?.gifts?.filter {
            it.giftId == model.giftDetails?.prepaidSelf ||
                    it.giftId == model.giftDetails?.prepaidDonation ||
                    it.giftId == model.giftDetails?.postPaidService
        }?.forEach {
            if (msisdn == it.asset || msisdn == it.donorAsset) {
                isUsed = true
            }
        }
        return isUsed
    }

    private fun getTelcoItem(model: ConfigurationXmasGiftModel): ConfigurationXmasGiftModel =
        model.apply {
            // Left untouched unless donor eligibility lists at least one of this gift's service
            // ids.
            if (isRightServices(this)) {
                var selfDonor = false
                var canDonate = false
                donorEligibilityData?.gifts?.filter { entry ->
                    entry.giftId == giftDetails?.postPaidService ||
                            entry.giftId == giftDetails?.prepaidDonation ||
                            entry.giftId == giftDetails?.prepaidSelf
                }?.forEach {
                    when {
                        it.status == StatusEnum.SUSPENDED.id -> {
                            isEligible = false
                            this@XmasOffer22MainViewModel.state = XmasOffer22MainState.NotEligibleForXmasState("")
                            // This return skips only the self-donor check for this entry; later
                            // entries can still set isEligible to true again.
                            return@forEach
                        }
                        it.status == StatusEnum.PENDING.id || it.status == StatusEnum.COMPLETED.id -> {
                            isEligible = false
                            isUsed = true
                            return@forEach
                        }
                        it.status == StatusEnum.NOT_RECHARGED.id -> {
                            isEligible = true
                            isNotRecharged = true
                            return@forEach
                        }
                        it.eligible == true || it.eligibleToDonate == true -> {
                            isEligible = true
                            canDonate = true
                        }
                    }
                    if (it.giftId == giftDetails?.prepaidSelf && it.eligible == true) {
                        selfDonor = true
                    }
                }
                // Example: if an entry can donate but no prepaidSelf entry is eligible, the gift
                // is donate-only.
                giftDetails?.isDonateOnly = !selfDonor && canDonate
            }
        }

    private fun getTelcoReceivedTimes(model: ConfigurationXmasGiftModel): Int {
        val msisdn = AppContext.userSession?.msisdn
        var receivedTimes = 0
        historyData?.gifts?.filter {
            it.giftId == model.giftDetails?.prepaidSelf ||
                    it.giftId == model.giftDetails?.prepaidDonation ||
                    it.giftId == model.giftDetails?.postPaidService
        }?.forEach {
            // Counts matching entries where the user is the recipient and checkForDonor accepts
            // them.
            if (msisdn == it.asset && checkForDonor(it, model)) {
                receivedTimes++
            }
        }
        return receivedTimes
    }

    private fun isRightServices(model: ConfigurationXmasGiftModel): Boolean {
        donorEligibilityData?.gifts?.forEach { gift ->
            if (gift.giftId == model.giftDetails?.postPaidService ||
                gift.giftId == model.giftDetails?.prepaidDonation ||
                gift.giftId == model.giftDetails?.prepaidSelf
            ) {
                return true
            }
        }
        return false
    }

    private fun parseActiveHistoryData(position: Int) {
        // An active week shows the already-built giftList; any other week uses that week's config
        // gifts directly.
        val gifts = if (activeWeekPosition == null || position != activeWeekPosition) {
            xmasConfigurationModel?.xmasWeeks?.getOrNull(position)?.gifts
        } else {
            giftList
        }
        gifts?.forEach { model ->
            model.apply {
                isActiveWeek = activeWeekPosition != null && position == activeWeekPosition
                when (type) {
                    GiftTypeEnum.BOX.id -> isUsed = false
                    GiftTypeEnum.TELCO.id -> {
                        isUsed = getTelcoIsUsed(this)
                        // Unlimited bundles track days received; all other bundles track how many
                        // times the gift was received.
                        when (giftDetails?.bundles?.getOrNull(0)?.isUnlimited == true) {
                            true -> receivedDays = getTelcoDaysReceived(this)
                            false -> receivedTimes = getTelcoReceivedTimes(this)
                        }
                    }
                }
            }
        }
        gifts?.let {
            setGiftsState(it)
        }
    }

    private fun parseDonorData() {
        // Needed because both onGiftSuccess and weekClicked call this again.
        if (giftList.isNotEmpty()) {
            giftList.clear()
        }
        // giftItemClicked indexes into the list last passed to setGiftsState, so click positions
        // refer to the shown gift order.
        activeWeek = xmasConfigurationModel?.xmasWeeks?.getOrNull(activeWeekPosition ?: 0)
        activeWeek?.gifts?.forEach { model ->
            model.apply {
                isActiveWeek = true
                when (type) {
                    GiftTypeEnum.BOX.id -> {
                        isEligible = true
                        giftList.add(this)
                    }
                    // getTelcoItem returns the same object, so the entry added is the config model
                    // itself, updated.
                    GiftTypeEnum.TELCO.id -> giftList.add(getTelcoItem(this))
                    GiftTypeEnum.CONTEST.id ->
                        giftList.add(this)
                }
            }
        }
        setGiftsState(giftList)
        // History is parsed for the active week, which re-sends the gift state with usage counts
        // filled in.
        callXmasHistory(true, activeWeekPosition)
    }

    private fun parseHistoryData() {
        // Telco gifts from every week are rebuilt with usage and counts; unlike the active view,
        // the week doesn't matter.
        val gifts = getTelcoGifts()
        gifts.forEach { model ->
            model.apply {
                isActiveWeek = false
                isUsed = getTelcoIsUsed(this)
                when (giftDetails?.bundles?.getOrNull(0)?.isUnlimited == true) {
                    true -> receivedDays = getTelcoDaysReceived(this)
                    false -> receivedTimes = getTelcoReceivedTimes(this)
                }
            }
        }
        state = XmasOffer22MainState.LoaderState(false)
        state = XmasOffer22MainState.UpdateHistoryGiftState(gifts, GiftTypeEnum.TELCO.id)
    }

    private fun setGiftsState(list: ArrayList<ConfigurationXmasGiftModel>) {
        shownGifts = list
        state = XmasOffer22MainState.UpdateGiftState(list, nextWeekDate)
    }

    private fun setWeekState() {
        state = XmasOffer22MainState.WeekSelectionState(weekList, nextWeekDate)
    }

    private fun showBoxGifts() {
        // Resets isUsed on the shared config objects, which also clears it in any week list that
        // holds them.
        val gifts = getBoxGifts().apply {
            forEach {
                it.isUsed = false
            }
        }
        state = XmasOffer22MainState.UpdateHistoryGiftState(gifts, GiftTypeEnum.BOX.id)
    }

    private fun showContestGifts() {
        val gifts = getContestGifts()
        state = XmasOffer22MainState.UpdateHistoryGiftState(gifts, GiftTypeEnum.CONTEST.id)
    }
    //endregion

    //region INTENTS
    override fun closeClicked() {
        state = XmasOffer22MainState.CloseState
    }


    override fun giftItemClicked(position: Int) {
        // get throws if the position is outside the shown gift list.
        val model = shownGifts?.get(position)
        model?.let { gift ->
            when (gift.type) {
                GiftTypeEnum.BOX.id ->
                    state = XmasOffer22MainState.XmasBoxGiftClickedState(gift.giftDetails)
                GiftTypeEnum.CONTEST.id ->
                    state = XmasOffer22MainState.XmasContestGiftClickedState(gift.contestId)
                GiftTypeEnum.TELCO.id ->
                    state = XmasOffer22MainState.XmasTelcoGiftClickedState(gift)
            }
        }
    }

    /**
     * Unknown category ids are ignored.
     */
    override fun historyCategoryClicked(categoryType: String) {
        when (categoryType) {
            GiftTypeEnum.TELCO.id -> parseHistoryData()
            GiftTypeEnum.BOX.id -> showBoxGifts()
            GiftTypeEnum.CONTEST.id -> showContestGifts()
        }
    }

    override fun init() {
        state = XmasOffer22MainState.LoaderState(true)
        configurationRepository.getXmasConfiguration({ response ->
            xmasConfigurationModel = response
            checkForNextCall()
        }, {
            // Any failure of the remote fetch falls back to the configuration stored in the
            // session.
            getInClientModel()
        })
    }

    override fun onGiftSuccess() {
        // Re-requests eligibility, so the active week's gifts are rebuilt from the new statuses.
        callDonorEligibility()
    }


    override fun weekClicked(position: Int) {
        // Example: with active position 2, clicking 0 or 1 shows that week's history; clicking 2
        // or a later week rebuilds the active week's gifts. A null active position makes every
        // click take the second branch.
        if (position < (activeWeekPosition ?: 0)) {
            callXmasHistory(true, position)
        } else {
            parseDonorData()
        }
        weekList.forEach {
            // Only the selection flag moves; past, next and future stay as createWeekList set
            // them.
            it.isSelected = it.position == position
        }
        state = XmasOffer22MainState.WeekSelectionState(weekList, nextWeekDate)
    }
    //endregion
}
