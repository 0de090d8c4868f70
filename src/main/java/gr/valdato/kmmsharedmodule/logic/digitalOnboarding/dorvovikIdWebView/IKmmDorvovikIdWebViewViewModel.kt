/*
 * Callback through which the view model pushes each new screen state.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdWebView

interface IKmmDorvovikIdWebViewViewModel{
    fun kmmUpdateDorvovikIdWebViewViewModel(state: KmmDorvovikIdWebViewState)
}
