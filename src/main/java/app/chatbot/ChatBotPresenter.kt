/*
 * Keeps the chat page's current state and pushes every change to a weakly held PageListener.
 * loadChatBot asks the repository for the page HTML using the stored auth token. Its success and
 * error callbacks both go through setState, as do the show and click methods, which store the
 * state and then render it.
 */
package app.chatbot

import java.lang.ref.WeakReference
import chatbot.ChatBotRepository
import chatbot.DefaultChatBotRepository
import app.config.AppConfigStore
import presenter.BasePresenter

class ChatBotPresenter(
    delegate: WeakReference<PageListener>?,
    private val chatBotRepository: ChatBotRepository = DefaultChatBotRepository()
) : BasePresenter<PageListener>() {
    private var viewRef: WeakReference<PageListener>? = null
    private var state: PageState = PageState.Empty

    init {
        viewRef = delegate
    }

    protected fun getViewRef(): WeakReference<PageListener>? {
        return viewRef
    }

    override fun setDelegateRef(ref: WeakReference<PageListener>?) {
        viewRef = ref
    }

    fun loadChatBot() {
        // The token is null when the config store returns no instance, and it is passed on to the
        // repository unchanged.
        val token = AppConfigStore.getInstance()?.authToken
        // A null success payload leaves the state as it was; only the error callback moves it to
        // Error.
        chatBotRepository.fetchChatBot(token,
            success = {
                if (it != null) setState(PageState.LoadPageState(it))
            }, error = {
                setState(PageState.Error)
            })
    }

    fun setState(state: PageState) {
        this.state = state
        // When no listener was set, or it has been garbage collected, the state is still stored
        // but nothing is rendered.
        getViewRef()?.get()?.renderPage(state)
    }

    fun showEmpty() {
        setState(PageState.Empty)
    }

    fun showLoading() {
        setState(PageState.Loading)
    }

    fun showClosed() {
        setState(PageState.Closed)
    }

    fun showExternalUrl(url: String?) {
        setState(PageState.SiteRedirectionState(url))
    }

    fun onUrlClicked(url: String?) {
        if (url != null && isWhatsupLink(url)) {
            setState(PageState.DeeplinkRedirectionState(url))
        }
    }

    companion object

    private fun isWhatsupLink(url: String): Boolean {
        return url.startsWith("whatsup://")
    }
}
