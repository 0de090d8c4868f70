/*
 * Gets or sets the model's nullable tagText string through one reference.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val tagTextField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::tagText
