/*
 * Holds a sheet's title, up to two button labels with their click callbacks, and dismissal
 * settings. Only onPrimaryButtonClick has no default.
 */
package alertdialog

open class SheetData(
    val title: String?,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val onPrimaryButtonClick: () -> Unit,
    val onSecondaryButtonClick: (() -> Unit)? = null,
    val onDismissRequest: (() -> Unit)? = null,
    val isCancelable: Boolean = true,
)
