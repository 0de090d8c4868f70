/*
 * Immutable snapshot the OTP screen renders, with every field defaulted so an empty constructor
 * gives a usable initial state.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView

import gr.valdato.kmmsharedmodule.base.ErrorInfo
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * A fresh state starts with the countdown already running from 180, the continue button disabled
 * and no error.
 */
data class FenvaToViewState(
    val isLoading: Boolean = false,
    val pageTitle: String? = null,
    val pageDescription: String? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val isEligibleToContinue: Boolean = false,
    val mainButtonText: String? = null,
    val resendButtonText: String? = null,
    val errorMessage: ErrorInfo? = null,
    val timerForCountdown: Int = 180,
    val isTimerRunning: Boolean = true,
)
