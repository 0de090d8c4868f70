/*
 * Sheet data that adds a nullable message to SheetData and passes every other argument unchanged
 * to the base constructor.
 */
package alertdialog

open class MessageSheetData(
    title: String?,
    val message: String?,
    primaryButtonTitle: String? = null,
    secondaryButtonTitle: String? = null,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    isCancelable: Boolean = true
) : SheetData(title, primaryButtonTitle, secondaryButtonTitle, onPrimaryButtonClick, onSecondaryButtonClick, onDismissRequest, isCancelable)
