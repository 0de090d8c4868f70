package gr.dorvovik.whatsup.services.domainmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a flexy product activation (ONLINEPRODUCTSERVICE, PURCHASEEXTRAJSON): its result as the raw JSON the screen parses.
 */
public class OnlineFlexyProductServiceResponse extends BaseResponse {
    @SerializedName("JSONRESPONSE")
    private String jsonResponse;

    public String getJsonResponse() {
        return jsonResponse;
    }
}
