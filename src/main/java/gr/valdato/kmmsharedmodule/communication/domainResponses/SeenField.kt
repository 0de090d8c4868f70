/*
 * Gets or sets seen, which, unlike the other references here, is a non-null Boolean.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlin.reflect.KMutableProperty1

internal val seenField: KMutableProperty1<DidYouKnowFeatureModel, Boolean> = DidYouKnowFeatureModel::seen
