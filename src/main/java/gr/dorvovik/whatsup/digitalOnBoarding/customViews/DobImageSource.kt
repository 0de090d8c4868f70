/*
 * Describes an image as a drawable id, a URL or an ImageVector, plus an optional tint and
 * accessibility text, and DobImage reads it to decide what to draw. Each constructor fills one
 * kind of source, and the private setters keep the fields fixed after construction.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import java.io.Serializable

// =============================================================================
// Shared primitives
// =============================================================================

class DobImageSource : Serializable {
    var url: String? = null
        private set

    @DrawableRes
    var resourceId: Int? = null
        private set

    var imageVector: ImageVector? = null
        private set

    var tint: Color? = null
        private set

    var contentDescription: String? = null
        private set

    /**
     * Each typed constructor leaves the other two source fields null, and DobImage's branch choice
     * depends on this.
     */
    constructor(
        @DrawableRes resourceId: Int,
        tint: Color? = null,
        contentDescription: String? = null,
    ) {
        this.resourceId = resourceId
        this.tint = tint
        this.contentDescription = contentDescription
    }

    constructor(
        url: String,
        tint: Color? = null,
        contentDescription: String? = null,
    ) {
        this.url = url
        this.tint = tint
        this.contentDescription = contentDescription
    }

    constructor(
        imageVector: ImageVector,
        tint: Color? = null,
        contentDescription: String? = null,
    ) {
        this.imageVector = imageVector
        this.tint = tint
        this.contentDescription = contentDescription
    }

    /**
     * This sets no image field at all, so DobImage matches neither of its branches and draws
     * nothing.
     */
    constructor(
        contentDescription: String? = null,
    ) {
        this.contentDescription = contentDescription
    }
}
