/*
 * Copies a student-form base response field by field into a new one. Null values, a participant ID
 * of 0 and empty error lists are skipped, so those fields keep the new object's defaults. A null
 * source gives an empty response.
 */
package api.mapper;

import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;

public class StudentFormBaseMapper {

    public static StudentFormBaseResponse copyStudentFormBase(StudentFormBaseResponse src)
    {
        StudentFormBaseResponse response = new StudentFormBaseResponse();

        if (src == null) return response;

        response.setStatus(src.isStatus());
        if (src.getParticipantID() != 0) response.setParticipantID(src.getParticipantID());
        if (src.getErrorsString() != null) response.setErrorsString(src.getErrorsString());
        if (src.getErrors() != null) response.setErrors(src.getErrors());
        if (CollectionUtils.isNotEmpty(src.getErrorsList())) response.setErrorsList(src.getErrorsList());

        return response;
    }

}
