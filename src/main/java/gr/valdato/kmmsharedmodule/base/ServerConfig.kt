/*
 * Exposes the backend and configuration URLs of an environment. create takes the environment from
 * ModuleEnvironment.environment.
 */
package gr.valdato.kmmsharedmodule.base

class ServerConfig(private val environment: Environment) {
    val backendUrl: String = environment.backendUrl
    val configurationUrl: String = environment.configurationUrl

    companion object {
        fun create() = ServerConfig(
            environment = ModuleEnvironment.environment
        )
    }
}
