/*
 * Declares a Realm module mediator whose shown job is to hold a fixed, read-only set of the model
 * classes it handles. A static initializer builds the set once: it adds each model class to a
 * local HashSet, then wraps that set in an unmodifiable view and stores it in the static final
 * modelClasses field. The JVM runs static initialization once, under its class-initialization
 * lock, so all 68 entries are in place before any code can read the field. The class extends
 * RealmProxyMediator, the Realm library's base type for mediators that work across a module's
 * model classes.
 */
package io.realm;

import gr.dorvovik.whatsup.models.BafInvitationBottomSheetModel;
import gr.dorvovik.whatsup.models.BooleanRealmObject;
import gr.dorvovik.whatsup.models.CampaignScheduleModel;
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.DealsForYouCodeRedemptionModel;
import gr.dorvovik.whatsup.models.DealsForYouCustomButtonModel;
import gr.dorvovik.whatsup.models.DealsForYouExtraParametersModel;
import gr.dorvovik.whatsup.models.DealsForYouWebViewMethodModel;
import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel;
import gr.dorvovik.whatsup.models.ExperienceGiftModel;
import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.GeolocationActionModel;
import gr.dorvovik.whatsup.models.GeolocationCampaignModel;
import gr.dorvovik.whatsup.models.GeolocationsActivateServiceModel;
import gr.dorvovik.whatsup.models.GeolocationsOpenPackageModel;
import gr.dorvovik.whatsup.models.GeotificationModel;
import gr.dorvovik.whatsup.models.LocalNotificationInfoModel;
import gr.dorvovik.whatsup.models.RollingBannerRuleModel;
import gr.dorvovik.whatsup.models.StoreLocationsModel;
import gr.dorvovik.whatsup.models.StringRealmObject;
import gr.dorvovik.whatsup.models.SurpriseRewardModel;
import gr.dorvovik.whatsup.models.ThirdPartyCouponModel;
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel;
import gr.dorvovik.whatsup.models.WonExperiencesModel;
import gr.dorvovik.whatsup.models.configurationmodels.BottomSheetPromptModel;
import gr.dorvovik.whatsup.models.configurationmodels.EventsGeolocationInformation;
import gr.dorvovik.whatsup.models.configurationmodels.GeoInformationConfiguration;
import gr.dorvovik.whatsup.models.configurationmodels.SurveysModel;
import gr.dorvovik.whatsup.models.configurationmodels.TeaserModel;
import gr.dorvovik.whatsup.models.configurationmodels.UniversityGeofencingModel;
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.AwardModel;
import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.CustomInfoModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ExtraOfferModel;
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel;
import gr.dorvovik.whatsup.models.realmmodels.store.MyCommunityPackagesModel;
import gr.dorvovik.whatsup.models.realmmodels.store.NewPackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupPositionModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.models.realmmodels.store.RedirectionPackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.SecondaryPackageInfoModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.TopUpImagesModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivateDeactivateModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.BoltonMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.CustomActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.GroupActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.MagentaActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.MobileAppModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.OfferSharingActivationModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.RecurringGroupActivationModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ShortPackageActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.SmsMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebServiceMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebViewMethodModel;
import gr.dorvovik.whatsup.models.storemodels.DealsForYouMobileAppModel;
import gr.dorvovik.whatsup.models.storemodels.PackageOptionModel;
import gr.dorvovik.whatsup.models.storemodels.RollingBannerModel;
import gr.dorvovik.whatsup.onBoarding.models.FeatureModel;
import gr.dorvovik.whatsup.onBoarding.models.WhatsNewFeatureModel;
import gr.dorvovik.whatsup.services.apimodels.ApiStoreModel;

import io.realm.annotations.RealmModule;

import j$.util.DesugarCollections;
import java.util.HashSet;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // All model classes handled by this module
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The capacity of 68 matches the 68 add calls that follow. HashMap rounds it up to a table
        // of 128 buckets with a resize threshold of 0.75 × 128 = 96, so filling the set never
        // triggers a rehash. Up to 28 more classes could be added without a resize, and going past
        // 96 would only cost one rehash, not change behaviour.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends io.realm.RealmModel>>(68);
        // The order of these calls carries no meaning, because HashSet iteration order is
        // unrelated to insertion order. A class added twice is silently kept once, so the set's
        // size, not the number of add lines, is the true count of registered classes.
        set.add(ApiStoreModel.class);
        set.add(WhatsNewFeatureModel.class);
        set.add(FeatureModel.class);
        set.add(RollingBannerModel.class);
        set.add(PackageOptionModel.class);
        set.add(DealsForYouMobileAppModel.class);
        set.add(WebViewMethodModel.class);
        set.add(WebServiceMethodModel.class);
        set.add(SmsMethodModel.class);
        set.add(ShortPackageActivationMethodModel.class);
        set.add(RecurringGroupActivationModel.class);
        set.add(OfferSharingActivationModel.class);
        set.add(MobileAppModel.class);
        set.add(MagentaActivationMethodModel.class);
        set.add(GroupActivationMethodModel.class);
        set.add(CustomActivationMethodModel.class);
        set.add(BoltonMethodModel.class);
        // Each argument must be a Class whose type is a subtype of RealmModel, as the set's
        // generic bound requires. A class that is not is rejected at compile time rather than at
        // runtime.
        set.add(ActivationMethodModel.class);
        set.add(ActivateDeactivateModel.class);
        set.add(TopUpImagesModel.class);
        set.add(StorePackageModel.class);
        set.add(SecondaryPackageInfoModel.class);
        set.add(RedirectionPackageModel.class);
        set.add(ProductModel.class);
        set.add(PackageSuggestionsModel.class);
        set.add(PackageScheduleModel.class);
        set.add(PackageGroupsModel.class);
        set.add(PackageGroupPositionModel.class);
        set.add(NewPackageModel.class);
        set.add(MyCommunityPackagesModel.class);
        set.add(MainStoreModel.class);
        set.add(ExtraOfferModel.class);
        set.add(CustomInfoModel.class);
        set.add(BundlePackageModel.class);
        set.add(BundleModel.class);
        set.add(AwardModel.class);
        set.add(UserInfoDetailsModel.class);
        set.add(UniversityGeofencingModel.class);
        set.add(TeaserModel.class);
        set.add(SurveysModel.class);
        set.add(GeoInformationConfiguration.class);
        set.add(EventsGeolocationInformation.class);
        set.add(BottomSheetPromptModel.class);
        set.add(WonExperiencesModel.class);
        set.add(UniversityUnlimitedDataModel.class);
        set.add(ThirdPartyCouponModel.class);
        set.add(SurpriseRewardModel.class);
        set.add(StringRealmObject.class);
        set.add(StoreLocationsModel.class);
        set.add(RollingBannerRuleModel.class);
        set.add(LocalNotificationInfoModel.class);
        set.add(GeotificationModel.class);
        set.add(GeolocationsOpenPackageModel.class);
        set.add(GeolocationsActivateServiceModel.class);
        set.add(GeolocationCampaignModel.class);
        set.add(GeolocationActionModel.class);
        set.add(ExperiencesModel.class);
        set.add(ExperiencesGroupsModel.class);
        set.add(ExperienceGiftModel.class);
        set.add(EventsUnlimitedDataModel.class);
        set.add(DealsForYouWebViewMethodModel.class);
        set.add(DealsForYouExtraParametersModel.class);
        set.add(DealsForYouCustomButtonModel.class);
        set.add(DealsForYouCodeRedemptionModel.class);
        set.add(DealsForYouCodeDetailsModel.class);
        set.add(CampaignScheduleModel.class);
        set.add(BooleanRealmObject.class);
        // The last add completes the set. Any further model class this module must handle needs
        // its own add call in this block, before the wrap below, because the set cannot change
        // afterwards.
        set.add(BafInvitationBottomSheetModel.class);
        // Once the block ends, the local set can be reached only through this read-only view, so
        // its contents stay fixed for the life of the class. Any add, remove or clear through
        // modelClasses throws UnsupportedOperationException. DesugarCollections.unmodifiableSet
        // gives the same read-only view as java.util.Collections.unmodifiableSet.
        modelClasses = DesugarCollections.unmodifiableSet(set);
    }

}
