/*
 * Realm-persisted record that pairs a feature's image path with its description; the init block
 * copies the constructor arguments into the mutable properties, so either one may stay null.
 */
package gr.dorvovik.whatsup.onBoarding.models

import io.realm.RealmObject

open class FeatureModel(
    featureImagePath: String? = null,
    featureDescription: String? = null
) : RealmObject() {
    var featureImagePath: String? = null
        set(value) {
            field = value
        }
        get() = field
    var featureDescription: String? = null
        set(value) {
            field = value
        }
        get() = field

    init {
        this.featureImagePath = featureImagePath
        this.featureDescription = featureDescription
    }

}
