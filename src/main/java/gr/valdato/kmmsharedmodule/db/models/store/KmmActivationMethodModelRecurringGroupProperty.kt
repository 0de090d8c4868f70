/*
 * Module-internal reference to recurringGroup, typed so get yields
 * KmmRecurringGroupActivationModel? and set takes the same nullable type.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmRecurringGroupActivationModel
import kotlin.reflect.KMutableProperty1

internal val recurringGroupProperty: KMutableProperty1<KmmActivationMethodModel, KmmRecurringGroupActivationModel?>
        = KmmActivationMethodModel::recurringGroup
