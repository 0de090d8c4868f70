/*
 * Drives an informational screen from stored preferences. On init it reports an analytics event,
 * then either maps the stored content into state through MoreInfoMapper or emits Close when
 * nothing is stored. Clearing reports a closing event, and close() emits Close on request.
 */
package moreinfo

import app.util.FirebaseHelper
import address.KmmConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.box.viewmodel.BaseViewModel
import app.prefs.AppPrefs
import app.prefs.Clearable
import kotlin.coroutines.CoroutineContext

internal class KmmMoreInfoViewModel(
    private val prefs: Prefs? = AppPrefs.loadMoreInfo(),
    override val coroutineContext: CoroutineContext = Dispatchers.Main,
) : BaseViewModel<KmmMoreInfoViewModel.Prefs, KmmMoreInfoState, MoreInfoEvent>() {
    override fun getPrefs(): Prefs? = prefs

    override fun init() {
        launchCoroutine { FirebaseHelper.sendEvent("enteredWhatsNew") }

        // The elvis branch runs only when prefs or its infoScreenModel is null, because also
        // returns the non-null model.
        prefs?.infoScreenModel?.also { model ->
            updateState { MoreInfoMapper.toState(model) }
        } ?: sendEvent(MoreInfoEvent.Close)
    }

    override fun onCleared() {
        launchCoroutine { FirebaseHelper.sendEvent("closedWhatsNew") }

        super.onCleared()
    }

    fun close() {
        sendEvent(MoreInfoEvent.Close)
    }

    @Serializable
    @SerialName("com.box.sdk.base.logic.moreInfo.KmmMoreInfoViewModel.Prefs")
    internal data class Prefs(
        val infoScreenModel: KmmConfig.InfoScreenContent? = null
    ): Clearable {
        /**
         * Clears by saving null through AppPrefs, not by changing this instance.
         */
        override fun clear() {
            AppPrefs.saveMoreInfo(null)
        }
    }
}
