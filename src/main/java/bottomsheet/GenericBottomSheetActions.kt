/*
 * Holds the dismiss and header-button callbacks; each defaults to a no-op.
 */
package bottomsheet

data class GenericBottomSheetActions(
    val onDismiss: () -> Unit = {},
    val onHeaderButtonClicked: () -> Unit = {}
)
