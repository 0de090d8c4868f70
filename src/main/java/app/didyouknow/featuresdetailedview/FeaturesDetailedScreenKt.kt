/*
 * Shows a feature as a titled list of steps, driven by a FeatureStepViewModel.
 * FeaturesDetailedScreen forwards the view model's events to the caller's callbacks and observes
 * its state, starting from a default FeatureStepViewState. It lays out a title row, a scrolling
 * step list, an optional sticky footer and a loading indicator. Close and call-to-action clicks
 * are routed back to the view model. Semantics traversal indices 1, 2 and 3 give the screen-reader
 * order title, content, footer.
 */
package app.didyouknow.featuresdetailedview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.dialog.PrimitiveLoader
import app.tabs.TitleRow
import app.tabs.TitleRowState
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.communication.domainResponses.StepModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewFlow
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewState
import radd.atoms.drawImage
import radd.atoms.TextComponent
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * Draws one step: an optional title above a row holding an optional description and a fixed 154x78
 * dp image. With an empty description the row holds only the image.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeatureStepElement(step: StepModel) {
    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        spacing = Dimens.itemSpacing) {
        // isNullOrEmpty treats null and "" the same, so a blank title adds no text and no spacing
        // slot.
        if(!step.stepTitle.isNullOrEmpty()) {
            TextComponent(
                modifier = Modifier.fillMaxWidth(),
                text = step.stepTitle,
                style = Typography.button,
                color = DSQApplication.colors().text
            )
        }

        RADDRow(
            modifier = Modifier.fillMaxWidth(),
            spacing = Dimens.fineGapWide) {
            // weight(1f) lets the description take whatever width is left beside the image.
            if(!step.stepDescription.isNullOrEmpty()){
                TextComponent(
                    modifier = Modifier.weight(1f),
                    text = step.stepDescription,
                    style = Typography.body,
                    color = DSQApplication.colors().text
                )
            }
            // The image source is built from step.stepImage with R.drawable.step_placeholder
            // passed as the placeholder; invisibleToUser keeps screen readers from announcing it.
            drawImage(
                source = ImageLoader.buildPlaceholderIcon(
                    step.stepImage,
                    R.drawable.step_placeholder
                ),
                modifier = Modifier.semantics { invisibleToUser() },
                width = 154.dp, height = 78.dp,
                corners = CornerRadii(Dimens.fineInsetMedium),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun FeaturesDetailedScreen(
    viewModel: FeatureStepViewModel,
    callbacks: (FeatureStepViewFlow) -> Unit
) {
    // Events go straight to callbacks, so the caller handles whatever each FeatureStepViewFlow
    // asks for.
    watchEvents(viewModel, callbacks)
    // state.value is nullable, so every read below uses safe calls with fallbacks.
    val state = observeState(viewModel, FeatureStepViewState())

    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = listOf(BadgeItem(DSQApplication.colors().background)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Traversal groups with indices 1, 2 and 3 make screen readers visit title, content and
        // footer in that order.
        TitleRow(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            },
            model = TitleRowState(
                title = state.value?.title,
                showCloseButton = true
            ),
            onTrailingClick = viewModel::onCloseClicked
        )
        // weight(1f) gives the content all height between the title and the footer, keeping the
        // footer at the bottom.
        RADDColumn(
            modifier = Modifier.fillMaxWidth().weight(1f).semantics {
                isTraversalGroup = true
                traversalIndex = 2f
            },
            spacing = Dimens.contentSpacing,
            padding = PaddingValues(Dimens.fineGapWide),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            if(!state.value?.description.isNullOrEmpty()) {
                TextComponent(
                    text = state.value?.description,
                    style = Typography.body,
                    color = DSQApplication.colors().text
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The item count falls back to 0 when the state or its steps are null; getOrNull
                // returns null for an index no longer in the list.
                items(state.value?.steps?.size ?: 0) { index ->
                    val step = state.value?.steps?.getOrNull(index)
                    // A gap goes above every step but the first, so the list starts flush.
                    if (index > 0) {
                        Spacer(modifier = Modifier.height(Dimens.fineGapWide))
                    }
                    // With three steps, indices 0 and 1 get a gap and divider after them and index
                    // 2 does not.
                    if (step != null) {
                        FeatureStepElement(step)
                        // Every step except the last one is followed by a divider
                        if (state.value?.steps?.let { index == it.size - 1 } != true) {
                            Spacer(modifier = Modifier.height(Dimens.fineGapWide))
                            HorizontalDivider(color = DSQApplication.colors().divider.color)
                        }
                    }
                }
                // One extra trailing item adds bottom spacing after the last step.
                item {
                    Spacer(modifier = Modifier.height(Dimens.fineGapWide))
                }
            }
        }
        // Placed outside the LazyColumn, so the footer does not scroll with the steps.
        SetFooter(state.value, viewModel)

        // Drawn last in the column; hidden when the state is null, since isLoading then falls back
        // to false.
        PrimitiveLoader(state.value?.isLoading ?: false)
    }
}

@Composable
private fun SetFooter(state: FeatureStepViewState?, viewModel: FeatureStepViewModel) {
    // The footer appears only when a state exists and its ctaText is neither null nor empty.
    if (state != null && !state.ctaText.isNullOrEmpty()) {
        StickyFooter(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 3f
            },
            buttonElements = ButtonElements(buttonText = state.ctaText),
            onMainButtonClicked = { viewModel.onCTAClicked() }
        )
    }
}
