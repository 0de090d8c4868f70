/*
 * Two values that tell a claim apart from a redeem when a refresh is requested.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.main

enum class RefreshAction {
    CLAIM_ACTION,
    REDEEM_ACTION
}
