/*
 * Open base that the response classes extend, mapping the code and error keys, which both stay
 * null when absent.
 */
package gr.dorvovik.callingtunesv2.data.responses

import com.google.gson.annotations.SerializedName

open class CtBaseResponse {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("error")
    var errorMessage: String? = null
}
