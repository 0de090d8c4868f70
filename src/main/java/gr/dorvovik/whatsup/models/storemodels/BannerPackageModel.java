/*
 * Adds nothing to StorePackageModel. Both constructors pass straight through to the matching
 * superclass constructor, one of them building the model from a BannerPackageDatabaseModel.
 */
package gr.dorvovik.whatsup.models.storemodels;

import gr.dorvovik.whatsup.models.dbmodels.BannerPackageDatabaseModel;

public class BannerPackageModel extends StorePackageModel {

    public BannerPackageModel() {
        super();
    }

    public BannerPackageModel( BannerPackageDatabaseModel model ) {
        super(model);
    }
}
