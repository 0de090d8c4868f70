/*
 * Describes a map pin either by a ready drawable or by an image URL with an optional forced size.
 */
package app.map

import android.graphics.drawable.Drawable

class MapPin(private var pinDrawable: Drawable?) {

    constructor(pinUrl: String?, forcedSize: Size? = null) : this(null as Drawable?) {
        this.url = pinUrl
        this.size = forcedSize
    }

    private var size: Size? = null
    private var url: String? = null

    data class Size(private val width: Int, private val height: Int)
}
