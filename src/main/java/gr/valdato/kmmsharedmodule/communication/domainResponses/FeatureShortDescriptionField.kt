/*
 * Gets or sets the nullable featureShortDescription string on any given model instance.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val featureShortDescriptionField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::featureShortDescription
