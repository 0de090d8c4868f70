/*
 * Maps a student-form reply that carries either error data under the key "errors" or a participant
 * id with a status flag. It does not extend BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.StudentFormErrorModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StudentFormBaseResponse {
    // Error response
    @SerializedName("errors")
    private StudentFormErrorModel errors;

    /**
     * Like errors above and errorsString below, this field binds the JSON key "errors", here read
     * as a list. It starts empty, so getErrorsList returns a list rather than null until replaced.
     */
    @SerializedName("errors")
    private ArrayList<StudentFormErrorModel> errorsList = new ArrayList<>();

    @SerializedName("errors")
    private String errorsString;

    // Success Response
    @SerializedName("participantID")
    private int participantID;

    /**
     * participantID and status are primitives, so until they are set they hold 0 and false rather
     * than null.
     */
    @SerializedName("status")
    private boolean status;

    public StudentFormErrorModel getErrors() {
        return errors;
    }

    public ArrayList<StudentFormErrorModel> getErrorsList() {
        return errorsList;
    }

    public String getErrorsString() {
        return errorsString;
    }

    public int getParticipantID() {
        return participantID;
    }

    public boolean isStatus() {
        return status;
    }

    public void setErrors(StudentFormErrorModel errors) {
        this.errors = errors;
    }

    public void setErrorsList(ArrayList<StudentFormErrorModel> errorsList) {
        this.errorsList = errorsList;
    }

    public void setErrorsString(String errorsString) {
        this.errorsString = errorsString;
    }

    public void setParticipantID(int participantID) {
        this.participantID = participantID;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
