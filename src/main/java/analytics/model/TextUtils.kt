/*
 * Gives small string helpers: wrapping a string resource as a display description, comparing
 * dotted version strings numerically, and dropping trailing zeros from numeric text.
 */
package analytics.model

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

fun toStringDesc(stringRes: StringResource): StringDesc = StringDesc.Resource(stringRes)

fun String.isVersionAtMost(currentVersion: String): Boolean {
    val thisParts = this.split(".")
    val currentParts = currentVersion.split(".")

    val length = maxOf(thisParts.size, currentParts.size)
    for (i in 0 until length) {
        // Missing or non-numeric parts count as 0, so "4.5" against "4.5.0" compares equal and
        // returns true.
        val v1 = thisParts.getOrNull(i)?.toIntOrNull() ?: 0
        val v2 = currentParts.getOrNull(i)?.toIntOrNull() ?: 0
        if (v1 > v2) return false
        if (v1 < v2) return true
    }
    return true
}

fun String.trimTrailingZeros(): String {
    val number = this.toDoubleOrNull() ?: return this

    // Whole values drop the decimal, so "5.0" becomes "5"; otherwise "2.50" parses to 2.5 and
    // prints "2.5"; non-numbers return unchanged.
    return if (number.toLong().toDouble() == number) {
        number.toLong().toString()
    } else {
        number.toString()
            .trimEnd('0')
            .trimEnd('.')
    }
}
