/*
 * Defines an empty experience model that is both an EntityModel and a Realm object.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * Adds no properties of its own.
 */
@Serializable
open class KmmExperienceModel : EntityModel(), RealmObject
