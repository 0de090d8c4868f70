package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

class StorePackageComparator : Comparator<StorePackageModel> {
    /**
     * Sorts ascending by position; equal positions compare as 0.
     */
    override fun compare(p0: StorePackageModel, p1: StorePackageModel): Int {
        return compareValues(p0.position, p1.position)
    }
}
