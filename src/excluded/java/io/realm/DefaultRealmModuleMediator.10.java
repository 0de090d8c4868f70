/*
 * Routes a batch of Realm model objects to per-model helpers, chosen by the class of the batch's
 * first element. The single method, t, takes that element and resolves its model class, unwrapping
 * a generated proxy through its superclass. It passes the element alone, with a new shared cache,
 * to the matching helper's k. If anything is left, it passes the same partly consumed iterator and
 * the same cache to that helper's l. Two parallel if-else chains over the same 68 classes do the
 * matching, and a class found in neither ends in the exception from getMissingProxyClassException.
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

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The mediator declares no fields. Each call of t builds its own iterator and cache, so nothing
 * carries over from one call to the next.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Precondition: objects must be non-null, since iterator() and size() are both called on it
     * before any check. Only the first element's class is examined. Later elements are not tested
     * here and reach the helper's l unchanged, so a batch is expected to hold one model class.
     * Example: a list of three SmsMethodModel objects A, B, C sends A to o7_2.k and then the
     * iterator, now pointing at B, to o7_2.l.
     */
    @Override
    public void t(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both dispatch steps. Taking a fresh iterator for the second step
        // would hand the first element over a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized from the collection and lives only for this call. The same instance
        // goes to the k call and the l call, so any entry one of them adds is visible to the
        // other. For a list of 10 objects, HashMap rounds the requested capacity of 10 up to a
        // table of 16.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // This is the guard for the empty case. With zero elements there is no class to route on,
        // so neither chain runs, no helper is called, no exception is thrown, and the cache is
        // discarded unused.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // The element is either a proxy, whose superclass is the model class, or the model class itself
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (firstElement instanceof RealmObjectProxy) ? (Class<RealmModel>) firstElement.getClass().getSuperclass() : (Class<RealmModel>) firstElement.getClass();

            // Subsequent rows are taken to be of the same type and are inserted directly.
            if (clazz.equals(ApiStoreModel.class)) {
                // Each class appears once per chain, so at most one branch can match. equals tests
                // exact class identity, so a plain non-proxy subclass of a listed model does not
                // match any branch and falls through to the exception. Test order only affects
                // cost: ApiStoreModel matches on the first comparison,
                // BafInvitationBottomSheetModel only on the 68th.
                e8_2.k(realm, (ApiStoreModel) firstElement, cache);
            } else if (clazz.equals(WhatsNewFeatureModel.class)) {
                c8_2.k(realm, (WhatsNewFeatureModel) firstElement, cache);
            } else if (clazz.equals(FeatureModel.class)) {
                // Trace for a FeatureModel held as a proxy: its runtime class implements
                // RealmObjectProxy, so clazz becomes its superclass FeatureModel and this branch
                // fires. A FeatureModel created directly with new resolves to FeatureModel without
                // unwrapping and lands here too.
                a8_2.k(realm, (FeatureModel) firstElement, cache);
            } else if (clazz.equals(RollingBannerModel.class)) {
                y7_2.k(realm, (RollingBannerModel) firstElement, cache);
            } else if (clazz.equals(PackageOptionModel.class)) {
                w7_2.k(realm, (PackageOptionModel) firstElement, cache);
            } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
                u7_2.k(realm, (DealsForYouMobileAppModel) firstElement, cache);
            } else if (clazz.equals(WebViewMethodModel.class)) {
                // WebViewMethodModel is paired with s7 here and again in the second chain. Both
                // places must name the same helper so that the first element and the rest of the
                // batch go to one destination.
                s7.k(realm, (WebViewMethodModel) firstElement, cache);
            } else if (clazz.equals(WebServiceMethodModel.class)) {
                q7_2.k(realm, (WebServiceMethodModel) firstElement, cache);
            } else if (clazz.equals(SmsMethodModel.class)) {
                o7_2.k(realm, (SmsMethodModel) firstElement, cache);
            } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
                m7_2.k(realm, (ShortPackageActivationMethodModel) firstElement, cache);
            } else if (clazz.equals(RecurringGroupActivationModel.class)) {
                k7_2.k(realm, (RecurringGroupActivationModel) firstElement, cache);
            } else if (clazz.equals(OfferSharingActivationModel.class)) {
                i7_2.k(realm, (OfferSharingActivationModel) firstElement, cache);
            } else if (clazz.equals(MobileAppModel.class)) {
                g7_2.k(realm, (MobileAppModel) firstElement, cache);
            } else if (clazz.equals(MagentaActivationMethodModel.class)) {
                e7_2.k(realm, (MagentaActivationMethodModel) firstElement, cache);
            } else if (clazz.equals(GroupActivationMethodModel.class)) {
                c7_2.k(realm, (GroupActivationMethodModel) firstElement, cache);
            } else if (clazz.equals(CustomActivationMethodModel.class)) {
                a7_2.k(realm, (CustomActivationMethodModel) firstElement, cache);
            } else if (clazz.equals(BoltonMethodModel.class)) {
                y6_2.k(realm, (BoltonMethodModel) firstElement, cache);
            } else if (clazz.equals(ActivationMethodModel.class)) {
                // ActivationMethodModel is matched by exact class like every other entry. A proxy
                // of one of the activation-method classes above resolves to that class through
                // getSuperclass, not to ActivationMethodModel.
                w6_2.k(realm, (ActivationMethodModel) firstElement, cache);
            } else if (clazz.equals(ActivateDeactivateModel.class)) {
                u6_2.k(realm, (ActivateDeactivateModel) firstElement, cache);
            } else if (clazz.equals(TopUpImagesModel.class)) {
                s6_2.k(realm, (TopUpImagesModel) firstElement, cache);
            } else if (clazz.equals(StorePackageModel.class)) {
                q6_2.k(realm, (StorePackageModel) firstElement, cache);
            } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
                o6_2.k(realm, (SecondaryPackageInfoModel) firstElement, cache);
            } else if (clazz.equals(RedirectionPackageModel.class)) {
                m6_2.k(realm, (RedirectionPackageModel) firstElement, cache);
            } else if (clazz.equals(ProductModel.class)) {
                // The cast cannot fail. clazz equals ProductModel only when firstElement is a
                // ProductModel or a proxy whose direct superclass is ProductModel, and either one
                // is an instance of ProductModel.
                k6_2.k(realm, (ProductModel) firstElement, cache);
            } else if (clazz.equals(PackageSuggestionsModel.class)) {
                i6_2.k(realm, (PackageSuggestionsModel) firstElement, cache);
            } else if (clazz.equals(PackageScheduleModel.class)) {
                g6_2.k(realm, (PackageScheduleModel) firstElement, cache);
            } else if (clazz.equals(PackageGroupsModel.class)) {
                // PackageGroupsModel is the 27th test in this chain and also the 27th in the
                // second. Keeping the two chains in the same order keeps each k/l pair easy to
                // check side by side.
                e6_2.k(realm, (PackageGroupsModel) firstElement, cache);
            } else if (clazz.equals(PackageGroupPositionModel.class)) {
                c6_2.k(realm, (PackageGroupPositionModel) firstElement, cache);
            } else if (clazz.equals(NewPackageModel.class)) {
                a6_2.k(realm, (NewPackageModel) firstElement, cache);
            } else if (clazz.equals(MyCommunityPackagesModel.class)) {
                y5_2.k(realm, (MyCommunityPackagesModel) firstElement, cache);
            } else if (clazz.equals(MainStoreModel.class)) {
                w5_2.k(realm, (MainStoreModel) firstElement, cache);
            } else if (clazz.equals(ExtraOfferModel.class)) {
                u5_2.k(realm, (ExtraOfferModel) firstElement, cache);
            } else if (clazz.equals(CustomInfoModel.class)) {
                s5_2.k(realm, (CustomInfoModel) firstElement, cache);
            } else if (clazz.equals(BundlePackageModel.class)) {
                q5_2.k(realm, (BundlePackageModel) firstElement, cache);
            } else if (clazz.equals(BundleModel.class)) {
                o5_2.k(realm, (BundleModel) firstElement, cache);
            } else if (clazz.equals(AwardModel.class)) {
                m5_2.k(realm, (AwardModel) firstElement, cache);
            } else if (clazz.equals(UserInfoDetailsModel.class)) {
                k5_2.k(realm, (UserInfoDetailsModel) firstElement, cache);
            } else if (clazz.equals(UniversityGeofencingModel.class)) {
                i5_2.k(realm, (UniversityGeofencingModel) firstElement, cache);
            } else if (clazz.equals(TeaserModel.class)) {
                // A batch such as [TeaserModel, SurveysModel] matches here on its first element
                // alone. The SurveysModel element is then handed to g5_2.l along with the rest,
                // because this method never looks at the second element's class.
                g5_2.k(realm, (TeaserModel) firstElement, cache);
            } else if (clazz.equals(SurveysModel.class)) {
                e5_2.k(realm, (SurveysModel) firstElement, cache);
            } else if (clazz.equals(GeoInformationConfiguration.class)) {
                c5_2.k(realm, (GeoInformationConfiguration) firstElement, cache);
            } else if (clazz.equals(EventsGeolocationInformation.class)) {
                a5_2.k(realm, (EventsGeolocationInformation) firstElement, cache);
            } else if (clazz.equals(BottomSheetPromptModel.class)) {
                y4_2.k(realm, (BottomSheetPromptModel) firstElement, cache);
            } else if (clazz.equals(WonExperiencesModel.class)) {
                w4_2.k(realm, (WonExperiencesModel) firstElement, cache);
            } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
                u4_2.k(realm, (UniversityUnlimitedDataModel) firstElement, cache);
            } else if (clazz.equals(ThirdPartyCouponModel.class)) {
                s4_2.k(realm, (ThirdPartyCouponModel) firstElement, cache);
            } else if (clazz.equals(SurpriseRewardModel.class)) {
                q4_2.k(realm, (SurpriseRewardModel) firstElement, cache);
            } else if (clazz.equals(StringRealmObject.class)) {
                // StringRealmObject is routed like any other model. Nothing in this method treats
                // wrapper objects differently from the larger models.
                o4_2.k(realm, (StringRealmObject) firstElement, cache);
            } else if (clazz.equals(StoreLocationsModel.class)) {
                m4_2.k(realm, (StoreLocationsModel) firstElement, cache);
            } else if (clazz.equals(RollingBannerRuleModel.class)) {
                k4_2.k(realm, (RollingBannerRuleModel) firstElement, cache);
            } else if (clazz.equals(LocalNotificationInfoModel.class)) {
                i4_2.k(realm, (LocalNotificationInfoModel) firstElement, cache);
            } else if (clazz.equals(GeotificationModel.class)) {
                g4_2.k(realm, (GeotificationModel) firstElement, cache);
            } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
                e4_2.k(realm, (GeolocationsOpenPackageModel) firstElement, cache);
            } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
                c4_2.k(realm, (GeolocationsActivateServiceModel) firstElement, cache);
            } else if (clazz.equals(GeolocationCampaignModel.class)) {
                a4_2.k(realm, (GeolocationCampaignModel) firstElement, cache);
            } else if (clazz.equals(GeolocationActionModel.class)) {
                y3_2.k(realm, (GeolocationActionModel) firstElement, cache);
            } else if (clazz.equals(ExperiencesModel.class)) {
                w3_2.k(realm, (ExperiencesModel) firstElement, cache);
            } else if (clazz.equals(ExperiencesGroupsModel.class)) {
                u3_2.k(realm, (ExperiencesGroupsModel) firstElement, cache);
            } else if (clazz.equals(ExperienceGiftModel.class)) {
                // As with every branch, the chosen helper receives the cache while it is still
                // empty, since no earlier call in this method has written to it.
                s3_2.k(realm, (ExperienceGiftModel) firstElement, cache);
            } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
                q3_2.k(realm, (EventsUnlimitedDataModel) firstElement, cache);
            } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
                o3_2.k(realm, (DealsForYouWebViewMethodModel) firstElement, cache);
            } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
                m3_2.k(realm, (DealsForYouExtraParametersModel) firstElement, cache);
            } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
                k3_2.k(realm, (DealsForYouCustomButtonModel) firstElement, cache);
            } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
                i3_2.k(realm, (DealsForYouCodeRedemptionModel) firstElement, cache);
            } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
                g3_2.k(realm, (DealsForYouCodeDetailsModel) firstElement, cache);
            } else if (clazz.equals(CampaignScheduleModel.class)) {
                e3_2.k(realm, (CampaignScheduleModel) firstElement, cache);
            } else if (clazz.equals(BooleanRealmObject.class)) {
                c3_2.k(realm, (BooleanRealmObject) firstElement, cache);
            } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
                a3_2.k(realm, (BafInvitationBottomSheetModel) firstElement, cache);
            } else {
                // Reached when the resolved class is none of the 68 listed. No helper has been
                // called yet, so nothing from this batch has been handed on. The exception builder
                // receives the unwrapped model class, not a proxy class.
                throw getMissingProxyClassException(clazz);
            }
            // The second step runs only when at least one element follows the first, so a
            // single-element collection ends after the k call. By this point iterator.next() has
            // been called exactly once, so l starts at the second element. Example: a list of size
            // 1 makes one k call and no l call. A list of size 5 makes one k call and one l call
            // whose iterator has 4 elements left.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the first. If a class were present only
                // in the first chain, any batch of two or more of that class would pass its first
                // element to k and then throw here, with that first element already handed off.
                if (clazz.equals(ApiStoreModel.class)) {
                    // This is the same helper that received the first ApiStoreModel through k
                    // above. The first element and the remainder therefore go through one helper
                    // and share one cache.
                    e8_2.l(realm, iterator, cache);
                } else if (clazz.equals(WhatsNewFeatureModel.class)) {
                    c8_2.l(realm, iterator, cache);
                } else if (clazz.equals(FeatureModel.class)) {
                    a8_2.l(realm, iterator, cache);
                } else if (clazz.equals(RollingBannerModel.class)) {
                    y7_2.l(realm, iterator, cache);
                } else if (clazz.equals(PackageOptionModel.class)) {
                    w7_2.l(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
                    u7_2.l(realm, iterator, cache);
                } else if (clazz.equals(WebViewMethodModel.class)) {
                    // The l call here must name s7, the same helper as the k call for
                    // WebViewMethodModel in the first chain.
                    s7.l(realm, iterator, cache);
                } else if (clazz.equals(WebServiceMethodModel.class)) {
                    q7_2.l(realm, iterator, cache);
                } else if (clazz.equals(SmsMethodModel.class)) {
                    o7_2.l(realm, iterator, cache);
                } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
                    m7_2.l(realm, iterator, cache);
                } else if (clazz.equals(RecurringGroupActivationModel.class)) {
                    k7_2.l(realm, iterator, cache);
                } else if (clazz.equals(OfferSharingActivationModel.class)) {
                    i7_2.l(realm, iterator, cache);
                } else if (clazz.equals(MobileAppModel.class)) {
                    g7_2.l(realm, iterator, cache);
                } else if (clazz.equals(MagentaActivationMethodModel.class)) {
                    e7_2.l(realm, iterator, cache);
                } else if (clazz.equals(GroupActivationMethodModel.class)) {
                    c7_2.l(realm, iterator, cache);
                } else if (clazz.equals(CustomActivationMethodModel.class)) {
                    a7_2.l(realm, iterator, cache);
                } else if (clazz.equals(BoltonMethodModel.class)) {
                    y6_2.l(realm, iterator, cache);
                } else if (clazz.equals(ActivationMethodModel.class)) {
                    w6_2.l(realm, iterator, cache);
                } else if (clazz.equals(ActivateDeactivateModel.class)) {
                    u6_2.l(realm, iterator, cache);
                } else if (clazz.equals(TopUpImagesModel.class)) {
                    s6_2.l(realm, iterator, cache);
                } else if (clazz.equals(StorePackageModel.class)) {
                    q6_2.l(realm, iterator, cache);
                } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
                    o6_2.l(realm, iterator, cache);
                } else if (clazz.equals(RedirectionPackageModel.class)) {
                    m6_2.l(realm, iterator, cache);
                } else if (clazz.equals(ProductModel.class)) {
                    k6_2.l(realm, iterator, cache);
                } else if (clazz.equals(PackageSuggestionsModel.class)) {
                    i6_2.l(realm, iterator, cache);
                } else if (clazz.equals(PackageScheduleModel.class)) {
                    g6_2.l(realm, iterator, cache);
                } else if (clazz.equals(PackageGroupsModel.class)) {
                    // Each l call pairs with the k call for the same class in the first chain, at
                    // the same position. A change to a model's helper has to be made in both
                    // places.
                    e6_2.l(realm, iterator, cache);
                } else if (clazz.equals(PackageGroupPositionModel.class)) {
                    c6_2.l(realm, iterator, cache);
                } else if (clazz.equals(NewPackageModel.class)) {
                    a6_2.l(realm, iterator, cache);
                } else if (clazz.equals(MyCommunityPackagesModel.class)) {
                    y5_2.l(realm, iterator, cache);
                } else if (clazz.equals(MainStoreModel.class)) {
                    w5_2.l(realm, iterator, cache);
                } else if (clazz.equals(ExtraOfferModel.class)) {
                    u5_2.l(realm, iterator, cache);
                } else if (clazz.equals(CustomInfoModel.class)) {
                    s5_2.l(realm, iterator, cache);
                } else if (clazz.equals(BundlePackageModel.class)) {
                    q5_2.l(realm, iterator, cache);
                } else if (clazz.equals(BundleModel.class)) {
                    o5_2.l(realm, iterator, cache);
                } else if (clazz.equals(AwardModel.class)) {
                    m5_2.l(realm, iterator, cache);
                } else if (clazz.equals(UserInfoDetailsModel.class)) {
                    k5_2.l(realm, iterator, cache);
                } else if (clazz.equals(UniversityGeofencingModel.class)) {
                    i5_2.l(realm, iterator, cache);
                } else if (clazz.equals(TeaserModel.class)) {
                    // If the first element is a proxy and later ones are not, or the other way
                    // round, all of them still reach this one helper. Routing uses only the class
                    // resolved from the first element.
                    g5_2.l(realm, iterator, cache);
                } else if (clazz.equals(SurveysModel.class)) {
                    e5_2.l(realm, iterator, cache);
                } else if (clazz.equals(GeoInformationConfiguration.class)) {
                    c5_2.l(realm, iterator, cache);
                } else if (clazz.equals(EventsGeolocationInformation.class)) {
                    a5_2.l(realm, iterator, cache);
                } else if (clazz.equals(BottomSheetPromptModel.class)) {
                    y4_2.l(realm, iterator, cache);
                } else if (clazz.equals(WonExperiencesModel.class)) {
                    w4_2.l(realm, iterator, cache);
                } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
                    u4_2.l(realm, iterator, cache);
                } else if (clazz.equals(ThirdPartyCouponModel.class)) {
                    s4_2.l(realm, iterator, cache);
                } else if (clazz.equals(SurpriseRewardModel.class)) {
                    q4_2.l(realm, iterator, cache);
                } else if (clazz.equals(StringRealmObject.class)) {
                    o4_2.l(realm, iterator, cache);
                } else if (clazz.equals(StoreLocationsModel.class)) {
                    m4_2.l(realm, iterator, cache);
                } else if (clazz.equals(RollingBannerRuleModel.class)) {
                    k4_2.l(realm, iterator, cache);
                } else if (clazz.equals(LocalNotificationInfoModel.class)) {
                    i4_2.l(realm, iterator, cache);
                } else if (clazz.equals(GeotificationModel.class)) {
                    g4_2.l(realm, iterator, cache);
                } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
                    e4_2.l(realm, iterator, cache);
                } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
                    c4_2.l(realm, iterator, cache);
                } else if (clazz.equals(GeolocationCampaignModel.class)) {
                    a4_2.l(realm, iterator, cache);
                } else if (clazz.equals(GeolocationActionModel.class)) {
                    // The cache passed here is the instance that GeolocationActionModel's k call
                    // received a moment earlier, not a new map. Replacing it with a new map would
                    // leave l unable to see what k placed there.
                    y3_2.l(realm, iterator, cache);
                } else if (clazz.equals(ExperiencesModel.class)) {
                    w3_2.l(realm, iterator, cache);
                } else if (clazz.equals(ExperiencesGroupsModel.class)) {
                    u3_2.l(realm, iterator, cache);
                } else if (clazz.equals(ExperienceGiftModel.class)) {
                    s3_2.l(realm, iterator, cache);
                } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
                    q3_2.l(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
                    o3_2.l(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
                    m3_2.l(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
                    k3_2.l(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
                    i3_2.l(realm, iterator, cache);
                } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
                    g3_2.l(realm, iterator, cache);
                } else if (clazz.equals(CampaignScheduleModel.class)) {
                    e3_2.l(realm, iterator, cache);
                } else if (clazz.equals(BooleanRealmObject.class)) {
                    c3_2.l(realm, iterator, cache);
                } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
                    // For a BafInvitationBottomSheetModel batch this is the 68th comparison in
                    // this chain, after 68 in the first. A batch of that class costs 136 class
                    // comparisons in this method before its l call runs.
                    a3_2.l(realm, iterator, cache);
                } else {
                    // Keeping this throw makes a class that passed the first chain but is missing
                    // from this one fail loudly after its k call. Without it, the remaining
                    // elements would be silently ignored.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
