package app.storecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import radd.atoms.RaddBorder
import radd.atoms.TextComponent
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.designSystem.typography.ThemeHolder
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.dialog.ImageAndTextRow
import app.theme2.Dimens
import app.theme2.Typography
import app.modifiers.noRippleClickable
import app.util3.ImageLoader

/**
 * The offset argument is passed to the section and also chooses the inner column's layout.
 */
@Composable
fun RecurringStoreCard(
    modifier: Modifier = Modifier,
    packageOffer: KmmStorePackageModel,
    offset: Dp? = null,
    onClick: () -> Unit = {}
) {
    RADDBox(
        modifier = modifier,
    ) {
        // Every tap anywhere on the card's width goes to onClick, with no ripple. The border
        // colour is the palette's accent colour.
        RADDRow(
            padding = PaddingValues(
                top = Dimens.fineInsetMedium
            ),
            cornerRadii = CornerRadii(Dimens.mediumGap),
            border = RaddBorder(
                width = 1.dp,
                colorList = listOf(BadgeItem(colorValue = ThemeHolder.theme.colors.basicAccent))
            ),
            height = offset,
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(
                    onClick = onClick
                )
        ) {
            // With an offset the column fills the section's height and centers its content with no
            // inner padding; without one it wraps its content, sits at the top and uses the wide
            // inner padding.
            RADDColumn(
                modifier = if (offset == null) Modifier.wrapContentSize() else Modifier.fillMaxHeight(),
                verticalArrangement = if (offset != null) Arrangement.Center else Arrangement.Top,
                padding = PaddingValues(if (offset == null) Dimens.fineGapWide else 0.dp)
            ) {
                // A null or empty recurring title skips the heading entirely, so no blank text row
                // takes up space.
                val packageTitle = packageOffer.recurringTitle
                if (packageTitle.isNullOrEmpty().not()) {
                    TextComponent(
                        text = packageOffer.recurringTitle ?: "",
                        style = Typography.heading2,
                        color = ThemeHolder.theme.colors.basicText
                    )
                }

                // The icon is built only when the redirection package has a non-empty icon URL;
                // otherwise the row gets a null icon.
                ImageAndTextRow(
                    icon = if (packageOffer.redirectionPackage?.iconUrl.isNullOrEmpty()) null else
                        ImageLoader.buildIcon(
                            packageOffer.redirectionPackage?.iconUrl
                        ),
                    text = packageOffer.title,
                    textStyle = Typography.heading2,
                    iconBoxSize = Dimens.avatarSize,
                    textColor = ThemeHolder.theme.colors.basicText,
                )

                // The bundles section is left out when there are no bundles, so no empty section
                // is drawn.
                if (packageOffer.bundles.isNotEmpty()) {
                    StoreCardBundles(
                        packageOffer.bundles
                    )
                }
            }
        }
    }
}
