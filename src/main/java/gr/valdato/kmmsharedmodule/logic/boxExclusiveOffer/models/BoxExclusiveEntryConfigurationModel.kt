/*
 * Holds serializable, all-nullable texts, an image path and a benefits list, with separate
 * subtitle and description strings for users with and without an account.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key missing from decoded input stays null.
 */
@Serializable
data class BoxExclusiveEntryConfigurationModel(
    var pageTitle: String? = null,
    var title: String? = null,
    var imagePath: String? = null,
    var buttonTitle: String? = null,
    var withAccountSubtitle: String? = null,
    var withoutAccountSubtitle: String? = null,
    var withAccountDescription: String? = null,
    var withoutAccountDescription: String? = null,
    var benefitsListTitle: String? = null,
    var benefits: ArrayList<BoxExclusiveBenefitsConfigurationModel>? = null

    )
