/*
 * Realm object holding one named string parameter as a name and value pair. Both fields are plain
 * strings with no validation.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;

/**
 * The model representing an extra parameter as a name/value pair
 */

public class DealsForYouExtraParametersModel extends RealmObject{

    private String parameterName;
    private String parameterValue;

    /**
     * Realm needs a public no-argument constructor to create instances when reading.
     */
    public DealsForYouExtraParametersModel(){

    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
