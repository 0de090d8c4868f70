/*
 * Makes a detached copy of a Realm model object by choosing the copy routine that belongs to the
 * object's model type. The one method reads the superclass of the object's runtime class and
 * compares it with each of 68 model classes in turn. On a match it hands the object, the depth
 * limit and the cache map to that class's helper createDetachedCopy. The helper's result is cast
 * back to the caller's generic type E. A class that matches no branch ends in the exception from
 * getMissingProxyClassException, so every model type that must be copyable needs its own branch
 * here.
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
     * Returns a copy of realmObject with the same static type E. maxDepth and cache are neither
     * read nor checked here; both go unchanged to the chosen helper, so any range rule on maxDepth
     * and any use of the map belong to that helper. A null realmObject fails with
     * NullPointerException at getClass() before any branch is tried. The same Map instance is
     * passed on, so any entries the helper adds remain in the caller's map after the return.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is looked up as the superclass of the passed object's class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Branches compare with equals, which needs an exact class match, unlike instanceof. The
        // superclass found above must therefore be the model class itself, not a subclass of it.
        // Tests run from top to bottom and stop at the first hit. An ApiStoreModel object costs
        // one comparison, while a BafInvitationBottomSheetModel object, checked last, costs 68.
        // Each tested class appears once, so reordering changes only this cost and never which
        // helper is chosen.
        if (clazz.equals(ApiStoreModel.class)) {
            // The cast (ApiStoreModel) realmObject cannot fail here, because the object's class
            // has ApiStoreModel as its direct superclass. The literal 0 goes ahead of maxDepth
            // here and in every other branch. clazz.cast then checks at run time that the helper
            // returned an ApiStoreModel and throws ClassCastException if it did not. The unchecked
            // (E) gives the result the caller's type.
            return (E) clazz.cast(e8_2.createDetachedCopy((ApiStoreModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WhatsNewFeatureModel.class)) {
            // Branches are in descending order of fully qualified class name: the services package
            // comes before onBoarding, and onBoarding before models. Upper-case class names sort
            // below lower-case subpackage names, which is why the configurationmodels group comes
            // ahead of WonExperiencesModel. Keeping this order tells a maintainer where a new
            // branch goes.
            return (E) clazz.cast(c8_2.createDetachedCopy((WhatsNewFeatureModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeatureModel.class)) {
            return (E) clazz.cast(a8_2.createDetachedCopy((FeatureModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RollingBannerModel.class)) {
            return (E) clazz.cast(y7_2.createDetachedCopy((RollingBannerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageOptionModel.class)) {
            return (E) clazz.cast(w7_2.createDetachedCopy((PackageOptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
            // The return type works the same way in every branch. E is inferred from the argument,
            // so a caller that passes a DealsForYouMobileAppModel gets a DealsForYouMobileAppModel
            // back without a cast of its own.
            return (E) clazz.cast(u7_2.createDetachedCopy((DealsForYouMobileAppModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WebViewMethodModel.class)) {
            return (E) clazz.cast(s7.createDetachedCopy((WebViewMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WebServiceMethodModel.class)) {
            return (E) clazz.cast(q7_2.createDetachedCopy((WebServiceMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SmsMethodModel.class)) {
            return (E) clazz.cast(o7_2.createDetachedCopy((SmsMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
            return (E) clazz.cast(m7_2.createDetachedCopy((ShortPackageActivationMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecurringGroupActivationModel.class)) {
            return (E) clazz.cast(k7_2.createDetachedCopy((RecurringGroupActivationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferSharingActivationModel.class)) {
            return (E) clazz.cast(i7_2.createDetachedCopy((OfferSharingActivationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobileAppModel.class)) {
            return (E) clazz.cast(g7_2.createDetachedCopy((MobileAppModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MagentaActivationMethodModel.class)) {
            return (E) clazz.cast(e7_2.createDetachedCopy((MagentaActivationMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupActivationMethodModel.class)) {
            return (E) clazz.cast(c7_2.createDetachedCopy((GroupActivationMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomActivationMethodModel.class)) {
            return (E) clazz.cast(a7_2.createDetachedCopy((CustomActivationMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BoltonMethodModel.class)) {
            return (E) clazz.cast(y6_2.createDetachedCopy((BoltonMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivationMethodModel.class)) {
            // Example: an object whose runtime class directly extends ActivationMethodModel gives
            // ActivationMethodModel.class from getSuperclass(). The 17 earlier tests fail, and
            // this 18th branch runs.
            return (E) clazz.cast(w6_2.createDetachedCopy((ActivationMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivateDeactivateModel.class)) {
            return (E) clazz.cast(u6_2.createDetachedCopy((ActivateDeactivateModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopUpImagesModel.class)) {
            return (E) clazz.cast(s6_2.createDetachedCopy((TopUpImagesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StorePackageModel.class)) {
            return (E) clazz.cast(q6_2.createDetachedCopy((StorePackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
            return (E) clazz.cast(o6_2.createDetachedCopy((SecondaryPackageInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RedirectionPackageModel.class)) {
            return (E) clazz.cast(m6_2.createDetachedCopy((RedirectionPackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductModel.class)) {
            return (E) clazz.cast(k6_2.createDetachedCopy((ProductModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageSuggestionsModel.class)) {
            return (E) clazz.cast(i6_2.createDetachedCopy((PackageSuggestionsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageScheduleModel.class)) {
            return (E) clazz.cast(g6_2.createDetachedCopy((PackageScheduleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageGroupsModel.class)) {
            return (E) clazz.cast(e6_2.createDetachedCopy((PackageGroupsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageGroupPositionModel.class)) {
            return (E) clazz.cast(c6_2.createDetachedCopy((PackageGroupPositionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewPackageModel.class)) {
            return (E) clazz.cast(a6_2.createDetachedCopy((NewPackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyCommunityPackagesModel.class)) {
            return (E) clazz.cast(y5_2.createDetachedCopy((MyCommunityPackagesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MainStoreModel.class)) {
            return (E) clazz.cast(w5_2.createDetachedCopy((MainStoreModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExtraOfferModel.class)) {
            return (E) clazz.cast(u5_2.createDetachedCopy((ExtraOfferModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomInfoModel.class)) {
            return (E) clazz.cast(s5_2.createDetachedCopy((CustomInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BundlePackageModel.class)) {
            return (E) clazz.cast(q5_2.createDetachedCopy((BundlePackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BundleModel.class)) {
            return (E) clazz.cast(o5_2.createDetachedCopy((BundleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AwardModel.class)) {
            return (E) clazz.cast(m5_2.createDetachedCopy((AwardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoDetailsModel.class)) {
            return (E) clazz.cast(k5_2.createDetachedCopy((UserInfoDetailsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UniversityGeofencingModel.class)) {
            return (E) clazz.cast(i5_2.createDetachedCopy((UniversityGeofencingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeaserModel.class)) {
            return (E) clazz.cast(g5_2.createDetachedCopy((TeaserModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SurveysModel.class)) {
            return (E) clazz.cast(e5_2.createDetachedCopy((SurveysModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeoInformationConfiguration.class)) {
            return (E) clazz.cast(c5_2.createDetachedCopy((GeoInformationConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventsGeolocationInformation.class)) {
            return (E) clazz.cast(a5_2.createDetachedCopy((EventsGeolocationInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BottomSheetPromptModel.class)) {
            return (E) clazz.cast(y4_2.createDetachedCopy((BottomSheetPromptModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WonExperiencesModel.class)) {
            return (E) clazz.cast(w4_2.createDetachedCopy((WonExperiencesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
            return (E) clazz.cast(u4_2.createDetachedCopy((UniversityUnlimitedDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThirdPartyCouponModel.class)) {
            return (E) clazz.cast(s4_2.createDetachedCopy((ThirdPartyCouponModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SurpriseRewardModel.class)) {
            return (E) clazz.cast(q4_2.createDetachedCopy((SurpriseRewardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StringRealmObject.class)) {
            // No branch looks at the object's fields. The choice rests only on the class, so small
            // types and large store models take the same path.
            return (E) clazz.cast(o4_2.createDetachedCopy((StringRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreLocationsModel.class)) {
            return (E) clazz.cast(m4_2.createDetachedCopy((StoreLocationsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RollingBannerRuleModel.class)) {
            return (E) clazz.cast(k4_2.createDetachedCopy((RollingBannerRuleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalNotificationInfoModel.class)) {
            return (E) clazz.cast(i4_2.createDetachedCopy((LocalNotificationInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeotificationModel.class)) {
            return (E) clazz.cast(g4_2.createDetachedCopy((GeotificationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
            return (E) clazz.cast(e4_2.createDetachedCopy((GeolocationsOpenPackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
            return (E) clazz.cast(c4_2.createDetachedCopy((GeolocationsActivateServiceModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeolocationCampaignModel.class)) {
            return (E) clazz.cast(a4_2.createDetachedCopy((GeolocationCampaignModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeolocationActionModel.class)) {
            return (E) clazz.cast(y3_2.createDetachedCopy((GeolocationActionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExperiencesModel.class)) {
            // No branch returns null on its own; the value returned is whatever the helper gives
            // back. clazz.cast passes a null through unchanged, so a null from a helper would
            // reach the caller as null.
            return (E) clazz.cast(w3_2.createDetachedCopy((ExperiencesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExperiencesGroupsModel.class)) {
            return (E) clazz.cast(u3_2.createDetachedCopy((ExperiencesGroupsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExperienceGiftModel.class)) {
            return (E) clazz.cast(s3_2.createDetachedCopy((ExperienceGiftModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
            return (E) clazz.cast(q3_2.createDetachedCopy((EventsUnlimitedDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
            return (E) clazz.cast(o3_2.createDetachedCopy((DealsForYouWebViewMethodModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
            return (E) clazz.cast(m3_2.createDetachedCopy((DealsForYouExtraParametersModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
            // The map is typed by RealmModel, not by any one model class. So the same cache
            // instance can go to the helpers of different models within one call chain.
            return (E) clazz.cast(k3_2.createDetachedCopy((DealsForYouCustomButtonModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
            return (E) clazz.cast(i3_2.createDetachedCopy((DealsForYouCodeRedemptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
            return (E) clazz.cast(g3_2.createDetachedCopy((DealsForYouCodeDetailsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CampaignScheduleModel.class)) {
            return (E) clazz.cast(e3_2.createDetachedCopy((CampaignScheduleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BooleanRealmObject.class)) {
            return (E) clazz.cast(c3_2.createDetachedCopy((BooleanRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
            // This is the last test in the chain; an object that reaches it has already failed 67
            // equals checks. A model class added to the program needs its own else-if and helper
            // before the final else. Without one, copying its objects reaches the throw below.
            return (E) clazz.cast(a3_2.createDetachedCopy((BafInvitationBottomSheetModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass matches none of the 68 classes. One such case is a
            // direct instance of a model class: its superclass is the model's parent, not the
            // model itself. It lands here unless that parent is itself one of the listed classes,
            // in which case the parent's branch runs instead. The exception object comes from
            // getMissingProxyClassException in RealmProxyMediator and is thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
