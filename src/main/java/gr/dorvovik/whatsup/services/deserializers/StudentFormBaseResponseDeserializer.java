/*
 * Converts a JSON object into a StudentFormBaseResponse for Gson, reading status, participantID
 * and an errors member whose shape varies. Nested try blocks test the shapes in turn: a string
 * first, then an array of error objects, then a single error object. Each failed cast passes
 * control to the next attempt. Only keys present in the JSON are copied onto the new response, and
 * at most one of the three error forms ends up set.
 */
package gr.dorvovik.whatsup.services.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import gr.dorvovik.whatsup.models.StudentFormErrorModel;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.util3.CollectionUtils;

public class StudentFormBaseResponseDeserializer implements JsonDeserializer<StudentFormBaseResponse> {
    @Override
    public StudentFormBaseResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The root must be a JSON object; for an array or a primitive, getAsJsonObject throws
        // IllegalStateException, and nothing here catches it.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonPrimitive statusElement = jsonObject.getAsJsonPrimitive("status");
        // An absent status gives false; a string primitive goes through Boolean parsing, so "true"
        // reads true and any other text reads false.
        boolean status = statusElement != null ? statusElement.getAsBoolean() : false;
        JsonPrimitive participantIDElement = jsonObject.getAsJsonPrimitive("participantID");
        // An absent participantID gives 0; a non-numeric string makes getAsInt throw
        // NumberFormatException out of this method.
        int participantID = participantIDElement != null ? participantIDElement.getAsInt() : 0;

        String errorsString = null;
        StudentFormErrorModel errors = null;
        ArrayList<StudentFormErrorModel> errorsList = new ArrayList<>();
        // "errors" may arrive as a plain string, an array of error objects or a single error object
        try {
            // getAsJsonPrimitive casts the member, so an array, an object or JSON null here throws
            // ClassCastException, which moves control to the array attempt.
            JsonPrimitive errorsStringElement = jsonObject.getAsJsonPrimitive("errors");
            errorsString = errorsStringElement != null ? errorsStringElement.getAsString() : null;
        } catch (Exception e1) {
            try {
                {
                    JsonArray errorsJsonArray = jsonObject.getAsJsonArray("errors");
                    if (errorsJsonArray != null) {
                        for (int i = 0; i < errorsJsonArray.size(); i++) {
                            // An item that is not an object throws IllegalStateException, which
                            // the outer catch handles; entries already added stay in errorsList.
                            JsonElement property_pathElement = errorsJsonArray.get(i).getAsJsonObject().get("property_path");
                            JsonElement messageElement = errorsJsonArray.get(i).getAsJsonObject().get("message");
                            String property_path = property_pathElement != null ? property_pathElement.getAsString() : null;
                            String message = messageElement != null ? messageElement.getAsString() : null;
                            errorsList.add(new StudentFormErrorModel(property_path, message));
                        }
                    }
                }
            } catch (Exception e2) {
                // Reached when errors is an object, JSON null, or an array with a non-object item.
                // In the last two cases getAsJsonObject throws, and the catch only prints the
                // trace, so errors stays null.
                JsonElement errorsElement = jsonObject.get("errors");
                if (errorsElement != null) {
                    try {
                        JsonElement property_pathElement = errorsElement.getAsJsonObject().get("property_path");
                        JsonElement messageElement = errorsElement.getAsJsonObject().get("message");
                        String property_path = property_pathElement != null ? property_pathElement.getAsString() : null;
                        String message = messageElement != null ? messageElement.getAsString() : null;
                        errors = new StudentFormErrorModel(property_path, message);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }

        // Example: {"status":true,"errors":[{"property_path":"email","message":"bad"}]} sets
        // status to true and gives a one-item errorsList, while participantID, errorsString and
        // errors keep the constructor's values.
        StudentFormBaseResponse studentFormBaseResponse = new StudentFormBaseResponse();
        if (statusElement != null)
            studentFormBaseResponse.setStatus(status);
        if (participantIDElement != null)
            studentFormBaseResponse.setParticipantID(participantID);
        if (errorsString != null)
            studentFormBaseResponse.setErrorsString(errorsString);
        if (CollectionUtils.isNotEmpty(errorsList))
            studentFormBaseResponse.setErrorsList(errorsList);
        if (errors != null)
            studentFormBaseResponse.setErrors(errors);

        return studentFormBaseResponse;
    }
}
