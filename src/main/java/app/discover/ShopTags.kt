/*
 * Draws a row of shop tags under a 1dp divider line. ShopTags picks the divider colour and the
 * row's side padding from enabled, then places one ShopTagItem per tag inside a full-width Row.
 * ShopTagItem shows the tag label in a rounded chip next to the tag description. The chip's
 * colours depend on whether the tag status is ACTIVE, and every colour comes from the inverted
 * palette.
 */
package app.discover

import address.ShopTag
import address.ShopTag.Status
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import box.theme.boxVariables
import box.theme.getInvertedColors
import box.theme.boxTextStyles
import box.ui.atoms.BOXText
import extensions.HorizontalSpace
import extensions.VerticalSpace
import app.box.modifier.background

@Composable
private fun ShopTagItem(
    modifier: Modifier = Modifier,
    tag: ShopTag,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An ACTIVE tag gets a subtle accent background with extra-recessive accent text, and any
        // other status falls back to the basic background and basic text colours.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(boxVariables.radiusMedium))
                .background(color = if(tag.status == Status.ACTIVE) getInvertedColors().shadesAccentShadesAccentSubtle else getInvertedColors().basicBackground ) ,
            contentAlignment = Alignment.Center
        ) {
            BOXText(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                text = tag.label, style = boxTextStyles.bodySRegular , color = if(tag.status == Status.ACTIVE) getInvertedColors().shadesAccentShadesAccentExtraRecessive else getInvertedColors().basicText)
        }
        // Because the item Row uses SpaceBetween, extra width in the item is spread around this
        // spacer, so the description can sit more than 8dp from the chip.
        HorizontalSpace(8.dp)
        BOXText(
            text = tag.description,
            style = boxTextStyles.bodyMRegular ,
            color = getInvertedColors().basicText
        )
    }
}

@Composable
fun ShopTags(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tags: List<ShopTag>
) {
    // The divider uses the hover stroke colour when enabled and the informational colour when
    // disabled.
    val border = if (enabled) getInvertedColors().interactionStatesHoverStrokeSubtleHover else getInvertedColors().functionalInformationalStandard

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // border
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = border)
        )

        VerticalSpace(8.dp)

        // When disabled, the 8dp side inset is dropped so the tags span the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal =  if(enabled) 8.dp else 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Each tag gets weight 1f, so the width is split equally; three tags each take a
            // third. An empty list leaves only the divider and the spacer.
            tags.map {
                ShopTagItem(
                    modifier = Modifier.weight(1f),
                    tag = it
                )
            }
        }
    }
}
