/*
 * Renders a horizontal row of event tiles, and renders nothing when the list is null or empty.
 * Each tile's story state comes from its event's stories, its image falls back to a tile
 * placeholder drawable, and a click passes the event back to the caller. When fewer than three
 * events are present, placeholder tiles pad the row up to three. Fixed 16.dp spacers frame the row
 * at both ends.
 */
package app.home.events

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.PaddingValues
import app.util3.ImageLoader
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel
import home.events.EventsOnlyImage
import home.events.StoryType
import androidx.compose.foundation.layout.Spacer
import radd.atoms.ButtonStyles

@Composable
fun HomePageEventsList(
    list: ArrayList<ExperienceEventModel>? = null,
    spacing: Dp? = 8.dp,
    contentPadding: PaddingValues = PaddingValues(),
    onEventClick: (ExperienceEventModel) -> Unit = {},
    placeholder: String? = null
) {
    if (!list.isNullOrEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
        )
        {
            // leading space before the first tile
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }

            // Entries read as null produce neither a tile nor its trailing spacer.
            items(count = list.size) { listIndex ->
                val item = list.getOrNull(listIndex)
                item?.let { eventItem ->
                    EventsOnlyImage(
                        storyType = ArrayList(eventItem.stories).storyStateOf(),
                        value = eventItem.id,
                        image = ImageLoader.buildIconWithPlaceholder(
                            eventItem.eventHomepageImage,
                            R.drawable.event_tile_placeholder
                        ),
                        onClick = {
                            onEventClick(eventItem)
                        },
                    )
                    // A null spacing falls back to the same 8.dp as the default.
                    Spacer(modifier = Modifier.width(spacing ?: 8.dp))
                }
            }

            if (list.size < 3) {
                item {
                    // All padding tiles go into this one lazy item. With one event, it holds two
                    // placeholder tiles, each followed by an 8.dp spacer.
                    Placeholder(list.size, placeholder)
                }
            }

            // trailing space after the last tile
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}

@Composable
private fun Placeholder(listSize: Int, hasOffersText: String?) {

    // Placeholder tiles use a fixed 104 by 132 dp size instead of the TileStyleProps defaults.
    val mStyle = TileStyleProps(
        tileWidthType = ButtonStyles.Fixed(
            width = 104.dp
        ),
        tileHeight = 132.dp
    )
    // fill the row up to three tiles
    for (p in listSize until 3) {
        PlaceholderTile(hasOffersText = hasOffersText, style = mStyle)
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * Null or empty gives NOSTORY, and a single unseen story gives NEWSTORY. For example, with two
 * stories where one is unseen, the result is NEWSTORY. Only when every story is seen is the result
 * NONEWSTORY.
 */
private fun ArrayList<StoryModel>?.storyStateOf(): StoryType {

    if (isNullOrEmpty()) return StoryType.NOSTORY

    if (any { !it.hasSeenStory }) return StoryType.NEWSTORY
    return StoryType.NONEWSTORY

}
