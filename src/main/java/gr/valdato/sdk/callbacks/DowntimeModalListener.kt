package gr.valdato.sdk.callbacks

/**
 * What the app does after a downtime or update check: go on with the flow, or close the view.
 */
interface DowntimeModalListener {
    fun onContinue()
    fun onCloseView()
}
