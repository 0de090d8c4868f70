/*
 * Maps each of the app's 68 persisted model classes to a name string equal to its simple class
 * name, and reports which of those classes have a primary key. Both methods answer by comparing
 * the given class object against a fixed list of class literals. getSimpleClassNameImpl needs an
 * exact class match and throws for anything not on its list. hasPrimaryKeyImpl also accepts
 * subclasses through isAssignableFrom and returns false for anything unlisted. The two methods
 * share no state, so they can be called in any order and any number of times.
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

/**
 * The mediator has no fields, and every answer comes from the class literals written into its two
 * methods. A model class added to the app stays unknown here until it gets a branch in
 * getSimpleClassNameImpl. To be reported as keyed, it also needs a term in hasPrimaryKeyImpl.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    /**
     * Each of the 68 branches returns a literal equal to the matched class's simple name. For
     * example, passing ExperiencesModel.class walks the chain down to the ExperiencesModel branch
     * and yields "ExperiencesModel". Nothing here derives the string from the class, so a renamed
     * model needs its literal changed by hand to keep the two equal.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The shared check runs before any comparison. Whatever it enforces on the argument
        // therefore applies to every class, including ones that would fall through to the
        // exception at the end.
        io.realm.internal.RealmProxyMediator.checkClass(clazz);
        // Matching uses equals, so only the exact class object matches. A subclass of a listed
        // model matches no branch and ends in the exception. Branches are tried top to bottom and
        // stop at the first hit. Each test is an exact equality against a distinct class, so the
        // order changes only how many comparisons run: one for ApiStoreModel, up to 68 for
        // BafInvitationBottomSheetModel.
        if (clazz.equals(ApiStoreModel.class)) {
            return "ApiStoreModel";
        } else if (clazz.equals(WhatsNewFeatureModel.class)) {
            return "WhatsNewFeatureModel";
        } else if (clazz.equals(FeatureModel.class)) {
            return "FeatureModel";
        } else if (clazz.equals(RollingBannerModel.class)) {
            return "RollingBannerModel";
        } else if (clazz.equals(PackageOptionModel.class)) {
            return "PackageOptionModel";
        } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
            return "DealsForYouMobileAppModel";
        } else if (clazz.equals(WebViewMethodModel.class)) {
            return "WebViewMethodModel";
        } else if (clazz.equals(WebServiceMethodModel.class)) {
            return "WebServiceMethodModel";
        } else if (clazz.equals(SmsMethodModel.class)) {
            return "SmsMethodModel";
        } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
            return "ShortPackageActivationMethodModel";
        } else if (clazz.equals(RecurringGroupActivationModel.class)) {
            return "RecurringGroupActivationModel";
        } else if (clazz.equals(OfferSharingActivationModel.class)) {
            return "OfferSharingActivationModel";
        } else if (clazz.equals(MobileAppModel.class)) {
            return "MobileAppModel";
        } else if (clazz.equals(MagentaActivationMethodModel.class)) {
            return "MagentaActivationMethodModel";
        } else if (clazz.equals(GroupActivationMethodModel.class)) {
            return "GroupActivationMethodModel";
        } else if (clazz.equals(CustomActivationMethodModel.class)) {
            return "CustomActivationMethodModel";
        } else if (clazz.equals(BoltonMethodModel.class)) {
            return "BoltonMethodModel";
        } else if (clazz.equals(ActivationMethodModel.class)) {
            // Because matching is exact, a class related to ActivationMethodModel by inheritance
            // would still need its own entry. It would not be caught by this branch or by the
            // neighbouring activation method branches.
            return "ActivationMethodModel";
        } else if (clazz.equals(ActivateDeactivateModel.class)) {
            return "ActivateDeactivateModel";
        } else if (clazz.equals(TopUpImagesModel.class)) {
            return "TopUpImagesModel";
        } else if (clazz.equals(StorePackageModel.class)) {
            return "StorePackageModel";
        } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
            return "SecondaryPackageInfoModel";
        } else if (clazz.equals(RedirectionPackageModel.class)) {
            return "RedirectionPackageModel";
        } else if (clazz.equals(ProductModel.class)) {
            return "ProductModel";
        } else if (clazz.equals(PackageSuggestionsModel.class)) {
            return "PackageSuggestionsModel";
        } else if (clazz.equals(PackageScheduleModel.class)) {
            return "PackageScheduleModel";
        } else if (clazz.equals(PackageGroupsModel.class)) {
            return "PackageGroupsModel";
        } else if (clazz.equals(PackageGroupPositionModel.class)) {
            return "PackageGroupPositionModel";
        } else if (clazz.equals(NewPackageModel.class)) {
            return "NewPackageModel";
        } else if (clazz.equals(MyCommunityPackagesModel.class)) {
            return "MyCommunityPackagesModel";
        } else if (clazz.equals(MainStoreModel.class)) {
            return "MainStoreModel";
        } else if (clazz.equals(ExtraOfferModel.class)) {
            return "ExtraOfferModel";
        } else if (clazz.equals(CustomInfoModel.class)) {
            return "CustomInfoModel";
        } else if (clazz.equals(BundlePackageModel.class)) {
            return "BundlePackageModel";
        } else if (clazz.equals(BundleModel.class)) {
            return "BundleModel";
        } else if (clazz.equals(AwardModel.class)) {
            return "AwardModel";
        } else if (clazz.equals(UserInfoDetailsModel.class)) {
            // UserInfoDetailsModel is also named in hasPrimaryKeyImpl, but nothing in this chain
            // shows which classes are keyed. When a class is added, renamed or removed, both
            // methods have to be updated separately.
            return "UserInfoDetailsModel";
        } else if (clazz.equals(UniversityGeofencingModel.class)) {
            return "UniversityGeofencingModel";
        } else if (clazz.equals(TeaserModel.class)) {
            return "TeaserModel";
        } else if (clazz.equals(SurveysModel.class)) {
            return "SurveysModel";
        } else if (clazz.equals(GeoInformationConfiguration.class)) {
            return "GeoInformationConfiguration";
        } else if (clazz.equals(EventsGeolocationInformation.class)) {
            return "EventsGeolocationInformation";
        } else if (clazz.equals(BottomSheetPromptModel.class)) {
            return "BottomSheetPromptModel";
        } else if (clazz.equals(WonExperiencesModel.class)) {
            return "WonExperiencesModel";
        } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
            return "UniversityUnlimitedDataModel";
        } else if (clazz.equals(ThirdPartyCouponModel.class)) {
            return "ThirdPartyCouponModel";
        } else if (clazz.equals(SurpriseRewardModel.class)) {
            return "SurpriseRewardModel";
        } else if (clazz.equals(StringRealmObject.class)) {
            return "StringRealmObject";
        } else if (clazz.equals(StoreLocationsModel.class)) {
            return "StoreLocationsModel";
        } else if (clazz.equals(RollingBannerRuleModel.class)) {
            return "RollingBannerRuleModel";
        } else if (clazz.equals(LocalNotificationInfoModel.class)) {
            return "LocalNotificationInfoModel";
        } else if (clazz.equals(GeotificationModel.class)) {
            return "GeotificationModel";
        } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
            return "GeolocationsOpenPackageModel";
        } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
            return "GeolocationsActivateServiceModel";
        } else if (clazz.equals(GeolocationCampaignModel.class)) {
            return "GeolocationCampaignModel";
        } else if (clazz.equals(GeolocationActionModel.class)) {
            return "GeolocationActionModel";
        } else if (clazz.equals(ExperiencesModel.class)) {
            return "ExperiencesModel";
        } else if (clazz.equals(ExperiencesGroupsModel.class)) {
            return "ExperiencesGroupsModel";
        } else if (clazz.equals(ExperienceGiftModel.class)) {
            return "ExperienceGiftModel";
        } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
            return "EventsUnlimitedDataModel";
        } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
            return "DealsForYouWebViewMethodModel";
        } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
            return "DealsForYouExtraParametersModel";
        } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
            return "DealsForYouCustomButtonModel";
        } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
            return "DealsForYouCodeRedemptionModel";
        } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
            return "DealsForYouCodeDetailsModel";
        } else if (clazz.equals(CampaignScheduleModel.class)) {
            return "CampaignScheduleModel";
        } else if (clazz.equals(BooleanRealmObject.class)) {
            return "BooleanRealmObject";
        } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
            // This last branch is the slowest path, at 68 comparisons. A model appended after it
            // would take one more. A model left out entirely falls to the else below.
            return "BafInvitationBottomSheetModel";
        } else {
            // Reached for any class with no branch above. The shared helper builds the exception
            // from the class, and it is thrown here, so callers never get null or an empty name
            // back.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true when the class is one of the 15 listed or a subclass of one, and false for
     * every other class. That includes classes getSimpleClassNameImpl would reject, so this method
     * never signals an unsupported class the way that one does.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Each term asks whether clazz is the listed class or extends or implements it.
        // ApiStoreModel.class gives true at the first term, while ProductModel.class fails all 15
        // terms and yields false. The || chain stops at the first true term, so order affects only
        // speed. A null clazz makes the first isAssignableFrom call throw NullPointerException,
        // because nothing checks the argument before it here.
        return ApiStoreModel.class.isAssignableFrom(clazz)
                || WhatsNewFeatureModel.class.isAssignableFrom(clazz)
                || BundlePackageModel.class.isAssignableFrom(clazz)
                || UserInfoDetailsModel.class.isAssignableFrom(clazz)
                || TeaserModel.class.isAssignableFrom(clazz)
                || SurveysModel.class.isAssignableFrom(clazz)
                || BottomSheetPromptModel.class.isAssignableFrom(clazz)
                || ThirdPartyCouponModel.class.isAssignableFrom(clazz)
                || SurpriseRewardModel.class.isAssignableFrom(clazz)
                || StoreLocationsModel.class.isAssignableFrom(clazz)
                || GeolocationCampaignModel.class.isAssignableFrom(clazz)
                || ExperiencesModel.class.isAssignableFrom(clazz)
                || ExperiencesGroupsModel.class.isAssignableFrom(clazz)
                || DealsForYouCodeDetailsModel.class.isAssignableFrom(clazz)
                || BafInvitationBottomSheetModel.class.isAssignableFrom(clazz)
                ;
    }

}
