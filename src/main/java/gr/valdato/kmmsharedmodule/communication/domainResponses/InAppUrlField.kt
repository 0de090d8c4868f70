/*
 * Gets or sets the model's nullable inAppUrl string through one reference.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val inAppUrlField: KMutableProperty1<DidYouKnowFeatureModel, String?> = DidYouKnowFeatureModel::inAppUrl
