/*
 * Enumerates six footer states, from eligibility to errors and insufficient balance.
 */
package gr.valdato.kmmsharedmodule.logic.store.enums

enum class KmmFooterState {
    Eligible,
    PackageActive,
    UserNotEligible,
    Error,
    NotEnoughBalance,
    Normal
}
