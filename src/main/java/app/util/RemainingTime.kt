/*
 * Holds a countdown in whole days, hours and minutes, as built by remainingUntil.
 */
package app.util

data class RemainingTime(
    val days: Int,
    val hours: Int,
    val minutes: Int,
)
