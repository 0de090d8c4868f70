/*
 * Defaults a nullable Boolean to false or to true when it is null.
 */
package app.util

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true
