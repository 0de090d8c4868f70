/*
 * Gson model for one item in the user info's subscriptions list. Unlike CtUserInfoModel, its
 * monthly and active flags are Booleans, so the JSON must hold true or false for them; null means
 * the key was absent.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtUserInfoSubscription {
    @Expose
    @SerializedName("subscriptionid")
    var subscriptionId: Int? = null
    
    @Expose
    @SerializedName("description")
    var description: String? = null
    
    @Expose
    @SerializedName("date_start")
    var dateStart: String? = null
    
    @Expose
    @SerializedName("date_end")
    var dateEnd: String? = null
    
    @Expose
    @SerializedName("monthly")
    var monthly: Boolean? = null
    
    @Expose
    @SerializedName("active")
    var active: Boolean? = null
    
    @Expose
    @SerializedName("price")
    var price: String? = null
}
