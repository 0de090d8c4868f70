/*
 * Serializable Realm object holding one step's optional position, title, description and image
 * text, plus a generated id.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class StepModel: RealmObject {
    /**
     * Each new instance calls UuidGenerator for its own value; deserialized input that carries
     * this field replaces it.
     */
    var randomId: String = UuidGenerator().generate()
    var position: Int? = null
    var stepTitle: String? = null
    var stepDescription: String? = null
    var stepImage: String? = null
}
