/*
 * Holds the theme's size constants, namely corner radii, button height and border width, and
 * dialog maximum width, as one value object. Equality, hashing and the string form cover all nine
 * values. That includes the private large radius, which callers cannot read but which still makes
 * two instances differ.
 */
package box.theme

import androidx.compose.ui.unit.Dp

class BoxVariables(
    val radiusFull: Dp,
    private val radiusLarge: Dp,
    val radiusRegular: Dp,
    val radiusMedium: Dp,
    val radiusSmall: Dp,
    val radiusExtraSmall: Dp,
    val buttonHeight : Dp,
    val buttonBorderWidth : Dp,
    val dialogBSMaxWidth : Dp,
) {
    /**
     * Returns false at the first differing size; it checks the same nine fields as hashCode, which
     * keeps equal instances hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxVariables) return false
        if (radiusFull != other.radiusFull) return false
        if (radiusLarge != other.radiusLarge) return false
        if (radiusRegular != other.radiusRegular) return false
        if (radiusMedium != other.radiusMedium) return false
        if (radiusSmall != other.radiusSmall) return false
        if (radiusExtraSmall != other.radiusExtraSmall) return false
        if (buttonHeight != other.buttonHeight) return false
        if (buttonBorderWidth != other.buttonBorderWidth) return false
        if (dialogBSMaxWidth != other.dialogBSMaxWidth) return false

        return true
    }

    /**
     * Uses result = 31 * result + next, so for the first two sizes the partial value is 31 *
     * hash(radiusFull) + hash(radiusLarge); swapping values between fields usually changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = radiusFull.hashCode()
        result = 31 * result + radiusLarge.hashCode()
        result = 31 * result + radiusRegular.hashCode()
        result = 31 * result + radiusMedium.hashCode()
        result = 31 * result + radiusSmall.hashCode()
        result = 31 * result + radiusExtraSmall.hashCode()
        result = 31 * result + buttonHeight.hashCode()
        result = 31 * result + buttonBorderWidth.hashCode()
        result = 31 * result + dialogBSMaxWidth.hashCode()

        return result
    }
    /**
     * The output includes radiusLarge, so logged text shows the value that the property keeps
     * private.
     */
    override fun toString(): String {

        return "BOXVariables(" +
                "radiusFull=$radiusFull, " +
                "radiusLarge=$radiusLarge, " +
                "radiusRegular=$radiusRegular, " +
                "radiusMedium=$radiusMedium, " +
                "radiusSmall=$radiusSmall, " +
                "radiusExtraSmall=$radiusExtraSmall, " +
                "buttonHeight=$buttonHeight," +
                " buttonBorderWidth=$buttonBorderWidth," +
                " dialogBSMaxWidth=$dialogBSMaxWidth" +
                ")"
        }
}
