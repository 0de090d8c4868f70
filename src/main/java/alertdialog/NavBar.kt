/*
 * Draws a 48dp-high navigation row: an always-present leading button, a title that takes the
 * remaining width, and up to two optional icon buttons after the title. All icons and the title
 * share data.tint.
 */
package alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import box.theme.getDefaultTextStyles
import box.ui.atoms.StyledNavButton
import box.ui.atoms.BOXText

@Composable
fun BOXNavBar(
    data: NavBarData
) {
    // SpaceBetween only matters for spare width, and the weighted title leaves none.
    Row(
        Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment     = Alignment.CenterVertically
    ) {
            // This leading button is drawn on every call, using iconRes and onLeftClick.
            StyledNavButton(drawableRes = data.iconRes, tint = data.tint, onClick = data.onLeftClick)
            // weight(1f) gives the title all width left over by the buttons, so the centred text
            // sits between them.
            BOXText(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.dp),
                text = data.title,
                style = getDefaultTextStyles().titleS,
                color = data.tint,
                textAlign = TextAlign.Center
            )
        // Even though it is named left, this icon is placed after the title.
        data.leftIconRes?.let {
            StyledNavButton(drawableRes = it, tint = data.tint, onClick = data.onLeftIconClick)
        }
        data.rightIconRes?.let {
            StyledNavButton(drawableRes = it, tint = data.tint, onClick = data.onRightIconClick)
        }
        // Keeps the title centred when there are no trailing icons
        if (data.leftIconRes == null && data.rightIconRes == null) {
            Spacer(Modifier.width(48.dp))
        }
    }
}
