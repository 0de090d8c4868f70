/*
 * One entry of the user info's charges list, bound by Gson; date and amount stay strings, so
 * nothing here parses them.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtUserInfoCharge {
    @Expose
    @SerializedName("date")
    var date: String? = null
    
    @Expose
    @SerializedName("description")
    var description: String? = null
    
    @Expose
    @SerializedName("amount")
    var amount: String? = null
}
