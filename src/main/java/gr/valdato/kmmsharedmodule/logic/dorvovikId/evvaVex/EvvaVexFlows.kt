package gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex

/**
 * Where the Dorvovik ID information page leads: back from the page, out of the whole flow, or on after a
 * successful login or registration.
 */
sealed class EvvaVexFlows {
    data object CloseInfoPage : EvvaVexFlows()
    data object CloseFlow : EvvaVexFlows()
    data object RedirectionAfterSuccess : EvvaVexFlows()
}
