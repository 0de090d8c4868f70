/*
 * Holds the fields of an API error body. Each SerializedName maps a snake_case JSON key, such as
 * error_code, to its field, and Gson can fill these fields without calling the constructor.
 */
package gr.dorvovik.whatsup.Services;

/**
 * Error response returned by the API
 */
public class ErrorResponse {
    @com.google.gson.annotations.SerializedName("status_code")
    private String statusCode;

    @com.google.gson.annotations.SerializedName("error_code")
    private String errorCode;

    @com.google.gson.annotations.SerializedName("error_message")
    private String errorMessage;

    @com.google.gson.annotations.SerializedName("app_error_message")
    private String appErrorMessage;

    /**
     * Values are stored as given, so null arguments stay null and the getters return them
     * unchanged.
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
