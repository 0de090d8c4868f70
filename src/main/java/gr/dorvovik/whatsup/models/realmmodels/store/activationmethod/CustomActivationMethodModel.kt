/*
 * Realm-stored activation entry holding an identifier, two titles, a feature id and an experience
 * number.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class CustomActivationMethodModel : RealmObject {

    var buttonTitle: String? = null
    var experienceId: Int? = null
    var featureId: String? = null
    var identifier: String? = null
    var listTitle: String? = null

    /**
     * Realm requires this no-argument constructor to build instances.
     */
    constructor()

    /**
     * Leaves experienceId and featureId null.
     */
    constructor(identifier: String?, buttonTitle: String?, listTitle: String?) : this() {
        this.identifier = identifier
        this.buttonTitle = buttonTitle
        this.listTitle = listTitle
    }

}
