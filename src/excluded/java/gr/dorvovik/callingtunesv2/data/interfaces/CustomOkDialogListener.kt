package gr.dorvovik.callingtunesv2.data.interfaces

interface CustomOkDialogListener {
    fun okButtonPressed()

    fun onCancel()
}
