package entrypoint

import android.content.Context
import contexts.ApplicationResolver
import entrypoints.EntryPointResolver

/** An util that helps to get entry points through the application context */
object EntryPointFetcher {
    /**
     * Get an entryPoint for the application of the given context.
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // The context is first reduced to its application context, so an activity or view context
        // resolves the same application-scoped entry point.
        return EntryPointResolver.get(
            ApplicationResolver.getApplication(context.applicationContext),
            entryPoint
        )
    }
}
