package gr.dorvovik.whatsup.models;

/**
 * One error of the error configuration: the code that a service answers with, and the title and
 * message that the app shows for it (see app.util3.ErrorUtils).
 */
public class ErrorModel {
    private String errorCode;
    private String errorTitle;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
