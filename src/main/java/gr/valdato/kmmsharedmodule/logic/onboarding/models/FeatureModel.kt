package gr.valdato.kmmsharedmodule.logic.onboarding.models

import kotlinx.serialization.Serializable

/**
 * This data model contains the information needed for the Whats new feature to be displayed in
 * the view.
 */
@Serializable
data class FeatureModel(
        val featureImagePath: String? = null,
        val featureDescription: String? = null
)
