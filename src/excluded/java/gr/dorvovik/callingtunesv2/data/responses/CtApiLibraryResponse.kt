package gr.dorvovik.callingtunesv2.data.responses

import si.Expose
import si.SerializedName

/**
 * Response whose "data" object wraps the library payload.
 */
class CtApiLibraryResponse : CtBaseResponse(){
    @SerializedName("data")
    @Expose
    var data: CtApiLibraryData? = null
}
