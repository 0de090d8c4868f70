package gr.dorvovik.callingtunesv2.data.interfaces

/** The OK dialog's listener; a lambda stands for the button alone. */
fun interface CustomOkDialogListener {
    fun okButtonPressed()

    fun onCancel() {}
}
