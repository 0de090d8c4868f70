/*
 * Orders store packages by position, lowest first: positions 7 and 3 give 4, a positive result, so
 * the second package sorts first.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import java.util.Comparator;

public class PackagePositionComparator implements Comparator<StorePackageModel> {
    @Override
    public int compare(StorePackageModel first, StorePackageModel second) {
        return (first.getPosition() - second.getPosition());
    }
}
