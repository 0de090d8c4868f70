/*
 * Turns an optional shared-module activation result model into an on-screen message.
 * SetActivationResult maps the model's state through toState and fills missing texts: the success
 * title falls back to a string resource, and the other texts fall back to empty strings. It then
 * passes the texts and icons to buildMessage and renders the result with
 * ActivationResultMessageSection. A null model or null state becomes NONE, and buildMessage turns
 * NONE into null elements.
 */
package app.ui.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.message.ActivationResult.ERROR
import app.ui.message.ActivationResult.NONE
import app.ui.message.ActivationResult.SUCCESS
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import radd.atoms.IconSource

object ActivationResultUtils {

  @Composable
  fun SetActivationResult(
    model: KmmActivationResultModel? = null
  ) {
    // A null model or a null state leaves this null, and the calls below treat that as NONE.
    val activationResult = model?.activationResultState?.let { toState(it) }

    val successIcon = IconSource(R.drawable.activation_result_success_icon)
    val errorIcon = IconSource(R.drawable.activation_result_error_icon)

    // Only the success title has a non-empty fallback. It is read through the application context.
    val successMsg = model?.successTitle ?: DSQApplication.getAppContext().getString(R.string.activation_result_default_success_title)

    val successMessageBody = model?.successMessage ?: ""

    val errorTitle = model?.errorTitle ?: ""
    val errorMessageBody = model?.errorMessage ?: ""

    val messageElements = buildMessage(
      successMessageTitle = successMsg,
      successMessageBody = successMessageBody,
      errorMessageTitle = errorTitle,
      errorMessageBody = errorMessageBody,
      successIcon = successIcon,
      errorIcon = errorIcon,
      state = activationResult ?: NONE
    )

    ActivationResultMessageSection(
      modifier = Modifier.fillMaxWidth(),
      messageElements = messageElements,
      result = activationResult ?: NONE
    )
  }

  fun buildMessage(
    successMessageTitle: String?,
    successMessageBody: String?,
    errorMessageTitle: String?,
    errorMessageBody: String?,
    successIcon: IconSource?,
    errorIcon: IconSource?,
    state: ActivationResult
  ): SuccessErrorMessageElements? {
    // For NONE this returns null, so the section still draws its row container but no icon, title
    // or body.
    return when( state ) {
      SUCCESS -> SuccessErrorMessageElements(successMessageTitle, successMessageBody, successIcon)
      ERROR -> SuccessErrorMessageElements(errorMessageTitle, errorMessageBody, errorIcon)
      else -> null
    }
  }

  /**
   * Any shared state other than SUCCESS or ERROR maps to NONE.
   */
  fun toState(kmmActivationResultState: KmmActivationResultStatesEnum): ActivationResult {
    return when(kmmActivationResultState) {
      KmmActivationResultStatesEnum.SUCCESS -> SUCCESS
      KmmActivationResultStatesEnum.ERROR -> ERROR
      else -> NONE
    }
  }

}
