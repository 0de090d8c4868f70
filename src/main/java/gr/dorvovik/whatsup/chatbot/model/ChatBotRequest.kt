/*
 * Holds an optional token next to a fixed string that cannot change.
 */
package gr.dorvovik.whatsup.chatbot.model

class ChatBotRequest(val token: String?) {
    val numberOfAttributes = "WHAT60121"
}
