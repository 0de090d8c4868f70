package link

/** Supported redirection types in this app. */
enum class LinkType(val id: String) {
    /**
     * The id strings are kept as written, including spaces and hyphens, so they must match
     * exactly.
     */
    IN_APP_URL("In-AppUrl"),
    DEEPLINK("Deeplink"),
    EXTERNAL_URL("ExternalUrl"),
    DETAIL_PAGE("Detail Page");
}
