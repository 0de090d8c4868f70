/*
 * Carries a numeric status code plus an error code and description, read or written under
 * TSOresult by the envelope models. Its only constructor copies another instance field by field,
 * so the argument must be non-null; statusCode is 0 when the JSON has no value for it.
 */
package gr.dorvovik.whatsup.services.apimodels;

public class ApiErrorModel {

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    private int statusCode;
    private String errorCode;
    private String errorDescription;

    public ApiErrorModel(ApiErrorModel errorModel){
        this.statusCode = errorModel.getStatusCode();
        this.errorCode = errorModel.getErrorCode();
        this.errorDescription = errorModel.getErrorDescription();
    }
}
