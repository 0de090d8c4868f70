/*
 * Also points at featureId, so it reads and writes the same value as featureIdField.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val featureIdPrimaryKeyField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::featureId
