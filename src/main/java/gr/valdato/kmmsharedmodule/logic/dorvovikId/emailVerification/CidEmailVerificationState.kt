/*
 * Texts the email verification screen shows: its title and description.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification

data class CidEmailVerificationState(
    val pageTitle: String? = null,
    val descriptionText: String? = null
)
