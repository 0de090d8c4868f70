package home.events

import app.designSystem.typography.ThemeHolder
import app.shadow.BadgeItem
import app.shadow.BorderConfig
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.ShadowType
import b4.Dp
import b4.dp
import radd.atoms.RaddBorder

/**
 * Visual settings for one events tile; defaults give a 104 by 132 dp tile with 4 dp corners.
 */
data class HomePageEventsItemProperties(
    val itemWith: Dp = 104.dp,
    val itemHeight: Dp = 132.dp,
    val corners: CornerRadii? = CornerRadii(4.dp),
    val RADDBorderEmpty: RaddBorder? = null,
    val RADDBorderNewStory: RaddBorder? = RaddBorder(
        width = 2.dp,
        foregroundColor = listOf(BorderConfig(ThemeHolder.getTheme().getColors().getStoryBorder()))
    ),
    val itemShadowEmpty: ShadowStyle = ShadowStyle(
        listOf(
            BadgeItem(horizontal = 0, vertical = -1, radio = 2, color = ColorValue(color = "#1E1E1E", opacity = 0.25F), type = ShadowType.DROP_SHADOW),
            BadgeItem(horizontal = 0, vertical = 4, radio = 4, color = ColorValue(color = "#000000", opacity = 0.25F), type = ShadowType.DROP_SHADOW),
        )
    ),
    val itemShadowNewStory: ShadowStyle = ShadowStyle(
        listOf(
            BadgeItem(horizontal = -4, vertical = 4, radio = 8, color = ColorValue(color = "#FFF055", opacity = 0.5F), type = ShadowType.DROP_SHADOW),
            BadgeItem(horizontal = 3, vertical = -3, radio = 8, color = ColorValue(color = "#FFF055", opacity = 0.5F), type = ShadowType.DROP_SHADOW),
        )
    ),
    val itemShadowNoNewStory: ShadowStyle = ShadowStyle(
        listOf(
            BadgeItem(horizontal = 0, vertical = -1, radio = 2, color = ColorValue(color = "#1E1E1E", opacity = 0.25F), type = ShadowType.DROP_SHADOW),
            BadgeItem(horizontal = 0, vertical = 2, radio = 2, color = ColorValue(color = "#1E1E1E", opacity = 0.25F), type = ShadowType.DROP_SHADOW)
        )
    )
)
