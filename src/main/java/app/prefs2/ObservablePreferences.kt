/*
 * Extends preferences with per-key string observers that return a handle for stopping the
 * callbacks.
 */
package app.prefs2

interface ObservablePreferences : Preferences {

    fun observeString(key: String, callback: (String?) -> Unit): Subscription

    fun observeStringWithDefault(key: String, defaultValue: String, callback: (String) -> Unit): Subscription

}
