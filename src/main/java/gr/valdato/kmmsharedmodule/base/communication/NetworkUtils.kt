/*
 * Reports network availability; isNetworkAvailable always returns NETWORK_AVAILABLE, which is
 * true, through a private getter.
 */
package gr.valdato.kmmsharedmodule.base.communication

class NetworkUtils {

    companion object {
        const val NETWORK_AVAILABLE = true
    }

    fun isNetworkAvailable(): Boolean {
        return isNetworkAvailableValue
    }

    fun setNetworkAvailable(value: Boolean) {
    }

    private val isNetworkAvailableValue: Boolean
        get() {
            return NETWORK_AVAILABLE
        }
}
