/*
 * Maps each persisted model class of the app to Realm-specific behaviour by comparing the
 * requested Class object against a fixed list of 68 model types. isEmbedded answers false for
 * every one of them, while newInstance loads the realm, row and column metadata into the thread's
 * object context, builds the matching proxy object, and clears that context again when it leaves.
 * Both methods walk the same classes in the same order and end with the base class's missing-proxy
 * exception for anything not listed, so a model added to one chain must be added to the other.
 * transformerApplied supplies a constant answer to the base class.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Extends RealmProxyMediator so Realm can route per-class questions through these overrides. The
 * class has no fields, so each call depends only on its arguments and the thread's object context.
 * It is package-private, so only code inside the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the schema's model classes is embedded.
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses Class.equals, which is an exact identity test: a subclass of a listed
        // model matches no branch and ends at the exception at the bottom. A null clazz fails here
        // with a NullPointerException from the equals call, before any exception from the base
        // class can be built.
        if (clazz.equals(ApiStoreModel.class)) {
            return false;
        }
        // The lookup is a linear chain, so its cost grows with position. ApiStoreModel is answered
        // after one comparison, while BafInvitationBottomSheetModel, the last entry, needs all 68.
        // Reordering changes only speed, not results, because the listed classes are distinct.
        if (clazz.equals(WhatsNewFeatureModel.class)) {
            return false;
        }
        if (clazz.equals(FeatureModel.class)) {
            return false;
        }
        if (clazz.equals(RollingBannerModel.class)) {
            return false;
        }
        if (clazz.equals(PackageOptionModel.class)) {
            return false;
        }
        if (clazz.equals(DealsForYouMobileAppModel.class)) {
            return false;
        }
        if (clazz.equals(WebViewMethodModel.class)) {
            return false;
        }
        if (clazz.equals(WebServiceMethodModel.class)) {
            return false;
        }
        if (clazz.equals(SmsMethodModel.class)) {
            return false;
        }
        if (clazz.equals(ShortPackageActivationMethodModel.class)) {
            return false;
        }
        if (clazz.equals(RecurringGroupActivationModel.class)) {
            return false;
        }
        if (clazz.equals(OfferSharingActivationModel.class)) {
            return false;
        }
        if (clazz.equals(MobileAppModel.class)) {
            return false;
        }
        if (clazz.equals(MagentaActivationMethodModel.class)) {
            return false;
        }
        if (clazz.equals(GroupActivationMethodModel.class)) {
            return false;
        }
        if (clazz.equals(CustomActivationMethodModel.class)) {
            return false;
        }
        if (clazz.equals(BoltonMethodModel.class)) {
            return false;
        }
        if (clazz.equals(ActivationMethodModel.class)) {
            return false;
        }
        if (clazz.equals(ActivateDeactivateModel.class)) {
            return false;
        }
        if (clazz.equals(TopUpImagesModel.class)) {
            return false;
        }
        if (clazz.equals(StorePackageModel.class)) {
            return false;
        }
        if (clazz.equals(SecondaryPackageInfoModel.class)) {
            return false;
        }
        if (clazz.equals(RedirectionPackageModel.class)) {
            return false;
        }
        if (clazz.equals(ProductModel.class)) {
            return false;
        }
        if (clazz.equals(PackageSuggestionsModel.class)) {
            return false;
        }
        if (clazz.equals(PackageScheduleModel.class)) {
            return false;
        }
        if (clazz.equals(PackageGroupsModel.class)) {
            return false;
        }
        if (clazz.equals(PackageGroupPositionModel.class)) {
            return false;
        }
        if (clazz.equals(NewPackageModel.class)) {
            return false;
        }
        if (clazz.equals(MyCommunityPackagesModel.class)) {
            return false;
        }
        if (clazz.equals(MainStoreModel.class)) {
            return false;
        }
        if (clazz.equals(ExtraOfferModel.class)) {
            return false;
        }
        if (clazz.equals(CustomInfoModel.class)) {
            return false;
        }
        if (clazz.equals(BundlePackageModel.class)) {
            return false;
        }
        if (clazz.equals(BundleModel.class)) {
            return false;
        }
        if (clazz.equals(AwardModel.class)) {
            return false;
        }
        // Every branch returns the same constant, so the answer never depends on which listed
        // class matched. What the chain really checks is that clazz belongs to this schema,
        // because anything else reaches the throw.
        if (clazz.equals(UserInfoDetailsModel.class)) {
            return false;
        }
        if (clazz.equals(UniversityGeofencingModel.class)) {
            return false;
        }
        if (clazz.equals(TeaserModel.class)) {
            return false;
        }
        if (clazz.equals(SurveysModel.class)) {
            return false;
        }
        if (clazz.equals(GeoInformationConfiguration.class)) {
            return false;
        }
        if (clazz.equals(EventsGeolocationInformation.class)) {
            return false;
        }
        if (clazz.equals(BottomSheetPromptModel.class)) {
            return false;
        }
        if (clazz.equals(WonExperiencesModel.class)) {
            return false;
        }
        if (clazz.equals(UniversityUnlimitedDataModel.class)) {
            return false;
        }
        if (clazz.equals(ThirdPartyCouponModel.class)) {
            return false;
        }
        if (clazz.equals(SurpriseRewardModel.class)) {
            return false;
        }
        if (clazz.equals(StringRealmObject.class)) {
            return false;
        }
        if (clazz.equals(StoreLocationsModel.class)) {
            return false;
        }
        if (clazz.equals(RollingBannerRuleModel.class)) {
            return false;
        }
        if (clazz.equals(LocalNotificationInfoModel.class)) {
            return false;
        }
        if (clazz.equals(GeotificationModel.class)) {
            return false;
        }
        if (clazz.equals(GeolocationsOpenPackageModel.class)) {
            return false;
        }
        if (clazz.equals(GeolocationsActivateServiceModel.class)) {
            return false;
        }
        if (clazz.equals(GeolocationCampaignModel.class)) {
            return false;
        }
        if (clazz.equals(GeolocationActionModel.class)) {
            return false;
        }
        if (clazz.equals(ExperiencesModel.class)) {
            return false;
        }
        if (clazz.equals(ExperiencesGroupsModel.class)) {
            return false;
        }
        if (clazz.equals(ExperienceGiftModel.class)) {
            return false;
        }
        if (clazz.equals(EventsUnlimitedDataModel.class)) {
            return false;
        }
        if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
            return false;
        }
        if (clazz.equals(DealsForYouExtraParametersModel.class)) {
            return false;
        }
        if (clazz.equals(DealsForYouCustomButtonModel.class)) {
            return false;
        }
        if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
            return false;
        }
        if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
            return false;
        }
        if (clazz.equals(CampaignScheduleModel.class)) {
            return false;
        }
        if (clazz.equals(BooleanRealmObject.class)) {
            return false;
        }
        // This is the last entry of the chain. A class missing from the list is only discovered
        // after all 68 comparisons fail, so an unregistered model costs the full scan before the
        // exception.
        if (clazz.equals(BafInvitationBottomSheetModel.class)) {
            return false;
        }
        // getMissingProxyClassException returns the exception object rather than throwing it,
        // which is why its result is thrown here. This also tells the compiler the method cannot
        // reach its end without a boolean.
        throw getMissingProxyClassException(clazz);
    }

    // Creates the proxy for the given model class, bound to the row through the thread's object context.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both the set and the clear in finally.
        // The same instance that is filled is the one that gets emptied, even if a branch throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before the context is filled. A failure in set, checkClass, a cast or any
        // constructor therefore still reaches the finally block, and the thread is not left
        // holding this row and realm.
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A caller passing
            // any other type gets a ClassCastException, which finally still handles by clearing
            // the context. The five values must be stored before a proxy is constructed. Every
            // constructor below takes no arguments, so the context is the only channel this method
            // offers through which the row, column info, default-value flag and excluded field
            // names can reach the new object.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass is a base-class validation that runs once, after the context is set but
            // ahead of the comparison chain. A class it rejects still passes through the finally
            // clear. isEmbedded has no such call, so the two methods can fail differently for the
            // same bad argument.
            checkClass(clazz);
            // The branches follow exactly the order used by isEmbedded, one per model. For
            // example, a request for FeatureModel fails the first two comparisons and returns from
            // the third, and finally still clears the context before the caller receives the
            // object.
            if (clazz.equals(ApiStoreModel.class)) {
                // The (E) cast is unchecked and has no runtime effect. The real check is
                // clazz.cast, which throws ClassCastException if the constructed object is not an
                // instance of the requested class. Each constructed type must therefore extend or
                // implement its model type for this line to succeed.
                return (E) clazz.cast(new e8_2());
            }
            if (clazz.equals(WhatsNewFeatureModel.class)) {
                return (E) clazz.cast(new c8_2());
            }
            if (clazz.equals(FeatureModel.class)) {
                return (E) clazz.cast(new a8_2());
            }
            if (clazz.equals(RollingBannerModel.class)) {
                return (E) clazz.cast(new y7_2());
            }
            if (clazz.equals(PackageOptionModel.class)) {
                return (E) clazz.cast(new w7_2());
            }
            if (clazz.equals(DealsForYouMobileAppModel.class)) {
                return (E) clazz.cast(new u7_2());
            }
            if (clazz.equals(WebViewMethodModel.class)) {
                return (E) clazz.cast(new s7());
            }
            if (clazz.equals(WebServiceMethodModel.class)) {
                return (E) clazz.cast(new q7_2());
            }
            if (clazz.equals(SmsMethodModel.class)) {
                return (E) clazz.cast(new o7_2());
            }
            if (clazz.equals(ShortPackageActivationMethodModel.class)) {
                return (E) clazz.cast(new m7_2());
            }
            if (clazz.equals(RecurringGroupActivationModel.class)) {
                return (E) clazz.cast(new k7_2());
            }
            if (clazz.equals(OfferSharingActivationModel.class)) {
                return (E) clazz.cast(new i7_2());
            }
            if (clazz.equals(MobileAppModel.class)) {
                return (E) clazz.cast(new g7_2());
            }
            if (clazz.equals(MagentaActivationMethodModel.class)) {
                return (E) clazz.cast(new e7_2());
            }
            if (clazz.equals(GroupActivationMethodModel.class)) {
                return (E) clazz.cast(new c7_2());
            }
            if (clazz.equals(CustomActivationMethodModel.class)) {
                return (E) clazz.cast(new a7_2());
            }
            if (clazz.equals(BoltonMethodModel.class)) {
                return (E) clazz.cast(new y6_2());
            }
            if (clazz.equals(ActivationMethodModel.class)) {
                return (E) clazz.cast(new w6_2());
            }
            if (clazz.equals(ActivateDeactivateModel.class)) {
                return (E) clazz.cast(new u6_2());
            }
            if (clazz.equals(TopUpImagesModel.class)) {
                return (E) clazz.cast(new s6_2());
            }
            if (clazz.equals(StorePackageModel.class)) {
                return (E) clazz.cast(new q6_2());
            }
            if (clazz.equals(SecondaryPackageInfoModel.class)) {
                return (E) clazz.cast(new o6_2());
            }
            if (clazz.equals(RedirectionPackageModel.class)) {
                return (E) clazz.cast(new m6_2());
            }
            if (clazz.equals(ProductModel.class)) {
                return (E) clazz.cast(new k6_2());
            }
            if (clazz.equals(PackageSuggestionsModel.class)) {
                return (E) clazz.cast(new i6_2());
            }
            if (clazz.equals(PackageScheduleModel.class)) {
                return (E) clazz.cast(new g6_2());
            }
            if (clazz.equals(PackageGroupsModel.class)) {
                return (E) clazz.cast(new e6_2());
            }
            if (clazz.equals(PackageGroupPositionModel.class)) {
                return (E) clazz.cast(new c6_2());
            }
            // Every branch builds a fresh object and nothing is cached. Two calls for the same row
            // therefore yield two distinct instances, each created while that call's context
            // values were in place.
            if (clazz.equals(NewPackageModel.class)) {
                return (E) clazz.cast(new a6_2());
            }
            if (clazz.equals(MyCommunityPackagesModel.class)) {
                return (E) clazz.cast(new y5_2());
            }
            if (clazz.equals(MainStoreModel.class)) {
                return (E) clazz.cast(new w5_2());
            }
            if (clazz.equals(ExtraOfferModel.class)) {
                return (E) clazz.cast(new u5_2());
            }
            if (clazz.equals(CustomInfoModel.class)) {
                return (E) clazz.cast(new s5_2());
            }
            if (clazz.equals(BundlePackageModel.class)) {
                return (E) clazz.cast(new q5_2());
            }
            if (clazz.equals(BundleModel.class)) {
                return (E) clazz.cast(new o5_2());
            }
            if (clazz.equals(AwardModel.class)) {
                return (E) clazz.cast(new m5_2());
            }
            if (clazz.equals(UserInfoDetailsModel.class)) {
                return (E) clazz.cast(new k5_2());
            }
            if (clazz.equals(UniversityGeofencingModel.class)) {
                return (E) clazz.cast(new i5_2());
            }
            if (clazz.equals(TeaserModel.class)) {
                return (E) clazz.cast(new g5_2());
            }
            if (clazz.equals(SurveysModel.class)) {
                return (E) clazz.cast(new e5_2());
            }
            if (clazz.equals(GeoInformationConfiguration.class)) {
                return (E) clazz.cast(new c5_2());
            }
            if (clazz.equals(EventsGeolocationInformation.class)) {
                return (E) clazz.cast(new a5_2());
            }
            if (clazz.equals(BottomSheetPromptModel.class)) {
                return (E) clazz.cast(new y4_2());
            }
            if (clazz.equals(WonExperiencesModel.class)) {
                return (E) clazz.cast(new w4_2());
            }
            if (clazz.equals(UniversityUnlimitedDataModel.class)) {
                return (E) clazz.cast(new u4_2());
            }
            if (clazz.equals(ThirdPartyCouponModel.class)) {
                return (E) clazz.cast(new s4_2());
            }
            if (clazz.equals(SurpriseRewardModel.class)) {
                return (E) clazz.cast(new q4_2());
            }
            // The mapping from model class to constructed type here must stay one-to-one with the
            // model list in isEmbedded. A model present in only one chain would get an answer from
            // isEmbedded but fail in newInstance, or the reverse.
            if (clazz.equals(StringRealmObject.class)) {
                return (E) clazz.cast(new o4_2());
            }
            if (clazz.equals(StoreLocationsModel.class)) {
                return (E) clazz.cast(new m4_2());
            }
            if (clazz.equals(RollingBannerRuleModel.class)) {
                return (E) clazz.cast(new k4_2());
            }
            if (clazz.equals(LocalNotificationInfoModel.class)) {
                return (E) clazz.cast(new i4_2());
            }
            if (clazz.equals(GeotificationModel.class)) {
                return (E) clazz.cast(new g4_2());
            }
            if (clazz.equals(GeolocationsOpenPackageModel.class)) {
                return (E) clazz.cast(new e4_2());
            }
            if (clazz.equals(GeolocationsActivateServiceModel.class)) {
                return (E) clazz.cast(new c4_2());
            }
            if (clazz.equals(GeolocationCampaignModel.class)) {
                return (E) clazz.cast(new a4_2());
            }
            if (clazz.equals(GeolocationActionModel.class)) {
                return (E) clazz.cast(new y3_2());
            }
            if (clazz.equals(ExperiencesModel.class)) {
                return (E) clazz.cast(new w3_2());
            }
            if (clazz.equals(ExperiencesGroupsModel.class)) {
                return (E) clazz.cast(new u3_2());
            }
            if (clazz.equals(ExperienceGiftModel.class)) {
                return (E) clazz.cast(new s3_2());
            }
            if (clazz.equals(EventsUnlimitedDataModel.class)) {
                return (E) clazz.cast(new q3_2());
            }
            if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
                return (E) clazz.cast(new o3_2());
            }
            if (clazz.equals(DealsForYouExtraParametersModel.class)) {
                return (E) clazz.cast(new m3_2());
            }
            if (clazz.equals(DealsForYouCustomButtonModel.class)) {
                return (E) clazz.cast(new k3_2());
            }
            if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
                return (E) clazz.cast(new i3_2());
            }
            if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
                return (E) clazz.cast(new g3_2());
            }
            if (clazz.equals(CampaignScheduleModel.class)) {
                return (E) clazz.cast(new e3_2());
            }
            if (clazz.equals(BooleanRealmObject.class)) {
                return (E) clazz.cast(new c3_2());
            }
            // This is the last proxy branch. Past this point no model matched, and every listed
            // class has already returned above, with the context still set until finally runs.
            if (clazz.equals(BafInvitationBottomSheetModel.class)) {
                return (E) clazz.cast(new a3_2());
            }
            // Reached only for classes outside the 68 listed. As in isEmbedded, the helper's
            // exception is thrown, and because this sits inside the try, the context filled above
            // is still cleared before the exception propagates.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally runs on the return path and on every exception path. A later
            // newInstance on the same thread therefore starts from an empty context and cannot
            // pick up this call's realm, row or excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Takes no arguments and depends on no state, so the base class sees the same answer on every
     * call, whatever model classes appear above.
     */
    @Override
    public boolean transformerApplied() {
        // The value is a constant true. Changing it alters only what this override reports to
        // RealmProxyMediator's callers, not how isEmbedded or newInstance behave, since neither
        // reads it.
        return true;
    }

}
