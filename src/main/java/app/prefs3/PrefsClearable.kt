/*
 * Contract for anything whose state can be wiped with one clear call.
 */
package app.prefs3

interface PrefsClearable {
    fun clear()
}
