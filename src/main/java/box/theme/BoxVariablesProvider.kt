/*
 * Default theme sizes live in a mutable top-level variable; getDefaultVariables returns whichever
 * instance it currently holds, so reassigning it changes later results.
 */
package box.theme

import androidx.compose.ui.unit.dp

var boxVariables: BoxVariables = BoxVariables(
    radiusFull = 999.dp,
    radiusLarge = 24.dp,
    radiusRegular = 11.dp,
    radiusMedium = 16.dp,
    radiusSmall = 8.dp,
    radiusExtraSmall = 6.dp,
    buttonHeight = 40.dp,
    buttonBorderWidth = 1.dp,
    dialogBSMaxWidth = 640.dp
)

fun getDefaultVariables(): BoxVariables {
    return boxVariables
}
