/*
 * Turns a request to update an embedded object into an exception chosen by the model class of the
 * managed object. updateEmbeddedObject reads the runtime class of managedObject, takes that
 * class's superclass, and compares it by exact equality against a fixed chain of model classes.
 * The classes come from the app's models, configuration, realmmodels, store, activation-method,
 * store-model, onboarding and API packages. Every branch, including the final else, ends in a
 * throw, so the method never returns normally and never writes into either object. Listed classes
 * produce an exception built from the class name string; any other class produces one built from
 * the Class object itself.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this class as a Realm module. By extending RealmProxyMediator
 * it inherits the two exception helpers used below, missingProxyClassException and
 * getMissingProxyClassException. It has no access modifier, so only code in the io.realm package
 * can refer to it by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * The method is generic in E, so both objects share one declared type, but the body reads only
     * managedObject. managedObject must not be null: getClass is called on it with no check, so a
     * null raises NullPointerException before any branch runs. Callers should expect every call to
     * throw, whatever the flags or cache contain.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        Class superclass = managedObject.getClass().getSuperclass();

        // Class.equals is an identity test, so only the exact class counts. A subclass of a listed
        // model does not match its parent's branch and falls through to the final else. Because no
        // class can equal two different tests, the order of the branches never changes which one
        // fires. Example: a proxy whose direct superclass is ApiStoreModel stops at this first
        // test.
        if (superclass.equals(ApiStoreModel.class)) {
            // The helper's result sits after throw, so it must be a Throwable that the helper
            // returns rather than throws itself. getName supplies the fully qualified binary name,
            // so the message identifies the class even where two packages hold classes with the
            // same simple name.
            throw missingProxyClassException(ApiStoreModel.class.getName());
        } else if (superclass.equals(WhatsNewFeatureModel.class)) {
            // The onboarding package's two feature models each get a branch, so their exceptions
            // name the onboarding class rather than going through the generic else.
            throw missingProxyClassException(WhatsNewFeatureModel.class.getName());
        } else if (superclass.equals(FeatureModel.class)) {
            throw missingProxyClassException(FeatureModel.class.getName());
        } else if (superclass.equals(RollingBannerModel.class)) {
            // The storemodels package classes come next: RollingBannerModel, PackageOptionModel
            // and DealsForYouMobileAppModel. They match only when the proxy's superclass is
            // exactly one of them.
            throw missingProxyClassException(RollingBannerModel.class.getName());
        } else if (superclass.equals(PackageOptionModel.class)) {
            throw missingProxyClassException(PackageOptionModel.class.getName());
        } else if (superclass.equals(DealsForYouMobileAppModel.class)) {
            throw missingProxyClassException(DealsForYouMobileAppModel.class.getName());
        } else if (superclass.equals(WebViewMethodModel.class)) {
            // The activationmethod package models run from here through ActivateDeactivateModel.
            // Each has its own branch, so the thrown message names the specific activation type
            // instead of a shared parent.
            throw missingProxyClassException(WebViewMethodModel.class.getName());
        } else if (superclass.equals(WebServiceMethodModel.class)) {
            throw missingProxyClassException(WebServiceMethodModel.class.getName());
        } else if (superclass.equals(SmsMethodModel.class)) {
            throw missingProxyClassException(SmsMethodModel.class.getName());
        } else if (superclass.equals(ShortPackageActivationMethodModel.class)) {
            // A branch here also checks only the superclass, never the object's own class. A plain
            // RecurringGroupActivationModel instance that is not a proxy therefore misses this
            // test, because its superclass is whatever that model extends.
            throw missingProxyClassException(ShortPackageActivationMethodModel.class.getName());
        } else if (superclass.equals(RecurringGroupActivationModel.class)) {
            throw missingProxyClassException(RecurringGroupActivationModel.class.getName());
        } else if (superclass.equals(OfferSharingActivationModel.class)) {
            throw missingProxyClassException(OfferSharingActivationModel.class.getName());
        } else if (superclass.equals(MobileAppModel.class)) {
            throw missingProxyClassException(MobileAppModel.class.getName());
        } else if (superclass.equals(MagentaActivationMethodModel.class)) {
            throw missingProxyClassException(MagentaActivationMethodModel.class.getName());
        } else if (superclass.equals(GroupActivationMethodModel.class)) {
            throw missingProxyClassException(GroupActivationMethodModel.class.getName());
        } else if (superclass.equals(CustomActivationMethodModel.class)) {
            throw missingProxyClassException(CustomActivationMethodModel.class.getName());
        } else if (superclass.equals(BoltonMethodModel.class)) {
            throw missingProxyClassException(BoltonMethodModel.class.getName());
        } else if (superclass.equals(ActivationMethodModel.class)) {
            // ActivationMethodModel is matched only for proxies built directly on it. A proxy of
            // another activation class whose model extends ActivationMethodModel still lands on
            // its own branch above, or on the else if it has none.
            throw missingProxyClassException(ActivationMethodModel.class.getName());
        } else if (superclass.equals(ActivateDeactivateModel.class)) {
            throw missingProxyClassException(ActivateDeactivateModel.class.getName());
        } else if (superclass.equals(TopUpImagesModel.class)) {
            // The store package models start here and run down to AwardModel, which covers
            // packages, bundles, products, schedules, suggestions and offers.
            throw missingProxyClassException(TopUpImagesModel.class.getName());
        } else if (superclass.equals(StorePackageModel.class)) {
            throw missingProxyClassException(StorePackageModel.class.getName());
        } else if (superclass.equals(SecondaryPackageInfoModel.class)) {
            throw missingProxyClassException(SecondaryPackageInfoModel.class.getName());
        } else if (superclass.equals(RedirectionPackageModel.class)) {
            throw missingProxyClassException(RedirectionPackageModel.class.getName());
        } else if (superclass.equals(ProductModel.class)) {
            throw missingProxyClassException(ProductModel.class.getName());
        } else if (superclass.equals(PackageSuggestionsModel.class)) {
            throw missingProxyClassException(PackageSuggestionsModel.class.getName());
        } else if (superclass.equals(PackageScheduleModel.class)) {
            // Adding a model to the app without adding a branch keeps the method throwing, but
            // through the final else. That exception is built from the Class rather than its name
            // string.
            throw missingProxyClassException(PackageScheduleModel.class.getName());
        } else if (superclass.equals(PackageGroupsModel.class)) {
            throw missingProxyClassException(PackageGroupsModel.class.getName());
        } else if (superclass.equals(PackageGroupPositionModel.class)) {
            throw missingProxyClassException(PackageGroupPositionModel.class.getName());
        } else if (superclass.equals(NewPackageModel.class)) {
            throw missingProxyClassException(NewPackageModel.class.getName());
        } else if (superclass.equals(MyCommunityPackagesModel.class)) {
            throw missingProxyClassException(MyCommunityPackagesModel.class.getName());
        } else if (superclass.equals(MainStoreModel.class)) {
            throw missingProxyClassException(MainStoreModel.class.getName());
        } else if (superclass.equals(ExtraOfferModel.class)) {
            throw missingProxyClassException(ExtraOfferModel.class.getName());
        } else if (superclass.equals(CustomInfoModel.class)) {
            throw missingProxyClassException(CustomInfoModel.class.getName());
        } else if (superclass.equals(BundlePackageModel.class)) {
            throw missingProxyClassException(BundlePackageModel.class.getName());
        } else if (superclass.equals(BundleModel.class)) {
            throw missingProxyClassException(BundleModel.class.getName());
        } else if (superclass.equals(AwardModel.class)) {
            throw missingProxyClassException(AwardModel.class.getName());
        } else if (superclass.equals(UserInfoDetailsModel.class)) {
            // UserInfoDetailsModel from realmmodels has a branch of its own, placed between the
            // store block and the configuration block.
            throw missingProxyClassException(UserInfoDetailsModel.class.getName());
        } else if (superclass.equals(UniversityGeofencingModel.class)) {
            // The configurationmodels classes follow, from UniversityGeofencingModel to
            // BottomSheetPromptModel.
            throw missingProxyClassException(UniversityGeofencingModel.class.getName());
        } else if (superclass.equals(TeaserModel.class)) {
            throw missingProxyClassException(TeaserModel.class.getName());
        } else if (superclass.equals(SurveysModel.class)) {
            throw missingProxyClassException(SurveysModel.class.getName());
        } else if (superclass.equals(GeoInformationConfiguration.class)) {
            throw missingProxyClassException(GeoInformationConfiguration.class.getName());
        } else if (superclass.equals(EventsGeolocationInformation.class)) {
            throw missingProxyClassException(EventsGeolocationInformation.class.getName());
        } else if (superclass.equals(BottomSheetPromptModel.class)) {
            throw missingProxyClassException(BottomSheetPromptModel.class.getName());
        } else if (superclass.equals(WonExperiencesModel.class)) {
            // The top-level models package takes the remaining branches, down to
            // BafInvitationBottomSheetModel.
            throw missingProxyClassException(WonExperiencesModel.class.getName());
        } else if (superclass.equals(UniversityUnlimitedDataModel.class)) {
            throw missingProxyClassException(UniversityUnlimitedDataModel.class.getName());
        } else if (superclass.equals(ThirdPartyCouponModel.class)) {
            throw missingProxyClassException(ThirdPartyCouponModel.class.getName());
        } else if (superclass.equals(SurpriseRewardModel.class)) {
            throw missingProxyClassException(SurpriseRewardModel.class.getName());
        } else if (superclass.equals(StringRealmObject.class)) {
            // StringRealmObject is matched the same way as the richer models. Its branch throws
            // with its own name, like every other class in the chain.
            throw missingProxyClassException(StringRealmObject.class.getName());
        } else if (superclass.equals(StoreLocationsModel.class)) {
            throw missingProxyClassException(StoreLocationsModel.class.getName());
        } else if (superclass.equals(RollingBannerRuleModel.class)) {
            throw missingProxyClassException(RollingBannerRuleModel.class.getName());
        } else if (superclass.equals(LocalNotificationInfoModel.class)) {
            throw missingProxyClassException(LocalNotificationInfoModel.class.getName());
        } else if (superclass.equals(GeotificationModel.class)) {
            throw missingProxyClassException(GeotificationModel.class.getName());
        } else if (superclass.equals(GeolocationsOpenPackageModel.class)) {
            throw missingProxyClassException(GeolocationsOpenPackageModel.class.getName());
        } else if (superclass.equals(GeolocationsActivateServiceModel.class)) {
            throw missingProxyClassException(GeolocationsActivateServiceModel.class.getName());
        } else if (superclass.equals(GeolocationCampaignModel.class)) {
            // The geolocation classes each have a separate branch: campaign, action, open package
            // and activate service. A failure therefore tells them apart by name.
            throw missingProxyClassException(GeolocationCampaignModel.class.getName());
        } else if (superclass.equals(GeolocationActionModel.class)) {
            throw missingProxyClassException(GeolocationActionModel.class.getName());
        } else if (superclass.equals(ExperiencesModel.class)) {
            throw missingProxyClassException(ExperiencesModel.class.getName());
        } else if (superclass.equals(ExperiencesGroupsModel.class)) {
            throw missingProxyClassException(ExperiencesGroupsModel.class.getName());
        } else if (superclass.equals(ExperienceGiftModel.class)) {
            throw missingProxyClassException(ExperienceGiftModel.class.getName());
        } else if (superclass.equals(EventsUnlimitedDataModel.class)) {
            throw missingProxyClassException(EventsUnlimitedDataModel.class.getName());
        } else if (superclass.equals(DealsForYouWebViewMethodModel.class)) {
            // The DealsForYou web-view, extra-parameter, custom-button, code-redemption and
            // code-details models each map to their own branch.
            throw missingProxyClassException(DealsForYouWebViewMethodModel.class.getName());
        } else if (superclass.equals(DealsForYouExtraParametersModel.class)) {
            throw missingProxyClassException(DealsForYouExtraParametersModel.class.getName());
        } else if (superclass.equals(DealsForYouCustomButtonModel.class)) {
            throw missingProxyClassException(DealsForYouCustomButtonModel.class.getName());
        } else if (superclass.equals(DealsForYouCodeRedemptionModel.class)) {
            throw missingProxyClassException(DealsForYouCodeRedemptionModel.class.getName());
        } else if (superclass.equals(DealsForYouCodeDetailsModel.class)) {
            throw missingProxyClassException(DealsForYouCodeDetailsModel.class.getName());
        } else if (superclass.equals(CampaignScheduleModel.class)) {
            // CampaignScheduleModel is matched by the same exact class test as every branch above
            // it.
            throw missingProxyClassException(CampaignScheduleModel.class.getName());
        } else if (superclass.equals(BooleanRealmObject.class)) {
            throw missingProxyClassException(BooleanRealmObject.class.getName());
        } else if (superclass.equals(BafInvitationBottomSheetModel.class)) {
            throw missingProxyClassException(BafInvitationBottomSheetModel.class.getName());
        } else {
            // This branch is reached by any superclass not listed above. One case: a plain,
            // non-proxy model instance whose class extends RealmObject yields RealmObject as its
            // superclass, which matches nothing, so the exception built here carries RealmObject's
            // Class.
            throw getMissingProxyClassException(superclass);
        }
    }

}
