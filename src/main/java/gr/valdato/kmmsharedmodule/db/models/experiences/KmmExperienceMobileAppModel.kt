/*
 * Stores mobile-app link URLs, button titles and two flags as a Realm object that
 * kotlinx.serialization can also encode and decode.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmExperienceMobileAppModel : RealmObject {
    /**
     * Every field has a default, so fields absent from decoded input stay null or false.
     */
    var playStoreUrl: String? = null
    var deepLinkUrl: String? = null
    var selectCode: Boolean = false
    var useExternalBrowser: Boolean = false
    var buttonTitle: String? = null
    var buttonTitleDownload: String? = null
    var buttonTitleOpen: String? = null
    var codeButtonTitle: String? = null
    var dynamicLinkUrl: String? = null
}
