/*
 * Lets the user swap the benefit on the selected number for another gift. Loading is a chain:
 * retrieveAssets, then checkGifts, then loadBenefits, then renderGiftList. Each step starts only
 * after the one before it succeeds, and a failure shows a retry or error dialog instead. The chain
 * shares state through fields: schemaId comes from the assets, giftsResponse from the gift check
 * and benefits from the catalog, and renderGiftList combines all three. Picking a gift in the
 * adapter stores it and enables activation, and pressing activate opens a RewardBottomSheet.
 * Confirming the sheet calls createSchema, and a successful change runs the whole chain again to
 * refresh the screen.
 */
package gr.dorvovik.whatsup.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.consent2.FlowState
import app.consent2.RewardBottomSheet
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneCheckGiftsResponse
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneSchemaCreationResponse
import gr.dorvovik.whatsup.services.request.DorvovikOneCheckGiftsRequest
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest
import gr.dorvovik.whatsup.services.request.DorvovikOneSchemaCreationRequest
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import gr.dorvovik.whatsup.Utils.AssetUtils
import app.util3.DateUtils
import gr.dorvovik.whatsup.Utils.DialogUtils
import gr.dorvovik.whatsup.Utils.ScreenUtils
import util.StringUtils
import gr.dorvovik.whatsup.adapters.BenefitGiftAdapter
import gr.dorvovik.whatsup.interfaces.BottomSheetListener
import gr.dorvovik.whatsup.listeners.DialogButtonListener
import gr.dorvovik.whatsup.listeners.GiftSelectListener
import gr.dorvovik.whatsup.listeners.OkDialogListener
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.models.DorvovikOneAttributeModel
import gr.dorvovik.whatsup.models.DorvovikOneBenefitsModel
import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel
import gr.dorvovik.whatsup.models.DorvovikOneServiceAttributeModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel
import gr.dorvovik.whatsup.databinding.DorvovikOneChangeBenefitBinding
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Implements GiftSelectListener to receive taps from BenefitGiftAdapter and BottomSheetListener to
 * receive the actions of the reward bottom sheet.
 */
class DorvovikOneChangeBenefitActivity : BaseActivity() , GiftSelectListener, BottomSheetListener {

    /**
     * Alternative gifts built from the available service attributes; this is the list the adapter
     * shows, and onGiftSelected flips the selected flag on its items.
     */
    private var gifts: ArrayList<DorvovikOneGiftConfigurationModel>? = null
    /**
     * Configurations for the benefit currently on the number; only its first entry is read, for
     * the current gift text and the discount check.
     */
    private var filteredGifts: ArrayList<DorvovikOneGiftConfigurationModel>? = null
    /**
     * Benefit catalog from loadBenefits, passed to both buildGiftConfigurations calls in
     * renderGiftList.
     */
    private var benefits: ArrayList<DorvovikOneGiftConfigurationModel>? = null
    /**
     * Taken from the assets response and sent with both the gift check and the schema creation
     * requests.
     */
    private var schemaId: String? = null
    /**
     * Set only when the response has a non-empty customer list; renderGiftList dereferences it
     * with !! because it runs only after that success.
     */
    private var giftsResponse: DorvovikOneCheckGiftsResponse? = null
    /**
     * Set to true only in applyLockMessage and never reset here, so it stays true through a
     * refresh after a change; the adapter receives it.
     */
    private var isLocked: Boolean = false
    /**
     * Recreated on every openBottomSheet; the createSchema callbacks update whichever sheet is
     * current, and null-safe calls make them no-ops before the first open.
     */
    private var bottomSheet: RewardBottomSheet? = null
    private var adapter: BenefitGiftAdapter? = null
    /**
     * Null until the user picks a gift; it gates the activate button and supplies the id for
     * createSchema.
     */
    private var newSelectedGift: DorvovikOneGiftConfigurationModel? = null
    /**
     * Picks the discount wording for the bottom sheet; set to true only, in renderGiftList.
     */
    private var is10Percent = false
    var binding: DorvovikOneChangeBenefitBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DorvovikOneChangeBenefitBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding?.root)
        this.setupToolbar(false, this.resources.getString(R.string.dorvovik_one_title), null)
        // Logs the analytics view event before any network work starts.
        sendViewItemEvent()
        this.setupViews()
        // Starts the loading chain; the gift list appears only after all four steps succeed.
        this.retrieveAssets()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGiftSelected(gift: DorvovikOneGiftConfigurationModel?) {
        // Selection matches by id, so a null gift clears every item. For example, selecting id "A"
        // marks the item with id "A" and unmarks all others.
        newSelectedGift = gift
        gifts?.let { giftList ->
            if (giftList.isEmpty()) return@let
            for (item in giftList) {
                item.setSelected(gift?.id == item.id)
            }
        }
        // The whole list is redrawn because any item's selected state may have changed.
        adapter?.notifyDataSetChanged()
        binding?.activateButton?.isEnabled = newSelectedGift != null
    }

    override fun onBack() {
        // The sheet is dismissed first so it is not left showing over the screen being navigated
        // away from.
        bottomSheet?.dismiss()
        ScreenUtils.navigateBack(WeakReference(this))
    }

    /**
     * The sheet's confirm action applies the stored selection.
     */
    override fun onConfirm() {
        createSchemaForSelectedGift()
    }

    override fun onSheetAction() {}

    override fun onSheetCancel() {
        bottomSheet?.dismiss()
    }

    override fun onSheetClose() {
        bottomSheet?.dismiss()
    }

    override fun onDismiss() {}

    private fun createSchemaForSelectedGift() {
        // Does nothing when no gift has been selected.
        newSelectedGift?.let { gift ->
            this.createSchema(gift.id)
        }
    }

    private fun checkGifts() {
        // The progress stays visible on success, because loadBenefits takes over and
        // renderGiftList hides it at the end.
        this.showProgress(binding?.progressLayout)
        ApiService2.checkDorvovikOneGifts(
            DorvovikOneCheckGiftsRequest(schemaId),
            object : ServiceCallback<DorvovikOneCheckGiftsResponse>(this) {
                override fun onError(model: ErrorMessageAndTitleModel) {
                    hideProgress(binding?.progressLayout)
                    this@DorvovikOneChangeBenefitActivity.showRetryDialog(
                        model.title,
                        model.message
                    ) { checkGifts() }
                }

                override fun onSuccess(response: DorvovikOneCheckGiftsResponse?) {
                    // Success needs a response with at least one customer; a null response or an
                    // empty list is treated like a failure, with the generic retry dialog.
                    if (response != null && !response.getCustomers().isNullOrEmpty()) {
                        giftsResponse = response
                        loadBenefits()
                        return
                    }
                    hideProgress(binding?.progressLayout)
                    this@DorvovikOneChangeBenefitActivity.showRetryDialog(
                        getString(R.string.Whats_up_caps),
                        getString(R.string.try_again_later)
                    ) { checkGifts() }
                }
            },
            false
        )
    }

    private fun createSchema(id: String) {
        // Loading is shown inside the sheet rather than with the screen's progress layout.
        bottomSheet?.showLoading()
        ApiService2.createDorvovikOneSchema(
            DorvovikOneSchemaCreationRequest(id, schemaId),
            object : ServiceCallback<DorvovikOneSchemaCreationResponse>(this) {
                override fun onError(model: ErrorMessageAndTitleModel) {
                    bottomSheet?.hideLoading()
                    bottomSheet?.setErrorMessage(model.message)
                    bottomSheet?.showState(FlowState.FAIL)
                }

                override fun onSuccess(response: DorvovikOneSchemaCreationResponse?) {
                    bottomSheet?.hideLoading()
                    // Only a response code equal to "1" counts as success; a null, empty or any
                    // other code leads to the FAIL state.
                    if (response != null && !response.responseCode.isNullOrEmpty() && response.responseCode == "1") {
                        AnalyticsTracker.trackEvent("c1_benefit_changed")
                        bottomSheet?.showState(FlowState.SUCCESS)
                        // Reloads the assets and the whole chain so the current gift and the
                        // alternatives show the change.
                        retrieveAssets()
                        return
                    }
                    bottomSheet?.showState(FlowState.FAIL)
                }
            })
    }

    private fun retrieveAssets() {
        val request = DorvovikOneRetrieveAssetsRequest()
        // Without a network, this returns with no progress and no dialog, so nothing is loaded.
        if (!DialogUtils.isNetworkAvailable()) {
            return
        }
        showProgress(binding?.progressLayout)
        ApiService2.retrieveDorvovikOneAssets(
            request,
            object : ServiceCallback<DorvovikOneRetrieveAssetsResponse>(this@DorvovikOneChangeBenefitActivity) {
                override fun onError(model: ErrorMessageAndTitleModel) {
                    hideProgress(binding?.progressLayout)
                    this@DorvovikOneChangeBenefitActivity.showRetryDialog(
                        getString(R.string.Whats_up_caps),
                        getString(R.string.try_again_later)
                    ) {
                        retrieveAssets()
                    }
                }

                override fun onSuccess(response: DorvovikOneRetrieveAssetsResponse?) {
                    response?.let { retrieveAssetsResponse ->
                        DBHelper.deleteDorvovikOneSchema()
                        DBHelper.insertNewDorvovikOneSchema(retrieveAssetsResponse)
                        val schemaId = retrieveAssetsResponse.getSchemaId()
                        // The chain goes on to checkGifts only with a non-empty schema id;
                        // otherwise an error dialog is shown and a cancel sets RESULT_OK.
                        if (!schemaId.isNullOrEmpty()) {
                            this@DorvovikOneChangeBenefitActivity.schemaId = retrieveAssetsResponse.getSchemaId()
                            checkGifts()
                        } else {
                            hideProgress(binding?.progressLayout)
                            this@DorvovikOneChangeBenefitActivity.showErrorDialog(
                                getString(R.string.try_again_later),
                                true
                            )
                        }
                    }
                }
            }
        )
    }

    private fun applyLockMessage(service: DorvovikOneServiceAttributeModel, message: String): String {
        var lockMessage = message
        // Locking applies only when modification is disabled and the current time is not past
        // lockExpirationDate. An expiry of tomorrow gives compareTo -1, which locks and shows the
        // date; an expiry of yesterday gives 1, and the message passed in is returned unchanged.
        if (!service.isModificationEnabled) {
            // This formatted date only has to be non-empty; the message formats the date again.
            val lockDate = DateUtils.getIsoDateString(
                service.lockExpirationDate.time
            )
            if (!lockDate.isNullOrEmpty() && Date().compareTo(service.lockExpirationDate) <= 0) {
                lockMessage = getString(
                    R.string.dorvovik_one_date_message,
                    DateUtils.getIsoDateString(service.lockExpirationDate.time)
                )
                this.showLockMessage(lockMessage)
                isLocked = true
            }
        }
        return lockMessage
    }

    private fun buildBottomSheet() {
        // The discount wording has no placeholder; the other wording inserts the selected gift's
        // description.
        val mainText = if(is10Percent) this.getString(R.string.dorvovik_one_bottom_sheet_description_from_discount)
        else this.getString(R.string.dorvovik_one_bottom_sheet_description, this.newSelectedGift?.description)
        val title = this.getString(R.string.dorvovik_one_bottom_sheet_title)
        val subtitle = this.getString(R.string.dorvovik_one_bottom_sheet_subtitle)
        val errorTitle = this.getString(R.string.dorvovik_one_bottom_sheet_fail_title)

        val errorDescription = this.getString(R.string.sth_gone_wrong_title_lower_case)

        val onSuccessDescription = this.getString(R.string.dorvovik_one_bottom_sheet_success_description)
        val onSuccessBtnPrimaryText = this.getString(R.string.dorvovik_one_bottom_sheet_positive_button)
        val onSuccessBtnSecondaryText = this.getString(R.string.dorvovik_one_bottom_sheet_negative_button)

        val onSuccessBackBtnText = this.getString(R.string.dialog_success_button)
        val onActionBtnText = this.getString(R.string.dialog_success_button)

        // A new sheet starting in FlowState.START; the arguments are positional, so their order
        // must match RewardBottomSheet.create.
        this.bottomSheet = RewardBottomSheet.create(
            title, subtitle, mainText, errorTitle, errorDescription, onSuccessDescription,
            onSuccessBtnPrimaryText, onSuccessBackBtnText, onActionBtnText, onSuccessBtnSecondaryText,
            null, null, FlowState.START, true)
    }

    private fun loadBenefits() {
        this.showProgress(binding?.progressLayout)
        ApiService2.getDorvovikOneBenefits(
            object : ServiceCallback<DorvovikOneBenefitsModel?>(this@DorvovikOneChangeBenefitActivity) {
                override fun onError(model: ErrorMessageAndTitleModel) {
                    hideProgress(binding?.progressLayout)
                    this@DorvovikOneChangeBenefitActivity.showRetryDialog(
                        getString(R.string.sth_gone_wrong_title),
                        getString(R.string.try_again_later)
                    ) { loadBenefits() }
                }

                override fun onSuccess(model: DorvovikOneBenefitsModel?) {
                    // The progress is hidden before rendering; renderGiftList hides it again at
                    // its end.
                    hideProgress(binding?.progressLayout)
                    // A non-null benefits list is accepted even when it is empty.
                    if (model != null && model.benefits != null) {
                        benefits = model.benefits
                        renderGiftList()
                        return
                    }
                    this@DorvovikOneChangeBenefitActivity.showRetryDialog(
                        getString(R.string.sth_gone_wrong_title),
                        getString(R.string.try_again_later)
                    ) { loadBenefits() }
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        // The selected-number label is filled only when StringUtils.isValid accepts the number,
        // and otherwise keeps its layout text.
        if(StringUtils.isValid(SessionManager.getInstance().selectedNumber)) this.binding?.selectedNumberText?.text  = this.resources.getString(R.string.dorvovik_one_selected_gift, SessionManager.getInstance().selectedNumber)
        this.binding?.activateButton?.setOnClickListener { this@DorvovikOneChangeBenefitActivity.openBottomSheet() }
        // The Boolean from DialogUtils.handleTouchEvent tells Android whether the touch is
        // consumed; a true result stops the view's own handling, including the click listener.
        this.binding?.activateButton?.setOnTouchListener { v, event: MotionEvent ->
            this@DorvovikOneChangeBenefitActivity.handleTouch(
                v,
                event
            )
        }
        // At setup no gift is selected yet, so this leaves the button disabled.
        this.binding?.activateButton?.isEnabled = false || newSelectedGift != null
        this.binding?.activateButton?.text =this.getString(R.string.activation)
    }

    private fun renderGiftList() {
        val errorMessage = this.getString(R.string.try_again_later)
        // Service attributes of the selected number, taken from the customers in the gift check.
        val listOfServices: ArrayList<DorvovikOneServiceAttributeModel>? =
            AssetUtils.getServiceAttributes(
                giftsResponse!!.customers,SessionManager.getInstance().selectedNumber)

        // Rendering needs at least one service whose attribute list is non-empty; otherwise an
        // error dialog is shown whose cancel finishes the screen.
        if (listOfServices.isNullOrEmpty() || listOfServices[0].listOfServiceAttributes.isNullOrEmpty())  {
            this.showErrorDialog(errorMessage, false)
            return
        }

        // The configurations of the current services; their first entry is taken as the benefit on
        // the number now.
        this.filteredGifts = AssetUtils.buildGiftConfigurations(
            SessionManager.getInstance().selectedNumber,benefits, listOfServices
        )
        if (!filteredGifts.isNullOrEmpty()) {
            this.binding?.currentGiftText?.text=filteredGifts!![0].description
            // These gift ids mark the current benefit as a discount one
            if(filteredGifts!![0].id=="1326" || filteredGifts!![0].id == "1355"){
                this.is10Percent = true
            }
        }

        // The lock check reads only the first service; its returned message is not used here.
        this.applyLockMessage(listOfServices[0], errorMessage)

        // Alternatives are looked up by the value of the first attribute of the first service; the
        // cast throws if that attribute is not a DorvovikOneAttributeModel.
        val availableGifts: ArrayList<DorvovikOneServiceAttributeModel>? =
            AssetUtils.getServiceAttributesForValue(
                giftsResponse!!.customers,
                SessionManager.getInstance().selectedNumber, (listOfServices[0].listOfServiceAttributes[0] as DorvovikOneAttributeModel).value
            )
        // When there are no alternatives, activation stays disabled. The adapter is still built,
        // with whatever buildGiftConfigurations returns.
        if (availableGifts.isNullOrEmpty()) {
            // The button is disabled again here, and only onGiftSelected enables it afterwards.
            this.binding?.activateButton?.isEnabled= false
        }
        gifts = AssetUtils.buildGiftConfigurations(
            SessionManager.getInstance().selectedNumber,benefits, availableGifts
        )
        val layoutManager = LinearLayoutManager(this)
        // The adapter receives the lock flag and this activity as its selection listener.
        this.adapter = BenefitGiftAdapter(this, gifts, isLocked, this)
        if (adapter != null) {
            this.binding?.giftsRecyclerView?.layoutManager = layoutManager
            this.binding?.giftsRecyclerView?.adapter = adapter
        }
        // Ends the progress that began in checkGifts; when the screen is locked, showLockMessage
        // has already hidden it.
        this.hideProgress(binding?.progressLayout)
    }

    private fun sendViewItemEvent() {
        // Reads the sticky StorePackageModel without removing it, so the event stays available to
        // later readers.
        val pack = EventBus.getDefault().getStickyEvent(
            StorePackageModel::class.java
        )
        if (pack != null) {
            // The event is logged only when a package was posted, with "store" as its origin.
            AnalyticsTracker.logCustomEvent("view_item", null,
                Pair("item_id", pack.getPackageId()),
                Pair("item_name", pack.getTitle()),
                Pair("origin", "store")
            )
        }
    }

    private fun showErrorDialog(errorMessage: String, setResultOnCancel: Boolean) {
        DialogUtils.showCustomErrorDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            getString(R.string.whats_up),
            errorMessage,
            "OK",
            object : OkDialogListener {
        // OK always closes the screen.
        override fun okButtonPressed() {
            finish()
        }

        override fun onCancel() {
            // Cancel either sets RESULT_OK and leaves the screen open, or closes it, depending on
            // the caller's flag.
            if (setResultOnCancel) {
                setResult(RESULT_OK)
            } else {
                finish()
            }
        }
    })
    }

    private fun showLockMessage(message: String) {
        this.binding?.lockMessageText?.text = message
        // A locked benefit cannot be changed, so activation is turned off alongside the message.
        this.binding?.activateButton?.setEnabled(false)
        this.hideProgress(binding?.progressLayout)
    }

    private fun showRetryDialog(title: String, message: String, retryAction: () -> Unit) {
        DialogUtils.showTwoButtonDialog(WeakReference(this), -1, title, message, this.getString(R.string.rate_dialog_close), this.getString(
            R.string.payment_dialog_try_again
        ), object : DialogButtonListener {
            // Both Close and cancelling the dialog close the screen.
            override fun leftButtonPressed() {
                finish()
            }

            override fun onCancel() {
                finish()
            }

            override fun rightButtonPressed() {
                // Each caller passes itself as the retry action, so a retry repeats only the step
                // that failed.
                retryAction()
            }
        })
    }

    private fun openBottomSheet() {
        // Rebuilt on every open so the text reflects the current selection and the discount flag.
        buildBottomSheet()
        bottomSheet?.show(supportFragmentManager, "DIY_BOTTOM_SHEET_DIALOG")
    }

    private fun handleTouch(v: View?, event: MotionEvent?): Boolean {
        return DialogUtils.handleTouchEvent(v, event)
    }
}
