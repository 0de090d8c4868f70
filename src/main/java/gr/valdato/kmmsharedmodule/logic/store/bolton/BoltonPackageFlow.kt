/*
 * Closed set of navigation outcomes, so a when over them needs no else branch.
 */
package gr.valdato.kmmsharedmodule.logic.store.bolton

sealed class BoltonPackageFlow {
    data object GoBack : BoltonPackageFlow()
    data object RedirectToLogin : BoltonPackageFlow()
}
