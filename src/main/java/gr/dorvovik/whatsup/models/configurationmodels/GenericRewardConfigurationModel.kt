/*
 * Response type that adds one reward configuration to BaseResponse; its setter is private, so
 * other code can only read it.
 */
package gr.dorvovik.whatsup.models.configurationmodels

import gr.dorvovik.whatsup.evdaRen.models.RewardConfigurationModel
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse

class GenericRewardConfigurationModel : BaseResponse() {
  var rewardConfigurationModel: RewardConfigurationModel? = null
    private set
}
