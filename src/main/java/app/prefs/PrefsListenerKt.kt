/*
 * Lets callers pause a PrefsListener and resubscribe it, storing the new subscription in handle.
 */
package app.prefs

import app.prefs2.Subscription

fun <T> PrefsListener<T>.deactivate(): Unit? = handle?.deactivate()

fun <T> PrefsListener<T>.activate(): Subscription? {
    handle = mutablePrefs?.observeString(prefKey.key) {
        action.invoke(this, this,)
    }
    return handle
}
