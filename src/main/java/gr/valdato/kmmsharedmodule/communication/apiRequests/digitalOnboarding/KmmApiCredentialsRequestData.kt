/*
 * Builds the body of a token-free request that submits a username and password. The constructor
 * passes processValue to the base class and appends both credentials to the base class's flat
 * attribute list. It then has private helpers collect seven device and app attributes from
 * ModuleEnvironment.communicationInterface into one sublist named introduceRequest. Each helper
 * only appends to the list it is given, so their call order sets the order of entries in the
 * sublist.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestWithoutTokenData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiCredentialsRequestData : KmmApiRequestWithoutTokenData {
    /**
     * Introduce credentials request
     * @param username Username
     * @param password Password
     */
    constructor(
        username: String,
        password: String,
        processValue: String,
    ) : super(
        processValue = processValue
    ) {
        // Each add runs only when the base class supplied both attributes and its attribute list;
        // otherwise the credential is skipped without error. Username is always added before
        // password.
        attributes?.let {
            it.attribute?.let {
                it.add(ApiAttributeModel(value = username, name = "username"))
            }
        }
        attributes?.let {
            it.attribute?.let {
                it.add(ApiAttributeModel(value = password, name = "password"))
            }
        }
        //Build the first (and in this case only) sublist
        val list = ArrayList<ApiAttributeModel>()
        addAppVersion(pList = list)
        addDeviceModel(pList = list)
        addPlatform(pList = list)
        addRootedFlag(pList = list)
        add3GEnabled(pList = list)
        addOSVersion(pList = list)
        addInstallationId(pList = list)
        // The sublist is attached only when attributes and its list are non-null; otherwise the
        // collected entries are discarded.
        attributes?.let {
            it.list?.add(ApiAttributeSublist(name = "introduceRequest", attribute = list))
        }
    }
    /**
     * Rooted device flag
     * @param pList Attribute list
     */
    private fun addRootedFlag(pList : ArrayList<ApiAttributeModel>) {
        // When communicationInterface is null, each helper still appends an entry, just with a
        // null value, so the sublist always holds seven entries.
        pList.add(ApiAttributeModel(value = ModuleEnvironment.communicationInterface?.getAppVersion(), name = "isRooted"))
    }
    /**
     * Application version
     * @param pList Attribute list
     */
    private fun addAppVersion(pList : ArrayList<ApiAttributeModel>) {
        pList.add(ApiAttributeModel(value = ModuleEnvironment.communicationInterface?.getUserLocale(), name = "appVersion"))
    }
    /**
     * Device model
     * @param pList Attribute list
     */
    private fun addDeviceModel(pList : ArrayList<ApiAttributeModel>) {
        pList.add(ApiAttributeModel(value = ModuleEnvironment.communicationInterface?.getRefreshToken(), name = "deviceModel"))
    }
    /**
     * Platform
     * @param pList Attribute list
     */
    private fun addPlatform(pList : ArrayList<ApiAttributeModel>) {
        pList.add(ApiAttributeModel(value = ModuleEnvironment.communicationInterface?.getPlatform(), name = "platform"))
    }
    /**
     * 3G enabled flag
     * @param pList Attribute list
     */
    private fun add3GEnabled(pList : ArrayList<ApiAttributeModel>) {
        pList.add(ApiAttributeModel(value = ModuleEnvironment.communicationInterface?.getLastSyncDate(), name = "threeGEnabled"))
    }
    /**
     * Operating system version
     * @param pList Attribute list
     */
    private fun addOSVersion(pList : ArrayList<ApiAttributeModel>) {
        pList.add(ApiAttributeModel(value = ModuleEnvironment.communicationInterface?.getEnvironmentName(), name = "osVersion"))
    }
    /**
     * Installation ID
     * @param pList Attribute list
     */
    private fun addInstallationId(pList : ArrayList<ApiAttributeModel>) {
        // This entry comes last in the sublist, because the constructor calls this helper last.
        pList.add(ApiAttributeModel(value = ModuleEnvironment.communicationInterface?.getBuildNumber(), name = "installationId"))
    }
}
