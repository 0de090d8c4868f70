package gr.valdato.sdk.data

/**
 * Layouts of the app's own that replace the library's native dialogs: one for the dialogs with a single
 * button, one for those without buttons and one for those with two.
 */
class CustomDialogModel(
    val customOneOptionLayout: Int? = null,
    val customNoOptionsLayout: Int? = null,
    val customTwoOptionsDialogModel: Int? = null
)
