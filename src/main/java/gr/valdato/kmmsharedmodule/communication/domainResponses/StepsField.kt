/*
 * References steps, a RealmList of unknown elements; the out projection allows get but not set.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal val stepsField: KMutableProperty1<DidYouKnowFeatureModel, out RealmList<*>?> = DidYouKnowFeatureModel::steps
