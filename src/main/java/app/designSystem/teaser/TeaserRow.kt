/*
 * Draws bordered teaser rows with a themed border and corner radius. diyOfferTeaserRow reads an
 * optional icon and text from the nullable state's configurationModel. teaserBanner lays out a
 * KmmTeaserModel's image, description and an optional dismiss box, and teaserRow puts a spacer
 * before it. Each optional piece is drawn only when its field is non-empty, so a missing field
 * leaves no blank slot. Dismiss taps pass the teaser id to the caller's onClick and nothing else
 * changes here.
 */
package app.designsystem.teaser

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import radd.atoms.RaddBorder
import radd.atoms.drawImage
import ui.containers.RADDRow
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState

/**
 * The row has a fixed 64dp height, so a null state still draws an empty bordered row, because both
 * checks below treat null as empty.
 */
@Composable
fun diyOfferTeaserRow(state: DiyMainState?) {
    RADDRow(
        modifier = Modifier.fillMaxWidth().height(64.dp),
        spacing = 8.dp,
        padding = PaddingValues(8.dp),
        cornerRadii = CornerRadii(Dimens.cornerRadius),
        border = RaddBorder(
            width = Dimens.borderWidth,
            colorList = listOf(
                BadgeItem(DSQApplication.colors().borderColor()),
            )
        )
    ) {
        // isNullOrEmpty on the safe-call chain is true when state, configurationModel or the icon
        // is null, so any of those skips the 48dp icon box.
        if (!state?.configurationModel?.extraOfferIcon.isNullOrEmpty()) {
            RADDRow(
                modifier = Modifier.width(48.dp).height(48.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                drawImage(ImageLoader.buildIcon(state?.configurationModel?.extraOfferIcon))
            }
        }
        // This is the same test as above, written with .not(); since the branch needs non-empty
        // text, the ?: fallback below is never reached.
        if (state?.configurationModel?.extraOfferText.isNullOrEmpty().not()) {
            RADDRow(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = state?.configurationModel?.extraOfferText ?: "",
                    color = DSQApplication.colors().textPrimary().color,
                    style = Typography.button.textStyle,
                )
            }
        }
    }
}

/**
 * defaultMinSize lets this row grow past 64dp when the description wraps, unlike the fixed-height
 * offer row. SpaceBetween pushes the dismiss box to the trailing edge.
 */
@Composable
fun teaserBanner(modifier: Modifier, teaser: KmmTeaserModel, onClick: (String) -> Unit = {}) {
    RADDRow(
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = 64.dp),
        spacing = 10.dp,
        padding = PaddingValues(8.dp),
        cornerRadii = CornerRadii(Dimens.cornerRadius),
        border = RaddBorder(
            width = Dimens.borderWidth,
            colorList = listOf(
                BadgeItem(DSQApplication.colors().borderColor()),
            )
        ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the content group all width left after the 48dp dismiss box.
        // mergeDescendants makes accessibility services read the image and text as one node.
        RADDRow(
            modifier = Modifier.weight(1f).semantics(mergeDescendants = true) {}
        ) {
            if (!teaser.imagePath.isNullOrEmpty()) {
                RADDRow(
                    modifier = Modifier.width(48.dp).height(48.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    drawImage(ImageLoader.buildIcon(teaser.imagePath))
                }
            }
            if (!teaser.teaserDescription.isNullOrEmpty()) {
                // The inner weight takes the width left after the icon, so long text wraps instead
                // of pushing the dismiss box out.
                RADDRow(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = teaser.teaserDescription ?: "",
                        color = DSQApplication.colors().textPrimary().color,
                        style = Typography.button.textStyle,
                    )
                }
            }
        }
        // The whole 48dp box is the tap target, not just the cross image. A null teaserId is
        // reported as an empty string.
        if (teaser.canDismiss) {
            // Dismiss button, reports the teaser id to the caller
            RADDRow(
                modifier = Modifier.width(48.dp).height(48.dp).clickable { onClick(teaser.teaserId ?: "") },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.vector_cross_close),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The spacer and banner are both emitted into the caller's layout, so the gap separates stacked
 * teasers only when the caller lays them out vertically.
 */
@Composable
fun teaserRow(modifier: Modifier, teaser: KmmTeaserModel, onClick: (String) -> Unit = {}) {
    Spacer(Modifier.height(Dimens.teaserSpacing))
    teaserBanner(modifier, teaser, onClick)
}
