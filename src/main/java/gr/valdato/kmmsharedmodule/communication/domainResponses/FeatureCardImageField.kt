/*
 * Gets or sets the nullable featureCardImage string on any given model instance.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val featureCardImageField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::featureCardImage
