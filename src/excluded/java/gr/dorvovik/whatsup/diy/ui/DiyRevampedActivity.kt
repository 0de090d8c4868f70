/*
 * Shows a single DIY package and lets the user build it from per-category product choices, see the
 * price, confirm activation and, when balance is short, go recharge. The activity is a passive
 * view: a presenter created with a weak reference to it does the loading and decisions, and pushes
 * DiyRevampedState objects into renderState, which calls one private show or update method per
 * state. Button taps, product taps and the recharge result go back to the presenter. The binding,
 * the categories adapter, the last animated price and the analytics origin are the state shared
 * between these methods, and all of them are set in or after onCreate.
 */
package gr.dorvovik.whatsup.diy.ui

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.FlexyCategoryViewModel
import gr.dorvovik.whatsup.models.FlexyProductItemsModel
import gr.dorvovik.whatsup.models.FlexyProductsModel
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.services.domainmodels.ExperienceWinningsResponse
import gr.dorvovik.whatsup.services.request.ExperiencesWinningSDPRequest
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener

import java.lang.ref.WeakReference

import adapters.DiyCategoriesAdapter
import base.BaseActivity
import categories.ProductCategory
import databinding.ActivityDiyRevampedBinding
import dialogs.DialogCallbacks
import listeners.ProductClickListener
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ServiceCallback as ExperienceWinningsCallback
import offers.DiyOfferRepository
import presentation.DiyRevampedPresenter
import presentation.DiyRevampedState
import presentation.DiyRevampedView
import utils.ActivityUtils
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import utils.DialogHelper
import utils.EventLogger
import utils.PriceAnimator
import util.StringUtils
import utils.ViewUtils

class DiyRevampedActivity : BaseActivity<DiyRevampedPresenter>(), DiyRevampedView,
    ProductClickListener {

    /**
     * Created when the activity object is constructed, so the presenter exists before onCreate.
     * The weak reference lets the activity be garbage collected even if the presenter outlives it.
     */
    private val diyPresenter = DiyRevampedPresenter(WeakReference(this))
    override val presenter: DiyRevampedPresenter
        get() = diyPresenter
    private var binding: ActivityDiyRevampedBinding? = null
    private var adapter: DiyCategoriesAdapter? = null
    /**
     * Start value for the next price animation; 0.0 at first, so the first non-free price counts
     * up from zero.
     */
    private var previousPrice = 0.0
    /**
     * Read in onCreate from the "origin" extra and used only for purchase analytics, where null
     * becomes an empty string.
     */
    private var origin: String? = null

    companion object {
        private var EXTRA_FROM_ACTIVATED = "DIY_PACKAGE_INFO_FROM_ACTIVATED"

        /**
         * Lets other screens build an intent with the boolean extra without knowing the literal
         * key.
         */
        fun getFromActivatedExtraKey(): String {
            return EXTRA_FROM_ACTIVATED
        }
    }

    /**
     * Checks if the given product ID is included in the current DIY offer.
     *
     * @param productId The ID of the product to check.
     * @return True if the product is part of the offer, false otherwise.
     */
    private fun isProductInOffer(productId: String?): Boolean {
        // False when there is no offer or no id list. Matching uses ==, so a null productId
        // matches only a null entry.
        return DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer?.offerIds?.any { it == productId } ?: false
    }

    /**
     * Requests user winnings based on the purchased product, if applicable to the active DIY offer.
     *
     * @param flexyProductsModel The product purchased by the user.
     */
    private fun requestWinningsIfEligible(flexyProductsModel: FlexyProductsModel?) {
        // Winnings are requested only for an active offer whose id list contains the purchased
        // product's name; any other purchase sends nothing.
        if (DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer != null) {
            val currentOffer = DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer

            if (currentOffer?.isActive == true && isProductInOffer(flexyProductsModel?.name)) {
                ApiServiceCalls.getExperienceWinnings(
                    ExperiencesWinningSDPRequest(),
                    object : ExperienceWinningsCallback<ExperienceWinningsResponse>(this) {
                        override fun onSuccess(`object`: ExperienceWinningsResponse) {
                        }

                        override fun onError(o: ErrorMessageAndTitleModel) {
                        }
                    })
            }
        }
    }

    /**
     * Returns the appropriate offer description based on user group.
     */
    private val diyOfferDescription: String?
        get() = if (ViewUtils.isWuUser()) {
            DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer?.offerDescriptionWu
        } else {
            DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer?.offerDescriptionStudent
        }

    private fun checkDowntimeAndStart() {
        val params = intent
        val packageId = params?.getStringExtra("packageId")
        // Without a package id there is nothing to load, so the activity closes before the
        // downtime check and the presenter is never called.
        if (packageId.isNullOrEmpty()) {
            finish()
            return
        }
        // A missing intent or extra both give false.
        val fromActivated = intent?.getBooleanExtra(EXTRA_FROM_ACTIVATED, false) ?: false
        val existingPackageId = intent?.getStringExtra("existingPackageId")
        // The downtime check gates loading: onContinue passes the three intent values to the
        // presenter, while onCloseView backs out of the screen.
        DowntimeLib().checkAvailability(
            WeakReference(this),
            DownTimeFlowEnum.DIYREVAMPED.getFlow(),
            object : DowntimeModalListener {
                override fun onContinue() {
                    presenter.loadPackage(packageId, fromActivated, existingPackageId)
                }

                override fun onCloseView() {
                    onBackPressed()
                }
            })
    }

    private fun showPackageDetails(storePackageModel: StorePackageModel) {
        reloadActivity(true, storePackageModel.title, null)
        // Newlines are turned into <br> before the HTML conversion, which would otherwise drop
        // them; for example "Line1\nLine2" becomes "Line1<br>Line2".
        val description = storePackageModel.longDescription?.replace(
            "\n",
            "<br>"
        )
        binding?.descriptionText?.text = StringUtils.fromHtml(description)
        updateOfferDescription()
        val buttonTitle = storePackageModel.activationMethod?.custom?.buttonTitle
        setupActivationButton(buttonTitle)
        setupDetails(this, storePackageModel.details)
        // Called last, so the presenter hears about the package only after title, description,
        // button and details are on screen.
        presenter.onPackageDisplayed()
    }

    private fun openRecharge() {
        // Request code 0 is the one onActivityResult matches to hand the result to the presenter.
        startActivityForResult(
            Intent(
                this,
                RechargeActivity::class.java
            ), 0
        )
    }

    private fun showDefaultState() {
        binding?.confirmationContainer?.visibility = View.GONE
        binding?.activateButton?.visibility = View.VISIBLE
    }

    /**
     * Records one purchase in three analytics channels. A missing price is logged as 0.0 and a
     * missing origin as an empty string.
     */
    private fun trackPurchase(flexyProductsModel: FlexyProductsModel?) {
        EventLogger.logEvent(
            "package_activation",
            Pair("item_name", flexyProductsModel?.name),
            Pair("packageOpenedFrom", origin ?: ""),
            Pair("bundle_type", "combo"),
            Pair("item_type", "diy")
        )
        EventLogger.logPurchase(
            "purchase",
            "combo",
            origin ?: "",
            flexyProductsModel?.name,
            flexyProductsModel?.price ?: 0.0, ""
        )
        AnalyticsTracker.trackPurchase(
            "DIY",
            flexyProductsModel?.name,
            flexyProductsModel?.price ?: 0.0
        )
        ActivityUtils.onPackagePurchased(WeakReference(this))
    }

    private fun setupActivationButton(method: String?) {
        // With no button title the activate button stays hidden and gets no listeners. Otherwise
        // it starts disabled, and ReadyState later enables it through hideLoadingAndEnableButton.
        if (method.isNullOrEmpty()) {
            binding?.activateButton?.visibility = View.GONE
        } else {
            binding?.activateButton?.setText(method)
            binding?.activateButton?.setButtonEnabled(false, true)
            binding?.activateButton?.visibility = View.VISIBLE
            binding?.activateButton?.setOnClickListener { view -> onActivateClicked(view) }
            binding?.activateButton?.setOnTouchListener { v, event -> handleActivateTouch(v, event) }
        }
    }

    private fun onActivateClicked(view: View) {
        presenter.onActivateClicked()
    }

    private fun handleActivateTouch(v: View, event: MotionEvent): Boolean {
        return ViewUtils.animateOnTouch(v, event)
    }

    /**
     * Handles ReadyState: clears any insufficient-balance panel left by RenewBalanceState and
     * makes the activate button usable.
     */
    private fun hideLoadingAndEnableButton() {
        binding?.insufficientBalanceContainer?.visibility = View.GONE
        binding?.activateButton?.setButtonEnabled(true, true)
    }

    private fun setupSecondaryButton() {
        binding?.secondaryButton?.setOnClickListener { view -> onSecondaryClicked(view) }
        binding?.secondaryButton?.setOnTouchListener { v, event -> handleSecondaryTouch(v, event) }
    }

    private fun onSecondaryClicked(view: View) {
        presenter.onSecondaryClicked()
    }

    private fun handleSecondaryTouch(v: View, event: MotionEvent): Boolean {
        return ViewUtils.animateOnTouch(v, event)
    }

    private fun setupConfirmButton() {
        binding?.confirmButton?.setText(DSQApplication.getAppContext().getString(R.string.diy_confirmation_button_text))
        binding?.confirmButton?.setOnClickListener { view -> onConfirmClicked(view) }
        binding?.confirmButton?.setOnTouchListener { v, event -> handleConfirmTouch(v, event) }
        // Called after the confirm button has its text, so both buttons exist when they are
        // aligned.
        ActivityUtils.alignButtons(this, binding?.secondaryButton, binding?.confirmButton)
    }

    private fun onConfirmClicked(view: View) {
        presenter.onConfirmClicked()
    }

    private fun handleConfirmTouch(v: View, event: MotionEvent): Boolean {
        return ViewUtils.animateOnTouch(v, event)
    }

    private fun updateOfferDescription() {
        // The offer selection row is hidden here and shown later only by updateOfferState when a
        // price arrives.
        binding?.offerSelectionContainer?.visibility = View.GONE
        // The description block needs an active offer and a non-empty description for the user's
        // group. If either is missing, the block is hidden.
        if (DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer?.isActive == true && !diyOfferDescription.isNullOrEmpty()) {
            binding?.offerDescriptionText?.text = diyOfferDescription

            binding?.offerDescriptionContainer?.visibility = View.VISIBLE
        } else {
            binding?.offerDescriptionContainer?.visibility = View.GONE
        }
    }

    private fun showCategories(
        categories: ArrayList<FlexyCategoryViewModel>,
        packageProduct: FlexyProductItemsModel, isFromExistingCategory: Boolean
    ) {
        // A new adapter is built on every CategoriesLoadedState. The activity is passed as the
        // click listener, so product taps come back through onProductClicked.
        adapter = DiyCategoriesAdapter(
            this,
            categories,
            packageProduct,
            this, isFromExistingCategory
        )
        binding?.categoriesRecyclerView?.adapter = adapter
        binding?.categoriesRecyclerView?.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Swaps the icon, the offer's selected or not-selected text and its colour, so the row shows
     * whether the priced product is in the offer.
     */
    private fun updateOfferSelection(selected: Boolean) {
        if (selected) {
            binding?.offerSelectedIcon?.visibility = View.VISIBLE
            binding?.offerSelectionText?.text = DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer?.offerSelected
            binding?.offerSelectionText?.setTextColor(resources.getColor(R.color.dorvovikWhite))
        } else {
            binding?.offerSelectedIcon?.visibility = View.GONE
            binding?.offerSelectionText?.text = DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer?.offerNotSelected
            binding?.offerSelectionText?.setTextColor(resources.getColor(R.color.diy_greyed_text))
        }
    }

    /**
     * Handles OffersReadyState by replacing the activate button with the confirmation panel.
     * Listeners are set again each time, which replaces the earlier ones.
     */
    private fun showReadyState() {
        binding?.activateButton?.clearAnimation()
        binding?.activateButton?.visibility = View.GONE
        binding?.priceLoader?.visibility = View.GONE
        binding?.insufficientBalanceContainer?.visibility = View.GONE
        binding?.priceContainer?.visibility = View.VISIBLE
        binding?.confirmationContainer?.visibility = View.VISIBLE
        setupSecondaryButton()
        setupConfirmButton()
    }

    private fun updateOfferState(smsProduct: String?) {
        // The selection row appears only when the offer is active and has at least one id. It is
        // then marked selected if the priced product's id is in that list.
        if (DiyOfferRepository.getInstance().dorvovikTvCouponDiyOffer?.isActive == true && DiyOfferRepository.getInstance()
                .dorvovikTvCouponDiyOffer?.offerIds?.isNotEmpty() == true
        ) {
            updateOfferSelection(isProductInOffer(smsProduct))

            binding?.offerSelectionContainer?.visibility = View.VISIBLE
        } else {
            binding?.offerSelectionContainer?.visibility = View.GONE
        }
    }

    private fun showErrorDialog(title: String?, content: String?) {
        showLoading(false)
        // Both OK and cancel finish the activity, so this dialog always ends the screen.
        DialogHelper.showCustomDialog(WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            title,
            content,
            DSQApplication.getAppContext().getString(R.string.ok_short_button),
            object : DialogCallbacks {
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            })
    }

    /**
     * Disables activation and shows the renew panel, whose button asks the presenter to start the
     * recharge flow.
     */
    private fun showRenewBalanceState() {
        binding?.activateButton?.setButtonEnabled(false, true)
        binding?.insufficientBalanceContainer?.visibility = View.VISIBLE
        binding?.renewBalanceButton?.setText(DSQApplication.getAppContext().getString(R.string.diy_renew_balance_button_text))
        binding?.renewBalanceButton?.setOnClickListener { view -> onRenewClicked(view) }
        binding?.renewBalanceButton?.setOnTouchListener { v, event -> handleRenewTouch(v, event) }
    }

    private fun onRenewClicked(view: View) {
        presenter.onRenewBalanceClicked()
    }

    private fun handleRenewTouch(v: View, event: MotionEvent): Boolean {
        return ViewUtils.animateOnTouch(v, event)
    }

    private fun showPrice(price: Double?) {
        binding?.priceLoader?.visibility = View.GONE
        binding?.priceContainer?.visibility = View.VISIBLE
        // Only an exact 0.0 shows the free text with no unit, and previousPrice is kept. For
        // example, showing 5.5 then 0.0 then 3.0 animates 0→5.5, then shows free, then animates
        // 5.5→3.0. A null price shows the unit but animates nothing.
        if (price == 0.0) {
            binding?.priceUnit?.visibility = View.GONE
            binding?.priceText?.text = DSQApplication.getAppContext().getString(R.string.free_text)
        } else {
            binding?.priceUnit?.visibility = View.VISIBLE
            price?.toDouble()?.let {
                PriceAnimator.animatePrice(
                    binding?.priceText,
                    previousPrice, it, true, false
                )
                previousPrice = it
            }
        }
    }

    /**
     * Shows the success panel and disables the category items, so no product can be changed after
     * a purchase.
     */
    private fun showProductsList() {
        showLoading(false)
        binding?.activateButton?.visibility = View.GONE
        binding?.priceContainer?.visibility = View.GONE
        binding?.priceLoader?.visibility = View.GONE
        binding?.insufficientBalanceContainer?.visibility = View.GONE
        binding?.errorContainer?.visibility = View.GONE
        binding?.confirmationContainer?.visibility = View.GONE
        binding?.successContainer?.visibility = View.VISIBLE
        adapter?.setItemsEnabled(false)
        adapter?.notifyDataSetChanged()
    }

    private fun showErrorMessage(body: String?) {
        showLoading(false)
        binding?.confirmationContainer?.visibility = View.GONE
        binding?.successContainer?.visibility = View.GONE
        binding?.priceContainer?.visibility = View.GONE
        binding?.activateButton?.visibility = View.GONE
        // A null body keeps whatever message the error text already holds.
        if (body != null) {
            binding?.errorMessageText?.text = body
        }
        binding?.errorContainer?.visibility = View.VISIBLE
        adapter?.setItemsEnabled(false)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Exactly one branch runs per state, and a state type not listed here is ignored. For
     * PurchasedState the success UI is shown first, then analytics are logged, then winnings are
     * requested.
     */
    override fun renderState(state: DiyRevampedState) {
        if (state is DiyRevampedState.LoadingState) {
            showLoading(state.isLoading)
        } else if (state is DiyRevampedState.PackageLoadedState) {
            showPackageDetails(state.storePackage)
        } else if (state is DiyRevampedState.CategoriesLoadedState) {
            showCategories(state.categories, state.smsItem, state.isFromExisting)
        } else if (state is DiyRevampedState.ReadyState) {
            hideLoadingAndEnableButton()
        } else if (state is DiyRevampedState.RenewBalanceState) {
            showRenewBalanceState()
        } else if (state is DiyRevampedState.PriceState) {
            showPrice(state.price)
            updateOfferState(state.productId)
        } else if (state is DiyRevampedState.PurchasedState) {
            showProductsList()
            trackPurchase(state.product)
            requestWinningsIfEligible(state.product)
        } else if (state is DiyRevampedState.OffersReadyState) {
            showReadyState()
        } else if (state is DiyRevampedState.ContentState) {
            showDefaultState()
        } else if (state is DiyRevampedState.ErrorDialogState) {
            showErrorDialog(state.title, state.message)
        } else if (state is DiyRevampedState.RechargeRequiredState) {
            openRecharge()
        } else if (state is DiyRevampedState.ErrorState) {
            showErrorMessage(state.message)
        } else if (state is DiyRevampedState.CloseState) {
            onBackPressed()
        }
    }

    /**
     * Voice selections carry the SMS item along. The EMPTY category also goes through
     * onVoiceSelected, but with null for the SMS item. Any other category, or a null product, does
     * nothing.
     */
    override fun onProductClicked(
        productItemsModel: FlexyProductItemsModel?, smsItemModel: FlexyProductItemsModel?
    ) {
        if (productItemsModel?.category == ProductCategory.VOICETONATIONAL.value) {
            presenter.onVoiceSelected(productItemsModel, smsItemModel)
        } else if (productItemsModel?.category == ProductCategory.INTERNET.value) {
            presenter.onInternetSelected(productItemsModel)
        } else if (productItemsModel?.category == ProductCategory.EMPTY.value) {
            presenter.onVoiceSelected(productItemsModel, null)
        }
    }

    /**
     * Only request code 0 reaches the presenter. The result code is not checked, so the presenter
     * re-runs after a completed or a cancelled recharge alike.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0) {
            presenter.onRechargeResult()
        }
    }

    /**
     * The binding is inflated before the downtime check because the check's callbacks lead to
     * states that render into it. The origin is read afterwards, before any purchase can happen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiyRevampedBinding.inflate(layoutInflater)
        setContentView(binding?.getRoot())
        checkDowntimeAndStart()
        origin = intent?.getStringExtra("origin")
    }
}
