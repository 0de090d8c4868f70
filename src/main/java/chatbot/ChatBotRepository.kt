package chatbot

/**
 * Fetches the chat page for a session token; success receives the page's HTML.
 */
interface ChatBotRepository {
    fun fetchChatBot(token: String?, success: (String?) -> Unit, error: () -> Unit)
}

class DefaultChatBotRepository(private val service: ChatBotService = ChatBotClient()) : ChatBotRepository {
    override fun fetchChatBot(token: String?, success: (String?) -> Unit, error: () -> Unit) {
        service.send(token, success, error)
    }
}
