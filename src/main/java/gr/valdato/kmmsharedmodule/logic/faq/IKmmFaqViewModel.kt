/*
 * Callback the FAQ view model calls with every newly assigned state.
 */
package gr.valdato.kmmsharedmodule.logic.faq

interface IKmmFaqViewModel {
	fun updatedKmmFaqState(state: KmmFaqStates)
}
