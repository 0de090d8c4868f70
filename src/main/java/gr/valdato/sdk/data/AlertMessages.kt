package gr.valdato.sdk.data

/**
 * The texts of a downtime that the app shows itself.
 */
data class AlertMessages(val title: String?, val message: String?)
