/*
 * Holds the app's layout sizes as one shared singleton of Dp fields that any code can read or
 * reassign while the app runs. A change through any reference to the object is seen by every later
 * read. Because these are plain vars rather than Compose state, assigning one does not itself
 * trigger recomposition, so UI already on screen keeps the old size until it recomposes for
 * another reason.
 */
package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Theme dimensions; every value is mutable so it can be overridden at runtime. */
object Dimens {
    /**
     * A compile-time Int constant that is inlined where used, so unlike the Dp fields it cannot be
     * changed at runtime. No field below is computed from it, so editing it changes none of them.
     */
    const val baseUnit = 8

    /**
     * Fields that share a value are still separate variables: setting largeIconSize to 56.dp
     * leaves touchTarget and fabSize at 48.dp.
     */
    var largeIconSize: Dp = 48.dp
    var mediumIconSize: Dp = 32.dp
    var tinyGap: Dp = 4.dp
    var maxDimen: Dp = 999.dp
    var smallIconSize: Dp = 24.dp
    var mediumGap: Dp = 16.dp
    var smallGap: Dp = 8.dp

    var noSpacing: Dp = 0.dp
    var noOffset: Dp = 0.dp
    var hairlineWidth: Dp = 1.0.dp

    var chipHeight: Dp = 24.dp
    var toolbarInset: Dp = 28.dp
    var chipRadius: Dp = 32.dp
    var buttonHeight: Dp = 40.dp
    var touchTarget: Dp = 48.dp
    var cardHeight: Dp = 64.dp
    var listRowHeight: Dp = 72.dp
    var headerHeight: Dp = 80.dp
    var footerHeight: Dp = 88.dp
    var dialogWidth: Dp = 144.dp
    var borderWidth: Dp = 2.0.dp
    var drawerWidth: Dp = 160.dp

    var fineGap: Dp = 4.dp
    var fineGapWide: Dp = 8.dp
    var radiusSmall: Dp = 10.0.dp
    var insetSmall: Dp = 12.dp
    var insetMedium: Dp = 16.dp
    var insetLarge: Dp = 20.dp
    var labelInset: Dp = 22.0.dp
    var cardRowHeight: Dp = 72.dp
    var fabSize: Dp = 48.dp
    var panelWidth: Dp = 144.dp
    /**
     * This value is typed as Dp, so code that needs a plain number must read its value property,
     * which gives 360f.
     */
    var fullCircleDegrees: Dp = 360.dp

    var zeroMargin: Dp = 0.dp
    var dividerWidth: Dp = 2.0.dp
    var fieldHeight: Dp = 48.dp

    var thickGap: Dp = 4.dp
    var gapSmall: Dp = 8.dp
    var fineInset: Dp = 12.dp
    var gapMedium: Dp = 16.dp
    var fineInsetLarge: Dp = 20.dp
    var gapLarge: Dp = 24.dp
    var thinGap: Dp = 32.dp
    var chipSpacing: Dp = 40.dp

    var noPadding: Dp = 0.dp
    var slotGap: Dp = 16.dp
    var thumbnailSize: Dp = 128.dp
    var thumbnailInset: Dp = 24.dp
    var thumbnailGap: Dp = 32.dp
    var thumbnailHeight: Dp = 40.dp
    var thumbnailWidth: Dp = 48.dp
    var badgeSize: Dp = 56.dp
    var badgeInset: Dp = 64.dp
    var badgeRadius: Dp = 80.dp
    var badgeOffset: Dp = 96.dp

    /**
     * This returns the same object, so writing Dimens.instance.tinyGap and writing Dimens.tinyGap
     * update the same field.
     */
    val instance: Dimens get() = this

    var fineInsetMedium: Dp = 16.dp
    var fineInsetSmall: Dp = 8.dp
    var fineGapMedium: Dp = 6.dp
    var iconPadding: Dp = 24.dp
    var avatarSize: Dp = 32.dp
    var largeGap: Dp = 64.dp
    var wideGap: Dp = 8.dp
    var iconSize: Dp = 24.dp
    var horizontalPadding: Dp = 16.dp
    var screenPadding: Dp = 16.dp
    var pagePadding: Dp = 16.dp
    var contentSpacing: Dp = 16.dp
    var itemSpacing: Dp = 8.dp
    var iconTextSpacing: Dp = 8.dp
    var bodyGap: Dp = 8.dp
    var labelGap: Dp = 4.dp
    var sectionSpacing: Dp = 24.dp
    var sectionGap: Dp = 24.dp
    var sectionPadding: Dp = 16.dp
    var largeSpacing: Dp = 32.dp
    var formSpacing: Dp = 16.dp
    var teaserSpacing: Dp = 16.dp
    var resultPadding: Dp = 16.dp
    var mediumPadding: Dp = 16.dp
    var mediumInset: Dp = 16.dp
    var couponTopPadding: Dp = 16.dp
    var bannerBottomPadding: Dp = 16.dp
    var space16: Dp = 16.dp
    var space32: Dp = 32.dp
    var grid10: Dp = 80.dp
    var cornerRadius: Dp = 8.dp
    var cardCornerRadius: Dp = 8.dp
    var mediumRadius: Dp = 12.dp
    var selectorBorderWidth: Dp = 1.dp
    var bannerBorderWidth: Dp = 1.dp
    /**
     * These two fields are independent, so a divider that reads one of them does not follow
     * changes to the other.
     */
    var dividerThickness: Dp = 1.dp
    var dividerHeight: Dp = 1.dp
}
