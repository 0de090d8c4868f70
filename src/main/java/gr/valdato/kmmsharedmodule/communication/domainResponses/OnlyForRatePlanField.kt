/*
 * References onlyForRatePlan as a RealmList of unknown element type, readable but not settable
 * here.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal val onlyForRatePlanField: KMutableProperty1<DidYouKnowFeatureModel, out RealmList<*>?> = DidYouKnowFeatureModel::onlyForRatePlan
