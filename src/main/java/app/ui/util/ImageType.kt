package app.ui.util

/**
 * Lists the supported image formats and the extension each appends.
 */
enum class ImageType(val extension: String) { PNG("png"), JPEG("jpeg") }
