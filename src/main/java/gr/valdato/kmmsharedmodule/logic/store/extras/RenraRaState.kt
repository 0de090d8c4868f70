/*
 * Holds mutable screen state: a loading flag, a title, tab groups and the selected tab index,
 * which starts at 0 while the tab list starts empty.
 */
package gr.valdato.kmmsharedmodule.logic.store.extras

import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel

data class RenraRaState(
    var loading: Boolean = false,
    var title: String? = null,
    var tabsList: ArrayList<KmmPackageGroupsModel>? = ArrayList(),
    var tabIndexSelected: Int = 0
) {
    
}
