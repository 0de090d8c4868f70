package gr.valdato.kmmsharedmodule.logic.dorvovikTv

/**
 * One-off navigation and clipboard events, separate from the persistent state.
 */
sealed class CouponsHistoryFlow {
    // Flow when the user goes back
    data object GoBack: CouponsHistoryFlow()
    // Flow to copy a coupon code to the clipboard
    data class CopyCodeToClipboard(val code: String): CouponsHistoryFlow()
    // Flow to open the coupon details
    data class GoToDetails(var experienceId: Int?): CouponsHistoryFlow()
}
