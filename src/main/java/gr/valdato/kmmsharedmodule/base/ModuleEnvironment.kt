/*
 * Process-wide store for the module's Environment, settings, analytics tracker and logger, all
 * assigned together by initialize.
 */
package gr.valdato.kmmsharedmodule.base

object ModuleEnvironment {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException; RestClient reads
     * it while it initializes, so initialize must run before RestClient is first used.
     */
    lateinit var environment: Environment
        private set
    var communicationInterface: AppSettings? = null
        private set
    var firebaseCommunicationInterface: AnalyticsTracker? = null
        private set
    var loggerInterface: Logger? = null
        private set

    fun initialize(
        environment: Environment,
        communicationInterface: AppSettings,
        firebaseCommunicationInterface: AnalyticsTracker,
        loggerInteface: Logger
    ) {
        this.environment = environment
        this.firebaseCommunicationInterface = firebaseCommunicationInterface
        this.loggerInterface = loggerInteface
        this.communicationInterface = communicationInterface
    }
}
