package gr.valdato.kmmsharedmodule.db

import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.StepModel
import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceCustomButtonModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGiftModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGroupModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceLocationModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMobileAppModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceWebViewMethodModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventCalendarModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventPassModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventSectionButtonModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventSectionModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventTabModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmActivatedPackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmAwardModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmBundlePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmBundleValueModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmCountryModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmDetailsListsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmExtraOfferModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmExtrasPackagesModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmListDetails
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMyCommunityPackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageBundleModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageOptionModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmProductModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmRedirectionPackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmTopUpImagesModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmBoltonMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmCustomActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmGroupActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMagentaMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMagentaServiceListModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMobileAppModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmRecurringGroupActivationModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmShortPackageActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmSmsMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebServiceMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebViewMethodModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryInfoModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/**
 * set of all encrypted realm objects, they will be needed in the RealmConfiguration.Builder to new realm instance
 */
val ENCRYPTED: Set<KClass<out RealmObject>> = setOf(
    /*
     * KMMStoreModels
    */
    KmmMainStoreModel::class,
    KmmActivationMethodModel::class,
    KmmAwardModel::class,
    KmmPackageBundleModel::class,
    KmmBundleValueModel::class,
    KmmBundlePackageModel::class,
    KmmExtraOfferModel::class,
    KmmMyCommunityPackageModel::class,
    KmmPackageGroupsModel::class,
    KmmPackageOptionModel::class,
    KmmProductModel::class,
    KmmStorePackageModel::class,

    KmmCustomActivationMethodModel::class,
    KmmGroupActivationMethodModel::class,
    KmmMobileAppModel::class,
    KmmRecurringGroupActivationModel::class,
    KmmShortPackageActivationMethodModel::class,
    KmmSmsMethodModel::class,
    KmmWebServiceMethodModel::class,
    KmmWebViewMethodModel::class,

    KmmTopUpImagesModel::class,
    KmmExtrasPackagesModel::class,

    KmmActivatedPackageModel::class,

    /*
     * KMMExperience
     */
    KmmExperienceMainModel::class,
    KmmExperienceGroupModel::class,
    KmmExperienceModel::class,
    KmmExperienceWebViewMethodModel::class,
    KmmExperienceMobileAppModel::class,
    KmmExperienceLocationModel::class,
    KmmExperienceGiftModel::class,
    KmmExperienceCustomButtonModel::class,

    /**
     * XP - Events
     */
    EventTabModel::class,
    ExperienceEventModel::class,
    EventSectionModel::class,
    EventCalendarModel::class,
    EventSectionButtonModel::class,
    EventPassModel::class,

    /**
     * Country Configuration
     */
    KmmCountryModel::class,

    StoryModel::class,
    StoryInfoModel::class,

    KmmDidYouKnowConfigurationResponse::class,
    DidYouKnowFeatureModel::class,
    StepModel::class,

    KmmTeaserModel::class,
    KmmListDetails::class,
    KmmTagModel::class,

    KmmMagentaMethodModel::class,
    KmmMagentaServiceListModel::class,
    KmmRedirectionPackageModel::class,

    KmmBoltonMethodModel::class,

    KmmDetailsListsModel::class,
)
