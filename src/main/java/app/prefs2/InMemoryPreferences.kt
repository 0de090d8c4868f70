/*
 * Keeps preferences in a mutable map and notifies observers synchronously after every write,
 * removal or clear. Each observer is a closure in one shared listener list, and every mutation
 * runs all of them. Each closure compares its key's current value with the last value it saw, so
 * only observers of a changed key fire. Subscriptions deactivate by removing their closure from
 * that same list.
 */
package app.prefs2

/**
 * The given map becomes the store itself, so changes made directly through it are not notified.
 */
class InMemoryPreferences(delegate: MutableMap<String, Any?> = mutableMapOf()) : ObservablePreferences {

    private val store = delegate

    constructor(vararg items: Pair<String, Any?>) : this(mutableMapOf(*items))

    private val listeners = mutableListOf<() -> Unit>()

    class ListenerSubscription(private val listeners: MutableList<() -> Unit>, private val listener: () -> Unit) : Subscription {
        override fun deactivate() {
            listeners.remove(listener)
        }
    }

    private fun notifyListeners() {
        // Iterates a copy of the list, so a listener may deactivate its own subscription, or add
        // a new one, during notification.
        listeners.toList().forEach {
            it.invoke()
        }
    }

    override fun getBoolean(key: String): Boolean? {
        // A value of another type reads as null, like a missing key.
        return store[key] as? Boolean
    }

    override fun getString(key: String): String? {
        return store[key] as? String
    }

    // Runs callback whenever the value stored under key changes.
    private fun observe(key: String, callback: () -> Unit): Subscription {

        // The baseline is taken at registration. For example, with "a" stored, putString(key, "a")
        // fires nothing and a later putString(key, "b") fires once.
        var prev = store[key]
        val listener = {
            val current = store[key]
            if(prev != current){
                callback.invoke()
                // Updated only after the callback returns, so a write made from inside the
                // callback compares against the old value.
                prev = current
            }
        }
        listeners += listener
        return ListenerSubscription(listeners, listener)
    }

    override fun observeString(key: String, callback: (String?) -> Unit): Subscription {
        return observe(key){
            callback.invoke(getString(key))
        }
    }

    override fun clear() {
        // Every listener runs, but only those whose key held a value report the change to null.
        store.clear()
        notifyListeners()
    }

    override fun observeStringWithDefault(key: String, defaultValue: String, callback: (String) -> Unit): Subscription {
        return observe(key){
            callback.invoke(getStringOrDefault(key, defaultValue))
        }
    }

    fun getStringOrDefault(key: String, defaultValue: String): String {
        return store[key] as? String ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        store[key] = value
        notifyListeners()
    }

    override fun putString(key: String, value: String) {
        store[key] = value
        notifyListeners()
    }

    override fun remove(key: String) {
        store.remove(key)
        notifyListeners()
    }
}
