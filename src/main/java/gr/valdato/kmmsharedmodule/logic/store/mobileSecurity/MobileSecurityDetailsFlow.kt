/*
 * Closed set of navigation outcomes, so a when over it needs no else branch.
 */
package gr.valdato.kmmsharedmodule.logic.store.mobileSecurity

sealed class MobileSecurityDetailsFlow {
    data object GoBack : MobileSecurityDetailsFlow()
    data object RedirectToLogin : MobileSecurityDetailsFlow()
    data object CheckForAppRating : MobileSecurityDetailsFlow()
}
