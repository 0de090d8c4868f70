/*
 * Declares one callback, updateState, which receives an XmasOffer22MainState value.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.main

interface IXmasOffer22MainViewModel {
    fun updateState(state: XmasOffer22MainState)
}
