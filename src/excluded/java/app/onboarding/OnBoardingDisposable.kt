package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import onboarding.OnboardingViewModel

/**
 * Returned from DisposableEffect so leaving composition stops the view model.
 */
class OnBoardingDisposable(private val viewModel: OnboardingViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stop()
    }
}
