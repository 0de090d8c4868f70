/*
 * Holds a dialog's title, message and up to three button labels as nullable mutable strings, all
 * taken from the constructor.
 */
package gr.dorvovik.whatsup.models

class CustomDialogModel(dialogTitle: String?, dialogMessage: String?, firstButton: String?, secondButton: String?, thirdButton: String?) {

    /**
     * Property initializers run before the init block, so these defaults are always replaced by
     * the constructor arguments, null included.
     */
    var dialogTitle: String? = ""
    var dialogMessage: String? = ""
    var firstButton: String? = ""
    var secondButton: String? = ""
    var thirdButton: String? = ""

    init {
        this.dialogTitle = dialogTitle
        this.dialogMessage = dialogMessage
        this.firstButton = firstButton
        this.secondButton = secondButton
        this.thirdButton = thirdButton
    }
}
