/*
 * Sorts store packages by ascending position, with compareValues putting null positions first.
 */
package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

class StorePackageComparator : Comparator<StorePackageModel> {
    override fun compare(o1: StorePackageModel, o2: StorePackageModel): Int {
        return compareValues(o1.position, o2.position)
    }
}
