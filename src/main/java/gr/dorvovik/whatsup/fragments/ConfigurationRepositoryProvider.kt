/*
 * Provider lambda that fetches ConfigurationRepository from the Koin container reached through the
 * given ComponentCallbacks, passing the optional qualifier and parameters on each invoke call.
 */
package gr.dorvovik.whatsup.fragments

import android.content.ComponentCallbacks
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConfigurationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoin()
            .get(ConfigurationRepository::class, qualifier, parameters)
    }
}
