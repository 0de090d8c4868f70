/*
 * Shows an event's VIP pass card from the view model's state and forwards the view model's flow
 * events to the caller through updateEvent. The close button in the title row reports back only
 * through onCloseClicked, and what follows a close is left to the view model and the events it
 * emits.
 */
package vippass

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designSystem.typography.WuColors
import app.shadow.ColorValue
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassFlow
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassState
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassViewModel
import radd.atoms.TextComponent

/**
 * The event's VIP pass: a title row that closes the screen and the pass, a card in the design
 * system's VIP fill.
 */
@Composable
fun EventVipPassScreen(viewModel: VipPassViewModel, updateEvent: (VipPassFlow) -> Unit) {
    // The view model's events go to updateEvent, and the screen acts on none of them itself.
    viewModel.watchEvents(updateEvent)
    val state = viewModel.observeState(VipPassState())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DSQApplication.colors().backgroundColor().value)
    ) {
        TitleRow(
            model = AlertDialogModel(title = stringResource(R.string.vip_pass_title), showCloseButton = true),
            onTrailingClick = { viewModel.onCloseClicked() }
        )
        // Until the state holds a passModel, only the title row shows; the card never reads the
        // model's fields.
        if (state.value.passModel != null) {
            // Padding comes before fillMaxWidth, so the card fills the width less fineInsetMedium
            // on each side, at a fixed height of 200dp.
            Box(
                modifier = Modifier
                    .padding(Dimens.fineInsetMedium)
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(WuColors().vipPassFill.value, RoundedCornerShape(Dimens.mediumRadius)),
                contentAlignment = Alignment.Center
            ) {
                // The card's text is a fixed string resource in white heading1, centred.
                TextComponent(
                    text = stringResource(R.string.vip_pass_card),
                    style = Typography.heading1,
                    color = ColorValue("#FFFFFF"),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
