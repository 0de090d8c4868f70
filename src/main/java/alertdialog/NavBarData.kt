package alertdialog

import app.box.draw.BoxColor
import box.theme.getInvertedColors

/** The BOX screens' navigation bar: a back icon, a title and up to two action icons, all in one tint. */
class NavBarData(
    val title: String?,
    val iconRes: Int,
    val onLeftClick: () -> Unit = {},
    val tint: BoxColor = getInvertedColors().basicText,
    val leftIconRes: Int? = null,
    val onLeftIconClick: () -> Unit = {},
    val rightIconRes: Int? = null,
    val onRightIconClick: () -> Unit = {},
)
