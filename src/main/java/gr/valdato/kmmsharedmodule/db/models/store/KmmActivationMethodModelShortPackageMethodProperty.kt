/*
 * Module-internal reference to shortPackageMethod; it is visible only inside this module and holds
 * no model instance itself.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmShortPackageActivationMethodModel
import kotlin.reflect.KMutableProperty1

internal val shortPackageMethodProperty: KMutableProperty1<KmmActivationMethodModel, KmmShortPackageActivationMethodModel?>
        = KmmActivationMethodModel::shortPackageMethod
