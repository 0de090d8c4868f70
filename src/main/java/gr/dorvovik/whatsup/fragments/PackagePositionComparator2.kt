/*
 * Orders store packages by ascending position. Equal positions compare as 0, so a stable sort
 * keeps their input order.
 */
package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.storemodels.StorePackageModel
import kotlin.comparisons.compareValues

class PackagePositionComparator2 : Comparator<StorePackageModel> {
    public override fun compare(o1: StorePackageModel, o2: StorePackageModel): Int {
        return compareValues(o1.position, o2.position)
    }
}
