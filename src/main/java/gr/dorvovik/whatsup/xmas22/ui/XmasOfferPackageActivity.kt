/*
 * Drives a gift offer screen: it takes a configuration model from a sticky EventBus event, builds
 * a view model around it, and redraws the layout whenever the view model pushes a state into
 * updateState. The view model holds this activity through a WeakReference, and the activity
 * forwards every button click and recipient text edit back to it. The nullable configuration field
 * is shared by all rendering helpers, which read title, description, image, bundles and duration
 * from it with null-safe fallbacks. onCreate must inflate the binding before the view model is
 * created, because every helper writes to the binding.
 */
package gr.dorvovik.whatsup.xmas22.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseViewModelActivity
import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ConfigurationXmasGiftModel
import gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer.IXmasOfferPackageViewModel
import gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer.XmasOfferPackageState
import gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer.XmasOfferPackageViewModel

import gr.dorvovik.whatsup.adapters.BundleAdapter

import io.realm.RealmList

import java.lang.ref.WeakReference

import gr.dorvovik.whatsup.listeners.PermissionListener

import app.util3.AppUtils
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.DialogFactory
import app.util3.ErrorUtils
import app.util3.GridLayoutHelper2
import app.util3.ImageLoader
import app.util3.ContactsManager
import util.StringUtils
import mo.UriUtils
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

import org.greenrobot.eventbus.EventBus

import ql.ActivityXmasOfferPackageBinding

/**
 * Acts both as the host activity and as the IXmasOfferPackageViewModel callback target whose
 * updateState receives states.
 */
class XmasOfferPackageActivity() :
    BaseViewModelActivity<XmasOfferPackageViewModel>(),
    IXmasOfferPackageViewModel {

    companion object {
        /**
         * Matches the contact picker result in onActivityResult against the request started by
         * openContactPicker.
         */
        const val CONTACTS_REQUEST_CODE = 1

    }

    /**
     * Assigned on both branches of initViewModel, so click handlers never hit an uninitialized
     * lateinit after onCreate.
     */
    override lateinit var viewModel: XmasOfferPackageViewModel
    /**
     * Stays null when no sticky configuration was posted; every reader then falls back to null,
     * zero or an empty list.
     */
    private var configuration: ConfigurationXmasGiftModel? = null
    /**
     * Set in onCreate; all accesses use safe calls, so helpers called without a binding simply do
     * nothing.
     */
    private var binding: ActivityXmasOfferPackageBinding? = null

    private fun initViewModel() {
        configuration = EventBus.getDefault().getStickyEvent(ConfigurationXmasGiftModel::class.java)
        if (configuration == null) { // No configuration: use an empty one and close the screen
            // A view model is still created here so the lateinit property is set even though the
            // screen is closing; init is not called, so no state is pushed.
            viewModel = XmasOfferPackageViewModel(
                WeakReference(this),
                ConfigurationXmasGiftModel()
            )
            finish()
        } else {
            viewModel = XmasOfferPackageViewModel(
                WeakReference(this),
                configuration!!
            )
            viewModel.init()
        }
    }

    private fun setLoaderVisible(mustShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        binding?.loader?.root?.visibility =
            if (mustShow) View.VISIBLE
            else View.GONE
    }

    /**
     * Runs on every clean render; setOnClickListener replaces the earlier listener, so repeated
     * renders do not stack click handlers.
     */
    private fun bindButtons() {
        binding?.selfActivationButton?.apply {
            setText(getString(R.string.xmas_self_button_text))
            setOnClickListener { viewModel.selfActivationButtonClicked() }
        }
        binding?.giftButton?.apply {
            setText(getString(R.string.xmas_gift_button_text))
            setOnClickListener { viewModel.giftButtonClicked() }
        }
        binding?.giftConfirmationButton?.apply {
            // The confirmation button reuses the gift button text.
            setText(getString(R.string.xmas_gift_button_text))
            setOnClickListener { viewModel.giftConfirmationButtonClicked() }
        }
        binding?.contactsButton?.setOnClickListener { viewModel.contactsButtonClicked() }
        AppUtils.equalizeViewWidthsOnLayout(
            this,
            binding?.selfActivationButton,
            binding?.giftButton
        )
    }

    private fun attachRecipientWatcher() {
        // Each call adds another watcher to the input, so every edit is forwarded once per
        // attached watcher.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable) {
                // Sends the whole current text after each edit, including text set
                // programmatically in onActivityResult.
                viewModel.onRecipientTextChanged(editable.toString())
            }
        }
        binding?.recipientInput?.addTextChangedListener(watcher)
    }

    private fun openContactPicker() {
        // Picks a single phone entry from the contacts provider; the result comes back in
        // onActivityResult under CONTACTS_REQUEST_CODE.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        startActivityForResult(intent, CONTACTS_REQUEST_CODE)
    }

    private fun setupGiftList(adapter: BundleAdapter) {
        // Six columns; vertical scrolling is disabled so the grid does not scroll on its own.
        val layoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean = false
        }

        // Calculate span count and assign it to manager
        GridLayoutHelper2.setupSpanSizeLookup(configuration?.giftDetails?.bundles?.size ?: 0, layoutManager)
        // Lets the RecyclerView measure itself from its children instead of a fixed height.
        layoutManager.isAutoMeasureEnabled = true


        binding?.giftList?.layoutManager = layoutManager
        binding?.giftList?.adapter = adapter

    }

    private fun loadBundles() {
        // Wraps each configured bundle in a BundleModel in configuration order; with no bundles
        // the adapter gets an empty list.
        val list = RealmList<BundleModel>()
        configuration?.giftDetails?.bundles?.forEach {
            list.add(BundleModel(it))
        }
        setupGiftList(
            BundleAdapter(
                this,
                list,
                false,
                false
            )
        )
    }

    /**
     * Shared base render: CleanState, DonateOnlyState and NotRechargedState all call it first and
     * then apply their own restrictions on top.
     */
    private fun renderCleanState() {
        binding?.closeButton?.closeIcon?.setOnClickListener { viewModel.closeClicked() }
        ImageLoader.loadWithFallback(
            configuration?.giftDetails?.imagePath,
            2131231443,
            binding?.image
        )
        loadBundles()
        showGiftDetails()
        bindButtons()
    }

    /**
     * Disables both actions and shows the activation error text for this product.
     */
    private fun showNotRechargedState() {
        binding?.selfActivationButton?.isEnabled = false
        binding?.giftButton?.isEnabled = false
        binding?.errorText?.setText(
            ErrorUtils.getActivationErrorMessage(
                ProductModel(
                    configuration?.giftDetails?.prepaidSelf ?: "",
                    "NOT_RECHARGED"
                )
            ).message
        )
        binding?.errorText?.visibility = View.VISIBLE
    }

    private fun showSuccess(isDonation: Boolean) {
        // Donation success locks the recipient flow: the confirmation button is hidden, the input
        // is disabled and the contacts button stops reacting.
        if (isDonation) {
            binding?.giftConfirmationButton?.visibility = View.GONE
            binding?.recipientInput?.isEnabled = false
            binding?.contactsButton?.setOnClickListener(null)
            binding?.successText?.setText(getString(R.string.xmas_gift_donate_success))
            AnalyticsTracker.trackEvent("xmasGiftShared")
        } else {
            binding?.selfActivationButton?.visibility = View.GONE
            binding?.giftButton?.visibility = View.GONE
            binding?.successText?.setText(getString(R.string.xmas_gift_self_success))
            AnalyticsTracker.trackEvent("xmasGiftActivated")
        }
        binding?.successContainer?.visibility = View.VISIBLE
        // Marks the screen result as OK so the calling activity sees a successful activation or
        // gift when this screen closes.
        setResult(RESULT_OK)
    }

    private fun showGiftDetails() {
        val title = configuration?.giftDetails?.title
        setupToolbar(false, title, null)
        binding?.descriptionText?.setText(
            StringUtils.fromHtml(
                configuration?.giftDetails?.description?.replace("\n", "<br>")
            )
        )
        // Makes links inside the HTML description clickable.
        binding?.descriptionText?.movementMethod = LinkMovementMethod.getInstance()
        setupDetails(this, configuration?.giftDetails?.details)
        // The duration row is only shown when a duration is configured; otherwise it keeps its
        // layout default.
        configuration?.giftDetails?.duration?.let {
            binding?.durationText?.setText(it)
            binding?.durationContainer?.visibility = View.VISIBLE
        }
    }

    private fun showEligibilityError(productModel: ApiProductResponseModel?) {

        // With a null product model error stays null and the generic not-eligible text is shown;
        // otherwise the message comes from the activation error lookup for that product.
        val error = productModel?.let {
            ErrorUtils.getActivationErrorMessage(ProductModel(productModel))
        }
        val errorText =
            if (error == null) getString(R.string.xmas_gift_recipient_not_eligible)
            else error.message

        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            dialogTitle = getString(R.string.sth_gone_wrong_title),
            dialogMessage = errorText,
            buttonText = null,
            listener = null
        )
    }

    private fun showServiceError(error: KmmErrorWrapperModel?) {
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            dialogTitle = ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).title,
            dialogMessage = ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).message,
            buttonText = null,
            listener = null
        )
    }

    private fun requestContactsPermission() {
        // If READ_CONTACTS is already granted the picker opens at once; otherwise it opens only
        // after the user grants it, and denial leaves the screen unchanged.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(
                Manifest.permission.READ_CONTACTS,
                object : PermissionListener {
                    override fun onGranted() = openContactPicker()
                    override fun onDenied() = Unit
                    override fun onPermanentlyDenied() = Unit
                }
            )
        } else {
            openContactPicker()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results from other requests and cancelled picks, including a null data intent
        // from a cancelled picker.
        if (
            requestCode != CONTACTS_REQUEST_CODE
            || resultCode != RESULT_OK
        ) {
            return
        }

        binding?.recipientInput?.let {
            val phoneNumberUtils = ContactsManager.getInstance()
            // Whitespace and plus signs are stripped before formatting, so "+1 555 0100" becomes
            // "15550100" before toDisplayPhoneNumber.
            val selectedPhoneNumber = UriUtils.getPath(
                this,
                data?.data
            ).replace("\\s".toRegex(), "")
                .replace("+", "")
            // Setting the text fires the recipient watcher if one is attached, so the view model
            // checks the picked number as if it had been typed.
            it.setText(
                phoneNumberUtils.toDisplayPhoneNumber(
                    selectedPhoneNumber
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViewModel, because the view model may push states that
        // render into it.
        binding = ActivityXmasOfferPackageBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initViewModel()
    }

    override fun updateState(state: XmasOfferPackageState) {
        when (state) {
            is XmasOfferPackageState.CleanState -> {
                renderCleanState()
            }
            is XmasOfferPackageState.CloseState -> {
                // Closing goes through back handling, not finish directly.
                onBackPressed()
            }

            is XmasOfferPackageState.LoaderState -> {
                // A loader state without a value leaves the loader as it is.
                state.mustShow?.let {
                    setLoaderVisible(it)
                }
            }
            is XmasOfferPackageState.RecipientState -> {
                binding?.recipientPrompt?.visibility = View.GONE
                binding?.recipientContainer?.visibility = View.VISIBLE
                // Attaches the watcher here, so recipient edits are only forwarded once the
                // recipient section has been shown.
                attachRecipientWatcher()
            }
            is XmasOfferPackageState.PhoneNumberEligibleState -> {
                binding?.giftConfirmationButton?.isEnabled = true
            }
            is XmasOfferPackageState.PhoneNumberNotEligibleState -> {
                binding?.giftConfirmationButton?.isEnabled = false
            }
            is XmasOfferPackageState.ServiceErrorState -> {
                showServiceError(state.error)
            }
            is XmasOfferPackageState.SuccessState -> {
                // A success state without a flag is treated as self-activation.
                showSuccess(state.isDonation ?: false)
            }
            is XmasOfferPackageState.OpenContactsState -> {
                requestContactsPermission()
            }
            is XmasOfferPackageState.DonateOnlyState -> {
                renderCleanState()
                // Only giving as a gift remains possible: the self-activation button is disabled
                // after the base render.
                binding?.selfActivationButton?.isEnabled = false
            }
            is XmasOfferPackageState.NotRechargedState -> {
                renderCleanState()
                showNotRechargedState()
            }
            is XmasOfferPackageState.EligibilityErrorState -> {
                showEligibilityError(state.productModel)
            }
        }
    }


}
