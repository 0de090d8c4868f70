package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

class StorePackageComparatorSecond : Comparator<StorePackageModel> {
    /**
     * Sorts ascending by position, the same ordering as StorePackageComparator.
     */
    override fun compare(p0: StorePackageModel, p1: StorePackageModel): Int {
        return compareValues(p0.position, p1.position)
    }
}
