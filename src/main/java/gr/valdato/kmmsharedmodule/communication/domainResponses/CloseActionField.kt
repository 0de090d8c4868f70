/*
 * Gets or sets the model's nullable closeAction flag through one reference.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val closeActionField: KMutableProperty1<DidYouKnowFeatureModel, Boolean?> = DidYouKnowFeatureModel::closeAction
