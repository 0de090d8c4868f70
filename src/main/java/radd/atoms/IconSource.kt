/*
 * Holds one icon origin, either a drawable resource id or a vector, plus an optional tint and
 * description. Each constructor sets exactly one origin and leaves the other null, and readers
 * test which one is present.
 */
package radd.atoms

import androidx.compose.ui.graphics.vector.ImageVector
import app.shadow.ColorValue

class IconSource {

    /**
     * Private setters fix the origin and tint once the constructor runs.
     */
    var drawableRes: Int? = null
        private set
    var imageVector: ImageVector? = null
        private set
    var tint: ColorValue? = null
        private set
    /**
     * Unlike the other fields, the description stays publicly writable after construction.
     */
    var contentDescription: String? = null

    constructor(drawableRes: Int, tint: ColorValue? = null, contentDescription: String? = null) {
        this.drawableRes = drawableRes
        this.tint = tint
        this.contentDescription = contentDescription
    }

    constructor(imageVector: ImageVector, tint: ColorValue? = null, contentDescription: String? = null) {
        this.imageVector = imageVector
        this.tint = tint
        this.contentDescription = contentDescription
    }
}
