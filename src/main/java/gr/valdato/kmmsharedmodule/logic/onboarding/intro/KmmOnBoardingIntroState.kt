/*
 * Closed set of intro screens: the view model moves from Intro through Terms and Trackers to
 * Completed. The Open states follow text-link clicks, and RootedState follows the intro-button
 * check.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.intro

sealed class KmmOnBoardingIntroState {
    object IntroState: KmmOnBoardingIntroState()
    object TermsState: KmmOnBoardingIntroState()
    object TrackersState: KmmOnBoardingIntroState()
    object CompletedState: KmmOnBoardingIntroState()

    object OpenTermsState: KmmOnBoardingIntroState()
    object OpenTrackersState: KmmOnBoardingIntroState()

    object RootedState: KmmOnBoardingIntroState()
}
