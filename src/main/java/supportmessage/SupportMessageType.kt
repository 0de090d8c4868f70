package supportmessage

/**
 * Type of the message shown by [SupportMessage].
 */
enum class SupportMessageType {

    /**
     * The default type for SupportMessageProps.
     */
    INFORMATIVE,

    ERROR,

    SUCCESS
}
