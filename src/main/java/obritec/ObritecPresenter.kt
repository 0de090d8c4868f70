/*
 * Drives a payment flow against ObritecRepository and reports its progress to a weakly held
 * StateView as ObritecState values. Without a transaction id, open calls createTransaction, whose
 * success stores the returned id and calls initiateObritec; that call keeps the redirect href and
 * asks the view to show a dialog, after which onRedirectClicked emits the redirect. With an id
 * from a deeplink, retrieveTransaction fetches the transaction and handleRetrieveResponse turns
 * its status into a success receipt, a failure or an error. Every state change goes through
 * updateState, which records it in currentState before rendering.
 */
package obritec

import presenter.BasePresenter
import app.chat.util.ObritecHelper
import app.chat.util.normalizeNumber
import app.chat.util.reformatDate
import app.config.AppConfigStore
import app.util3.AppHelper
import app.util3.ContactsManager
import app.util3.DateUtils
import app.util3.ErrorUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.EmailReceiptDataModel
import gr.dorvovik.whatsup.models.ReceiptItemListModel
import gr.dorvovik.whatsup.models.ReceiptItemModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecCreateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecCreateRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecInitiateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecInitiateRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecRetrieveRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecRetrieveRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.obritec.ObritecRetrieveResponse
import gr.valdato.kmmsharedmodule.logic.obritec.ObritecRepository
import gr.valdato.kmmsharedmodule.logic.obritec.models.KmmInvoiceModel
import org.koin.core.component.KoinComponent
import java.lang.ref.WeakReference
import java.util.Locale

class ObritecPresenter(delegate: WeakReference<StateView>?, private val repository: ObritecRepository = ObritecRepository()) : BasePresenter<StateView>(), KoinComponent {
    private var view: WeakReference<StateView>? = delegate
    /**
     * Set from the deeplink in open or from the create response, and read by the initiate request,
     * the deeplink URL and both receipt builders.
     */
    private var transactionId: String? = null
    /**
     * Redirect link from the initiate response; onRedirectClicked does nothing until it is set.
     */
    private var href: String? = null
    /**
     * Chosen in open; when true, initiateObritec attaches the invoice model from ObritecHelper,
     * otherwise it sends null.
     */
    private var isInvoice = false
    private var currentState: ObritecState = ObritecState.InitState

    companion object {}

    /**
     * Replaces the view given to the constructor, so later states are rendered on the new
     * reference.
     */
    override fun setDelegateRef(ref: WeakReference<StateView>?) {
        this.view = ref
    }

    /**
     * Unlike open, this neither stores the id in transactionId nor changes isInvoice or shows the
     * balance.
     */
    fun handleDeeplink(transactionIdFromDeeplink: String?) {
        retrieveTransaction(transactionIdFromDeeplink)
    }

    protected fun getView(): WeakReference<StateView>? {
        return view
    }

    fun open(transactionIdFromDeeplink : String?, isInvoice :Boolean) {
        // The balance is shown before any network call; with no user info it falls back to "0,00",
        // giving the label, a space, "0,00" and the euro sign.
        val balance = DSQApplication.getAppContext().getString(R.string.renew_activity_balance) + " " + (AppConfigStore.getInstance().userInfo?.balance ?: "0,00") + "€"
        updateState(ObritecState.UiState(balance))

        this.isInvoice = isInvoice

        // The id is stored before retrieving so the receipt rows built from the response can show
        // it.
        if (transactionIdFromDeeplink != null) {
            this.transactionId = transactionIdFromDeeplink
            retrieveTransaction(transactionIdFromDeeplink)
        }else {
            createTransaction() // creates a transaction, then initiates the payment
        }
    }

    fun close() {
        updateState(ObritecState.CloseState)
    }

    fun onRedirectClicked() {
        href?.let {
            updateState(ObritecState.RedirectToObritec(it))
        }
    }

    fun onResume() {
    }

    /**
     * The state is stored before rendering, so currentState stays up to date even when the view
     * reference is null or cleared and nothing is drawn.
     */
    fun updateState(value: ObritecState) {
        currentState = value
        getView()?.get()?.render(value)
    }

    private fun initiateObritec() {
        val isLoggedIn = ObritecHelper.isObritecAvailable()
        val accountId = ObritecHelper.getAccountId()
        val deeplinkUrl = getDeeplinkUrl()
        val sessionId = ObritecHelper.getSessionId()
        // A missing total becomes "0"; otherwise the text goes through normalizeNumber.
        val amount = ObritecHelper.getTotalAmountText()?.normalizeNumber() ?: "0"
        // Falls back to an empty string when normalizePhoneNumber yields null.
        val msisdn = AppHelper.normalizePhoneNumber(ObritecHelper.getTargetMsisdn()) ?: ""
        val invoiceModel: KmmInvoiceModel? = if (isInvoice) ObritecHelper.getInvoiceModel() else null
        // cashback is only sent when the target number is the user's own
        val cashback = if(AppHelper.normalizePhoneNumber(ObritecHelper.getTargetMsisdn()).equals(AppConfigStore.getInstance().msisdn)) (ObritecHelper.getCashbackValue() ?: "0") else "0"
        // Arguments are positional, so their order must match ObritecInitiateRequestData; a
        // transaction id that is still null here is sent as an empty string.
        val requestData = ObritecInitiateRequestData(  "PAYZYINITIATE", transactionId ?: "", accountId, if(isLoggedIn) "LOGGEDIN" else "ANONYMOUS", deeplinkUrl, sessionId, amount, msisdn, invoiceModel, cashback )

        // On success the href is kept for onRedirectClicked before the dialog state is shown; on
        // failure the API error message goes to showError.
        repository.obritecInitiate(
            ObritecInitiateRequest(requestData),
            { response ->
                href = response.href
                updateState(ObritecState.OpenRedirectionDialogState)
            },
            { error -> showError(error.apiError?.message) }
        )
    }

    private fun createTransaction() {
        val isLoggedIn = ObritecHelper.isObritecAvailable()
        val timestamp = DateUtils.getDateString(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")


        val obritecData = ObritecCreateRequestData(
            "PAYZYCREATE",
            if (isLoggedIn) "LOGGEDIN" else "ANONYMOUS",
            timestamp,
            ObritecHelper.getSessionId()
        )

        // Initiation needs the id from this response, so initiateObritec runs only inside the
        // success callback and never after a failed create.
        repository.obritecCreate(ObritecCreateRequest(obritecData),
            { response ->
                transactionId = response.transactionId
                initiateObritec()},
            { error -> showError(error.apiError?.message) }
        )
    }

    private fun retrieveTransaction(transactionIdFromLink: String?) {
        // A null id returns without a request or any state change.
        if (transactionIdFromLink == null) return

        val retrieveData = ObritecRetrieveRequestData(
            "PAYZYRETRIEVE",
            transactionIdFromLink
        )

        repository.obritecRetrieve(ObritecRetrieveRequest(retrieveData),
            { response ->
                handleRetrieveResponse(response)
            },
            { showError(it.apiError?.message) }
        )
    }

    private fun handleRetrieveResponse(response: ObritecRetrieveResponse?) {

        // Lower-casing with Locale.ROOT lets a status such as "Confirmed" match the lowercase
        // codes whatever the device locale; a null response or status falls to the else branch and
        // shows the default error.
        when (response?.status?.lowercase(Locale.ROOT)) {
            ObritecStatus.SUCCESS.code -> {
                val totalAmount = response?.totalAmount
                val receiptItemListModel = buildReceiptItems(response)
                val receiptEmailModel = buildReceiptEmail(response)
                updateState(ObritecState.SuccessState(receiptItemListModel, receiptEmailModel, totalAmount))
            }
            ObritecStatus.FAILED.code, ObritecStatus.CANCELED.code -> {
                updateState(ObritecState.FailedState)
            }
            // An in-progress transaction leaves the current state unchanged.
            ObritecStatus.PENDING.code -> {
            }
            else -> {
                showError()
            }
        }
    }

    private fun buildReceiptItems(transactionResponse: ObritecRetrieveResponse?): ReceiptItemListModel {
        val itemList = ArrayList<ReceiptItemModel>()

        // Rows appear in insertion order: target number, amount with euro sign, payment method,
        // formatted date, then transaction id.
        itemList.add(ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.hint_streetNumber), ContactsManager.getInstance()?.toDisplayPhoneNumber(ObritecHelper.getTargetMsisdn())))
        itemList.add(ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.amount_label), DSQApplication.getAppContext().getString(R.string.value_with_euro_sign,transactionResponse?.totalAmount)))
        itemList.add(ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.obritec_receipt_payment_method_label), DSQApplication.getAppContext().getString(R.string.obritec_payment_method_receipt_label)))
        // Rewrites the payment date from year-month-day with time into day/month/year with hours
        // and minutes; a null date leaves the row value null.
        itemList.add(ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.payment_info_date_and_time), transactionResponse?.paymentDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy, HH:mm")))
        // Uses the id held by the presenter rather than a value from the response.
        itemList.add(ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.obritec_transaction_payment), transactionId))

        return ReceiptItemListModel(itemList)
    }

    private fun buildReceiptEmail(transactionResponse: ObritecRetrieveResponse?) : EmailReceiptDataModel {
        val toPhone =  ObritecHelper.getTargetMsisdn()
        val amount =  transactionResponse?.totalAmount ?: "0"
        // The email date uses dashes and keeps seconds, unlike the receipt row, and is an empty
        // string when no date is present.
        val paymentDateTime =  transactionResponse?.paymentDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy HH:mm:ss") ?: ""
        val paymentTransaction = transactionId
        val topUpSubject = DSQApplication.getAppContext().getString(R.string.top_up_request_subject)
        return EmailReceiptDataModel(toPhone, amount, paymentDateTime, paymentTransaction, topUpSubject)
    }

    private fun getDeeplinkUrl() = "whatsup://obritecInitiate?transactionId=$transactionId"

    private fun showError(errorCode: String? = null) {
        // errorCode defaults to null, which is what handleRetrieveResponse passes for an unknown
        // status.
        val errorModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode)!!
        updateState(ObritecState.ErrorState(errorModel))
    }
}
