/*
 * Lists the screen states the presenter pushes to its view through render, from the balance
 * display through redirect, outcome and closing.
 */
package obritec

import gr.dorvovik.whatsup.models.EmailReceiptDataModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.ReceiptItemListModel

sealed class ObritecState {
    data object InitState : ObritecState()
    data class UiState(val balance: String) : ObritecState()

    data object OpenRedirectionDialogState : ObritecState()
    data class RedirectToObritec(val htmlRef: String) : ObritecState()
    /**
     * totalAmount has no default and must always be passed; the presenter gives it the raw
     * retrieve amount, which may be null.
     */
    data class SuccessState(val receiptItemListModel: ReceiptItemListModel? = null, val emailReceiptDataModel: EmailReceiptDataModel? = null, val totalAmount: String?) : ObritecState()
    data object FailedState : ObritecState()
    data class ErrorState(val errorModel: ErrorMessageAndTitleModel): ObritecState()
    data object CloseState : ObritecState()
}
