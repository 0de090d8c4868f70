package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A store package that the user bought, with when, and the product chosen for a do-it-yourself package.
 */
class KmmActivatedPackageModel : RealmObject {
    @PrimaryKey
    var packageId: String? = null
    var lastPurchase: Long? = null
    var diyPreselectedProduct: String? = null
}
