/*
 * Shows a purchase screen for one store package and redraws it from the states its view model
 * sends. onCreate inflates the layout, reads the "packageId" and "packageOpenedFrom" extras, looks
 * up the package and builds the view model, whose init starts the flow. Each state reaches render,
 * which changes the views and may call back into the view model, such as onViewReady,
 * setSelectedOption, checkAffordability or confirmPurchase. The option states store
 * selectedProduct, which the purchase and alternative buttons and confirmPurchase later read. Both
 * price views share currentPrice as their animation start value. Coming back from the recharge or
 * addon screen calls init again.
 */
package gr.dorvovik.whatsup.customPackages.shortDataPackages.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.addonService.ui.AddonMainActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.models.storemodels.PackageOptionModel
import packages.StorePackageRepository
import java.lang.ref.WeakReference
import offers.DiyOfferRepository
import base.BaseActivity
import adapters.PackageOptionsAdapter
import dialogs.DialogCallbacks
import presentation.ShortDataPackagesState
import presentation.ShortDataPackagesView
import presentation.ShortDataPackagesViewModel
import utils.ActivityUtils
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import utils.AnalyticsTracker2
import utils.DialogHelper
import utils.ErrorMapper
import utils.ImageLoader
import utils.PriceAnimator
import util.StringUtils
import utils.ViewUtils
import databinding.ActivityShortDataPackagesBinding

/**
 * All view model output arrives through render. viewModel is only assigned in initFromIntent
 * during onCreate, so nothing that uses it may run earlier.
 */
class ShortDataPackagesActivity : BaseActivity<ShortDataPackagesViewModel>(), ShortDataPackagesView {

    companion object

    /**
     * Assigned in onCreate. Every access is null-safe, so a call made before inflation changes
     * nothing.
     */
    private var binding: ActivityShortDataPackagesBinding? = null
    protected override lateinit var viewModel: ShortDataPackagesViewModel
    /**
     * Null when there is no "packageId" extra or the repository finds no match. Title, award,
     * image and description binding then show nothing.
     */
    private var storePackage: StorePackageModel? = null
    private var optionsAdapter: PackageOptionsAdapter? = null
    /**
     * Written only by the OptionSelected and OptionUnavailable states. Button clicks read it at
     * click time, so a click before either state arrives passes null to purchase.
     */
    private var selectedProduct: ProductModel? = null
    /**
     * Set once from the intent origin and forwarded with confirmPurchase.
     */
    private var isFacebookOpened = false
    private var packageOpenedFrom: String? = null

    // Last shown price, used as the start value of the next price animation
    private var currentPrice: Double = 0.0

    /**
     * Looks the package up through the ADDON identifier. "balanceBoost" stands in for the id and
     * the name when the package or a field is null. Runs on a container click, just before
     * onContainerClicked.
     */
    private fun trackAddonView() {
        val addonPackageInfo =
            StorePackageIdentifierEnum.ADDON.id.let { StorePackageRepository.getPackageById(it) }
        AnalyticsTracker2.logEvent(
            "view_item",
            Pair("item_id", addonPackageInfo?.packageId ?: "balanceBoost"),
            Pair("item_name", addonPackageInfo?.title ?: "balanceBoost"),
            Pair("origin", "packageRedirection")
        )
    }

    override fun render(state: ShortDataPackagesState) {
        when (state) {
            is ShortDataPackagesState.Ready -> {
                // The toolbar title may be null when storePackage is missing. onViewReady is
                // called only after the static views and listeners are bound.
                setupToolbar(false, storePackage?.title, null)
                setupClickListeners()
                showAward()
                bindPackageInfo()
                viewModel.onViewReady()
            }
            is ShortDataPackagesState.Loading -> {
                setProgressVisible(true)
            }
            is ShortDataPackagesState.OptionsLoaded -> {
                setProgressVisible(false)
                // The adapter is built or updated before the selection is made. Only an option
                // whose preSelected is exactly true counts. If none matches, null goes to
                // setSelectedOption and to showDetails.
                setupOptions(state.options, state.isForUpdate)
                binding?.progressView?.visibility = View.GONE
                binding?.errorMessage?.visibility = View.GONE
                val defaultSelected = state.options?.firstOrNull { it.preSelected == true }
                viewModel.setSelectedOption(defaultSelected)
                showDetails(this, defaultSelected?.details)
            }
            is ShortDataPackagesState.OptionSelected -> {
                // The product is stored before the views change, so any button tapped afterwards
                // buys this product.
                this.selectedProduct = state.product
                showOptionSelected(state.option)
            }
            is ShortDataPackagesState.OptionUnavailable -> {
                this.selectedProduct = state.product
                showOptionUnavailable(state.option, state.product)
            }
            is ShortDataPackagesState.ProductChecked -> {
                showProductChecked(state.option, state.product, state.isAffordable)
            }
            is ShortDataPackagesState.PurchaseConfirmed -> {
                // The order is: lock the options list, swap the button for the progress view, then
                // confirm with the stored product and the origin values read from the intent.
                setProgressVisible(false)
                optionsAdapter?.setLoading(true)
                startPurchaseProgress()
                viewModel.confirmPurchase(selectedProduct, packageOpenedFrom, isFacebookOpened)
            }
            is ShortDataPackagesState.Error -> {
                setProgressVisible(false)
                showErrorState(state.error)
            }
            is ShortDataPackagesState.ErrorDialog -> {
                setProgressVisible(false)
                showErrorDialog(state.error)
            }
            is ShortDataPackagesState.Processing -> {
                setProgressVisible(true)
                showProcessingDialog()
            }
            is ShortDataPackagesState.Close -> {
                // Closing goes through the normal back handling, not a direct finish.
                onBackPressed()
            }
            is ShortDataPackagesState.RechargeRequired -> {
                val intent = Intent(this, RechargeActivity::class.java)
                // Request code 2 makes onActivityResult re-run init whatever the result.
                startActivityForResult(intent, 2)
            }
            is ShortDataPackagesState.AddonEligibility -> {
                handleAddonEligibility(state.isEligible, state.product)
            }
            is ShortDataPackagesState.AddonRedirect -> {
                val intent = Intent(this, AddonMainActivity::class.java)
                intent.putExtra("packageOpenedFrom", "packageRedirection")
                // Request code 3 is also re-initialised on any result.
                startActivityForResult(intent, 3)
            }
        }
    }

    /**
     * A generic title and message, used when a state carries no product.
     */
    private fun createDefaultError(): ErrorMessageAndTitleModel {
        return ErrorMessageAndTitleModel(
            getString(R.string.sth_gone_wrong_title),
            getString(R.string.try_again_later)
        )
    }

    /**
     * Eligible shows the container offer. Otherwise the renew panel is shown for the given
     * product.
     */
    private fun handleAddonEligibility(isEligible: Boolean, product: ProductModel?) {
        if (isEligible) {
            showContainerState()
        } else {
            showRenewState(product)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        binding?.apply {
            toolbar?.backButton?.setOnClickListener {
                viewModel.closeAction()
            }
            // On Android, the value returned from onTouch decides whether the button still handles
            // the touch. This decides whether the click listener below fires.
            purchaseButton.setOnTouchListener { v, event ->
                ViewUtils.handleTouch(
                    v,
                    event
                )
            }
            purchaseButton.setOnClickListener {
                viewModel.purchase(selectedProduct)
            }
        }
    }

    /**
     * Request code 1 re-initialises only on RESULT_OK. Codes 2 and 3 re-initialise on any result,
     * and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.init()
        } else if (requestCode == 2 || requestCode == 3) {
            viewModel.init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initFromIntent, so views exist when the view model starts
        // sending states.
        binding = ActivityShortDataPackagesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initFromIntent()
    }

    /**
     * storePackage must be resolved first, because readPackageOpenedFrom tracks its title and id
     * and the view model is built with it. The view model only gets a WeakReference to the
     * activity.
     */
    private fun initFromIntent() {
        val packageId = intent
            ?.extras?.getString("packageId")
        storePackage = packageId?.let { StorePackageRepository.getPackageByPackageId(it) }
        readPackageOpenedFrom()
        viewModel = ShortDataPackagesViewModel(WeakReference(this), storePackage)
        viewModel.init()
    }

    /**
     * Returns early when there is no package or no award, leaving the award view at its layout
     * visibility. A null image path is passed as an empty string.
     */
    private fun showAward() {
        val packageModel = storePackage
        if (packageModel == null) return
        val awardModel = packageModel.awardModel ?: return
        binding?.award?.root?.visibility = View.VISIBLE
        binding?.award?.awardDescription?.text = storePackage?.awardModel?.awardDescription
        binding?.award?.awardIcon?.let {
            ImageLoader.loadImage(
                it,
                awardModel.awardImagePath ?: ""
            )
        }
    }

    private fun bindPackageInfo() {
        val imageView = binding?.packageImage
        val pkg = storePackage
        if (imageView != null && pkg != null) {
            ImageLoader.loadPackageImage(imageView, pkg)
        }

        val longDescription = storePackage?.longDescription

        if (longDescription != null && longDescription.isNotEmpty()) {
            // Newlines become <br> before the HTML conversion, because HTML rendering would
            // collapse raw line breaks. LinkMovementMethod makes links in the text clickable. A
            // null or empty description leaves the text view untouched.
            val description = storePackage?.longDescription?.replace("\n", "<br>")
            binding?.descriptionText?.text = StringUtils.toHtml(description)
            binding?.descriptionText?.movementMethod = LinkMovementMethod.getInstance()
        }
        val durationText = storePackage?.durationText
        // The duration group is shown only when the text is non-null. The renew group is always
        // hidden when info is bound.
        if (durationText != null) {
            binding?.durationGroup?.visibility = View.VISIBLE
            binding?.durationText?.text = durationText
        }

        binding?.renewGroup?.visibility = View.GONE
    }

    private fun showProcessingDialog() {
        ActivityUtils.showProcessingDialog(this, this, false)
    }

    /**
     * OK and cancel both leave the screen through onBackPressed, so this error ends the flow.
     * showErrorState instead keeps the user on the screen with an inline message.
     */
    private fun showErrorDialog(errorModel: ErrorMessageAndTitleModel) {
        binding?.priceGroup?.visibility = View.GONE
        binding?.purchaseButton?.setLoadingState(isLoading = false, animated = true)

        DialogHelper.showCustomDialog(WeakReference(this), R.layout.item_custom_error_dialog, -1,
            errorModel.title,
            errorModel.message,
            resources.getString(R.string.ok_short_button), object : DialogCallbacks {
                override fun okButtonPressed() {
                    onBackPressed()
                }

                override fun onCancel() {
                    onBackPressed()
                }
            })

    }

    /**
     * A null model leaves the error text null. The renew and container panels are hidden, so only
     * the message shows.
     */
    private fun showErrorState(errorModel: ErrorMessageAndTitleModel?) {
        binding?.purchaseButton?.setLoadingState(isLoading = false, animated = true)
        binding?.errorMessage?.visibility = View.VISIBLE
        binding?.errorMessage?.text = errorModel?.message
        binding?.renewGroup?.visibility = View.GONE
        binding?.containerLayout?.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showRenewState(product: ProductModel?) {
        // The mapped error is used only for an ineligible product. An eligible one gets the
        // default renew text, and a null product falls through to the mapper's message.
        val errorModel = ErrorMapper.toErrorModel(product)
        binding?.containerLayout?.visibility = View.GONE
        binding?.errorMessage?.visibility = View.GONE
        if (product?.eligible == true) {
            binding?.renewDescription?.text =
                resources.getString(R.string.in_package_balance_renew_default_description)
        } else {
            binding?.renewDescription?.text = errorModel?.message
        }
        binding?.renewButton?.text =
            resources.getString(R.string.in_package_balance_renew)
        binding?.renewGroup?.visibility = View.VISIBLE
        // Renew asks the view model directly and does not pass a product.
        binding?.renewButton?.setOnClickListener { viewModel.renew() }
        binding?.renewButton?.setOnTouchListener { v, event ->
            ViewUtils.handleTouch(
                v,
                event
            )
        }

        binding?.purchaseButton?.setLoadingState(isLoading = false, animated = true)
    }

    /**
     * Reads storePackage, so it must run after the package lookup. isFacebookOpened becomes true
     * only when the extra equals "facebook".
     */
    private fun readPackageOpenedFrom() {
        packageOpenedFrom =
            intent?.extras?.getString("packageOpenedFrom")
        if (StringUtils.isEqual("facebook", packageOpenedFrom)) {
            isFacebookOpened = true
            val packageTitle: String? = storePackage?.title
            AnalyticsTracker.trackFacebookPackage(packageTitle, storePackage?.packageId)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showContainerState() {
        binding?.renewGroup?.visibility = View.GONE
        binding?.errorMessage?.visibility = View.GONE
        // A null container description becomes an empty string.
        binding?.containerDescription?.text =
            DiyOfferRepository.getInstance().containerInfo.containerDescription ?: ""
        val buttonText =
            DiyOfferRepository.getInstance().containerInfo.containerButtonText
        // The container is shown only when button text exists. Otherwise its visibility is left as
        // it was.
        if (buttonText != null) {
            binding?.containerButton?.text = buttonText
            binding?.containerLayout?.visibility = View.VISIBLE
            binding?.containerButton?.setOnClickListener {
                trackAddonView()
                viewModel.onContainerClicked()
            }
            binding?.containerButton?.setOnTouchListener { v, event ->
                ViewUtils.handleTouch(v, event)
            }
        }
        binding?.purchaseButton?.setLoadingState(isLoading = false, animated = true)
    }

    /**
     * Clears any running button animation before hiding the button, then swaps price and button
     * for the progress view and dismisses the processing dialog.
     */
    private fun startPurchaseProgress() {
        binding?.purchaseButton?.clearAnimation()
        binding?.priceGroup?.visibility = View.GONE
        binding?.purchaseButton?.visibility = View.GONE
        binding?.progressView?.visibility = View.VISIBLE
        ActivityUtils.hideProcessingDialog(WeakReference(this))
    }

    private fun setupOptions(options: ArrayList<PackageOptionModel>?, isForUpdate: Boolean) {
        // The first load creates the adapter and layout manager. Later loads only push new options
        // into the existing adapter. If an update arrives before any first load, optionsAdapter is
        // null and nothing changes.
        if (!isForUpdate) {
            optionsAdapter = PackageOptionsAdapter(this, options, viewModel, false)
            val layoutManager = LinearLayoutManager(this)
            binding?.optionsList?.layoutManager = layoutManager
            binding?.optionsList?.adapter = optionsAdapter
        } else {
            optionsAdapter?.updateOptions(options)
        }
    }

    /**
     * Shows the purchase button in its loading state and hides the error, renew, container and
     * alternative panels before showing the price.
     */
    private fun showOptionSelected(option: PackageOptionModel?) {
        binding?.purchaseButton?.visibility = View.VISIBLE
        binding?.purchaseButton?.setLoadingState(isLoading = true, animated = true)
        binding?.errorMessage?.visibility = View.GONE
        binding?.renewGroup?.visibility = View.GONE
        binding?.containerLayout?.visibility = View.GONE
        binding?.alternativeContainer?.visibility = View.GONE

        showPriceSection(option)
    }

    /**
     * The main button and price are hidden. A null product shows the default error, any other asks
     * the view model for an affordability check, and the alternative button is shown either way.
     */
    private fun showOptionUnavailable(option: PackageOptionModel?, product: ProductModel?) {
        binding?.purchaseButton?.visibility = View.GONE
        binding?.errorMessage?.visibility = View.GONE
        binding?.priceGroup?.visibility = View.GONE
        if (product == null) {
            showErrorState(createDefaultError())
        } else {
            viewModel.checkAffordability()
        }
        showAlternativeButton(option)
    }

    /**
     * An eligible product only shows the price. An ineligible one requests another affordability
     * check when unaffordable, or shows its mapped error inline when affordable.
     */
    private fun showProductChecked(
        option: PackageOptionModel?,
        product: ProductModel?,
        isAffordable: Boolean
    ) {
        binding?.alternativeContainer?.visibility = View.GONE
        binding?.purchaseButton?.visibility = View.VISIBLE

        showPriceSection(option)
        if (product == null) {
            showErrorState(createDefaultError())
        } else if (!product.eligible) {
            if (!isAffordable) {
                viewModel.checkAffordability()
            } else {
                showErrorState(ErrorMapper.toErrorModel(product))
            }
        }
    }

    /**
     * A price of exactly 0.0 shows the free text and hides the symbol. A null option or price
     * shows the symbol without changing the text. Example: shown 2.5, new 4.0 animates from 2.5 to
     * 4.0, and the next animation starts from 4.0.
     */
    private fun showPriceSection(option: PackageOptionModel?) {
        binding?.priceGroup?.visibility = View.VISIBLE

        if (option?.price == 0.0) {
            binding?.priceSymbol?.visibility = View.GONE
            binding?.priceText?.text = getString(R.string.free_text)
        } else {
            binding?.priceSymbol?.visibility = View.VISIBLE
            option?.price?.let { newPrice ->
                PriceAnimator.animate(
                    binding?.priceText,
                    currentPrice,
                    newPrice,
                    true,
                    false
                )
                currentPrice = newPrice
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showAlternativeButton(option: PackageOptionModel?) {
        binding?.alternativeContainer?.visibility = View.VISIBLE
        binding?.alternativeButton?.text = resources.getString(R.string.short_data_alternative_button)
        binding?.alternativeButton?.setOnTouchListener { v, event ->
            ViewUtils.handleTouch(
                v,
                event
            )
        }
        binding?.alternativeButton?.setOnClickListener { viewModel.purchase(selectedProduct) }
        binding?.alternativeButton?.visibility = View.VISIBLE
        showOptionPrice(option)
    }

    /**
     * Same free and null rules as showPriceSection, but on the option price views. Because
     * currentPrice is shared, the next animation on either view starts from the last price shown
     * on either.
     */
    private fun showOptionPrice(option: PackageOptionModel?) {
        binding?.optionPrice?.visibility = View.VISIBLE
        if (option?.price == 0.0) {
            binding?.optionSymbol?.visibility = View.GONE
            binding?.optionPrice?.text = getString(R.string.free_text)
        } else {
            binding?.optionSymbol?.visibility = View.VISIBLE
            option?.price?.let { newPrice ->
                PriceAnimator.animate(
                    binding?.optionPrice,
                    currentPrice,
                    newPrice,
                    true,
                    false
                )
                currentPrice = newPrice
            }
        }
    }
}
