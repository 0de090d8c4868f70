/*
 * Pairs a preference key with a callback and subscribes at construction. Whenever the key's string
 * value changes, the callback runs with the listener as both receiver and argument. The
 * subscription stays null when the preferences are not observable.
 */
package app.prefs3

import app.prefs2.Subscription

class PrefsListener<T> internal constructor(
    val prefKey: PrefsKey<T>, val action: PrefsListener<T>.(PrefsListener<T>) -> Unit
): PrefsHolder() {
    internal var subscription: Subscription? =
        ObservablePrefs?.observeStringWithDefault(prefKey.key, "") { action(this, this) }

    override fun hashCode(): Int {
        var result = prefKey.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    /**
     * Equality ignores subscription, so an active and a deactivated listener with the same key and
     * action compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefsListener<*>) return false

        if (prefKey != other.prefKey) return false
        return action == other.action
    }

    override fun toString(): String = "PrefsListener(prefKey=$prefKey, action=$action)"
}
