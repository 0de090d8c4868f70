/*
 * Shows reward information under three tabs, top-up, voucher and obritec, each with its own list
 * of reward banners in one recycler. User taps go to the shared view model, which answers through
 * updateState. A tab state moves the selection marker, sets the subtitle, records the category and
 * calls setupAdapters, which swaps the recycler's adapter. DataState only stores the reward
 * configuration, which later tab switches read. Close, profile and top-up states go to the host
 * activity.
 */
package gr.dorvovik.whatsup.evdaRen.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EvdaRenInfoBinding
import app.history.adapters.RewardBannerAdapter
import app.rewards.RewardBannerFilter
import app.listeners.ReloadListener
import app.listeners.UpdateListener
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum
import gr.valdato.kmmsharedmodule.logic.evdaRen.info.IKmmEvdaRenInfoViewModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.info.KmmEvdaRenInfoState
import gr.valdato.kmmsharedmodule.logic.evdaRen.info.KmmEvdaRenInfoViewModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel
import java.lang.ref.WeakReference

class EvdaRenInfoFragment : BaseMviFragment<KmmEvdaRenInfoViewModel>(),
    IKmmEvdaRenInfoViewModel {

    companion object {
        /**
         * The origin is kept in the arguments under the key origin; only a value equal to one of
         * the PaymentsCategoriesEnum category strings selects a tab.
         */
        fun newInstance(origin: String): EvdaRenInfoFragment {
            return EvdaRenInfoFragment().apply {
                arguments = Bundle().apply { putString("origin", origin) }
            }
        }
    }

    /**
     * Built when the fragment is constructed and given only a weak reference to it, so the view
     * model does not keep the fragment alive. getMviView returns this same instance every time.
     */
    private val viewModel =
        KmmEvdaRenInfoViewModel(WeakReference(this))

    override fun getMviView(): KmmEvdaRenInfoViewModel {
        return viewModel
    }

    /**
     * Set in onCreateView. Every use goes through safe calls, so any call made while it is null
     * does nothing.
     */
    private var binding: EvdaRenInfoBinding? = null
    /**
     * Read from the origin that newInstance puts in the arguments, which survive the fragment's
     * recreation through its empty constructor; then set by the show*Tab methods.
     */
    private var selectedCategory: String? = null
    /**
     * These are fragment fields, not view fields, so a recreated view reuses the adapters built by
     * the first setupAdapters call.
     */
    private var topUpAdapter: RewardBannerAdapter? = null
    private var voucherAdapter: RewardBannerAdapter? = null
    private var obritecAdapter: RewardBannerAdapter? = null
    /**
     * Stays null until a DataState arrives. The show*Tab methods read its descriptions, and
     * setupAdapters reads its banners.
     */
    private var rewardConfig: RewardConfigurationModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedCategory = arguments?.getString("origin")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EvdaRenInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Steps run in order: view model init, then adapters, so the recycler has a layout manager
        // and, for a known origin, its adapter. Listeners and the title gradient follow, and
        // restoreSelectedTab comes last because it asks the view model to switch tabs.
        getMviView().init()
        setupAdapters()
        setupClickListeners()
        applyTitleGradient()
        restoreSelectedTab()
    }

    override fun updateState(state: KmmEvdaRenInfoState) {
        // The listener casts throw ClassCastException if the host activity does not implement
        // UpdateListener or ReloadListener. DataState changes nothing on screen by itself.
        when (state) {
            is KmmEvdaRenInfoState.CloseState -> onBackPressed()
            is KmmEvdaRenInfoState.UserProfileState -> (activity as UpdateListener).onUpdate()
            is KmmEvdaRenInfoState.TopUpState -> (activity as ReloadListener).onReload()
            is KmmEvdaRenInfoState.CleanState -> showTopUpTab()
            is KmmEvdaRenInfoState.VoucherState -> showVoucherTab()
            is KmmEvdaRenInfoState.ObritecState -> showObritecTab()
            is KmmEvdaRenInfoState.DataState -> rewardConfig = state.data
        }
    }

    /**
     * Each adapter is built only while its field is null, so its banner list is filtered from
     * rewardConfig as it stood at that first call. Later calls only replace the layout manager and
     * pick the adapter for selectedCategory. For example, a switch to the voucher tab sets
     * selectedCategory to the voucher string, and this call then attaches voucherAdapter.
     */
    private fun setupAdapters() {
        if (topUpAdapter == null) {
            topUpAdapter = RewardBannerAdapter(
                requireContext(),
                RewardBannerFilter.filterByLocation(
                    rewardConfig?.rewardBanners,
                    PaymentsCategoriesEnum.TOP_UP.category
                ),
                PaymentsCategoriesEnum.TOP_UP.category,
                false,
                null
            )
        }
        if (voucherAdapter == null) {
            voucherAdapter = RewardBannerAdapter(
                requireContext(),
                RewardBannerFilter.filterByLocation(
                    rewardConfig?.rewardBanners,
                    PaymentsCategoriesEnum.VOUCHER.category
                ),
                PaymentsCategoriesEnum.VOUCHER.category,
                false,
                null
            )
        }
        if (obritecAdapter == null) {
            obritecAdapter = RewardBannerAdapter(
                requireContext(),
                RewardBannerFilter.filterByLocation(
                    rewardConfig?.rewardBanners,
                    PaymentsCategoriesEnum.OBRITEC.category
                ),
                PaymentsCategoriesEnum.OBRITEC.category,
                false,
                null
            )
        }

        // A new vertical manager is set on every call, including each tab switch.
        val layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        binding?.infoRecycler?.layoutManager = layoutManager

        // An unknown category leaves the current adapter in place
        when (selectedCategory) {
            // A null category, as when no origin was passed, leaves the recycler with no adapter
            // until a tab state arrives.
            PaymentsCategoriesEnum.VOUCHER.category -> binding?.infoRecycler?.adapter = voucherAdapter
            PaymentsCategoriesEnum.TOP_UP.category -> binding?.infoRecycler?.adapter = topUpAdapter
            PaymentsCategoriesEnum.OBRITEC.category -> binding?.infoRecycler?.adapter = obritecAdapter
        }
    }

    /**
     * The gradient runs diagonally from the origin to the measured text width and the text size,
     * and CLAMP holds the end colours beyond that. For a title 300 px wide at a 60 px text size,
     * the line goes from (0,0) to (300,60). It is measured once, from the title text present when
     * the view is created.
     */
    private fun applyTitleGradient() {
        val textWidth = binding?.birthdayTextTitle?.paint?.measureText(
            binding?.birthdayTextTitle?.text.toString()
        ) ?: 0f
        val textHeight = binding?.birthdayTextTitle?.textSize ?: 0f
        val shader = LinearGradient(
            0f, 0f, textWidth, textHeight,
            intArrayOf(resources.getColor(R.color.startBlue), resources.getColor(R.color.endBlue)),
            null, Shader.TileMode.CLAMP
        )

        binding?.birthdayTextTitle?.paint?.shader = shader

    }

    private fun setupClickListeners() {
        with(binding) {
            // Taps only notify the view model. The tab changes happen when it sends the matching
            // state back to updateState.
            this?.infoCategoriesContainer?.cardInfoButton?.setOnClickListener {
                getMviView().cardTabClicked()
            }
            this?.infoCategoriesContainer?.voucherButton?.setOnClickListener {
                getMviView().voucherTabClicked()
            }
            this?.infoCategoriesContainer?.obritecButton?.setOnClickListener {
                getMviView().obritecTabClicked()
            }
            this?.infoTopUpButton?.setText(getString(R.string.reload_it_top_up_button))
            this?.modalCloseButtonWrapper?.setOnClickListener { getMviView().closeButtonClicked() }
            this?.infoTopUpButton?.setOnClickListener { getMviView().topUpClicked() }
            this?.birthdayBanner?.setOnClickListener { getMviView().birthdayBannerClicked() }
        }
    }

    private fun showTopUpTab() {
        binding?.infoCategoriesContainer?.selectedVoucherCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedObritecCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedCardCategory?.visibility = View.VISIBLE
        // Uses the configured description when present. With no DataState yet, or a null
        // description, the string resource is shown instead.
        binding?.rewardInfoSubtitleText?.text =
            rewardConfig?.topUpRewardDescription
                ?: resources?.getString(R.string.reload_it_info_card_subtitle)

        // Set before setupAdapters so that its when attaches the top-up adapter.
        selectedCategory = PaymentsCategoriesEnum.TOP_UP.category

        setupAdapters()
    }

    private fun showVoucherTab() {
        binding?.infoCategoriesContainer?.selectedCardCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedObritecCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedVoucherCategory?.visibility = View.VISIBLE
        binding?.rewardInfoSubtitleText?.text =
            rewardConfig?.voucherRewardDescription
                ?: resources?.getString(R.string.voucher_extra_text)

        // Same order as in showTopUpTab: the category is recorded first, then setupAdapters
        // attaches the matching adapter.
        selectedCategory = PaymentsCategoriesEnum.VOUCHER.category

        setupAdapters()
    }

    private fun showObritecTab() {
        binding?.infoCategoriesContainer?.selectedCardCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedVoucherCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedObritecCategory?.visibility = View.VISIBLE
        binding?.rewardInfoSubtitleText?.text =
            rewardConfig?.obritecRewardDescription
                ?: resources?.getString(R.string.reload_it_info_extra_obritec_text)

        selectedCategory = PaymentsCategoriesEnum.OBRITEC.category

        setupAdapters()
    }

    /**
     * Only voucher and obritec origins are replayed through the view model. A top-up, null or
     * unknown value makes no call here.
     */
    private fun restoreSelectedTab() {
        when (selectedCategory) {
            PaymentsCategoriesEnum.VOUCHER.category -> {
                getMviView().voucherTabClicked()
            }
            PaymentsCategoriesEnum.OBRITEC.category -> {
                getMviView().obritecTabClicked()
            }
        }
    }
}
