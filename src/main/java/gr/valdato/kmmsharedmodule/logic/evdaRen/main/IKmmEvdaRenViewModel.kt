/*
 * Callback interface that receives a KmmEvdaRenState each time updateState is called.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.main

interface IKmmEvdaRenViewModel {
    fun updateState(state : KmmEvdaRenState)
}
