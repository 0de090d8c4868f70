/*
 * Stores one event section as a Realm object that kotlinx.serialization can also encode, holding
 * its position, optional text, image strings and an optional button.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class EventSectionModel : RealmObject {
    var randomId = UuidGenerator().generate()

    var position = 0

    var title: String? = null
    var description: String? = null

    /**
     * RealmListKSerializer lets kotlinx.serialization read and write this RealmList, which starts
     * empty rather than null.
     */
    @Serializable(with = RealmListKSerializer::class)
    var images: RealmList<String> = realmListOf()

    var actionButton: EventSectionButtonModel? = null
}
