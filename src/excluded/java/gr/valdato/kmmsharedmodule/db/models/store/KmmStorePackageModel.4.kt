/*
 * Defines a Realm-persisted store package record that extends EntityModel; every property is a
 * mutable var with a default, so an instance can be created empty and filled in field by field.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import k30.j_2

@j_2
public open class KmmStorePackageModel : EntityModel(), RealmObject {
    var contextualShowWhatsNew: Boolean = false
    var contextualWhatsNewText: String? = null
    /**
     * Lists start as empty Realm lists rather than null, so callers can add to or iterate them
     * without null checks.
     */
    public var countriesList: RealmList<KmmCountryModel> = realmListOf()
    var desktopDeepLink: String? = null
    public var detailTagModel: KmmTagModel? = null
    var details: String? = null
    var detailsLists: RealmList<KmmDetailsListsModel> = realmListOf()
    var diyPreselectedProduct: String? = null
    var durationText: String? = null
    var eligibleForBalanceBoost: Boolean = false
    /**
     * Holds 0 until a value is assigned.
     */
    var expirationDate: Long = 0L
    var explanatoryDescription: String? = null
    var extraOffer: KmmExtraOfferModel? = null
    var gifUrl: String? = null
    var groupItemImagePath: String? = null
    var groupOfferHeaderIcon: String? = null
    var hasActivationDelay: Boolean = false
}
