package gr.dorvovik.whatsup.Services;

/**
 * Error response returned by the API
 */
public class ErrorResponse {
    /**
     * JSON field names are snake case and are mapped onto these fields.
     */
    @si.c_2("status_code")
    private String statusCode;

    @si.c_2("error_code")
    private String errorCode;

    @si.c_2("error_message")
    private String errorMessage;

    @si.c_2("app_error_message")
    private String appErrorMessage;

    /**
     * All fields may be null when the server omits them.
     */
    public ErrorResponse(String statusCode, String errorCode, String errorMessage, String appErrorMessage) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.appErrorMessage = appErrorMessage;
    }

    public String getAppErrorMessage() {
        return appErrorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
