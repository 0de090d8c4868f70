/*
 * Lists the states KmmEvdaRenInfoViewModel can push to its delegate; all but DataState are
 * singleton signals.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.info

import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel

sealed class KmmEvdaRenInfoState {
    object CleanState : KmmEvdaRenInfoState()
    object CloseState : KmmEvdaRenInfoState()
    object TopUpState : KmmEvdaRenInfoState()
    object UserProfileState : KmmEvdaRenInfoState()
    object ObritecState : KmmEvdaRenInfoState()
    object VoucherState : KmmEvdaRenInfoState()
    /**
     * The model is nullable, and updateData passes the view model's field through exactly as it
     * stands.
     */
    data class DataState(val data : RewardConfigurationModel?) : KmmEvdaRenInfoState()
}
