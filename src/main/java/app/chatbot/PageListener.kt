/*
 * Receives each PageState that the chat presenter sets, so it can draw it.
 */
package app.chatbot

interface PageListener {
    fun renderPage(state: PageState)
}
