package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models

import kotlinx.serialization.Serializable

/**
 * Model used for the configuration screen of the digital onboarding.
 */
@Serializable
data class KmmDobConfigurationModel(
    var pageTitle: String? = null,
    var longDescription: String? = null,
    var option1 : String? = null,
    var option2 : String? = null,
    var giftDescription : String? = null,
    var netSpeedDetails : String? = null,
    var simSelectionButton: String? = null
)
