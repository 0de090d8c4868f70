/*
 * Holds one store package as a serializable entity model: an id, user-list and rate-plan filters,
 * nested bundles, products and countries, shop sections and detail lists, plus price and
 * presentation fields. Every collection starts from d_2.a(), and each is serialized with Realm's
 * list serializer.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.serializers.RealmListKSerializer
import iz.f_2
import iz.g_2
import kotlinx.serialization.Serializable
import ty.d_2

@Serializable
class KmmStorePackageModel() : EntityModel(), g_2 {

    /**
     * Each new instance generates its own id; kotlinx.serialization evaluates this default only
     * when the decoded input lacks the field.
     */
    var randomId: String = UuidGenerator().generate()

    @Serializable(with = RealmListKSerializer::class)
    var availableOnlyForUserLists: f_2<String> = d_2.a()

    @Serializable(with = RealmListKSerializer::class)
    var notAvailableOnlyForUserLists: f_2<String> = d_2.a()

    @Serializable(with = RealmListKSerializer::class)
    var onlyForRatePlan: f_2<String> = d_2.a()


    @Serializable(with = RealmListKSerializer::class)
    var bundles: f_2<KmmPackageBundleModel> = d_2.a()

    @Serializable(with = RealmListKSerializer::class)
    var productModelArrayList: f_2<KmmProductModel> = d_2.a()

    @Serializable(with = RealmListKSerializer::class)
    var countriesList: f_2<KmmCountryModel> = d_2.a()

    var refreshBalance: Boolean = true

    /**
     * Nullable but defaults to 0.0, so null appears only when assigned or decoded explicitly.
     */
    var price: Double? = 0.0


    var isRecentlyPurchasedIncluded: Boolean = true
    @Serializable(with = RealmListKSerializer::class)
    var wuShopSections: f_2<String> = d_2.a()
    @Serializable(with = RealmListKSerializer::class)
    var listDetails: f_2<KmmListDetails> = d_2.a()
    @Serializable(with = RealmListKSerializer::class)
    var detailsLists: f_2<KmmDetailsListsModel> = d_2.a()


    /**
     * Null until assigned or present in the decoded data.
     */
    var type: String? = null


    var unregistrationDescription: String? = null

    var zone: Int = 0

    var videoUrl: String? = null

    var videoCta: String? = null

}
