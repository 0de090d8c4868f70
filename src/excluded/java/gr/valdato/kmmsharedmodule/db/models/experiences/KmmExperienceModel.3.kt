/*
 * Declares a serializable Realm object that adds two boolean flags and a list of strings to what
 * EntityModel already provides.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmExperienceModel : EntityModel(), RealmObject {
    /**
     * Both flags default to false until set.
     */
    var isContextual: Boolean = false
    var isInGroup: Boolean = false

    /**
     * Starts as an empty Realm list, so a new model holds no entries.
     */
    var availableOnlyForUserLists: RealmList<String> = realmListOf()
}
