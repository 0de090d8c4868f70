/*
 * Wraps Material 3 Text so that every argument, the modifier included, may be null, replacing each
 * null with a default before delegating.
 */
package radd.atoms

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.shadow.ColorValue
import app.shadow.RaddTextStyle

@Composable
fun TextComponent(
    modifier: Modifier? = Modifier,
    text: String?=null,
    style: RaddTextStyle? = null,
    color: ColorValue ?=null,
    textAlign: TextAlign ?=null,
    textDecoration: TextDecoration?=null,
    overflow: TextOverflow?=null,
    softWrap: Boolean?=null,
    maxLines: Int?= null,
    minLines: Int?=null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    // A null style yields a plain TextStyle with no font settings of its own.
    val nonNullStyle = style?.toTextStyle() ?: TextStyle()
    // Without an explicit color, the content color supplied by the surrounding composition is
    // used.
    val nonNullColor = color?.value ?: LocalContentColor.current
    val nonNullOverflow = overflow ?: TextOverflow.Clip
    val nonNullSoftWrap = softWrap ?: true
    val nonNullModifier = modifier ?: Modifier
    val nonNullText = text ?: ""
    // The resolved color always replaces whatever color toTextStyle produced, so Text takes its
    // color from this style.
    val effectiveStyle = nonNullStyle.copy(color = nonNullColor)
    // A null maxLines becomes Int.MAX_VALUE, meaning no line limit, and a null minLines becomes 1.
    Text(
        text = nonNullText,
        modifier = nonNullModifier,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = nonNullOverflow,
        softWrap = nonNullSoftWrap,
        maxLines = maxLines ?: Int.MAX_VALUE,
        minLines = minLines ?: 1,
        onTextLayout = onTextLayout,
        style = effectiveStyle
    )
}
