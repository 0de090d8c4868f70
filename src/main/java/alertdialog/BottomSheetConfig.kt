package alertdialog

import androidx.compose.runtime.Composable

/** What the BOX bottom sheet shows: a title with a close button, content, and an optional action button. */
class BottomSheetConfig(
    val title: String?,
    val buttonTitle: String? = null,
    val onClose: () -> Unit = {},
    val content: @Composable () -> Unit = {},
    val onButtonClick: (() -> Unit)? = null,
)
