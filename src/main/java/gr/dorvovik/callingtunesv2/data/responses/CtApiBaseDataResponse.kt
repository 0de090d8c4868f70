/*
 * Response whose data field is a bare integer, null if the key is missing.
 */
package gr.dorvovik.callingtunesv2.data.responses

import com.google.gson.annotations.SerializedName

class CtApiBaseDataResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: Int? = null
}
