/*
 * Declares onStart without arguments and onDateSet, which receives day and month integers.
 */
package app.listeners

interface DateSelectionListener {
    fun onStart()
    fun onDateSet(day: Int, month: Int)
}
