/*
 * Formats numbers with the separators from DefaultStrings. formatCurrency scales an Int by the
 * configured divisor and calls formatAmount, which sends whole values to formatWhole and all other
 * values to formatDecimal. Both whole-number paths end in formatWithSeparators.
 */
package app.util

import addresssdk.AddressInitiator
import kotlin.math.abs
import strings.DefaultStrings

/**
 * Works on the digits after the dot in Double.toString, so 2.5 has the fraction "5". Fractions are
 * truncated, not rounded.
 */
fun Double.formatDecimal(minDigits: Int, maxDigits: Int): String {
    val decimalSeparator = DefaultStrings.decimalSeparator
    val numberStringList = this
        .toString()
        .split(".")
        .toMutableList()

    // When no digits are required, a ".0" fraction is dropped so that the value goes to
    // formatWhole.
    if (minDigits == 0 && numberStringList.getOrNull(1) == "0") {
        numberStringList.removeAt(1)
    }

    val returnString = if (numberStringList.size == 2) {
        // toInt truncates toward zero, so -0.5 would lose its sign; this prefix restores it as
        // "-0".
        val wholePart = (if (this < 0 && this.toInt() == 0) "-" else "") + this.toInt().formatWithSeparators()
        val decimalPart = numberStringList[1]
        when {
            maxDigits == 0 -> wholePart
            decimalPart.length == minDigits ->
                "$wholePart$decimalSeparator$decimalPart"

            decimalPart.length in (minDigits + 1)..<maxDigits ->
                "$wholePart$decimalSeparator$decimalPart"

            // Cuts the fraction to maxDigits: for example, 3.14159 with maxDigits 2 keeps "14".
            decimalPart.length >= maxDigits ->
                "$wholePart$decimalSeparator${decimalPart.dropLast(decimalPart.length - maxDigits)}"

            else -> {
                // Pads with zeroes up to minDigits: for example, 2.5 with minDigits 2 gives the
                // fraction "50".
                val amountZeroes = minDigits - decimalPart.length
                "$wholePart$decimalSeparator$decimalPart${"0".repeat(amountZeroes)}"
            }
        }
    } else {
        this.formatWhole()
    }
    return returnString
}

fun Double.formatDecimalSafe(minDigits: Int, maxDigits: Int): String {
    return this.formatDecimal(minDigits, maxDigits)
}

/**
 * Like Double.formatAmount, applied after dividing by the currency divisor,
 * with optional currency symbol and a space in front of the currency symbol
 *
 */
fun Int.formatCurrency(
    minDigits: Int = 0,
    maxDigits: Int = 2,
    includeCurrencySymbol: Boolean = false,
    hasSpaceInFrontOfCurrencySymbol: Boolean = false
): String {
    val currencyConfig = AddressInitiator.config().currency()
    // For example, 1250 with a divisor of 100 gives 12.5.
    val amount = this.toDouble() / currencyConfig.divisor
    val amountWithDecimals = amount.formatAmount(minDigits, maxDigits)
    return if (includeCurrencySymbol) {
        if (hasSpaceInFrontOfCurrencySymbol) {
            "$amountWithDecimals ${currencyConfig.symbol}"
        } else {
            "$amountWithDecimals${currencyConfig.symbol}"
        }
    } else {
        amountWithDecimals
    }
}

fun Double.formatAmount(minDigits: Int, maxDigits: Int): String {
    // Whole values ignore minDigits, so 12.0 prints with no decimals.
    val returnString = if (this.isWhole()) {
        this.formatWhole()
    } else {
        this.formatDecimalSafe(minDigits, maxDigits)
    }
    return returnString
}


fun Double.formatWhole(): String = this.toInt().formatWithSeparators()

fun Int.formatWithSeparators(): String {
    val thousandsSeparator = DefaultStrings.thousandsSeparator
    // Groups digits from the right by reversing the string. For example, 1234567 chunks as 765,
    // 432 and 1, then reverses back to 1, 234, 567 joined by the separator.
    val digitsSeparated = "$this"
        .reversed()
        .chunked(3)
        .joinToString(thousandsSeparator)
        .reversed()
    return digitsSeparated
}

fun Double.isWhole(): Boolean = abs(this - this.toInt()) == 0.0
