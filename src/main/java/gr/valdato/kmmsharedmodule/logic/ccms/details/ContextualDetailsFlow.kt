/*
 * Closed set of outcomes that the contextual details logic can emit for the screen to act on.
 * Because the class is sealed, a `when` over it can be exhaustive without an else branch.
 */
package gr.valdato.kmmsharedmodule.logic.ccms.details

sealed class ContextualDetailsFlow {
    data object GoBack : ContextualDetailsFlow()
    /**
     * Only the internal redirect carries a title. The external and deep-link cases hold just the
     * URL string.
     */
    data class RedirectToInternalUrl(
        val title: String,
        val urlString: String
    ) : ContextualDetailsFlow()
    data class RedirectToExternalUrl(
        val urlString: String
    ) : ContextualDetailsFlow()

    data class RedirectToDeepLink(
        val urlString: String
    ) : ContextualDetailsFlow()
    data object RedirectToLogin : ContextualDetailsFlow()
    data object CloseWithReject : ContextualDetailsFlow()
    data object GoToBalanceBoost : ContextualDetailsFlow()

    data object GoToBalanceExtension : ContextualDetailsFlow()
    data object CallGetOffers : ContextualDetailsFlow()
}
