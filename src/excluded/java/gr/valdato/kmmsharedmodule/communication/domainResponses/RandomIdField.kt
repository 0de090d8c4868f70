/*
 * Holds a reference that gets or sets randomId on any DidYouKnowFeatureModel instance.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val randomIdField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::randomId
