/*
 * Holds shuffle settings that Gson maps to and from JSON, each field bound to a key by
 * @SerializedName; fields start null, so absent keys stay null.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtShuffleDataModel {
    @Expose
    @SerializedName("tracks")
    var tracks: List<String>? = null
    
    @Expose
    @SerializedName("days")
    var days: List<Int>? = null
    
    @Expose
    @SerializedName("callers")
    var callers: List<Long>? = null
    
    /**
     * Start and end hours are plain Ints; nothing here checks their range or order.
     */
    @Expose
    @SerializedName("starthour")
    var starthour: Int? = null
    
    @Expose
    @SerializedName("endhour")
    var endhour: Int? = null
    
    @Expose
    @SerializedName("isenabled")
    var isenabled: Int? = null
}
