/*
 * Renders a benefits screen from the view model's state. It passes the view model and callbacks to
 * watchEvents, and observes state starting from a default DorvovikOneBenefitsState. The layout is
 * a titled column with an optional description, a bordered card that draws each benefit through
 * BenefitColumn, and a "see more" expandable card shown only when details exist. A loader and an
 * error dialog follow the layout. The back arrow and both dialog exit actions call
 * viewModel.onBackPressed.
 */
package app.ui.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.Typography
import app.dialog.ExpandableCard
import app.dialog.ImageAndTextRow
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.tabs.TitleRow
import app.tabs.AlertDialogModel
import app.designSystem.typography.DialogType
import app.shadow.BadgeItem
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneBenefitModel
import gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits.DorvovikOneBenefitsFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits.DorvovikOneBenefitsState
import gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits.DorvovikOneBenefitsViewModel
import radd.atoms.ButtonIcon
import radd.atoms.RaddBorder
import ui.containers.RADDBox
import ui.containers.RADDColumn

@Composable
fun DorvovikOneBenefitsScreen(
    viewModel: DorvovikOneBenefitsViewModel,
    callbacks: (DorvovikOneBenefitsFlow) -> Unit,
    openUrlHandler: (String) -> Unit = {}
) {
    // Every state read below uses a safe call. If state is null, the screen shows only the title
    // row and an empty bordered card, with no loader and no dialog.
    watchEvents(viewModel, callbacks)
    val state by observeState(
        viewModel,
        DorvovikOneBenefitsState()
    )

    RADDBox(
        modifier = Modifier.fillMaxSize(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().backgroundColor())),
        padding = PaddingValues(8.dp)
    ) {
        RADDColumn {
            TitleRow(
                model = AlertDialogModel(
                    title = DSQApplication.getInstance().getString(R.string.dorvovik_one_benefits_title),
                    showBackButton = true
                ),
                onNavigationClick = { viewModel.onBackPressed() }
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The 24dp spacer sits inside the let block, so a null description removes the gap as
            // well as the text.
            state?.description?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    style = Typography.body.textStyle.copy(color = DSQApplication.colors().textPrimary().color)
                )
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The 16dp horizontal padding matches the description's start and end padding, so the
            // card lines up with the text above it.
            RADDBox(padding = PaddingValues(horizontal = 16.dp)) {
                RADDColumn(
                    modifier = Modifier.fillMaxWidth(),
                    spacing = 32.dp,
                    padding = PaddingValues(16.dp),
                    cornerRadii = CornerRadii(8.dp),
                    border = RaddBorder(1.dp, arrayListOf(BadgeItem(DSQApplication.colors().borderColor())))
                ) {
                    // The bordered card is still drawn when benefits is null or empty, which
                    // leaves an empty box with 16dp inner padding. Items are spaced 32dp apart.
                    state?.benefits?.forEach { benefit ->
                        BenefitColumn(benefit)
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))

            // isNullOrEmpty covers both a null state and empty details. The ?: "" below only
            // satisfies the non-null content parameter, because a delegated state property cannot
            // be smart-cast.
            if (!state?.details.isNullOrEmpty()) {
                ExpandableCard(
                    titleLabel = DSQApplication.getInstance().getString(R.string.see_more),
                    content = state?.details ?: "",
                    onUriClick = openUrlHandler
                )
            }
        }
    }

    // A null state or null loading maps to false, which hides the loader.
    PrimitiveLoader(state?.loading ?: false)


    // Comparing with true treats a null showError as false. The OK button and dismissing the
    // dialog both navigate back, while the left button does nothing.
    if (state?.showError == true) {
        WuDialog(
            type = DialogType.getDefault(),
            rightButtonClick = { viewModel.onBackPressed() },
            rightButtonText = DSQApplication.getInstance().getString(R.string.ok),
            dismissRequest = { viewModel.onBackPressed() },
            leftButtonClick = {}
        )
    }

}

/**
 * Shows a single benefit as an icon and description row, with an indented duration row when one is
 * present.
 */
@Composable
fun BenefitColumn(benefit: KmmDorvovikOneBenefitModel) {
    // Falls back to the gift icon when the benefit has no image
    val icon = when {
        benefit.image.isNullOrEmpty() -> {
            ButtonIcon(
                drawableRes = R.drawable.sr_gift_icon,
                tint = DSQApplication.colors().primaryIcon(),
            )
        }
        else -> ImageLoader.buildIcon(
            benefit.image
        )
    }
    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        spacing = 4.dp
    ) {
        ImageAndTextRow(
            icon = icon,
            iconBoxSize = 24.dp,
            verticalAlignment = Alignment.CenterVertically,
            text = benefit.description,
            textColor = DSQApplication.colors().textPrimary(),
            textStyle = Typography.bodySmall
        )

        // The duration row appears only when durationText is non-empty. It uses a 14dp clock icon
        // and a 32dp start inset, which is wider than the 24dp icon box above.
        if (!benefit.durationText.isNullOrEmpty()) {
            ImageAndTextRow(
                modifier = Modifier.padding(start = 32.dp),
                icon = ButtonIcon(
                    drawableRes = R.drawable.details_page_clock_icon
                ),
                iconBoxSize = 14.dp,
                text = benefit.durationText,
                textColor = DSQApplication.colors().textPrimary(),
                textStyle = Typography.bodySmall
            )
        }
    }

}
