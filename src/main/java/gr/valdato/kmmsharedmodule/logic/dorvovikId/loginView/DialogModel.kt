/*
 * Optional dialog title, message and button labels, each null unless supplied.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView

data class DialogModel(
    val title: String?= null,
    val message: String?= null,
    val dismissButtonText: String?= null,
    val actionButtonText: String?= null
)
