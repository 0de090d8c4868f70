package gr.dorvovik.whatsup.models.configurationmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A teaser of a store section, as the configuration sends it and Realm keeps it (schema version 32
 * of RealmVersionMigration). TeaserMapper turns it into the shared module's KmmTeaserModel.
 */
open class TeaserModel : RealmObject() {
    @PrimaryKey
    var teaserId: String? = null
    var sectionType: String? = null
    var teaserDescription: String? = null
    var imagePath: String? = null
    var canDismiss: Boolean = false
    var dismissed: Boolean = false
}
