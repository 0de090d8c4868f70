/*
 * Serializable, Realm-stored record of a web view action: its url, two button labels and a browser
 * flag.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
public open class KmmExperienceWebViewMethodModel: RealmObject {
    public var url: String? = null
    public var buttonTitle: String? = null
    public var codeButtonTitle: String? = null
    /**
     * Stays false when serialized input omits it.
     */
    public var openExternalBrowser: Boolean = false
}
