package gr.valdato.kmmsharedmodule.communication

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.MainDobConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseOptionModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyGenericConfigurationModel
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Concrete implementation
 */
class MockConfigurationRemoteImpl : ConfigurationRemote {
    /**
     * Proxy call for the endpoint to fetch the [KmmMainStoreModel].
     */
    override suspend fun getStorePackages(): KmmMainStoreModel {
        val greekEndpoint = KmmEndpointConstants.STORE_CONFIG

        val englishEndpoint = KmmEndpointConstants.STORE_CONFIG_EN

        // Let's choose the right endpoint based on the device language/country
        val localeCode = ModuleEnvironment.communicationInterface?.getSessionId()

        // Only an exact "GR" sessionId picks the Greek file; a null communicationInterface, a null
        // sessionId or any other value, including "gr", falls back to English.
        var configurationUrl: String = if (localeCode == "GR") {
            greekEndpoint
        } else {
            englishEndpoint
        }

        // Network or HTTP failures propagate to the caller as exceptions; there is no fallback to
        // the other language or to cached data.
        val resp = RestClient.configHttpClient.get(RestClient.constructConfigurationURL(configurationUrl))

        // Deserialization failures on a malformed or mismatched body also propagate here rather
        // than returning an empty model.
        return resp.body<KmmMainStoreModel>()
    }


    /**
     * Proxy call for the endpoint to fetch the [KmmExperienceMainModel].
     */
    override suspend fun getExperiences(): KmmExperienceMainModel {
        val greekEndpoint = KmmEndpointConstants.EXPERIENCE_CONFIG

        val englishEndpoint = KmmEndpointConstants.EXPERIENCE_CONFIG_EN

        // Let's choose the right endpoint based on the device language/country
        val localeCode = ModuleEnvironment.communicationInterface?.getSessionId()

        val configurationUrl: String = if (localeCode == "GR") {
            greekEndpoint
        } else {
            englishEndpoint
        }

        val resp = RestClient.configHttpClient.get(RestClient.constructConfigurationURL(configurationUrl))

        return resp.body<KmmExperienceMainModel>()
    }

    /**
     * Proxy call for the endpoint to fetch the [MainDobConfigurationModel].
     */
    override suspend fun getFaqsConfiguration(): MainDobConfigurationModel {
        val greekEndpoint = KmmEndpointConstants.FAQ

        val englishEndpoint = KmmEndpointConstants.FAQ_EN

        // Let's choose the right endpoint based on the device language/country
        val localeCode = ModuleEnvironment.communicationInterface?.getSessionId()

        val configurationUrl: String = if (localeCode == "GR") {
            greekEndpoint
        } else {
            englishEndpoint
        }

        val resp = RestClient.configHttpClient.get(RestClient.constructConfigurationURL(configurationUrl))

        return resp.body<MainDobConfigurationModel>()
    }

    /**
     * Proxy call for the endpoint to fetch the [KmmDorvovikOneConfigurationModel].
     */
    override suspend fun getDorvovikOneBenefits(): KmmDorvovikOneConfigurationModel {
        val greekEndpoint = KmmEndpointConstants.DORVOVIK_ONE

        val englishEndpoint = KmmEndpointConstants.DORVOVIK_ONE_EN

        // Let's choose the right endpoint based on the device language/country
        val localeCode = ModuleEnvironment.communicationInterface?.getSessionId()

        val configurationUrl: String = if (localeCode == "GR") {
            greekEndpoint
        } else {
            englishEndpoint
        }

        val resp = RestClient.configHttpClient.get(RestClient.constructConfigurationURL(configurationUrl))

        return resp.body<KmmDorvovikOneConfigurationModel>()
    }

    /**
     * Returns a mock [PareDwseConfigurationModel] with three options.
     */
    override suspend fun getPareDwseConfiguration(): PareDwseConfigurationModel {
        // Served locally with no network call, so it ignores sessionId and always yields the same
        // three options in this order.
        return PareDwseConfigurationModel().apply { options = arrayListOf<PareDwseOptionModel>(PareDwseOptionModel(name = "mockOption1"), PareDwseOptionModel(name = "mockOption2"), PareDwseOptionModel(name = "mockOption3")) }
    }

    /**
     * Returns an empty didYouKnow config [KmmDidYouKnowConfigurationResponse].
     */
    override suspend fun getDidYouKnowConfiguration(): KmmDidYouKnowConfigurationResponse {
        // Returns a default instance without a network call, so callers get whatever the empty
        // constructor produces in every locale.
        return KmmDidYouKnowConfigurationResponse()
    }

    /**
     * Proxy call for the endpoint to fetch the [DiyGenericConfigurationModel].
     */
    override suspend fun getDiyConfiguration(): DiyGenericConfigurationModel {
        val greekEndpoint = KmmEndpointConstants.DIY_CONFIG

        val englishEndpoint = KmmEndpointConstants.DIY_CONFIG_EN

        // Let's choose the right endpoint based on the device language/country
        val localeCode = ModuleEnvironment.communicationInterface?.getSessionId()

        // Same locale rule as the other fetchers: only "GR" selects diy.json, everything else
        // diy_en.json.
        val configurationUrl: String = if (localeCode == "GR") {
            greekEndpoint
        } else {
            englishEndpoint
        }

        val resp = RestClient.configHttpClient.get(RestClient.constructConfigurationURL(configurationUrl))

        return resp.body<DiyGenericConfigurationModel>()
    }

    /**
     * Proxy call for the endpoint to fetch the xmas [KmmXmasConfigurationResponse].
     */
    override suspend fun getXmasConfiguration(): KmmXmasConfigurationResponse {
        // Fixed file name with no English variant and no locale check, so every session receives
        // the same content.
        val endpoint = "xmas22.json"

        val resp = RestClient.configHttpClient.get(RestClient.constructConfigurationURL(endpoint))

        return resp.body<KmmXmasConfigurationResponse>()
    }
}
