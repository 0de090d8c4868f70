/*
 * Pairs two lists of store packages, wuPackages and wuFriendPackages, carried in MainStoreModel's
 * myCommunity field; both start empty, and each setter replaces its list outright rather than
 * merging.
 */
package gr.dorvovik.whatsup.models.storemodels;

import java.util.ArrayList;

public class MyCommunityPackagesModel {
    public ArrayList<StorePackageModel> getWuFriendPackages() {
        return wuFriendPackages;
    }

    public ArrayList<StorePackageModel> getWuPackages() {
        return wuPackages;
    }

    public void setWuFriendPackages(ArrayList<StorePackageModel> wuFriendPackages) {
        this.wuFriendPackages = wuFriendPackages;
    }

    public void setWuPackages(ArrayList<StorePackageModel> wuPackages) {
        this.wuPackages = wuPackages;
    }

    private ArrayList<StorePackageModel> wuPackages = new ArrayList<>();
    private ArrayList<StorePackageModel> wuFriendPackages = new ArrayList<>();
}
