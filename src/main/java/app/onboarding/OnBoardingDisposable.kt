package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import onboarding.KmmOnboardingViewModel as OnboardingViewModel

/**
 * Returned from DisposableEffect so leaving composition clears the view model.
 */
class OnBoardingDisposable(private val viewModel: OnboardingViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onCleared()
    }
}
