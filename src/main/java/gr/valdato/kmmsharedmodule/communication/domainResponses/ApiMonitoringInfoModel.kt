/*
 * Serializable pair of optional Long values, each left null when absent from decoded input.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable

data class ApiMonitoringInfoModel(
    var dateOfShopActivation: Long? = null,
    var revertSwitchBackOn: Long? = null
)
