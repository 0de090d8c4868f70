/*
 * Holds the state of an onboarding web view screen and pushes every change to a weakly held
 * delegate. init stores the transferred model and turns it into an InitialState carrying the URL
 * and cookie data. backButtonClicked moves the screen to CloseState.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdWebView

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DobPostpaidActivationModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDigitalOnBoardingWebViewModel
import java.lang.ref.WeakReference

class KmmDorvovikIdWebViewViewModel(delegate: WeakReference<IKmmDorvovikIdWebViewViewModel>?)
    : KmmBaseViewModel<IKmmDorvovikIdWebViewViewModel>(), KmmDorvovikIdWebViewIntent {

    protected override var delegate: WeakReference<IKmmDorvovikIdWebViewViewModel>? = delegate

    /**
     * Starts as LoadingState; each assignment, even of an equal value, is forwarded to the
     * delegate while it is still alive, and otherwise is only stored.
     */
    var state : KmmDorvovikIdWebViewState = KmmDorvovikIdWebViewState.LoadingState
        set(value) {
            field = value
            this.delegate?.get()?.let { delegate ->
                delegate.kmmUpdateDorvovikIdWebViewViewModel(value)
            }
        }

    private var transferableModel: KmmDigitalOnBoardingWebViewModel? = null

    /**
     * A null input gives a model whose url and cookie fields are all null.
     */
    private fun getDobPostpaidActivationUIModel(transferableModel: KmmDigitalOnBoardingWebViewModel?): DobPostpaidActivationModel {
        val model = DobPostpaidActivationModel()
        model.url = transferableModel?.webViewUrl
        model.httpCookieName = transferableModel?.httpCookieName
        model.httpCookieValue = transferableModel?.httpCookieValue
        return model
    }

    override fun backButtonClicked() {
        state = KmmDorvovikIdWebViewState.CloseState
    }

    override fun init(transferableModel: KmmDigitalOnBoardingWebViewModel?) {
        this.transferableModel = transferableModel
        state = KmmDorvovikIdWebViewState.InitialState(model = getDobPostpaidActivationUIModel(transferableModel = transferableModel))
    }
}
