/*
 * Names three navigation events for the five-digit main screen: going back, redirecting to login,
 * opening the list.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main

sealed class FiveDigitsMainFlow {
    data object GoBack : FiveDigitsMainFlow()
    data object RedirectToLogin : FiveDigitsMainFlow()
    data object GoToListActivity : FiveDigitsMainFlow()
}
