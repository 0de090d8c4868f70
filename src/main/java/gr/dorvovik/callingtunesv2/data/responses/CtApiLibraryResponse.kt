/*
 * Response wrapping the library payload under data, alongside the inherited code and error fields.
 */
package gr.dorvovik.callingtunesv2.data.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtApiLibraryResponse : CtBaseResponse(){
    @SerializedName("data")
    @Expose
    var data: CtApiLibraryData? = null
}
