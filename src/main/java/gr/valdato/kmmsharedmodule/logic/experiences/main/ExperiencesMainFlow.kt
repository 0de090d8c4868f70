/*
 * Defines the navigation results a screen can emit. Each case is either a plain object or a data
 * class that carries a nullable id for the target screen.
 */
package gr.valdato.kmmsharedmodule.logic.experiences.main

sealed class ExperiencesMainFlow {
    data object GoBack: ExperiencesMainFlow()

    data object GoToCouponsHistory: ExperiencesMainFlow()

    data object GoToBoxExclusiveOffer: ExperiencesMainFlow()

    /**
     * Every id is a nullable var, so a receiver must handle null before using it.
     */
    data class GoToEventDashboard(
        var eventDashBoardId: Int?
    ): ExperiencesMainFlow()

    data class GoToContest(
        var experienceId: Int?
    ): ExperiencesMainFlow()

    data class GoToVideo(
        var experienceId: Int?
    ): ExperiencesMainFlow()

    data class GoToThirdPartyCoupon(
        var experienceId: Int?
    ): ExperiencesMainFlow()

    data class GoToDealForYou(
        var experienceId: Int?
    ): ExperiencesMainFlow()

}
