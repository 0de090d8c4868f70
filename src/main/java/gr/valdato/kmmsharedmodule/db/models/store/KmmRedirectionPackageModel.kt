package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * The package that a store package points to instead of being bought itself.
 */
@Serializable
class KmmRedirectionPackageModel : RealmObject {
    var borderColor: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var redirectionPackageId: String? = null
}
