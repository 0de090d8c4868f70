/*
 * Immutable dialog description. Title and message must be passed, and the rest default to a no-op
 * primary action, the default button title, no secondary button and a cancelable dialog.
 */
package app.box.dialog

import strings.DefaultStrings
import strings.DefaultStrings.defaultButtonTitle

data class BoxDialogModel (
    val title: String?,
    val message: String,
    val onPrimary: () -> Unit = {},
    val onSecondary: (() -> Unit)? = null,
    val primaryButtonTitle: String = DefaultStrings.defaultButtonTitle(),
    val secondaryButtonTitle: String? = null,
    val onDismiss: (() -> Unit)? = null,
    val isCancelable: Boolean = true
)
