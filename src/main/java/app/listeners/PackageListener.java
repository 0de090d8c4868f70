/*
 * Notified with the store package model that was selected.
 */
package app.listeners;

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

public interface PackageListener {

    void onPackageSelected(StorePackageModel storePackageModel);
}
