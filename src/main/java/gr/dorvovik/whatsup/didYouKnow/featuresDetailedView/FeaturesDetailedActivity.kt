package gr.dorvovik.whatsup.didYouKnow.featuresDetailedView

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import app.chat.util.DeepLinkHelper
import app.didyouknow.featuresdetailedview.FeaturesDetailedScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewFlow
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewModel
import java.lang.ref.WeakReference

/**
 * This view controls the Features Detailed flow
 * flow : sealed interface FeatureStepViewFlow -> is the activities operation handlers
 * */
class FeaturesDetailedActivity : BaseComponentActivity<FeatureStepViewModel>() {

    /**
     * This function opens the in-app url through the deep link handler
     * */
    private fun openInAppUrl(url: String?) {
        // The Uri is parsed twice, once for the intent data and once as a separate argument, so
        // both carry the same url.
        val intent: Intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        // The helper gets only a WeakReference to this activity, so it does not keep the activity
        // alive after it finishes.
        DeepLinkHelper(WeakReference(this), intent, Uri.parse(url), "ccmsOffer", false)
    }

    /**
     * This is the leading function of FeaturesDetailedActivity Flow
     * Checks the flow type and applies its operation
     * */
    private fun handleFlow(event: FeatureStepViewFlow) {
        when (event) {
            FeatureStepViewFlow.closeFlow -> finish()
            is FeatureStepViewFlow.goToExternal -> {
                // A goToExternal event with a null webUrl is dropped and nothing opens.
                event.webUrl?.let {
                    openUrl(it, event.isExternal)
                }
            }
            is FeatureStepViewFlow.goToInApp -> openInAppUrl(event.inAppUrl)
        }
    }

    /**
     * When external is true the url goes to any app that handles ACTION_VIEW; otherwise it always
     * opens in WebViewActivity.
     */
    private fun openUrl(url: String, external: Boolean) {
        if (external) {
            val browserIntent = Intent(Intent.ACTION_VIEW, url.toUri())

            // If no app can handle the intent, startActivity throws; the error is only printed and
            // the screen stays open.
            try {
                startActivity(browserIntent)
            } catch (ex: Exception) {
                println(ex.message)
            }
        } else {
            // This branch has no try, so a failure to start WebViewActivity is not caught here.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("URL", url)
            startActivity(intent)
        }
    }

    private fun initViewModel() {
        setKmmContent(
            KmmViewModel(FeatureStepViewModel()),
            content = {
                FeaturesDetailedScreen(viewModel = this, this@FeaturesDetailedActivity::updateFlow)
            }
        )
    }

    /**
     * Helper update function that forwards the screen events
     * */
    private fun updateFlow(execute: FeatureStepViewFlow) {
        this.handleFlow(execute)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }
}
