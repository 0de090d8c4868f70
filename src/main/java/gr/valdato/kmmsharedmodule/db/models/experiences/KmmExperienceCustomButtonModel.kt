package gr.valdato.kmmsharedmodule.db.models.experiences

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * Represents the custom button model for experiences.
 *
 * This class is used to define the custom button model for experiences.
 *
 * @property mobileApp The mobile app model associated with the custom button.
 * @property webView The web view method model associated with the custom button.
 */
@Serializable
open class KmmExperienceCustomButtonModel : RealmObject {

    /**
     * Both fields are nullable and default to null, so readers must handle a button with neither,
     * one, or both set.
     */
    var mobileApp: KmmExperienceMobileAppModel? = null
    var webView: KmmExperienceWebViewMethodModel? = null
}
