package gr.dorvovik.whatsup.services.domainmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the flexy products inquiry (ONLINEPRODUCTSERVICE, INQUIRYEXTRAJSON): the flexy configuration as the raw JSON the screens parse.
 */
public class InquireExtraResponse extends BaseResponse {
    @SerializedName("JSONRESPONSE")
    private String jsonResponse;

    public String getJsonResponse() {
        return jsonResponse;
    }
}
