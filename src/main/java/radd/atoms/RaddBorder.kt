/*
 * Holds an optional border width and badge color list. Borders are compared by value, so two
 * borders with equal fields are equal and hash alike.
 */
package radd.atoms

import app.shadow.BadgeItem
import androidx.compose.ui.unit.Dp

class RADDBorder(

    val width: Dp? = null,
    val colorList: List<BadgeItem>? = null

) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RADDBorder) return false

        if (width != other.width) return false
        if (colorList != other.colorList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null width or list hashes to 0, so a border with both fields null gives 31 * 0 + 0 =
        // 0.
        var result = width.hashCode()
        result = 31 * result + colorList.hashCode()
        return result
    }

    override fun toString(): String {
        return "RADDBorder(width=$width, colorList=$colorList)"
    }

}

/** The border under the name the screens use. */
typealias RaddBorder = RADDBorder
