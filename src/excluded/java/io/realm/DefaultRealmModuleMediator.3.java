/*
 * Maps each Realm model class in this module to the static createColumnInfo of the helper class
 * paired with it, so a ColumnInfo can be built for any class in the schema. createColumnInfo first
 * runs the inherited argument check. It then compares the argument by exact class equality against
 * a fixed chain of 68 model classes. On the first match it hands the shared OsSchemaInfo to that
 * helper and returns the helper's result. A class outside the chain ends in the exception from
 * getMissingProxyClassException, and nothing is cached between calls.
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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/* A RealmProxyMediator that indexes all the model classes part of this module. */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves the ColumnInfo for one model class by dispatching on the Class object itself, with
     * no map or lookup table, so every call walks the if-chain from the top until a branch
     * matches. Each test is Class.equals, which for Class is reference identity. The argument must
     * therefore be the model class exactly as declared, not a subclass and not a Class loaded by
     * another class loader. The ColumnInfo from the helper is returned directly; this method keeps
     * no reference to it.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check must stay ahead of the first clazz.equals call, so that anything it
        // rejects is rejected before the chain dereferences clazz.
        checkClass(clazz);
        // Branches run in descending order of fully qualified class name: services.apimodels, then
        // onBoarding.models, storemodels, realmmodels.store.activationmethod, realmmodels.store,
        // realmmodels, configurationmodels, and finally the top-level models package. Each of the
        // 68 classes appears once, so the order only changes how many comparisons a lookup costs,
        // never which helper answers.
        if (clazz.equals(ApiStoreModel.class)) {
            // Every branch forwards the same schemaInfo unchanged and returns at once.
            // ApiStoreModel costs one comparison, while BafInvitationBottomSheetModel, in the last
            // branch, costs 68.
            return ApiStoreModelInserter.createColumnInfo(schemaInfo);
        }
        // The two onBoarding models follow the same rule as every group below, reverse
        // alphabetical order of simple name, so WhatsNewFeatureModel comes before FeatureModel.
        if (clazz.equals(WhatsNewFeatureModel.class)) {
            return WhatsNewFeatureModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureModel.class)) {
            return FeatureModelInserter.createColumnInfo(schemaInfo);
        }
        // Helper names end in Inserter, Proxy or RealmProxy depending on the model. Each call is a
        // static reference resolved at compile time, so the name written here must be the helper
        // that actually exists for that model, or the build fails.
        if (clazz.equals(RollingBannerModel.class)) {
            return RollingBannerModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PackageOptionModel.class)) {
            return PackageOptionModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealsForYouMobileAppModel.class)) {
            return DealsForYouMobileAppModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Start of the thirteen activationmethod models, from WebViewMethodModel down to
        // ActivateDeactivateModel.
        if (clazz.equals(WebViewMethodModel.class)) {
            return WebViewMethodModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WebServiceMethodModel.class)) {
            return WebServiceMethodModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SmsMethodModel.class)) {
            return SmsMethodModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ShortPackageActivationMethodModel.class)) {
            return ShortPackageActivationMethodModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecurringGroupActivationModel.class)) {
            return RecurringGroupActivationModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferSharingActivationModel.class)) {
            return OfferSharingActivationModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MobileAppModel.class)) {
            return MobileAppModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MagentaActivationMethodModel.class)) {
            return MagentaActivationMethodModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupActivationMethodModel.class)) {
            return GroupActivationMethodModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomActivationMethodModel.class)) {
            return CustomActivationMethodModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BoltonMethodModel.class)) {
            return BoltonMethodModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActivationMethodModel.class)) {
            return ActivationMethodModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActivateDeactivateModel.class)) {
            return ActivateDeactivateModelInserter.createColumnInfo(schemaInfo);
        }
        // Start of the seventeen realmmodels.store models. The descending order is character by
        // character: PackageSuggestionsModel precedes PackageScheduleModel because 'u' sorts above
        // 'c', and BundlePackageModel precedes BundleModel because 'P' sorts above 'M'.
        if (clazz.equals(TopUpImagesModel.class)) {
            return TopUpImagesModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StorePackageModel.class)) {
            return StorePackageModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SecondaryPackageInfoModel.class)) {
            return SecondaryPackageInfoModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RedirectionPackageModel.class)) {
            return RedirectionPackageModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductModel.class)) {
            return ProductModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PackageSuggestionsModel.class)) {
            return PackageSuggestionsModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PackageScheduleModel.class)) {
            return PackageScheduleModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PackageGroupsModel.class)) {
            return PackageGroupsModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PackageGroupPositionModel.class)) {
            return PackageGroupPositionModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewPackageModel.class)) {
            return NewPackageModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MyCommunityPackagesModel.class)) {
            return MyCommunityPackagesModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MainStoreModel.class)) {
            return MainStoreModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExtraOfferModel.class)) {
            return ExtraOfferModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomInfoModel.class)) {
            return CustomInfoModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BundlePackageModel.class)) {
            return BundlePackageModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BundleModel.class)) {
            return BundleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AwardModel.class)) {
            return AwardModelInserter.createColumnInfo(schemaInfo);
        }
        // UserInfoDetailsModel is the only class taken directly from the realmmodels package. It
        // sits after the store group because the subpackage name store sorts above
        // UserInfoDetailsModel ('s' is above 'U').
        if (clazz.equals(UserInfoDetailsModel.class)) {
            return UserInfoDetailsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Start of the six configurationmodels classes, UniversityGeofencingModel through
        // BottomSheetPromptModel.
        if (clazz.equals(UniversityGeofencingModel.class)) {
            return UniversityGeofencingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TeaserModel.class)) {
            return TeaserModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SurveysModel.class)) {
            return SurveysModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeoInformationConfiguration.class)) {
            return GeoInformationConfigurationInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventsGeolocationInformation.class)) {
            return EventsGeolocationInformationInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BottomSheetPromptModel.class)) {
            return BottomSheetPromptModelInserter.createColumnInfo(schemaInfo);
        }
        // Start of the 25 classes from the top-level models package. They come last because their
        // uppercase initials sort below lowercase subpackage names such as configurationmodels
        // ('W' is below 'c').
        if (clazz.equals(WonExperiencesModel.class)) {
            return WonExperiencesModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UniversityUnlimitedDataModel.class)) {
            return UniversityUnlimitedDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThirdPartyCouponModel.class)) {
            return ThirdPartyCouponModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SurpriseRewardModel.class)) {
            return SurpriseRewardModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StringRealmObject.class)) {
            return StringRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StoreLocationsModel.class)) {
            return StoreLocationsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RollingBannerRuleModel.class)) {
            return RollingBannerRuleModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalNotificationInfoModel.class)) {
            return LocalNotificationInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeotificationModel.class)) {
            return GeotificationModelProxy.createColumnInfo(schemaInfo);
        }
        // GeolocationsOpenPackageModel and GeolocationsActivateServiceModel come before
        // GeolocationCampaignModel and GeolocationActionModel because, at the first differing
        // position, 's' sorts above both 'C' and 'A'.
        if (clazz.equals(GeolocationsOpenPackageModel.class)) {
            return GeolocationsOpenPackageModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeolocationsActivateServiceModel.class)) {
            return GeolocationsActivateServiceModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeolocationCampaignModel.class)) {
            return GeolocationCampaignModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeolocationActionModel.class)) {
            return GeolocationActionModelInserter.createColumnInfo(schemaInfo);
        }
        // ExperiencesModel precedes ExperiencesGroupsModel ('M' is above 'G'). Both precede
        // ExperienceGiftModel because 's' sorts above 'G'. A model added here needs the same
        // character-by-character comparison to keep the descending order.
        if (clazz.equals(ExperiencesModel.class)) {
            return ExperiencesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExperiencesGroupsModel.class)) {
            return ExperiencesGroupsModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExperienceGiftModel.class)) {
            return ExperienceGiftModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventsUnlimitedDataModel.class)) {
            return EventsUnlimitedDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Start of the five DealsForYou models from the top-level package.
        // DealsForYouMobileAppModel belongs to storemodels and is matched much earlier in the
        // chain.
        if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
            return DealsForYouWebViewMethodModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealsForYouExtraParametersModel.class)) {
            return DealsForYouExtraParametersModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealsForYouCustomButtonModel.class)) {
            return DealsForYouCustomButtonModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
            return DealsForYouCodeRedemptionModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
            return DealsForYouCodeDetailsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CampaignScheduleModel.class)) {
            return CampaignScheduleModelInserter.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BooleanRealmObject.class)) {
            return BooleanRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BafInvitationBottomSheetModel.class)) {
            return BafInvitationBottomSheetModelProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz matched none of the 68 branches, which includes a subclass of a
        // listed model. The exception is thrown rather than returned, so callers never get a null
        // ColumnInfo from this method.
        throw getMissingProxyClassException(clazz);
    }

}
