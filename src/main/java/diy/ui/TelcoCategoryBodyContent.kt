/*
 * Builds the body of a configuration item card as sections stacked in order: a right-aligned tag
 * row, a centred amount block with an optional struck-through line, and a gift banner. Each
 * private helper takes the nullable model and leaves out its part when the string behind it is
 * null or empty. The amount block itself is always composed, so the card keeps its central figure
 * even when the other sections drop out. Colours, spacing and typography all come from the
 * application theme singletons.
 */
package diy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ui.containers.RADDColumn
import ui.containers.RADDRow
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationItemModel
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.tagui.ComposeTag
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.ImageLoader

@Composable
internal fun ColumnScope.TelcoCategoryBodyContent(model: DiyConfigurationItemModel?) {
    val dimens = Dimens.instance
    // The tag row keeps at least 18dp of height even when TagTextRow draws nothing, so the amount
    // block below starts at the same offset whether or not a tag exists.
    RADDRow(
        modifier = Modifier.fillMaxWidth()
            .defaultMinSize(minHeight = 18.dp),
        padding = PaddingValues(
            top = dimens.fineGapWide
        ),
        horizontalArrangement = Arrangement.End,
        content = {
            TagTextRow(model)
        }
    )

    // The amount and its description share a bottom edge in one row, with the optional
    // strikethrough text centred beneath them.
    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        spacing = dimens.fineGapWide,
        padding = PaddingValues(
            start = dimens.fineGap
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            RADDRow(
                spacing = dimens.fineGapWide,
                verticalAlignment = Alignment.Bottom,
                content = {
                    AmountRow(model)
                }
            )

            StrikethroughRow(model)
        }
    )

    // A null model makes the safe call yield null, which isNullOrEmpty counts as empty, so the
    // banner is skipped both for a missing model and for blank gift text.
    if (!model?.extraGiftText.isNullOrEmpty()) {
        // The banner sits on the tag background badge and keeps a 40dp minimum height, so an
        // icon-less single line still gets the full strip.
        RADDRow(
            modifier = Modifier.fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp),
            background = arrayListOf(BadgeItem(DSQApplication.colors().tagBackground)),
            padding = PaddingValues(
                start = dimens.fineGapWide,
                top = dimens.fineGapWide,
                bottom = dimens.fineInset
            ),
            horizontalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                RADDRow(
                    spacing = dimens.fineGapWide,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        ExtraGiftRow(model)
                    }
                )
            }
        )
    }
}


@Composable
private fun RowScope.TagTextRow(model: DiyConfigurationItemModel?) {
    // The tag is drawn only when tagText has content; missing text or background colour strings
    // fall back to empty strings before being wrapped in ColorValue.
    if (!model?.tagText.isNullOrEmpty()) {
        ComposeTag(
            modifier = Modifier.defaultMinSize(minHeight = 18.dp),
            text = model?.tagText ?: "",
            textColor = ColorValue(model?.tagTextColor ?: ""),
            backgroundColor = ColorValue(model?.tagBackgroundColor ?: "")
        )
    }
}

@Composable
private fun RowScope.AmountRow(model: DiyConfigurationItemModel?) {
    // Unlimited items show an infinity icon in place of the amount
    if (model?.isUnlimited == true) {
        drawImage(
            source = ButtonIcon(
                R.drawable.infinite_icon,
                contentDescription = DSQApplication.context().getString(
                    R.string.image_and_title_row_unlimited_icon_content_description
                )
            )
        )
    } else {
        // For example, an amount of 10 is drawn large in the heading1 style, with the description
        // after it in the smaller body style.
        Text(
            text = model?.amount.toString(),
            color = DSQApplication.colors().textPrimary().color(),
            style = Typography.instance.heading1.textStyle
        )
    }
    // The description follows in both branches, so an unlimited item shows the infinity icon
    // beside its description.
    Text(
        text = model?.amountDescription ?: "",
        color = DSQApplication.colors().textPrimary().color(),
        style = Typography.instance.body.textStyle
    )
}

@Composable
private fun ColumnScope.StrikethroughRow(model: DiyConfigurationItemModel?) {
    if (!model?.strikethroughText.isNullOrEmpty()) {
        Text(
            text = model?.strikethroughText ?: "",
            modifier = Modifier.semantics {
                // Screen readers get the localised strikethrough prefix, a space and then the
                // text, so the crossed-out value is announced as such.
                contentDescription = DSQApplication.context().getString(
                    R.string.a11y_default_strikethrough_prefix
                ) + " " + (model?.strikethroughText ?: "")
            },
            color = DSQApplication.colors().textSecondary.color(),
            textDecoration = TextDecoration.LineThrough,
            style = Typography.instance.caption.textStyle
        )
    }
}

/**
 * The 22dp icon appears only for a non-empty icon reference. The gift text always follows it, and
 * the caller has already checked that this text is non-empty.
 */
@Composable
private fun RowScope.ExtraGiftRow(model: DiyConfigurationItemModel?) {
    if (!model?.extraGiftIcon.isNullOrEmpty()) {
        drawImage(
            source = ImageLoader.buildIcon(model?.extraGiftIcon),
            width = 22.dp,
            height = 22.dp
        )
    }
    Text(
        text = model?.extraGiftText ?: "",
        color = DSQApplication.colors().textPrimary().color(),
        style = Typography.instance.body.textStyle
    )
}
