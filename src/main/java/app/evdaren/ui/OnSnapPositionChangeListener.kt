/*
 * A single-method callback that takes an integer position, so a Kotlin lambda can implement it.
 */
package app.evdaren.ui

fun interface OnSnapPositionChangeListener {
    fun onPositionChanged(position: Int)
}
