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
import ui.containers.BoxContainer
import ui.containers.ColumnContainer
import ui.containers.DialogSection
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
    BoxContainer(
        propagateMinConstraints = true,
        modifier = modifier,
    ) {
        // Every tap anywhere on the card's width goes to onClick, with no ripple. The border
        // colour is the palette's accent colour.
        DialogSection(
            paddingValues = PaddingValues(
                top = Dimens.finelInsetMedium
            ),
            cornerRadii = CornerRadii(Dimens.mediumGap),
            fillMaxWidth = true,
            border = RaddBorder(
                borderWidth = 1.dp,
                badgeItem = listOf(BadgeItem(colorValue = DSQApplication.colorPalette().accentColor()))
            ),
            offset = offset,
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(
                    onClick = onClick
                )
        ) {
            // With an offset the column fills the section's height and centers its content with no
            // inner padding; without one it wraps its content, sits at the top and uses the wide
            // inner padding.
            ColumnContainer(
                modifier = if (offset == null) modifier.wrapContentSize() else modifier.fillMaxHeight(),
                verticalArrangement = if (offset != null) Arrangement.Center else Arrangement.Top,
                innerPadding = if (offset == null) Dimens.fineGapWide else 0.dp
            ) {
                // A null or empty recurring title skips the heading entirely, so no blank text row
                // takes up space.
                val packageTitle = packageOffer.recurringTitle
                if (packageTitle.isNullOrEmpty().not()) {
                    TextComponent(
                        text = packageOffer.recurringTitle ?: "",
                        textSize = Typography.heading2,
                        colorValue = DSQApplication.colorPalette().textColor()
                    )
                }

                // The icon is built only when the redirection package has a non-empty icon URL;
                // otherwise the row gets a null icon.
                ImageAndTextRow(
                    imageIcon = if (packageOffer.redirectionPackage?.iconUrl.isNullOrEmpty()) null else
                        ImageLoader.buildIcon(
                            packageOffer.redirectionPackage?.iconUrl
                        ),
                    textValue = packageOffer.title,
                    textSize = Typography.heading2,
                    imageSize = Dimens.avatarSize,
                    textColor = DSQApplication.colorPalette().textColor(),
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
