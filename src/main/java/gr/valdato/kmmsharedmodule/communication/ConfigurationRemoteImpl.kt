/*
 * Downloads remote JSON configuration files and turns each one into its typed model for the
 * ConfigurationRemote contract. Every fetcher except the Christmas one compares the session id
 * from ModuleEnvironment.communicationInterface with "GR" to choose between two file names. It
 * then builds the address with RestClient.constructConfigurationURL and sends a GET through the
 * shared RestClient.configHttpClient. The response body is deserialized into the method's declared
 * return type. The methods keep no state of their own and need no call order, but as suspend
 * functions they must run inside a coroutine.
 */
package gr.valdato.kmmsharedmodule.communication

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.MainDobConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseConfigurationModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyGenericConfigurationModel

import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Implementation for the Configuration file fetchers
 */
class ConfigurationRemoteImpl : ConfigurationRemote {
    override suspend fun getDorvovikOneBenefits(): KmmDorvovikOneConfigurationModel {
        // A null communicationInterface makes the safe call yield null, which never equals "GR",
        // so the "_en" file is fetched. Any session id other than exactly "GR" (case-sensitive)
        // also selects "dorvovikOne_en.json".
        val fileName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") "dorvovikOne.json"
        else "dorvovikOne_en.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        // body() takes its target type from the declared return type, so changing that type
        // changes how the JSON is parsed.
        return response.body()
    }

    /**
     * Uses the same "GR" check: a "GR" session gets didYouKnow.json, and every other or missing
     * session gets didYouKnow_en.json.
     */
    override suspend fun getDidYouKnowConfiguration(): KmmDidYouKnowConfigurationResponse {
        val fileName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") "didYouKnow.json"
        else "didYouKnow_en.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        return response.body()
    }

    override suspend fun getDiyConfiguration(): DiyGenericConfigurationModel {
        val fileName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") "diy.json"
        else "diy_en.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        return response.body()
    }

    override suspend fun getExperiences(): KmmExperienceMainModel {
        val fileName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") "experiences.json"
        else "experiences_en.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        return response.body()
    }

    /**
     * The FAQ files are parsed into MainDobConfigurationModel, so that model's shape must match
     * faqs.json and faqs_en.json.
     */
    override suspend fun getFaqsConfiguration(): MainDobConfigurationModel {
        val fileName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") "faqs.json"
        else "faqs_en.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        return response.body()
    }

    override suspend fun getPareDwseConfiguration(): PareDwseConfigurationModel {
        val fileName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") "pareDwse.json"
        else "pareDwse_en.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        return response.body()
    }

    override suspend fun getStorePackages(): KmmMainStoreModel {
        // The file names carry a "new_" prefix that the method name lacks, so renaming the method
        // does not change the remote file.
        val fileName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") "new_packages.json"
        else "new_packages_en.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        return response.body()
    }

    override suspend fun getXmasConfiguration(): KmmXmasConfigurationResponse {
        // The file name is fixed and ignores the session id, so every session fetches the same
        // file.
        val fileName = "xmas22.json"
        val client = RestClient.configHttpClient
        val response = client.get(RestClient.constructConfigurationURL(fileName))
        return response.body()
    }
}
