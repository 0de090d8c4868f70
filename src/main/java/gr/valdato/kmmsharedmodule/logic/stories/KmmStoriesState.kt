/*
 * Snapshot holding stories, the shown index, and the loading and mute flags. Defaults build an
 * empty state, and copy() shares the same list.
 */
package gr.valdato.kmmsharedmodule.logic.stories

import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel

data class KmmStoriesState(
    val uuid: String? = null,
    var loading: Boolean = false,
    var storyToViewIndex: Int = 0,
    var stories: ArrayList<StoryModel>? = ArrayList(),
    var xpEventId: Int? = 0,
    var isMuted: Boolean = false,
    var isFromHome: Boolean = false
)
