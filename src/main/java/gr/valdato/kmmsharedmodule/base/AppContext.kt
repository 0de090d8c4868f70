package gr.valdato.kmmsharedmodule.base

import addresssdk.AddressInitiator

/**
 * What the shared module knows of the signed-in user beyond its settings: the coupon campaigns the user takes
 * part in, which decide the third-party experiences shown. The app hands the user in with setUser; until it
 * does there is none.
 */
object AppContext {
    class User(val participationCampaignList: List<String>)

    /**
     * The BOX offer's configuration (JSON), as the app hands it in with setAppConfig (none until then), and
     * the BOX ticket that the address SDK was started with.
     */
    class AppConfig(val boxExclusiveConfig: String?) {
        val accessToken: String? get() = AddressInitiator.authToken()?.token()
    }

    /** The user's number and the Christmas offer's configuration (JSON), as the app hands them in. */
    class Session(val msisdn: String?, val xmasConfigurationJson: String?)

    private var user: User? = null

    private var appConfig = AppConfig(null)

    var userSession: Session? = null

    fun getUser(): User? = user

    fun setUser(user: User?) {
        this.user = user
    }

    fun getAppConfig(): AppConfig? = appConfig

    fun setAppConfig(appConfig: AppConfig) {
        this.appConfig = appConfig
    }
}
