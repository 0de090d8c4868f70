/*
 * Holds one process-wide UserSession, null until setCommunicationInterface is called; each later
 * call replaces it.
 */
package gr.valdato.kmmsharedmodule.base

object ApiCommunicationHolder {
    var communicationInterface: UserSession? = null
        private set

    fun setCommunicationInterface(communicationInterface: UserSession) {
        this.communicationInterface = communicationInterface
    }
}
