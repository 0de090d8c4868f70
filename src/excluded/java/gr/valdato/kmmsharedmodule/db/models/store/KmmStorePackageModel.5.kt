/*
 * Holds one store package as a Realm-persisted record that also extends EntityModel. It has only
 * mutable fields and no behaviour: display texts, price and discount values, purchasability,
 * recurring and plan-change wording, and links to products and a redirection package. Most
 * optional values start as null, which marks them as unset.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID
import k30.j_2

@j_2
open class KmmStorePackageModel : EntityModel(), RealmObject{

    @PrimaryKey
    var randomId: String = UUID.randomUUID().toString()

    var presented :Boolean = false

    var name :String? = null

    var price :Double? = null

    var priceText :String? = null

    /**
     * Null means unset here, unlike remainingNumber, which starts at 0.
     */
    var numberOfProducts :Int? = null

    var photo :String? = null

    var saleRatio :Double? = null

    var showDiscount :Boolean? = null

    var recurringDescription :String? = null

    /**
     * This starts as an empty list rather than null, so callers can add products straight away
     * without a null check.
     */
    var productModelArrayList :RealmList<KmmProductModel> = realmListOf()

    var tabId :String? = null

    var isPurchasable :Boolean? = null

    var unPurchasableReason :String? = null

    var refreshBalance :Boolean = false

    var redirectionPackage : KmmRedirectionPackageModel? = null

    var providerName :String? = null

    var packageServiceId :String? = null

    var packageTypeId :String? = null

    var isStripeSubscribed :Boolean? = null

    var isRecurring :Boolean? = null

    var stripeTransactionId :String? = null

    var level :String? = null

    var isRecentlyPurchasedIncluded :Boolean = false

    var providerBackCode :String? = null

    var recurringTitle :String? = null

    var iapId :String? = null

    var isUpDown :Boolean? = null

    var promotionRatio :Double? = null

    var externalTransactionMode :Int? = null

    var crossPromoDescription :String? = null

    var serviceId :String? = null

    var remainingTitle: String? = null

    /**
     * This is non-null and defaults to 0, so an unset count reads the same as zero.
     */
    var remainingNumber: Int = 0

    var remainingDescription: String? = null

    var registerTitle: String? = null

    var cancelChangePlanSubtitle: String? = null

    var cancelChangePlanDescription: String? = null

    var actionTitle: String? = null

    var upDownFinalPriceText: String? = null

    var upDownPriceText: String? = null

    var updownPriceSubtitle: String? = null

    var recentUnregistrationDescription: String? = null

    var poweredByIcon: String? = null

    var isRealTimeOffer: Boolean = false
}
