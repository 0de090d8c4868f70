/*
 * Keeps preferences in a process-local hash map. Each getter casts the stored value, so reading a
 * key through the other type's getter throws ClassCastException.
 */
package app.util

object InMemoryPreferenceStore : PreferenceStore {
    private val memory = hashMapOf<String, Any>()

    override fun getString(key: String): String? = memory[key] as String?
    override fun putBoolean(key: String, value: Boolean) {
        memory[key] = value
    }

    override fun getBoolean(key: String): Boolean? = memory[key] as Boolean?
    override fun clear() = memory.clear()
    override fun putString(key: String, value: String) {
        memory[key] = value
    }
}
