/*
 * Picks the handler for a Realm model object by its model class and returns that handler's long
 * result. It first works out the model class, stepping up from a generated proxy subclass when
 * there is one. It then tests that class for equality against each imported model class in turn.
 * The first match casts the object and passes it, the Realm and the caller's cache map to that
 * class's static k method. The mediator keeps no state, so every result depends only on the
 * arguments and the handler called. A class with no branch ends in an exception from the base
 * mediator.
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
import java.util.Map;

/**
 * RealmModule marks this as a Realm module class, and RealmProxyMediator supplies the dispatch
 * contract that s overrides. The class is package-private and declares no fields, so only code in
 * io.realm can reach it, and each call works from its arguments alone.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Hands the object to the proxy of its model class and returns the proxy's result.
    @Override
    public long s(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Holds the model class used by every comparison below; it is a raw Class because the
        // chain compares it against many unrelated model types.
        Class clazz;
        // A managed object's runtime class is a generated subclass that implements
        // RealmObjectProxy, so the model class is one level up. For example, a proxy whose class
        // extends ApiStoreModel yields ApiStoreModel here and matches the first branch, instead of
        // falling through to the exception.
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            // An unmanaged model instance already has the model class as its runtime class. A null
            // object fails the instanceof test and then throws NullPointerException at getClass,
            // before any branch runs.
            clazz = object.getClass();
        }

        // Matching uses Class.equals, not instanceof, so only the exact model class matches. An
        // unmanaged object whose class extends ApiStoreModel matches no branch and ends in the
        // exception at the bottom.
        if (clazz.equals(ApiStoreModel.class)) {
            // The cast cannot fail: clazz equals the object's class or its direct superclass, so
            // the object is an instance of the class named in the cast. Realm and cache are
            // forwarded unchanged, and the long that k returns is returned as is.
            return e8_2.k(realm, (ApiStoreModel) object, cache);
        } else if (clazz.equals(WhatsNewFeatureModel.class)) {
            return c8_2.k(realm, (WhatsNewFeatureModel) object, cache);
        } else if (clazz.equals(FeatureModel.class)) {
            return a8_2.k(realm, (FeatureModel) object, cache);
        } else if (clazz.equals(RollingBannerModel.class)) {
            return y7_2.k(realm, (RollingBannerModel) object, cache);
        } else if (clazz.equals(PackageOptionModel.class)) {
            return w7_2.k(realm, (PackageOptionModel) object, cache);
        } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
            // DealsForYouMobileAppModel and MobileAppModel, tested further down, are separate
            // classes from different packages. Exact equality keeps them apart, so each object
            // reaches only its own handler.
            return u7_2.k(realm, (DealsForYouMobileAppModel) object, cache);
        } else if (clazz.equals(WebViewMethodModel.class)) {
            // This is the only branch whose handler class has no _2 suffix; it is paired with
            // WebViewMethodModel just like every other branch pairs one model with one handler.
            return s7.k(realm, (WebViewMethodModel) object, cache);
        } else if (clazz.equals(WebServiceMethodModel.class)) {
            return q7_2.k(realm, (WebServiceMethodModel) object, cache);
        } else if (clazz.equals(SmsMethodModel.class)) {
            return o7_2.k(realm, (SmsMethodModel) object, cache);
        } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
            return m7_2.k(realm, (ShortPackageActivationMethodModel) object, cache);
        } else if (clazz.equals(RecurringGroupActivationModel.class)) {
            return k7_2.k(realm, (RecurringGroupActivationModel) object, cache);
        } else if (clazz.equals(OfferSharingActivationModel.class)) {
            return i7_2.k(realm, (OfferSharingActivationModel) object, cache);
        } else if (clazz.equals(MobileAppModel.class)) {
            return g7_2.k(realm, (MobileAppModel) object, cache);
        } else if (clazz.equals(MagentaActivationMethodModel.class)) {
            return e7_2.k(realm, (MagentaActivationMethodModel) object, cache);
        } else if (clazz.equals(GroupActivationMethodModel.class)) {
            return c7_2.k(realm, (GroupActivationMethodModel) object, cache);
        } else if (clazz.equals(CustomActivationMethodModel.class)) {
            return a7_2.k(realm, (CustomActivationMethodModel) object, cache);
        } else if (clazz.equals(BoltonMethodModel.class)) {
            return y6_2.k(realm, (BoltonMethodModel) object, cache);
        } else if (clazz.equals(ActivationMethodModel.class)) {
            // Since each test is an exact equality, reordering the branches cannot change which
            // handler runs, only how many comparisons come first. ActivationMethodModel is reached
            // after 17 failed tests, counting from ApiStoreModel.
            return w6_2.k(realm, (ActivationMethodModel) object, cache);
        } else if (clazz.equals(ActivateDeactivateModel.class)) {
            return u6_2.k(realm, (ActivateDeactivateModel) object, cache);
        } else if (clazz.equals(TopUpImagesModel.class)) {
            return s6_2.k(realm, (TopUpImagesModel) object, cache);
        } else if (clazz.equals(StorePackageModel.class)) {
            // StorePackageModel and the other store classes in this block are tested in sequence
            // like the rest. A store object still takes every earlier failed comparison before it
            // matches, so classes placed later in the chain cost more tests per call.
            return q6_2.k(realm, (StorePackageModel) object, cache);
        } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
            return o6_2.k(realm, (SecondaryPackageInfoModel) object, cache);
        } else if (clazz.equals(RedirectionPackageModel.class)) {
            return m6_2.k(realm, (RedirectionPackageModel) object, cache);
        } else if (clazz.equals(ProductModel.class)) {
            return k6_2.k(realm, (ProductModel) object, cache);
        } else if (clazz.equals(PackageSuggestionsModel.class)) {
            return i6_2.k(realm, (PackageSuggestionsModel) object, cache);
        } else if (clazz.equals(PackageScheduleModel.class)) {
            return g6_2.k(realm, (PackageScheduleModel) object, cache);
        } else if (clazz.equals(PackageGroupsModel.class)) {
            return e6_2.k(realm, (PackageGroupsModel) object, cache);
        } else if (clazz.equals(PackageGroupPositionModel.class)) {
            return c6_2.k(realm, (PackageGroupPositionModel) object, cache);
        } else if (clazz.equals(NewPackageModel.class)) {
            return a6_2.k(realm, (NewPackageModel) object, cache);
        } else if (clazz.equals(MyCommunityPackagesModel.class)) {
            return y5_2.k(realm, (MyCommunityPackagesModel) object, cache);
        } else if (clazz.equals(MainStoreModel.class)) {
            return w5_2.k(realm, (MainStoreModel) object, cache);
        } else if (clazz.equals(ExtraOfferModel.class)) {
            return u5_2.k(realm, (ExtraOfferModel) object, cache);
        } else if (clazz.equals(CustomInfoModel.class)) {
            return s5_2.k(realm, (CustomInfoModel) object, cache);
        } else if (clazz.equals(BundlePackageModel.class)) {
            return q5_2.k(realm, (BundlePackageModel) object, cache);
        } else if (clazz.equals(BundleModel.class)) {
            return o5_2.k(realm, (BundleModel) object, cache);
        } else if (clazz.equals(AwardModel.class)) {
            return m5_2.k(realm, (AwardModel) object, cache);
        } else if (clazz.equals(UserInfoDetailsModel.class)) {
            // UserInfoDetailsModel is dispatched the same way as the configuration and store
            // models around it; its package makes no difference because only the Class object is
            // compared.
            return k5_2.k(realm, (UserInfoDetailsModel) object, cache);
        } else if (clazz.equals(UniversityGeofencingModel.class)) {
            return i5_2.k(realm, (UniversityGeofencingModel) object, cache);
        } else if (clazz.equals(TeaserModel.class)) {
            return g5_2.k(realm, (TeaserModel) object, cache);
        } else if (clazz.equals(SurveysModel.class)) {
            return e5_2.k(realm, (SurveysModel) object, cache);
        } else if (clazz.equals(GeoInformationConfiguration.class)) {
            return c5_2.k(realm, (GeoInformationConfiguration) object, cache);
        } else if (clazz.equals(EventsGeolocationInformation.class)) {
            return a5_2.k(realm, (EventsGeolocationInformation) object, cache);
        } else if (clazz.equals(BottomSheetPromptModel.class)) {
            return y4_2.k(realm, (BottomSheetPromptModel) object, cache);
        } else if (clazz.equals(WonExperiencesModel.class)) {
            return w4_2.k(realm, (WonExperiencesModel) object, cache);
        } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
            return u4_2.k(realm, (UniversityUnlimitedDataModel) object, cache);
        } else if (clazz.equals(ThirdPartyCouponModel.class)) {
            return s4_2.k(realm, (ThirdPartyCouponModel) object, cache);
        } else if (clazz.equals(SurpriseRewardModel.class)) {
            return q4_2.k(realm, (SurpriseRewardModel) object, cache);
        } else if (clazz.equals(StringRealmObject.class)) {
            // StringRealmObject is handled like any other model class, with its own handler;
            // BooleanRealmObject further down follows the same pattern.
            return o4_2.k(realm, (StringRealmObject) object, cache);
        } else if (clazz.equals(StoreLocationsModel.class)) {
            return m4_2.k(realm, (StoreLocationsModel) object, cache);
        } else if (clazz.equals(RollingBannerRuleModel.class)) {
            return k4_2.k(realm, (RollingBannerRuleModel) object, cache);
        } else if (clazz.equals(LocalNotificationInfoModel.class)) {
            return i4_2.k(realm, (LocalNotificationInfoModel) object, cache);
        } else if (clazz.equals(GeotificationModel.class)) {
            return g4_2.k(realm, (GeotificationModel) object, cache);
        } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
            return e4_2.k(realm, (GeolocationsOpenPackageModel) object, cache);
        } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
            return c4_2.k(realm, (GeolocationsActivateServiceModel) object, cache);
        } else if (clazz.equals(GeolocationCampaignModel.class)) {
            return a4_2.k(realm, (GeolocationCampaignModel) object, cache);
        } else if (clazz.equals(GeolocationActionModel.class)) {
            return y3_2.k(realm, (GeolocationActionModel) object, cache);
        } else if (clazz.equals(ExperiencesModel.class)) {
            return w3_2.k(realm, (ExperiencesModel) object, cache);
        } else if (clazz.equals(ExperiencesGroupsModel.class)) {
            return u3_2.k(realm, (ExperiencesGroupsModel) object, cache);
        } else if (clazz.equals(ExperienceGiftModel.class)) {
            return s3_2.k(realm, (ExperienceGiftModel) object, cache);
        } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
            return q3_2.k(realm, (EventsUnlimitedDataModel) object, cache);
        } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
            // DealsForYouWebViewMethodModel is distinct from WebViewMethodModel, matched near the
            // top. Equality testing means neither branch catches the other's objects.
            return o3_2.k(realm, (DealsForYouWebViewMethodModel) object, cache);
        } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
            return m3_2.k(realm, (DealsForYouExtraParametersModel) object, cache);
        } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
            return k3_2.k(realm, (DealsForYouCustomButtonModel) object, cache);
        } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
            return i3_2.k(realm, (DealsForYouCodeRedemptionModel) object, cache);
        } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
            return g3_2.k(realm, (DealsForYouCodeDetailsModel) object, cache);
        } else if (clazz.equals(CampaignScheduleModel.class)) {
            return e3_2.k(realm, (CampaignScheduleModel) object, cache);
        } else if (clazz.equals(BooleanRealmObject.class)) {
            return c3_2.k(realm, (BooleanRealmObject) object, cache);
        } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
            // The last branch: a BafInvitationBottomSheetModel object passes 67 failed comparisons
            // before it matches here.
            return a3_2.k(realm, (BafInvitationBottomSheetModel) object, cache);
        } else {
            // Any class without a branch ends here, including exact subclasses of listed models
            // and proxies whose superclass is not listed. The base mediator helper builds the
            // exception for that class and this line throws it, so the method has no path that
            // returns without calling a handler.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
