/*
 * Formats numbers for display: whole values print without decimals, others with two decimals and a
 * comma; null gives an empty string.
 */
package app.chat.util

import java.util.Locale

fun Double?.formatDouble(): String {
    return this?.let { number ->
        if (number % 1 == 0.0) {
            number.toInt().toString()
        } else {
            // For example, 5.0 gives "5" and 3.456 gives "3,46".
            String.format(Locale.ITALIAN, "%.2f", number).replace(".", ",")
        }
    }.orEmpty()
}

fun String?.formatNumericString(): String {
    return this?.let { value ->
        val number = value.toDoubleOrNull()
        number?.let {
            if (it % 1 == 0.0) {
                it.toInt().toString()
            } else {
                String.format(Locale.ITALIAN,"%.2f", it).replace(".", ",")
            }
        } ?: value
    }.orEmpty()
}

fun String?.isZeroString(): Boolean {
    // Matches "0", "0.0" and "0,00" but not "", "00" or "0.".
    return this.orEmpty().replace(",", ".").matches(Regex("^0(\\.0+)?$"))
}
