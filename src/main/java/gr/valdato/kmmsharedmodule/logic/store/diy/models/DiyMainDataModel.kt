/*
 * Serializable root that holds an optional list of DiyGroupModel entries, which stays null when
 * the input leaves it out.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
class DiyMainDataModel {
    var flexyGroups: ArrayList<DiyGroupModel>? = null
}
