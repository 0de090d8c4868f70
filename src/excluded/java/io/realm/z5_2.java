/*
 * Declares get/set pairs for two lists of StorePackageModel, wuPackages and wuFriendPackages, each
 * read and replaced whole as a RealmList.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

public interface z5_2 {
    RealmList<StorePackageModel> realmGet$wuPackages();
    void realmSet$wuPackages(RealmList<StorePackageModel> value);
    RealmList<StorePackageModel> realmGet$wuFriendPackages();
    void realmSet$wuFriendPackages(RealmList<StorePackageModel> value);
}
