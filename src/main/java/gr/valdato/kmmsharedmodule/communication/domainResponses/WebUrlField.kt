/*
 * Gets or sets the model's nullable webUrl string through one reference.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val webUrlField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::webUrl
