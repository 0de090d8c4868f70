/*
 * Holds one error-configuration record for storage, keeping the four error collections of a
 * GenericErrorModel as serialized strings. The converting constructor copies the timestamp and
 * serializes each collection through the application instance.
 * GenericErrorDataBaseModel_Table.newInstance uses the empty constructor, and loadFromCursor then
 * fills the fields through the setters.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel;

public class GenericErrorDataBaseModel extends BaseModel{

    /**
     * Stays 0 until the row is first saved; the table adapter treats any value of 0 or less as not
     * yet stored.
     */
    private int id;

    private long lastUpdated;

    /**
     * This and the three following fields hold the output of DSQApplication.serialize, not the
     * collections themselves; code that needs the collections has to convert them back.
     */
    private String activationErrors;

    private String serviceErrors;

    private String redirectionToRechargeErrors;

    private String restartCidFlowErrorCodes;

    public GenericErrorDataBaseModel(GenericErrorModel model){
        // Needs DSQApplication.getInstance() to be available, since every collection goes through
        // its serialize method; id is left at 0 so the record saves as a new row.
        lastUpdated = model.getLastUpdate();
        activationErrors = DSQApplication.getInstance().serialize(model.getActivationErrors());
        serviceErrors = DSQApplication.getInstance().serialize(model.getServiceErrors());
        redirectionToRechargeErrors = DSQApplication.getInstance().serialize(model.getRedirectionToRechargeErrors());
        restartCidFlowErrorCodes = DSQApplication.getInstance().serialize(model.getRestartCidFlowErrorCodes());
    }

    public GenericErrorDataBaseModel() {
    }

    public String getActivationErrors() {
        return activationErrors;
    }

    public int getId() {
        return id;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getRedirectionToRechargeErrors() {
        return redirectionToRechargeErrors;
    }

    public String getRestartCidFlowErrorCodes() {
        return restartCidFlowErrorCodes;
    }

    public String getServiceErrors() {
        return serviceErrors;
    }

    public void setActivationErrors(String activationErrors) {
        this.activationErrors = activationErrors;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setRedirectionToRechargeErrors(String redirectionToRechargeErrors) {
        this.redirectionToRechargeErrors = redirectionToRechargeErrors;
    }

    public void setRestartCidFlowErrorCodes(String restartCidFlowErrorCodes) {
        this.restartCidFlowErrorCodes = restartCidFlowErrorCodes;
    }

    public void setServiceErrors(String serviceErrors) {
        this.serviceErrors = serviceErrors;
    }
}
