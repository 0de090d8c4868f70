package app.resources

/**
 * The platforms the shared module runs on.
 */
enum class Platform {
    Android,
    iOS
}
