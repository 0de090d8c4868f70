package gr.valdato.kmmsharedmodule.communication

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.MainDobConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseConfigurationModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyGenericConfigurationModel

/**
 * Repository interface to communicate with the Configuration endpoints
 */
interface ConfigurationRemote {
    /**
     * Proxy call for the endpoint to fetch the [KmmMainStoreModel].
     */
    suspend fun getStorePackages(): KmmMainStoreModel
    /**
     * Proxy call for the endpoint to fetch the [DiyGenericConfigurationModel].
     */
    suspend fun getDiyConfiguration(): DiyGenericConfigurationModel

    /**
     * Proxy call for the endpoint to fetch the [KmmExperienceMainModel].
     */
    suspend fun getExperiences(): KmmExperienceMainModel

    /**
     * Proxy call for the endpoint to fetch the [MainDobConfigurationModel].
     */
    suspend fun getFaqsConfiguration(): MainDobConfigurationModel

    /**
     * Proxy call for the endpoint to fetch the [KmmDorvovikOneConfigurationModel].
     */
    suspend fun getDorvovikOneBenefits(): KmmDorvovikOneConfigurationModel

    /**
     * Proxy call for the endpoint to fetch the pare_dwse configuration
     */
    suspend fun getPareDwseConfiguration(): PareDwseConfigurationModel

    /**
     * Proxy call for the endpoint to fetch the xmas [KmmXmasConfigurationResponse].
     */
    suspend fun getXmasConfiguration(): KmmXmasConfigurationResponse

    /**
     * Proxy call for the endpoint to fetch the didYouKnow [KmmDidYouKnowConfigurationResponse].
     */
    suspend fun getDidYouKnowConfiguration(): KmmDidYouKnowConfigurationResponse
}
