/*
 * Shows an offer screen for a store package. The package comes from a sticky EventBus event, and
 * the screen closes at once if there is none. The view model loads the data and sends it back
 * through LiveData observers, which fill the bindings and store the current offer and product. The
 * main button either opens a linked package or opens a reward bottom sheet. Confirming that sheet
 * starts a purchase in the view model. The purchase outcome returns through observers, which
 * switch the same sheet's state or create a new sheet.
 */
package gr.dorvovik.whatsup.Xmas21

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import gr.dorvovik.whatsup.activities.BaseActivity
import app.consent2.FlowState
import app.consent2.RewardBottomSheet
import app.consent2.SeeMoreDialog
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.Helpers.PackageLauncher
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import gr.dorvovik.whatsup.Utils.ImageUtils
import app.util3.PackageActivationTracker
import app.chat.util.StoreDataManager
import util.StringUtils
import gr.dorvovik.whatsup.interfaces.BottomSheetListener
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.models.configurationmodels.XmasOfferDateStateEnum
import gr.dorvovik.whatsup.models.configurationmodels.XmasOfferModel
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.storemodels.ProductModel
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel
import gr.dorvovik.whatsup.databinding.ActivityXmas21Binding
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class Xmas21Activity : BaseActivity(), BottomSheetListener {

    /**
     * Set only by the product observer; onConfirm starts no purchase while it is still null.
     */
    private var selectedProduct: ProductModel? = null
    /**
     * Set by bindOffer. The details dialog, both sheets and activation tracking read it, and
     * onConfirm falls back to an empty XmasOfferModel when it is null.
     */
    private var currentOffer: XmasOfferModel? = null
    private var seeMoreDialog: SeeMoreDialog? = null
    /**
     * Filled by readIntentExtras and passed to activation tracking when a purchase succeeds.
     */
    private var openedFrom: String? = null
    private var facebookOpened = false
    /**
     * One sheet reference is shared: showResultSheet switches the state of an existing sheet, and
     * showErrorSheet replaces it with a new one.
     */
    private var bottomSheet: RewardBottomSheet? = null
    private var boxAdapter: XmasBoxAdapter? = null
    private var binding: ActivityXmas21Binding? = null
    private val viewModel: Xmas21ViewModel by viewModels()

    var storePackage: StorePackageModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityXmas21Binding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The package to show is handed over as a sticky event
        storePackage = EventBus.getDefault().getStickyEvent(StorePackageModel::class.java)
        // bindPackageDetails dereferences storePackage with !! to load the image, so returning
        // early here keeps that from throwing.
        if (storePackage == null) {
            finish()
            return
        }

        // Runs readIntentExtras before any observer can report a purchase, so openedFrom and
        // facebookOpened are already set when success is tracked.
        bindPackageDetails()

        observeViewModel()
    }

    private fun observeViewModel() {
        // loadData runs before the observers attach, but LiveData gives each new observer its
        // latest value, so values already set are still delivered.
        viewModel.loadData()
        viewModel.loading.observe(this) { loading ->
            setProgressVisible(loading)
        }
        viewModel.purchaseFailed.observe(this) {
            showResultSheet(FlowState.FAIL)
        }
        viewModel.errorMessage.observe(this) { message ->
            showErrorSheet(message)
        }
        viewModel.boxes.observe(this) { boxes ->
            setupBoxList(boxes)
        }
        viewModel.offer.observe(this) { offer ->
            bindOffer(offer)
        }
        viewModel.product.observe(this) { product ->
            setSelectedProduct(product)
        }
        viewModel.boxOffer.observe(this) { boxOffer ->
            bindBoxOffer(boxOffer)
        }
        viewModel.purchaseSucceeded.observe(this) {
            showResultSheet(FlowState.SUCCESS)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // Shows or hides the root view of the included progress layout; it does nothing before the
        // binding exists.
        binding?.progressLayout?.root?.let {
            if (visible) it.visibility = View.VISIBLE else it.visibility = View.GONE
        }
    }

    private fun bindPackageDetails() {
        setupToolbar(false, storePackage?.title, null)
        readIntentExtras()
        val description = storePackage?.longDescription
        binding?.packageDescription?.text = description
        binding?.packageImage?.let {
            ImageUtils.loadImage(it, storePackage!!)
        }
        // Tapping details opens the dialog, and showSeeMoreDialog recalculates this layout's
        // visibility from the plan-specific text each time.
        binding?.detailsLayout?.setOnClickListener { _ ->
            showSeeMoreDialog()
        }
    }

    private fun openPackage(offer: StorePackageModel) {
        // Looks up the full store model by packageId; if no model is found, the tap does nothing.
        // The launcher is built with a weak reference to this activity and is not kept afterwards.
        val storePackageModel = DBHelper.searchInAllStoreModelsById(offer.packageId)
        if (storePackageModel != null) {
            PackageLauncher(WeakReference<BaseActivity>(this), storePackageModel, "xmas", false, 0, false)
        }
    }

    private fun showSeeMoreDialog() {
        // Plan KS reads detailsKS from the offer, and every other plan reads offer.details. For
        // example, a KS user whose offer has only details set gets a null description and no
        // dialog.
        val isKs = SessionManager.getInstance().phonePlan == PhonePlanEnum.KS.id
        val description: String? = if (isKs) {
            currentOffer?.detailsKS
        } else {
            currentOffer?.offer?.details
        }
        val detailsLayout = binding?.detailsLayout
        if (StringUtils.isNullOrEmpty(description)) {
            detailsLayout?.visibility = View.GONE
        } else {
            detailsLayout?.visibility = View.VISIBLE
        }
        seeMoreDialog = if (description != null) {
            SeeMoreDialog.newInstance(getString(R.string.see_more_details), description)
        } else null
        seeMoreDialog?.show(supportFragmentManager, "SEE_MORE_DIALOG")
    }

    private fun setSelectedProduct(product: ProductModel) {
        selectedProduct = product
    }

    private fun readIntentExtras() {
        openedFrom = intent?.extras?.getString("packageOpenedFrom")

        // Only the exact extra value "facebook" sets the flag and logs the analytics event.
        if (StringUtils.areEqual("facebook", openedFrom)) {
            facebookOpened = true
            AnalyticsTracker.trackFacebookPackage(storePackage?.title, storePackage?.packageId)
        }
    }

    private fun bindBoxOffer(boxOffer: XmasOfferModel) {
        // Uses an identity comparison on the enum. Only an ACTIVE box offer shows the box row, and
        // tapping it opens that offer's package.
        if(boxOffer.state === XmasOfferDateStateEnum.ACTIVE){
            binding?.boxImage?.setImageDrawable(ContextCompat.getDrawable(this, XmasOfferResources.boxIcon(boxOffer)))
            binding?.boxDescription?.text = boxOffer.offer?.longDescription
            binding?.boxLayout?.visibility = View.VISIBLE
            binding?.boxLayout?.setOnClickListener { boxOffer.offer?.let { openPackage(it) } }
        } else {
            binding?.boxLayout?.visibility = View.GONE
        }
    }

    private fun setupBoxList(boxes: ArrayList<XmasOfferModel>) {
        // Each new list of boxes builds a new adapter, shown in a vertical grid with four columns.
        boxAdapter = XmasBoxAdapter(this, boxes)
        val layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding?.boxList?.layoutManager = layoutManager
        binding?.boxList?.adapter = boxAdapter
    }

    private fun bindOffer(offer: XmasOfferModel) {
        currentOffer = offer
        binding?.offerImage?.setImageDrawable(ContextCompat.getDrawable(this, XmasOfferResources.offerIcon(offer)))
        binding?.offerDescription?.text = offer.offer?.longDescription
        binding?.offerTitle?.text = XmasOfferResources.offerTitle(offer)
        if (currentOffer?.bigGift == true) {
            binding?.giftIconTop?.visibility = View.VISIBLE
            binding?.giftIconBottom?.visibility = View.VISIBLE
        }
        // A box offer's button opens its package directly. Any other offer gets an activation
        // button that is enabled only for the ACTIVE state and opens the sheet in START.
        if (currentOffer?.isBox == true) {
            binding?.button?.text = resources.getString(R.string.box_button_text)
            binding?.button?.setOnClickListener { offer.offer?.let { openPackage(it) } }
        } else {
            binding?.button?.text = resources.getString(R.string.activation)
            binding?.button?.isEnabled = (offer.state == XmasOfferDateStateEnum.ACTIVE)
            binding?.button?.setOnClickListener { showMultiButtonSheet(FlowState.START) }
        }
        if (currentOffer?.offer?.details.isNullOrEmpty()) {
            binding?.detailsLayout?.visibility = View.GONE
        } else {
            binding?.detailsLayout?.visibility = View.VISIBLE
        }
    }

    private fun showMultiButtonSheet(bottomSheetType: FlowState) {
        bottomSheet = RewardBottomSheet.create(
            getString(R.string.xmas_bottom_sheet_title),
            getString(R.string.xmas_bottom_sheet_subtitle),
            getString(R.string.xmas_bottom_sheet_description, currentOffer?.offer?.longDescription),
            getString(R.string.dialog_fail_title_text),
            getString(R.string.xmas_bottom_sheet_fail),
            getString(R.string.xmas_bottom_sheet_success),
            getString(R.string.accept_button),
            getString(R.string.see_more_close_button),
            getString(R.string.dialog_success_button),
            null,
            null,
            null,
            bottomSheetType,
            true)
        // Showing is skipped while the activity is finishing, so no fragment transaction runs on a
        // closing screen.
        if (!isFinishing) bottomSheet?.show(supportFragmentManager, "MULTI_BUTTON_BOTTOM_SHEET_DIALOG")
    }

    private fun showResultSheet(bottomSheetType: FlowState) {
        if (bottomSheetType == FlowState.SUCCESS) {
            // Activation is tracked with the store model found by the offer's packageId, or null
            // when the offer or its id is missing, together with where the screen was opened from.
            PackageActivationTracker.trackPackageActivation(currentOffer?.offer?.packageId?.let { StoreDataManager.findByIdAnyType(it) }, openedFrom, facebookOpened, null)
        }
        // If no sheet was opened from the button, a new sheet is created directly in the result
        // state. Otherwise the existing sheet stops its loading indicator and switches state.
        if (bottomSheet == null) {
            showMultiButtonSheet(bottomSheetType)
        } else {
            bottomSheet?.hideLoading()
            bottomSheet?.showState(bottomSheetType)
        }
    }

    private fun showErrorSheet(message: String) {
        // Disabling the button blocks further activation attempts after an error. The new sheet
        // starts in FAIL and shows the view model's message as its failure text.
        binding?.button?.isEnabled = false

        bottomSheet = RewardBottomSheet.create(
            getString(R.string.xmas_bottom_sheet_title),
            getString(R.string.xmas_bottom_sheet_subtitle),
            getString(R.string.xmas_bottom_sheet_description, currentOffer?.offer?.longDescription),
            getString(R.string.xmas_bottom_sheet_fail_title),
            message,
            getString(R.string.xmas_bottom_sheet_success),
            getString(R.string.accept_button),
            getString(R.string.see_more_close_button),
            getString(R.string.dialog_success_button),
            null,
            null,
            null,
            FlowState.FAIL,
            true)
        if (!isFinishing) bottomSheet?.show(supportFragmentManager, "MULTI_BUTTON_BOTTOM_SHEET_DIALOG")
    }

    override fun onConfirm() {
        // Called by the sheet's confirm action. It shows loading first, and the purchase starts
        // only if a product has already been delivered.
        bottomSheet?.showLoading()
        val product = selectedProduct
        if (product != null) {
            viewModel.purchase(product, currentOffer ?: XmasOfferModel())
        }
    }

    override fun onCancel() {
        // Cancel and close both just dismiss the current sheet.
        bottomSheet?.dismiss()
    }

    override fun onClose() {
        bottomSheet?.dismiss()
    }

    /**
     * The retry, secondary and dismiss callbacks do nothing on this screen.
     */
    override fun onRetry() {}

    override fun onSecondary() {}

    override fun onDismiss() {}
}
