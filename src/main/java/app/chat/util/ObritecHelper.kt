/*
 * Keeps the state of a top-up and receipt flow in one shared object: a saved invoice, a formatted
 * total, a target number, the last cashback percentage seen and a session id. sendObritecEmail
 * turns receipt data into a repository request and passes the outcome to the caller's callbacks.
 * fetchVerticals loads verticals off the main thread and hands them back on it.
 * buildTopUpSpannable fills a banner template with the benefit text from buildBenefitPlaceholder.
 * That call also stores the cashback percentage, so getCashbackValue reflects only the latest call
 * that found a matching vertical.
 */
package app.chat.util

import android.text.SpannableString
import app.config.AppConfigStore
import app.util3.AmountFormatter
import app.util3.AppHelper
import app.util3.ContactsManager
import app.util3.ErrorUtils
import gr.dorvovik.whatsup.models.EmailReceiptDataModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.dbmodels.InvoiceDataBaseModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecSendEmailRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecSendEmailRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalItemModel
import gr.valdato.kmmsharedmodule.logic.obritec.ObritecRepository
import gr.valdato.kmmsharedmodule.logic.obritec.models.KmmInvoiceModel
import gr.valdato.kmmsharedmodule.logic.obritec.models.ObritecEmailDataModel
import gr.valdato.kmmsharedmodule.logic.verticals.VerticalsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import java.util.UUID

object ObritecHelper : KoinComponent {
    private val obritecRepository = ObritecRepository()
    private var invoiceModel: KmmInvoiceModel? = null
    private var totalAmountText: String? = null
    /**
     * Read from config once, when the object is first used; setTargetMsisdn overrides it, and
     * getTargetMsisdn falls back to the config value whenever it is null.
     */
    private var targetMsisdn: String? = AppConfigStore.getInstance().msisdn
    /**
     * Stays "0" until buildBenefitPlaceholder finds a matching vertical, which then overwrites it.
     */
    private var cashbackPercentage: String = "0"
    private val verticalsManager by inject<VerticalsManager>()
    /**
     * Generated once per process, so every caller of getSessionId sees the same value until the
     * process restarts.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    @JvmStatic
    fun sendObritecEmail(
        email: String?,
        receiptData: EmailReceiptDataModel?,
        onSuccess: () -> Unit,
        onError: (ErrorMessageAndTitleModel) -> Unit
    ) {
        // Writes the email into the caller's receipt object so that toEmailData picks it up as the
        // recipient; with a null receiptData the request is still sent, built from null fields.
        receiptData?.payerEmail = email
        // Repository errors are reduced to a general error model built from the API error message,
        // which may be null.
        obritecRepository.sendObritecEmail(
            ObritecSendEmailRequest(
                requestBody = ObritecSendEmailRequestData(
                    processValue = "SENDPAYZYEMAIL",
                    emailDataModel = receiptData.toEmailData()
                )
            ),
            completionBlock = {
                onSuccess()
            },
            errorBlock = { errorWrapperModel ->
                val errorModel: ErrorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorWrapperModel.apiError?.message)
                onError.invoke(errorModel)
            }
        )
    }

    @JvmStatic
    fun fetchVerticals(onCompletion: (ArrayList<KmmVerticalItemModel>?) -> Unit) {
        // Each call creates its own MainScope; the fetch runs on IO and the callback is switched
        // to Main so it can touch UI.
        MainScope().launch(Dispatchers.IO) {
            val verticals = verticalsManager.fetchVerticals()
            withContext(Dispatchers.Main) {
                onCompletion.invoke(verticals)
            }
        }
    }

    @JvmStatic
    fun buildTopUpSpannable(
        targetMsisdn: String?,
        verticalId: String,
        verticals: ArrayList<KmmVerticalItemModel>?
    ): SpannableString? {
        val selectedVertical = verticals?.find { it.productLine == verticalId }

        // Without obritecAppInfo there is no banner template, so no spannable is built.
        if (AppConfigStore.getInstance().obritecAppInfo == null) return null

        // The m1 template is used only when the vertical has a non-empty cashback and the target
        // equals the user's own number in display form; for example, a top-up to one's own number
        // with cashback "5%" uses m1, while a top-up to another number uses the default template.
        val cashbackText =
            if (selectedVertical != null && !selectedVertical.cashbackPercentage.isNullOrEmpty() &&
                targetMsisdn == ContactsManager.getInstance().toDisplayPhoneNumber(AppConfigStore.getInstance().msisdn)
            ) {
                AppConfigStore.getInstance().obritecAppInfo?.topUpBannerDescription_m1?.replace(
                    "{placeholder}",
                    buildBenefitPlaceholder(targetMsisdn, verticalId, verticals)
                )
            } else {
                AppConfigStore.getInstance().obritecAppInfo?.topUpBannerDescription?.replace(
                    "{placeholder}",
                    buildBenefitPlaceholder(targetMsisdn, verticalId, verticals)
                )
            }

        // Null when the chosen template field is null.
        return cashbackText?.applyColorTags()
    }

    @JvmStatic
    fun buildBenefitPlaceholder(
        targetMsisdn: String?,
        verticalId: String,
        verticals: ArrayList<KmmVerticalItemModel>?
    ): String {
        // These locals shadow the field of the same name; the field is written explicitly through
        // this@ObritecHelper.
        var discountPercentage: String? = null
        var cashbackPercentage: String? = null

        verticals?.find { it.productLine == verticalId }?.also {
            if (it.productLine == verticalId) {
                // A null cashback is stored as "0", but the local copy stays null and later
                // becomes "" for formatCashback.
                this@ObritecHelper.cashbackPercentage = it.cashbackPercentage ?: "0"
                cashbackPercentage = it.cashbackPercentage
            }
        }

        // The discount comes from the config verticals matched by id, while the cashback comes
        // from the passed list matched by productLine.
        AppConfigStore.getInstance()?.verticals?.find { it.id == verticalId }
            ?.also { discountPercentage = it.benefitAmount }

        // Own number: cashback and discount are combined, so "5%" and "2%" give the formatted 7
        // plus "%". Another number: only the discount, or "".
        return if (targetMsisdn == ContactsManager.getInstance().toDisplayPhoneNumber(AppConfigStore.getInstance().msisdn)) {
            formatCashback(cashbackPercentage ?: "", discountPercentage ?: "")
        } else {
            discountPercentage ?: ""
        }
    }

    // Sums percentage values when there are any, otherwise sums the plain numeric values
    private fun formatCashback(vararg values: String): String {
        // Trace: ("5%", "10") gives a percentage total of 5, so the result is the formatted 5 plus
        // "%" and the 10 is dropped. ("", "3") gives "3.0". ("", "") gives "0.0", because empty
        // strings match neither pattern.
        var percentageTotal = 0.0
        var numericTotal = 0.0
        for (value in values) {
            if (isNumeric(value)) {
                numericTotal += value.toDouble()
            } else if (isPercentage(value)) {
                percentageTotal += parsePercentValue(value)
            }
        }
        val formattedPercentage = AmountFormatter.formatDecimal(percentageTotal)
        return if (percentageTotal > 0.0) formattedPercentage + "%" else numericTotal.toString()
    }

    /**
     * Copies field by field; a null receiver yields a model whose copied fields come from null.
     */
    private fun EmailReceiptDataModel?.toEmailData(): ObritecEmailDataModel {
        val emailData = ObritecEmailDataModel()
        emailData.targetMsisdn = AppHelper.normalizePhoneNumber(this?.targetmsisdn)
        emailData.recipient = this?.payerEmail
        emailData.subject = this?.subject
        emailData.amount = this?.amount
        emailData.transactionId = this?.transactionID
        emailData.timestamp = this?.timestamp
        return emailData
    }

    fun setTargetMsisdn(msisdn: String?) {
        this.targetMsisdn = msisdn
    }

    fun isObritecAvailable(): Boolean {
        return AppHelper.isDataLoaded()
    }

    /**
     * Builds a fresh model on every call, replacing any earlier saved invoice.
     */
    fun saveInvoiceData(invoiceModel: InvoiceDataBaseModel) {
        this.invoiceModel = KmmInvoiceModel()
        this.invoiceModel?.city = invoiceModel.city
        this.invoiceModel?.customerName = invoiceModel.customerName
        this.invoiceModel?.email = invoiceModel.email
        this.invoiceModel?.postCode = invoiceModel.postCode
        this.invoiceModel?.profession = invoiceModel.profession
        this.invoiceModel?.street = invoiceModel.street
        this.invoiceModel?.taxId = invoiceModel.taxId
        this.invoiceModel?.taxRgst = invoiceModel.taxRgst
        this.invoiceModel?.telephone = invoiceModel.telephone
    }

    fun setTotalAmount(totalAmount: Int) {
        // Always ends in ".0"; for example, 25 gives "25.0".
        totalAmountText = String.format(Locale.ITALIAN, "%d.0", totalAmount)
    }

    fun getAccountId(): String? {
        return AppConfigStore.getInstance()?.statusMessage
    }

    fun getSessionId(): String {
        return sessionId
    }

    fun getTargetMsisdn(): String? {
        return targetMsisdn ?: AppConfigStore.getInstance().msisdn
    }

    fun getInvoiceModel(): KmmInvoiceModel {
        // Returns a new empty model when no invoice has been saved.
        return invoiceModel ?: KmmInvoiceModel()
    }

    fun getTotalAmountText(): String? {
        return totalAmountText
    }

    fun getCashbackValue(): String? {
        // Strips the percent sign; for example, "5%" gives "5".
        return cashbackPercentage.replace("%", "")
    }

    @JvmStatic
    fun resetVerticals() {
        verticalsManager.resetExistingVerticalsInfo()
    }
}
