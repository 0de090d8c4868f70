/*
 * Optional title, message text and icon for a message; each defaults to null.
 */
package app.ui.message

import radd.atoms.IconSource

data class SuccessErrorMessageElements(
    val messageTitle: String? = null,
    val message: String? = null,
    val messageIcon: IconSource? = null
)
