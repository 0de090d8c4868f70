/*
 * Returns the receiver when the flag is true, otherwise null.
 */
package app.util

fun <T> T.valueIf(flag: Boolean): T? = if (flag.not()) null else this
