/*
 * Holds a reference that gets or sets a model's nullable appVersion string.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val appVersionField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::appVersion
