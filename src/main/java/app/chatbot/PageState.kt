/*
 * Closed set of chat page states: the object cases carry no data, while the data cases carry HTML
 * or a target URL.
 */
package app.chatbot

sealed class PageState {
    object Loading : PageState()
    object Empty : PageState()
    object Error : PageState()
    object Closed : PageState()
    data class LoadPageState(val htmlResponse: String?) : PageState()
    data class SiteRedirectionState(val externalUrl: String?) : PageState()
    data class DeeplinkRedirectionState(val url: String) : PageState()
}
