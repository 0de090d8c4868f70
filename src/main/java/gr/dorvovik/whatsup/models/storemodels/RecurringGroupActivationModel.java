/*
 * Bundles the service names and process and action strings for a recurring group activation: a
 * registration service, an unregistration service, a separate name under myInternetServiceName,
 * and a list of service names to unregister for the group. Everything is set at construction, with
 * setters to change single values later.
 */
package gr.dorvovik.whatsup.models.storemodels;

import java.util.ArrayList;

public class RecurringGroupActivationModel {

    public String getAction() {
        return action;
    }

    public ArrayList<String> getGroupUnregistrationServiceNames() {
        return groupUnregistrationServiceNames;
    }

    public String getMyInternetServiceName() {
        return myInternetServiceName;
    }

    public String getProcess() {
        return process;
    }

    public String getRegistrationServiceName() {
        return registrationServiceName;
    }

    public String getUnregistrationServiceName() {
        return unregistrationServiceName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setGroupUnregistrationServiceNames(ArrayList<String> groupUnregistrationServiceNames) {
        this.groupUnregistrationServiceNames = groupUnregistrationServiceNames;
    }

    public void setMyInternetServiceName(String myInternetServiceName) {
        this.myInternetServiceName = myInternetServiceName;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setRegistrationServiceName(String registrationServiceName) {
        this.registrationServiceName = registrationServiceName;
    }

    public void setUnregistrationServiceName(String unregistrationServiceName) {
        this.unregistrationServiceName = unregistrationServiceName;
    }

    private String process;
    private String registrationServiceName;
    private String action;
    private String unregistrationServiceName;
    private String myInternetServiceName;
    /**
     * Holds whatever list the constructor received, shared with the caller rather than copied, and
     * it may be null.
     */
    private ArrayList<String> groupUnregistrationServiceNames;

    /**
     * The parameter names differ from the fields: actionType goes into action and
     * recurringPackageNames into groupUnregistrationServiceNames. The first five arguments are all
     * Strings in the order process, registration, action, unregistration, myInternet, so a call
     * with them in the wrong order still compiles.
     */
    public RecurringGroupActivationModel(String process,
                                         String registrationServiceName,
                                         String actionType,
                                         String unregistrationServiceName,
                                         String myInternetServiceName,
                                         ArrayList<String> recurringPackageNames) {
        this.process = process;
        this.registrationServiceName = registrationServiceName;
        this.action = actionType;
        this.unregistrationServiceName = unregistrationServiceName;
        this.myInternetServiceName = myInternetServiceName;
        this.groupUnregistrationServiceNames = recurringPackageNames;
    }

}
