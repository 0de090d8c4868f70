/*
 * Chooses the in-memory store when the flag is enabled and the shared-preference store otherwise;
 * the flag starts false.
 */
package app.util

object StorageSelector {
    private var enabled = false

    val isEnabled: Boolean
        get() = enabled

    fun preferenceStore(): PreferenceStore {
        return if (enabled) InMemoryPreferenceStore else SharedPreferenceStore
    }

}
