/*
 * Shows one contextual offer taken from a sticky EventBus event and lets the user accept, reject
 * or just acknowledge it. onCreate reads the package, works out whether it is an interest-style
 * offer, binds text, image, bundles and price, then reports the view to the server with an
 * interest call whose result is ignored. Accept or reject goes through a confirmation dialog and
 * then an accept/reject request. A successful accept swaps the buttons for a status message and
 * refreshes the locally stored contextual packages, while a reject, or an Inform offer's OK
 * button, finishes with RESULT_OK.
 */
package gr.dorvovik.whatsup.activities

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.services.domainmodels.GetContextualAcceptRejectResponse
import gr.dorvovik.whatsup.services.domainmodels.GetContextualGetInterestResponse
import gr.dorvovik.whatsup.services.domainmodels.GetContextualInfoResponse
import app.util3.GridLayoutHelper2
import gr.dorvovik.whatsup.Utils.DialogUtils
import gr.dorvovik.whatsup.Utils.ImageUtils
import app.util3.CollectionUtils
import gr.dorvovik.whatsup.Utils.OfferTextUtils
import app.util3.AppUtils
import util.StringUtils
import gr.dorvovik.whatsup.adapters.BundleAdapter
import gr.dorvovik.whatsup.listeners.DialogButtonListener
import gr.dorvovik.whatsup.R.id as ViewIds
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel
import java.lang.ref.WeakReference
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class ContextualOfferDetailsActivity : BaseActivity() {

    /**
     * Chooses the header, the accept button label, the dialog texts and the final status text; set
     * once in onCreate before any of them are built.
     */
    private var interestedOffer = false
    /**
     * Shared model for the whole screen; binding may overwrite its details field, and the network
     * calls take their ids from it.
     */
    private var storePackage: StorePackageModel? = null
    private var openedFrom: String? = null
    private var bundleAdapter: BundleAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contextual_offer_details)
        // Package handed over by the opening screen through the event bus
        storePackage = EventBus.getDefault().getStickyEvent(StorePackageModel::class.java)
        // Without a sticky package there is nothing to show, so the screen closes at once and none
        // of the binding steps below run.
        storePackage ?: run {
            finish()
            return
        }
        // Must be set before the header and buttons are built, since both read it.
        interestedOffer = DialogUtils.isInterestedOffer(storePackage!!)
        val header = OfferTextUtils.helper.header(interestedOffer, storePackage!!)
        setupToolbar(false, header, null)
        readOpenedFrom()
        bindOfferDetails()
        sendGetInterest()
    }

    private fun readOpenedFrom() {
        openedFrom = intent?.extras?.getString("packageOpenedFrom")
        StringUtils.equalsText("facebook", openedFrom)
    }

    /**
     * Each block below checks its own field, so a package with no description, expiry date or
     * bundles leaves those views as the layout defines them.
     */
    private fun bindOfferDetails() {
        setupInformButton()
        if (StringUtils.hasText(storePackage?.longDescription)) {
            // HTML rendering ignores plain newlines, so they become line breaks;
            // LinkMovementMethod then makes links in the text clickable.
            val longDescription = storePackage?.longDescription?.replace("\n", "<br>")
            findViewById<android.widget.TextView>(ViewIds.descriptionText).text = StringUtils.toHtml(longDescription)
            findViewById<android.widget.TextView>(ViewIds.descriptionText).movementMethod = LinkMovementMethod.getInstance()
        }
        if (StringUtils.hasText(storePackage?.contextualexpirationDay)) {
            findViewById<android.widget.TextView>(ViewIds.expirationText).text =
                "${getString(R.string.contextual_expiration)} ${storePackage?.contextualexpirationDay}"
        }
        storePackage?.let {
            ImageUtils.DefaultImageLoader.loadInto(findViewById<android.widget.ImageView>(ViewIds.imageLayout), it)
        }
        if (CollectionUtils.isNotEmpty(storePackage?.bundles)) {
            bundleAdapter = BundleAdapter(this, storePackage?.bundles, false, false)
            storePackage?.let {
                setupBundleList(findViewById<RecyclerView>(ViewIds.bundleInfoList), bundleAdapter!!, it)
            }
        }
        // Free offers and a price of exactly 0.0 both show the free label and hide the original
        // price; any other price is formatted with two decimals and a comma separator, e.g. 12.5
        // becomes "12,50€".
        if (storePackage?.isFree == true) {
            findViewById<android.widget.TextView>(ViewIds.originalPriceText).visibility = android.view.View.GONE
            findViewById<android.widget.TextView>(ViewIds.priceText).text = getString(R.string.free_text)
        } else if (storePackage?.price != 0.0) {
            val formattedPrice = String.format(Locale.ITALIAN, "%.2f", storePackage?.price)
            findViewById<android.widget.TextView>(ViewIds.priceText).text = formattedPrice + "€"
            findViewById<android.widget.LinearLayout>(ViewIds.priceLayout).visibility = android.view.View.VISIBLE
        } else {
            findViewById<android.widget.TextView>(ViewIds.originalPriceText).visibility = android.view.View.GONE
            findViewById<android.widget.TextView>(ViewIds.priceText).text = getString(R.string.free_text)
        }
        // Every offer type except Inform has its details replaced by the "see more" text before
        // they are shown; this changes the shared model itself.
        if (!StringUtils.equalsText(storePackage?.contextualOfferType, "Inform")) {
            storePackage?.details = getString(R.string.contextual_see_more)
        }
        setupDetails(this, storePackage?.details)
    }

    private fun setupInformButton() {
        // Inform offers get a single OK button that closes with RESULT_OK; every other type hides
        // it and gets the accept and reject pair instead.
        if (StringUtils.equalsText(storePackage?.contextualOfferType, "Inform")) {
            findViewById<BasicDarkButtonView>(ViewIds.informButton).setText(resources.getString(R.string.ok_button))
            findViewById<BasicDarkButtonView>(ViewIds.informButton).setOnClickListener { finishWithSuccess() }
            findViewById<BasicDarkButtonView>(ViewIds.informButton).setOnTouchListener { view, event ->
                DialogUtils.onTouchFeedback(
                    view,
                    event
                )
            }
        } else {
            findViewById<BasicDarkButtonView>(ViewIds.informButton).visibility = android.view.View.GONE
            setupActionButtons()
        }
    }

    private fun setupActionButtons() {
        findViewById<android.view.View>(ViewIds.actionLayout).visibility = android.view.View.VISIBLE
        // An interest-style offer labels the positive button as "interested", any other as
        // "accept".
        if (interestedOffer) {
            findViewById<android.view.View>(ViewIds.actionLayout)
                .findViewById<BasicDarkButtonView>(ViewIds.interestedButton)
                .setText(resources.getString(R.string.contextual_interested_button_text))
        } else {
            findViewById<android.view.View>(ViewIds.actionLayout)
                .findViewById<BasicDarkButtonView>(ViewIds.interestedButton)
                .setText(resources.getString(R.string.contextual_accept_button_text))
        }
        // Title and message are worked out once and captured by the click listeners, so both
        // dialogs use the same title.
        val title = OfferTextUtils.helper.title(this, interestedOffer)
        val message = OfferTextUtils.helper.message(this, interestedOffer)
        findViewById<android.view.View>(ViewIds.actionLayout)
            .findViewById<BasicDarkButtonView>(ViewIds.interestedButton)
            .setOnClickListener { showConfirmDialog(title, message, true) }
        findViewById<android.view.View>(ViewIds.actionLayout).setOnTouchListener { view, event ->
            DialogUtils.onTouchFeedback(
                view,
                event
            )
        }
        findViewById<android.view.View>(ViewIds.actionLayout)
            .findViewById<SecondaryDarkButtonBorderView>(ViewIds.rejectButton)
            .setText(resources.getString(R.string.contextual_reject_button_text))
        findViewById<android.view.View>(ViewIds.actionLayout)
            .findViewById<SecondaryDarkButtonBorderView>(ViewIds.rejectButton)
            .setOnClickListener {
                // Reject reuses the accept title but carries its own message and passes false,
                // which later decides finish versus status display.
                showConfirmDialog(title, getString(R.string.contextual_package_reject_message), false)
            }
        findViewById<android.view.View>(ViewIds.actionLayout)
            .findViewById<SecondaryDarkButtonBorderView>(ViewIds.rejectButton)
            .setOnTouchListener { view, event ->
                DialogUtils.onTouchFeedback(
                    view,
                    event
                )
            }
    }

    /**
     * Only the right-hand (accept) button sends the request; the left button and cancel do
     * nothing, so the offer stays open and undecided.
     */
    private fun showConfirmDialog(title: String, message: String, accept: Boolean) {
        val dialogListener = object : DialogButtonListener {
            override fun rightButtonPressed() {
                sendAcceptReject(accept)
            }

            override fun leftButtonPressed() {
            }

            override fun onCancel() {
            }
        }
        DialogUtils.showConfirm(
            WeakReference(this),
            -1,
            title,
            message,
            getString(R.string.cancel_button),
            getString(R.string.accept_button),
            dialogListener
        )
    }

    private fun setupBundleList(recyclerView: RecyclerView, adapter: BundleAdapter, storePackageModel: StorePackageModel?) {
        // A six-column grid lets the span lookup give each bundle a share of the row; vertical
        // scrolling is turned off and auto-measure on so the list takes its full content height
        // inside the page.
        gridLayoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean = false
        }
        GridLayoutHelper2.setupSpanSizeLookup(storePackageModel?.bundles?.size ?: 0, gridLayoutManager!!)
        gridLayoutManager?.setAutoMeasureEnabled(true)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Tells the server the offer was viewed; both callbacks are empty, so neither the result nor a
     * failure changes the screen.
     */
    private fun sendGetInterest() {
        val id = OfferTextUtils.helper.offerKey(storePackage!!)
        ApiService2.getInterest(id, storePackage?.contextualOfferId, object : ServiceCallback<GetContextualGetInterestResponse>(this) {
            override fun onSuccess(response: GetContextualGetInterestResponse) {
            }

            override fun onError(error: ErrorMessageAndTitleModel) {
            }
        })
    }

    private fun sendAcceptReject(accept: Boolean) {
        showProgress(true)
        val id = OfferTextUtils.helper.offerKey(storePackage!!)
        ApiService2.acceptReject(accept, id, storePackage?.contextualOfferId, object : ServiceCallback<GetContextualAcceptRejectResponse>(this) {
            override fun onSuccess(response: GetContextualAcceptRejectResponse) {
                showProgress(false)
                showOfferState(accept)
            }

            // A failed reject still closes the screen as a success, while a failed accept shows an
            // error dialog whose buttons close the screen through ErrorDialogListener.
            override fun onError(error: ErrorMessageAndTitleModel) {
                if (!accept) {
                    finishWithSuccess()
                } else {
                    DialogUtils.showErrorDialog(WeakReference(this@ContextualOfferDetailsActivity), R.layout.item_custom_error_dialog, -1, error.title, error.message, null, ErrorDialogListener(this@ContextualOfferDetailsActivity))
                }
            }
        })
    }

    /**
     * A reject closes at once; an accept stays open so the user can read the status text.
     */
    private fun showOfferState(accept: Boolean) {
        if (!accept) {
            finishWithSuccess()
            return
        }
        SessionManager.getInstance().setInterestPending(false)
        findViewById<android.view.View>(ViewIds.actionLayout).visibility = android.view.View.GONE
        findViewById<android.widget.LinearLayout>(ViewIds.infoLayout).visibility = android.view.View.VISIBLE
        findViewById<android.widget.TextView>(ViewIds.infoText).text = OfferTextUtils.helper.statusText(this, interestedOffer)
        // Only an explicit false reloads the packages; true or null goes to the branch that
        // deletes all stored real-time packages.
        if (storePackage?.isRealTimeOffer == false) {
            reloadContextualPackages()
        } else {
            DBHelper.deleteAllRealTimeContextualPackages()
        }
        AppUtils.registerActivity(WeakReference(this))
    }

    private fun reloadContextualPackages() {
        // The old list is read before the table is cleared so it can be handed to storeContextual
        // together with the fresh response.
        val oldContextual = DBHelper.selectAllGetOffersContextualPackages()
        DBHelper.deleteAllGetOffersContextualPackages()
        // The fetch waits one second on the current thread's looper before it starts.
        Handler().postDelayed({
            fetchContextualInfo(oldContextual)
        }, 1000L)
    }

    private fun fetchContextualInfo(oldContextual: ArrayList<StorePackageModel>) {
        // The pending flag is raised before the connectivity check and lowered again when offline,
        // so it stays set only while a request is actually running.
        SessionManager.getInstance().setContextualPending(true)
        if (!DialogUtils.isOnline()) {
            SessionManager.getInstance().setContextualPending(false)
            return
        }
        ApiService2.getContextualInfo(object : ServiceCallback<GetContextualInfoResponse>(this) {
            override fun onSuccess(response: GetContextualInfoResponse) {
                showProgress(false)
                OfferTextUtils.helper.storeContextual(oldContextual, response)
            }

            // On failure every stored contextual package is deleted, so no stale offers remain
            // after the refresh.
            override fun onError(error: ErrorMessageAndTitleModel) {
                showProgress(false)
                SessionManager.getInstance().setContextualPending(false)
                DBHelper.deleteAllContextualPackages()
            }
        })
    }

    /**
     * Tells the calling screen that the offer was handled.
     */
    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
