package components

import gr.valdato.kmmsharedmodule.base.KmmSharedContext

/**
 * Builds the component that the shared module's Koin module holds: its shared context.
 */
class SharedComponentFactory {
    fun create(): KmmSharedContext = KmmSharedContext
}
