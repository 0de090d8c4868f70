package gr.dorvovik.whatsup.services.domainmodels;

/**
 * Reply of the Dorvovik ID services, handed on as the raw JSON response the screens parse.
 */
public class IntroduceIdServiceResponse extends BaseResponse {
    private String jsonResponse;

    public String getJsonResponse() {
        return jsonResponse;
    }

    public void setJsonResponse(String jsonResponse) {
        this.jsonResponse = jsonResponse;
    }
}
