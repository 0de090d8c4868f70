package gr.valdato.kmmsharedmodule.logic.evdaRen.info

/**
 * Receives every value assigned to KmmEvdaRenInfoViewModel.state, including repeats of the same
 * state.
 */
interface IKmmEvdaRenInfoViewModel{
    fun updateState(state : KmmEvdaRenInfoState)
}
