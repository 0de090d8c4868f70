/*
 * Shows the shared intermediate group-offers screen and maps its flow events onto activity
 * actions. A close event finishes the activity. A package or experience event passes its id to the
 * matching redirection helper, tagged with the origin "groupOffers". An event whose id is null
 * does nothing.
 */
package gr.dorvovik.whatsup.store.lorroVo

import android.os.Bundle
import app.chat.util.ExperienceRedirectionHelper
import app.chat.util.ExperienceRedirectionHelperProps
import app.lorrovo.LorroVoScreen
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.store.intermediate.IntermediateViewFlows
import gr.valdato.kmmsharedmodule.logic.store.intermediate.IntermediateViewModel

class LorroVoActivityRedesign : BaseComponentActivity<IntermediateViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()

    }


    private fun initViewModel() {
        setKmmContent(KmmViewModel(IntermediateViewModel())) {
            LorroVoScreen(
                viewModel = this,
                callbacks = ::updateFlow,
            )
        }
    }

    private fun updateFlow(event: IntermediateViewFlows) {
        when (event) {
            // closeFlow is matched by equality as a single value. The other two branches check the
            // type and read the id the event carries.
            IntermediateViewFlows.closeFlow -> finish()
            is IntermediateViewFlows.goToPackage -> openPackage(event.packageId)
            is IntermediateViewFlows.goToExperience -> openExperience(event.experienceId)
        }
    }

    private fun openPackage(packageId: String?) {
        // With a null packageId no redirection is attempted and no error is shown.
        packageId?.let {
            ContextualDialogs.determineRedirection(
                this,
                PackageRedirectionHelperProps(origin = "groupOffers"),
                it,
            )
        }
    }

    /**
     * Experience ids are Ints while package ids are Strings, so each one goes to its own helper.
     */
    private fun openExperience(experienceId: Int?) {
        experienceId?.let { id ->
            ExperienceRedirectionHelper.determineRedirection(
                this,
                ExperienceRedirectionHelperProps(origin = "groupOffers"),
                id,
            )
        }
    }

}
