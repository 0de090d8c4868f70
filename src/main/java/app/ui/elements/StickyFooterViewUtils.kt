/*
 * Builds sticky-footer inputs: a composable footer driven by an activation result, optional
 * tertiary buttons for balance extension states, and a mapping from shared footer states to the UI
 * eligibility state. The composable picks the button text and click handler from the result and
 * hands them to StickyFooter. The other two are plain functions whose results callers can pass on
 * as ButtonElements or EligibilityState. Callbacks left unset fall back to the private no-op
 * objects at the end.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.AppConfigStore
import app.ui.button2.ButtonVariant
import app.ui.message.ActivationResult
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import radd.atoms.ButtonIcon

object StickyFooterViewUtils {

    /**
     * Only the main button does anything here: the secondary click is always a no-op, so
     * secondaryAction runs only through the main button after a successful result.
     */
    @Composable
    fun GetBasicActivationResultFooter(
        modifier: Modifier = Modifier,
        activationResultState: ActivationResult,
        successText: String? = null,
        failureText: String? = null,
        eligibilityState: EligibilityState = EligibilityState.Normal,
        primaryAction: () -> Unit = NoOpPrimaryAction,
        secondaryAction: () -> Unit = NoOpSecondaryAction,
    ) {
        // Any result other than SUCCESS uses failureText, and either text may be null, which is
        // passed on unchanged.
        val buttonText = when (activationResultState) {
            ActivationResult.SUCCESS -> successText
            else -> failureText
        }
        val buttonElements = ButtonElements(buttonText = buttonText)
        // On success the footer button runs the second callback, otherwise the first one.
        val resolvedPrimaryAction: () -> Unit = when (activationResultState) {
            ActivationResult.SUCCESS -> secondaryAction
            else -> primaryAction
        }

        StickyFooter(
            modifier = modifier,
            eligibilityState = eligibilityState,
            buttonElements = buttonElements,
            onMainButtonClicked = resolvedPrimaryAction,
            buttonSecondaryOnClick = NoOpCallback
        )
    }

    /**
     * Returns null for a null state or any value other than the two listed, so callers get no
     * button in those cases.
     */
    fun balanceExtensionButton(state: KmmBalanceExtensionEnum?): ButtonElements? {
        return when (state) {
            KmmBalanceExtensionEnum.BalanceRenew -> ButtonElements(
                buttonText = DSQApplication.getAppContext()
                    .getString(R.string.webservice_package_details_balance_renew),
                buttonStartIcon = ButtonIcon(drawableRes = R.drawable.lucide_plus),
                buttonType = ButtonVariant.Tertiary,
            )

            // The label comes from app config, and if the config or its text is missing the button
            // shows an empty label.
            KmmBalanceExtensionEnum.BalanceBoost -> ButtonElements(
                buttonText = AppConfigStore.getInstance().serviceAddonConfig?.containerButtonText ?: "",
                buttonStartIcon = ButtonIcon(drawableRes = R.drawable.lucide_plus),
                buttonType = ButtonVariant.Tertiary,
            )

            else -> null
        }
    }

    /**
     * Each named shared state maps to the UI state of the same name, while null and any other
     * value fall back to Normal.
     */
    fun mapFooterState(kmmFooterState: KmmFooterState?): EligibilityState {

        return when (kmmFooterState) {
            KmmFooterState.Eligible -> EligibilityState.Eligible
            KmmFooterState.Error -> EligibilityState.Error
            KmmFooterState.UserNotEligible -> EligibilityState.UserNotEligible
            KmmFooterState.PackageActive -> EligibilityState.PackageActive
            KmmFooterState.NotEnoughBalance -> EligibilityState.NotEnoughBalance
            else -> EligibilityState.Normal
        }
    }

}

/**
 * Stateless singletons serve as default and unused callbacks, and invoking one does nothing.
 */
private object NoOpPrimaryAction : () -> Unit {
    override fun invoke() = Unit
}

private object NoOpSecondaryAction : () -> Unit {
    override fun invoke() = Unit
}

private object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
