/*
 * References availableOnlyForUserLists; its out-projected list type lets callers read it but never
 * set it.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal val availableOnlyForUserListsField: KMutableProperty1<DidYouKnowFeatureModel, out RealmList<*>?> = DidYouKnowFeatureModel::availableOnlyForUserLists
