/*
 * Shows a reward history screen with three tabs (data, voice and coupons), driven by a shared view
 * model that pushes KmmEvdaRenHistoryState values into updateState. onCreateView builds the view
 * model with a weak reference to this fragment and the showCouponTab flag, then calls init. The
 * clicks wired in onViewCreated only notify the view model, which answers with states. List states
 * fill or refresh a per-tab adapter, empty states set a per-tab flag, and Show*State values switch
 * which tab is visible by reading those flags. Top-up and close states leave the screen through
 * the host activity.
 */
package gr.dorvovik.whatsup.evdaRen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentEvdaRenHistoryBinding
import app.history.adapters.ContestClickListener
import app.history.adapters.HistoryTokenAdapter
import app.history.adapters.SimpleHistoryTokenAdapter
import app.listeners.ReloadListener as OpenTopUpListener
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.IKmmEvdaRenHistoryViewModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.CloseState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.CouponState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.DataState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.EmptyCouponsState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.EmptyDataState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.EmptyVoiceState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.LoadingState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.ShowCouponsState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.ShowDataState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.ShowVoiceState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.TopUpState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryState.VoiceState
import gr.valdato.kmmsharedmodule.logic.evdaRen.history.KmmEvdaRenHistoryViewModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.HistoryToken
import java.lang.ref.WeakReference

/**
 * The fragment is its own view-model callback through updateState. It is also the click listener
 * passed to the coupon adapter, so taps on coupon rows come back to onContestClick.
 */
class EvdaRenHistoryFragment : BaseMviFragment<KmmEvdaRenHistoryViewModel>(), IKmmEvdaRenHistoryViewModel,
    ContestClickListener {

    /**
     * A new instance is assigned in every onCreateView. getMviView returns it, so any call through
     * getMviView before the first onCreateView throws, because the lateinit is still unset.
     */
    protected lateinit var viewModel: KmmEvdaRenHistoryViewModel

    /**
     * This is null until onCreateView runs. Every UI access goes through ?., so a call made
     * without a binding changes nothing.
     */
    private var binding: FragmentEvdaRenHistoryBinding? = null
    /**
     * Each adapter is created on the first list state for its tab and reused after that.
     * onCreateView sets all three back to null, so a new view gets new adapters attached to its
     * own new recyclers.
     */
    private var dataAdapter: SimpleHistoryTokenAdapter ?= null
    private var voiceAdapter: SimpleHistoryTokenAdapter ?= null
    private var couponAdapter: HistoryTokenAdapter ?= null
    /**
     * These flags are set by an Empty*State and cleared when that tab's list arrives, and they are
     * read only when a tab is shown. An Empty*State therefore has to arrive before its Show*State,
     * or the tab will show the list instead of the empty message.
     */
    private var dataEmpty = false
    private var voiceEmpty = false
    private var couponsEmpty = false

    /**
     * CloseState in updateState also ends at onBackPressed, so the close button and a close from
     * the view model share one exit path.
     */
    private fun onBackClicked(view: View) {

        onBackPressed()
    }


    /**
     * This does not open top-up itself. The request goes to the view model, and the activity is
     * only called when updateState receives TopUpState.
     */
    private fun onTopUpClicked(view: View) {
        getMviView().topUpClicked()
    }

    /**
     * The safe cast makes this a no-op when the host is not a EvdaRenActivity.
     */
    private fun onHelpClicked(view: View) {

        (activity as? EvdaRenActivity)?.showRewardInfo()
    }

    /**
     * A tab click only informs the view model. Visibility changes only when the matching
     * Show*State comes back.
     */
    private fun onDataTabClicked(view: View) {
        getMviView().dataTabClicked()
    }

    private fun onVoiceTabClicked(view: View) {
        getMviView().voiceTabClicked()
    }

    private fun onCouponsTabClicked(view: View) {
        getMviView().couponsTabClicked()
    }

    /**
     * Only the coupon selection marker is shown. INVISIBLE keeps the other markers' space in the
     * tab row, while GONE recyclers take no space at all. In the empty branch the subtitle is left
     * as it was and historyContainer is hidden, so only the empty-state text appears.
     */
    private fun showCouponsTab() {
        binding?.historyCategoriesContainer?.selectedDataCategory?.visibility = View.INVISIBLE
        binding?.historyCategoriesContainer?.selectedVoiceCategory?.visibility = View.INVISIBLE
        binding?.historyCategoriesContainer?.selectedCouponCategory?.visibility = View.VISIBLE
        binding?.rewardHistoryDataRecycler?.visibility = View.GONE
        binding?.rewardHistoryVoiceRecycler?.visibility = View.GONE
        if (couponsEmpty){
            binding?.rewardHistoryCouponRecycler?.visibility = View.GONE
            binding?.emptyStateContainer?.visibility = View.VISIBLE
            binding?.historyContainer?.visibility = View.GONE
            binding?.emptyStateText?.text = getString(R.string.reload_it_history_description_empty_coupons)
        }else{
            binding?.rewardHistoryCouponRecycler?.visibility = View.VISIBLE
            binding?.historySubtitle?.text = getString(R.string.reload_it_history_description_coupons)
            binding?.emptyStateContainer?.visibility = View.GONE
            binding?.historyContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * This follows the same layout rules as showCouponsTab, applied to the data recycler, the data
     * marker and the data strings.
     */
    private fun showDataTab() {
        binding?.historyCategoriesContainer?.selectedDataCategory?.visibility = View.VISIBLE
        binding?.historyCategoriesContainer?.selectedVoiceCategory?.visibility = View.INVISIBLE
        binding?.historyCategoriesContainer?.selectedCouponCategory?.visibility = View.INVISIBLE
        binding?.rewardHistoryVoiceRecycler?.visibility = View.GONE
        binding?.rewardHistoryCouponRecycler?.visibility = View.GONE
        if (dataEmpty){
            binding?.rewardHistoryDataRecycler?.visibility = View.GONE
            binding?.emptyStateContainer?.visibility = View.VISIBLE
            binding?.historyContainer?.visibility = View.GONE
            binding?.emptyStateText?.text = getString(R.string.reload_it_history_description_empty_data)
        }else{
            binding?.rewardHistoryDataRecycler?.visibility = View.VISIBLE
            binding?.historySubtitle?.text = getString(R.string.reload_it_history_description_data)
            binding?.emptyStateContainer?.visibility = View.GONE
            binding?.historyContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * This follows the same layout rules as showCouponsTab, applied to the voice recycler, the
     * voice marker and the voice strings.
     */
    private fun showVoiceTab() {
        binding?.historyCategoriesContainer?.selectedDataCategory?.visibility = View.INVISIBLE
        binding?.historyCategoriesContainer?.selectedVoiceCategory?.visibility = View.VISIBLE
        binding?.historyCategoriesContainer?.selectedCouponCategory?.visibility = View.INVISIBLE
        binding?.rewardHistoryDataRecycler?.visibility = View.GONE
        binding?.rewardHistoryCouponRecycler?.visibility = View.GONE
        if (voiceEmpty){
            binding?.rewardHistoryVoiceRecycler?.visibility = View.GONE
            binding?.emptyStateContainer?.visibility = View.VISIBLE
            binding?.historyContainer?.visibility = View.GONE
            binding?.emptyStateText?.text = getString(R.string.reload_it_history_description_empty_voice)
        }else{
            binding?.rewardHistoryVoiceRecycler?.visibility = View.VISIBLE
            binding?.historySubtitle?.text = getString(R.string.reload_it_history_description_voice)
            binding?.emptyStateContainer?.visibility = View.GONE
            binding?.historyContainer?.visibility = View.VISIBLE
        }
    }


    /**
     * The adapter and layout manager are created on the first call for each view only. Later calls reuse that
     * adapter through replaceTokens, so the recycler is never given a second adapter.
     */
    private fun showCoupons(tokenList: ArrayList<HistoryToken>) {
        // The subtitle is set whichever tab is on screen. For example, a CouponState arriving
        // while the data tab is visible shows the coupon subtitle until the next non-empty
        // Show*State sets it again.
        binding?.historySubtitle?.text = getString(R.string.reload_it_history_description_coupons)
        if (couponAdapter == null) {
            couponAdapter = HistoryTokenAdapter(
                    tokenList,
                    this
            )
            // The layout manager is created and attached only together with the first adapter, so
            // each recycler gets exactly one.
            val linearLayoutManager = LinearLayoutManager(context)
            binding?.rewardHistoryCouponRecycler?.layoutManager = linearLayoutManager
            binding?.rewardHistoryCouponRecycler?.adapter = couponAdapter
        } else {
            // The new list goes to the adapter that is already attached. The recycler keeps its
            // adapter and layout manager.
            couponAdapter?.replaceTokens(tokenList)
        }
    }

    /**
     * This works like showCoupons, but SimpleHistoryTokenAdapter receives no listener. Only coupon
     * rows reach onContestClick.
     */
    private fun showData(tokenList: ArrayList<HistoryToken>) {
        binding?.historySubtitle?.text = getString(R.string.reload_it_history_description_data)
        if (dataAdapter == null) {
            dataAdapter = SimpleHistoryTokenAdapter(
                    tokenList
            )
            val linearLayoutManager = LinearLayoutManager(context)
            binding?.rewardHistoryDataRecycler?.layoutManager = linearLayoutManager
            binding?.rewardHistoryDataRecycler?.adapter = dataAdapter
        } else {
            dataAdapter?.replaceTokens(tokenList)
        }
    }

    /**
     * This works like showData, using the voice recycler and the voice subtitle.
     */
    private fun showVoice(tokenList: ArrayList<HistoryToken>) {
        binding?.historySubtitle?.text = getString(R.string.reload_it_history_description_voice)
        if (voiceAdapter == null) {
            voiceAdapter = SimpleHistoryTokenAdapter(
                    tokenList
            )
            val linearLayoutManager = LinearLayoutManager(context)
            binding?.rewardHistoryVoiceRecycler?.layoutManager = linearLayoutManager
            binding?.rewardHistoryVoiceRecycler?.adapter = voiceAdapter
        } else {
            voiceAdapter?.replaceTokens(tokenList)
        }
    }

    /**
     * BaseMviFragment calls this to reach the view model. It reads the lateinit field, so it must
     * not run before onCreateView.
     */
    override fun getMviView(): KmmEvdaRenHistoryViewModel {
        return this.viewModel
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated with attachToParent set to false, because the fragment framework
        // attaches the returned root itself.
        binding = FragmentEvdaRenHistoryBinding.inflate(inflater, container, false)
        // These are cleared before the view model exists, so any list state sent during init
        // builds new adapters for this binding's recyclers.
        dataAdapter = null
        voiceAdapter = null
        couponAdapter = null
        // WeakReference keeps the view model's link from holding the fragment in memory.
        // isFromCoupon copies showCouponTab, which is a plain field set by newInstance. A fragment
        // built any other way gets false.
        viewModel = KmmEvdaRenHistoryViewModel(
                WeakReference(this),
                isFromCoupon = showCouponTab
        )
        // init runs after the binding exists but before onViewCreated adds the listeners. States
        // sent during init can update the views, but no click can arrive yet.
        getMviView().init()
        return binding?.root
    }

    /**
     * This needs onCreateView to have run first. Before that, the lateinit viewModel behind
     * getMviView() is unset and the call throws.
     */
    fun refresh(showCouponTab: Boolean) {
        // The request goes straight to the view model. The screen only changes through the states
        // it sends back to updateState.
        getMviView().refreshData(showCouponTab)
    }

    /**
     * Listeners are attached only after onCreateView has created the view model, so a click can
     * never reach an unset getMviView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This sets the top-up button label in code each time a view is created.
        binding?.infoTopUpButton?.setText(getString(R.string.reload_it_top_up_button))

        // Every handler below only forwards to a private method. Tab and top-up clicks reach the
        // view model, while close and help act on this fragment or its activity.
        binding?.modalCloseButtonWrapper?.setOnClickListener {
                view: View -> onBackClicked(view)
        }
        binding?.infoTopUpButton?.setOnClickListener {
                view: View -> onTopUpClicked(view)
        }
        binding?.showPossibleRewardsContainer?.setOnClickListener{
                view: View -> onHelpClicked(view)
        }

        binding?.historyCategoriesContainer?.dataHistoryButton?.setOnClickListener {
                view: View -> onDataTabClicked(view)
        }

        binding?.historyCategoriesContainer?.voiceHistoryButton?.setOnClickListener {
                view: View -> onVoiceTabClicked(view)
        }

        binding?.historyCategoriesContainer?.couponHistoryButton?.setOnClickListener {
                view: View -> onCouponsTabClicked(view)
        }

    }

    /**
     * The experience is looked up by contestId, and an unknown id does nothing. A package opens
     * only when winType is "package" and packageId is non-empty. For example, winType "package"
     * with an empty packageId does nothing, and so does any other winType.
     */
    override fun onContestClick(contestId: String?, isCoupon: Boolean) {
        ExperiencesModel.getModelByContestId(contestId)?.let { experience ->
            if(experience.winType == "package" && !experience.packageId.isNullOrEmpty()) {
                (activity as? EvdaRenActivity)?.openPackage(experience.packageId)
            }
        }
    }

    override fun updateState(state: KmmEvdaRenHistoryState) {
        // The progress bar is visible only when the state equals LoadingState, and every other
        // state hides it. The LoadingState branch below sets the same value again.
        binding?.evdaRenHistoryProgressBar?.root?.visibility = if (state == LoadingState) View.VISIBLE else View.GONE
        // Empty states only set a flag; the matching tab renders it when shown.
        when (state) {
            is LoadingState -> binding?.evdaRenHistoryProgressBar?.root?.visibility = View.VISIBLE

            is DataState -> {dataEmpty = false; showData(state.data)}
            is EmptyDataState -> dataEmpty = true
            is ShowDataState -> showDataTab()

            is VoiceState -> {voiceEmpty = false; showVoice(state.voice)}
            is EmptyVoiceState -> voiceEmpty = true
            is ShowVoiceState -> showVoiceTab()


            is CouponState -> {couponsEmpty = false; showCoupons(state.coupons)}
            is EmptyCouponsState -> couponsEmpty = true
            is ShowCouponsState -> showCouponsTab()

            is TopUpState -> {(activity as OpenTopUpListener).onReload()}
            is CloseState -> this.onBackPressed()
            else -> {}
        }
    }

    companion object {
        /**
         * The flag is set right after construction, before the fragment can create its view, so
         * onCreateView passes it to the view model.
         */
        fun newInstance(origin: Boolean): EvdaRenHistoryFragment {
            val fragment = EvdaRenHistoryFragment()
            fragment.showCouponTab = origin
            return fragment
        }
    }

    /**
     * This is read only in onCreateView, and only when the view model is created. Changing it
     * later has no effect until a new view is created. Use refresh to switch tabs on a live view.
     */
    var showCouponTab = false;
}
