/*
 * Module-internal property reference to groupMethod, usable wherever code must read or write that
 * field given only a model instance.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmGroupActivationMethodModel
import kotlin.reflect.KMutableProperty1

internal val groupMethodProperty: KMutableProperty1<KmmActivationMethodModel, KmmGroupActivationMethodModel?>
    = KmmActivationMethodModel::groupMethod
