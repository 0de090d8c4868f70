/*
 * Renders the one-time code entry screen, driven entirely by the view state that observeState
 * reads from FenvaToViewModel; navigation events from the view model reach the caller through
 * callbacks. The four-slot code input keeps its own local state, and every edit is forwarded to
 * the view model, which decides when continuing is allowed. SetFooter owns a local countdown that
 * ticks down once per second while the view model reports the timer as running. It also receives a
 * resend callback that clears the local input before the view model is told to resend. An error
 * dialog and a loading overlay are drawn over the layout whenever the state asks for them.
 */
package fenvato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.tabs.TitleRow
import app.tabs.AlertDialogModel

import otp.input.OtpInput
import otp.input.OtpInputItemModel
import otp.input.OtpInputProps

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewState

import kotlinx.coroutines.delay

import app.shadow.BadgeItem
import app.shadow.PaddingValues

import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog

import app.theme2.Dimens
import app.theme2.Typography

import app.util3.StorePackageHelper

import ui.containers.RADDColumn
import ui.containers.RADDRow

import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter

import app.ui.button2.ButtonVariant

@Composable
fun FenvaToScreen(
    viewModel: FenvaToViewModel,
    callbacks: (FenvaToFlow) -> Unit
) {
    watchEvents(viewModel, callbacks)
    val state = observeState(viewModel, initialState = FenvaToViewState())
    // Four empty items give the input four digit slots. The input is held here rather than in the
    // view model so the footer's resend action can reset it.
    val otpState = remember {
        mutableStateOf(
            OtpInputProps(
                inputItems = listOf(
                    OtpInputItemModel(),
                    OtpInputItemModel(),
                    OtpInputItemModel(),
                    OtpInputItemModel()
                )
            )
        )
    }

    RADDColumn(
        Modifier.fillMaxSize(),
        arrayListOf(BadgeItem(DSQApplication.colors().backgroundColor())),
        padding = PaddingValues(Dimens.pagePadding)
    ) {
        // Only the close button does anything; the navigation click is a no-op.
        TitleRow(
            model = AlertDialogModel(
                title = state.value?.pageTitle,
                showCloseButton = true
            ),
            onTrailingClick = { viewModel.onCloseClicked() },
            onNavigationClick = {}
        )
        // The weight makes this column take the remaining height, which keeps the footer at the
        // bottom.
        RADDColumn(
            Modifier.weight(1f),
            spacing = Dimens.pagePadding,
            padding = PaddingValues(Dimens.sectionPadding)
        ) {
            // The description is shown only when it is non-null and non-empty, so the empty
            // fallback below is never actually rendered.
            if (state.value?.pageDescription?.isNotEmpty() == true) {
                HtmlText(
                    html = state.value?.pageDescription ?: "",
                    textStyle = Typography.heading2.textStyle,
                    color = DSQApplication.colors().textColor().color,
                )
            }
            RADDRow(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OtpInput(
                    Modifier.fillMaxWidth(),
                    otpState,
                    onValueChange = { viewModel.onOtpFieldChanged(it) }
                )
            }
        }
        SetFooter(state.value, viewModel) {
            // Clear the entered code before a new one is requested
            otpState.value = OtpInputProps(
                inputItems = listOf(
                    OtpInputItemModel(),
                    OtpInputItemModel(),
                    OtpInputItemModel(),
                    OtpInputItemModel()
                )
            )
            // The view model's copy of the code is cleared too, so its eligibility check matches
            // the now-empty input.
            viewModel.onOtpFieldChanged("")
        }
    }
    // When the error has no title or message, generic string resources are used instead; both
    // dismissing and pressing OK call onDialogDismiss.
    if (state.value?.errorMessage != null) {
        WuDialog(
            dismissRequest = { viewModel.onDialogDismiss() },
            title = state.value?.errorMessage?.errorTitle ?: DSQApplication.getAppContext().getString(R.string.sth_gone_wrong_title_lower_case),
            message = state.value?.errorMessage?.errorMessage ?: DSQApplication.getAppContext().getString(R.string.try_again_later),
            rightButtonText = DSQApplication.getAppContext().getString(R.string.ok),
            rightButtonClick = { viewModel.onDialogDismiss() },
            leftButtonClick = {},
        )
    }
    PrimitiveLoader(state.value?.isLoading == true)
}

/**
 * Formats seconds as minutes and zero-padded seconds, so 125 becomes "2:05"; zero or negative
 * input yields the expired text.
 */
private fun formatTimeLeft(timeLeft: Int): String {
    return if (timeLeft > 0) {
        DSQApplication.getAppContext().getString(R.string.cid_otp_valid_for, "${timeLeft / 60}:${String.format("%02d", timeLeft % 60)}")
    } else {
        DSQApplication.getAppContext().getString(R.string.cid_otp_expired)

    }
}
@Composable
private fun SetFooter(
    state: FenvaToViewState?,
    viewModel: FenvaToViewModel,
    onResend: () -> Unit
) {
    // The button stays disabled while the state is null.
    val continueButton = ButtonElements(
        buttonText = state?.mainButtonText,
        buttonEnabled = state?.isEligibleToContinue ?: false,
        ignoreFooterState = true
    )

    val resendButton = ButtonElements(
        buttonText = state?.resendButtonText,
        buttonType = ButtonVariant.Tertiary,
        ignoreFooterState = true
    )
    // Remembered only once, so the first state sets the starting time (180 seconds if the state is
    // null); later countdown values arrive only through the reset in the effect.
    var timerState by remember {
        mutableStateOf(
            TimerState(
                isRunning = state?.isTimerRunning,
                timeLeft = state?.timerForCountdown ?: 180
            )
        )
    }
    // This runs on every recomposition. A change in isRunning alters the effect key and restarts
    // the countdown.
    timerState = timerState.copy(isRunning = state?.isTimerRunning)

    // Counts down one second per run while the timer is active
    LaunchedEffect(timerState) {
        // Each decrement creates a new key, which relaunches the effect and chains one-second
        // ticks, for example from 180 down to 0; it stops once timeLeft is no longer above zero.
        if (timerState.isRunning == true && timerState.timeLeft > 0) {
            delay(1000)
            timerState = timerState.copy(timeLeft = timerState.timeLeft - 1)
        }
        // While the view model reports the timer as stopped, timeLeft is reset to the state's
        // countdown value so the next run starts fresh.
        if (state != null && !state.isTimerRunning) {
            timerState = timerState.copy(timeLeft = state.timerForCountdown)
        }
    }
    // The countdown text appears only when isEligibleToContinue is exactly false. On resend, the
    // local input is cleared before the view model is notified.
    StickyFooter(
        eligibilityState = StorePackageHelper.toFooterState(state?.footerState),
        descriptionSectionElements = BasicDescriptionSectionElements(
            descriptionText = if (state?.isEligibleToContinue == false) formatTimeLeft(timerState.timeLeft) else null
        ),

        buttonElements = continueButton,
        secondButtonElements = resendButton,
        onMainButtonClicked = {
            viewModel.onContinueClicked()
        },
        buttonSecondaryOnClick = {
            onResend()
            viewModel.onResendClicked()
        }
    )
}
