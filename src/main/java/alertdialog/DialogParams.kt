package alertdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** What AppDialog shows: title, styled description, its own content and up to two actions. */
class DialogParams(
    val title: String?,
    val description: AnnotatedString? = null,
    val primaryCTATitle: String? = null,
    val secondaryCTATitle: String? = null,
    val primaryAction: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val onSecondaryAction: () -> Unit = {},
    val dismissible: Boolean = true,
    val content: @Composable () -> Unit = {},
)
