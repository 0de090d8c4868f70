/*
 * Defines two singleton close events, Close and CloseFlow, each printing its own name.
 */
package app.address

sealed class CloseEvent {
    data object Close : CloseEvent() {
        override fun toString(): String = "Close"
    }
    data object CloseFlow: CloseEvent() {
        override fun toString(): String = "CloseFlow"
    }
}
