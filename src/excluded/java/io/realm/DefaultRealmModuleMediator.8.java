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

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Mediator for the model classes imported above. Its method r takes a mixed bag of model objects,
 * works out the runtime model class of the first one and hands the work to the helper class paired
 * with that model, such as e8_2 for ApiStoreModel or s7 for WebViewMethodModel. Every model listed
 * here therefore needs a matching pair of calls in both dispatch chains of r. The class has no
 * access modifier, so code outside io.realm cannot name it directly and sees it as a
 * RealmProxyMediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * r walks the collection once. The first object alone fixes the model class and is passed to
     * that class's helper through i. If anything is left, the same iterator, already past the
     * first object, goes to that helper's j together with the same cache. An empty collection
     * returns at once without creating the cache or touching realm. If the first object's class is
     * absent from the chain, r throws before any later object is read.
     */
    @Override
    public void r(Realm realm, Collection<? extends RealmModel> realmObjects) {
        // An explicit iterator is used instead of a for-each loop because the position after the
        // first element has to carry over into the second call. j receives this same iterator and
        // sees only the objects the first next() left behind. For a list [a, b, c], i gets a, and
        // the iterator given to j returns b on its next next() call.
        Iterator<? extends RealmModel> iterator = realmObjects.iterator();
        // clazz is a raw Class and starts as null. It is assigned and read only inside the
        // hasNext() branch, so the null value is never compared against a model class.
        Class clazz = null;
        if (iterator.hasNext()) {
            // A null first element is not caught here. instanceof yields false for null, so the
            // getClass() call below then throws NullPointerException before any helper is reached.
            // getSuperclass goes up exactly one level. An unmanaged ProductModel yields
            // ProductModel through getClass(), and a proxy of ProductModel yields it through
            // getSuperclass(). An unmanaged subclass of a listed model yields the subclass itself,
            // which matches no branch and ends in the exception.
            RealmModel first = iterator.next();
            // Managed objects are proxies that subclass the model class
            clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // One cache map is created per call and shared by the i call and the j call, so any
            // entries the first helper adds are still present when the rest are handled. Separate
            // calls to r never share a map. The size argument is only a capacity hint:
            // HashMap(100) allocates 128 buckets with a resize threshold of 96, so a 100-object
            // collection still causes a resize if more than 96 keys end up stored. The raw new
            // HashMap is assigned to a typed Map, which compiles with an unchecked warning.
            Map<RealmModel, Long> cache = new HashMap(realmObjects.size());
            // Matching uses Class.equals, so it is exact: neither an interface nor a superclass
            // shared by two models matches. No branch can shadow another, and the order affects
            // only speed. The chain is linear, so a model's cost grows with its position.
            // BafInvitationBottomSheetModel, the last branch, matches only on the 68th comparison,
            // after every other model has been tried.
            if (clazz.equals(ApiStoreModel.class)) {
                // The cast cannot fail. The branch is entered only when clazz equals
                // ApiStoreModel, which is either first's own class or the direct superclass of its
                // proxy class, so in both cases first is an ApiStoreModel.
                e8_2.i(realm, (ApiStoreModel) first, cache);
            } else if (clazz.equals(WhatsNewFeatureModel.class)) {
                c8_2.i(realm, (WhatsNewFeatureModel) first, cache);
            } else if (clazz.equals(FeatureModel.class)) {
                a8_2.i(realm, (FeatureModel) first, cache);
            } else if (clazz.equals(RollingBannerModel.class)) {
                y7_2.i(realm, (RollingBannerModel) first, cache);
            } else if (clazz.equals(PackageOptionModel.class)) {
                w7_2.i(realm, (PackageOptionModel) first, cache);
            } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
                u7_2.i(realm, (DealsForYouMobileAppModel) first, cache);
            } else if (clazz.equals(WebViewMethodModel.class)) {
                s7.i(realm, (WebViewMethodModel) first, cache);
            } else if (clazz.equals(WebServiceMethodModel.class)) {
                q7_2.i(realm, (WebServiceMethodModel) first, cache);
            } else if (clazz.equals(SmsMethodModel.class)) {
                o7_2.i(realm, (SmsMethodModel) first, cache);
            } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
                m7_2.i(realm, (ShortPackageActivationMethodModel) first, cache);
            } else if (clazz.equals(RecurringGroupActivationModel.class)) {
                k7_2.i(realm, (RecurringGroupActivationModel) first, cache);
            } else if (clazz.equals(OfferSharingActivationModel.class)) {
                i7_2.i(realm, (OfferSharingActivationModel) first, cache);
            } else if (clazz.equals(MobileAppModel.class)) {
                g7_2.i(realm, (MobileAppModel) first, cache);
            } else if (clazz.equals(MagentaActivationMethodModel.class)) {
                e7_2.i(realm, (MagentaActivationMethodModel) first, cache);
            } else if (clazz.equals(GroupActivationMethodModel.class)) {
                c7_2.i(realm, (GroupActivationMethodModel) first, cache);
            } else if (clazz.equals(CustomActivationMethodModel.class)) {
                a7_2.i(realm, (CustomActivationMethodModel) first, cache);
            } else if (clazz.equals(BoltonMethodModel.class)) {
                y6_2.i(realm, (BoltonMethodModel) first, cache);
            } else if (clazz.equals(ActivationMethodModel.class)) {
                w6_2.i(realm, (ActivationMethodModel) first, cache);
            } else if (clazz.equals(ActivateDeactivateModel.class)) {
                u6_2.i(realm, (ActivateDeactivateModel) first, cache);
            } else if (clazz.equals(TopUpImagesModel.class)) {
                s6_2.i(realm, (TopUpImagesModel) first, cache);
            } else if (clazz.equals(StorePackageModel.class)) {
                q6_2.i(realm, (StorePackageModel) first, cache);
            } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
                o6_2.i(realm, (SecondaryPackageInfoModel) first, cache);
            } else if (clazz.equals(RedirectionPackageModel.class)) {
                m6_2.i(realm, (RedirectionPackageModel) first, cache);
            } else if (clazz.equals(ProductModel.class)) {
                k6_2.i(realm, (ProductModel) first, cache);
            } else if (clazz.equals(PackageSuggestionsModel.class)) {
                i6_2.i(realm, (PackageSuggestionsModel) first, cache);
            } else if (clazz.equals(PackageScheduleModel.class)) {
                g6_2.i(realm, (PackageScheduleModel) first, cache);
            } else if (clazz.equals(PackageGroupsModel.class)) {
                e6_2.i(realm, (PackageGroupsModel) first, cache);
            } else if (clazz.equals(PackageGroupPositionModel.class)) {
                c6_2.i(realm, (PackageGroupPositionModel) first, cache);
            } else if (clazz.equals(NewPackageModel.class)) {
                a6_2.i(realm, (NewPackageModel) first, cache);
            } else if (clazz.equals(MyCommunityPackagesModel.class)) {
                y5_2.i(realm, (MyCommunityPackagesModel) first, cache);
            } else if (clazz.equals(MainStoreModel.class)) {
                w5_2.i(realm, (MainStoreModel) first, cache);
            } else if (clazz.equals(ExtraOfferModel.class)) {
                u5_2.i(realm, (ExtraOfferModel) first, cache);
            } else if (clazz.equals(CustomInfoModel.class)) {
                s5_2.i(realm, (CustomInfoModel) first, cache);
            } else if (clazz.equals(BundlePackageModel.class)) {
                q5_2.i(realm, (BundlePackageModel) first, cache);
            } else if (clazz.equals(BundleModel.class)) {
                o5_2.i(realm, (BundleModel) first, cache);
            } else if (clazz.equals(AwardModel.class)) {
                m5_2.i(realm, (AwardModel) first, cache);
            } else if (clazz.equals(UserInfoDetailsModel.class)) {
                k5_2.i(realm, (UserInfoDetailsModel) first, cache);
            } else if (clazz.equals(UniversityGeofencingModel.class)) {
                i5_2.i(realm, (UniversityGeofencingModel) first, cache);
            } else if (clazz.equals(TeaserModel.class)) {
                g5_2.i(realm, (TeaserModel) first, cache);
            } else if (clazz.equals(SurveysModel.class)) {
                e5_2.i(realm, (SurveysModel) first, cache);
            } else if (clazz.equals(GeoInformationConfiguration.class)) {
                c5_2.i(realm, (GeoInformationConfiguration) first, cache);
            } else if (clazz.equals(EventsGeolocationInformation.class)) {
                a5_2.i(realm, (EventsGeolocationInformation) first, cache);
            } else if (clazz.equals(BottomSheetPromptModel.class)) {
                y4_2.i(realm, (BottomSheetPromptModel) first, cache);
            } else if (clazz.equals(WonExperiencesModel.class)) {
                w4_2.i(realm, (WonExperiencesModel) first, cache);
            } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
                u4_2.i(realm, (UniversityUnlimitedDataModel) first, cache);
            } else if (clazz.equals(ThirdPartyCouponModel.class)) {
                s4_2.i(realm, (ThirdPartyCouponModel) first, cache);
            } else if (clazz.equals(SurpriseRewardModel.class)) {
                q4_2.i(realm, (SurpriseRewardModel) first, cache);
            } else if (clazz.equals(StringRealmObject.class)) {
                o4_2.i(realm, (StringRealmObject) first, cache);
            } else if (clazz.equals(StoreLocationsModel.class)) {
                m4_2.i(realm, (StoreLocationsModel) first, cache);
            } else if (clazz.equals(RollingBannerRuleModel.class)) {
                k4_2.i(realm, (RollingBannerRuleModel) first, cache);
            } else if (clazz.equals(LocalNotificationInfoModel.class)) {
                i4_2.i(realm, (LocalNotificationInfoModel) first, cache);
            } else if (clazz.equals(GeotificationModel.class)) {
                g4_2.i(realm, (GeotificationModel) first, cache);
            } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
                e4_2.i(realm, (GeolocationsOpenPackageModel) first, cache);
            } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
                c4_2.i(realm, (GeolocationsActivateServiceModel) first, cache);
            } else if (clazz.equals(GeolocationCampaignModel.class)) {
                a4_2.i(realm, (GeolocationCampaignModel) first, cache);
            } else if (clazz.equals(GeolocationActionModel.class)) {
                y3_2.i(realm, (GeolocationActionModel) first, cache);
            } else if (clazz.equals(ExperiencesModel.class)) {
                w3_2.i(realm, (ExperiencesModel) first, cache);
            } else if (clazz.equals(ExperiencesGroupsModel.class)) {
                u3_2.i(realm, (ExperiencesGroupsModel) first, cache);
            } else if (clazz.equals(ExperienceGiftModel.class)) {
                s3_2.i(realm, (ExperienceGiftModel) first, cache);
            } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
                q3_2.i(realm, (EventsUnlimitedDataModel) first, cache);
            } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
                o3_2.i(realm, (DealsForYouWebViewMethodModel) first, cache);
            } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
                m3_2.i(realm, (DealsForYouExtraParametersModel) first, cache);
            } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
                k3_2.i(realm, (DealsForYouCustomButtonModel) first, cache);
            } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
                i3_2.i(realm, (DealsForYouCodeRedemptionModel) first, cache);
            } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
                g3_2.i(realm, (DealsForYouCodeDetailsModel) first, cache);
            } else if (clazz.equals(CampaignScheduleModel.class)) {
                e3_2.i(realm, (CampaignScheduleModel) first, cache);
            } else if (clazz.equals(BooleanRealmObject.class)) {
                c3_2.i(realm, (BooleanRealmObject) first, cache);
            } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
                // Last model branch of the first chain. Any class not named above falls through to
                // the else, including a model class that exists in the app but was never added to
                // this chain.
                a3_2.i(realm, (BafInvitationBottomSheetModel) first, cache);
            } else {
                // getMissingProxyClassException is inherited from RealmProxyMediator and only
                // returns the exception, which is thrown here. r stops before the second chain, so
                // no object after the first is handed to any helper, and the iterator is left just
                // past the first element.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are handled as the first object's class
            if(iterator.hasNext()){
                // This second chain repeats the first one's class order and helper pairing and
                // reuses clazz from the first object, so the two chains must be edited together. A
                // model given an i branch but no j branch would have its first object handled and
                // then throw on a collection of two or more. A one-element collection skips this
                // chain entirely, so such a gap shows only with longer input. The objects still in
                // the iterator are not type-checked here; j receives them as they come.
                if (clazz.equals(ApiStoreModel.class)) {
                    // j gets the iterator itself, not a list or a count. For a collection of three
                    // ApiStoreModel objects, the iterator it receives still holds the second and
                    // third. The cache passed is the same map given to i for the first object.
                    e8_2.j(realm, iterator, cache);
                } else if (clazz.equals(WhatsNewFeatureModel.class)) {
                    c8_2.j(realm, iterator, cache);
                } else if (clazz.equals(FeatureModel.class)) {
                    a8_2.j(realm, iterator, cache);
                } else if (clazz.equals(RollingBannerModel.class)) {
                    y7_2.j(realm, iterator, cache);
                } else if (clazz.equals(PackageOptionModel.class)) {
                    w7_2.j(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
                    u7_2.j(realm, iterator, cache);
                } else if (clazz.equals(WebViewMethodModel.class)) {
                    // WebViewMethodModel is paired with s7 here exactly as in the first chain.
                    // Each pair in this chain must name the same helper as its counterpart above,
                    // because the i and j calls for one collection share one cache.
                    s7.j(realm, iterator, cache);
                } else if (clazz.equals(WebServiceMethodModel.class)) {
                    q7_2.j(realm, iterator, cache);
                } else if (clazz.equals(SmsMethodModel.class)) {
                    o7_2.j(realm, iterator, cache);
                } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
                    m7_2.j(realm, iterator, cache);
                } else if (clazz.equals(RecurringGroupActivationModel.class)) {
                    k7_2.j(realm, iterator, cache);
                } else if (clazz.equals(OfferSharingActivationModel.class)) {
                    i7_2.j(realm, iterator, cache);
                } else if (clazz.equals(MobileAppModel.class)) {
                    g7_2.j(realm, iterator, cache);
                } else if (clazz.equals(MagentaActivationMethodModel.class)) {
                    e7_2.j(realm, iterator, cache);
                } else if (clazz.equals(GroupActivationMethodModel.class)) {
                    c7_2.j(realm, iterator, cache);
                } else if (clazz.equals(CustomActivationMethodModel.class)) {
                    a7_2.j(realm, iterator, cache);
                } else if (clazz.equals(BoltonMethodModel.class)) {
                    y6_2.j(realm, iterator, cache);
                } else if (clazz.equals(ActivationMethodModel.class)) {
                    w6_2.j(realm, iterator, cache);
                } else if (clazz.equals(ActivateDeactivateModel.class)) {
                    u6_2.j(realm, iterator, cache);
                } else if (clazz.equals(TopUpImagesModel.class)) {
                    s6_2.j(realm, iterator, cache);
                } else if (clazz.equals(StorePackageModel.class)) {
                    q6_2.j(realm, iterator, cache);
                } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
                    o6_2.j(realm, iterator, cache);
                } else if (clazz.equals(RedirectionPackageModel.class)) {
                    m6_2.j(realm, iterator, cache);
                } else if (clazz.equals(ProductModel.class)) {
                    k6_2.j(realm, iterator, cache);
                } else if (clazz.equals(PackageSuggestionsModel.class)) {
                    i6_2.j(realm, iterator, cache);
                } else if (clazz.equals(PackageScheduleModel.class)) {
                    g6_2.j(realm, iterator, cache);
                } else if (clazz.equals(PackageGroupsModel.class)) {
                    e6_2.j(realm, iterator, cache);
                } else if (clazz.equals(PackageGroupPositionModel.class)) {
                    c6_2.j(realm, iterator, cache);
                } else if (clazz.equals(NewPackageModel.class)) {
                    a6_2.j(realm, iterator, cache);
                } else if (clazz.equals(MyCommunityPackagesModel.class)) {
                    y5_2.j(realm, iterator, cache);
                } else if (clazz.equals(MainStoreModel.class)) {
                    w5_2.j(realm, iterator, cache);
                } else if (clazz.equals(ExtraOfferModel.class)) {
                    u5_2.j(realm, iterator, cache);
                } else if (clazz.equals(CustomInfoModel.class)) {
                    s5_2.j(realm, iterator, cache);
                } else if (clazz.equals(BundlePackageModel.class)) {
                    q5_2.j(realm, iterator, cache);
                } else if (clazz.equals(BundleModel.class)) {
                    o5_2.j(realm, iterator, cache);
                } else if (clazz.equals(AwardModel.class)) {
                    m5_2.j(realm, iterator, cache);
                } else if (clazz.equals(UserInfoDetailsModel.class)) {
                    k5_2.j(realm, iterator, cache);
                } else if (clazz.equals(UniversityGeofencingModel.class)) {
                    i5_2.j(realm, iterator, cache);
                } else if (clazz.equals(TeaserModel.class)) {
                    g5_2.j(realm, iterator, cache);
                } else if (clazz.equals(SurveysModel.class)) {
                    e5_2.j(realm, iterator, cache);
                } else if (clazz.equals(GeoInformationConfiguration.class)) {
                    c5_2.j(realm, iterator, cache);
                } else if (clazz.equals(EventsGeolocationInformation.class)) {
                    a5_2.j(realm, iterator, cache);
                } else if (clazz.equals(BottomSheetPromptModel.class)) {
                    y4_2.j(realm, iterator, cache);
                } else if (clazz.equals(WonExperiencesModel.class)) {
                    w4_2.j(realm, iterator, cache);
                } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
                    u4_2.j(realm, iterator, cache);
                } else if (clazz.equals(ThirdPartyCouponModel.class)) {
                    s4_2.j(realm, iterator, cache);
                } else if (clazz.equals(SurpriseRewardModel.class)) {
                    q4_2.j(realm, iterator, cache);
                } else if (clazz.equals(StringRealmObject.class)) {
                    o4_2.j(realm, iterator, cache);
                } else if (clazz.equals(StoreLocationsModel.class)) {
                    m4_2.j(realm, iterator, cache);
                } else if (clazz.equals(RollingBannerRuleModel.class)) {
                    k4_2.j(realm, iterator, cache);
                } else if (clazz.equals(LocalNotificationInfoModel.class)) {
                    i4_2.j(realm, iterator, cache);
                } else if (clazz.equals(GeotificationModel.class)) {
                    g4_2.j(realm, iterator, cache);
                } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
                    e4_2.j(realm, iterator, cache);
                } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
                    c4_2.j(realm, iterator, cache);
                } else if (clazz.equals(GeolocationCampaignModel.class)) {
                    a4_2.j(realm, iterator, cache);
                } else if (clazz.equals(GeolocationActionModel.class)) {
                    y3_2.j(realm, iterator, cache);
                } else if (clazz.equals(ExperiencesModel.class)) {
                    w3_2.j(realm, iterator, cache);
                } else if (clazz.equals(ExperiencesGroupsModel.class)) {
                    u3_2.j(realm, iterator, cache);
                } else if (clazz.equals(ExperienceGiftModel.class)) {
                    s3_2.j(realm, iterator, cache);
                } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
                    q3_2.j(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
                    o3_2.j(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
                    m3_2.j(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
                    k3_2.j(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
                    i3_2.j(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
                    g3_2.j(realm, iterator, cache);
                } else if (clazz.equals(CampaignScheduleModel.class)) {
                    e3_2.j(realm, iterator, cache);
                } else if (clazz.equals(BooleanRealmObject.class)) {
                    c3_2.j(realm, iterator, cache);
                } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
                    // Last branch of the second chain. Like the first chain, it ends with
                    // BafInvitationBottomSheetModel, and both chains list the same classes in the
                    // same order, so comparing them side by side shows whether a model is missing
                    // from one.
                    a3_2.j(realm, iterator, cache);
                } else {
                    // Reaching this throw requires a class that matched a branch in the first
                    // chain but none here, because an unmatched class already threw before the
                    // second chain. While the two chains hold the same classes, this line is not
                    // reached. The objects already handled through i remain handled when it
                    // throws.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
