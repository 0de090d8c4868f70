/*
 * Drives a screen where a subscriber picks a Flexy bundle and optional gifts, starting from a
 * sticky StorePackageModel posted on EventBus. onCreate checks that a sticky package exists, reads
 * intent extras, then runs eligibility checks that either close the screen, fetch fresh package
 * data or hand off to FlexyFlowHelper. Bundle and gift picks arrive through the
 * BundleSelectionListener and BottomSheetListener callbacks. Each pick updates selectedBundle,
 * selectedGifts and productItems, and the gift list, price text and balance panel are redrawn from
 * that shared state. Assigning productItems rebuilds the gift list through its setter, so a new
 * list must be assigned, not changed in place, for the adapter to see it.
 */
package gr.dorvovik.whatsup.activities

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.consent2.RewardBottomSheet
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.fragments.WhatsNewFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import gr.dorvovik.whatsup.services.domainmodels.InquireExtraResponse
import gr.dorvovik.whatsup.services.request.InquireExtraRequest
import gr.dorvovik.whatsup.Utils.DialogUtils
import app.util3.AmountFormatter
import gr.dorvovik.whatsup.Utils.FlexyFlowHelper
import gr.dorvovik.whatsup.Utils.PreferencesUtils
import gr.dorvovik.whatsup.Utils.PriceFormatter
import util.StringUtils
import gr.dorvovik.whatsup.a.FlexyBundleAdapter
import gr.dorvovik.whatsup.a.FlexyGiftAdapter
import gr.dorvovik.whatsup.interfaces.BottomSheetListener
import gr.dorvovik.whatsup.j.BundleSelectionListener
import gr.dorvovik.whatsup.listeners.OkDialogListener
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.models.enums.GifFragmentTypeEnum
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.FlexyCategoryViewModel
import gr.dorvovik.whatsup.models.FlexyGroupModel
import gr.dorvovik.whatsup.models.FlexyProductItemsModel
import gr.dorvovik.whatsup.models.FlexyProductsModel
import gr.dorvovik.whatsup.models.GenericFlexyModel
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel
import gr.dorvovik.whatsup.r.FlexySelectBundlesBinding
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

class FlexySelectBundlesActivityNew : BaseActivity(), BundleSelectionListener, BottomSheetListener {
    private lateinit var whatsNewFragment: WhatsNewFragment
    /**
     * View binding, set in onCreate before any other view work; every view access goes through it
     * with safe calls, so a missing view is skipped silently.
     */
    var binding: FlexySelectBundlesBinding? = null
        private set
    private var bundlesAdapter: FlexyBundleAdapter? = null
    private var giftsAdapter: FlexyGiftAdapter? = null

    /**
     * Bottom sheet for the reward flow; applySelectedBundle shows the intro dialog only while this
     * is still null.
     */
    internal var bottomSheet: RewardBottomSheet? = null

    /**
     * True when the InfoKeys.infoFromActivatedKey extra is set; it also forces packageOpenedFrom
     * to "store".
     */
    var fromStore: Boolean = false
        private set

    /**
     * Product items of the bundle last resolved in applySelectedBundle, passed with selectedGifts
     * to FlexyFlowHelper.findMatchingBundle.
     */
    private var bundleItems: java.util.ArrayList<FlexyProductItemsModel> =
        java.util.ArrayList<FlexyProductItemsModel>()

    /**
     * Group whose products are searched for a bundle matching the current picks; while it or its
     * product list is null, applySelectedBundle only shows the balance panel.
     */
    var flexyGroup: FlexyGroupModel? = null

    val categories: java.util.ArrayList<FlexyCategoryViewModel> = ArrayList()

    var storePackage: StorePackageModel? = null

    var selectedBundle: FlexyProductsModel? = null

    /**
     * Bundle from flexyGroup that matches the selected bundle's items plus the chosen gifts; its
     * product gifts are flagged as gifts after each lookup.
     */
    var resolvedBundle: FlexyProductsModel? = null

    /**
     * Gifts the user has added, capped by the selected bundle's maximum in addGift; copies of them
     * are appended after productItems in the gift list.
     */
    var selectedGifts: java.util.ArrayList<FlexyProductItemsModel> =
        java.util.ArrayList<FlexyProductItemsModel>()

    var showAll: Boolean = false

    /**
     * Items of the currently selected bundle. The setter runs only on assignment, so the initial
     * empty list does not trigger refreshGiftList.
     */
    var productItems: java.util.ArrayList<FlexyProductItemsModel> =
        java.util.ArrayList<FlexyProductItemsModel>()
        set(products) {
            field = products
            refreshGiftList()
        }

    var existingPackageId: String = ""
        private set

    var packageOpenedFrom: String = ""
        private set

    /**
     * Holds the intent extra key that onCreate reads to set fromStore.
     */
    object InfoKeys {
        val infoFromActivatedKey: String = "FLEXY_PACKAGE_INFO_FROM_ACTIVATED"
    }

    /**
     * Setup order matters: the binding must exist before any helper touches views, and the sticky
     * package is checked first so nothing else runs when it is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localBinding = FlexySelectBundlesBinding.inflate(layoutInflater)
        binding = localBinding
        setContentView(localBinding.getRoot())
        storePackage = EventBus.getDefault().getStickyEvent(
            StorePackageModel::class.java
        )
        if (storePackage == null) {
            finish()
            return
        }
        // Read before checkEligibility and readPackageOpenedFrom, which both depend on fromStore.
        fromStore = getIntent().getBooleanExtra(InfoKeys.infoFromActivatedKey, false)
        existingPackageId = getIntent().getStringExtra("existingPackageId").toString()
        setupBackButton()
        showWhatsNewIfNeeded()
        setupClickListeners()
        checkEligibility()
        // First call creates the horizontal gifts adapter, since giftsAdapter is still null here.
        refreshGiftList()
        readPackageOpenedFrom()
    }

    private fun setupBackButton() {
        binding?.backButton?.setOnClickListener(View.OnClickListener { v: View? ->
            this.finish()
        })
    }

    /**
     * Shows the redesign intro only until onWhatsNewDismissed stores the flag; the same string
     * serves as both arguments of the preference call, as it does when the flag is written.
     */
    private fun showWhatsNewIfNeeded() {
        val hasSeenWhatsNew = PreferencesUtils.getBoolean(
            "userHasSeenFlexyRedesignWhatsNew",
            "userHasSeenFlexyRedesignWhatsNew",
            false
        )
        if (!hasSeenWhatsNew) {
            // drawable resource ids for the tablet and phone layouts
            val image =
                if (DialogUtils.isTablet()) 2131165467 else 2131165466
            whatsNewFragment = WhatsNewFragment.newInstance(
                GifFragmentTypeEnum.DIY,
                image
            )
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.whats_new_fragment_container,
                    whatsNewFragment
                )
                .commit()
            binding?.whatsNewContainer?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The balance panel opens the info layout, the recharge row opens RechargeActivity and the
     * refresh button reloads the balance from the server.
     */
    private fun setupClickListeners() {
        binding?.balanceInfoLayout?.setOnClickListener(View.OnClickListener { v: View? ->
            FlexyFlowHelper.showInfo(this, binding?.infoLayout)
        })
        binding?.rechargeLayout?.setOnClickListener(View.OnClickListener { v: View? ->
            this.openRecharge()
        })
        binding?.refreshButton?.setOnClickListener(View.OnClickListener { v: View? -> this.refreshBalance() })
    }

    /**
     * Checks run in a fixed order: a stored MSISDN, then a WhatsUp phone plan, then whether
     * package data must be fetched again. The first failing check shows a dialog whose OK and
     * cancel both close the screen.
     */
    private fun checkEligibility() {
        val hasMsisdn: Boolean = StringUtils.isNotNullOrEmpty(SessionManager.getInstance().getMsisdn())
        if (!hasMsisdn) {
            binding?.infoLayout?.setVisibility(View.VISIBLE)
            DialogUtils.showErrorDialog(
                WeakReference(this), R.layout.item_custom_error_dialog,
                -1, getString(R.string.app_name),
                getString(R.string.flexy_only_for_connected_users),
                getString(R.string.ok_short_button), object : OkDialogListener {
                    override fun okButtonPressed() {
                        this@FlexySelectBundlesActivityNew.finish()
                    }

                    override fun onCancel() {
                        this@FlexySelectBundlesActivityNew.finish()
                    }
                }
            )
            // Returns so a user who fails this check does not also get the phone plan dialog.
            return
        }

        val isWhatsUp: Boolean = PhonePlanEnum.WHATSUP.Compare(
            SessionManager.getInstance().getPhonePlan()
        )
        if (isWhatsUp == false) {
            binding?.infoLayout?.setVisibility(View.VISIBLE)
            DialogUtils.showErrorDialog(
                WeakReference(this), R.layout.item_custom_error_dialog,
                -1, getString(R.string.app_name),
                getString(R.string.flexy_only_for_whats_up_users),
                getString(R.string.ok_short_button), object : OkDialogListener {
                    override fun okButtonPressed() {
                        this@FlexySelectBundlesActivityNew.finish()
                    }

                    override fun onCancel() {
                        this@FlexySelectBundlesActivityNew.finish()
                    }
                }
            )
            return
        }

        // When fresh data is needed, the flow is started only after loadFlexyPackages succeeds;
        // otherwise the new or legacy flow starts at once.
        if (FlexyFlowHelper.mustUpdateFlexy()) {
            loadFlexyPackages()
        } else {
            if (FlexyFlowHelper.isFlexyFlowEnabled()) {
                FlexyFlowHelper.startFlexyFlow(this, fromStore, existingPackageId)
            } else {
                FlexyFlowHelper.startLegacyFlow(this)
            }
        }
    }

    /**
     * Fetches extra package data, stores the groups and the last activated package, then starts
     * the same flow that checkEligibility would have chosen.
     */
    private fun loadFlexyPackages() {
        this.showLoading()
        // The update flag is cleared before the request is sent, whatever its outcome.
        PreferencesUtils.putBoolean(false, "mustUpdateFlexy", "mustUpdateFlexy")
        ApiService2.inquireExtra(
            InquireExtraRequest(),
            object : ServiceCallback<InquireExtraResponse?>(this) {
                override fun onSuccess(inquireExtraResponse: InquireExtraResponse?) {
                    // An empty or missing JSON body, or a model with no groups, only hides the
                    // loader and leaves the screen open without starting a flow.
                    if (StringUtils.isNotNullOrEmpty(inquireExtraResponse?.getJsonResponse())) {
                        val model: GenericFlexyModel = GenericFlexyModel(
                            DSQApplication.getGson().fromJson(
                                inquireExtraResponse?.getJsonResponse(),
                                GenericFlexyModel::class.java
                            )
                        )
                        if (model.getFlexyGroups() != null && !model.getFlexyGroups()
                                .isEmpty()
                        ) {
                            FlexyFlowHelper.storeFlexyGroups(model)
                            DBHelper.insertLastActivatedFlexyPackage(model.getFlexyGroups())
                            if (FlexyFlowHelper.isFlexyFlowEnabled()) {
                                FlexyFlowHelper.startFlexyFlow(
                                    this@FlexySelectBundlesActivityNew,
                                    fromStore,
                                    existingPackageId
                                )
                            } else {
                                FlexyFlowHelper.startLegacyFlow(this@FlexySelectBundlesActivityNew)
                            }
                        }
                    }
                    this@FlexySelectBundlesActivityNew.hideLoading()
                }

                // Any service error hides the loader and closes the screen.
                override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                    this@FlexySelectBundlesActivityNew.hideLoading()
                    this@FlexySelectBundlesActivityNew.finish()
                }
            }
        )
    }

    /**
     * Shows the server balance as returned with a euro sign added; an empty balance keeps the old
     * text, and loading is hidden either way.
     */
    private fun refreshBalance() {
        this.showLoading()
        ApiServiceCalls.getSubscriberAccountInfoInXml(object :
            ServiceCallback<GetSubscriberAccountInfoInXmlResponse>(this) {
            override fun onSuccess(response: GetSubscriberAccountInfoInXmlResponse?) {
                if (StringUtils.isNotNullOrEmpty(response?.getBalance())) {
                    binding?.balanceText?.setText(response?.getBalance() + "€")
                }
                this@FlexySelectBundlesActivityNew.hideLoading()
            }

            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                this@FlexySelectBundlesActivityNew.hideLoading()
            }
        })
    }

    private fun openRecharge() {
        startActivity(
            Intent(
                this, RechargeActivity::class.java
            )
        )
    }

    /**
     * Builds a new list of productItems followed by copies of selectedGifts, so the adapter never
     * holds the selectedGifts objects themselves. For example, 3 bundle items and 1 chosen gift
     * give a list of 4 with the gift last.
     */
    private fun refreshGiftList() {
        val gifts: java.util.ArrayList<FlexyProductItemsModel> =
            java.util.ArrayList<FlexyProductItemsModel>(
                productItems + FlexyFlowHelper.copyItems(selectedGifts)
            )
        if (giftsAdapter == null) {
            giftsAdapter = FlexyGiftAdapter(gifts)
            val layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding?.giftsList?.setLayoutManager(layoutManager)
            binding?.giftsList?.setAdapter(giftsAdapter)
        } else {
            // Only refreshes after the first build give haptic feedback; the first call just
            // attaches the adapter and its layout manager.
            performHapticFeedback(binding?.root)
            giftsAdapter?.updateItems(gifts)
        }
    }

    /**
     * Fades the gift panel over 300 ms. Showing starts from alpha 0 and becomes visible at once;
     * hiding fades from 1 and sets GONE only when the animation ends.
     */
    fun animateGiftPanel(show: Boolean) {
        if (show) {
            binding?.giftPanel?.setAlpha(0f)
            binding?.giftPanel?.setVisibility(View.VISIBLE)
            // Clearing the listener removes any hide listener left from an earlier fade-out, which
            // would otherwise set the panel to GONE when this fade-in ends.
            binding?.giftPanel?.animate()?.alpha(1f)?.setDuration(300)?.setListener(null)?.start()
        } else {
            binding?.giftPanel?.setAlpha(1f)
            binding?.giftPanel?.animate()?.alpha(0f)?.setDuration(300)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding?.giftPanel?.setVisibility(View.GONE)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })?.start()
        }
    }

    /**
     * Swaps content for the loading view; the back button ignores taps while loading.
     */
    fun setLoadingState(loading: Boolean) {
        binding?.contentView?.setVisibility(if (loading) View.GONE else View.VISIBLE)
        binding?.loadingView?.setVisibility(if (loading) View.VISIBLE else View.GONE)
        binding?.backButton?.setClickable(!loading)
    }

    /**
     * Builds the vertical bundle list only when categories exist, passing the current selection
     * and showAll to the adapter; the loader is hidden in both cases.
     */
    fun populateBundles(allBundles: java.util.ArrayList<FlexyProductsModel>) {
        if (!categories.isEmpty()) {
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding?.bundlesList?.setLayoutManager(layoutManager)
            val animator: RecyclerView.ItemAnimator? = binding?.bundlesList?.getItemAnimator()
            // Change animations are turned off so updates to a bundle row redraw in place instead
            // of crossfading.
            if (animator != null) {
                (binding?.bundlesList?.getItemAnimator() as SimpleItemAnimator?)
                    ?.setSupportsChangeAnimations(false)
            }
            bundlesAdapter = FlexyBundleAdapter(
                this,
                categories,
                allBundles,
                selectedBundle,
                showAll,
                this
            )
            binding?.bundlesList?.setAdapter(bundlesAdapter)
            // The scroll reset is posted to the main looper so it runs after the adapter has been
            // attached in this pass.
            Handler(Looper.getMainLooper()).post(Runnable {
                bundlesAdapter?.resetScroll(0)
            })
        }
        this.hideLoading()
    }

    /**
     * For each current item, finds the new bundle's item in the same category and, when the
     * amounts differ, passes both values to the gift adapter in display units. This runs against
     * the old list before productItems is replaced, because the adapter's leading entries follow
     * productItems in the same order.
     */
    override fun onBundleChanged(flexy: FlexyProductsModel?) {
        if (!productItems.isEmpty()) {
            productItems.forEachIndexed { index: Int, flexyItem: FlexyProductItemsModel ->
                // find the matching item in the selected bundle
                val selectedItem = flexy?.getProductItems()
                    ?.firstOrNull { item -> item.getCategory() == flexyItem.getCategory() }

                if (selectedItem != null && selectedItem.getAmount() != flexyItem.getAmount()) {
                    val originalValue: Float = convertUnits(flexyItem.getAmount(), flexyItem.getCategory())
                    val newValue: Float = convertUnits(selectedItem.getAmount(), flexyItem.getCategory())
                    giftsAdapter?.updatePrice(index, originalValue, newValue)
                }
            }
        }
        // Assigning a copy fires the setter, which rebuilds the gift list; a null bundle or null
        // item list leaves productItems unchanged.
        flexy?.getProductItems()?.let { items ->
            productItems = FlexyFlowHelper.copyItems(items)
        }
        performHapticFeedback(binding?.root)

        applySelectedBundle(flexy)
    }

    override fun onSelectionCleared() {
    }

    /**
     * Animates the price from the text already shown to the new price, then either shows the
     * balance panel or resolves the matching bundle and shows content. selectedBundle is set even
     * when the price is invalid.
     */
    private fun applySelectedBundle(flexy: FlexyProductsModel?) {
        if (flexy == null) {
            return
        }
        binding?.priceLayout?.setVisibility(View.VISIBLE)
        // The starting value is parsed from the displayed text, so the animation continues from
        // whatever price is currently visible.
        val startingPrice: Double = AmountFormatter.parseLocalizedDouble(
            binding?.priceText?.getText().toString()
        )
        PriceFormatter.animatePrice(binding?.priceText, startingPrice, flexy.getPrice())
        selectedBundle = flexy
        // An invalid price or no group products returns early, so bundleItems and resolvedBundle
        // keep their old values.
        if (FlexyFlowHelper.isValidPrice(flexy.getPrice()) == false ||
            flexyGroup?.getFlexyProducts() == null
        ) {
            showBalance()
            return
        }

        bundleItems = flexy.getProductItems()
        resolvedBundle = FlexyFlowHelper.findMatchingBundle(
            flexyGroup?.getFlexyProducts()!!,
            bundleItems, selectedGifts
        )
        if (resolvedBundle != null && resolvedBundle?.getProductGifts() != null) {
            resolvedBundle!!.getProductGifts().forEach { it.setGift(true) }
        }
        showContent()
        if (fromStore && bottomSheet == null) {
            FlexyFlowHelper.showIntroDialog(this, true)
        }
    }

    override fun onConfirm() {
        FlexyFlowHelper.confirmSelection(this)
    }

    /**
     * Fills the balance from the session, changing the decimal point to a comma, so "12.50" is
     * shown as "12,50€"; a missing balance shows "0,0€". The panel is made not clickable in this
     * state.
     */
    private fun showBalance() {
        binding?.rechargeLayout?.setVisibility(View.VISIBLE)
        binding?.balanceIcon?.setVisibility(View.VISIBLE)
        binding?.balanceErrorText?.setVisibility(View.GONE)
        binding?.balanceErrorIcon?.setVisibility(View.GONE)
        FlexyFlowHelper.styleBalanceView(binding?.balanceInfoLayout)
        if (StringUtils.isNotNullOrEmpty(SessionManager.getInstance().getUserInfo().balance)) {
            val balance: String = SessionManager.getInstance().getUserInfo().balance
            binding?.balanceText?.setText(balance.replace(".", ",") + "€")
        } else {
            binding?.balanceText?.setText("0,0€")
        }

        binding?.balanceInfoLayout?.setClickable(false)
    }

    /**
     * The reverse of showBalance: hides recharge and the balance icon, shows the error text and
     * icon, and makes the panel clickable again.
     */
    private fun showContent() {
        binding?.rechargeLayout?.setVisibility(View.GONE)
        binding?.balanceErrorText?.setVisibility(View.VISIBLE)
        binding?.balanceErrorIcon?.setVisibility(View.VISIBLE)
        binding?.balanceIcon?.setVisibility(View.GONE)
        binding?.balanceInfoLayout?.setClickable(true)
    }

    /**
     * Stores the seen flag so showWhatsNewIfNeeded skips the intro from now on, then hides and
     * removes the fragment.
     */
    fun onWhatsNewDismissed() {
        PreferencesUtils.putBoolean(
            true,
            "userHasSeenFlexyRedesignWhatsNew",
            "userHasSeenFlexyRedesignWhatsNew"
        )
        binding?.whatsNewContainer?.setVisibility(View.GONE)
        removeFragment(whatsNewFragment)
    }

    /**
     * The changed flag is written before the limit check, so even a rejected attempt records it.
     */
    override fun addGift(flexyItem: FlexyProductItemsModel): Boolean {
        PreferencesUtils.putBoolean(true, "hasChangedFlexyGifts", "hasChangedFlexyGifts")
        val currentGifts = selectedGifts.size
        // A gift is added only while the count is below the maximum; a bundle with no maximum
        // allows none.
        if (currentGifts < (selectedBundle?.getMaxGifts() ?: 0)) {
            selectedGifts.add(flexyItem)
            performHapticFeedback(binding?.root)

            // Resolving again picks up the new gift, so resolvedBundle reflects the larger gift
            // set.
            applySelectedBundle(
                selectedBundle
            ) // updates price/UI.
            refreshGiftList()

            return true
        }
        val maximumTxt: String = getString(R.string.flexy_maximum_gifts)
        DialogUtils.showErrorDialog(
            WeakReference(this), R.layout.item_custom_error_dialog,
            -1, getString(R.string.app_name),
            maximumTxt,
            getString(R.string.ok_short_button), object : OkDialogListener {
                override fun okButtonPressed() {
                }

                override fun onCancel() {
                }
            }
        )
        return false
    }

    /**
     * Removes the first gift equal to the given item, then rebuilds the gift list.
     */
    override fun onGiftRemoved(flexyItem: FlexyProductItemsModel) {
        PreferencesUtils.putBoolean(true, "hasChangedFlexyGifts", "hasChangedFlexyGifts")
        selectedGifts.remove(flexyItem)
        performHapticFeedback(binding?.root)
        refreshGiftList()
    }

    /**
     * Closing from the sheet dismisses it and also closes the screen.
     */
    override fun onClose() {
        bottomSheet?.dismiss()
        finish()
    }

    /**
     * When the sheet goes away, the gift panel fades out and the content is shown again.
     */
    override fun onDismiss() {
        animateGiftPanel(false)
        setLoadingState(false)
    }

    override fun dismissSheet() {
        bottomSheet?.dismiss()
    }

    override fun onSheetDismissed() {
        bottomSheet?.dismiss()
    }

    /**
     * Store launches always report "store"; otherwise the value comes from the intent extra, or is
     * empty when the extra is absent.
     */
    private fun readPackageOpenedFrom() {
        if (fromStore) {
            packageOpenedFrom = "store"
        } else {
            packageOpenedFrom = getIntent()?.getExtras()?.getString("packageOpenedFrom") ?: ""
        }
    }

    /**
     * Converts an amount into display units by category: voice is divided by 60, so 120 gives 2.0;
     * internet is divided by 1024 and rounded half up to one decimal, so 1536 gives 1.5 and 1000
     * gives 1.0. Any other category gives 0, and the category match is case-sensitive.
     */
    private fun convertUnits(originalValue: Int, category: String): Float {
        val value = originalValue.toFloat()
        var result = 0f
        if (category.contains("voice")) {
            result = value / 60
        } else if (category.contains("internet")) {
            // The quotient is converted through its decimal string before rounding, so the
            // one-decimal rounding works on the printed value rather than the binary float.
            result =
                BigDecimal((value / 1024.0).toString()).setScale(
                    1,
                    RoundingMode.HALF_UP
                ).toFloat()
        }
        return result
    }
}
