/*
 * Response model with three bundle lists, of which the constructor fills only bundleInfoWU by
 * wrapping each database row in a BundleInfoModel, in input order. The other two lists stay null
 * and lastUpdate stays 0 until their setters are called.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MainBundlesModel extends BaseResponse {

    private ArrayList<BundleInfoModel> bundleInfoKS;
    private ArrayList<BundleInfoModel> bundleInfoIOTG;
    /**
     * Initialized at declaration, which runs before the constructor body, so the loop can add to
     * it; an empty input leaves it empty.
     */
    private ArrayList<BundleInfoModel> bundleInfoWU = new ArrayList<>();
    private long lastUpdate;

    /**
     * A null list throws before anything is added.
     */
    public MainBundlesModel(List<BundlesDataBaseModel> dataBaseModels) {
        for (BundlesDataBaseModel dbModel : dataBaseModels) {
            BundleInfoModel bundle = new BundleInfoModel(dbModel);
            bundleInfoWU.add(bundle);
        }
    }

    public ArrayList<BundleInfoModel> getBundleInfoIOTG() {
        return bundleInfoIOTG;
    }

    public ArrayList<BundleInfoModel> getBundleInfoKS() {
        return bundleInfoKS;
    }

    public ArrayList<BundleInfoModel> getBundleInfoWU() {
        return bundleInfoWU;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setBundleInfoIOTG(ArrayList<BundleInfoModel> bundleInfoIOTG) {
        this.bundleInfoIOTG = bundleInfoIOTG;
    }

    public void setBundleInfoKS(ArrayList<BundleInfoModel> bundleInfoKS) {
        this.bundleInfoKS = bundleInfoKS;
    }

    public void setBundleInfoWU(ArrayList<BundleInfoModel> bundleInfoWU) {
        this.bundleInfoWU = bundleInfoWU;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
