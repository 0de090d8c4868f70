/*
 * Holds what StyledImage needs to draw one image: a source, an optional background list, a tint
 * and a content description. Every property has a private setter, so values are fixed at
 * construction. Each constructor fills in one kind of source and leaves the others null.
 * StyledImage checks url first, then imageVector, then drawableRes.
 */
package box.ui.atoms

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector
import coil.compose.AsyncImagePainter
import app.box.draw.BoxBackground
import app.box.draw.BoxColor

public class ImageConfig {
    public var url: String? = null
        private set
    public var placeholder: Int? = null
        private set
    public var onState: ((AsyncImagePainter.State) -> Unit)? = null
        private set
    public var drawableRes: Int? = null
        private set
    public var imageVector: ImageVector? = null
        private set
    public var background: List<BoxBackground>? = null
        private set
    public var tint: BoxColor? = null
        private set
    public var contentDescription: String? = null
        private set

    /**
     * Only this constructor sets placeholder and onState, and StyledImage uses them only in its
     * URL branches. url may be null here, which leaves the config with no source at all.
     */
    public constructor(
        url: String?,
        @DrawableRes
        placeholder: Int? = null,
        onState: ((AsyncImagePainter.State) -> Unit)? = null,
        background: List<BoxBackground>? = null,
        tint: BoxColor? = null,
        contentDescription: String? = null,
    ) {
        this.url = url
        this.placeholder = placeholder
        this.onState = onState
        this.background = background
        this.tint = tint
        this.contentDescription = contentDescription
    }

    /**
     * Calling ImageConfig with an Int resolves here rather than to the String? constructor;
     * NavButton relies on this.
     */
    public constructor(
        @DrawableRes drawableRes: Int,
        background: List<BoxBackground>? = null,
        tint: BoxColor? = null,
        contentDescription: String? = null,
    ) {
        this.drawableRes = drawableRes
        this.background = background
        this.tint = tint
        this.contentDescription = contentDescription
    }

    public constructor(
        imageVector: ImageVector,
        background: List<BoxBackground>? = null,
        tint: BoxColor? = null,
        contentDescription: String? = null,
    ) {
        this.imageVector = imageVector
        this.background = background
        this.tint = tint
        this.contentDescription = contentDescription
    }

    /**
     * Sets no image source, so StyledImage matches none of its branches and composes no image for
     * such a config.
     */
    public constructor(
        background: List<BoxBackground>,
        contentDescription: String? = null,
    ) {
        this.background = background
        this.contentDescription = contentDescription
    }
}
