package addresssdk

import address.KmmAddress
import address.BoxSDKKmmAsset

/**
 * Entry of the BOX address SDK: the host app hands it, once, what the BOX screens need from it
 * (the user's saved addresses and numbers, a way to save a new address, its BOX ticket, its
 * configuration, and where to log and report events). Until then the screens see no addresses and
 * a staging configuration.
 */
object AddressInitiator {
    private var listener: AddressListener? = null
    private var nameCallback: NameCallback? = null
    private var logger: Logger? = null
    private var dataProvider: AddressDataProvider? = null
    private var authToken: AuthToken? = null
    private var config: InitConfig = InitConfig()

    fun initialize(
        listener: AddressListener,
        nameCallback: NameCallback,
        logger: Logger,
        dataProvider: AddressDataProvider,
        authToken: AuthToken,
        config: InitConfig
    ) {
        this.listener = listener
        this.nameCallback = nameCallback
        this.logger = logger
        this.dataProvider = dataProvider
        this.authToken = authToken
        this.config = config
    }

    fun config(): InitConfig = config

    fun authToken(): AuthToken? = authToken

    fun logger(): Logger? = logger

    fun nameCallback(): NameCallback? = nameCallback

    fun addressHandler(): AddressListener? = listener

    fun getAddresses(): List<KmmAddress> = dataProvider?.getAddresses().orEmpty()

    fun getAssets(): List<BoxSDKKmmAsset> = dataProvider?.getAssets().orEmpty()

    /** Forgets what the host handed in (the user logged out). */
    fun reset() {
        listener = null
        nameCallback = null
        logger = null
        dataProvider = null
        authToken = null
        config = InitConfig()
    }
}

/** What the BOX screens ask of the host app. */
interface AddressListener {
    fun onClose()

    fun onCreateAddress(address: KmmAddress, onSuccess: ((KmmAddress) -> Unit)?, onError: (() -> Unit)?)
}

/** The user's saved addresses and phone numbers (the assets that BOX campaigns attach to). */
interface AddressDataProvider {
    fun getAddresses(): ArrayList<KmmAddress>

    fun getAssets(): ArrayList<BoxSDKKmmAsset>
}

/** Receives the names of the events that the BOX screens report. */
interface NameCallback {
    fun onEvent(name: String)
}

interface Logger {
    fun logError(tag: String, message: String?, error: Exception?)

    fun logWarning(tag: String, message: String?, error: Exception?)

    fun logInfo(tag: String, message: String?, error: Exception?)
}

/** The BOX ticket that the BOX server takes as the user's bearer token. */
class AuthToken(private val token: String) {
    fun token(): String = token
}

class ClientEnvironment {
    enum class Environment2 {
        DEFAULT
    }
}

/** How money is shown: amounts are in minor units, [divisor] of them to the unit. */
data class Currency(val symbol: String, val prefix: String, val divisor: Int)

/** The host's language and currency, and where the map opens before the user is located. */
data class EnvironmentConfig(
    val language: String = "el",
    val currency: Currency = Currency("€", "€", 100),
    val latitude: Double = 37.9838,
    val longitude: Double = 23.7275
)

/**
 * The SDK's configuration: the production or staging BOX server, the name that the host app is
 * known by there, and its environment.
 */
class InitConfig(
    private val isProduction: Boolean = false,
    private val hostAppName: String = "",
    private val environmentConfig: EnvironmentConfig = EnvironmentConfig(),
    private val environment: ClientEnvironment.Environment2 = ClientEnvironment.Environment2.DEFAULT
) {
    fun isProduction(): Boolean = isProduction

    fun hostAppName(): String = hostAppName

    fun language(): String = environmentConfig.language

    fun currency(): Currency = environmentConfig.currency

    fun latitude(): Double = environmentConfig.latitude

    fun longitude(): Double = environmentConfig.longitude
}
