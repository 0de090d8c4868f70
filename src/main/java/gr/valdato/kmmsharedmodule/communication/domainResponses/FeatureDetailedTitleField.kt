/*
 * Gets or sets the nullable featureDetailedTitle string on any given model instance.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val featureDetailedTitleField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::featureDetailedTitle
