/*
 * Holds one error entry read by Gson, with @SerializedName mapping the JSON keys property_path and
 * message onto fields of the same names; the empty constructor suits deserialization and the
 * two-argument one builds entries in code.
 */
package gr.dorvovik.whatsup.models;

import com.google.gson.annotations.SerializedName;

public class StudentFormErrorModel {

    @SerializedName("property_path")
    private String property_path;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public String getProperty_path() {
        return property_path;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProperty_path(String property_path) {
        this.property_path = property_path;
    }

    public StudentFormErrorModel() {
    }

    public StudentFormErrorModel(String property_path, String message) {
        this.property_path = property_path;
        this.message = message;
    }
}
