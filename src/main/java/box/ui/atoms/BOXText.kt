/*
 * Two composable overloads wrap Material Text and turn nullable design-system arguments into
 * concrete Text parameters. Each overload converts a BoxTextStyle to a Compose TextStyle, or uses
 * an empty TextStyle when none is given. Each takes its colour from the BoxColor, or from the
 * ambient LocalContentColor when none is given. Remaining nulls get fixed fallbacks: Clip
 * overflow, soft wrap on, Int.MAX_VALUE max lines and one min line. The String overload draws
 * nothing for null text, while the AnnotatedString overload renders an empty string instead.
 */
package box.ui.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.box.draw.BoxColor
import app.box.draw.BoxTextStyle

@Composable
fun BOXText(
    modifier: Modifier? = Modifier,
    text: String? = null,
    style: BoxTextStyle? = null,
    color: BoxColor? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow? = null,
    softWrap: Boolean? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // A null text emits no Text at all, so no layout space is taken and onTextLayout is never
    // called.
    if (text == null) return

    val resolvedStyle = style?.let { it.toTextStyle() } ?: androidx.compose.ui.text.TextStyle()
    val resolvedColor = color?.let { it.color } ?: LocalContentColor.current
    // The colour is applied through style.copy, so it replaces any colour the BoxTextStyle
    // carried.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow ?: TextOverflow.Clip,
        softWrap = softWrap ?: true,
        maxLines = maxLines ?: Int.MAX_VALUE,
        minLines = minLines ?: 1,
        onTextLayout = onTextLayout,
        style = resolvedStyle.copy(color = resolvedColor),
    )
}

/**
 * Renders rich text from an annotated string.
 */
@Composable
fun BOXText(
    modifier: Modifier? = Modifier,
    text: AnnotatedString? = null,
    style: BoxTextStyle? = null,
    color: BoxColor? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow? = null,
    softWrap: Boolean? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
    onTextLayout: (TextLayoutResult) -> Unit = BoxTextNoOpCallback,
) {
    val resolvedStyle = style?.let { it.toTextStyle() } ?: androidx.compose.ui.text.TextStyle()
    val resolvedColor = color?.let { it.color } ?: LocalContentColor.current
    // Here the colour goes through Text's own colour parameter rather than the style.
    Text(
        text = text ?: AnnotatedString(""),
        modifier = modifier ?: Modifier,
        color = resolvedColor,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow ?: TextOverflow.Clip,
        softWrap = softWrap ?: true,
        maxLines = maxLines ?: Int.MAX_VALUE,
        minLines = minLines ?: 1,
        onTextLayout = onTextLayout,
        style = resolvedStyle,
    )
}
