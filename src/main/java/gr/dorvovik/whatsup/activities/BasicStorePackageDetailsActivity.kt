/*
 * Shows one store package on its own screen and drives whichever activation flow the package's
 * activation method selects. onCreate loads the package, fills in the static details, and then
 * setupSecondaryDetails chooses one flow. The flows are SMS, web view, app launch,
 * activate/deactivate, online or offline provisioning, multi-button, bottom-sheet, recurring
 * group, form, super share or security status. Network flows go through requestProducts or
 * subscribeWebServiceCall, and their callbacks redraw the same views. Shared fields such as
 * packageModel, isMultiCustomSheet, productResponse and pendingWebService carry state between the
 * asynchronous steps, so they must be set before the requests that read them. Results of child
 * screens come back through onActivityResult, keyed by RequestCodes.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView
import app.consent2.RewardBottomSheet
import app.consent2.FlowState
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.Helpers.PackageLauncher
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneCheckGiftsResponse
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneSchemaCreationResponse
import gr.dorvovik.whatsup.services.domainmodels.GetSubscribeUserToPrepaidServiceResponse
import gr.dorvovik.whatsup.services.domainmodels.GetSuperShareBundleTransferResponse
import gr.dorvovik.whatsup.services.domainmodels.InquireOnlineProductServiceResponse
import gr.dorvovik.whatsup.services.domainmodels.PurchaseOnlineProductServiceResponse
import gr.dorvovik.whatsup.services.request.DorvovikOneCheckGiftsRequest
import gr.dorvovik.whatsup.services.request.DorvovikOneSchemaCreationRequest
import gr.dorvovik.whatsup.services.request.GetCloudSecurityStatusRequest
import gr.dorvovik.whatsup.services.request.InquireOnlineProductServiceRequest
import gr.dorvovik.whatsup.services.response.GetCloudSecurityStatusResponse
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.GridLayoutHelper2
import gr.dorvovik.whatsup.Utils.CollectionUtils2
import gr.dorvovik.whatsup.Utils.DateUtils2
import gr.dorvovik.whatsup.Utils.DialogUtils
import app.util3.ErrorUtils
import app.util3.ImageLoader
import app.util3.CollectionUtils
import app.util3.StorePackageHelper
import app.util3.PackageActivationTracker
import app.util3.PackageFilter
import app.util3.ContactsManager
import app.util3.AppUtils
import util.StringUtils
import gr.dorvovik.whatsup.adapters.BundleAdapter
import gr.dorvovik.whatsup.adapters.StoreCategoryAdapter
import gr.dorvovik.whatsup.interfaces.BottomSheetListener
import gr.dorvovik.whatsup.listeners.DialogButtonListener
import app.listeners.PackageListener
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.models.DorvovikOneAttributeModel
import gr.dorvovik.whatsup.models.DorvovikOneServiceAttributeModel
import gr.dorvovik.whatsup.models.enums.SecondStepButtonActivationTypeEnum
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact
import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel
import gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebServiceMethodModel
import app.chat.util.StoreDataManager
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import gr.valdato.kmmsharedmodule.db.models.enums.KmmStorePackageModelCustomIdentifierEnum
import io.realm.RealmList
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * Activity for one package's details. As PackageListener it receives taps on suggested packages,
 * and as BottomSheetListener it receives the button callbacks of the reward bottom sheet used in
 * the multi-custom-sheet flow.
 */
class BasicStorePackageDetailsActivity : BaseActivity(), PackageListener,
    BottomSheetListener {

    /**
     * Origin tag read from the "packageOpenedFrom" extra in checkOpenedFrom. It is passed to
     * activation tracking and analytics; null becomes an empty string through orEmpty.
     */
    private var openedFrom: String? = null
    /**
     * Set only when openedFrom equals "facebook", and forwarded to PackageActivationTracker on
     * every activation.
     */
    private var fromFacebook = false
    /**
     * Starts true and is switched by handleEligibleProducts. True enables the confirm button and
     * disables cancel, and false does the reverse. showDisableSuccess also reads it to pick the
     * deactivation text.
     */
    private var isActivationEnabled = true
    /**
     * Set by onActivateProductClicked and cleared by onDeactivateProductClicked, so that
     * showRecurringSuccess can tell which recurring action just finished.
     */
    private var isActivating = false
    /**
     * Read only when an activation completes. While false, the session's skip-balance-refresh flag
     * follows the package's own refreshBalance value.
     */
    private var isBalanceRefreshDisabled = false
    /**
     * Filled from the cloud security status ("ACTIVE" means true). It picks which security button
     * is enabled and which success text appears, and it still holds the status from before the
     * action when the success screen is drawn.
     */
    private var hasActiveSecurity = false
    /**
     * Set when the recurring registration product comes back with reason RECENTLY_UNREGISTERED. It
     * stops showHiddenPackageDescription from overwriting the recent-unregistration text already
     * shown.
     */
    private var isRecentlyUnregistered = false
    /**
     * Set in setupSecondaryDetails before the first request of the bottom-sheet flow. From then on
     * it reroutes product replies, errors and purchase results to the bottom sheet instead of the
     * inline views.
     */
    private var isMultiCustomSheet = false
    private var bundleAdapter: BundleAdapter? = null
    private var recurringBundleAdapter: BundleAdapter? = null
    /**
     * Built in setupSwipe as a six-column grid. Each call replaces it, so after the recurring
     * section is set up it belongs to the recurring list.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    private var suggestionsAdapter: StoreCategoryAdapter? = null

    /**
     * The package on screen, taken in onCreate from the sticky event or the store. Nearly every
     * method reads its activationMethod to decide what to draw or request.
     */
    private var packageModel: StorePackageModel? = null
    /**
     * Companion package for recurring activation. It is looked up in setupRecurringGroup from
     * secondaryPackageInfo.packageId and supplies the registration and unregistration service
     * names and texts.
     */
    private var secondaryPackageModel: StorePackageModel? = null
    /**
     * Attribute named "C1_BENEFIT_BUS_ID" found during the gifts check. Its value is sent when the
     * benefit schema is created in activateDorvovikOneBenefit.
     */
    private var dorvovikOneBenefitAttribute: DorvovikOneAttributeModel? = null

    private var recurringButtonsLayout: RelativeLayout? = null
    private var doubleButtonLayout: RelativeLayout? = null
    /**
     * The sheet that showMultiButtonSheet created most recently. Purchase callbacks drive its
     * loading, error and state, so each call to showMultiButtonSheet replaces the one they act on.
     */
    private var bottomSheet: RewardBottomSheet? = null

    /**
     * The web service entry the bottom sheet currently refers to. It supplies the sheet's texts
     * and the service name that onActivateButtonClicked looks up in productResponse.
     */
    private var pendingWebService: WebServiceMethodModel? = null
    /**
     * Last successful product inquiry reply, stored before routing. onActivateButtonClicked reads
     * it later to find the product to purchase.
     */
    private var productResponse: InquireOnlineProductServiceResponse? = null

    init {
        val idPattern: Pattern = Pattern.compile("(?<=id=).*?(?=&|$)")
    }

    /**
     * Realm list of packages for the suggestion group. It is filled by loadSuggestedPackage, and
     * entries are dropped by PackageFilter.removeUnavailable.
     */
    private var suggestedPackages = RealmList<StorePackageModel>()
    private var packageGroups = ArrayList<PackageGroupsModel>()
    private var suggestionGroup = PackageGroupsModel()
    private var lastLoadedPackage = StorePackageModel()

    /**
     * Fills the single shared suggestionGroup with the collected packages and the suggestion's
     * title, turns its loader off, and appends it to the list the adapter shows.
     */
    private fun addSuggestionGroup(packageSuggestionsModels: PackageSuggestionsModel) {
        suggestionGroup.packages = suggestedPackages
        suggestionGroup.title = packageSuggestionsModels.suggestionTitle
        suggestionGroup.showLoader = false
        packageGroups.add(suggestionGroup)
    }

    /**
     * Opens the contact picker with position -1. The request code (ask or take) is what
     * onActivityResult later uses to choose the transfer direction.
     */
    private fun startFriendPicker(tag: Int) {
        val i = Intent(this, ChooseFriendsActivity::class.java)
        i.putExtra("FRIEND_POSITION_TAG", -1)
        startActivityForResult(i, tag)
    }

    /**
     * Scans possibleServices first and then services for the benefit service. A locked entry
     * (modification disabled and a lock date set) shows the lock error and stops the whole scan.
     * Otherwise the benefit attribute is taken and, when present, the main button is wired to the
     * second step; a later match overwrites an earlier attribute.
     */
    private fun checkDorvovikOneBenefits(
        possibleServices: ArrayList<DorvovikOneServiceAttributeModel>,
        services: ArrayList<DorvovikOneServiceAttributeModel>
    ) {
        for (service in possibleServices) {
            if (StringUtils.areEqual(service.serviceName, "C1 Prepaid Data Benefit")) {
                if (!service.isModificationEnabled && service.lockExpirationDate != null) {
                    showBenefitLockError(service)
                    return
                }
                dorvovikOneBenefitAttribute =
                    service.listOfServiceAttributes.firstOrNull { it.name == "C1_BENEFIT_BUS_ID" }
                dorvovikOneBenefitAttribute?.let { showErrorOrRetry(null) }
            }
        }
        for (service in services) {
            if (StringUtils.areEqual(service.serviceName, "C1 Prepaid Data Benefit")) {
                if (!service.isModificationEnabled && service.lockExpirationDate != null) {
                    showBenefitLockError(service)
                    return
                }
                dorvovikOneBenefitAttribute =
                    service.listOfServiceAttributes.firstOrNull { it.name == "C1_BENEFIT_BUS_ID" }
                dorvovikOneBenefitAttribute?.let { showErrorOrRetry(null) }
            }
        }
    }

    /**
     * Makes the suggestions list visible and attaches a new adapter over packageGroups, passing
     * this activity as the listener so that taps arrive in onPackageSelected.
     */
    private fun showSuggestionsList() {
        findViewById<ListView>(R.id.suggestions_list).visibility = View.VISIBLE
        suggestionsAdapter = StoreCategoryAdapter(this, packageGroups, null, this)
        findViewById<ListView>(R.id.suggestions_list).adapter = suggestionsAdapter
    }

    /**
     * With openExternalBrowser true, the URL goes to any app that handles ACTION_VIEW; if none
     * does, the exception is printed and nothing else happens. Otherwise WebViewActivity is
     * started with the package title and URL as extras, under the web view request code.
     */
    private fun openWebView() {
        val url: String?
        if (packageModel?.activationMethod?.webview?.openExternalBrowser == true) {
            url = packageModel?.activationMethod?.webview?.url
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("Title", packageModel?.title)
            url = packageModel?.activationMethod?.webview?.url
            intent.putExtra("URL", url)
            startActivityForResult(
                intent,
                RequestCodes.webViewRequestCode
            )
        }
    }

    /**
     * Fallback title and message, used when no matching product comes back or no schema id is
     * stored.
     */
    private fun buildGenericError(): ErrorMessageAndTitleModel {
        return ErrorMessageAndTitleModel(
            getString(R.string.sth_gone_wrong_title),
            getString(R.string.try_again_later)
        )
    }

    /**
     * Swaps the single button for the two-button layout. Left asks a friend and right takes from a
     * friend, and both open the friend picker under separate request codes so the result can be
     * told apart.
     */
    private fun showSuperShareButtons() {
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        doubleButtonLayout?.visibility = View.VISIBLE
        doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.left_button)
            ?.setText(resources.getString(R.string.supershare_ask))
        doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.right_button)
            ?.setText(resources.getString(R.string.supershare_take))
        doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.left_button)
            ?.setOnClickListener { startFriendPicker(RequestCodes.superShareAskRequestCode) }
        doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.left_button)
            ?.setOnTouchListener { view, event -> DialogUtils.onButtonTouch(view, event) }
        doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.right_button)
            ?.setOnClickListener { startFriendPicker(RequestCodes.superShareTakeRequestCode) }
        doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.right_button)
            ?.setOnTouchListener { view, event -> DialogUtils.onButtonTouch(view, event) }
    }

    /**
     * The package is posted as a sticky event before the form starts, so the form can pick it up
     * when it is created. Any result from the form closes this screen (see onActivityResult).
     */
    private fun openDorvovikOneForm() {
        val intent = Intent(this, DorvovikOneFormActivity::class.java)
        EventBus.getDefault().postSticky(packageModel)
        startActivityForResult(intent, RequestCodes.dorvovikOneFormRequestCode)
    }

    /**
     * false replaces the main button with the confirm/cancel pair and resets their texts to accept
     * and cancel. true restores the main button and hides the pair, which is what the cancel
     * button does in setupSecondStepButtons.
     */
    private fun updateSecondStepButtons(cancel: Boolean) {
        if (!cancel) {
            findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
            findViewById<View>(R.id.second_step_buttons).visibility = View.VISIBLE
            findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                R.id.cancel_button
            ).setText(getString(R.string.cancel_button))
            findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                R.id.confirm_button
            ).setText(getString(R.string.accept_button))
        } else {
            findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.VISIBLE
            findViewById<View>(R.id.second_step_buttons).visibility = View.GONE
        }
    }

    /**
     * Login is needed for server flows. The result comes back under mobileNumberRequestCode, and
     * onActivityResult then reruns setupSecondaryDetails.
     */
    private fun openAskMobileNumber() {
        startActivityForResult(
            Intent(this, AskMobileNumberActivity::class.java),
            RequestCodes.mobileNumberRequestCode
        )
    }

    /**
     * Both service lists are filtered for the session number, normalised by ContactsManager, so the
     * comparison is made in the same format as the response.
     */
    private fun checkGifts(giftResponse: DorvovikOneCheckGiftsResponse) {
        val listOfServices = CollectionUtils2.getServices(
            giftResponse.customers,
            ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().msisdn)
        )
        val listOfPossibleServices = CollectionUtils2.getPossibleServices(
            giftResponse.customers,
            ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().msisdn)
        )
        checkDorvovikOneBenefits(listOfPossibleServices, listOfServices)
    }

    /**
     * Builds an smsto: URI for the configured recipient and prefills the body through the sms_body
     * extra. The user still has to send it from the messaging app. Failure to start the app is
     * only printed.
     */
    private fun sendSms() {
        val recipient = packageModel?.activationMethod?.sms?.recipient
        // Only the package with id "easy_transfer" logs an analytics event before the SMS screen
        // opens.
        if (StringUtils.areEqual(packageModel?.packageId, "easy_transfer")) {
            AnalyticsTracker.logEvent("easy_transfer")
        }
        val uri = Uri.parse("smsto:$recipient")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", packageModel?.activationMethod?.sms?.content)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared finish step after a purchase or subscription. disableRecurring true means the
     * recurring purchase path, so the recurring success view is shown and the secondary package is
     * recorded. Otherwise the security package gets its own success text and every other package
     * gets the generic success view.
     */
    private fun onActivationDone(disableRecurring: Boolean) {
        showLoading(false)
        if (disableRecurring) {
            showRecurringSuccess()
        } else {
            val identifier = packageModel?.activationMethod?.custom?.identifier
            if (identifier == StorePackageIdentifierEnum.MOBILESECURITY.getId()) {
                showSecuritySuccess()
            } else {
                showDisableSuccess()
            }
        }

        // The recorded model follows the flow: the secondary package after a recurring purchase,
        // the main package otherwise. If that model is null, the recording and tracking below are
        // skipped.
        val model = if (disableRecurring) secondaryPackageModel else packageModel
        model?.let {
            StorePackageHelper.recordActivation(it)
            StorePackageHelper.persistPackage(it)
            // Balance refresh example: with the flag false and refreshBalance true, the session
            // gets skip = false, so the next screen refreshes the balance.
            if (isBalanceRefreshDisabled) {
                SessionManager.getInstance().setSkipBalanceRefresh(false)
            } else {
                SessionManager.getInstance().setSkipBalanceRefresh(!it.refreshBalance)
            }
            PackageActivationTracker.trackPackageActivation(it, openedFrom.orEmpty(), fromFacebook, null)
            // When the package declares a real-time trigger event and stored contextual packages
            // exist, the event is sent to the server.
            val realTimeTriggerEvent = it.contextualRealTimeTriggerEvent
            if (realTimeTriggerEvent != null) {
                val packages = DBHelper.selectAllRealTimeContextualPackages()
                if (packages != null) {
                    triggerContextualEvent(realTimeTriggerEvent, packages)
                }
            }
        }
    }

    /**
     * Reply of the activate/deactivate inquiry. Products named after the configured activation or
     * deactivation service set isActivationEnabled, and the last matching eligible product wins.
     * Example: with activation "A" and deactivation "D", an eligible "D" sets false, so only the
     * cancel button is enabled.
     */
    private fun handleEligibleProducts(result: InquireOnlineProductServiceResponse?) {
        showLoading(false)
        result?.products?.let { products ->
            for (product in products) {
                if (StringUtils.isNotEmpty(product.name)) {
                    if (StringUtils.isNotEmpty(packageModel?.activationMethod?.activateDeactivate?.activationServiceName) && StringUtils.isNotEmpty(
                            packageModel?.activationMethod?.activateDeactivate?.deactivationServiceName
                        )
                    ) {
                        if (StringUtils.areEqual(
                                product.name,
                                packageModel?.activationMethod?.activateDeactivate?.activationServiceName
                            ) && product.eligible
                        ) {
                            isActivationEnabled = true
                        } else if (StringUtils.areEqual(
                                product.name,
                                packageModel?.activationMethod?.activateDeactivate?.deactivationServiceName
                            ) && product.eligible
                        ) {
                            isActivationEnabled = false
                        }
                    }
                }
            }
            // No eligible product disables both buttons. Otherwise the enabled button follows
            // isActivationEnabled, and both buttons purchase the first eligible product.
            val eligibleProducts = products.filter { prod -> prod.eligible }
            if (eligibleProducts.isEmpty()) {
                findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                    R.id.confirm_button
                ).isEnabled = false
                findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                    R.id.cancel_button
                ).isEnabled = false
            } else {
                findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                    R.id.confirm_button
                ).isEnabled = isActivationEnabled
                findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                    R.id.cancel_button
                ).isEnabled = !isActivationEnabled
                findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                    R.id.confirm_button
                ).setOnClickListener { purchaseProduct(eligibleProducts[0], false) }
                findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                    R.id.confirm_button
                ).setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
                findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                    R.id.cancel_button
                ).setOnClickListener { purchaseProduct(eligibleProducts[0], false) }
                findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                    R.id.cancel_button
                ).setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
            }
        }
    }

    /**
     * Looks up the product named by the webservice's onlineProvisionServiceName. Missing gives the
     * generic error, ineligible gives the reason-based message from ErrorUtils, and eligible hides
     * the loader and makes the main button open the confirm step for that product.
     */
    private fun setupOnlineProvisionButton(productResponse: InquireOnlineProductServiceResponse?) {
        val product =
            productResponse?.products?.firstOrNull { it.name == packageModel?.activationMethod?.webservice?.onlineProvisionServiceName }
        val basicDarkButtonView = findViewById<BasicDarkButtonView>(R.id.basic_button)
        basicDarkButtonView.setText(getString(R.string.activation))
        if (product == null) {
            showErrorMessage(buildGenericError())
        } else if (!product.eligible) {
            showErrorMessage(ErrorUtils.getActivationErrorMessage(product))
        } else {
            showLoading(false)
            findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener {
                setupSecondStepButtons(SecondStepButtonActivationTypeEnum.ONLINEPROVISION.id, product)
            }
        }
    }

    /**
     * Uses isEligibleForReactivation to choose between the next-date text and the already-used
     * text. Both texts carry the lock expiry date without its time, shown under a fixed title.
     */
    private fun showBenefitLockError(model: DorvovikOneServiceAttributeModel) {
        val message = if (isEligibleForReactivation(model)) {
            resources.getString(
                R.string.dorvovik_one_benefit_next_date_error,
                DateUtils2.formatDateWithoutTime(model.lockExpirationDate)
            )
        } else {
            resources.getString(
                R.string.dorvovik_one_benefit_already_date_error,
                DateUtils2.formatDateWithoutTime(model.lockExpirationDate)
            )
        }
        val errorMessageModel = ErrorMessageAndTitleModel("DORVOVIK ONE", message)
        showErrorOrRetry(errorMessageModel)
    }

    /**
     * Hides the loader, puts the main button in its disabled state through setEnabledState, and
     * shows the message text. The model's title is not displayed here.
     */
    private fun showErrorMessage(errorModel: ErrorMessageAndTitleModel) {
        showLoading(false)
        findViewById<BasicDarkButtonView>(R.id.basic_button).setEnabledState(false, true)
        val selectedText = findViewById<TextView>(R.id.error_message_text)
        selectedText.text = errorModel.message
        findViewById<TextView>(R.id.error_message_text).visibility = View.VISIBLE
    }

    /**
     * Looks up a hidden package by the product name and shows its unregistration description. A
     * recent-unregistration text shown earlier takes precedence.
     */
    private fun showHiddenPackageDescription(unregisterProduct: ProductModel?) {
        val hiddenPackage = DBHelper.searchForHiddenPackage(unregisterProduct?.name)
        if (hiddenPackage != null) {
            if (!isRecentlyUnregistered) {
                findViewById<TextView>(R.id.unregistration_description_text).text =
                    hiddenPackage.unregistrationDescription
                findViewById<TextView>(R.id.unregistration_description_text).visibility = View.VISIBLE
            }
        }
    }

    /**
     * hasActiveSecurity still holds the state from before the action, so true means a deactivation
     * just completed and the disable text is shown. All action controls are hidden and the success
     * layout is revealed.
     */
    private fun showSecuritySuccess() {
        val message = if (hasActiveSecurity) {
            resources.getString(R.string.success_disable_text)
        } else {
            resources.getString(R.string.flexy_success_message)
        }
        val ts = findViewById<TextView>(R.id.success_text)
        ts.text = message
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        findViewById<View>(R.id.multi_button_layout).visibility = View.GONE
        findViewById<View>(R.id.second_step_buttons).visibility = View.GONE
        doubleButtonLayout?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.success_layout).visibility = View.VISIBLE
        // The activity is registered through a WeakReference, which keeps the registration from
        // holding this screen in memory once it closes.
        AppUtils.registerActivity(WeakReference(this))
    }

    /**
     * Uses the configured button title when there is one and keeps the default title otherwise.
     * The click opens the web view.
     */
    private fun showWebViewButton() {
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        packageModel?.activationMethod?.webview?.buttonTitle?.let {
            findViewById<BasicDarkButtonView>(R.id.basic_button).setText(it)
        }
        findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener { openWebView() }
    }

    /**
     * In the bottom-sheet flow it only stores the service and shows the start prompt. Otherwise it
     * asks for confirmation: with provisionOnline true the product is inquired first, and the
     * reply goes to setupOnlineProvisionButton because the other routing flags are off. Without it
     * the service is subscribed to directly.
     */
    private fun handleWebServiceButton(
        basicDarkButtonView: BasicDarkButtonView,
        webService: WebServiceMethodModel
    ) {
        if (isMultiCustomSheet) {
            pendingWebService = webService
            showMultiCustomSheetPrompt()
        } else {
            val serviceNames = StorePackageHelper.getOnlineProvisionServiceNames(webService)
            val requestModel = InquireOnlineProductServiceRequest(
                serviceNames,
                webService.onlineProvisionCommunity
            )
            DialogUtils.showTwoButtonDialog(
                WeakReference(this),
                -1,
                getString(R.string.Whats_up_caps),
                webService.alertText,
                getString(R.string.cancel_button),
                getString(R.string.accept_button),
                object : DialogButtonListener {
                    override fun rightButtonPressed() {
                        if (webService.provisionOnline == true) {
                            requestProducts(requestModel, false, false, false)
                        } else {
                            subscribeWebServiceCall(webService)
                        }
                    }

                    override fun leftButtonPressed() {}

                    override fun onCancel() {}
                })
        }
        basicDarkButtonView.setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
    }

    /**
     * Requires a login token and opens the number screen otherwise. The pair's titles come from
     * the activate/deactivate config. Offline, both buttons are disabled and no request is made.
     * Online, the reply is routed to handleEligibleProducts through isActivateDeactivate = true.
     */
    private fun setupActivationButtons() {
        if (StringUtils.isEmpty(SessionManager.getInstance().loginToken)) {
            openAskMobileNumber()
            return
        }
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        findViewById<View>(R.id.second_step_buttons).visibility = View.VISIBLE
        packageModel?.activationMethod?.activateDeactivate?.activationButtonTitle?.let { title ->
            findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                R.id.confirm_button
            ).setText(title)
        }
        packageModel?.activationMethod?.activateDeactivate?.deactivationButtonTitle?.let { title ->
            findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                R.id.cancel_button
            ).setText(title)
        }
        if (!DialogUtils.isNetworkAvailable()) {
            findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(R.id.confirm_button)
                .setEnabledState(false, true)
            findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                R.id.cancel_button
            ).setEnabledState(false, true)
            return
        }
        val activate = packageModel?.activationMethod?.activateDeactivate
        val serviceNames = activate?.let { StorePackageHelper.getActivationServiceNames(it) }
        requestProducts(
            InquireOnlineProductServiceRequest(serviceNames),
            true,
            false,
            false
        )
    }

    /**
     * Shows the open-app title when configured and launches the given intent on click.
     */
    private fun showMobileAppButton(launchIntent: Intent) {
        packageModel?.activationMethod?.mobileApp?.let { mobileApp ->
            mobileApp.buttonTitleOpen?.let {
                findViewById<BasicDarkButtonView>(R.id.basic_button).setText(it)
            }
        }
        findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener {
            launchIntent(launchIntent)
        }
    }

    /**
     * Reads the "ActivationDate" attribute in dd/MM/yyyy HH:mm:ss format and returns true only
     * when more than seven days have passed. Example: activated 10 days ago gives true; exactly 7
     * days gives false; no attribute gives false.
     */
    private fun isEligibleForReactivation(service: DorvovikOneServiceAttributeModel): Boolean {
        val activationDate = service.listOfServiceAttributes.firstOrNull { it.name == "ActivationDate" }?.value
        if (activationDate == null) {
            return false
        }
        val activationTime = DateUtils2.parseDate(activationDate, "dd/MM/yyyy HH:mm:ss").time
        return DateUtils2.daysSince(activationTime) > 7L
    }

    /**
     * Reads the origin extra. Only "facebook" sets the flag and sends the package's title and id
     * to AnalyticsTracker.
     */
    private fun checkOpenedFrom() {
        openedFrom = intent?.extras?.getString("packageOpenedFrom")
        if (StringUtils.areEqual("facebook", openedFrom)) {
            fromFacebook = true
            AnalyticsTracker.trackFacebookPackage(packageModel?.title, packageModel?.packageId)
        }
    }

    /**
     * The layout's own text is kept after an activation. After a deactivation (isActivating false)
     * it is replaced with the disable text, and then the recurring controls are hidden in favour
     * of the recurring success layout.
     */
    private fun showRecurringSuccess() {
        if (!isActivating) {
            findViewById<TextView>(R.id.recurring_success_text).text =
                resources.getString(R.string.success_disable_text)
        }
        findViewById<View>(R.id.multi_button_layout).visibility = View.GONE
        findViewById<View>(R.id.second_step_buttons).visibility = View.GONE
        doubleButtonLayout?.visibility = View.GONE
        findViewById<View>(R.id.second_step_buttons).visibility = View.GONE
        findViewById<View>(R.id.recurring_details_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.recurring_price_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.recurring_success_layout).visibility = View.VISIBLE
        AppUtils.registerActivity(WeakReference(this))
    }

    /**
     * Sets the download title and, when StorePackageHelper builds an intent, wires the click.
     * Without an intent the button keeps no new listener.
     */
    private fun showDownloadButton() {
        packageModel?.activationMethod?.mobileApp?.buttonTitleDownload?.let {
            findViewById<BasicDarkButtonView>(R.id.basic_button).setText(it)
        }
        val downloadIntent = packageModel?.activationMethod?.mobileApp?.let {
            StorePackageHelper.createMobileAppIntent(this, it, packageModel?.title ?: "")
        }
        if (downloadIntent != null) {
            findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener {
                launchIntent(downloadIntent)
            }
        }
    }

    /**
     * Generic success view. The deactivation text replaces the layout default only when the last
     * inquiry left isActivationEnabled false.
     */
    private fun showDisableSuccess() {
        if (!isActivationEnabled) {
            val selectedText = findViewById<TextView>(R.id.success_text)
            selectedText.text = resources.getString(R.string.success_disable_text)
        }
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        findViewById<View>(R.id.multi_button_layout).visibility = View.GONE
        findViewById<View>(R.id.second_step_buttons).visibility = View.GONE
        doubleButtonLayout?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.success_layout).visibility = View.VISIBLE
        AppUtils.registerActivity(WeakReference(this))
    }

    /**
     * Same success layout as the other flows, with a message built from the friend's display name.
     */
    private fun showSuperShareSuccess(friend: PhoneContact) {
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        findViewById<View>(R.id.multi_button_layout).visibility = View.GONE
        findViewById<View>(R.id.second_step_buttons).visibility = View.GONE
        doubleButtonLayout?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.success_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.success_text).text = resources.getString(
            R.string.supershare_successfull_message,
            friend.displayName
        )
        AppUtils.registerActivity(WeakReference(this))
    }

    /**
     * The click opens the confirm step in offline mode, and setupSecondStepButtons then subscribes
     * to the webservice immediately.
     */
    private fun setupOfflineProvisionButton() {
        findViewById<BasicDarkButtonView>(R.id.basic_button).setText(getString(R.string.activation))
        findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener {
            setupSecondStepButtons(SecondStepButtonActivationTypeEnum.OFFLINEPROVISION.id, null)
        }
    }

    /**
     * Asks for confirmation with an activation or deactivation message. Accept purchases the
     * product with isRecurring true, so the result ends in the recurring success view.
     */
    private fun onActivateDeactivateProductClicked(selectedProduct: ProductModel?, isActivation: Boolean) {
        val message = if (isActivation) {
            getString(R.string.recurring_activation_alert)
        } else {
            getString(R.string.recurring_deactivation_alert)
        }
        DialogUtils.showTwoButtonDialog(
            WeakReference(this),
            -1,
            getString(R.string.recurring_button_text),
            message,
            getString(R.string.cancel_button),
            getString(R.string.accept_button),
            object : DialogButtonListener {
                override fun rightButtonPressed() {
                    purchaseProduct(selectedProduct, true)
                }

                override fun leftButtonPressed() {}

                override fun onCancel() {}
            }
        )
    }

    /**
     * Six-column grid whose span sizes depend on the bundle count (0 when bundles are null).
     * Vertical scrolling is turned off and auto-measure on, so the list takes its full height
     * inside the page instead of scrolling on its own.
     */
    private fun setupSwipe(
        recyclerView: RecyclerView,
        adapter: BundleAdapter,
        storePackage: StorePackageModel?
    ) {
        gridLayoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        GridLayoutHelper2.setupSpanSizeLookup(
            storePackage?.bundles?.size ?: 0,
            gridLayoutManager as GridLayoutManager
        )
        gridLayoutManager?.isAutoMeasureEnabled = true
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
    }

    /**
     * A null argument means the benefit can be activated: the loader is hidden and the main button
     * opens the benefit confirm step. Otherwise the error is shown.
     */
    private fun showErrorOrRetry(result: ErrorMessageAndTitleModel?) {
        if (result != null) {
            showErrorMessage(result)
        } else {
            showLoading(false)
            findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener {
                setupSecondStepButtons(SecondStepButtonActivationTypeEnum.COSMOTEONEBENEFIT.id, null)
            }
        }
    }

    /**
     * Two-button variant for lists of one or two entries. Each button hands its own entry to
     * handleWebServiceButton, and with one entry the right button is hidden.
     */
    private fun setupMultiButtons(multiButtonList: ArrayList<WebServiceMethodModel>) {
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        doubleButtonLayout?.visibility = View.VISIBLE

        val firstMultiButton = multiButtonList[0]
        if (firstMultiButton != null) {
            doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.left_button)
                ?.setText(firstMultiButton.buttonTitle!!)
            doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.left_button)
                ?.setOnClickListener {
                    handleWebServiceButton(
                        doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.left_button)!!,
                        firstMultiButton
                    )
                }
        }
        if (multiButtonList.size >= 2) {
            val secondMultiButton = multiButtonList[1]
            if (secondMultiButton != null) {
                doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.right_button)
                    ?.setText(secondMultiButton.buttonTitle!!)
                doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.right_button)
                    ?.setOnClickListener {
                        handleWebServiceButton(
                            doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.right_button)!!,
                            secondMultiButton
                        )
                    }
            }
        }
        if (multiButtonList.size == 1) {
            doubleButtonLayout?.findViewById<BasicDarkButtonView>(R.id.right_button)
                ?.visibility = View.GONE
        }
    }

    /**
     * A launch intent derived from the store URL shows the open-app button; when
     * StorePackageHelper returns none, the download button is shown instead.
     */
    private fun setupAppButton() {
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        val launchIntent = packageModel?.activationMethod?.mobileApp?.playStoreUrl?.let {
            StorePackageHelper.getLaunchIntentFromPlayUrl(this, it)
        }
        if (launchIntent != null) {
            showMobileAppButton(launchIntent)
        } else {
            showDownloadButton()
        }
    }

    /**
     * Chooses the service name by current status: active security enables only deactivation
     * ("MOBILE_SECURITY_DEACTIVATE"), inactive enables only activation
     * ("MOBILE_SECURITY_ACTIVATE"). Both buttons then call the same prebuilt subscribe request.
     */
    private fun setupSecurityButtons() {
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        findViewById<View>(R.id.second_step_buttons).visibility = View.VISIBLE
        findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
            R.id.cancel_button
        ).setText(getString(R.string.deactivation))
        findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
            R.id.confirm_button
        ).setText(getString(R.string.activation))
        val serviceName: String
        if (hasActiveSecurity) {
            findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                R.id.cancel_button
            ).isEnabled = true
            findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                R.id.confirm_button
            ).isEnabled = false
            serviceName = "MOBILE_SECURITY_DEACTIVATE"
        } else {
            findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
                R.id.cancel_button
            ).isEnabled = false
            findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                R.id.confirm_button
            ).isEnabled = true
            serviceName = "MOBILE_SECURITY_ACTIVATE"
        }
        val webService = WebServiceMethodModel(
            "SUBSCRIBEUSERTOPREPAIDSERVICE",
            serviceName,
            null,
            null,
            false,
            null,
            null
        )
        findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
            R.id.cancel_button
        ).setOnClickListener { subscribeWebServiceCall(webService) }
        findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
            R.id.cancel_button
        ).setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
        findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
            R.id.confirm_button
        ).setOnClickListener { subscribeWebServiceCall(webService) }
        findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
            R.id.confirm_button
        ).setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
    }

    /**
     * Needs a stored schema id and shows the generic error without it. Only a responseCode equal
     * to "1" counts as success, which logs the event and shows the success view.
     */
    private fun activateDorvovikOneBenefit() {
        showLoading(true)
        val schemaId = DBHelper.getDorvovikOneSchemaDataBaseModel()?.schemaId
        if (StringUtils.isEmpty(schemaId)) {
            showErrorMessage(buildGenericError())
            return
        }
        ApiService2.createDorvovikOneSchema(
            DorvovikOneSchemaCreationRequest(dorvovikOneBenefitAttribute?.value, schemaId),
            object : ServiceCallback<DorvovikOneSchemaCreationResponse>(this@BasicStorePackageDetailsActivity) {
                override fun onError(error: ErrorMessageAndTitleModel) {
                    showErrorMessage(error)
                }

                override fun onSuccess(response: DorvovikOneSchemaCreationResponse?) {
                    if (response != null && StringUtils.isNotEmpty(response.responseCode) && StringUtils.areEqual(
                            response.responseCode,
                            "1"
                        )
                    ) {
                        AnalyticsTracker.logEvent("c1_benefit_activation")
                        showLoading(false)
                        showDisableSuccess()
                    }
                }
            })
    }

    /**
     * Take moves from the friend's number to the session number with type "2"; ask moves from the
     * session number to the friend's with type "1". Errors appear in a custom dialog, and success
     * shows the friend's name and logs the activation.
     */
    private fun transferSuperShare(friend: PhoneContact, superShareTake: Boolean) {
        val fromNumber: String
        val toNumber: String
        val transferType: String
        if (superShareTake) {
            fromNumber = friend.phoneNumber
            toNumber = SessionManager.getInstance().msisdn
            transferType = "2"
        } else {
            fromNumber = SessionManager.getInstance().msisdn
            toNumber = friend.phoneNumber
            transferType = "1"
        }
        showLoading(true)
        ApiServiceCalls.superShareBundleTransfer(
            fromNumber,
            toNumber,
            transferType,
            object : ServiceCallback<GetSuperShareBundleTransferResponse>(this@BasicStorePackageDetailsActivity) {
                override fun onError(error: ErrorMessageAndTitleModel) {
                    showLoading(false)
                    DialogUtils.showCustomDialog(
                        WeakReference(this@BasicStorePackageDetailsActivity),
                        R.layout.item_custom_error_dialog,
                        -1,
                        error.title,
                        error.message,
                        null,
                        null
                    )
                }

                override fun onSuccess(response: GetSuperShareBundleTransferResponse?) {
                    showLoading(false)
                    showSuperShareSuccess(friend)
                    AnalyticsTracker.logEvent(
                        "package_activation",
                        Pair("item_name", packageModel?.title),
                        Pair("origin", openedFrom)
                    )
                }
            })
    }

    /**
     * Records, persists and tracks the main package and sets the balance-refresh flag the same way
     * onActivationDone does. The bottom-sheet purchase path uses it in place of onActivationDone.
     */
    private fun updatePackageAfterActivation() {
        showLoading(false)
        packageModel?.let {
            StorePackageHelper.recordActivation(it)
            StorePackageHelper.persistPackage(it)
            if (isBalanceRefreshDisabled) {
                SessionManager.getInstance().setSkipBalanceRefresh(false)
            } else {
                SessionManager.getInstance().setSkipBalanceRefresh(!it.refreshBalance)
            }
            PackageActivationTracker.trackPackageActivation(it, openedFrom.orEmpty(), fromFacebook, null)
            val realTimeTriggerEvent = it.contextualRealTimeTriggerEvent
            if (realTimeTriggerEvent != null) {
                val packages = DBHelper.selectAllRealTimeContextualPackages()
                if (packages != null) {
                    triggerContextualEvent(realTimeTriggerEvent, packages)
                }
            }
        }
    }

    /**
     * Caches the recurring and two-button containers. This must run before setupSecondaryDetails,
     * which uses them through safe calls that would otherwise silently do nothing.
     */
    private fun initLayouts() {
        recurringButtonsLayout = findViewById<View>(R.id.recurring_buttons_layout) as RelativeLayout
        doubleButtonLayout = findViewById<View>(R.id.double_button_layout) as RelativeLayout
    }

    /**
     * Fewer than three entries use the two-button layout. Otherwise the three-button layout is
     * used, and entries beyond the third get no button: a list of four shows only the first three.
     */
    private fun setupMultiButtonLayout(multiButtonList: ArrayList<WebServiceMethodModel>) {
        if (multiButtonList.size < 3) {
            setupMultiButtons(multiButtonList)
            return
        }
        findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        findViewById<View>(R.id.multi_button_layout).visibility = View.VISIBLE

        val firstMultiButton = multiButtonList[0]
        if (firstMultiButton != null) {
            findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.first_button)
                .setText(firstMultiButton.buttonTitle!!)
            findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.first_button)
                .setOnClickListener {
                    handleWebServiceButton(
                        findViewById<View>(R.id.multi_button_layout).findViewById(R.id.first_button),
                        firstMultiButton
                    )
                }
        }
        if (multiButtonList.size >= 2) {
            val secondMultiButton = multiButtonList[1]
            if (secondMultiButton != null) {
                findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.second_button)
                    .setText(secondMultiButton.buttonTitle!!)
                findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.second_button)
                    .setOnClickListener {
                        handleWebServiceButton(
                            findViewById<View>(R.id.multi_button_layout).findViewById(R.id.second_button),
                            secondMultiButton
                        )
                    }
            }
        }
        if (multiButtonList.size >= 3) {
            val thirdMultiButton = multiButtonList[2]
            if (thirdMultiButton != null) {
                findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.third_button)
                    .setText(thirdMultiButton.buttonTitle!!)
                findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.third_button)
                    .setOnClickListener {
                        handleWebServiceButton(
                            findViewById<View>(R.id.multi_button_layout).findViewById(R.id.third_button),
                            thirdMultiButton
                        )
                    }
            }
        }
        when (multiButtonList.size) {
            1 -> {
                findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.second_button)
                    .visibility = View.GONE
                findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.third_button)
                    .visibility = View.GONE
            }
            2 -> {
                findViewById<View>(R.id.multi_button_layout).findViewById<BasicDarkButtonView>(R.id.third_button)
                    .visibility = View.GONE
            }
        }
    }

    /**
     * Needs a stored schema id. An error or a reply without customers shows a two-button dialog
     * whose retry button runs this check again. A reply with customers goes to checkGifts.
     */
    private fun checkDorvovikOneGifts() {
        showLoading(true)
        val schemaId = DBHelper.getDorvovikOneSchemaDataBaseModel()?.schemaId
        if (StringUtils.isEmpty(schemaId)) {
            showErrorMessage(buildGenericError())
            return
        }
        ApiService2.checkDorvovikOneGifts(
            DorvovikOneCheckGiftsRequest(schemaId),
            object : ServiceCallback<DorvovikOneCheckGiftsResponse>(this@BasicStorePackageDetailsActivity) {
                override fun onError(error: ErrorMessageAndTitleModel) {
                    hideLoading()
                    DialogUtils.showTwoButtonDialog(
                        WeakReference(this@BasicStorePackageDetailsActivity),
                        -1,
                        error.title,
                        error.message,
                        getString(R.string.rate_dialog_close),
                        getString(R.string.payment_dialog_try_again),
                        retryGiftsCheckListener()
                    )
                }

                override fun onSuccess(response: DorvovikOneCheckGiftsResponse?) {
                    if (response != null && response.customers != null && CollectionUtils.isNotEmpty(response.customers)) {
                        checkGifts(response)
                    } else {
                        hideLoading()
                        DialogUtils.showTwoButtonDialog(
                            WeakReference(this@BasicStorePackageDetailsActivity),
                            -1,
                            getString(R.string.whats_up),
                            getString(R.string.retry_again_message),
                            getString(R.string.rate_dialog_close),
                            getString(R.string.payment_dialog_try_again),
                            retryGiftsCheckListener()
                        )
                    }
                }
            }, false
        )
    }

    /**
     * Builds the dialog listener whose right button repeats the gifts check. Close and cancel do
     * nothing.
     */
    private fun retryGiftsCheckListener(): DialogButtonListener {
        return object : DialogButtonListener {
            override fun rightButtonPressed() {
                checkDorvovikOneGifts()
            }

            override fun leftButtonPressed() {}

            override fun onCancel() {}
        }
    }

    /**
     * Requires login and network; offline, it disables the main button and stops. Normally the
     * names and community come from the single webservice. In the bottom-sheet flow the names of
     * all entries are joined and the community of the last entry is kept, so communities "X" then
     * "Y" give "Y".
     */
    private fun startOnlineProvision() {
        if (StringUtils.isEmpty(SessionManager.getInstance().loginToken)) {
            openAskMobileNumber()
            return
        }
        if (!DialogUtils.isNetworkAvailable()) {
            findViewById<BasicDarkButtonView>(R.id.basic_button).setEnabledState(false, true)
            return
        }
        val serviceNames: ArrayList<String>?
        var community: String? = null
        if (!isMultiCustomSheet) {
            val webservice = packageModel?.activationMethod?.webservice
            serviceNames = webservice?.let { StorePackageHelper.getOnlineProvisionServiceNames(it) }
            community = packageModel?.activationMethod?.webservice?.onlineProvisionCommunity
        } else {
            serviceNames = ArrayList()
            community = ""
            for (webService in packageModel?.activationMethod?.multiCustomSheet!!) {
                serviceNames.addAll(StorePackageHelper.getOnlineProvisionServiceNames(webService))
                community = webService.onlineProvisionCommunity
            }
        }
        requestProducts(InquireOnlineProductServiceRequest(serviceNames, community), false, false, false)
    }

    /**
     * Inquires products and stores a successful reply in productResponse before routing it.
     * isActivateDeactivate is checked first, then isRecurring, then the isMultiCustomSheet field;
     * anything else goes to the online provision button. shouldDismiss is not read here.
     */
    internal fun requestProducts(
        onlineProductRequest: InquireOnlineProductServiceRequest,
        isActivateDeactivate: Boolean,
        shouldDismiss: Boolean,
        isRecurring: Boolean
    ) {
        showLoading(true)
        ApiServiceCalls.inquireOnlineProduct(onlineProductRequest, object :
            ServiceCallback<InquireOnlineProductServiceResponse>(this@BasicStorePackageDetailsActivity) {
            override fun onSuccess(response: InquireOnlineProductServiceResponse?) {
                productResponse = response
                // the answer goes to the flow that asked for it
                when {
                    isActivateDeactivate -> handleEligibleProducts(response)
                    isRecurring -> handleRecurringResponse(response)
                    isMultiCustomSheet -> handleMultiCustomSheet(response)
                    else -> setupOnlineProvisionButton(response)
                }
            }

            // A failure disables the recurring buttons in the recurring flow. The error appears in
            // the bottom sheet for the multi-sheet flow and inline otherwise.
            override fun onError(error: ErrorMessageAndTitleModel) {
                if (isRecurring) {
                    hideRecurringButtonsFallback()
                }
                if (isMultiCustomSheet) {
                    showFailDialog(error)
                } else {
                    showErrorMessage(error)
                }
            }
        })
    }

    /**
     * Only the exact status "ACTIVE" counts as active. On error the buttons are still set up with
     * the current (initially false) status and the error is shown.
     */
    private fun checkCloudSecurity() {
        showLoading(true)
        ApiServiceCalls.getCloudSecurityStatus(
            GetCloudSecurityStatusRequest(),
            object : ServiceCallback<GetCloudSecurityStatusResponse>(this@BasicStorePackageDetailsActivity) {
                override fun onError(error: ErrorMessageAndTitleModel) {
                    setupSecurityButtons()
                    showErrorMessage(error)
                }

                override fun onSuccess(response: GetCloudSecurityStatusResponse?) {
                    hasActiveSecurity = response?.status == "ACTIVE"
                    setupSecurityButtons()
                    showLoading(false)
                }
            })
    }

    private fun populateBasicDetails() {
        findViewById<BasicDarkButtonView>(R.id.basic_button).setText(getString(R.string.activation))
        if (StringUtils.isNotEmpty(packageModel?.longDescription)) {
            // Newlines become <br> before HTML rendering, because the HTML parser would otherwise
            // collapse them. LinkMovementMethod makes links in the text tappable.
            val description = packageModel?.longDescription?.replace("\n", "<br>")
            findViewById<TextView>(R.id.long_description_text).text = StringUtils.fromHtml(description)
            findViewById<TextView>(R.id.long_description_text).movementMethod = LinkMovementMethod.getInstance()
        }
        if (StringUtils.isNotEmpty(packageModel?.durationText)) {
            findViewById<TextView>(R.id.duration_text).text = packageModel?.durationText
            findViewById<CardView>(R.id.duration_layout).visibility = View.VISIBLE
        }
        packageModel?.let {
            ImageLoader.loadPackageBigImage(findViewById<ImageView>(R.id.imageLayout), it)
        }
        if (CollectionUtils.isNotEmpty(packageModel?.bundles)) {
            bundleAdapter = BundleAdapter(this, packageModel?.bundles, false, false)
            packageModel?.let {
                val recyclerView = findViewById<RecyclerView>(R.id.bundle_info_list)
                setupSwipe(recyclerView, bundleAdapter!!, it)
            }
        }
        // Paid packages show the price with Italian formatting, so 4.5 becomes "4,50€". Free or
        // zero-priced packages hide the prefix and show the free text.
        if (packageModel?.isFree != true && packageModel?.price != 0.0) {
            val displayedPrice = String.format(Locale.ITALIAN, "%.2f", packageModel?.price)
            findViewById<TextView>(R.id.price_text).text = displayedPrice + "\u20ac"
            findViewById<LinearLayout>(R.id.price_layout).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.price_pre_text).visibility = View.GONE
            findViewById<TextView>(R.id.price_text).text = getString(R.string.free_text)
        }
        setupDetails(this, packageModel?.details)
        // Suggestions are only built while the network is available.
        if (packageModel?.suggestions != null && DialogUtils.isNetworkAvailable()) {
            showSuggestions()
        }
    }

    /**
     * In the bottom-sheet flow the screen loader is turned off and the sheet shows progress and
     * outcome instead. An empty puid fails at once with the ErrorUtils message and sends no
     * request. Inline success goes through onActivationDone with the recurring flag.
     */
    private fun purchaseProduct(product: ProductModel?, isRecurring: Boolean) {
        showLoading(!isMultiCustomSheet)
        if (StringUtils.isEmpty(product?.puid)) {
            val error = ErrorUtils.getActivationErrorMessage(product)
            if (isMultiCustomSheet) {
                bottomSheet?.hideLoading()
                bottomSheet?.setErrorMessage(error.message)
                bottomSheet?.showState(FlowState.FAIL)
            } else {
                showErrorMessage(error)
            }
        } else {
            ApiServiceCalls.purchaseOnlineProduct(
                product?.puid,
                product?.name,
                object : ServiceCallback<PurchaseOnlineProductServiceResponse>(this@BasicStorePackageDetailsActivity) {
                    override fun onSuccess(response: PurchaseOnlineProductServiceResponse?) {
                        if (isMultiCustomSheet) {
                            bottomSheet?.hideLoading()
                            updatePackageAfterActivation()
                            bottomSheet?.showState(FlowState.SUCCESS)
                        } else {
                            onActivationDone(isRecurring)
                        }
                    }

                    override fun onError(error: ErrorMessageAndTitleModel) {
                        if (isMultiCustomSheet) {
                            bottomSheet?.hideLoading()
                            bottomSheet?.setErrorMessage(error.message)
                            bottomSheet?.showState(FlowState.FAIL)
                        } else {
                            showErrorMessage(error)
                        }
                    }
                })
        }
    }

    /**
     * The main button is set up from the same reply first. A registration product marked
     * RECENTLY_UNREGISTERED shows that text. No eligible product disables the recurring buttons;
     * one is handled directly; with several, the first that matches registration or unregistration
     * ends the loop, and non-matching group members show the hidden package description.
     */
    private fun handleRecurringResponse(result: InquireOnlineProductServiceResponse?) {
        setupOnlineProvisionButton(result)
        result?.products?.let { products ->
            for (product in products) {
                if (StringUtils.isNotEmpty(product.name)) {
                    if (StringUtils.isNotEmpty(secondaryPackageModel?.activationMethod?.recurringGroup?.registrationServiceName) && StringUtils.isNotEmpty(
                            secondaryPackageModel?.activationMethod?.recurringGroup?.unregistrationServiceName
                        )
                    ) {
                        if (StringUtils.areEqual(
                                product.name,
                                secondaryPackageModel?.activationMethod?.recurringGroup?.registrationServiceName
                            ) && StringUtils.areEqual(
                                product.reason,
                                "RECENTLY_UNREGISTERED"
                            )
                        ) {
                            isRecentlyUnregistered = true
                            findViewById<TextView>(R.id.unregistration_description_text).text =
                                secondaryPackageModel?.recentUnregistrationDescription
                            findViewById<TextView>(R.id.unregistration_description_text).visibility = View.VISIBLE
                        }
                    }
                }
            }
            val eligibleProducts = products.filter { prod -> prod.eligible }
            if (eligibleProducts.isEmpty()) {
                hideRecurringButtonsFallback()
            } else if (eligibleProducts.size != 1) {
                for (product in eligibleProducts) {
                    if (handleRecurringRegistration(product)) {
                        return
                    }
                    if (isInRecurringGroup(product)) {
                        showHiddenPackageDescription(product)
                    }
                }
            } else {
                handleRecurringRegistration(eligibleProducts[0])
            }
        }
    }

    /**
     * Sends the trigger event and ignores both success and failure. The packages list is not used
     * in this method.
     */
    private fun triggerContextualEvent(triggerEvent: String, packages: ArrayList<gr.dorvovik.whatsup.models.storemodels.StorePackageModel>) {
        ApiService2.sendContextualEvent(
            triggerEvent,
            object : ServiceCallback<Any>(this@BasicStorePackageDetailsActivity) {
                override fun onSuccess(response: Any?) {}

                override fun onError(error: ErrorMessageAndTitleModel) {}
            })
    }

    /**
     * Requires login. Loads the secondary package, fills its section, and inquires the main
     * webservice names plus the registration and group unregistration names. When the main
     * webservice is missing, the name list stays null and nothing is added to it.
     */
    private fun setupRecurringGroup() {
        if (StringUtils.isEmpty(SessionManager.getInstance().loginToken)) {
            openAskMobileNumber()
            return
        }
        packageModel?.secondaryPackageInfo?.packageId?.let {
            secondaryPackageModel = StoreDataManager.findByIdAnyType(it)
        }
        populateRecurringDetails()
        findViewById<LinearLayout>(R.id.recurring_layout).visibility = View.VISIBLE
        recurringButtonsLayout?.findViewById<BasicDarkButtonView>(R.id.confirm_button)
            ?.setText(getString(R.string.recurring_button_text))
        recurringButtonsLayout?.findViewById<SecondaryDarkButtonBorderView>(R.id.cancel_button)
            ?.setText(getString(R.string.deactivation))
        val webservice = packageModel?.activationMethod?.webservice
        val serviceNames = webservice?.let { StorePackageHelper.getOnlineProvisionServiceNames(it) }
        secondaryPackageModel?.activationMethod?.recurringGroup?.registrationServiceName?.let {
            serviceNames?.add(it)
        }
        secondaryPackageModel?.activationMethod?.recurringGroup?.groupUnregistrationServiceNames?.let {
            serviceNames?.addAll(it)
        }
        requestProducts(
            InquireOnlineProductServiceRequest(serviceNames),
            false,
            false,
            true
        )
    }

    /**
     * Subscribes with the service's process, name and option. Success always goes through the
     * non-recurring branch of onActivationDone; failure shows the error inline.
     */
    internal fun subscribeWebServiceCall(webService: WebServiceMethodModel) {
        showLoading(true)
        ApiServiceCalls.subscribeToPrepaidService2(
            webService.process,
            webService.serviceName,
            webService.option,
            object : ServiceCallback<GetSubscribeUserToPrepaidServiceResponse>(this@BasicStorePackageDetailsActivity) {
                override fun onSuccess(response: GetSubscribeUserToPrepaidServiceResponse?) {
                    onActivationDone(false)
                }

                override fun onError(error: ErrorMessageAndTitleModel) {
                    showErrorMessage(error)
                }
            })
    }

    /**
     * Fills the recurring section from the secondary package: description text, bundle grid, and
     * either the price layout or the free text.
     */
    private fun populateRecurringDetails() {
        if (StringUtils.isNotEmpty(secondaryPackageModel?.longDescription)) {
            val longDescription = findViewById<TextView>(R.id.recurring_description_text)
            longDescription.text = secondaryPackageModel?.longDescription
        }
        if (CollectionUtils.isNotEmpty(secondaryPackageModel?.bundles)) {
            recurringBundleAdapter = BundleAdapter(this, secondaryPackageModel?.bundles, false, true)
            secondaryPackageModel?.let {
                val recyclerView = findViewById<RecyclerView>(R.id.recurring_bundle_info_list)
                setupSwipe(recyclerView, recurringBundleAdapter!!, it)
            }
        }
        if (secondaryPackageModel?.isFree != true && secondaryPackageModel?.price != 0.0) {
            val priceFlag = findViewById<TextView>(R.id.recurring_price_text)
            val displayedPrice = String.format(Locale.ITALIAN, "%.2f", packageModel?.price)
            priceFlag.text = displayedPrice + "\u20ac"
            findViewById<LinearLayout>(R.id.recurring_price_layout).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.recurring_price_pre_text).visibility = View.GONE
            findViewById<TextView>(R.id.recurring_price_text).text = getString(R.string.free_text)
        }
    }

    /**
     * The first matching branch decides the flow, so the order matters: a secondary package wins
     * over any activation method. A null activation method only hides the button, and the
     * webservice is checked before multi-button, multi-sheet and the custom identifiers.
     */
    private fun setupSecondaryDetails() {
        if (packageModel?.secondaryPackageInfo != null) {
            setupRecurringGroup()
        } else if (packageModel?.activationMethod == null) {
            findViewById<BasicDarkButtonView>(R.id.basic_button).visibility = View.GONE
        } else if (packageModel?.activationMethod?.sms != null) {
            setupSmsButton()
        } else if (packageModel?.activationMethod?.webview != null) {
            showWebViewButton()
        } else if (packageModel?.activationMethod?.mobileApp != null) {
            setupAppButton()
        } else if (packageModel?.activationMethod?.activateDeactivate != null) {
            setupActivationButtons()
        } else if (packageModel?.activationMethod?.webservice != null) {
            // This package id runs the gifts check instead of normal provisioning. Online
            // provisioning also needs a non-empty service name; otherwise the offline button is
            // used.
            if (packageModel?.packageId == "dorvovik_one_prepaid_benefit_custom") {
                checkDorvovikOneGifts()
            } else if (packageModel?.activationMethod?.webservice?.provisionOnline == true && StringUtils.isNotEmpty(
                    packageModel?.activationMethod?.webservice?.onlineProvisionServiceName
                )
            ) {
                startOnlineProvision()
            } else {
                setupOfflineProvisionButton()
            }
        } else if (packageModel?.activationMethod?.multiButton != null) {
            setupMultiButtonLayout(packageModel!!.activationMethod!!.multiButton!!)
        } else if (packageModel?.activationMethod?.ks != null) {
            setupMultiButtonLayout(packageModel!!.activationMethod!!.ks!!)
        } else if (packageModel?.activationMethod?.multiCustomSheet != null) {
            // The flag is set before the request, so startOnlineProvision collects every sheet
            // entry and the reply reaches handleMultiCustomSheet. The buttons are laid out at once
            // and do not wait for the reply.
            isMultiCustomSheet = true
            startOnlineProvision()
            setupMultiButtonLayout(packageModel!!.activationMethod!!.multiCustomSheet!!)
        } else if (packageModel?.activationMethod?.custom?.identifier == KmmStorePackageModelCustomIdentifierEnum.COSMOTEONE.id) {
            openDorvovikOneForm()
        } else if (packageModel?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.STUDENTFORM.getId()) {
            setupCustomForm()
        } else if (packageModel?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.SUPERSHARE.getId()) {
            showSuperShareButtons()
        } else if (packageModel?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.MOBILESECURITY.getId()) {
            checkCloudSecurity()
        }
    }

    /**
     * Always shows the confirm/cancel pair first. Offline provisioning subscribes straight away,
     * online wires confirm to purchase the given product (nothing when it is null), and the
     * benefit type wires confirm to the benefit activation. Cancel always restores the main
     * button.
     */
    private fun setupSecondStepButtons(type: String, product: ProductModel?) {
        updateSecondStepButtons(false)
        if (StringUtils.areEqual(type, SecondStepButtonActivationTypeEnum.OFFLINEPROVISION.id)) {
            packageModel?.activationMethod?.webservice?.let { subscribeWebServiceCall(it) }
        } else if (StringUtils.areEqual(type, SecondStepButtonActivationTypeEnum.ONLINEPROVISION.id)) {
            if (product != null) {
                findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                    R.id.confirm_button
                ).setOnClickListener { purchaseProduct(product, false) }
                findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                    R.id.confirm_button
                ).setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
            }
        } else if (StringUtils.areEqual(type, SecondStepButtonActivationTypeEnum.COSMOTEONEBENEFIT.id)) {
            findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                R.id.confirm_button
            ).setOnClickListener { activateDorvovikOneBenefit() }
            findViewById<View>(R.id.second_step_buttons).findViewById<BasicDarkButtonView>(
                R.id.confirm_button
            ).setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
        }

        findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
            R.id.cancel_button
        ).setOnClickListener { updateSecondStepButtons(true) }
        findViewById<View>(R.id.second_step_buttons).findViewById<SecondaryDarkButtonBorderView>(
            R.id.cancel_button
        ).setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
    }

    /**
     * Walks the sheet entries and skips those whose product is missing or eligible. The first
     * ineligible one becomes pendingWebService and shows either the already-activated sheet
     * (active-limit reason) or the fail sheet, and then the loop stops. When all are eligible, no
     * sheet is shown.
     */
    private fun handleMultiCustomSheet(result: InquireOnlineProductServiceResponse?) {
        showLoading(false)
        for (webService in packageModel?.activationMethod?.multiCustomSheet!!) {
            val product = result?.products?.firstOrNull { it.name == webService.onlineProvisionServiceName }
            if (product == null || product.eligible) {
                continue
            }
            pendingWebService = webService
            if (ErrorUtils.isActiveLimitError(product.reason)) {
                showAlreadyActivated()
            } else {
                showFailDialog(ErrorUtils.getActivationErrorMessage(product))
            }
            break
        }
    }

    /**
     * True when the product's name is one of the secondary package's group unregistration service
     * names; a missing list gives false.
     */
    private fun isInRecurringGroup(unregisterProduct: ProductModel?): Boolean {
        val products = secondaryPackageModel?.activationMethod?.recurringGroup?.groupUnregistrationServiceNames
        if (products != null) {
            for (product in products) {
                if (StringUtils.areEqual(product, unregisterProduct?.name)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads the chosen friend's id from "FriendsModelTag" and looks up the stored contact. Without
     * an id or a matching contact, no transfer starts.
     */
    private fun handleFriendResult(result: Intent?, isSuperShareTake: Boolean) {
        var contact: PhoneContact? = null
        val friendId = result?.getStringExtra("FriendsModelTag")
        val friendPosition = result?.getIntExtra("FRIEND_POSITION_TAG", -1)!!
        if (StringUtils.isNotEmpty(friendId)) {
            contact = DBHelper.searchSinglePhoneContactsByID(friendId)
        }
        contact?.let {
            transferSuperShare(it, isSuperShareTake)
        }
    }

    /**
     * A registration-service product shows the register view and returns true; an
     * unregistration-service product shows the already-registered view and returns true. Anything
     * else disables the recurring buttons and returns false so the caller keeps looking.
     */
    private fun handleRecurringRegistration(product: ProductModel?): Boolean {
        val hideRecurring: Boolean
        if (StringUtils.areEqual(
                product?.name,
                secondaryPackageModel?.activationMethod?.recurringGroup?.registrationServiceName
            )
        ) {
            showRecurringRegistered(product)
            hideRecurring = true
        } else if (StringUtils.areEqual(
                product?.name,
                secondaryPackageModel?.activationMethod?.recurringGroup?.unregistrationServiceName
            )
        ) {
            showAlreadyRegistered(product)
            hideRecurring = true
        } else {
            hideRecurringButtonsFallback()
            hideRecurring = false
        }
        return hideRecurring
    }

    /**
     * Without login the button is disabled with the not-connected text. When a new form is not
     * allowed, the text tells a permanent block apart from the 48-hour wait. Otherwise the button
     * is enabled. It runs again after the form returns.
     */
    private fun checkZennoTix() {
        if (StringUtils.isEmpty(SessionManager.getInstance().loginToken)) {
            findViewById<BasicDarkButtonView>(R.id.basic_button).setEnabledState(false, true)
            findViewById<TextView>(R.id.error_message_text).text =
                resources.getString(R.string.zennoTixNotConnected)
            return
        }
        if (!PackageActivationTracker.isStudentFormAllowed()) {
            findViewById<BasicDarkButtonView>(R.id.basic_button).setEnabledState(false, true)
            findViewById<TextView>(R.id.error_message_text).text = if (PackageActivationTracker.isStudentFormBlocked())
                resources.getString(R.string.zennoTixPermanent)
            else resources.getString(R.string.zennoTix48Hours)
            findViewById<TextView>(R.id.error_message_text).visibility = View.VISIBLE
        } else {
            findViewById<BasicDarkButtonView>(R.id.basic_button).setEnabledState(true, true)
        }
    }

    /**
     * Builds a new sheet with the pending service's subtitle and description, the error message
     * and the loading text, starting in the given state. It is shown only while the activity is
     * not finishing, so no fragment is added to a screen that is closing.
     */
    private fun showMultiButtonSheet(
        error: ErrorMessageAndTitleModel?,
        type: FlowState,
        loadingText: String
    ) {
        bottomSheet = RewardBottomSheet.create(
            getString(R.string.dialog_title_text),
            pendingWebService?.subtitleText,
            pendingWebService?.descriptionText ?: "",
            getString(R.string.dialog_fail_title_text),
            error?.message,
            loadingText,
            getString(R.string.activation),
            getString(R.string.see_more_close_button),
            getString(R.string.dialog_success_button),
            null,
            null,
            null,
            type,
            true
        )

        if (!this.isFinishing) {
            bottomSheet?.show(supportFragmentManager, "MULTI_BUTTON_BOTTOM_SHEET_DIALOG")
        }
    }

    /**
     * Looks the id up as a store package first and falls back to a hidden package. Ids found as
     * neither are skipped. lastLoadedPackage follows store hits only.
     */
    private fun loadSuggestedPackage(identifier: String) {
        val suggestedPackage = StoreDataManager.findByIdAndType(identifier, StorePackageModelTypeEnum.STORE.type)
        if (suggestedPackage != null) {
            val storePackage = suggestedPackage
            lastLoadedPackage = storePackage
            suggestedPackages.add(storePackage)
        } else {
            val hiddenPackage = StoreDataManager.findByIdAndType(identifier, StorePackageModelTypeEnum.HIDDEN.type)
            if (hiddenPackage != null) {
                suggestedPackages.add(hiddenPackage)
            }
        }
    }

    /**
     * Hides the price and makes the main button open the prefilled SMS.
     */
    private fun setupSmsButton() {
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        findViewById<BasicDarkButtonView>(R.id.basic_button).setText(getString(R.string.send_sms))
        findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener { sendSms() }
    }

    /**
     * Used whenever the recurring state cannot be decided: both recurring buttons are put in their
     * disabled state.
     */
    private fun hideRecurringButtonsFallback() {
        recurringButtonsLayout?.findViewById<BasicDarkButtonView>(R.id.confirm_button)?.setEnabledState(false, true)
        recurringButtonsLayout?.findViewById<SecondaryDarkButtonBorderView>(R.id.cancel_button)?.setEnabledState(false, true)
    }

    /**
     * Registration is available: the register view is shown, only confirm is enabled, and it
     * starts the activation confirmation for that product.
     */
    private fun showRecurringRegistered(recurringPackage: ProductModel?) {
        findViewById<LinearLayout>(R.id.recurring_register_layout)?.visibility = View.VISIBLE
        findViewById<View>(R.id.already_registered_layout).visibility = View.GONE

        recurringButtonsLayout?.findViewById<BasicDarkButtonView>(R.id.confirm_button)?.isEnabled = true
        recurringButtonsLayout?.findViewById<SecondaryDarkButtonBorderView>(R.id.cancel_button)?.isEnabled = false
        recurringButtonsLayout?.findViewById<BasicDarkButtonView>(R.id.confirm_button)?.setOnClickListener { onActivateProductClicked(recurringPackage) }
        recurringButtonsLayout?.findViewById<BasicDarkButtonView>(R.id.confirm_button)?.setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
    }

    /**
     * Applies the custom button title when there is one, hides the price, sets the button state
     * through checkZennoTix, and opens the student form on click.
     */
    private fun setupCustomForm() {
        val customActivation = packageModel?.activationMethod?.custom
        customActivation?.let {
            customActivation.buttonTitle?.let {
                findViewById<BasicDarkButtonView>(R.id.basic_button).setText(it)
            }
        }
        findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
        checkZennoTix()
        findViewById<BasicDarkButtonView>(R.id.basic_button).setOnClickListener { openStudentForm() }
    }

    /**
     * Marks the action as an activation before the dialog, so the success view keeps the
     * activation text.
     */
    private fun onActivateProductClicked(recurringPackage: ProductModel?) {
        isActivating = true
        onActivateDeactivateProductClicked(recurringPackage, true)
    }

    private fun openStudentForm() {
        startActivityForResult(
            Intent(this, StudentFormFilesActivity::class.java),
            RequestCodes.studentFormRequestCode
        )
    }

    /**
     * Starts the intent directly; unlike openWebView and sendSms, it does not catch a missing
     * target activity.
     */
    private fun launchIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Loads every suggested id, then drops unavailable packages from the shared list before the
     * group is shown.
     */
    private fun setupSuggestionPackages(suggestions: PackageSuggestionsModel) {
        if (suggestions.packageIDs != null) {
            for (suggestion in suggestions.packageIDs) {
                loadSuggestedPackage(suggestion)
            }
        }
        PackageFilter.removeUnavailable(suggestedPackages)
    }

    /**
     * Opens the sheet in its START state with the pending service's activation text; the empty
     * error model carries no message.
     */
    private fun showMultiCustomSheetPrompt() {
        showLoading(false)
        showMultiButtonSheet(
            ErrorMessageAndTitleModel("", ""),
            FlowState.START,
            pendingWebService?.activationText!!
        )
    }

    /**
     * Already registered: the registered view and text are shown, only cancel is enabled, and it
     * starts the deactivation confirmation.
     */
    private fun showAlreadyRegistered(product: ProductModel?) {
        findViewById<LinearLayout>(R.id.recurring_register_layout)?.visibility = View.GONE
        findViewById<View>(R.id.already_registered_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.recurring_description_text).text =
            secondaryPackageModel?.alreadyRegisteredDescription

        recurringButtonsLayout?.findViewById<SecondaryDarkButtonBorderView>(R.id.cancel_button)?.isEnabled = true
        recurringButtonsLayout?.findViewById<BasicDarkButtonView>(R.id.confirm_button)?.isEnabled = false
        recurringButtonsLayout?.findViewById<SecondaryDarkButtonBorderView>(R.id.cancel_button)?.setOnClickListener { onDeactivateProductClicked(product) }
        recurringButtonsLayout?.findViewById<SecondaryDarkButtonBorderView>(R.id.cancel_button)?.setOnTouchListener { v, event -> DialogUtils.onButtonTouch(v, event) }
    }

    /**
     * Uses only the first suggestion whose balance range check passes. The group's earlier
     * packages are removed before the new ones are loaded, and the loop then stops. If no range
     * matches, nothing is shown.
     */
    private fun showSuggestions() {
        for (suggestionsModel in packageModel?.suggestions!!) {
            val packagesToRemove = ArrayList<StorePackageModel>()
            if (!DialogUtils.isBalanceInRange(suggestionsModel.balanceMinimum, suggestionsModel.balanceMaximum)) {
                continue
            }
            if (suggestionGroup.packages != null) {
                for (storePackage in suggestionGroup.packages) {
                    packagesToRemove.add(storePackage)
                }
            }
            suggestionGroup.packages?.removeAll(packagesToRemove)
            showSuggestionGroup(suggestionsModel)
            break
        }
    }

    /**
     * Opens the sheet directly in its SUCCESS state with the pending service's already-activated
     * text, so its success button closes the screen.
     */
    private fun showAlreadyActivated() {
        showLoading(false)
        AppUtils.registerActivity(WeakReference(this))
        showMultiButtonSheet(
            ErrorMessageAndTitleModel(
                "",
                ""
            ), FlowState.SUCCESS, pendingWebService?.alreadyActivatedText!!
        )
    }

    /**
     * Marks the action as a deactivation so the recurring success view swaps in the disable text.
     */
    private fun onDeactivateProductClicked(recurringPackage: ProductModel?) {
        isActivating = false
        onActivateDeactivateProductClicked(recurringPackage, false)
    }

    /**
     * Order matters: packages are loaded and filtered before the group is added, and the list
     * adapter is created last over the finished groups.
     */
    private fun showSuggestionGroup(suggestions: PackageSuggestionsModel) {
        setupSuggestionPackages(suggestions)
        addSuggestionGroup(suggestions)
        showSuggestionsList()
    }

    /**
     * Opens the sheet in its FAIL state with the error's message and no loading text.
     */
    private fun showFailDialog(error: ErrorMessageAndTitleModel) {
        showLoading(false)
        showMultiButtonSheet(error, FlowState.FAIL, "")
    }

    /**
     * Finds the pending service's product in the last stored inquiry reply and shows sheet
     * loading. The purchase starts only when that product is found.
     */
    override fun onActivateButtonClicked() {
        val serviceName = pendingWebService?.onlineProvisionServiceName
        val products = productResponse?.products
        val product = products?.firstOrNull { it.name == serviceName }
        bottomSheet?.showLoading()
        if (product != null) {
            purchaseProduct(product, false)
        }
    }

    /**
     * Both sheet outcomes dismiss the sheet and close the details screen.
     */
    override fun onSuccessButtonClicked() {
        bottomSheet?.dismiss()
        finish()
    }

    override fun onCloseButtonClicked() {
        bottomSheet?.dismiss()
        finish()
    }

    /**
     * Passes the tapped suggestion to PackageLauncher with the origin tag
     * "packageDetailsSuggestions".
     */
    override fun onPackageSelected(suggestionPackage: StorePackageModel?) {
        PackageLauncher(
            WeakReference<BaseActivity>(this),
            suggestionPackage,
            "packageDetailsSuggestions",
            false,
            0,
            false
        )
    }

    /**
     * The number screen reruns the flow selection whatever its result; if the token is still
     * empty, flows that need it open that screen again. The form screen closes this one, the
     * student form rechecks eligibility, and the super share codes act only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.mobileNumberRequestCode) {
            showLoading(true)
            setupSecondaryDetails()
        } else if (requestCode == RequestCodes.studentFormRequestCode) {
            checkZennoTix()
        } else if (requestCode == RequestCodes.dorvovikOneFormRequestCode) {
            finish()
        } else if (requestCode == RequestCodes.superShareAskRequestCode && resultCode == RESULT_OK) {
            handleFriendResult(data, false)
        } else if (requestCode == RequestCodes.superShareTakeRequestCode && resultCode == RESULT_OK) {
            handleFriendResult(data, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_package_details)
        // The package arrives as a sticky EventBus event and is removed here, so it is read once
        // per post; the redirection posts the shared module's model, so the "packageId" extra
        // finds it in the store. Without either the screen has nothing to show and closes at once.
        packageModel = EventBus.getDefault().removeStickyEvent(StorePackageModel::class.java)
            ?: intent.getStringExtra("packageId")?.let { StoreDataManager.findByIdAnyType(it) }
        if (packageModel == null) {
            finish()
            return
        }
        // Layout references must be cached before setupSecondaryDetails, and the basic details are
        // drawn before a flow changes the button.
        initLayouts()
        setupToolbar(false, packageModel?.title, null)
        checkOpenedFrom()
        populateBasicDetails()
        setupSecondaryDetails()
    }

    override fun onSecondaryButtonClicked() {
    }

    override fun onDismiss() {
    }

    override fun onRetryButtonClicked() {
    }

    /**
     * Distinct request codes, so onActivityResult can tell which child screen answered;
     * webViewRequestCode gets no handling there.
     */
    object RequestCodes {
        val mobileNumberRequestCode = 1
        val dorvovikOneFormRequestCode = 2
        val studentFormRequestCode = 3
        val superShareAskRequestCode = 4
        val superShareTakeRequestCode = 5
        val webViewRequestCode = 6
    }
}
