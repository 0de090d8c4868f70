/*
 * Groups one generic ApiUpdatePromptInfoModel with a list of targeted ones, and both start null
 * until they are set.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import java.util.ArrayList;

public class ApiUpdatePromptModel {

    private ApiUpdatePromptInfoModel generic;
    private ArrayList<ApiUpdatePromptInfoModel> targeted;

    public ApiUpdatePromptInfoModel getGeneric() {
        return generic;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this model.
     */
    public ArrayList<ApiUpdatePromptInfoModel> getTargeted() {
        return targeted;
    }

    public void setGeneric(ApiUpdatePromptInfoModel generic) {
        this.generic = generic;
    }

    public void setTargeted(ArrayList<ApiUpdatePromptInfoModel> targeted) {
        this.targeted = targeted;
    }
}
