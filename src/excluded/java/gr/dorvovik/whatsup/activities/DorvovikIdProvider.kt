package gr.dorvovik.whatsup.activities

import android.content.ComponentCallbacks
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import m60.a_2

/**
 * Resolves a DorvovikIdManager from the container tied to the given component callbacks each time
 * it is invoked, using the optional qualifier and parameters.
 */
class DorvovikIdProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : () -> DorvovikIdManager {
    override fun invoke(): DorvovikIdManager =
        x50.a_2.a(callbacks).e(DorvovikIdManager::class, qualifier, parameters)
}
