/*
 * Registers a fixed group of 68 Realm model classes with the Realm runtime and answers three
 * questions about them: which classes belong, which class a stored simple name refers to, and what
 * schema each class is expected to have. The class set is built once during static initialization
 * and is only handed out after that, never changed. Name lookup validates its argument first, then
 * walks a chain of whole-string comparisons, and throws instead of returning null when nothing
 * matches. The schema map keeps no state between calls; it is rebuilt and refilled each time it is
 * requested.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Realm module mediator: maps each persisted model class to its simple name and its expected
 * schema. The class list, the name lookup and the schema map must stay in step, so a model added
 * to or dropped from one must be added to or dropped from all three.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returned as-is by getModelClasses, so callers share this one set. Its contents should name
     * the same 68 classes that getClazzImpl resolves and getExpectedObjectSchemaInfoMap keys.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The local HashSet is filled here and wrapped at the end of the block, so no code keeps a
        // writable reference to it once class initialization finishes. A class added twice would
        // be stored once without any error, which would leave the set one short of the name chain
        // and the schema map.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(68);
        // The additions follow descending order of fully qualified class name, so
        // services.apimodels comes first and the plain models package comes last. The branches in
        // getClazzImpl and the puts in getExpectedObjectSchemaInfoMap use the same order, which
        // lets the three listings be compared line by line. The set itself does not keep this
        // order.
        modelClasses.add(ApiStoreModel.class);
        modelClasses.add(WhatsNewFeatureModel.class);
        modelClasses.add(FeatureModel.class);
        modelClasses.add(RollingBannerModel.class);
        modelClasses.add(PackageOptionModel.class);
        // DealsForYouMobileAppModel comes from storemodels and is a different class from
        // MobileAppModel in the activation method package further down. The set compares Class
        // objects, so it keeps both.
        modelClasses.add(DealsForYouMobileAppModel.class);
        // Every class from WebViewMethodModel down to ActivateDeactivateModel is imported from the
        // store.activationmethod package.
        modelClasses.add(WebViewMethodModel.class);
        modelClasses.add(WebServiceMethodModel.class);
        modelClasses.add(SmsMethodModel.class);
        modelClasses.add(ShortPackageActivationMethodModel.class);
        modelClasses.add(RecurringGroupActivationModel.class);
        modelClasses.add(OfferSharingActivationModel.class);
        modelClasses.add(MobileAppModel.class);
        modelClasses.add(MagentaActivationMethodModel.class);
        modelClasses.add(GroupActivationMethodModel.class);
        modelClasses.add(CustomActivationMethodModel.class);
        modelClasses.add(BoltonMethodModel.class);
        modelClasses.add(ActivationMethodModel.class);
        modelClasses.add(ActivateDeactivateModel.class);
        // Every class from TopUpImagesModel down to AwardModel is imported from the
        // realmmodels.store package.
        modelClasses.add(TopUpImagesModel.class);
        // This is the StorePackageModel from the app's realmmodels.store package. The Kmm-prefixed
        // models of the shared module, such as KmmStorePackageModel, KmmProductModel or
        // KmmAwardModel, are not in this set, and they are not in the name chain or the schema map
        // below either.
        modelClasses.add(StorePackageModel.class);
        modelClasses.add(SecondaryPackageInfoModel.class);
        modelClasses.add(RedirectionPackageModel.class);
        modelClasses.add(ProductModel.class);
        modelClasses.add(PackageSuggestionsModel.class);
        modelClasses.add(PackageScheduleModel.class);
        modelClasses.add(PackageGroupsModel.class);
        modelClasses.add(PackageGroupPositionModel.class);
        modelClasses.add(NewPackageModel.class);
        modelClasses.add(MyCommunityPackagesModel.class);
        modelClasses.add(MainStoreModel.class);
        modelClasses.add(ExtraOfferModel.class);
        modelClasses.add(CustomInfoModel.class);
        modelClasses.add(BundlePackageModel.class);
        modelClasses.add(BundleModel.class);
        modelClasses.add(AwardModel.class);
        // UserInfoDetailsModel is the only class imported from the realmmodels package itself
        // rather than from one of its subpackages.
        modelClasses.add(UserInfoDetailsModel.class);
        // These six classes come from configurationmodels. Two of them,
        // GeoInformationConfiguration and EventsGeolocationInformation, do not end in Model, which
        // has no effect here because lookups use the exact simple name.
        modelClasses.add(UniversityGeofencingModel.class);
        modelClasses.add(TeaserModel.class);
        modelClasses.add(SurveysModel.class);
        modelClasses.add(GeoInformationConfiguration.class);
        modelClasses.add(EventsGeolocationInformation.class);
        modelClasses.add(BottomSheetPromptModel.class);
        // Every class from here to the end of the block is imported directly from the models
        // package.
        modelClasses.add(WonExperiencesModel.class);
        modelClasses.add(UniversityUnlimitedDataModel.class);
        modelClasses.add(ThirdPartyCouponModel.class);
        modelClasses.add(SurpriseRewardModel.class);
        modelClasses.add(StringRealmObject.class);
        modelClasses.add(StoreLocationsModel.class);
        modelClasses.add(RollingBannerRuleModel.class);
        modelClasses.add(LocalNotificationInfoModel.class);
        modelClasses.add(GeotificationModel.class);
        modelClasses.add(GeolocationsOpenPackageModel.class);
        modelClasses.add(GeolocationsActivateServiceModel.class);
        modelClasses.add(GeolocationCampaignModel.class);
        modelClasses.add(GeolocationActionModel.class);
        modelClasses.add(ExperiencesModel.class);
        modelClasses.add(ExperiencesGroupsModel.class);
        modelClasses.add(ExperienceGiftModel.class);
        modelClasses.add(EventsUnlimitedDataModel.class);
        modelClasses.add(DealsForYouWebViewMethodModel.class);
        modelClasses.add(DealsForYouExtraParametersModel.class);
        modelClasses.add(DealsForYouCustomButtonModel.class);
        modelClasses.add(DealsForYouCodeRedemptionModel.class);
        modelClasses.add(DealsForYouCodeDetailsModel.class);
        modelClasses.add(CampaignScheduleModel.class);
        modelClasses.add(BooleanRealmObject.class);
        // This is the 68th and last addition, the same number passed as the HashSet's initial
        // capacity. That capacity only sizes the table and does not limit how many classes the set
        // may hold.
        modelClasses.add(BafInvitationBottomSheetModel.class);
        // Collections.unmodifiableSet returns a read-only view, so any add or remove through it
        // throws UnsupportedOperationException. The wrapped HashSet goes out of scope when the
        // block ends, so the contents stay fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Resolves a stored simple class name to its model class. The match is exact and
     * case-sensitive, and only the simple name is compared, so two models with the same simple
     * name in different packages could not both be told apart here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validation runs before any comparison, so a rejected name never reaches the equals
        // chain.
        checkClassName(className);

        // The order of this chain affects only how many comparisons a lookup takes, not its
        // result, because every name appears once. With 68 names, a name near the end costs up to
        // 68 string comparisons.
        if (className.equals("ApiStoreModel")) {
            // The cast is unchecked, which the method's SuppressWarnings covers. Each literal must
            // match the simple name of the class it returns, or lookups for that model fall
            // through to the exception below.
            return (Class<? extends RealmModel>) ApiStoreModel.class;
        } else if (className.equals("WhatsNewFeatureModel")) {
            return (Class<? extends RealmModel>) WhatsNewFeatureModel.class;
        } else if (className.equals("FeatureModel")) {
            // A lookup for "FeatureModel" fails the first two comparisons, including the one
            // against "WhatsNewFeatureModel", of which it is a suffix, and succeeds on the third.
            // Whole-string equality keeps suffixes from matching.
            return (Class<? extends RealmModel>) FeatureModel.class;
        } else if (className.equals("RollingBannerModel")) {
            return (Class<? extends RealmModel>) RollingBannerModel.class;
        } else if (className.equals("PackageOptionModel")) {
            return (Class<? extends RealmModel>) PackageOptionModel.class;
        } else if (className.equals("DealsForYouMobileAppModel")) {
            return (Class<? extends RealmModel>) DealsForYouMobileAppModel.class;
        } else if (className.equals("WebViewMethodModel")) {
            return (Class<? extends RealmModel>) WebViewMethodModel.class;
        } else if (className.equals("WebServiceMethodModel")) {
            return (Class<? extends RealmModel>) WebServiceMethodModel.class;
        } else if (className.equals("SmsMethodModel")) {
            return (Class<? extends RealmModel>) SmsMethodModel.class;
        } else if (className.equals("ShortPackageActivationMethodModel")) {
            return (Class<? extends RealmModel>) ShortPackageActivationMethodModel.class;
        } else if (className.equals("RecurringGroupActivationModel")) {
            return (Class<? extends RealmModel>) RecurringGroupActivationModel.class;
        } else if (className.equals("OfferSharingActivationModel")) {
            // "MobileAppModel" is also a suffix of "DealsForYouMobileAppModel", tested six steps
            // earlier. Each simple name is distinct, so each resolves only to its own class in its
            // own package.
            return (Class<? extends RealmModel>) OfferSharingActivationModel.class;
        } else if (className.equals("MobileAppModel")) {
            return (Class<? extends RealmModel>) MobileAppModel.class;
        } else if (className.equals("MagentaActivationMethodModel")) {
            return (Class<? extends RealmModel>) MagentaActivationMethodModel.class;
        } else if (className.equals("GroupActivationMethodModel")) {
            return (Class<? extends RealmModel>) GroupActivationMethodModel.class;
        } else if (className.equals("CustomActivationMethodModel")) {
            return (Class<? extends RealmModel>) CustomActivationMethodModel.class;
        } else if (className.equals("BoltonMethodModel")) {
            return (Class<? extends RealmModel>) BoltonMethodModel.class;
        } else if (className.equals("ActivationMethodModel")) {
            return (Class<? extends RealmModel>) ActivationMethodModel.class;
        } else if (className.equals("ActivateDeactivateModel")) {
            return (Class<? extends RealmModel>) ActivateDeactivateModel.class;
        } else if (className.equals("TopUpImagesModel")) {
            return (Class<? extends RealmModel>) TopUpImagesModel.class;
        } else if (className.equals("StorePackageModel")) {
            // Worked cost: "StorePackageModel" is the 21st name in the chain, so it resolves after
            // 21 equals calls. "storePackageModel", with a lowercase first letter, matches no
            // branch and ends in the exception at the bottom.
            return (Class<? extends RealmModel>) StorePackageModel.class;
        } else if (className.equals("SecondaryPackageInfoModel")) {
            return (Class<? extends RealmModel>) SecondaryPackageInfoModel.class;
        } else if (className.equals("RedirectionPackageModel")) {
            return (Class<? extends RealmModel>) RedirectionPackageModel.class;
        } else if (className.equals("ProductModel")) {
            return (Class<? extends RealmModel>) ProductModel.class;
        } else if (className.equals("PackageSuggestionsModel")) {
            return (Class<? extends RealmModel>) PackageSuggestionsModel.class;
        } else if (className.equals("PackageScheduleModel")) {
            return (Class<? extends RealmModel>) PackageScheduleModel.class;
        } else if (className.equals("PackageGroupsModel")) {
            return (Class<? extends RealmModel>) PackageGroupsModel.class;
        } else if (className.equals("PackageGroupPositionModel")) {
            // A lookup for "PackageGroupPositionModel" fails against "PackageGroupsModel" one step
            // earlier and resolves on the 28th comparison. The shared "PackageGroup" prefix makes
            // no difference, because equals compares the whole string.
            return (Class<? extends RealmModel>) PackageGroupPositionModel.class;
        } else if (className.equals("NewPackageModel")) {
            return (Class<? extends RealmModel>) NewPackageModel.class;
        } else if (className.equals("MyCommunityPackagesModel")) {
            return (Class<? extends RealmModel>) MyCommunityPackagesModel.class;
        } else if (className.equals("MainStoreModel")) {
            return (Class<? extends RealmModel>) MainStoreModel.class;
        } else if (className.equals("ExtraOfferModel")) {
            return (Class<? extends RealmModel>) ExtraOfferModel.class;
        } else if (className.equals("CustomInfoModel")) {
            return (Class<? extends RealmModel>) CustomInfoModel.class;
        } else if (className.equals("BundlePackageModel")) {
            return (Class<? extends RealmModel>) BundlePackageModel.class;
        } else if (className.equals("BundleModel")) {
            // "BundleModel" is tested right after "BundlePackageModel". Because whole strings are
            // compared, swapping these two branches would not change which class either name
            // resolves to.
            return (Class<? extends RealmModel>) BundleModel.class;
        } else if (className.equals("AwardModel")) {
            return (Class<? extends RealmModel>) AwardModel.class;
        } else if (className.equals("UserInfoDetailsModel")) {
            return (Class<? extends RealmModel>) UserInfoDetailsModel.class;
        } else if (className.equals("UniversityGeofencingModel")) {
            return (Class<? extends RealmModel>) UniversityGeofencingModel.class;
        } else if (className.equals("TeaserModel")) {
            return (Class<? extends RealmModel>) TeaserModel.class;
        } else if (className.equals("SurveysModel")) {
            return (Class<? extends RealmModel>) SurveysModel.class;
        } else if (className.equals("GeoInformationConfiguration")) {
            return (Class<? extends RealmModel>) GeoInformationConfiguration.class;
        } else if (className.equals("EventsGeolocationInformation")) {
            return (Class<? extends RealmModel>) EventsGeolocationInformation.class;
        } else if (className.equals("BottomSheetPromptModel")) {
            return (Class<? extends RealmModel>) BottomSheetPromptModel.class;
        } else if (className.equals("WonExperiencesModel")) {
            return (Class<? extends RealmModel>) WonExperiencesModel.class;
        } else if (className.equals("UniversityUnlimitedDataModel")) {
            return (Class<? extends RealmModel>) UniversityUnlimitedDataModel.class;
        } else if (className.equals("ThirdPartyCouponModel")) {
            return (Class<? extends RealmModel>) ThirdPartyCouponModel.class;
        } else if (className.equals("SurpriseRewardModel")) {
            return (Class<? extends RealmModel>) SurpriseRewardModel.class;
        } else if (className.equals("StringRealmObject")) {
            return (Class<? extends RealmModel>) StringRealmObject.class;
        } else if (className.equals("StoreLocationsModel")) {
            return (Class<? extends RealmModel>) StoreLocationsModel.class;
        } else if (className.equals("RollingBannerRuleModel")) {
            return (Class<? extends RealmModel>) RollingBannerRuleModel.class;
        } else if (className.equals("LocalNotificationInfoModel")) {
            return (Class<? extends RealmModel>) LocalNotificationInfoModel.class;
        } else if (className.equals("GeotificationModel")) {
            return (Class<? extends RealmModel>) GeotificationModel.class;
        } else if (className.equals("GeolocationsOpenPackageModel")) {
            return (Class<? extends RealmModel>) GeolocationsOpenPackageModel.class;
        } else if (className.equals("GeolocationsActivateServiceModel")) {
            return (Class<? extends RealmModel>) GeolocationsActivateServiceModel.class;
        } else if (className.equals("GeolocationCampaignModel")) {
            return (Class<? extends RealmModel>) GeolocationCampaignModel.class;
        } else if (className.equals("GeolocationActionModel")) {
            return (Class<? extends RealmModel>) GeolocationActionModel.class;
        } else if (className.equals("ExperiencesModel")) {
            return (Class<? extends RealmModel>) ExperiencesModel.class;
        } else if (className.equals("ExperiencesGroupsModel")) {
            return (Class<? extends RealmModel>) ExperiencesGroupsModel.class;
        } else if (className.equals("ExperienceGiftModel")) {
            return (Class<? extends RealmModel>) ExperienceGiftModel.class;
        } else if (className.equals("EventsUnlimitedDataModel")) {
            return (Class<? extends RealmModel>) EventsUnlimitedDataModel.class;
        } else if (className.equals("DealsForYouWebViewMethodModel")) {
            return (Class<? extends RealmModel>) DealsForYouWebViewMethodModel.class;
        } else if (className.equals("DealsForYouExtraParametersModel")) {
            return (Class<? extends RealmModel>) DealsForYouExtraParametersModel.class;
        } else if (className.equals("DealsForYouCustomButtonModel")) {
            return (Class<? extends RealmModel>) DealsForYouCustomButtonModel.class;
        } else if (className.equals("DealsForYouCodeRedemptionModel")) {
            return (Class<? extends RealmModel>) DealsForYouCodeRedemptionModel.class;
        } else if (className.equals("DealsForYouCodeDetailsModel")) {
            return (Class<? extends RealmModel>) DealsForYouCodeDetailsModel.class;
        } else if (className.equals("CampaignScheduleModel")) {
            return (Class<? extends RealmModel>) CampaignScheduleModel.class;
        } else if (className.equals("BooleanRealmObject")) {
            return (Class<? extends RealmModel>) BooleanRealmObject.class;
        } else if (className.equals("BafInvitationBottomSheetModel")) {
            // This is the last name in the chain. By the time it is tested, 67 comparisons have
            // failed, and a name that fails this one too has been compared against all 68.
            return (Class<? extends RealmModel>) BafInvitationBottomSheetModel.class;
        } else {
            // The exception is thrown rather than returned, so getClazzImpl never returns null. A
            // fully qualified name such as "gr.dorvovik.whatsup.services.apimodels.ApiStoreModel"
            // also ends up here, because only simple names are listed, and so does any
            // Kmm-prefixed model name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a fresh map on every call, so callers may change the result without affecting later
     * calls. Each entry pairs a model class with the schema info built by that class's proxy.
     * Pairing a class with the wrong proxy would give it another model's schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for 68 models. HashMap resizes once its size passes capacity times the 0.75 load
        // factor. From an initial capacity of 68 the table rounds up to 128, which holds 96
        // entries before resizing, so 68 entries fit without a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(68);
        // Each key is put only once. A repeated put would silently replace the earlier schema
        // instead of failing.
        infoMap.put(ApiStoreModel.class, e8_2.h());
        // Each value comes from a call made while this method runs, so every call of
        // getExpectedObjectSchemaInfoMap repeats all 68 of those calls. A class that is in
        // MODEL_CLASSES but left out here would have no entry, and HashMap.get on it would return
        // null rather than fail.
        infoMap.put(WhatsNewFeatureModel.class, c8_2.h());
        infoMap.put(FeatureModel.class, a8_2.h());
        infoMap.put(RollingBannerModel.class, y7_2.h());
        infoMap.put(PackageOptionModel.class, w7_2.h());
        infoMap.put(DealsForYouMobileAppModel.class, u7_2.h());
        // This helper's name lacks the suffix the others carry. It must still be the proxy that
        // matches the web view method model.
        infoMap.put(WebViewMethodModel.class, s7.h());
        infoMap.put(WebServiceMethodModel.class, q7_2.h());
        infoMap.put(SmsMethodModel.class, o7_2.h());
        infoMap.put(ShortPackageActivationMethodModel.class, m7_2.h());
        infoMap.put(RecurringGroupActivationModel.class, k7_2.h());
        infoMap.put(OfferSharingActivationModel.class, i7_2.h());
        infoMap.put(MobileAppModel.class, g7_2.h());
        infoMap.put(MagentaActivationMethodModel.class, e7_2.h());
        infoMap.put(GroupActivationMethodModel.class, c7_2.h());
        infoMap.put(CustomActivationMethodModel.class, a7_2.h());
        infoMap.put(BoltonMethodModel.class, y6_2.h());
        infoMap.put(ActivationMethodModel.class, w6_2.h());
        infoMap.put(ActivateDeactivateModel.class, u6_2.h());
        infoMap.put(TopUpImagesModel.class, s6_2.h());
        // This key is the same Class object that was added to MODEL_CLASSES, because both refer to
        // the same import. Class keys compare by identity, so a same-named class from another
        // package would form a separate key.
        infoMap.put(StorePackageModel.class, q6_2.h());
        infoMap.put(SecondaryPackageInfoModel.class, o6_2.h());
        infoMap.put(RedirectionPackageModel.class, m6_2.h());
        infoMap.put(ProductModel.class, k6_2.h());
        infoMap.put(PackageSuggestionsModel.class, i6_2.h());
        infoMap.put(PackageScheduleModel.class, g6_2.h());
        infoMap.put(PackageGroupsModel.class, e6_2.h());
        infoMap.put(PackageGroupPositionModel.class, c6_2.h());
        infoMap.put(NewPackageModel.class, a6_2.h());
        infoMap.put(MyCommunityPackagesModel.class, y5_2.h());
        infoMap.put(MainStoreModel.class, w5_2.h());
        infoMap.put(ExtraOfferModel.class, u5_2.h());
        infoMap.put(CustomInfoModel.class, s5_2.h());
        infoMap.put(BundlePackageModel.class, q5_2.h());
        infoMap.put(BundleModel.class, o5_2.h());
        infoMap.put(AwardModel.class, m5_2.h());
        infoMap.put(UserInfoDetailsModel.class, k5_2.h());
        infoMap.put(UniversityGeofencingModel.class, i5_2.h());
        infoMap.put(TeaserModel.class, g5_2.h());
        infoMap.put(SurveysModel.class, e5_2.h());
        infoMap.put(GeoInformationConfiguration.class, c5_2.h());
        infoMap.put(EventsGeolocationInformation.class, a5_2.h());
        infoMap.put(BottomSheetPromptModel.class, y4_2.h());
        // The keys from here down are the models-package classes, in the same order as the last
        // block of the set.
        infoMap.put(WonExperiencesModel.class, w4_2.h());
        infoMap.put(UniversityUnlimitedDataModel.class, u4_2.h());
        infoMap.put(ThirdPartyCouponModel.class, s4_2.h());
        infoMap.put(SurpriseRewardModel.class, q4_2.h());
        infoMap.put(StringRealmObject.class, o4_2.h());
        infoMap.put(StoreLocationsModel.class, m4_2.h());
        infoMap.put(RollingBannerRuleModel.class, k4_2.h());
        infoMap.put(LocalNotificationInfoModel.class, i4_2.h());
        infoMap.put(GeotificationModel.class, g4_2.h());
        infoMap.put(GeolocationsOpenPackageModel.class, e4_2.h());
        infoMap.put(GeolocationsActivateServiceModel.class, c4_2.h());
        infoMap.put(GeolocationCampaignModel.class, a4_2.h());
        infoMap.put(GeolocationActionModel.class, y3_2.h());
        infoMap.put(ExperiencesModel.class, w3_2.h());
        infoMap.put(ExperiencesGroupsModel.class, u3_2.h());
        infoMap.put(ExperienceGiftModel.class, s3_2.h());
        infoMap.put(EventsUnlimitedDataModel.class, q3_2.h());
        infoMap.put(DealsForYouWebViewMethodModel.class, o3_2.h());
        infoMap.put(DealsForYouExtraParametersModel.class, m3_2.h());
        infoMap.put(DealsForYouCustomButtonModel.class, k3_2.h());
        infoMap.put(DealsForYouCodeRedemptionModel.class, i3_2.h());
        infoMap.put(DealsForYouCodeDetailsModel.class, g3_2.h());
        infoMap.put(CampaignScheduleModel.class, e3_2.h());
        infoMap.put(BooleanRealmObject.class, c3_2.h());
        // After this put the map holds 68 entries, still below the resize threshold of 96 worked
        // out above. Up to 28 more models would therefore fit with the same initial capacity.
        infoMap.put(BafInvitationBottomSheetModel.class, a3_2.h());
        // Insertion order is not kept, since this is a HashMap. Callers cannot rely on the order
        // of the listing above.
        return infoMap;
    }

    /**
     * Returns the shared static set rather than a copy, so no caller should modify it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The backing HashSet can be reached only through this read-only view. A caller that tries
        // to add or remove a class gets an UnsupportedOperationException, and later callers always
        // see the same 68 classes.
        return MODEL_CLASSES;
    }
}
