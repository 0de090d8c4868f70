/*
 * Routes a Realm model object to a per-class handler chosen by its concrete model class, and
 * returns the long that handler produces. q first turns a managed proxy into the model class it
 * extends, then walks a chain of exact class comparisons. The first match casts the object to that
 * model type and passes it, together with the same realm and cache map, to that class's static i
 * method. No state lives in this class: the cache map belongs to the caller and is only passed
 * along here. A class with no branch ends in the exception built by getMissingProxyClassException.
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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * q returns exactly the long from the matched i call, with no check or change of that value.
     * The object must be non-null: for null, instanceof is false and object.getClass() then throws
     * NullPointerException before any branch runs. Matching uses equals on Class objects, so only
     * the exact class matches. A plain subclass of a model that is not a RealmObjectProxy matches
     * no branch and reaches the exception.
     */
    @Override
    public long q(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed proxies subclass the model class, so resolve to the model class itself
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Example: an unmanaged ApiStoreModel has getClass() equal to ApiStoreModel.class and
        // stops at this first test. A managed FeatureModel proxy whose superclass is FeatureModel
        // fails the two tests before its own and matches at the third. No class is tested twice,
        // so the order only changes how many comparisons run, not which branch is taken.
        if (clazz.equals(ApiStoreModel.class)) {
            // This cast cannot fail, because object is either exactly ApiStoreModel or a proxy
            // whose superclass is ApiStoreModel. The caller's map reference is passed on, so any
            // entries the callee puts in cache remain visible to the caller after q returns. The
            // same holds for every branch below.
            return e8_2.i(realm, (ApiStoreModel) object, cache);
        } else if (clazz.equals(WhatsNewFeatureModel.class)) {
            return c8_2.i(realm, (WhatsNewFeatureModel) object, cache);
        } else if (clazz.equals(FeatureModel.class)) {
            return a8_2.i(realm, (FeatureModel) object, cache);
        } else if (clazz.equals(RollingBannerModel.class)) {
            // The branches for the storemodels package run from here to DealsForYouMobileAppModel.
            // The chain groups classes by package, and within each package it orders them by
            // descending simple name. Keeping that order when adding a model makes the chain
            // easier to check against the imports, though matching does not depend on it.
            return y7_2.i(realm, (RollingBannerModel) object, cache);
        } else if (clazz.equals(PackageOptionModel.class)) {
            return w7_2.i(realm, (PackageOptionModel) object, cache);
        } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
            // DealsForYouMobileAppModel and MobileAppModel, which is tested further down, are
            // separate Class objects. Each needs its own branch, and one never matches the other.
            return u7_2.i(realm, (DealsForYouMobileAppModel) object, cache);
        } else if (clazz.equals(WebViewMethodModel.class)) {
            // From here through ActivateDeactivateModel, every branch tests a class from the
            // activationmethod package.
            return s7.i(realm, (WebViewMethodModel) object, cache);
        } else if (clazz.equals(WebServiceMethodModel.class)) {
            return q7_2.i(realm, (WebServiceMethodModel) object, cache);
        } else if (clazz.equals(SmsMethodModel.class)) {
            return o7_2.i(realm, (SmsMethodModel) object, cache);
        } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
            return m7_2.i(realm, (ShortPackageActivationMethodModel) object, cache);
        } else if (clazz.equals(RecurringGroupActivationModel.class)) {
            return k7_2.i(realm, (RecurringGroupActivationModel) object, cache);
        } else if (clazz.equals(OfferSharingActivationModel.class)) {
            return i7_2.i(realm, (OfferSharingActivationModel) object, cache);
        } else if (clazz.equals(MobileAppModel.class)) {
            return g7_2.i(realm, (MobileAppModel) object, cache);
        } else if (clazz.equals(MagentaActivationMethodModel.class)) {
            return e7_2.i(realm, (MagentaActivationMethodModel) object, cache);
        } else if (clazz.equals(GroupActivationMethodModel.class)) {
            return c7_2.i(realm, (GroupActivationMethodModel) object, cache);
        } else if (clazz.equals(CustomActivationMethodModel.class)) {
            return a7_2.i(realm, (CustomActivationMethodModel) object, cache);
        } else if (clazz.equals(BoltonMethodModel.class)) {
            return y6_2.i(realm, (BoltonMethodModel) object, cache);
        } else if (clazz.equals(ActivationMethodModel.class)) {
            // Because equality is exact, this branch is taken only for ActivationMethodModel
            // itself or its proxy. It is never taken for another class in this package, even one
            // that extends it.
            return w6_2.i(realm, (ActivationMethodModel) object, cache);
        } else if (clazz.equals(ActivateDeactivateModel.class)) {
            return u6_2.i(realm, (ActivateDeactivateModel) object, cache);
        } else if (clazz.equals(TopUpImagesModel.class)) {
            // From here through AwardModel, the tested classes come from the store package.
            return s6_2.i(realm, (TopUpImagesModel) object, cache);
        } else if (clazz.equals(StorePackageModel.class)) {
            return q6_2.i(realm, (StorePackageModel) object, cache);
        } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
            return o6_2.i(realm, (SecondaryPackageInfoModel) object, cache);
        } else if (clazz.equals(RedirectionPackageModel.class)) {
            return m6_2.i(realm, (RedirectionPackageModel) object, cache);
        } else if (clazz.equals(ProductModel.class)) {
            return k6_2.i(realm, (ProductModel) object, cache);
        } else if (clazz.equals(PackageSuggestionsModel.class)) {
            return i6_2.i(realm, (PackageSuggestionsModel) object, cache);
        } else if (clazz.equals(PackageScheduleModel.class)) {
            return g6_2.i(realm, (PackageScheduleModel) object, cache);
        } else if (clazz.equals(PackageGroupsModel.class)) {
            return e6_2.i(realm, (PackageGroupsModel) object, cache);
        } else if (clazz.equals(PackageGroupPositionModel.class)) {
            return c6_2.i(realm, (PackageGroupPositionModel) object, cache);
        } else if (clazz.equals(NewPackageModel.class)) {
            return a6_2.i(realm, (NewPackageModel) object, cache);
        } else if (clazz.equals(MyCommunityPackagesModel.class)) {
            return y5_2.i(realm, (MyCommunityPackagesModel) object, cache);
        } else if (clazz.equals(MainStoreModel.class)) {
            return w5_2.i(realm, (MainStoreModel) object, cache);
        } else if (clazz.equals(ExtraOfferModel.class)) {
            return u5_2.i(realm, (ExtraOfferModel) object, cache);
        } else if (clazz.equals(CustomInfoModel.class)) {
            return s5_2.i(realm, (CustomInfoModel) object, cache);
        } else if (clazz.equals(BundlePackageModel.class)) {
            // BundlePackageModel and BundleModel, tested next, are distinct classes with separate
            // branches. Neither one's test can catch the other's instances.
            return q5_2.i(realm, (BundlePackageModel) object, cache);
        } else if (clazz.equals(BundleModel.class)) {
            return o5_2.i(realm, (BundleModel) object, cache);
        } else if (clazz.equals(AwardModel.class)) {
            return m5_2.i(realm, (AwardModel) object, cache);
        } else if (clazz.equals(UserInfoDetailsModel.class)) {
            // UserInfoDetailsModel is the only class tested from the realmmodels package itself,
            // not a subpackage.
            return k5_2.i(realm, (UserInfoDetailsModel) object, cache);
        } else if (clazz.equals(UniversityGeofencingModel.class)) {
            // The branches from here through BottomSheetPromptModel cover the configurationmodels
            // package.
            return i5_2.i(realm, (UniversityGeofencingModel) object, cache);
        } else if (clazz.equals(TeaserModel.class)) {
            return g5_2.i(realm, (TeaserModel) object, cache);
        } else if (clazz.equals(SurveysModel.class)) {
            return e5_2.i(realm, (SurveysModel) object, cache);
        } else if (clazz.equals(GeoInformationConfiguration.class)) {
            return c5_2.i(realm, (GeoInformationConfiguration) object, cache);
        } else if (clazz.equals(EventsGeolocationInformation.class)) {
            return a5_2.i(realm, (EventsGeolocationInformation) object, cache);
        } else if (clazz.equals(BottomSheetPromptModel.class)) {
            return y4_2.i(realm, (BottomSheetPromptModel) object, cache);
        } else if (clazz.equals(WonExperiencesModel.class)) {
            // The remaining branches, down to BafInvitationBottomSheetModel, test classes from the
            // top-level models package.
            return w4_2.i(realm, (WonExperiencesModel) object, cache);
        } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
            return u4_2.i(realm, (UniversityUnlimitedDataModel) object, cache);
        } else if (clazz.equals(ThirdPartyCouponModel.class)) {
            return s4_2.i(realm, (ThirdPartyCouponModel) object, cache);
        } else if (clazz.equals(SurpriseRewardModel.class)) {
            return q4_2.i(realm, (SurpriseRewardModel) object, cache);
        } else if (clazz.equals(StringRealmObject.class)) {
            return o4_2.i(realm, (StringRealmObject) object, cache);
        } else if (clazz.equals(StoreLocationsModel.class)) {
            return m4_2.i(realm, (StoreLocationsModel) object, cache);
        } else if (clazz.equals(RollingBannerRuleModel.class)) {
            return k4_2.i(realm, (RollingBannerRuleModel) object, cache);
        } else if (clazz.equals(LocalNotificationInfoModel.class)) {
            return i4_2.i(realm, (LocalNotificationInfoModel) object, cache);
        } else if (clazz.equals(GeotificationModel.class)) {
            return g4_2.i(realm, (GeotificationModel) object, cache);
        } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
            return e4_2.i(realm, (GeolocationsOpenPackageModel) object, cache);
        } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
            return c4_2.i(realm, (GeolocationsActivateServiceModel) object, cache);
        } else if (clazz.equals(GeolocationCampaignModel.class)) {
            return a4_2.i(realm, (GeolocationCampaignModel) object, cache);
        } else if (clazz.equals(GeolocationActionModel.class)) {
            return y3_2.i(realm, (GeolocationActionModel) object, cache);
        } else if (clazz.equals(ExperiencesModel.class)) {
            return w3_2.i(realm, (ExperiencesModel) object, cache);
        } else if (clazz.equals(ExperiencesGroupsModel.class)) {
            return u3_2.i(realm, (ExperiencesGroupsModel) object, cache);
        } else if (clazz.equals(ExperienceGiftModel.class)) {
            return s3_2.i(realm, (ExperienceGiftModel) object, cache);
        } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
            return q3_2.i(realm, (EventsUnlimitedDataModel) object, cache);
        } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
            // DealsForYouWebViewMethodModel is matched here, separately from WebViewMethodModel
            // near the top. A change to either handler call leaves the other branch untouched.
            return o3_2.i(realm, (DealsForYouWebViewMethodModel) object, cache);
        } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
            return m3_2.i(realm, (DealsForYouExtraParametersModel) object, cache);
        } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
            return k3_2.i(realm, (DealsForYouCustomButtonModel) object, cache);
        } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
            return i3_2.i(realm, (DealsForYouCodeRedemptionModel) object, cache);
        } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
            return g3_2.i(realm, (DealsForYouCodeDetailsModel) object, cache);
        } else if (clazz.equals(CampaignScheduleModel.class)) {
            return e3_2.i(realm, (CampaignScheduleModel) object, cache);
        } else if (clazz.equals(BooleanRealmObject.class)) {
            return c3_2.i(realm, (BooleanRealmObject) object, cache);
        } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
            // This is the last comparison. An object reaching it has failed every earlier test, so
            // an unknown class costs the full chain of comparisons before the exception below.
            return a3_2.i(realm, (BafInvitationBottomSheetModel) object, cache);
        } else {
            // Any class not listed above ends here, including a non-proxy subclass of a listed
            // model. This also covers a proxy whose superclass is not itself a listed class. q
            // never returns a value for these. It throws whatever getMissingProxyClassException
            // builds for clazz, so adding a model means adding a branch above this else.
            throw getMissingProxyClassException(clazz);
        }
    }
}
