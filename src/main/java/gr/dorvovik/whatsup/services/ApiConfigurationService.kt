/*
 * Declares the Retrofit endpoints that fetch the app's JSON configuration files: bundles, top-up
 * options, error texts, geolocations, general configuration, FAQs, tax offices, benefits, rewards,
 * experiences, store packages, the monthly gift and prize lists. Each method returns a Call that
 * the caller runs with execute or enqueue, and a Call can run only once, so a retry needs clone.
 * Most files come as a pair of methods whose En variant reads the file with an _en suffix, so the
 * caller chooses the method by language; prePost and evdaren have a single file each.
 */
package gr.dorvovik.whatsup.Services

import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeDetailsResponse
import gr.dorvovik.whatsup.models.DorvovikOneBenefitsModel
import gr.dorvovik.whatsup.models.configurationmodels.PrePostBenefitsModel
import gr.dorvovik.whatsup.models.EvdaRenMonthlyGiftModel
import gr.dorvovik.whatsup.models.MainBundlesModel
import gr.dorvovik.whatsup.models.configurationmodels.ConfigurationGenericModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericExperiencesModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericRewardConfigurationModel
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel
import gr.dorvovik.whatsup.models.configurationmodels.TaxOfficeResponseModel
import gr.dorvovik.whatsup.models.configurationmodels.TopUpGenericModel
import gr.dorvovik.whatsup.models.faqmodels.FaqsGenericModel
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Every annotation holds an absolute URL, and Retrofit uses an absolute URL as given instead of
 * resolving it against the base URL, so these requests reach the configuration host whatever base
 * the Retrofit instance was built with. The response bodies are decoded into the model types by
 * the converter configured on that instance.
 */
interface ApiConfigurationService {
    /**
     * Most return types are a nullable Call of a nullable model, so callers must check both the
     * Call and the decoded body; getMonthlyGift and getPrizeDetails declare non-null types
     * instead. In getPrizeDetails, Retrofit URL-encodes the prizes argument and substitutes it for
     * the {prizes} segment, so passing all requests all.json inside the reloadit folder.
     */
    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/bundles.json")
    abstract fun getBundleData(): Call<MainBundlesModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/bundles_en.json")
    abstract fun getBundleDataEn(): Call<MainBundlesModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/topUp_v2.json")
    abstract fun getTopUp(): Call<TopUpGenericModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/topUp_v2_en.json")
    abstract fun getTopUpEn(): Call<TopUpGenericModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/errors.json")
    abstract fun getErrors(): Call<GenericErrorModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/errors_en.json")
    abstract fun getErrorsEn(): Call<GenericErrorModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/geolocations.json")
    abstract fun getGeolocations(): Call<GeolocationsModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/geolocations_en.json")
    abstract fun getGeolocationsEn(): Call<GeolocationsModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/configuration.json")
    abstract fun getDowntimeInfo(): Call<ConfigurationGenericModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/configuration_en.json")
    abstract fun getDowntimeInfoEn(): Call<ConfigurationGenericModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/faqs.json")
    abstract fun getFaqsInfo(): Call<FaqsGenericModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/faqs_en.json")
    abstract fun getFaqsInfoEn(): Call<FaqsGenericModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/taxOfficeModels.json")
    abstract fun getTaxOffices(): Call<TaxOfficeResponseModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/taxOfficeModels_en.json")
    abstract fun getTaxOfficesEn(): Call<TaxOfficeResponseModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/dorvovikOne.json")
    abstract fun getBenefits(): Call<DorvovikOneBenefitsModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/dorvovikOne_en.json")
    abstract fun getBenefitsEn(): Call<DorvovikOneBenefitsModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/prePost.json")
    abstract fun getPrePostBenefits(): Call<PrePostBenefitsModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/rewards.json")
    abstract fun getRewards(): Call<GenericRewardConfigurationModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/rewards_en.json")
    abstract fun getRewardsEn(): Call<GenericRewardConfigurationModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/experiences.json")
    abstract fun getExperiences(): Call<GenericExperiencesModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/experiences_en.json")
    abstract fun getExperiencesEn(): Call<GenericExperiencesModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/packages.json")
    abstract fun getStorePackages(): Call<MainStoreModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/packages_en.json")
    abstract fun getStorePackagesEn(): Call<MainStoreModel?>?

    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/evdaren.json")
    abstract fun getMonthlyGift(): Call<EvdaRenMonthlyGiftModel>

    /** The Reload It prize list of that name: "all" lists every prize. */
    @GET("https://config-server.example/MobileAppSecurityProxyConf/app/v10/reloadit/{prizes}.json")
    abstract fun getPrizeDetails(@Path("prizes") prizes: String): Call<List<ApiEvdaRenPrizeDetailsResponse>>
}
