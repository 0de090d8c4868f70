package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import onboarding.KmmOnboardingViewModel

/**
 * Returned from DisposableEffect so leaving composition clears the view model.
 */
class OnBoardingDisposable(private val viewModel: KmmOnboardingViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onCleared()
    }
}
