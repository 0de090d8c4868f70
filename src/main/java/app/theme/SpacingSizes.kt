/*
 * Writes fixed Dp values into the shared, mutable Dimens object in one call. Code that reads
 * Dimens before applySpacing runs sees whatever those properties held before. Code that reads it
 * afterwards sees the sizes assigned here.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import app.theme2.Dimens

object SpacingSizes {
    /**
     * JvmStatic lets Java callers write SpacingSizes.applySpacing() instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun applySpacing() {
        // d refers to the Dimens object itself, so each assignment below changes the value seen
        // everywhere Dimens is read.
        val d: Dimens = Dimens
        d.largeIconSize = Dp(24F)
        d.mediumIconSize = Dp(16F)
        d.tinyGap = Dp(2F)
        d.maxDimen = Dp(999F)
        d.smallIconSize = Dp(12F)
        d.mediumGap = Dp(8F)
        d.smallGap = Dp(4F)
        d.noOffset = Dp(0F)
        d.noPadding = Dp(0F)
        d.hairlineWidth = Dp(1F)
        d.iconPadding = Dp(24F)
        d.toolbarInset = Dp(28F)
        d.avatarSize = Dp(32F)
        d.buttonHeight = Dp(40F)
        d.touchTarget = Dp(48F)
        d.largeGap = Dp(64F)
        d.listRowHeight = Dp(72F)
        d.headerHeight = Dp(80F)
        d.footerHeight = Dp(88F)
        d.dialogWidth = Dp(144F)
        d.borderWidth = Dp(2F)
        d.drawerWidth = Dp(160F)
        // Many properties share a number, such as smallGap, thinGap, fineGap and slotGap all at 4
        // dp. Each is still its own property, so editing one line leaves the others unchanged.
        d.thinGap = Dp(4F)
        d.wideGap = Dp(8F)
        d.radiusSmall = Dp(10F)
        d.insetSmall = Dp(12F)
        d.insetMedium = Dp(16F)
        d.insetLarge = Dp(20F)
        d.labelInset = Dp(22F)
        d.cardRowHeight = Dp(56F)
        d.fabSize = Dp(48F)
        d.panelWidth = Dp(144F)
        d.fullCircleDegrees = Dp(430F)
        d.zeroMargin = Dp(0F)
        d.dividerWidth = Dp(2F)
        d.fieldHeight = Dp(48F)
        d.fineGap = Dp(4F)
        d.fineGapWide = Dp(8F)
        d.fineInset = Dp(12F)
        d.fineInsetMedium = Dp(16F)
        d.fineInsetLarge = Dp(20F)
        d.chipHeight = Dp(24F)
        d.chipRadius = Dp(32F)
        d.chipSpacing = Dp(40F)
        d.noSpacing = Dp(0F)
        d.slotGap = Dp(4F)
        d.thumbnailSize = Dp(80F)
        d.thumbnailInset = Dp(8F)
        d.thumbnailGap = Dp(16F)
        d.thumbnailHeight = Dp(24F)
        d.thumbnailWidth = Dp(32F)
        d.badgeSize = Dp(40F)
        d.badgeInset = Dp(48F)
        d.badgeRadius = Dp(56F)
        d.badgeOffset = Dp(64F)
    }
}
