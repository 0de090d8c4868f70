/*
 * Holds the backend and configuration URLs with the mock and release switches, and compares
 * instances by all four values, as a data class would.
 */
package gr.valdato.kmmsharedmodule.base

class Environment(val backendUrl: String, val configurationUrl: String, val useMock: Boolean, val releaseMode: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Environment) return false

        if (backendUrl != other.backendUrl) return false
        if (configurationUrl != other.configurationUrl) return false
        if (useMock != other.useMock) return false
        if (releaseMode != other.releaseMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals with the factor 31, so equal
        // environments always produce the same hash.
        var result = backendUrl.hashCode()
        result = 31 * result + configurationUrl.hashCode()
        result = 31 * result + useMock.hashCode()
        result = 31 * result + releaseMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "Environment(backendUrl=$backendUrl, configurationUrl=$configurationUrl, useMock=$useMock, releaseMode=$releaseMode)"
    }
}
