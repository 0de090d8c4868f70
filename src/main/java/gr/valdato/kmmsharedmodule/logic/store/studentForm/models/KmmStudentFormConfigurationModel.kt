/*
 * Serializable configuration for the student form: description title and footer text, an optional
 * list of gift entries, and a label and subtext for each of two buttons.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.models

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
class KmmStudentFormConfigurationModel {
    var descriptionTitle: String? = null
    var customGiftItems: ArrayList<KmmCustomGiftItemModel>? = null
    var descriptionFooter: String? = null
    var studentButtonText: String? = null
    var uniButtonText: String? = null
    var studentButtonSubText: String? = null
    var uniButtonSubText: String? = null
}
