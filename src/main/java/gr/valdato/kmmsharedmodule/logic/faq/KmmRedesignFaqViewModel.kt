/*
 * Builds the screen's state once from a fixed title and the saved questions, and answers close
 * with the Close flow. The saved questions are wiped both when the view model is destroyed and
 * when its Prefs are cleared.
 */
package gr.valdato.kmmsharedmodule.logic.faq

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import gr.valdato.kmmsharedmodule.MR
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import kotlinx.serialization.Serializable

/**
 * The questions and answers screen: it lists the questions that the screen opening it saved in its Prefs.
 */
class KmmRedesignFaqViewModel(override val prefs: PrefsClearable? = null) :
    BaseViewModel<PrefsClearable, KmmRedesignFaqState, KmmRedesignFaqFlow>(), KmmRedesignFaqIntents {

    /**
     * The Prefs are read only here, so questions saved after init are not shown; without saved
     * Prefs the list is null.
     */
    override fun init() {
        updateState {
            KmmRedesignFaqState(
                title = getKmmString(MR.strings.faq_title),
                faqs = ViewModelPrefs.loadFaqPrefs()?.faqsContainer
            )
        }
    }

    override fun onCloseClicked() {
        updateFlow(KmmRedesignFaqFlow.Close)
    }

    /**
     * The saved questions are cleared after the base cleanup, so a later opening shows only what
     * its opener saves anew.
     */
    override fun onDestroy() {
        super.onDestroy()
        ViewModelPrefs.saveFaqPrefs(null)
    }

    @Serializable
    data class Prefs(var faqsContainer: ArrayList<KmmFaqModel>? = null) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveFaqPrefs(null)
        }
    }
}
