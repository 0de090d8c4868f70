/*
 * Names an image by path or URL, or by resource id.
 */
package app.ui.util

sealed class ImageSource {
    data class ImagePath(val path: String) : ImageSource()
    data class ResourceId(val resourceId: Int) : ImageSource()
}
