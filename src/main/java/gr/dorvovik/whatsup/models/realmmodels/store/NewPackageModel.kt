/*
 * Realm record pairing a store package with a title, a message, a last-shown time and a display
 * count.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class NewPackageModel : RealmObject() {

    /**
     * Gson reads the JSON key "package" into this field, since package is a Kotlin keyword.
     */
    @SerializedName("package")
    var packageModel: StorePackageModel? = null

    var id: Long = 0
    var title: String? = null
    var message: String? = null
    var lastTimeShown: Long = 0
    var displayTimes: Int = 0
}
