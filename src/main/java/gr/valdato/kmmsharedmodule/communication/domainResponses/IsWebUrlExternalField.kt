/*
 * Gets or sets the model's nullable isWebUrlExternal flag through one reference.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val isWebUrlExternalField: KMutableProperty1<DidYouKnowFeatureModel, Boolean?> = DidYouKnowFeatureModel::isWebUrlExternal
