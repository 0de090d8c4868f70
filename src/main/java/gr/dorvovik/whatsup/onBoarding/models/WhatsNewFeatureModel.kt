/*
 * Realm-persisted record of one set of new features, keyed by version, holding a list of
 * FeatureModel entries, a title and a presented flag; init copies the constructor arguments into
 * the properties.
 */
package gr.dorvovik.whatsup.onBoarding.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WhatsNewFeatureModel(
    version: String? = null,
    features: RealmList<FeatureModel>? = null,
    presented: Boolean? = false,
    title: String? = null
) : RealmObject() {
    /**
     * version is the Realm primary key, so Realm keeps at most one record per version value.
     */
    @PrimaryKey
    var version: String? = null
        set(value) {
            field = value
        }
        get() = field
    var features: RealmList<FeatureModel>? = null
        set(value) {
            field = value
        }
        get() = field
    /**
     * Declared null, but init assigns the constructor value, whose default is false, so an
     * instance built with no arguments starts with false.
     */
    var presented: Boolean? = null
        set(value) {
            field = value
        }
        get() = field
    var title: String? = null
        set(value) {
            field = value
        }
        get() = field

    init {
        this.version = version
        this.features = features
        this.presented = presented
        this.title = title
    }
}
