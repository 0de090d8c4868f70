package app.designsystem.bottomsheet

/** What GenericBottomSheet calls when the user dismisses it (scrim tap or close button). */
class DismissConfig(
    val onDismiss: () -> Unit = {},
)
