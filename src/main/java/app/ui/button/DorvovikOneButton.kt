/*
 * Draws a 48 dp square button icon with 4 dp of outer padding, and one flag picks its look. When
 * isHp is false, the inner box gets a themed background, a 1 dp outline border, 2 dp corners and a
 * drop shadow. When isHp is true, all three are null and a different drawable is shown. Colors are
 * read from getTheme() when the button is composed.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.R
import radd.atoms.ButtonIcon
import radd.atoms.RaddBorder
import radd.atoms.drawImage
import ui.containers.RADDBox
import app.designSystem.typography.getTheme
import androidx.compose.ui.Alignment
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.BorderConfig
import app.shadow.ShadowStyle
import app.shadow.ShadowType

@Composable
fun OneButton(
    isHp: Boolean = false
) {
    // The outer box only adds padding, so the button takes 56 dp each way: 48 plus 4 on each side.
    RADDBox(
        padding = PaddingValues(4.dp)
    ) {
        // The HP variant shows the bare icon, without background, border or shadow
        RADDBox(
            width = 48.dp,
            height = 48.dp,
            contentAlignment = Alignment.Center,
            background = if (isHp) null else listOf(
                BadgeItem(getTheme().colors.background)
            ),
            cornerRadii = CornerRadii(2.dp),
            border = if (isHp) null else RaddBorder(
                1.dp,
                listOf(
                    BadgeItem(getTheme().colors.outline())
                )
            ),
            shadow = if (isHp) null else ShadowStyle(
                listOf(
                    BorderConfig(
                        0,
                        2,
                        4,
                        0,
                        ColorValue(getTheme().colors.shadow.color, 0.25f),
                        ShadowType.DROP_SHADOW
                    ),
                    BorderConfig(
                        0,
                        2,
                        4,
                        0,
                        ColorValue(getTheme().colors.shadow.color, 0.25f),
                        ShadowType.DROP_SHADOW
                    )
                )
            )
        ) {
            // The flag that removes the chrome also picks the drawable, so each look always comes
            // with its own icon.
            if (isHp) {
                drawImage(
                    ButtonIcon(R.drawable.m1_hp_button_icon)
                )
            } else {
                drawImage(
                    ButtonIcon(R.drawable.dorvovik_one_icon)
                )
            }
        }
    }
}
