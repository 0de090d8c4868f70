/*
 * Gets or sets the model's nullable Int position through one reference.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val positionField: KMutableProperty1<DidYouKnowFeatureModel, Int?> = DidYouKnowFeatureModel::position
