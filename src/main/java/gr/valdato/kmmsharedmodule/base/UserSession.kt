/*
 * Read-only view of the signed-in user: login state, identifiers, token and status flags.
 */
package gr.valdato.kmmsharedmodule.base

interface UserSession {
    val isLoggedIn: Boolean
    val userId: String?
    val userEmail: String?
    val accessToken: String?
    val isPremium: Boolean
    val isOnboarded: Boolean
}
