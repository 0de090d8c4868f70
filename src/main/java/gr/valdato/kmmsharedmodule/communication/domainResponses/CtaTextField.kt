/*
 * Gets or sets the model's nullable ctaText string through one reference.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val ctaTextField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::ctaText
