/*
 * One-off events that BaseViewModel sends on baseFlow: an error to show, loader on or off, or
 * close the view.
 */
package gr.valdato.kmmsharedmodule.base

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel

sealed class ViewEvent {
    data class ErrorEvent(val error: KmmErrorWrapperModel): ViewEvent()
    data class LoadingEvent(val enable: Boolean): ViewEvent()
    object CloseEvent: ViewEvent()
}
