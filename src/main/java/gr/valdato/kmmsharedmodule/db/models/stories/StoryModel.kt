/*
 * Story video record that Realm stores and kotlinx.serialization encodes; videoId is the primary
 * key, and infoModel holds nested StoryInfoModel entries.
 */
package gr.valdato.kmmsharedmodule.db.models.stories

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
class StoryModel : RealmObject {
    @PrimaryKey
    var videoId: String? = null
    /**
     * The default runs for each new instance, so each object gets a fresh UUID unless one is
     * assigned.
     */
    var randomId: String = UuidGenerator().generate()
    var hasSeenStory: Boolean = false
    var videoUrl: String? = null
    var durationInSeconds: Int = 0
    /**
     * RealmList needs this explicit serializer to take part in kotlinx.serialization.
     */
    @Serializable(with = RealmListKSerializer::class)
    var infoModel: RealmList<StoryInfoModel> = realmListOf()
    var ctaText: String? = null
}
