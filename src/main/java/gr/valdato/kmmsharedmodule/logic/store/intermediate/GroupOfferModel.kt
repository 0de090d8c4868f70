/*
 * Carries one intermediate-view offer as an experience, a store package or an experience event;
 * StoreFilteringUtils judges it by whichever is set.
 */
package gr.valdato.kmmsharedmodule.logic.store.intermediate

import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

data class GroupOfferModel(
    val expModel: KmmExperienceModel? = null,
    val storeModel: KmmStorePackageModel? = null,
    val xpEventModel: ExperienceEventModel? = null,
)
