/*
 * Builds the store catalogue from database rows: the list constructor folds StoreDataBaseModel
 * rows into PackageGroupsModel groups keyed by list title, and decodes each group's JSON user
 * lists, rate plans and alternative positions with Gson. Offers, top-up and hidden packages,
 * myCommunity and lastUpdate are filled only through setters or the copy constructor.
 */
package gr.dorvovik.whatsup.models.storemodels;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;
import java.util.List;

//ο κατάλογος
public class MainStoreModel extends BaseResponse {

    private long lastUpdate;

    public ArrayList<StorePackageModel> getHiddenPackages() {
        return hiddenPackages;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public MyCommunityPackagesModel getMyCommunity() {
        return myCommunity;
    }

    public ArrayList<BundlePackageModel> getOffers() {
        return offers;
    }

    public ArrayList<PackageGroupsModel> getPackageGroups() {
        return packageGroups;
    }

    public ArrayList<StorePackageModel> getTopUpPackages() {
        return topUpPackages;
    }

    public void setHiddenPackages(ArrayList<StorePackageModel> hiddenPackages) {
        this.hiddenPackages = hiddenPackages;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setMyCommunity(MyCommunityPackagesModel myCommunity) {
        this.myCommunity = myCommunity;
    }

    public void setOffers(ArrayList<BundlePackageModel> offers) {
        this.offers = offers;
    }

    public void setPackageGroups(ArrayList<PackageGroupsModel> packageGroups) {
        this.packageGroups = packageGroups;
    }

    public void setTopUpPackages(ArrayList<StorePackageModel> topUpPackages) {
        this.topUpPackages = topUpPackages;
    }

    private ArrayList<BundlePackageModel> offers;

    private MyCommunityPackagesModel myCommunity;

    /**
     * Field initializers run before the constructor body, so this list already exists when the row
     * constructor appends to it.
     */
    private ArrayList<PackageGroupsModel> packageGroups = new ArrayList<>();

    private ArrayList<StorePackageModel> topUpPackages = new ArrayList<>();

    private ArrayList<StorePackageModel> hiddenPackages = new ArrayList<>();


    // Groups the stored packages by list title, creating a group for each new title
    public MainStoreModel(List<StoreDataBaseModel> apiStoreResponseModel){
        boolean foundGroup;
        Gson gson = new Gson();
        for (StoreDataBaseModel response : apiStoreResponseModel) {
            foundGroup = false;
            // Linear scan by title: rows titled A, B, A give two groups, with A holding rows 1 and
            // 3 and B holding row 2, in order of first appearance.
            for (PackageGroupsModel pg: packageGroups) {
                if (pg.getTitle().equals(response.getListTitle())){
                    StorePackageModel storePackageModel = new StorePackageModel(response);
                    pg.getPackages().add(storePackageModel);
                    foundGroup = true;
                    // Titles stay unique in packageGroups because a group is added only when none
                    // matched, so the first match is the only one.
                    break;
                }
            }
            if (!foundGroup){
                PackageGroupsModel packageGroup = new PackageGroupsModel();
                // Group fields come only from the first row with that title; later rows add
                // packages, but their group values are ignored. The TypeToken keeps the element
                // type so Gson builds an ArrayList of String, and a null column yields null here.
                packageGroup.setAvailableOnlyForUserLists(gson.fromJson(response.getAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType()));

                packageGroup.setOnlyForRatePlan(gson.fromJson(response.getOnlyForPhonePlan(), new TypeToken<ArrayList<String>>(){}.getType()));

                packageGroup.setPositions(gson.fromJson(response.getGroupAltPosition(), new TypeToken<ArrayList<PackageGroupPositionModel>>(){}.getType()));

                packageGroup.setPosition(response.getGroupPosition());
                packageGroup.setTitle(response.getListTitle());
                packageGroup.setHasSpecialBackground(response.isHasSpecialBackground());
                packageGroup.setDisplayContextualOffers(response.isDisplayContextualOffers());
                packageGroup.setSuperGroup(response.isInSuperGroup());

                StorePackageModel storePackageModel = new StorePackageModel(response);
                packageGroup.getPackages().add(storePackageModel);
                packageGroups.add(packageGroup);
            }
        }

    }

    public MainStoreModel() {
    }

    /**
     * Copies the group references into this object's own list, so adding or removing groups here
     * leaves the source list alone while the groups themselves stay shared; offers and myCommunity
     * stay null.
     */
    public MainStoreModel(MainStoreModel model){
        packageGroups.addAll(model.getPackageGroups());
        lastUpdate = model.getLastUpdate();
    }

}
