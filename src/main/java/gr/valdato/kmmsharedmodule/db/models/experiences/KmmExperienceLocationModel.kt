/*
 * Stores one experience location as a Realm object that kotlinx.serialization can also encode;
 * only the key and the two coordinate doubles are non-null.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class KmmExperienceLocationModel: RealmObject {

    @PrimaryKey
    var id: String = UuidGenerator().generate()

    var title: String? = null

    var address: String? = null

    var roadNumber: String? = null

    var municipality: String? = null

    var telephone: String? = null

    var latitude: String? = null

    var longitude: String? = null

    var description: String? = null

    var locationID: Int? = null

    var url: String? = null

    /**
     * Defaults to 0.0, not null, when unset.
     */
    var latDouble: Double = 0.0

    var lngDouble: Double = 0.0

    var imageUrl: String? = null

    var contestId: Int? = null

    var partnerId: Int? = null

    var daysString: String? = null
}
