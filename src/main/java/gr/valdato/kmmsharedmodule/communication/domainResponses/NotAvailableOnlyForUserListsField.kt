/*
 * References notAvailableOnlyForUserLists; the out projection allows reads, but set cannot be
 * called with any value.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal val notAvailableOnlyForUserListsField: KMutableProperty1<DidYouKnowFeatureModel, out RealmList<*>?> = DidYouKnowFeatureModel::notAvailableOnlyForUserLists
