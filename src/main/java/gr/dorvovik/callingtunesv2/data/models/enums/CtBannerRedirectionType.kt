package gr.dorvovik.callingtunesv2.data.models.enums

/**
 * To identify the type of banner redirection
 */
enum class CtBannerRedirectionType(val title: String) {
    /**
     * The title carries the redirection type as a string, one per constant.
     */
    TO_CATEGORY("toCategory"),
    TO_PLAYLIST("toPlaylist"),
    TO_PAGE("toPlaylistByLandingPage")
}
