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
import app.dialog.ExpandableText
import app.dialog.ImageAndTextRow
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.tabs.TitleRow
import app.tabs.TitleRowModel
import app.designSystem.typography.DialogType
import app.theme2.theme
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
    observeState(viewModel, callbacks)
    // state is nullable here, so every read below goes through ?. and a missing field leaves its
    // section out rather than failing.
    val state by watchEvents(
        viewModel,
        DorvovikOneBenefitsState()
    )

    RADDBox(
        modifier = Modifier.fillMaxSize(),
        backgroundColors = arrayListOf(ColorValue(theme.colors.body)),
        padding = PaddingValues(8.dp)
    ) {
        RADDColumn {
            TitleRow(
                model = TitleRowModel(
                    title = DSQApplication.getInstance().getString(R.string.dorvovik_one_benefits_title),
                    showBackButton = true
                ),
                onBackClick = { viewModel.onBackPressed() }
            )
            Spacer(modifier = Modifier.height(8.dp))

            state?.description?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    style = theme.typography.paragraph.textStyle.copy(color = theme.colors.title.color)
                )
                // This gap exists only together with the description, so no empty space is left
                // when it is missing.
                Spacer(modifier = Modifier.height(24.dp))
            }

            RADDBox(padding = PaddingValues(horizontal = 16.dp)) {
                RADDColumn(
                    modifier = Modifier.fillMaxWidth(),
                    spacing = 32.dp,
                    padding = PaddingValues(16.dp),
                    cornerRadius = CornerRadii(8.dp),
                    border = RaddBorder(1.dp, arrayListOf(ColorValue(theme.colors.border)))
                ) {
                    // With no state or no benefits the bordered box still draws, just empty.
                    state?.benefits?.forEach { benefit ->
                        BenefitColumn(benefit)
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))

            // The negation covers a null state as well, since isNullOrEmpty is true on null, so
            // the "see more" block shows only when details has text; the ?: "" fallback never
            // applies inside this branch.
            if (!state?.details.isNullOrEmpty()) {
                ExpandableText(
                    title = DSQApplication.getInstance().getString(R.string.see_more),
                    text = state?.details ?: "",
                    onUrlClick = openUrlHandler
                )
            }
        }
    }

    // The loader is drawn after the content box so it sits above it, and a null state counts as
    // not loading.
    PrimitiveLoader(state?.loading ?: false)


    // Both OK and dismiss leave the screen through onBackPressed, so the error dialog never
    // returns to this content; onDismissResult does nothing.
    if (state?.showError == true) {
        WuDialog(
            dialogType = DialogType.getDefault(),
            onOkClicked = { viewModel.onBackPressed() },
            onOk = DSQApplication.getInstance().getString(R.string.ok),
            onDismiss = { viewModel.onBackPressed() },
            onDismissResult = {}
        )
    }

}

@Composable
fun BenefitColumn(benefit: KmmDorvovikOneBenefitModel) {
    // Falls back to the gift icon when the benefit has no image
    val icon = when {
        // An empty image string counts as missing as well as null, so ImageLoader only gets a
        // non-empty value.
        benefit.image.isNullOrEmpty() -> {
            ButtonIcon(
                imageRes = R.drawable.sr_gift_icon,
                color = theme.colors.footer,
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
            iconSize = 24.dp,
            verticalAlignment = Alignment.CenterVertically,
            text = benefit.description,
            textColor = theme.colors.title,
            textStyle = Typography.bodySmall
        )

        // The duration row is left out when the text is null or empty, so a benefit may show a
        // single row only.
        if (!benefit.durationText.isNullOrEmpty()) {
            ImageAndTextRow(
                modifier = Modifier.padding(start = 32.dp),
                icon = ButtonIcon(
                    imageRes = R.drawable.details_page_clock_icon
                ),
                iconSize = 14.dp,
                text = benefit.durationText,
                textColor = theme.colors.title,
                textStyle = Typography.bodySmall
            )
        }
    }

}
