/*
 * Same ascending position order as StorePackageComparator, with nulls first via compareValues.
 */
package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

class StorePackageComparatorSecond : Comparator<StorePackageModel> {
    override fun compare(o1: StorePackageModel, o2: StorePackageModel): Int {
        return compareValues(o1.position, o2.position)
    }
}
