/*
 * Holds one DiyConfigurationModel for normal and one for student; either stays null when missing.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

@Serializable
class DiyGenericConfigurationModel {
    var normal: DiyConfigurationModel? = null
    var student: DiyConfigurationModel? = null
}
