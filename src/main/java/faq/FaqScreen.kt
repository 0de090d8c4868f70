/*
 * Builds a FAQ screen in Compose. FaqScreen hands the view model to watchEvents and observeState,
 * then shows a title row with a close action above a scrollable list, and overlays a loader while
 * the state reports loading. FaqMainContainer places one FaqItem per FAQ with dividers between
 * them. Each FaqItem keeps its own expanded flag, which drives both an arrow rotation animation
 * and the answer text. Link taps in the question or answer are passed up through onUriClicked
 * unchanged.
 */
package faq

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import ui.containers.RADDColumn
import ui.containers.RADDRow
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.watchEvents
import gr.dorvovik.whatsup.observeState
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqFlow
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqState
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqViewModel
import app.modifiers.expandedState
import app.modifiers.rippleClickable
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import widgets.ArrowIcon
import app.dialog.ExpandableText
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader

/**
 * Frequently Asked Question Screen Composable
 */
@Composable
fun FaqScreen(
    viewModel: KmmRedesignFaqViewModel,
    callbacks: (KmmRedesignFaqFlow) -> Unit,
    onUriClicked: (String) -> Unit = {}
) {
    val initialState = KmmRedesignFaqState()
    watchEvents(viewModel, callbacks)
    // The observed state can be null, so every read below uses safe calls with fallbacks, such as
    // an empty title or a hidden loader.
    val state by observeState(viewModel, initialState)

    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().background())),
        padding = PaddingValues(all = Dimens.bodyGap)
    )
    {
        // Accessibility order: the title is read before the scrollable list
        TitleRow(
            modifier = Modifier
                .semantics {
                    // Both parts are traversal groups, so a screen reader reads everything in one
                    // group before it moves to the next index.
                    isTraversalGroup = true
                    traversalIndex = 1f
                },
            model = AlertDialogModel(title = state?.title ?: "", showCloseButton = true),
            onTrailingClick = { viewModel.onCloseClicked() }
        )

        Spacer(modifier = Modifier.height(Dimens.bodyGap))

        // The list takes the remaining height through weight(1f) and scrolls by itself, so the
        // title stays fixed above it.
        FaqMainContainer(
            modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .fillMaxWidth()
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                },
            state = state,
            onUriClicked = onUriClicked
        )
    }

    // This is drawn after the column, so it sits on top of the content. A null state counts as not
    // loading.
    PrimitiveLoader(state?.loading == true)
}

@Composable
fun FaqMainContainer(
    modifier: Modifier = Modifier,
    state: KmmRedesignFaqState?,
    onUriClicked: (String) -> Unit = {}
) {

    RADDColumn(
        modifier = modifier,
        spacing = Dimens.noOffset,
        padding = PaddingValues(Dimens.noOffset)
    ) {

        val faqs = state?.faqs
        // faqsSize falls back to 0 so the ranges below stay defined. When faqs is null the loop
        // does not run at all.
        val faqsSize = faqs?.size ?: 0

        faqs?.forEachIndexed { index, model ->
            FaqItem(
                model = model,
                onUriClicked = onUriClicked
            )

            // Example: with 3 items, indexes 0 and 1 fall in 0..1 and each gets a divider, and
            // index 2 equals faqsSize - 1 and gets the fine gap. With 1 item the range 0..-1 is
            // empty, so only the gap is added.
            when (index) {
                // Divider between items, bottom gap after the last one
                in 0..faqsSize - 2 -> RADDRow(
                    modifier = Modifier.fillMaxWidth(),
                    background = arrayListOf(BadgeItem(DSQApplication.colors().divider)),
                    padding = PaddingValues(Dimens.noOffset),
                    height = Dimens.dividerHeight
                ) {}
                faqsSize - 1 -> Spacer(modifier = Modifier.height(Dimens.fineGap))
            }
        }
    }
}

@Composable
fun FaqItem(
    model: KmmFaqModel?,
    onUriClicked: (String) -> Unit = {}
) {
    // Each item starts collapsed and flips its own flag when its question row is tapped.
    var expanded by remember { mutableStateOf(value = false) }
    val rotation = remember { Animatable(initialValue = 0f) }

    // The effect restarts on every toggle, and the restart cancels any animation still running.
    // Quick taps therefore turn the arrow from its current angle back toward 0 or 180 degrees over
    // 100 ms.
    LaunchedEffect(key1 = expanded) {
        if (expanded) {
            rotation.animateTo(targetValue = 180f, animationSpec = tween(durationMillis = 100))
        } else {
            rotation.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 100))
        }
    }
    // A null model still renders a row, with empty question and answer text.
    val responseSpan = model?.answer ?: ""

    RADDColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The whole row is the tap target, not just the arrow. heightIn keeps the row at least one
        // icon tall.
        RADDRow(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.iconSize)
                .wrapContentHeight()
                .rippleClickable(Color.Transparent, onClick = { expanded = !expanded })
                .expandedState(expanded),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HtmlText(
                html = model?.question ?: "",
                modifier = Modifier.weight(1f),
                textStyle = Typography.body.textStyle,
                color = DSQApplication.colors().textColor().color,
                textAlign = TextAlign.Start
            ) { uri ->
                onUriClicked(uri)
            }
            // The arrow gets the Animatable itself, so it can follow the angle while the animation
            // runs.
            ArrowIcon(
                Dimens.iconSize,
                rotation = rotation
            )
        }

        // The answer uses the same expanded flag and the same link callback as the question row
        // above it.
        ExpandableText(
            expanded = expanded,
            text = responseSpan,
            expanded,
            Typography.body,
            onUriClicked = onUriClicked
        )
    }
}
