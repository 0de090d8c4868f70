package app.registration.intro

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Dimens
import radd.atoms.RaddBorder

// Props for the GiftContainer part of the component

data class GiftContainerProps(
    val listItemProps: ListItemProps = ListItemProps(),
    val containerBorder: RaddBorder = RaddBorder(1.dp, listOf(BadgeItem(DSQApplication.getColors().borderColor()))),
    val containerCorners: CornerRadii = CornerRadii(Dimens.instance.mediumGap),
    val containerPadding: PaddingValues = PaddingValues(horizontal = Dimens.instance.fineInsetMedium),
    val spaceAmongstItems: Dp = Dimens.instance.chipRadius,
)
