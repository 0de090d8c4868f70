/*
 * Holds error configuration: a last-update time, per-service activation error lists, service
 * errors, and two lists of error code strings. It can be built empty, then filled through setters
 * or by a JSON mapper, or rebuilt from a stored database model whose list fields are held as JSON
 * and parsed here with the app-wide Gson instance. Getters hand back the stored lists themselves,
 * so edits by callers change this model.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.ErrorModel;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;

public class GenericErrorModel extends BaseResponse {

    private long lastUpdate;
    private ArrayList<ActivationErrorsModel> activationErrors;
    private ArrayList<ErrorModel> serviceErrors;
    private ArrayList<String> redirectionToRechargeErrors;
    private ArrayList<String> restartCidFlowErrorCodes;

    /**
     * Leaves lastUpdate at 0 and every list null, for callers or a mapper to fill later.
     */
    public GenericErrorModel() {

    }

    public ArrayList<ActivationErrorsModel> getActivationErrors() {
        return activationErrors;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public ArrayList<String> getRedirectionToRechargeErrors() {
        return redirectionToRechargeErrors;
    }

    public ArrayList<String> getRestartCidFlowErrorCodes() {
        return restartCidFlowErrorCodes;
    }

    public ArrayList<ErrorModel> getServiceErrors() {
        return serviceErrors;
    }

    public void setActivationErrors(ArrayList<ActivationErrorsModel> activationErrors) {
        this.activationErrors = activationErrors;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setRedirectionToRechargeErrors(ArrayList<String> redirectionToRechargeErrors) {
        this.redirectionToRechargeErrors = redirectionToRechargeErrors;
    }

    public void setServiceErrors(ArrayList<ErrorModel> serviceErrors) {
        this.serviceErrors = serviceErrors;
    }

    public void setRestartCidFlowErrorCodes(ArrayList<String> restartCidFlowErrorCodes) {
        this.restartCidFlowErrorCodes = restartCidFlowErrorCodes;
    }

    /**
     * Copies the stored last-update value, then parses each of the four stored list values with
     * the app's shared Gson; each anonymous TypeToken subclass keeps the generic element type,
     * which plain ArrayList.class would lose, so elements become ActivationErrorsModel, ErrorModel
     * or String rather than generic maps. Malformed stored JSON makes fromJson throw, so the
     * constructor fails instead of returning a partly filled model.
     */
    public GenericErrorModel(GenericErrorDataBaseModel dataBaseModel) {
        this.lastUpdate = dataBaseModel.getLastUpdated();
        this.activationErrors = DSQApplication.getGson().fromJson(dataBaseModel.getActivationErrors(), new TypeToken<ArrayList<ActivationErrorsModel>>() {
        }.getType());
        this.serviceErrors = DSQApplication.getGson().fromJson(dataBaseModel.getServiceErrors(), new TypeToken<ArrayList<ErrorModel>>() {
        }.getType());
        this.redirectionToRechargeErrors = DSQApplication.getGson().fromJson(dataBaseModel.getRedirectionToRechargeErrors(), new TypeToken<ArrayList<String>>() {
        }.getType());
        this.restartCidFlowErrorCodes = DSQApplication.getGson().fromJson(dataBaseModel.getRestartCidFlowErrorCodes(), new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
