/*
 * Sets up the address SDK flow for the signed-in user, optionally loading the user's saved
 * addresses from the server first. start registers the context, then either goes through
 * fetchUserAddresses and processAddressResponse or goes straight to initiateAddressFlow. Every
 * path ends in initiateAddressFlow, including server failures, and it calls onInitiationComplete
 * once its callbacks are handed to AddressInitiator. The shared state is AppConfigStore's address
 * list: a good server response replaces it, the SDK reads it through the data provider, and each
 * address the SDK creates is appended to it after the server accepts it.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.util.Log
import app.config.AppConfigStore
import appcontext.AppContextHolder
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.AddressModel
import gr.dorvovik.whatsup.models.DorvovikIdAddressesResponseModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.IntroduceIdServiceResponse
import gr.dorvovik.whatsup.services.request.DorvovikIdCreateNewAddressRequest
import gr.dorvovik.whatsup.services.request.DorvovikIdGetUserAddressesRequest
import address.KmmAddress
import address.BoxSDKKmmAsset
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import java.lang.ref.WeakReference
import addresssdk.AddressDataProvider
import addresssdk.AddressInitiator
import addresssdk.AddressListener
import addresssdk.AuthToken
import addresssdk.ClientEnvironment
import addresssdk.InitConfig
import addresssdk.Logger
import addresssdk.NameCallback

class AddressSyncManager(val context: Context, val cidManager: DorvovikIdManager) {

    /**
     * Converts the stored address models to SDK addresses in the same order, with latitude and
     * longitude turned into doubles; a null receiver yields an empty list rather than null.
     */
    private fun ArrayList<AddressModel>?.toAddressInfos(): ArrayList<KmmAddress> {
        val addressInfos = ArrayList<KmmAddress>()
        this?.let {
            for (addressModel in it) {
                addressInfos.add(
                    KmmAddress(
                        type = addressModel.addressAlias,
                        street = addressModel.street,
                        streetNumber = addressModel.streetNumber,
                        postalCode = addressModel.zipcode,
                        locality = addressModel.city,
                        floor = addressModel.floor,
                        comment = addressModel.comments,
                        latitude = addressModel.latitude.toDouble(),
                        longitude = addressModel.longitude.toDouble()
                    )
                )
            }
        }
        return addressInfos

    }

    /**
     * Requests the user's addresses with the guid and id token. A response goes to
     * processAddressResponse, while both failure overloads skip parsing and open the flow with
     * whatever addresses are already stored, so a server error still reaches onInitiationComplete.
     */
    private fun fetchUserAddresses(onInitiationComplete: () -> Unit) {
        ApiServiceCalls.getUserAddresses2(
            DorvovikIdGetUserAddressesRequest(
                cidManager.rightGuid,
                cidManager.evvaVex.newLoginInfo?.idToken
            ), object : BaseResponseHandler<IntroduceIdServiceResponse>() {
                override fun onResponse(response: IntroduceIdServiceResponse?) {
                    processAddressResponse(response, onInitiationComplete)
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    initiateAddressFlow(onInitiationComplete)
                }

                override fun onFailure(error: ErrorMessageAndTitleModel?, errorCode: String?) {
                    initiateAddressFlow(onInitiationComplete)
                }
            })
    }

    private fun initiateAddressFlow(onInitiationComplete: () -> Unit) {
        val listener = object : AddressListener {
            override fun onClose() {
                // Only an Activity context is closed; for any other context onClose does nothing.
                val activity = context as? Activity
                if (activity != null) {
                    AppUtils.closeActivity(WeakReference(activity))
                }
            }

            override fun onCreateAddress(
                address: KmmAddress,
                onSuccess: ((KmmAddress) -> Unit)?,
                onError: (() -> Unit)?
            ) {
                // The same AddressModel instance is sent to the server and, on success, cached in
                // AppConfigStore.
                val addressModel = AddressModel(address)

                ApiServiceCalls.createNewAddress2(DorvovikIdCreateNewAddressRequest(
                    cidManager.rightGuid,
                    cidManager.evvaVex.newLoginInfo?.idToken,
                    addressModel
                ), object : BaseResponseHandler<IntroduceIdServiceResponse>() {
                    override fun onResponse(response: IntroduceIdServiceResponse?) {
                        // Update addresses
                        if (!AppConfigStore.getInstance().addresses.isNullOrEmpty()) {
                            AppConfigStore.getInstance().addresses.add(addressModel)
                        } else {
                            AppConfigStore.getInstance().addresses =
                                arrayListOf(addressModel)
                        }

                        // The SDK's success callback gets the original KmmAddress, not the
                        // AddressModel that was sent to the server.
                        onSuccess?.invoke(address)
                    }

                    // On either failure the cached address list is left unchanged and only the
                    // SDK's error callback runs.
                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                        onError?.invoke()
                    }

                    override fun onFailure(error: ErrorMessageAndTitleModel?) {
                        onError?.invoke()
                    }

                })
            }
        }

        val nameCallback = object : NameCallback {
            override fun onEvent(name: String) {
                ConfigEventLogger.logEvent(name)
            }
        }

        // Addresses are read from AppConfigStore each time the SDK asks, so addresses cached by
        // onCreateAddress are visible on later calls.
        val dataProvider = object : AddressDataProvider {
            override fun getAddresses(): ArrayList<KmmAddress> {
                return AppConfigStore.getInstance().addresses.toAddressInfos()
            }

            override fun getAssets(): ArrayList<BoxSDKKmmAsset> {
                val msisdn = AppConfigStore.getInstance().msisdn
                // The !! makes a null display number throw NullPointerException here, inside the
                // SDK's call.
                val phoneNumber: String =
                    ContactsManager.getInstance().toDisplayPhoneNumber(msisdn)!!
                // The single asset uses the display number for both constructor arguments.
                return arrayListOf(BoxSDKKmmAsset(phoneNumber, phoneNumber))
            }
        }

        val environmentConfig = EnvironmentConfigProvider.getConfig()

        val config =
            InitConfig(true, "whatsup", environmentConfig, ClientEnvironment.Environment2.DEFAULT)

        // Only logError writes to Logcat; logWarning and logInfo produce no output.
        val logger = object : Logger {
            override fun logError(tag: String, message: String?, error: Exception?) {
                Log.e(tag, "$message $error")
            }

            override fun logWarning(tag: String, message: String?, error: Exception?) {
                "$message $error".also { message }
            }

            override fun logInfo(tag: String, message: String?, error: Exception?) {
                "$message $error".also { message }
            }
        }

        // Initialize the address flow
        AddressInitiator.initialize(
            listener,
            nameCallback,
            logger,
            dataProvider,
            AuthToken(cidManager.boxTicket ?: ""),
            config
        )

        // Runs as soon as initialize returns, without waiting for the user to create an address or
        // close the flow.
        onInitiationComplete()
    }

    private fun processAddressResponse(
        introduceIdServiceResponse: IntroduceIdServiceResponse?,
        onInitiationComplete: () -> Unit
    ) {
        // The raw JSON is parsed with the application's JSON parser and then passed through the
        // model's copy constructor.
        val dorvovikIdAddressesResponseModel =
            DorvovikIdAddressesResponseModel(
                DSQApplication.getJsonParser().fromJson(
                    introduceIdServiceResponse?.jsonResponse,
                    DorvovikIdAddressesResponseModel::class.java
                )
            )

        // The cache is replaced only when the response code is 0 and at least one address came
        // back; a non-zero code or an empty list keeps the previously stored addresses. In every
        // case the flow starts afterwards.
        if (dorvovikIdAddressesResponseModel.getResponseCode() == 0 && dorvovikIdAddressesResponseModel.getAddresses()
                .isNotEmpty()
        ) {
            AppConfigStore.getInstance().addresses = dorvovikIdAddressesResponseModel.getAddresses()
        }

        initiateAddressFlow(onInitiationComplete)
    }

    /**
     * callAddresses true loads server addresses before the flow opens; false opens it with the
     * cached list. The context is registered first, so both paths run after it is set.
     */
    fun start(onInitiationComplete: () -> Unit, callAddresses: Boolean) {
        AppContextHolder.setAppContext(context)

        if (callAddresses) {
            fetchUserAddresses(onInitiationComplete)
        } else {
            initiateAddressFlow(onInitiationComplete)
        }
    }

    /**
     * Process-wide flag shared by every instance; the instance methods here neither read nor write
     * it.
     */
    companion object {
        private var initialized = false
        fun isInitializedFlag(): Boolean {
            return initialized
        }

        fun setInitializedFlag(value: Boolean) {
            initialized = value
        }
    }
}
