package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import iz.f_2
import iz.g_2
import k30.j_2

// Realm-backed experience entry. When a Realm object reference is attached, the property
// accessors read the managed values; otherwise they return the locally stored ones.
@j_2
open class KmmExperienceModel : EntityModel(), g_2 {

    /**
     * Every field starts as null, so an instance built without data has no name, text or image
     * paths, and readers must handle null for each one.
     */
    var eventName: String? = null

    var eventRedesignImagePath: String? = null

    var groupItemImagePath: String? = null

    var gameId: String? = null

    var freeDataId: String? = null

    var gameDescription: String? = null

    var gameSuccessButtonTitle: String? = null

    var gameSuccessDescription: String? = null

    var gameSecondarySuccessDescription: String? = null

    var gameRetryButtonText: String? = null

    var gameRetrySecondaryDescription: String? = null

    var gameFailedLimitMainDescription: String? = null

    var gameFailedRetryMainDescription: String? = null

    var gameSuccessImagePath: String? = null

    var gameFailedImagePath: String? = null

    var gifUrl: String? = null

    /**
     * Starts as null rather than an empty collection; no gifts container exists until one is
     * assigned.
     */
    var gifts: f_2<KmmExperienceGiftModel>? = null
}
