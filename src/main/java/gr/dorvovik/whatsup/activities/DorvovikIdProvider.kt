package gr.dorvovik.whatsup.activities

import android.content.ComponentCallbacks
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a DorvovikIdManager from the container tied to the given component callbacks each time
 * it is invoked, using the optional qualifier and parameters.
 */
class DorvovikIdProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DorvovikIdManager {
    override fun invoke(): DorvovikIdManager =
        callbacks.getKoin().get(DorvovikIdManager::class, qualifier, parameters)
}
