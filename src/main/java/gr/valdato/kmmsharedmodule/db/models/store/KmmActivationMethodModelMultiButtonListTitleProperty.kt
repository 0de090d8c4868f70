/*
 * Reference to the nullable String multiButtonListTitle, readable and writable on each model
 * instance.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.reflect.KMutableProperty1

internal val multiButtonListTitleProperty: KMutableProperty1<KmmActivationMethodModel, String?>
        = KmmActivationMethodModel::multiButtonListTitle
