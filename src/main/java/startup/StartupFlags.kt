/*
 * Holds a process-wide initialized flag that markInitialized turns on.
 */
package startup

object StartupFlags {

    private val className = StartupFlags::class.java.canonicalName

    private var initialized = false

    fun markInitialized() {
        initialized = true
    }
}
