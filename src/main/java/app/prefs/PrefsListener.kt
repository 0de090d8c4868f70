/*
 * Runs action whenever the string stored under prefKey changes, subscribing in init after
 * BasePrefs has opened storage.
 */
package app.prefs

import app.prefs2.Subscription
import app.prefs3.PrefsKey

public data class PrefsListener<T>(
    public val prefKey: PrefsKey<T>,
    val action: (PrefsListener<T>, PrefsListener<T>) -> Unit
) : BasePrefs() {
    public var handle: Subscription? = null

    init {
        handle = mutablePrefs?.observeString(prefKey.key) {
            action(this, this)
        }
    }
}
