package listeners

/** Told by the chatbot page's JavaScript bridge (ChatBotWebViewActivity.ChatJsBridge) that the chat ended. */
interface ChatListener {
    fun onChatEnded()
}
