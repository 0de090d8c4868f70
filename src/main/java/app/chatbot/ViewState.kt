/*
 * The toolbar's three visibility states, none of which carries any data.
 */
package app.chatbot

sealed class ViewState {
    object Visible : ViewState()
    object Idle : ViewState()
    object Hidden : ViewState()
}
