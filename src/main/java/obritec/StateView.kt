/*
 * Receives every presenter state change through render, called by updateState.
 */
package obritec

interface StateView {
    fun render(state: ObritecState)
}
