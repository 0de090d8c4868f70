/*
 * Receives each ViewState that the toolbar presenter sets, on every change.
 */
package app.chatbot

interface StateListener {
    fun onStateChanged(state: ViewState)
}
