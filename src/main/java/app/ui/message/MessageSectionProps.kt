/*
 * Bundles content and container styling, each defaulting to a freshly built default instance.
 */
package app.ui.message

data class MessageSectionProps(
    val messageProps: MessageContentProps = MessageContentProps(),
    val messageContainerProps: MessageContainerProps = MessageContainerProps()
)
