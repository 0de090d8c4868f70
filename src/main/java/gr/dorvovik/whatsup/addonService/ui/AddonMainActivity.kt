/*
 * Runs the addon service purchase screen and drives checkout from states pushed by a shared view
 * model. On create it inflates the layout, sets placeholder amounts, then hands the stored addon
 * config's pre-tax price and service name to the view model, or closes at once if no config is
 * stored. Each state received in updateKmmAddonMainState toggles the loader, shows the eligible or
 * not-eligible layout, shows an error dialog, hides the tax texts, starts payment or closes.
 * Payment may first hand off to the ID introduction flow, then may ask for terms acceptance, then
 * opens either the invoice form or the card screen, with request codes 1, 2, 3 and 100 bringing
 * control back through onActivityResult. priceToPay and isInvoiceSelected are the state read
 * whenever checkout proceeds.
 */
package gr.dorvovik.whatsup.addonService.ui

import app.chat.util.DorvovikIdIntroducer
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.config.AppConfigStore
import app.binding.AddonMainBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.InvoiceFormActivity
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.dorvovik.whatsup.activities.NativePaymentCardActivity
import gr.dorvovik.whatsup.activities.PaymentTermsActivity
import gr.dorvovik.whatsup.models.CustomDialogModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.addonService.addonMain.IKmmAddonMainViewModel
import gr.valdato.kmmsharedmodule.logic.addonService.addonMain.KmmAddonMainStates
import gr.valdato.kmmsharedmodule.logic.addonService.addonMain.KmmAddonViewModel
import app.listeners.CloseCallback
import app.listeners.TermsDialogCallback
import app.util3.AppHelper
import app.util3.ConnectivityUtils
import app.util3.ContactsManager
import app.util3.DialogFactory
import app.util3.ErrorUtils
import util.NetworkUtils
import app.util3.PreferencesHelper
import util.StringUtils
import app.util3.ViewAnimations
import java.lang.ref.WeakReference

class AddonMainActivity : MVIBaseActivity<KmmAddonViewModel>(), IKmmAddonMainViewModel {
    private var binding: AddonMainBinding? = null
    /**
     * The view model gets only a weak reference to this activity, which it uses to push states
     * back through IKmmAddonMainViewModel.
     */
    private var viewModel: KmmAddonViewModel = KmmAddonViewModel(WeakReference(this))
    /**
     * Kept as text because it is forwarded unchanged as the "addonAmount" extra; set by the
     * eligible state and by the redirect state.
     */
    private var priceToPay: String = "0.0"
    /**
     * Flipped by the invoice option and overwritten by the redirect state; decides whether
     * checkout opens the invoice form or the card screen.
     */
    private var isInvoiceSelected: Boolean = false
    /**
     * Read from the "packageOpenedFrom" extra and forwarded as "openedFrom" to the card screen;
     * null when the extra is absent.
     */
    private var openedFromPackage: String? = null

    companion object {}

    override fun getView(): KmmAddonViewModel {
        return viewModel
    }

    // Returns false when the ID introduction flow is started instead of continuing to payment
    private fun checkPaymentEligibility(): Boolean {
        setProgressVisible(true)
        val appVersion: String = AppHelper.getAppVersion(this)
        // The introducer starts only when all three hold: an auth token exists, the status message
        // is empty and the plan check passes; failing any one of them continues straight to
        // payment.
        val result: Boolean = if (StringUtils.isNotEmpty(AppConfigStore.getInstance().authToken) && StringUtils.isEmpty(
                AppConfigStore.getInstance().statusMessage
            ) && AppHelper.isWhatsUpPlan()
        ) {
            setProgressVisible(false)
            // The instance is not kept; constructing it is all that is needed here.
            DorvovikIdIntroducer(
                WeakReference(this),
                appVersion,
                true,
                NetworkUtils.isCellularConnected(this).toString(),
                false
            )
            false
        } else {
            setProgressVisible(false)
            true
        }

        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddonMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initViews()
        loadServiceConfiguration()
    }

    private fun loadServiceConfiguration() {
        val addonConfiguration = AppConfigStore.getInstance().serviceAddonConfig
        // Without a config the view model is never initialised, so no state reaches this screen.
        if (addonConfiguration == null)
            finish()
        else {
            //load addon config
            getView().init(addonConfiguration.priceWithoutTax, addonConfiguration.serviceName.orEmpty())
        }
    }

    override fun updateKmmAddonMainState(state: KmmAddonMainStates) {
        if (state is KmmAddonMainStates.LoadingState) {
            setProgressVisible(state.shouldShowLoader)
        } else if (state is KmmAddonMainStates.ServiceEligibleState) {
            showEligibleState(state.price)
        } else if (state is KmmAddonMainStates.ServiceNotEligibleState) {
            showNotEligibleState()
        } else if (state is KmmAddonMainStates.ServiceErrorState) {
            showErrorDialog(state.errorModel)
        } else if (state is KmmAddonMainStates.UserWithTaxExemptionState) {
            applyTaxExemptionVisibility(state.withTaxExemption)
        } else if (state is KmmAddonMainStates.RedirectToPaymentMethodState) {
            // The view model's invoice choice and price replace the local values, so checkout and
            // later activity results use what the model decided.
            isInvoiceSelected = state.hasInvoicingSelected
            priceToPay = state.priceToPay
            startPaymentFlow()
        } else if (state is KmmAddonMainStates.CloseState) {
            finish()
        }
    }

    /**
     * Invoice first goes through the form (request code 1), and only a successful form result
     * opens the card screen with isFromInvoice true.
     */
    private fun proceedToCheckout() {
        if (isInvoiceSelected) {
            openInvoiceForm()
        } else {
            openPaymentCardScreen(priceToPay, isFromInvoice = false)
        }
    }

    private fun startPaymentFlow() {
        // Eligibility false means DorvovikIdIntroducer was started instead; the flow resumes in
        // onActivityResult with request code 100 or 3.
        if (checkPaymentEligibility()) {
            // Terms already handled means checkout starts directly; otherwise the dialog decides
            // whether to continue.
            if (!ConnectivityUtils.needsPaymentTermsAccept()) {
                proceedToCheckout()
            } else {
                showTermsDialog()
            }
        }
    }

    private fun applyTaxExemptionVisibility(hasTaxExclusion: Boolean) {
        // Exempt users see neither the informative price text nor the without-tax text; non-exempt
        // users see both.
        val visibility = if (hasTaxExclusion) View.GONE else View.VISIBLE
        binding?.priceInformative?.visibility = visibility
        binding?.withoutTaxText?.visibility = visibility
    }

    private fun bindBalanceSubtitle() {
        // A null or empty balance shows as "0.0" in the subtitle.
        val balance = AppConfigStore.getInstance().userInfo.balance.orEmpty().ifEmpty { "0.0" }
        binding?.addonToolbar?.moneyView?.text =
            resources.getString(R.string.addon_service_main_subtitle, balance)
        // Closing goes through the view model rather than finishing here, so any close handling
        // stays in the shared logic.
        binding?.addonToolbar?.closeButtonWrapper?.setOnClickListener { getView().onClosedClicked() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupBuyButton() {
        binding?.buyButton?.setText(resources.getString(R.string.addon_service_eligible_button_text))
        binding?.buyButton?.setOnClickListener { getView().onBuyButtonClicked() }
        // The touch listener returns AppHelper.applyPressAnimation's result; when that is true
        // Android treats the touch as consumed and the click listener above does not fire.
        binding?.buyButton?.setOnTouchListener { buttonView, event ->
            AppHelper.applyPressAnimation(buttonView, event)
        }
    }

    private fun setupInvoiceToggle() {
        binding?.invoiceOption?.setOnClickListener {
            // Tapping twice returns to the start: false becomes true with the selected image, then
            // false with the empty image; each change is reported to the view model.
            isInvoiceSelected = !isInvoiceSelected
            binding?.invoiceCheckbox?.setImageResource(
                if (isInvoiceSelected) R.drawable.checkbox_black_selected
                else R.drawable.checkbox_black_empty
            )
            getView().updateInVoiceOption(isInvoiceSelected)
        }
    }

    private fun showPriceToPay(price: String) {
        priceToPay = price
        // The price must parse as a Double; for example "12.40" animates the amount from 0.0 up to
        // 12.4.
        ViewAnimations.animateAmountText(
            binding?.price,
            0.0,
            price.toDouble(),
            true,
            false
        )
    }

    private fun showEligibleState(price: String) {
        binding?.eligibleLayout?.visibility = View.VISIBLE
        binding?.notEligibleLayout?.visibility = View.GONE

        bindBalanceSubtitle()
        showPriceToPay(price)
        setupBuyButton()
        // Setting listeners again replaces the previous ones, so a repeated eligible state does
        // not stack handlers.
        setupInvoiceToggle()

        val detailsInMain = AppConfigStore.getInstance().serviceAddonConfig.detailsInMain
        // The details block is filled only when the config has non-empty text.
        if (!detailsInMain.isNullOrEmpty()) {
            setupDetails(this, detailsInMain)
        }

        // Newlines become <br> before the HTML conversion so line breaks survive, and
        // LinkMovementMethod makes the resulting links tappable.
        val withoutTaxStr = resources.getString(R.string.addon_service_without_tax).replace("\n", "<br>")
        binding?.withoutTaxText?.text = StringUtils.htmlToLinkedText(withoutTaxStr)
        binding?.withoutTaxText?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showNotEligibleState() {
        bindBalanceSubtitle()

        binding?.eligibleLayout?.visibility = View.GONE
        binding?.notEligibleLayout?.visibility = View.VISIBLE
    }

    private fun openPaymentCardScreen(priceToPay: String, isFromInvoice: Boolean) {
        // The stored msisdn is turned into its display form and then normalized before being sent
        // as the "phoneNumber" extra.
        val phoneNumber = AppHelper.normalizePhoneNumber(
            ContactsManager.getInstance().toDisplayPhoneNumber(AppConfigStore.getInstance().msisdn)
        )

        val nativeCardIntent = Intent(this, NativePaymentCardActivity::class.java)
        nativeCardIntent.putExtra("phoneNumber", phoneNumber)
        nativeCardIntent.putExtra("addonAmount", priceToPay)
        nativeCardIntent.putExtra("isInvoice", isFromInvoice)
        nativeCardIntent.putExtra("isFromAddon", true)
        nativeCardIntent.putExtra("openedFrom", openedFromPackage)
        // Request code 2; the loader stays visible until onActivityResult handles that code.
        startActivityForResult(nativeCardIntent, 2)
        setProgressVisible(true)
    }

    private fun openInvoiceForm() {
        val intent = Intent(this, InvoiceFormActivity::class.java)
        // Request code 1; only RESULT_OK continues to the card screen.
        startActivityForResult(intent, 1)
    }

    private fun initViews() {
        // Placeholder amounts shown until the view model's first state replaces them.
        binding?.addonToolbar?.moneyView?.text = resources.getString(R.string.addon_service_main_subtitle, "0.0")
        binding?.price?.text = resources.getString(R.string.addon_service_price_text, "0.0")
        openedFromPackage = intent.getStringExtra("packageOpenedFrom")
    }

    private fun showErrorDialog(error: KmmErrorWrapperModel?) {
        // Title and message both come from the same error message; a null error passes a null
        // message to the lookup.
        DialogFactory.showOkDialog(WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).title,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).message,
            null,
            object : CloseCallback {
                // Either button or cancelling closes the screen, since the error ends the
                // purchase.
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the invoice form succeeds, the card screen opens with the price saved earlier and
        // isFromInvoice true.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setProgressVisible(false)
            openPaymentCardScreen(priceToPay, isFromInvoice = true)
        } else if (requestCode == 100 || requestCode == 3) {
            setProgressVisible(false)
            if (!ConnectivityUtils.needsPaymentTermsAccept()) {
                proceedToCheckout()
            } else
                showTermsDialog()
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == 2) {
            setProgressVisible(false)
        }
    }

    private fun showTermsDialog() {
        DialogFactory.showThreeButtonDialog(WeakReference(this), -1, CustomDialogModel(
            getString(R.string.contest_terms_acceptance_title),
            getString(R.string.terms_acceptance_message),
            getString(R.string.accept_terms_text),
            getString(R.string.show_button),
            resources.getString(R.string.cancelButton)
        ), object : TermsDialogCallback {
            override fun leftButtonPressed() {
                // Stores true under the payment-terms preference before continuing to checkout
                // with the current price and invoice choice.
                PreferencesHelper.setBooleanPref(
                    true,
                    "gr.dorvovik.whatsup.userHasSeenPaymentTerms",
                    "gr.dorvovik.whatsup.userHasSeenPaymentTerms"
                )
                proceedToCheckout()
            }

            override fun middleButtonPressed() {
                val intent: Intent = Intent(
                    this@AddonMainActivity,
                    PaymentTermsActivity::class.java
                )
                // Request code 3 brings control back through onActivityResult, where the terms
                // check runs again.
                startActivityForResult(intent, 3)
            }

            override fun rightButtonPressed() {

            }

            override fun onCancel() {

            }
        })
    }


}
