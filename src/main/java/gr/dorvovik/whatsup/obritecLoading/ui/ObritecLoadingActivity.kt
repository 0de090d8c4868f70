/*
 * Shows a loading screen for an Obritec payment flow that the presenter drives. onCreate reads the
 * transaction id and invoice flag from the launching intent and calls open. onNewIntent passes any
 * later transaction id to handleDeeplink. The presenter sends states back through render, which
 * calls one private helper per state. A state can show the balance with a spinning image, ask
 * whether to continue, open an external URL, show the failure layout or an error dialog, or on
 * success log an event and hand the receipt to the receipt screen.
 */
package gr.dorvovik.whatsup.obritecLoading.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.animation.LinearInterpolator
import app.binding.ObritecLoadingBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.NativePaymentReceiptActivity
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.dorvovik.whatsup.models.EmailReceiptDataModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.ReceiptItemListModel
import java.lang.ref.WeakReference
import app.listeners.CloseCallback
import app.listeners.DialogListener2
import org.greenrobot.eventbus.EventBus
import obritec.ObritecPresenter
import obritec.ObritecState
import obritec.StateView
import app.util3.ConfigEventLogger
import app.util3.DialogFactory

/**
 * Activity that renders ObritecPresenter states; the presenter drives the flow and this class only
 * maps each state to UI, navigation or a result.
 */
class ObritecLoadingActivity : MVIBaseActivity<ObritecPresenter>(),
    StateView {

    /**
     * The presenter is created with the activity's field initializers and holds the activity only
     * through a weak reference.
     */
    private val presenter = ObritecPresenter(WeakReference(this))
    /**
     * Null until onCreate inflates it, and every access uses safe calls, so a helper that runs
     * before inflation changes no view.
     */
    private var binding: ObritecLoadingBinding? = null
    /**
     * Read from the launching intent, defaulting to false, and passed to open; onNewIntent does
     * not read it again.
     */
    private var isInvoice = false

    /**
     * Runs for every UiState, so the title, balance text and close listener are set again each
     * time and startRotation starts another animator.
     */
    private fun showBalance(balance: String?) {
        //loading
        binding?.mainTitle?.text =
            DSQApplication.getInstance().getString(R.string.obritec_loading_page_title)
        binding?.moneyLeft?.text = balance
        binding?.closeButtonWrapper?.setOnClickListener { getView().close() }

        startRotation()
    }


    /**
     * Any exception from startActivity, such as no app being able to handle the URI, is caught and
     * printed, and the screen stays open.
     */
    private fun openUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            System.out.println(e.message)
        }
    }

    /**
     * The isObritecApp extra marks the receipt screen as opened from this flow.
     */
    private fun openReceipt(
        receiptItemListModel: ReceiptItemListModel?,
        emailReceiptDataModel: EmailReceiptDataModel?
    ) {
        val intent = Intent(this, NativePaymentReceiptActivity::class.java)
        intent.putExtra("isObritecApp", true)
        // The receipt models are posted sticky before the receipt screen starts, which reads them
        // in its onCreate.
        EventBus.getDefault().postSticky(receiptItemListModel)
        EventBus.getDefault().postSticky(emailReceiptDataModel)
        startActivity(intent)
    }

    /**
     * The amount is logged as given and may be null.
     */
    private fun trackTopUp(value: String?) {
        ConfigEventLogger.logEvent(
            "top_up",
            Pair("top_up_type", "obritec app"),
            Pair("value", value)
        )
    }

    /**
     * The OK button and cancel both call finish, so an error dialog always ends this screen; a
     * null model passes null title and message.
     */
    private fun showError(errorModel: ErrorMessageAndTitleModel?) {
        DialogFactory.showOkDialog(
            WeakReference(this), R.layout.item_custom_error_dialog, -1,
            errorModel?.title,
            errorModel?.message,
            getString(R.string.ok_short_button),
            object : CloseCallback {
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            })
    }

    /**
     * Returns the presenter, not a View; every user action in this class reaches the presenter
     * through this call.
     */
    override fun getView(): ObritecPresenter {
        return presenter
    }

    /**
     * The binding is inflated and set as content before open is called, so states rendered after
     * that point can reach the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ObritecLoadingBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val linkTransactionId: String? = intent.getStringExtra("linkTransactionId")
        isInvoice = intent.getBooleanExtra("isInvoice", false)
        getView().open(linkTransactionId, isInvoice)
    }

    /**
     * Reads the id from the new intent parameter rather than from getIntent, which this method
     * does not update.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val linkTransactionId: String? =
            intent.getStringExtra("linkTransactionId")
        getView().handleDeeplink(linkTransactionId)
    }

    /**
     * Only FailedState calls this: it hides the pending layout and shows the failed one.
     */
    private fun showContent() {
        binding?.pendingLayout?.visibility = View.GONE
        binding?.failedLayout?.visibility = View.VISIBLE
    }

    /**
     * Cancel ends the screen with RESULT_CANCELED, Continue asks the presenter to redirect, and
     * dismissing the dialog calls the presenter's onResume.
     */
    private fun showCancelDialog() {
        DialogFactory.showTwoButtonDialog(WeakReference(this),
            -1,
            getString(R.string.obritec_loading_dialog_title),
            getString(R.string.obritec_loading_dialog_message),
            getString(R.string.cancel_button),
            getString(R.string.continueButton),
            object : DialogListener2 {
                override fun leftButtonPressed() {
                    setResult(RESULT_CANCELED)
                    finish()
                }

                override fun onCancel() {
                    getView().onResume()
                }


                override fun rightButtonPressed() {
                    getView().onRedirectClicked()
                }
            })
    }

    /**
     * The image turns once every 6000 ms at constant speed and repeats without end; with no
     * binding the animator has a null target.
     */
    private fun startRotation() {
        val rotateAnimation =
            ObjectAnimator.ofFloat(binding?.progressImage, "rotation", 0f, 360f)
        rotateAnimation.duration = 6000
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = ValueAnimator.INFINITE
        rotateAnimation.start()
    }

    /**
     * On success the event is logged first, then the receipt is posted and started, and finish
     * runs last so this screen closes behind the receipt screen.
     */
    override fun render(state: ObritecState) {
        when (state) {
            is ObritecState.UiState -> {
                showBalance(state.balance)
            }

            is ObritecState.OpenRedirectionDialogState -> {
                showCancelDialog()
            }

            is ObritecState.CloseState -> {
                setResult(RESULT_CANCELED)
                finish()
            }

            is ObritecState.InitState -> {}

            is ObritecState.RedirectToObritec -> {
                openUrl(state.htmlRef)
                return
            }

            is ObritecState.FailedState -> {
                showContent()
            }

            is ObritecState.SuccessState -> {
                trackTopUp(state.totalAmount)
                openReceipt(state.receiptItemListModel, state.emailReceiptDataModel)
                finish()
            }

            is ObritecState.ErrorState -> showError(state.errorModel)
        }

    }


}
