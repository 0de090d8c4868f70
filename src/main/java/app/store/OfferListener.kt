/*
 * A callback that receives the store package the user selected, which may be null.
 */
package app.store

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

interface OfferListener {
    fun onOfferSelected(offer: StorePackageModel?)
}
