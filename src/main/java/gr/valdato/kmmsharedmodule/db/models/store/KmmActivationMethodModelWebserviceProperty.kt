/*
 * Reference to webservice; since it is unbound, the same value reads or writes the field on every
 * model passed in.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebServiceMethodModel
import kotlin.reflect.KMutableProperty1

internal val webserviceProperty: KMutableProperty1<KmmActivationMethodModel, KmmWebServiceMethodModel?>
        = KmmActivationMethodModel::webservice
