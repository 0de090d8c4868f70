/*
 * Models two navigation outcomes: opening an offer by an optional package id, or going back.
 */
package gr.valdato.kmmsharedmodule.logic.store.extras

sealed class RenraRaFlow {
    data class GoToOffer(var packageId: String?) : RenraRaFlow()
    data object GoBack : RenraRaFlow()
}
