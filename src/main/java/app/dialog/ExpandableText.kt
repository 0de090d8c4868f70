/*
 * Shows HTML text that opens and closes with short animations. ExpandableCard keeps its own
 * expanded flag, which flips whenever the title row is tapped. That flag drives two things: the
 * rotation of AnimatedArrow, through an Animatable that a LaunchedEffect moves, and the visibility
 * of ExpandableContent. ExpandableContent and ExpandableRADContent both wrap HtmlText in
 * AnimatedVisibility with the same 100 ms transitions that grow from the top; they differ in
 * container, padding and where the text colour comes from. ExpandableText leaves the expanded
 * state to its caller and uses AnimatedVisibility's default transitions. Link taps inside the HTML
 * go to the caller's callback.
 */
package app.dialog

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.SizeMode
import app.designSystem.typography.ThemeHolder
import app.designSystem.typography.WuTextStyle
import app.designSystem.typography.WuTextStyles
import app.modifiers.VerticalSpace
import app.modifiers.withExpandableTextSemantics
import app.modifiers.noRippleClickable
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme2.Dimens
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * Reads degrees.value during composition, so each animation frame recomposes the icon at the new
 * angle. clearAndSetSemantics removes the icon from the accessibility tree; the clickable row in
 * ExpandableCard carries the semantics.
 */
@Composable
fun AnimatedArrow(
    size: Dp = 24.dp,
    degrees: Animatable<Float, AnimationVector1D>,
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_down_24px),
        contentDescription = "",
        modifier = Modifier
            .size(size)
            .rotate(degrees.value)
            .clearAndSetSemantics { },
        tint = ThemeHolder.theme.colors.textPrimary().color,
    )
}

@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun ExpandableCard(
    titleLabel: String,
    content: String,
    size: SizeMode = SizeMode.Wrap,
    style: ExpandableTextProperties = ExpandableTextProperties(),
    onUriClick: (String) -> Unit = {},
) {
    // Remembered locally, so the card starts collapsed and returns to collapsed whenever it leaves
    // and re-enters composition; callers cannot set it.
    var isExpanded by remember { mutableStateOf(false) }
    val degrees = remember { Animatable(0f) }
    // Keyed on isExpanded, so each toggle cancels the running animation and starts from the
    // current angle. For example, tapping again at 90° on the way to 180° animates from 90° back
    // to 0° over 100 ms.
    LaunchedEffect(isExpanded) {
        if (isExpanded) degrees.animateTo(180f, animationSpec = tween(100))
        else degrees.animateTo(0f, animationSpec = tween(100))
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(style.contentPadding),
        backgroundColor = style.cardBackgroundColor.color,
        contentColor = style.cardContentColor.color,
        elevation = style.cardElevation,
    ) {
        RADDColumn {
            // The whole row is the tap target and shows no ripple. withExpandableTextSemantics is
            // given the current state on every recomposition.
            RADDRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(Color.Transparent) { isExpanded = !isExpanded }
                    .withExpandableTextSemantics(isExpanded),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HtmlText(
                    html = titleLabel,
                    modifier = when (size) {
                        SizeMode.Fill -> Modifier.fillMaxWidth()
                        SizeMode.Wrap -> Modifier.wrapContentWidth(Alignment.CenterHorizontally)
                        is SizeMode.Fixed -> Modifier.width(size.width)
                    }
                        .wrapContentWidth()
                        .padding(end = style.spaceBetweenIconAndText),
                    textStyle = style.titleLabelTypography.toTextStyle(),
                    color = style.titleLabelColor.color,
                    textAlign = TextAlign.Center,
                )

                // Placed after the title in the same row, with both centred horizontally as a
                // group.
                AnimatedArrow(size = style.iconSize, degrees = degrees)
            }

            //Expanded
            ExpandableContent(
                visible = isExpanded,
                content = content,
                autoHide = isExpanded,
                spacing = style.spaceBetweenTitleAndContent,
                textStyle = style.contentTextTypography,
                onUriClick = onUriClick
            )
        }
    }
}

@Composable
fun ExpandableContent(
    visible: Boolean = true,
    content: String = "",
    autoHide: Boolean = false, // currently unused
    spacing: Int = 8,
    textStyle: WuTextStyle = WuTextStyles().bodyMedium,
    onUriClick: (String) -> Unit = {},
) {
    // Remembered so the transition objects are built once rather than on every recomposition.
    // Expanding from the top makes the content grow downward, and the fade starts at 30% alpha
    // rather than from invisible.
    val enterTransition = remember {
        expandVertically(animationSpec = tween(100), expandFrom = Alignment.Top) +
                fadeIn(animationSpec = tween(100), initialAlpha = 0.3f)
    }
    val exitTransition = remember {
        shrinkVertically(animationSpec = tween(100), shrinkTowards = Alignment.Top) +
                fadeOut(animationSpec = tween(100))
    }

    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // The 8 dp padding surrounds both the spacer and the text, so the gap under the title is
        // spacing plus 8 dp.
        Column(
            Modifier.padding(8.dp),
        ) {
            VerticalSpace(spacing)
            // The colour comes from ThemeHolder, not from the caller's style.
            HtmlText(
                html = content,
                textStyle = textStyle.toTextStyle(),
                color = ThemeHolder.theme.colors.textPrimary().color,
                textAlign = TextAlign.Start,
                onUrlClick = { uri ->
                    onUriClick(uri)
                },
            )
        }
    }
}

/**
 * Uses the same transitions as ExpandableContent, but takes a ready-made TextStyle and uses
 * fontSize as the column padding through PaddingValues.
 */
@Composable
fun ExpandableRADContent(
    visible: Boolean = true,
    content: String = "",
    autoHide: Boolean = false, // currently unused
    textStyle: TextStyle,
    fontSize: Dp = Dimens.chipHeight,
    onUriClick: (String) -> Unit = {},
) {
    val enterTransition = remember {
        expandVertically(animationSpec = tween(100), expandFrom = Alignment.Top) +
                fadeIn(animationSpec = tween(100), initialAlpha = 0.3f)
    }
    val exitTransition = remember {
        shrinkVertically(animationSpec = tween(100), shrinkTowards = Alignment.Top) +
                fadeOut(animationSpec = tween(100))
    }

    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition
    ) {
        RADDColumn(
            padding = PaddingValues(fontSize),
            content = {
                HtmlText(
                    html = content,
                    textStyle = textStyle,
                    color = DSQApplication.colors().textColor().color,
                    textAlign = TextAlign.Start,
                    onUrlClick = { uri ->
                        onUriClick(uri)
                    },
                )
            }
        )
    }
}

/**
 * The answer of an expandable row: HTML text shown while expanded; its links answer taps only when
 * linksEnabled is true.
 */
@Composable
fun ExpandableText(
    expanded: Boolean,
    text: String,
    linksEnabled: Boolean,
    style: RaddTextStyle,
    onUriClicked: (String) -> Unit = {}
) {
    // No enter or exit transitions are given, so the library defaults apply. When linksEnabled is
    // false, null is passed as onUrlClick, so onUriClicked is never reached from this text.
    AnimatedVisibility(visible = expanded) {
        HtmlText(
            html = text,
            textStyle = style.textStyle,
            color = DSQApplication.colors().textColor().color,
            onUrlClick = if (linksEnabled) onUriClicked else null
        )
    }
}
