/*
 * Holds one process-wide RemoteConfig, null until setCommunicationInterface is called; each later
 * call replaces it.
 */
package gr.valdato.kmmsharedmodule.base

object AnalyticsCommunicationHolder {
    var communicationInterface: RemoteConfig? = null
        private set

    fun setCommunicationInterface(communicationInterface: RemoteConfig) {
        this.communicationInterface = communicationInterface
    }
}
