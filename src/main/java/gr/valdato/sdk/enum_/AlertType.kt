package gr.valdato.sdk.enum_

/**
 * The kind of dialog that a feature's downtime entry asks for; NONE when there is nothing to show.
 */
enum class AlertType {
    UPDATE,
    ALERT,
    DOWNTIME,
    NONE
}
