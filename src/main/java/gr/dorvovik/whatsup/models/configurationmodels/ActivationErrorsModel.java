/*
 * Pairs a service name with its list of error reasons through plain getters and setters;
 * setReasons stores the given list reference itself, so later edits to that list show here.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.models.ErrorModel;

import java.util.ArrayList;

public class ActivationErrorsModel {

    private ArrayList<ErrorModel> reasons;
    private String serviceName;

    public ArrayList<ErrorModel> getReasons() {
        return reasons;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setReasons(ArrayList<ErrorModel> reasons) {
        this.reasons = reasons;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
