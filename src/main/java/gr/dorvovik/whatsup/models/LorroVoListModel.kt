/*
 * Pairs an optional experience with an optional store package offer.
 */
package gr.dorvovik.whatsup.models

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

class LorroVoListModel {
    var experience: ExperiencesModel? = null
    var packageOffer: StorePackageModel? = null
}
