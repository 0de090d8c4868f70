/*
 * Response for a schema creation request, adding a fault code, a response code and a response
 * description to BaseResponse; all three are plain strings left null until their setters run.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class DorvovikOneSchemaCreationResponse extends BaseResponse {

    private String faultCode;
    private String responseCode;
    private String responseDescr;

    public String getFaultCode() {
        return faultCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescr() {
        return responseDescr;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescr(String responseDescr) {
        this.responseDescr = responseDescr;
    }
}
