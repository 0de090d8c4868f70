/*
 * Holds the tile size, corner radius, borders and shadow styles that EventsOnlyImage picks from by
 * story state. By default the tile is at most 104 dp wide and 132 dp high, with 4 dp corners.
 * Every field has a default, so callers can override single values with named arguments or copy
 * and keep the rest.
 */
package home.events

import app.designSystem.typography.ThemeHolder
import app.shadow.BadgeItem
import app.shadow.BorderConfig
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.ShadowType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import radd.atoms.RaddBorder

/**
 * Each shadow style stacks two drop-shadow layers. The empty and no-new-story styles share the
 * same faint upper layer (offsetY -1, blur 2) and differ only in the lower one (4/4 versus 2/2).
 * The new-story style offsets two half-opacity layers diagonally in opposite directions with blur
 * 8. The new-story border reads ThemeHolder's accent color whenever that default is evaluated.
 */
data class HomePageEventsItemProperties(
    val itemWith: Dp = 104.dp,
    val itemHeight: Dp = 132.dp,
    val corners: CornerRadii? = CornerRadii(4.dp),
    val RADDBorderEmpty: RaddBorder? = null,
    val RADDBorderNewStory: RaddBorder? = RaddBorder(
        width = 2.dp,
        colorList = listOf(BadgeItem(ThemeHolder.theme.colors.basicAccent))
    ),
    val itemShadowEmpty: ShadowStyle = ShadowStyle(
        listOf(
            BorderConfig(offsetX = 0, offsetY = -1, blurRadius = 2, color = ColorValue(color = "#1E1E1E", opacity = 0.25F), type = ShadowType.DROP_SHADOW),
            BorderConfig(offsetX = 0, offsetY = 4, blurRadius = 4, color = ColorValue(color = "#000000", opacity = 0.25F), type = ShadowType.DROP_SHADOW),
        )
    ),
    val itemShadowNewStory: ShadowStyle = ShadowStyle(
        listOf(
            BorderConfig(offsetX = -4, offsetY = 4, blurRadius = 8, color = ColorValue(color = "#FFF055", opacity = 0.5F), type = ShadowType.DROP_SHADOW),
            BorderConfig(offsetX = 3, offsetY = -3, blurRadius = 8, color = ColorValue(color = "#FFF055", opacity = 0.5F), type = ShadowType.DROP_SHADOW),
        )
    ),
    val itemShadowNoNewStory: ShadowStyle = ShadowStyle(
        listOf(
            BorderConfig(offsetX = 0, offsetY = -1, blurRadius = 2, color = ColorValue(color = "#1E1E1E", opacity = 0.25F), type = ShadowType.DROP_SHADOW),
            BorderConfig(offsetX = 0, offsetY = 2, blurRadius = 2, color = ColorValue(color = "#1E1E1E", opacity = 0.25F), type = ShadowType.DROP_SHADOW)
        )
    )
)
