/*
 * Draws a tag as a bordered, rounded, padded row holding either one image or an optional start
 * icon, text and end icon, centred horizontally. Styling comes from tagProperties when given,
 * otherwise from a preset chosen by tagx. An explicit textColor or backgroundColor overrides the
 * preset's value. Width follows the ButtonStyles option, with a minimum of 48dp wide and the
 * preset height tall. TagA11yProperties controls descendant merging on the row and supplies
 * descriptions that are written onto the icons and the text.
 */
package app.tagui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.theme2.Typography
import radd.atoms.ButtonIcon
import radd.atoms.ButtonStyles
import radd.atoms.RaddBorder
import radd.atoms.drawImage
import ui.containers.RADDRow

@Composable
fun ComposeTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    textColor: ColorValue? = null,
    backgroundColor: ColorValue? = null,
    tagx: TagType = TagType.TextTag,
    width: ButtonStyles = ButtonStyles.ButtonDefaults,
    tagImage: ButtonIcon? = null,
    startIcon: ButtonIcon? = null,
    endIcon: ButtonIcon? = null,
    tagProperties: TagComposeProperties? = null,
    accessibility: TagA11yProperties = TagA11yProperties(),
) {
    // Explicit properties win over tagx, so an ImageTag given tagProperties uses those and never
    // the image preset.
    val properties = tagProperties ?: when (tagx) {
        TagType.TextTag -> TagComposeProperties.textTagProperties
        TagType.ActiveTag -> TagComposeProperties.defaultTagProperties
        TagType.ImageTag -> TagComposeProperties.imageTagProperties
    }

    val textDecoration = properties.textDecoration
    // Only the text colour and the background can be overridden per call. Border, icon tints and
    // typography always come from the properties.
    val textTagColor = textColor?.color ?: properties.textColor.color
    val tagBackgroundColor = backgroundColor ?: properties.backgroundColor

    // The caller's modifier is extended here, so its modifiers apply before the width and minimum
    // size. ButtonDefaults and Wrap behave the same.
    val widthModifier = when (width) {
        ButtonStyles.ButtonDefaults, ButtonStyles.Wrap -> modifier.wrapContentWidth()
        is ButtonStyles.Fixed -> modifier.width(width.width)
        ButtonStyles.Fill -> modifier.fillMaxWidth()
    }

    // The height is kept as a raw float, 22 when the properties give none, and turned back into dp
    // for defaultMinSize.
    val minHeight = (properties.height?.value ?: 22.dp.value)
    val minWidth = 48.dp
    // With no padding in the properties, 8dp applies on every side.
    val contentPadding = properties.contentPadding ?: PaddingValues(8.dp)

    // Only merges the descendants; the description is set on the text itself.
    val semanticModifier = widthModifier
        .defaultMinSize(minWidth = minWidth, minHeight = minHeight.dp)
        .semantics(mergeDescendants = accessibility.mergeDescendants) {}

    // The gap between children defaults to 8dp. The border width and colour always come from the
    // properties.
    RADDRow(
        modifier = semanticModifier,
        background = arrayListOf(BadgeItem(tagBackgroundColor)),
        cornerRadii = properties.cornerRadius,
        spacing = properties.imageAndTextGap ?: 8.dp,
        padding = contentPadding,
        border = RaddBorder(properties.borderWidth, arrayListOf(BadgeItem(properties.borderColor))),
        horizontalArrangement = Arrangement.Center,
    ) {
        // A tag image replaces the start icon, the text and the end icon.
        when {
            // The description is written into the passed ButtonIcon only when one is supplied. The
            // image is not sized by iconSize and is tinted with the start icon colour.
            tagImage != null -> {
                accessibility.tagImageContentDescription?.let { tagImage.contentDescription = it }
                drawImage(
                    tagImage,
                    Modifier.align(Alignment.CenterVertically),
                    tint = properties.startIconColor?.color,
                )
            }

            else -> {
                // The start icon is sized by iconSize and takes its description from the
                // accessibility settings when one is given.
                startIcon?.let {
                    accessibility.startIconContentDescription?.let { description -> it.contentDescription = description }
                    drawImage(
                        it,
                        Modifier
                            .size(properties.iconSize)
                            .align(Alignment.CenterVertically),
                        tint = properties.startIconColor?.color,
                    )
                }
                // A null text draws nothing. The style falls back to the footer typography when
                // the properties give none.
                text?.let {
                    Text(
                        it,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .semantics(mergeDescendants = false) {
                                // The custom description is set only when supplied; otherwise the
                                // text is read as shown.
                                accessibility.contentDescription?.let { description ->
                                    contentDescription = description
                                }
                            },
                        color = textTagColor,
                        textDecoration = textDecoration,
                        style = (properties.typography
                            ?: Typography.instance.footer).toTextStyle()
                    )
                }
                // The end icon takes no description from the accessibility settings and uses its
                // own tint, endIconColor.
                endIcon?.let {
                    drawImage(
                        it,
                        Modifier
                            .size(properties.iconSize)
                            .align(Alignment.CenterVertically),
                        tint = properties.endIconColor?.color,
                    )
                }
            }
        }
    }
}
