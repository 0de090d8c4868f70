/*
 * Contract for sending a token and getting the reply or error through callbacks.
 */
package chatbot

interface ChatBotService{
    fun send(token: String?, completionBlock: (String)->Unit, errorBlock: ()->Unit)
}
