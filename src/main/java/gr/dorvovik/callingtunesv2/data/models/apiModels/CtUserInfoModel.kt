/*
 * Gson model for the user info response: subscription state, charges, owned tracks, subscriptions
 * and gift details. Nested values map through CtApiTrackModel, CtUserInfoCharge and
 * CtUserInfoSubscription, which Gson fills in the same pass. Every field defaults to null, so
 * callers must handle absent keys.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtUserInfoModel {
    /**
     * is_subscriber and the other is/flag keys here are read as Int, unlike the Boolean fields of
     * CtUserInfoSubscription, so the JSON must carry numbers for them.
     */
    @Expose
    @SerializedName("is_subscriber")
    var isSubscriber: Int? = null
    
    /**
     * Validity dates are kept as the received strings; nothing here parses or compares them.
     */
    @Expose
    @SerializedName("subscription_valid_until")
    var subscriptionValidUntil: String? = null
    
    @Expose
    @SerializedName("subscription_valid_since")
    var subscriptionValidSince: String? = null
    
    @Expose
    @SerializedName("subscription_auto_renew")
    var subscriptionAutoRenew: Int? = null
    
    @Expose
    @SerializedName("subscription_type")
    var subscriptionType: Int? = null
    
    @Expose
    @SerializedName("subscription_channel")
    var subscriptionChannel: String? = null
    
    @Expose
    @SerializedName("freechange")
    var freechange: Int? = null
    
    @Expose
    @SerializedName("isgift")
    var isGift: Int? = null
    
    @Expose
    @SerializedName("gift")
    var gift: CtApiTrackModel? = null
    
    @Expose
    @SerializedName("gift_accepted_date")
    var giftAcceptedDate: String? = null
    
    @Expose
    @SerializedName("expired")
    var expired: Int? = null
    
    @Expose
    @SerializedName("charges")
    var charges: List<CtUserInfoCharge>? = null
    
    /**
     * tracks_owned is read as a String, not as a list or a number.
     */
    @Expose
    @SerializedName("tracks_owned")
    var tracksOwned: String? = null
    
    @Expose
    @SerializedName("subscriptions")
    var subscriptions: List<CtUserInfoSubscription>? = null
    
    @Expose
    @SerializedName("force_migrated")
    var forceMigrated: Int? = null
    
    @Expose
    @SerializedName("subid")
    var subid: Int? = null
    
    @Expose
    @SerializedName("trackname")
    var trackname: String? = null
    
    @Expose
    @SerializedName("istrybuy")
    var isTryBuy: Int? = null
    
    @Expose
    @SerializedName("silent_grace_period")
    var silentGracePeriod: Int? = null
    
    @Expose
    @SerializedName("grace_period")
    var gracePeriod: Int? = null
}
