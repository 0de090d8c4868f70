/*
 * Carries a validation result string with a fault code and a fault description on top of
 * BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class TopUpValidateResponse extends BaseResponse{
    /**
     * All three are plain strings that stay null until their setters run.
     */
    private String result,faultCode,faultDescription;

    public String getFaultCode() {
        return faultCode;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public String getResult() {
        return result;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
