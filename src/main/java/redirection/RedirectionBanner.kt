/*
 * Draws a redirection banner from its props as one full-width row: 16dp padding, 8dp rounded
 * corners and a 1dp border in the props' border colours. Its children are centred vertically with
 * 16dp between them, and the text takes the theme's basic text colour.
 */
package redirection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.modifiers.noRippleClickable
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Typography
import radd.atoms.ButtonIcon
import radd.atoms.RaddBorder
import radd.atoms.drawImage
import ui.containers.RADDRow

/** What the redirection banner shows: its background and border colours, an icon and a text. */
data class RedirectionBannerProps(
    val background: List<BadgeItem>? = null,
    val border: List<BadgeItem>? = null,
    val iconUrl: String? = null,
    val description: String? = null,
)

/** A banner on a package's screen that leads to another package; a tap calls onClick. */
@Composable
fun RedirectionBanner(props: RedirectionBannerProps, onClick: () -> Unit = {}) {
    // The click modifier sits on the row itself, so a tap anywhere on the banner, icon and text
    // included, calls onClick.
    RADDRow(
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick = onClick),
        background = props.background,
        padding = PaddingValues(16.dp),
        cornerRadii = CornerRadii(8.dp),
        border = RaddBorder(width = 1.dp, colorList = props.border),
        spacing = 16.dp,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or empty iconUrl draws no icon, which leaves the text as the row's only child; a
        // present icon is drawn as a 32dp square.
        props.iconUrl?.takeIf { it.isNotEmpty() }?.let { drawImage(ButtonIcon(it), width = 32.dp, height = 32.dp) }
        // A null description shows as empty text, so the banner is still drawn with its background
        // and border.
        Text(
            text = props.description.orEmpty(),
            style = Typography.body.textStyle.copy(color = ThemeHolder.theme.colors.basicText.value),
        )
    }
}
