/*
 * Draws one clickable, fixed-height image tile for the home events row. The tile's border and
 * shadow come from a HomePageEventsItemProperties instance, chosen by the story state. The image
 * fills a RADDBox that clips it to the configured corners. Taps go to onClick through
 * noRippleClickable.
 */
package home.events

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.modifiers.noRippleClickable
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import ui.containers.RADDBox

@Composable
internal fun EventsOnlyImage(
    value: Int = 0,
    image: ButtonIcon,
    storyType: StoryType = StoryType.NOSTORY,
    onClick: () -> Unit = {},
    showShadow:Boolean = true,
    properties: HomePageEventsItemProperties = HomePageEventsItemProperties()
) {
    // Both story states share the new-story border
    val border = when (storyType) {
        StoryType.NEWSTORY -> {
            properties.RADDBorderNewStory
        }

        StoryType.NONEWSTORY -> {
            properties.RADDBorderNewStory
        }

        else -> {
            // NOSTORY falls here, and RADDBorderEmpty defaults to null, so the tile gets no
            // border.
            properties.RADDBorderEmpty
        }
    }

    // Unlike the border, each state gets its own shadow; takeIf turns the result into null when
    // showShadow is false, so RADDBox receives no shadow at all.
    val shadow = when (storyType) {
        StoryType.NEWSTORY -> properties.itemShadowNewStory
        StoryType.NONEWSTORY -> properties.itemShadowNoNewStory
        else -> properties.itemShadowEmpty
    }.takeIf { showShadow }

    // Width is only capped at itemWith (104 dp by default) and can shrink with the parent, while
    // height stays fixed at itemHeight (132 dp by default).
    RADDBox(
        modifier = Modifier
            .widthIn(max = properties.itemWith)
            .height(properties.itemHeight)
            .noRippleClickable { onClick() },
        border = border,
        shadow = shadow,
        cornerRadii = properties.corners,
        clip = true,
    ) {
        drawImage(
            source = image,
            modifier = Modifier.fillMaxSize()
        )
    }
}
