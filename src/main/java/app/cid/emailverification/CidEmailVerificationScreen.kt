/*
 * Draws a full-screen page with a title row and, below it, the HTML description taken from the
 * view model's state. The view model's events are handed to the caller's callback. The title row's
 * back and close clicks go back to the view model, so this screen holds no navigation logic of its
 * own.
 */
package app.cid.emailverification

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import app.theme2.Typography
import app.dialog.HtmlText
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification.CidEmailVerificationFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification.CidEmailVerificationState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification.CidEmailVerificationViewModel
import ui.containers.RADDColumn

@Composable
fun CidEmailVerificationScreen(viewModel: CidEmailVerificationViewModel, callbacks: (CidEmailVerificationFlow) -> Unit) {

    // Hands the caller's callback to the view model's event watcher, so each
    // CidEmailVerificationFlow value reaches the caller.
    viewModel.watchEvents(callbacks)
    // A default CidEmailVerificationState is the starting value. Later reads still use ?. because
    // state.value is nullable: a null state leaves the title null and skips the description.
    val state = viewModel.observeState(CidEmailVerificationState())

    // The outer column adds chipHeight on the start side. The inner column adds fineInsetMedium at
    // the start and chipHeight at the end, so the text is inset further than the title row.
    RADDColumn(modifier = Modifier.fillMaxSize(),
            background = arrayListOf(BadgeItem(DSQApplication.colors().background)),
            padding = PaddingValues(start = Dimens.instance.chipHeight),
            content = {
                TitleRow(model = AlertDialogModel(title = state.value?.pageTitle, showBackButton = true, showCloseButton = true), layout = PaddingValues(start = Dimens.instance.fineInsetMedium), onNavigationClick = {
                    viewModel.onBackButtonClicked()
                }, onTrailingClick = { viewModel.onCloseClick() })
                RADDColumn(modifier = Modifier.fillMaxSize(),
                        padding = PaddingValues(start = Dimens.instance.fineInsetMedium, end = Dimens.instance.chipHeight),
                        content = {
                            if (!state.value?.descriptionText.isNullOrEmpty()) {
                                // The check above already rules out null and empty text, so the ?:
                                // "" fallback only satisfies the nullable type.
                                HtmlText(html = state.value?.descriptionText
                                        ?: "", textStyle = Typography.instance.button.textStyle, color = DSQApplication.colors().text.color)
                            }
                        })
            })
}
