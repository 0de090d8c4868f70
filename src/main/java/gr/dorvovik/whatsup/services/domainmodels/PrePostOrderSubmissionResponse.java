/*
 * Response that carries an application id and a file name beside what BaseResponse holds; both are
 * plain strings, null until their setters are called.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class PrePostOrderSubmissionResponse extends BaseResponse {
    private String applicationId;
    private String fileName;

    public PrePostOrderSubmissionResponse() {
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
