/*
 * activate overwrites the stored subscription with a fresh one for the same key and action, and
 * deactivate stops whichever one is stored.
 */
package app.prefs3

import app.prefs2.Subscription

internal fun <T> PrefsListener<T>.activate(): Subscription? {
    subscription = ObservablePrefs?.observeStringWithDefault(prefKey.key, "") { action(this, this) }
    return subscription
}

internal fun <T> PrefsListener<T>.deactivate() = subscription?.deactivate()
