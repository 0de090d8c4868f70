package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * One named value of a TSO request or response, serialized as {"@name": ..., "@value": ...} like
 * the sublists that hold it.
 */
public class ApiAttributeModel {

    @SerializedName("@name")
    private String name;

    @SerializedName("@value")
    private String value;

    public ApiAttributeModel() {
    }

    public ApiAttributeModel(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
