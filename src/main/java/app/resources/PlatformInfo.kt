package app.resources

/**
 * The platform this build of the shared module runs on.
 */
class PlatformInfo {
    fun getPlatform(): Platform = Platform.Android
}
