/*
 * Gets or sets the nullable featureDetailedDescription string on the model passed as receiver.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val featureDetailedDescriptionField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::featureDetailedDescription
