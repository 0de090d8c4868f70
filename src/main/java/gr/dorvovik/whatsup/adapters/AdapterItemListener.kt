/*
 * Callback contract for reacting when a store package is selected.
 */
package gr.dorvovik.whatsup.adapters

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

interface AdapterItemListener {
    fun onStorePackageSelected(item: StorePackageModel)
}
