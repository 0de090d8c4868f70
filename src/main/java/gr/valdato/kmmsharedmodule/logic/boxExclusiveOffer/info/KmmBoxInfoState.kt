/*
 * The two info screen states: showing the content, or closing the screen.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.info

sealed class KmmBoxInfoState {
    object DataState : KmmBoxInfoState()
    object CloseState : KmmBoxInfoState()
}
