/*
 * Holds the source and styling of a button icon, where each constructor fills at most one source:
 * a drawable resource id, a url with an optional placeholder and load-state callback, an
 * ImageVector, or none when only a background is given. The source and background fields have
 * private setters, so after construction at most one source is non-null and the rest stay null.
 * tint and contentDescription keep public setters and can be changed later.
 */
package radd.atoms

import androidx.compose.ui.graphics.vector.ImageVector
import coil.compose.AsyncImagePainter
import app.shadow.BadgeItem
import app.shadow.ColorValue

class ButtonIcon {
    var drawableRes: Int? = null
        private set
    var imageVector: ImageVector? = null
        private set
    var url: String? = null
        private set
    var placeholder: Int? = null
        private set
    /**
     * Set only by the url constructor; it receives Coil's AsyncImagePainter.State values.
     */
    var onState: ((AsyncImagePainter.State) -> Unit)? = null
        private set
    var background: List<BadgeItem>? = null
        private set
    var tint: ColorValue? = null
    var contentDescription: String? = null

    constructor(
        drawableRes: Int,
        background: List<BadgeItem>? = null,
        tint: ColorValue? = null,
        contentDescription: String? = null
    ) {
        this.drawableRes = drawableRes
        this.background = background
        this.tint = tint
        this.contentDescription = contentDescription
    }

    constructor(
        url: String,
        placeholder: Int? = null,
        onState: ((AsyncImagePainter.State) -> Unit)? = null,
        background: List<BadgeItem>? = null,
        tint: ColorValue? = null,
        contentDescription: String? = null
    ) {
        this.url = url
        this.placeholder = placeholder
        this.onState = onState
        this.background = background
        this.tint = tint
        this.contentDescription = contentDescription
    }

    constructor(
        imageVector: ImageVector,
        background: List<BadgeItem>? = null,
        tint: ColorValue? = null,
        contentDescription: String? = null
    ) {
        this.imageVector = imageVector
        this.background = background
        this.tint = tint
        this.contentDescription = contentDescription
    }

    /**
     * Requires a non-null background and leaves every source and the tint null.
     */
    constructor(
        background: List<BadgeItem>,
        contentDescription: String? = null
    ) {
        this.background = background
        this.contentDescription = contentDescription
    }
}
