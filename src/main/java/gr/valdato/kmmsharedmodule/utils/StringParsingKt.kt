package gr.valdato.kmmsharedmodule.utils

import app.resources.DateParser

/**
 * Extension function to parse a String as a date and return its timestamp.
 *
 * @param pattern The format of the date string. This should be a pattern, such as "dd/MM/yyyy".
 * @return The timestamp, or null.
 */
fun String?.parseDate(pattern: String = "dd/MM/yyyy"): Long? {
    // Null input yields null without calling the parser.
    return this?.let { DateParser.parseDate(it, pattern) }
}

fun String?.parseFileSize(): Pair<String, String>? {
    // Takes the first number followed by GB or MB, e.g. "Size 1.5 GB" gives ("1.5", "GB"); other
    // units give null.
    val regex = Regex("([\\d.]+)\\s*(GB|MB)")
    val matchResult = this?.let { regex.find(it) }

    return matchResult?.destructured?.let { (sizeValue, sizeUnit) ->
        sizeValue to sizeUnit }
}

fun String?.formatPrice(): String {
    // Null gives an empty string; non-numeric text is returned unchanged.
    var newValue = this ?: return ""

    newValue.toDoubleOrNull()?.let{
        // Whole values drop decimals, e.g. "12.0" becomes "12".
        if (it.rem(1) == 0.0) {
            newValue = it.toInt().toString()
        }
        else {
            val parts: List<String> = it.toString().split(".")
            val prefix: String = parts[0]
            // Two decimal digits with a comma are kept, padded or cut, e.g. "3.5" becomes "3,50"
            // and "3.456" becomes "3,45".
            var suffix: String = if (1 <= parts.lastIndex) parts[1] else "00"
            suffix = suffix.take(2).padEnd(2, '0')
            newValue = "$prefix,$suffix"
        }
    }

    return newValue
}

fun String?.trimZeroDecimals(): String {
    if (this == null)
        return ""

    // Only the first digit after the dot is looked at, e.g. "2.0" gives "2", "2.57" gives "2.5".
    val index = this.indexOf(".")
    if (index == -1)
        return this

    val prefix: String = this.substring(0, index)
    // A trailing dot, as in "5.", leaves this empty.
    val postfix: String = this.substring(index + 1).take(1)

    if (postfix == "0")
        return prefix

    return "$prefix.$postfix"
}

fun String.parsePercent(): Double {
    val regex = Regex("^(\\d+(\\.\\d+)?)%$")
    return this.let {
        // Accepts only a plain non-negative number followed by %, e.g. "12.5%" gives 12.5;
        // anything else gives 0.0.
        regex.find(it)?.groupValues?.get(1)?.toDoubleOrNull() ?: run { 0.0 }
    }
}

fun String?.isNotNoneNotEmpty(): Boolean {
    // False for null, empty and any casing of "None".
    return this?.isNotEmpty() == true && !this.equals("None", ignoreCase = true)
}

fun String.isPercent(): Boolean {
    val regex = Regex("^(\\d+(\\.\\d+)?)%$")
    return this.matches(regex)
}

fun String.isNumeric(): Boolean {
    val regex = Regex("^\\d+(\\.\\d+)?$") // matches both integers and floats
    return this.matches(regex)
}


fun String?.isZero(): Boolean {
    // Accepts a comma as decimal mark, e.g. "0,00" is zero; null and "" are not.
    return (this ?: "").replace(",", ".").matches(Regex("^0(\\.0+)?$"))
}

fun String?.parseIntOrNull(): Int? {
    return try {
        // Fractions are truncated toward zero, e.g. "3,9" gives 3; non-numeric or null gives null.
        this?.replace(",", ".")?.toDoubleOrNull()?.toInt()
    } catch (_: NumberFormatException) {
        null
    }
}

fun String?.isYes(): Boolean {
    if (this == null) return false
    return this.equals("yes", ignoreCase = true)
}
