/*
 * Names six eligibility outcomes as constants, from Eligible through NotEnoughBalance.
 */
package app.ui.elements

enum class EligibilityState {
    Eligible,
    PackageActive,
    UserNotEligible,
    Error,
    Normal,
    NotEnoughBalance
}
