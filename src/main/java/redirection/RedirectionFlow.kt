package redirection

/** Where the package video screen's button leads: the package's web view or its own screen. */
enum class RedirectionFlow {
    WEBVIEW,
    INPACKAGE
}
