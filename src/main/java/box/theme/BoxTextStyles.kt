/*
 * Groups eleven named text styles into one theme object with value semantics. Equality, hashing
 * and the string form each cover all eleven fields in declaration order. Because it is a plain
 * class with hand-written members, adding a field means updating all three methods together.
 */
package box.theme

import app.box.draw.BoxTextStyle

class BoxTextStyles(
    val titleL: BoxTextStyle,
    val titleM: BoxTextStyle,
    val titleS: BoxTextStyle,
    val subTitle:BoxTextStyle,
    val bodyMBold: BoxTextStyle,
    val bodyL: BoxTextStyle,
    val bodyMRegular: BoxTextStyle,
    val bodySRegular: BoxTextStyle,
    val bodySBold: BoxTextStyle,
    val microCopyRegular: BoxTextStyle,
    val paragraph: BoxTextStyle,
) {
    /**
     * Compares field by field using each BoxTextStyle's own equals and returns false at the first
     * mismatch; it checks the same fields as hashCode, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxTextStyles) return false
        if (titleL != other.titleL) return false
        if (titleM != other.titleM) return false
        if (titleS != other.titleS) return false
        if (subTitle != other.subTitle) return false
        if (bodyMBold != other.bodyMBold) return false
        if (bodyL != other.bodyL) return false
        if (bodyMRegular != other.bodyMRegular) return false
        if (bodySRegular != other.bodySRegular) return false
        if (bodySBold != other.bodySBold) return false
        if (microCopyRegular != other.microCopyRegular) return false
        if (paragraph != other.paragraph) return false

        return true
    }

    /**
     * Folds the field hashes as result = 31 * result + next, so order matters: for the first two
     * fields the partial value is 31 * hash(titleL) + hash(titleM). Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = titleL.hashCode()
        result = 31 * result + titleM.hashCode()
        result = 31 * result + titleS.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + bodyMBold.hashCode()
        result = 31 * result + bodyL.hashCode()
        result = 31 * result + bodyMRegular.hashCode()
        result = 31 * result + bodySRegular.hashCode()
        result = 31 * result + bodySBold.hashCode()
        result = 31 * result + microCopyRegular.hashCode()
        result = 31 * result + paragraph.hashCode()
        return result
    }

    /**
     * Prints every field as name=value, using each style's own string form.
     */
    override fun toString(): String {
        return "BOXTextStyles(" +
                "titleL=$titleL, " +
                "titleM=$titleM, " +
                "titleS=$titleS, " +
                "subTitle=$subTitle, " +
                "bodyMBold=$bodyMBold, " +
                "bodyL=$bodyL, " +
                "bodyMRegular=$bodyMRegular, " +
                "bodySRegular=$bodySRegular, " +
                "bodySBold=$bodySBold," +
                " microCopyRegular=$microCopyRegular," +
                " paragraph=$paragraph" +
                ")"
    }
}
