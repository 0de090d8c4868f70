package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * One option of a package that is bought with a choice of options (short data, multi-button packages).
 */
@Serializable
class KmmPackageOptionModel : RealmObject {
    var position: Int? = null
    var descriptionText: String? = null
    var price: Double? = null
    var serviceName: String? = null
    var isHot: Boolean = false
    var details: String? = null
    var preSelected: Boolean = false
    var bundleValues: KmmBundleValueModel? = null
    var tagText: String? = null
    var tagTextColor: String? = null
    var tagBackgroundColor: String? = null
}
