/*
 * Dispatches a copy-or-update request for any of the app's persisted model types to the proxy
 * class that handles that type's columns. copyOrUpdate first resolves the model class of the
 * incoming object, taking the superclass when the object is a RealmObjectProxy, then walks an
 * equals chain of 68 branches until one matches. The matching branch reads that type's column info
 * from the realm's schema and casts both the column info and the object to the concrete types its
 * proxy expects. It forwards the update flag, cache and import flags as received. The proxy's
 * result is cast back to the caller's type parameter, and a class with no branch ends in the
 * exception built by the base mediator.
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
 * Marked as a Realm module and extending RealmProxyMediator, so this class serves as a mediator
 * for the model types it lists; only the copy-or-update dispatch is defined here, and each model
 * class it should handle needs its own branch, because matching is by exact class rather than by
 * assignability.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the matching proxy's copyOrUpdate produces for obj, typed as the caller's
     * E. realm supplies the schema the column info is read from; update, cache and flags are never
     * read or changed here and reach the proxy exactly as received. A null obj fails with
     * NullPointerException at obj.getClass(), since instanceof is false for null, before any
     * branch runs. Lookup cost grows with position: the last listed type matches on the 68th
     * equals call, and an unlisted class is rejected only after all 68 fail.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Class.equals is identity on Class objects, so only the exact model class matches. A
        // proxy instance whose class directly extends ApiStoreModel resolves to ApiStoreModel
        // through getSuperclass and takes this first branch. A plain subclass of a listed model
        // that is not a RealmObjectProxy keeps its own class in clazz and falls through every test
        // to the throw. Each class appears once, so reordering branches changes only how many
        // comparisons a type costs, not which proxy it reaches.
        if (clazz.equals(ApiStoreModel.class)) {
            // The proxy receives the realm, ApiStoreModel's column info from realm.getSchema(),
            // obj narrowed to ApiStoreModel, and the caller's update, cache and flags. Its result
            // goes through clazz.cast, which checks it against the resolved class at runtime and
            // throws ClassCastException on a mismatch. This replaces an unchecked generic cast
            // that could not fail here.
            return clazz.cast(gr_dorvovik_whatsup_services_apimodels_ApiStoreModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_services_apimodels_ApiStoreModelRealmProxy.ApiStoreModelColumnInfo) realm.getSchema().getColumnInfo(ApiStoreModel.class), (ApiStoreModel) obj, update, cache, flags));
        } else if (clazz.equals(WhatsNewFeatureModel.class)) {
            // The schema lookup runs on every call instead of being stored in this class, so the
            // column info always belongs to the realm passed in; the cast to the nested
            // WhatsNewFeatureModelColumnInfo type throws ClassCastException if the schema hands
            // back any other ColumnInfo kind.
            return clazz.cast(gr_dorvovik_whatsup_onBoarding_models_WhatsNewFeatureModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_onBoarding_models_WhatsNewFeatureModelRealmProxy.WhatsNewFeatureModelColumnInfo) realm.getSchema().getColumnInfo(WhatsNewFeatureModel.class), (WhatsNewFeatureModel) obj, update, cache, flags));
        } else if (clazz.equals(FeatureModel.class)) {
            // FeatureModel is the third test, so a FeatureModel costs three equals calls before
            // its proxy is reached, whether it arrived as a plain object or as a proxy unwrapped
            // by the superclass step above.
            return clazz.cast(gr_dorvovik_whatsup_onBoarding_models_FeatureModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_onBoarding_models_FeatureModelRealmProxy.FeatureModelColumnInfo) realm.getSchema().getColumnInfo(FeatureModel.class), (FeatureModel) obj, update, cache, flags));
        } else if (clazz.equals(RollingBannerModel.class)) {
            // Unlike the branches before it, the column info here is cast to
            // io.realm.RollingBannerModelColumnInfo, a type in this package, not a class nested in
            // the proxy; the cast has to yield a type the proxy's copyOrUpdate parameter accepts,
            // or this line does not compile.
            return clazz.cast(gr_dorvovik_whatsup_models_storemodels_RollingBannerModelRealmProxy.copyOrUpdate(realm, (io.realm.RollingBannerModelColumnInfo) realm.getSchema().getColumnInfo(RollingBannerModel.class), (RollingBannerModel) obj, update, cache, flags));
        } else if (clazz.equals(PackageOptionModel.class)) {
            // PackageOptionModel uses the nested form
            // PackageOptionModelRealmProxy.PackageOptionModelColumnInfo again; whichever form a
            // branch names, the object getColumnInfo returns at runtime must be an instance of it.
            return clazz.cast(gr_dorvovik_whatsup_models_storemodels_PackageOptionModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_storemodels_PackageOptionModelRealmProxy.PackageOptionModelColumnInfo) realm.getSchema().getColumnInfo(PackageOptionModel.class), (PackageOptionModel) obj, update, cache, flags));
        } else if (clazz.equals(DealsForYouMobileAppModel.class)) {
            // DealsForYouMobileAppModel is tested apart from MobileAppModel at test 13; because
            // matching is exact, the two never share a proxy despite their overlapping names. Its
            // column info uses the package-level io.realm form.
            return clazz.cast(gr_dorvovik_whatsup_models_storemodels_DealsForYouMobileAppModelRealmProxy.copyOrUpdate(realm, (io.realm.DealsForYouMobileAppModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouMobileAppModel.class), (DealsForYouMobileAppModel) obj, update, cache, flags));
        } else if (clazz.equals(WebViewMethodModel.class)) {
            // WebViewMethodModel matches at test 7, while the separate
            // DealsForYouWebViewMethodModel is not reached until test 61, so an object of that
            // other class passes this branch and is handled much later.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_WebViewMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_WebViewMethodModelRealmProxy.WebViewMethodModelColumnInfo) realm.getSchema().getColumnInfo(WebViewMethodModel.class), (WebViewMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(WebServiceMethodModel.class)) {
            // WebServiceMethodModel is the one type among tests 7 to 19 that casts its column info
            // to a package-level io.realm type; tests 18 and later are noted where they occur.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_WebServiceMethodModelRealmProxy.copyOrUpdate(realm, (io.realm.WebServiceMethodModelColumnInfo) realm.getSchema().getColumnInfo(WebServiceMethodModel.class), (WebServiceMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(SmsMethodModel.class)) {
            // Tests 9 through 17 (SmsMethodModel to BoltonMethodModel) all come from the
            // activationmethod package and all cast to the ColumnInfo class nested inside their
            // own proxy.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_SmsMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_SmsMethodModelRealmProxy.SmsMethodModelColumnInfo) realm.getSchema().getColumnInfo(SmsMethodModel.class), (SmsMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(ShortPackageActivationMethodModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_ShortPackageActivationMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_ShortPackageActivationMethodModelRealmProxy.ShortPackageActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(ShortPackageActivationMethodModel.class), (ShortPackageActivationMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(RecurringGroupActivationModel.class)) {
            // RecurringGroupActivationModel and GroupActivationMethodModel at test 15 are distinct
            // classes; exact matching keeps a recurring-group object from ever reaching the group
            // proxy.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_RecurringGroupActivationModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_RecurringGroupActivationModelRealmProxy.RecurringGroupActivationModelColumnInfo) realm.getSchema().getColumnInfo(RecurringGroupActivationModel.class), (RecurringGroupActivationModel) obj, update, cache, flags));
        } else if (clazz.equals(OfferSharingActivationModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_OfferSharingActivationModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_OfferSharingActivationModelRealmProxy.OfferSharingActivationModelColumnInfo) realm.getSchema().getColumnInfo(OfferSharingActivationModel.class), (OfferSharingActivationModel) obj, update, cache, flags));
        } else if (clazz.equals(MobileAppModel.class)) {
            // MobileAppModel, test 13, is reached only by that exact class;
            // DealsForYouMobileAppModel objects were already routed at test 6.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_MobileAppModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_MobileAppModelRealmProxy.MobileAppModelColumnInfo) realm.getSchema().getColumnInfo(MobileAppModel.class), (MobileAppModel) obj, update, cache, flags));
        } else if (clazz.equals(MagentaActivationMethodModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_MagentaActivationMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_MagentaActivationMethodModelRealmProxy.MagentaActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(MagentaActivationMethodModel.class), (MagentaActivationMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(GroupActivationMethodModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_GroupActivationMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_GroupActivationMethodModelRealmProxy.GroupActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(GroupActivationMethodModel.class), (GroupActivationMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(CustomActivationMethodModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_CustomActivationMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_CustomActivationMethodModelRealmProxy.CustomActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(CustomActivationMethodModel.class), (CustomActivationMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(BoltonMethodModel.class)) {
            // BoltonMethodModel closes the run of nested-ColumnInfo activation branches that
            // started at test 9.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_BoltonMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_BoltonMethodModelRealmProxy.BoltonMethodModelColumnInfo) realm.getSchema().getColumnInfo(BoltonMethodModel.class), (BoltonMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(ActivationMethodModel.class)) {
            // ActivationMethodModel, test 18, uses the package-level
            // io.realm.ActivationMethodModelColumnInfo. Even if a class tested above extended
            // ActivationMethodModel, its objects would stop at their own branch, because clazz
            // holds the exact class and equals ignores inheritance.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_ActivationMethodModelRealmProxy.copyOrUpdate(realm, (io.realm.ActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(ActivationMethodModel.class), (ActivationMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(ActivateDeactivateModel.class)) {
            // ActivateDeactivateModel, test 19, is the last activationmethod type; the object cast
            // to ActivateDeactivateModel cannot fail here, since clazz equality already
            // established its class.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_ActivateDeactivateModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_activationmethod_ActivateDeactivateModelRealmProxy.ActivateDeactivateModelColumnInfo) realm.getSchema().getColumnInfo(ActivateDeactivateModel.class), (ActivateDeactivateModel) obj, update, cache, flags));
        } else if (clazz.equals(TopUpImagesModel.class)) {
            // Tests 20 through 36 cover the realmmodels.store package, beginning with
            // TopUpImagesModel after 19 failed comparisons.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_TopUpImagesModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_TopUpImagesModelRealmProxy.TopUpImagesModelColumnInfo) realm.getSchema().getColumnInfo(TopUpImagesModel.class), (TopUpImagesModel) obj, update, cache, flags));
        } else if (clazz.equals(StorePackageModel.class)) {
            // StorePackageModel, test 21, casts to the package-level
            // io.realm.StorePackageModelColumnInfo, unlike its neighbours at tests 20 and 22.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.copyOrUpdate(realm, (io.realm.StorePackageModelColumnInfo) realm.getSchema().getColumnInfo(StorePackageModel.class), (StorePackageModel) obj, update, cache, flags));
        } else if (clazz.equals(SecondaryPackageInfoModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_SecondaryPackageInfoModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_SecondaryPackageInfoModelRealmProxy.SecondaryPackageInfoModelColumnInfo) realm.getSchema().getColumnInfo(SecondaryPackageInfoModel.class), (SecondaryPackageInfoModel) obj, update, cache, flags));
        } else if (clazz.equals(RedirectionPackageModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_RedirectionPackageModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_RedirectionPackageModelRealmProxy.RedirectionPackageModelColumnInfo) realm.getSchema().getColumnInfo(RedirectionPackageModel.class), (RedirectionPackageModel) obj, update, cache, flags));
        } else if (clazz.equals(ProductModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_ProductModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_ProductModelRealmProxy.ProductModelColumnInfo) realm.getSchema().getColumnInfo(ProductModel.class), (ProductModel) obj, update, cache, flags));
        } else if (clazz.equals(PackageSuggestionsModel.class)) {
            // PackageSuggestionsModel, PackageScheduleModel, PackageGroupsModel and
            // PackageGroupPositionModel, tests 25 to 28, are separate classes; no ordering among
            // them matters, because equals never lets one match another.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_PackageSuggestionsModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_PackageSuggestionsModelRealmProxy.PackageSuggestionsModelColumnInfo) realm.getSchema().getColumnInfo(PackageSuggestionsModel.class), (PackageSuggestionsModel) obj, update, cache, flags));
        } else if (clazz.equals(PackageScheduleModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_PackageScheduleModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_PackageScheduleModelRealmProxy.PackageScheduleModelColumnInfo) realm.getSchema().getColumnInfo(PackageScheduleModel.class), (PackageScheduleModel) obj, update, cache, flags));
        } else if (clazz.equals(PackageGroupsModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy.PackageGroupsModelColumnInfo) realm.getSchema().getColumnInfo(PackageGroupsModel.class), (PackageGroupsModel) obj, update, cache, flags));
        } else if (clazz.equals(PackageGroupPositionModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.PackageGroupPositionModelColumnInfo) realm.getSchema().getColumnInfo(PackageGroupPositionModel.class), (PackageGroupPositionModel) obj, update, cache, flags));
        } else if (clazz.equals(NewPackageModel.class)) {
            // NewPackageModel, test 29, requires 29 equals calls to reach, the cost of its place
            // in the linear chain.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_NewPackageModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_NewPackageModelRealmProxy.NewPackageModelColumnInfo) realm.getSchema().getColumnInfo(NewPackageModel.class), (NewPackageModel) obj, update, cache, flags));
        } else if (clazz.equals(MyCommunityPackagesModel.class)) {
            // Tests 30, 31 and 32 (MyCommunityPackagesModel, MainStoreModel, ExtraOfferModel) all
            // cast to package-level io.realm ColumnInfo types.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_MyCommunityPackagesModelRealmProxy.copyOrUpdate(realm, (io.realm.MyCommunityPackagesModelColumnInfo) realm.getSchema().getColumnInfo(MyCommunityPackagesModel.class), (MyCommunityPackagesModel) obj, update, cache, flags));
        } else if (clazz.equals(MainStoreModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_MainStoreModelRealmProxy.copyOrUpdate(realm, (io.realm.MainStoreModelColumnInfo) realm.getSchema().getColumnInfo(MainStoreModel.class), (MainStoreModel) obj, update, cache, flags));
        } else if (clazz.equals(ExtraOfferModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_ExtraOfferModelRealmProxy.copyOrUpdate(realm, (io.realm.ExtraOfferModelColumnInfo) realm.getSchema().getColumnInfo(ExtraOfferModel.class), (ExtraOfferModel) obj, update, cache, flags));
        } else if (clazz.equals(CustomInfoModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_CustomInfoModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_CustomInfoModelRealmProxy.CustomInfoModelColumnInfo) realm.getSchema().getColumnInfo(CustomInfoModel.class), (CustomInfoModel) obj, update, cache, flags));
        } else if (clazz.equals(BundlePackageModel.class)) {
            // BundlePackageModel is tested before BundleModel, but with exact matching either
            // order routes each class to its own proxy.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_BundlePackageModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_BundlePackageModelRealmProxy.BundlePackageModelColumnInfo) realm.getSchema().getColumnInfo(BundlePackageModel.class), (BundlePackageModel) obj, update, cache, flags));
        } else if (clazz.equals(BundleModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_BundleModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_BundleModelRealmProxy.BundleModelColumnInfo) realm.getSchema().getColumnInfo(BundleModel.class), (BundleModel) obj, update, cache, flags));
        } else if (clazz.equals(AwardModel.class)) {
            // AwardModel, test 36, ends the store package; all of tests 20 to 36 share this shape
            // of proxy call.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_store_AwardModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_AwardModelRealmProxy.AwardModelColumnInfo) realm.getSchema().getColumnInfo(AwardModel.class), (AwardModel) obj, update, cache, flags));
        } else if (clazz.equals(UserInfoDetailsModel.class)) {
            // UserInfoDetailsModel, test 37, is the single realmmodels-root type and uses the
            // package-level io.realm.UserInfoDetailsModelColumnInfo.
            return clazz.cast(gr_dorvovik_whatsup_models_realmmodels_UserInfoDetailsModelRealmProxy.copyOrUpdate(realm, (io.realm.UserInfoDetailsModelColumnInfo) realm.getSchema().getColumnInfo(UserInfoDetailsModel.class), (UserInfoDetailsModel) obj, update, cache, flags));
        } else if (clazz.equals(UniversityGeofencingModel.class)) {
            // Tests 38 through 43 cover the configurationmodels package; UniversityGeofencingModel
            // is the only one of them with a package-level ColumnInfo type.
            return clazz.cast(gr_dorvovik_whatsup_models_configurationmodels_UniversityGeofencingModelRealmProxy.copyOrUpdate(realm, (io.realm.UniversityGeofencingModelColumnInfo) realm.getSchema().getColumnInfo(UniversityGeofencingModel.class), (UniversityGeofencingModel) obj, update, cache, flags));
        } else if (clazz.equals(TeaserModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_configurationmodels_TeaserModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_configurationmodels_TeaserModelRealmProxy.TeaserModelColumnInfo) realm.getSchema().getColumnInfo(TeaserModel.class), (TeaserModel) obj, update, cache, flags));
        } else if (clazz.equals(SurveysModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_configurationmodels_SurveysModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_configurationmodels_SurveysModelRealmProxy.SurveysModelColumnInfo) realm.getSchema().getColumnInfo(SurveysModel.class), (SurveysModel) obj, update, cache, flags));
        } else if (clazz.equals(GeoInformationConfiguration.class)) {
            // GeoInformationConfiguration and EventsGeolocationInformation, tests 41 and 42, cast
            // to ColumnInfo classes nested in their proxies, like TeaserModel and SurveysModel
            // before them.
            return clazz.cast(gr_dorvovik_whatsup_models_configurationmodels_GeoInformationConfigurationRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_configurationmodels_GeoInformationConfigurationRealmProxy.GeoInformationConfigurationColumnInfo) realm.getSchema().getColumnInfo(GeoInformationConfiguration.class), (GeoInformationConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(EventsGeolocationInformation.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_configurationmodels_EventsGeolocationInformationRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_configurationmodels_EventsGeolocationInformationRealmProxy.EventsGeolocationInformationColumnInfo) realm.getSchema().getColumnInfo(EventsGeolocationInformation.class), (EventsGeolocationInformation) obj, update, cache, flags));
        } else if (clazz.equals(BottomSheetPromptModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_configurationmodels_BottomSheetPromptModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_configurationmodels_BottomSheetPromptModelRealmProxy.BottomSheetPromptModelColumnInfo) realm.getSchema().getColumnInfo(BottomSheetPromptModel.class), (BottomSheetPromptModel) obj, update, cache, flags));
        } else if (clazz.equals(WonExperiencesModel.class)) {
            // From WonExperiencesModel at test 44 to the end, the chain covers types directly in
            // the models package.
            return clazz.cast(gr_dorvovik_whatsup_models_WonExperiencesModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_WonExperiencesModelRealmProxy.WonExperiencesModelColumnInfo) realm.getSchema().getColumnInfo(WonExperiencesModel.class), (WonExperiencesModel) obj, update, cache, flags));
        } else if (clazz.equals(UniversityUnlimitedDataModel.class)) {
            // UniversityUnlimitedDataModel, test 45, and SurpriseRewardModel, test 47, both cast
            // to package-level io.realm ColumnInfo types.
            return clazz.cast(gr_dorvovik_whatsup_models_UniversityUnlimitedDataModelRealmProxy.copyOrUpdate(realm, (io.realm.UniversityUnlimitedDataModelColumnInfo) realm.getSchema().getColumnInfo(UniversityUnlimitedDataModel.class), (UniversityUnlimitedDataModel) obj, update, cache, flags));
        } else if (clazz.equals(ThirdPartyCouponModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_ThirdPartyCouponModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_ThirdPartyCouponModelRealmProxy.ThirdPartyCouponModelColumnInfo) realm.getSchema().getColumnInfo(ThirdPartyCouponModel.class), (ThirdPartyCouponModel) obj, update, cache, flags));
        } else if (clazz.equals(SurpriseRewardModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_SurpriseRewardModelRealmProxy.copyOrUpdate(realm, (io.realm.SurpriseRewardModelColumnInfo) realm.getSchema().getColumnInfo(SurpriseRewardModel.class), (SurpriseRewardModel) obj, update, cache, flags));
        } else if (clazz.equals(StringRealmObject.class)) {
            // StringRealmObject, test 48, and BooleanRealmObject, test 67, are routed the same way
            // as the other models, each to its own proxy.
            return clazz.cast(gr_dorvovik_whatsup_models_StringRealmObjectRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_StringRealmObjectRealmProxy.StringRealmObjectColumnInfo) realm.getSchema().getColumnInfo(StringRealmObject.class), (StringRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(StoreLocationsModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_StoreLocationsModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_StoreLocationsModelRealmProxy.StoreLocationsModelColumnInfo) realm.getSchema().getColumnInfo(StoreLocationsModel.class), (StoreLocationsModel) obj, update, cache, flags));
        } else if (clazz.equals(RollingBannerRuleModel.class)) {
            // RollingBannerRuleModel, test 50, is a different class from RollingBannerModel at
            // test 4, so exact matching keeps their objects on separate proxies.
            return clazz.cast(gr_dorvovik_whatsup_models_RollingBannerRuleModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_RollingBannerRuleModelRealmProxy.RollingBannerRuleModelColumnInfo) realm.getSchema().getColumnInfo(RollingBannerRuleModel.class), (RollingBannerRuleModel) obj, update, cache, flags));
        } else if (clazz.equals(LocalNotificationInfoModel.class)) {
            // LocalNotificationInfoModel and GeotificationModel, tests 51 and 52, are adjacent
            // package-level ColumnInfo cases.
            return clazz.cast(gr_dorvovik_whatsup_models_LocalNotificationInfoModelRealmProxy.copyOrUpdate(realm, (io.realm.LocalNotificationInfoModelColumnInfo) realm.getSchema().getColumnInfo(LocalNotificationInfoModel.class), (LocalNotificationInfoModel) obj, update, cache, flags));
        } else if (clazz.equals(GeotificationModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_GeotificationModelRealmProxy.copyOrUpdate(realm, (io.realm.GeotificationModelColumnInfo) realm.getSchema().getColumnInfo(GeotificationModel.class), (GeotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(GeolocationsOpenPackageModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_GeolocationsOpenPackageModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_GeolocationsOpenPackageModelRealmProxy.GeolocationsOpenPackageModelColumnInfo) realm.getSchema().getColumnInfo(GeolocationsOpenPackageModel.class), (GeolocationsOpenPackageModel) obj, update, cache, flags));
        } else if (clazz.equals(GeolocationsActivateServiceModel.class)) {
            // The four geolocation types at tests 53 to 56 each use a ColumnInfo class nested in
            // their own proxy.
            return clazz.cast(gr_dorvovik_whatsup_models_GeolocationsActivateServiceModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_GeolocationsActivateServiceModelRealmProxy.GeolocationsActivateServiceModelColumnInfo) realm.getSchema().getColumnInfo(GeolocationsActivateServiceModel.class), (GeolocationsActivateServiceModel) obj, update, cache, flags));
        } else if (clazz.equals(GeolocationCampaignModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_GeolocationCampaignModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_GeolocationCampaignModelRealmProxy.GeolocationCampaignModelColumnInfo) realm.getSchema().getColumnInfo(GeolocationCampaignModel.class), (GeolocationCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(GeolocationActionModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_GeolocationActionModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_GeolocationActionModelRealmProxy.GeolocationActionModelColumnInfo) realm.getSchema().getColumnInfo(GeolocationActionModel.class), (GeolocationActionModel) obj, update, cache, flags));
        } else if (clazz.equals(ExperiencesModel.class)) {
            // ExperiencesModel, test 57, casts to io.realm.ExperiencesModelColumnInfo, while
            // ExperiencesGroupsModel and ExperienceGiftModel at tests 58 and 59 use nested types.
            return clazz.cast(gr_dorvovik_whatsup_models_ExperiencesModelRealmProxy.copyOrUpdate(realm, (io.realm.ExperiencesModelColumnInfo) realm.getSchema().getColumnInfo(ExperiencesModel.class), (ExperiencesModel) obj, update, cache, flags));
        } else if (clazz.equals(ExperiencesGroupsModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_ExperiencesGroupsModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_ExperiencesGroupsModelRealmProxy.ExperiencesGroupsModelColumnInfo) realm.getSchema().getColumnInfo(ExperiencesGroupsModel.class), (ExperiencesGroupsModel) obj, update, cache, flags));
        } else if (clazz.equals(ExperienceGiftModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_ExperienceGiftModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_ExperienceGiftModelRealmProxy.ExperienceGiftModelColumnInfo) realm.getSchema().getColumnInfo(ExperienceGiftModel.class), (ExperienceGiftModel) obj, update, cache, flags));
        } else if (clazz.equals(EventsUnlimitedDataModel.class)) {
            // EventsUnlimitedDataModel, test 60, uses the package-level io.realm ColumnInfo form.
            return clazz.cast(gr_dorvovik_whatsup_models_EventsUnlimitedDataModelRealmProxy.copyOrUpdate(realm, (io.realm.EventsUnlimitedDataModelColumnInfo) realm.getSchema().getColumnInfo(EventsUnlimitedDataModel.class), (EventsUnlimitedDataModel) obj, update, cache, flags));
        } else if (clazz.equals(DealsForYouWebViewMethodModel.class)) {
            // Tests 61 through 65 cover the DealsForYou types in the models package, each matched
            // only by its exact class.
            return clazz.cast(gr_dorvovik_whatsup_models_DealsForYouWebViewMethodModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_DealsForYouWebViewMethodModelRealmProxy.DealsForYouWebViewMethodModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouWebViewMethodModel.class), (DealsForYouWebViewMethodModel) obj, update, cache, flags));
        } else if (clazz.equals(DealsForYouExtraParametersModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_DealsForYouExtraParametersModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_DealsForYouExtraParametersModelRealmProxy.DealsForYouExtraParametersModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouExtraParametersModel.class), (DealsForYouExtraParametersModel) obj, update, cache, flags));
        } else if (clazz.equals(DealsForYouCustomButtonModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_DealsForYouCustomButtonModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_DealsForYouCustomButtonModelRealmProxy.DealsForYouCustomButtonModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouCustomButtonModel.class), (DealsForYouCustomButtonModel) obj, update, cache, flags));
        } else if (clazz.equals(DealsForYouCodeRedemptionModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_DealsForYouCodeRedemptionModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_DealsForYouCodeRedemptionModelRealmProxy.DealsForYouCodeRedemptionModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouCodeRedemptionModel.class), (DealsForYouCodeRedemptionModel) obj, update, cache, flags));
        } else if (clazz.equals(DealsForYouCodeDetailsModel.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_DealsForYouCodeDetailsModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_DealsForYouCodeDetailsModelRealmProxy.DealsForYouCodeDetailsModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouCodeDetailsModel.class), (DealsForYouCodeDetailsModel) obj, update, cache, flags));
        } else if (clazz.equals(CampaignScheduleModel.class)) {
            // CampaignScheduleModel, test 66, must pass 65 failed comparisons before its proxy
            // call runs.
            return clazz.cast(gr_dorvovik_whatsup_models_CampaignScheduleModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_CampaignScheduleModelRealmProxy.CampaignScheduleModelColumnInfo) realm.getSchema().getColumnInfo(CampaignScheduleModel.class), (CampaignScheduleModel) obj, update, cache, flags));
        } else if (clazz.equals(BooleanRealmObject.class)) {
            return clazz.cast(gr_dorvovik_whatsup_models_BooleanRealmObjectRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_BooleanRealmObjectRealmProxy.BooleanRealmObjectColumnInfo) realm.getSchema().getColumnInfo(BooleanRealmObject.class), (BooleanRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(BafInvitationBottomSheetModel.class)) {
            // BafInvitationBottomSheetModel is the 68th and last test and uses a package-level
            // io.realm ColumnInfo type; an object of this class takes 68 equals calls to route,
            // the most of any listed type.
            return clazz.cast(gr_dorvovik_whatsup_models_BafInvitationBottomSheetModelRealmProxy.copyOrUpdate(realm, (io.realm.BafInvitationBottomSheetModelColumnInfo) realm.getSchema().getColumnInfo(BafInvitationBottomSheetModel.class), (BafInvitationBottomSheetModel) obj, update, cache, flags));
        } else {
            // Reached when clazz matched none of the 68 classes, for example a plain subclass of a
            // listed model. The exception comes from the RealmProxyMediator helper and is thrown
            // here, so no copy is made and the cache is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

}
