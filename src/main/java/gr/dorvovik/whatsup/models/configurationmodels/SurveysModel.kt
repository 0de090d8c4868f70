package gr.dorvovik.whatsup.models.configurationmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A survey that the configuration sends and Realm keeps (schema version 14 of
 * RealmVersionMigration), with the counters that SurveyManager keeps of its appearances.
 */
open class SurveysModel : RealmObject() {
    @PrimaryKey
    var survey_id: String? = null
    var type: String? = null
    var packageId: String? = null
    var title: String? = null
    var description: String? = null
    var buttonText: String? = null
    var imagePath: String? = null
    var maxAppearances: Int? = null
    var appearAfterDays: Int? = null
    var url: String? = null
    var appearances: Int? = null
    var lastAppearanceDate: Long? = null
    var externalBrowser: Boolean? = null
}
