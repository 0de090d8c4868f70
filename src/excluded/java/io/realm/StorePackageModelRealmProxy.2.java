/*
 * Describes how StorePackageModel is stored and turns its instances into plain, unmanaged copies.
 * The schema is built once, when the class initialises, and getExpectedObjectSchemaInfo hands out
 * that same instance. createDetachedCopy copies every string, string-list, boolean, number and
 * date value directly. For each linked model it calls that link's own copy helper one level
 * deeper, passing one shared identity map through the whole walk so that an object reached twice
 * yields one copy. Depth runs from the caller's start value up to a limit: past the limit the
 * method returns null, and at the limit the object lists are left null.
 */
package io.realm;
import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivationMethodModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;

/**
 * Its static members serve StorePackageModel as a whole: one supplies the expected stored layout
 * and the other builds detached copies of managed instances.
 */
public class StorePackageModelRealmProxy extends StorePackageModel implements RealmObjectProxy {
    /**
     * Assigned during class initialisation, so createExpectedObjectSchemaInfo runs once per loaded
     * class and every caller of the getter shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private RealmList<BundleModel> bundlesRealmList;
    private RealmList<PackageScheduleModel> schedulesRealmList;
    private RealmList<PackageSuggestionsModel> suggestionsRealmList;

    /**
     * i2 is the depth this object sits at in the copy, i3 is the deepest level allowed, and map
     * records, for each source object, the copy made and the shallowest depth it was made at.
     * Starting at i2 = 0 with i3 = 0 copies only this object's own values and string lists, and
     * its object lists come back null. The map must not be null, because it is read before
     * anything else in the copy branch.
     */
    public static StorePackageModel createDetachedCopy(StorePackageModel storePackageModel, int i2, int i3, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        StorePackageModel storePackageModel2;
        // Null input, or a depth beyond the limit, yields null. For example, i2 = 3 with i3 = 2
        // goes straight to the final return without touching the map.
        if (i2 <= i3 && storePackageModel != null) {
            // The lookup is keyed by the source instance, so a source reached along two paths
            // finds the same entry.
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(storePackageModel);
            if (cacheData == null) {
                storePackageModel2 = new StorePackageModel();
                // The entry is registered before any field is copied. If the recursion below comes
                // back to this same source at a deeper depth, this method finds the entry, sees
                // the deeper depth is not shallower than minDepth, and returns the copy in
                // progress instead of recursing again.
                map.put(storePackageModel, new RealmObjectProxy.CacheData<>(i2, storePackageModel2));
            } else if (i2 >= cacheData.minDepth) {
                return (StorePackageModel) cacheData.object;
            } else {
                // This visit is shallower than the cached one. The existing copy object is reused
                // and refilled, so earlier holders of it see the deeper result. minDepth drops so
                // that later visits compare against this depth. Example: with i3 = 5, a source
                // first reached at depth 3 had its links copied at depth 4. If it is reached again
                // at depth 1, minDepth becomes 1 and the links are rebuilt from depth 2, reaching
                // further into the graph.
                storePackageModel2 = (StorePackageModel) cacheData.object;
                cacheData.minDepth = i2;
            }
            // The cast requires the source to implement RealmObjectProxy. A plain
            // StorePackageModel passed here throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) storePackageModel).a().f();
            // The string values are copied from getter to setter in the same order as the schema
            // registers them, which makes a field added to one easy to check against the other.
            storePackageModel2.realmSet$packageId(storePackageModel.realmGet$packageId());
            storePackageModel2.realmSet$type(storePackageModel.realmGet$type());
            storePackageModel2.realmSet$title(storePackageModel.realmGet$title());
            storePackageModel2.realmSet$superOfferTitle(storePackageModel.realmGet$superOfferTitle());
            storePackageModel2.realmSet$imagePath(storePackageModel.realmGet$imagePath());
            storePackageModel2.realmSet$squareImagePath(storePackageModel.realmGet$squareImagePath());
            storePackageModel2.realmSet$bigImagePath(storePackageModel.realmGet$bigImagePath());
            storePackageModel2.realmSet$superOfferImageName(storePackageModel.realmGet$superOfferImageName());
            storePackageModel2.realmSet$shortDescription(storePackageModel.realmGet$shortDescription());
            storePackageModel2.realmSet$longDescription(storePackageModel.realmGet$longDescription());
            storePackageModel2.realmSet$details(storePackageModel.realmGet$details());
            storePackageModel2.realmSet$tags(storePackageModel.realmGet$tags());
            storePackageModel2.realmSet$activateMsg(storePackageModel.realmGet$activateMsg());
            storePackageModel2.realmSet$favoriteIdentifier(storePackageModel.realmGet$favoriteIdentifier());
            storePackageModel2.realmSet$bannerTitle(storePackageModel.realmGet$bannerTitle());
            storePackageModel2.realmSet$unregistrationDescription(storePackageModel.realmGet$unregistrationDescription());
            storePackageModel2.realmSet$recentUnregistrationDescription(storePackageModel.realmGet$recentUnregistrationDescription());
            storePackageModel2.realmSet$alreadyRegisteredDescription(storePackageModel.realmGet$alreadyRegisteredDescription());
            storePackageModel2.realmSet$desktopDeepLink(storePackageModel.realmGet$desktopDeepLink());
            storePackageModel2.realmSet$activationSuccessMessage(storePackageModel.realmGet$activationSuccessMessage());
            storePackageModel2.realmSet$contextualOfferId(storePackageModel.realmGet$contextualOfferId());
            storePackageModel2.realmSet$contextualExpirationDay(storePackageModel.realmGet$contextualExpirationDay());
            storePackageModel2.realmSet$contextualOfferType(storePackageModel.realmGet$contextualOfferType());
            storePackageModel2.realmSet$contextualWhatsNewText(storePackageModel.realmGet$contextualWhatsNewText());
            storePackageModel2.realmSet$contextualRealTimeTriggerEvent(storePackageModel.realmGet$contextualRealTimeTriggerEvent());
            storePackageModel2.realmSet$bannerCtaButtonTitle(storePackageModel.realmGet$bannerCtaButtonTitle());
            storePackageModel2.realmSet$bannerImagePath(storePackageModel.realmGet$bannerImagePath());
            storePackageModel2.realmSet$storeItemType(storePackageModel.realmGet$storeItemType());
            storePackageModel2.realmSet$durationText(storePackageModel.realmGet$durationText());
            storePackageModel2.realmSet$htmlDescription(storePackageModel.realmGet$htmlDescription());
            storePackageModel2.realmSet$groupItemImagePath(storePackageModel.realmGet$groupItemImagePath());
            storePackageModel2.realmSet$searchIndex(storePackageModel.realmGet$searchIndex());
            storePackageModel2.realmSet$poweredByIcon(storePackageModel.realmGet$poweredByIcon());
            storePackageModel2.realmSet$smallBannerCtaTitle(storePackageModel.realmGet$smallBannerCtaTitle());
            storePackageModel2.realmSet$showCustomButtonTitle(storePackageModel.realmGet$showCustomButtonTitle());
            storePackageModel2.realmSet$diyPreselectedProduct(storePackageModel.realmGet$diyPreselectedProduct());
            // Each string list gets a fresh RealmList filled with addAll, so the copy holds its
            // own list object rather than the source's. These lists are copied at every depth,
            // including i2 == i3.
            storePackageModel2.realmSet$availableOnlyForUserLists(new RealmList<>());
            storePackageModel2.realmGet$availableOnlyForUserLists().addAll(storePackageModel.realmGet$availableOnlyForUserLists());
            storePackageModel2.realmSet$notAvailableOnlyForUserLists(new RealmList<>());
            storePackageModel2.realmGet$notAvailableOnlyForUserLists().addAll(storePackageModel.realmGet$notAvailableOnlyForUserLists());
            storePackageModel2.realmSet$onlyForRatePlan(new RealmList<>());
            storePackageModel2.realmGet$onlyForRatePlan().addAll(storePackageModel.realmGet$onlyForRatePlan());
            // At the depth limit each object list is set to null rather than to an empty list, so
            // code reading a depth-limited copy must allow for null. The string lists above are
            // not affected.
            if (i2 == i3) {
                storePackageModel2.realmSet$bundles(null);
            } else {
                // A non-empty source list is rebuilt element by element, and an empty one gives an
                // empty list on the copy.
                RealmList<BundleModel> realmGet$bundles = storePackageModel.realmGet$bundles();
                RealmList<BundleModel> realmList5 = new RealmList<>();
                storePackageModel2.realmSet$bundles(realmList5);
                // Children are requested one level deeper. With i2 = 0 and i3 = 2, each bundle is
                // requested at depth 1.
                int i4 = i2 + 1;
                int size = realmGet$bundles.size();
                // The size is read once before the loop, and elements are added by index, so the
                // copied list keeps the source order.
                for (int i5 = 0; i5 < size; i5++) {
                    realmList5.add(BundleModelRealmProxy.createDetachedCopy(realmGet$bundles.get(i5), i4, i3, map));
                }
            }
            // This one deeper depth serves every link from here on. It has the same value as i4,
            // which was used for the bundles.
            int i6 = i2 + 1;
            // Single links are requested at every depth, even when i2 == i3, unlike the object
            // lists around them. In that case depth i3 + 1 is passed, and the outcome is decided
            // by the callee.
            storePackageModel2.realmSet$activationMethod(ActivationMethodModelRealmProxy.createDetachedCopy(storePackageModel.realmGet$activationMethod(), i6, i3, map));
            if (i2 == i3) {
                storePackageModel2.realmSet$schedules(null);
            } else {
                // Schedules follow the same pattern as bundles, but each element goes through its
                // own handler with depth i6 and the shared map.
                RealmList<PackageScheduleModel> realmGet$schedules = storePackageModel.realmGet$schedules();
                RealmList<PackageScheduleModel> realmList6 = new RealmList<>();
                storePackageModel2.realmSet$schedules(realmList6);
                int size2 = realmGet$schedules.size();
                for (int i7 = 0; i7 < size2; i7++) {
                    // Each schedule is requested at depth i6, and the order of elements is kept.
                    realmList6.add(PackageScheduleModelInserter.createDetachedCopy(realmGet$schedules.get(i7), i6, i3, map));
                }
            }
            if (i2 == i3) {
                storePackageModel2.realmSet$suggestions(null);
            } else {
                // Suggestions are copied like schedules: null at the limit, otherwise a new list
                // filled in source order.
                RealmList<PackageSuggestionsModel> realmGet$suggestions = storePackageModel.realmGet$suggestions();
                RealmList<PackageSuggestionsModel> realmList7 = new RealmList<>();
                storePackageModel2.realmSet$suggestions(realmList7);
                int size3 = realmGet$suggestions.size();
                for (int i8 = 0; i8 < size3; i8++) {
                    // The shared map is passed along so that copies of linked objects take part in
                    // the same identity tracking as this one.
                    realmList7.add(PackageSuggestionsModelInserter.createDetachedCopy(realmGet$suggestions.get(i8), i6, i3, map));
                }
            }
            if (i2 == i3) {
                storePackageModel2.realmSet$productModelArrayList(null);
            } else {
                // The product list is handled the same way and is likewise left null when i2 ==
                // i3.
                RealmList<ProductModel> realmGet$productModelArrayList = storePackageModel.realmGet$productModelArrayList();
                RealmList<ProductModel> realmList8 = new RealmList<>();
                storePackageModel2.realmSet$productModelArrayList(realmList8);
                int size4 = realmGet$productModelArrayList.size();
                for (int i9 = 0; i9 < size4; i9++) {
                    // Each product is requested one level below this package.
                    realmList8.add(ProductModelInserter.createDetachedCopy(realmGet$productModelArrayList.get(i9), i6, i3, map));
                }
            }
            // Two single-object links go through their handlers at depth i6, also at the depth
            // limit.
            storePackageModel2.realmSet$customInfo(CustomInfoModelInserter.createDetachedCopy(storePackageModel.realmGet$customInfo(), i6, i3, map));
            storePackageModel2.realmSet$secondaryPackageInfo(SecondaryPackageInfoModelInserter.createDetachedCopy(storePackageModel.realmGet$secondaryPackageInfo(), i6, i3, map));
            // The boolean fields are copied directly, in the order the schema lists them.
            storePackageModel2.realmSet$presented(storePackageModel.realmGet$presented());
            storePackageModel2.realmSet$bannerPrevails(storePackageModel.realmGet$bannerPrevails());
            storePackageModel2.realmSet$refreshBalance(storePackageModel.realmGet$refreshBalance());
            storePackageModel2.realmSet$contextualPageLoad(storePackageModel.realmGet$contextualPageLoad());
            storePackageModel2.realmSet$contextualShowWhatsNew(storePackageModel.realmGet$contextualShowWhatsNew());
            storePackageModel2.realmSet$hasActivationDelay(storePackageModel.realmGet$hasActivationDelay());
            storePackageModel2.realmSet$isOneTimeOffer(storePackageModel.realmGet$isOneTimeOffer());
            storePackageModel2.realmSet$isRealTimeOffer(storePackageModel.realmGet$isRealTimeOffer());
            storePackageModel2.realmSet$showPlusSymbolInPrice(storePackageModel.realmGet$showPlusSymbolInPrice());
            storePackageModel2.realmSet$hasDiscount(storePackageModel.realmGet$hasDiscount());
            storePackageModel2.realmSet$isFlexyPackage(storePackageModel.realmGet$isFlexyPackage());
            storePackageModel2.realmSet$isNew(storePackageModel.realmGet$isNew());
            storePackageModel2.realmSet$isFree(storePackageModel.realmGet$isFree());
            storePackageModel2.realmSet$hotOffer(storePackageModel.realmGet$hotOffer());
            storePackageModel2.realmSet$contextualPackage(storePackageModel.realmGet$contextualPackage());
            storePackageModel2.realmSet$bannerPresented(storePackageModel.realmGet$bannerPresented());
            storePackageModel2.realmSet$isCoupon(storePackageModel.realmGet$isCoupon());
            storePackageModel2.realmSet$eligibleForBalanceBoost(storePackageModel.realmGet$eligibleForBalanceBoost());
            // The integer and double fields follow; position, zone, price and oldPrice come before
            // activationDelay and timesPurchased, matching the schema.
            storePackageModel2.realmSet$position(storePackageModel.realmGet$position());
            storePackageModel2.realmSet$zone(storePackageModel.realmGet$zone());
            storePackageModel2.realmSet$price(storePackageModel.realmGet$price());
            storePackageModel2.realmSet$oldPrice(storePackageModel.realmGet$oldPrice());
            storePackageModel2.realmSet$activationDelay(storePackageModel.realmGet$activationDelay());
            storePackageModel2.realmSet$timesPurchased(storePackageModel.realmGet$timesPurchased());
            storePackageModel2.realmSet$lastPurchase(storePackageModel.realmGet$lastPurchase());
            // Three more single-object links are requested at depth i6 with the shared map.
            storePackageModel2.realmSet$extraOffer(ExtraOfferModelProxy.createDetachedCopy(storePackageModel.realmGet$extraOffer(), i6, i3, map));
            storePackageModel2.realmSet$topUpImages(TopUpImagesModelInserter.createDetachedCopy(storePackageModel.realmGet$topUpImages(), i6, i3, map));
            storePackageModel2.realmSet$awardModel(AwardModelInserter.createDetachedCopy(storePackageModel.realmGet$awardModel(), i6, i3, map));
            // The tag, media and promo strings come after those links here, mirroring where the
            // schema places them.
            storePackageModel2.realmSet$tagText(storePackageModel.realmGet$tagText());
            storePackageModel2.realmSet$tagTextColor(storePackageModel.realmGet$tagTextColor());
            storePackageModel2.realmSet$tagBackgroundColor(storePackageModel.realmGet$tagBackgroundColor());
            storePackageModel2.realmSet$videoUrl(storePackageModel.realmGet$videoUrl());
            storePackageModel2.realmSet$gifUrl(storePackageModel.realmGet$gifUrl());
            storePackageModel2.realmSet$videoCta(storePackageModel.realmGet$videoCta());
            storePackageModel2.realmSet$mediumStateTitle(storePackageModel.realmGet$mediumStateTitle());
            storePackageModel2.realmSet$mediumStateDescription(storePackageModel.realmGet$mediumStateDescription());
            storePackageModel2.realmSet$topUpPromoImage(storePackageModel.realmGet$topUpPromoImage());
            storePackageModel2.realmSet$topUpPromoTitle(storePackageModel.realmGet$topUpPromoTitle());
            storePackageModel2.realmSet$topUpPromoDescription(storePackageModel.realmGet$topUpPromoDescription());
            storePackageModel2.realmSet$recurringTitle(storePackageModel.realmGet$recurringTitle());
            // This is the last link. The copy is returned whatever the linked copies came back as,
            // including null.
            storePackageModel2.realmSet$redirectionPackage(RedirectionPackageModelInserter.createDetachedCopy(storePackageModel.realmGet$redirectionPackage(), i6, i3, map));
            return storePackageModel2;
        }
        // This is reached only for null input or when i2 is greater than i3.
        return null;
    }

    /**
     * Registers the 87 stored fields of StorePackageModel by name and field type, in the same
     * order that createDetachedCopy copies them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StorePackageModel", false, 87, 0);
        // One STRING type value is reused for the leading string fields and again for the tag,
        // media and promo strings near the end.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.c("", "packageId", realmFieldType, false, false, false);
        builder.c("", "type", realmFieldType, false, false, false);
        builder.c("", "title", realmFieldType, false, false, false);
        builder.c("", "superOfferTitle", realmFieldType, false, false, false);
        builder.c("", "imagePath", realmFieldType, false, false, false);
        builder.c("", "squareImagePath", realmFieldType, false, false, false);
        builder.c("", "bigImagePath", realmFieldType, false, false, false);
        builder.c("", "superOfferImageName", realmFieldType, false, false, false);
        builder.c("", "shortDescription", realmFieldType, false, false, false);
        builder.c("", "longDescription", realmFieldType, false, false, false);
        builder.c("", "details", realmFieldType, false, false, false);
        builder.c("", "tags", realmFieldType, false, false, false);
        builder.c("", "activateMsg", realmFieldType, false, false, false);
        builder.c("", "favoriteIdentifier", realmFieldType, false, false, false);
        builder.c("", "bannerTitle", realmFieldType, false, false, false);
        builder.c("", "unregistrationDescription", realmFieldType, false, false, false);
        builder.c("", "recentUnregistrationDescription", realmFieldType, false, false, false);
        builder.c("", "alreadyRegisteredDescription", realmFieldType, false, false, false);
        builder.c("", "desktopDeepLink", realmFieldType, false, false, false);
        builder.c("", "activationSuccessMessage", realmFieldType, false, false, false);
        builder.c("", "contextualOfferId", realmFieldType, false, false, false);
        builder.c("", "contextualExpirationDay", realmFieldType, false, false, false);
        builder.c("", "contextualOfferType", realmFieldType, false, false, false);
        builder.c("", "contextualWhatsNewText", realmFieldType, false, false, false);
        builder.c("", "contextualRealTimeTriggerEvent", realmFieldType, false, false, false);
        builder.c("", "bannerCtaButtonTitle", realmFieldType, false, false, false);
        builder.c("", "bannerImagePath", realmFieldType, false, false, false);
        // storeItemType is the only string field whose last flag is true, as it is for the
        // boolean, integer and double fields below. The other strings and lastPurchase pass false.
        builder.c("", "storeItemType", realmFieldType, false, false, true);
        builder.c("", "durationText", realmFieldType, false, false, false);
        builder.c("", "htmlDescription", realmFieldType, false, false, false);
        builder.c("", "groupItemImagePath", realmFieldType, false, false, false);
        builder.c("", "searchIndex", realmFieldType, false, false, false);
        builder.c("", "poweredByIcon", realmFieldType, false, false, false);
        builder.c("", "smallBannerCtaTitle", realmFieldType, false, false, false);
        builder.c("", "showCustomButtonTitle", realmFieldType, false, false, false);
        builder.c("", "diyPreselectedProduct", realmFieldType, false, false, false);
        // The three string lists are registered through their own builder call, which takes one
        // flag instead of three.
        RealmFieldType realmFieldType2 = RealmFieldType.STRING_LIST;
        builder.d("", "availableOnlyForUserLists", realmFieldType2, false);
        builder.d("", "notAvailableOnlyForUserLists", realmFieldType2, false);
        builder.d("", "onlyForRatePlan", realmFieldType2, false);
        // The LIST and OBJECT types are each reused for every link of that kind. Each link names
        // its target model only as a string, so nothing checks these names at compile time, and
        // renaming a target class needs its string updated here.
        RealmFieldType realmFieldType3 = RealmFieldType.LIST;
        builder.b("", "bundles", realmFieldType3, "BundleModel");
        RealmFieldType realmFieldType4 = RealmFieldType.OBJECT;
        builder.b("", "activationMethod", realmFieldType4, "ActivationMethodModel");
        builder.b("", "schedules", realmFieldType3, "PackageScheduleModel");
        builder.b("", "suggestions", realmFieldType3, "PackageSuggestionsModel");
        builder.b("", "productModelArrayList", realmFieldType3, "ProductModel");
        builder.b("", "customInfo", realmFieldType4, "CustomInfoModel");
        builder.b("", "secondaryPackageInfo", realmFieldType4, "SecondaryPackageInfoModel");
        // Eighteen boolean fields follow, all with the same flags.
        RealmFieldType realmFieldType5 = RealmFieldType.BOOLEAN;
        builder.c("", "presented", realmFieldType5, false, false, true);
        builder.c("", "bannerPrevails", realmFieldType5, false, false, true);
        builder.c("", "refreshBalance", realmFieldType5, false, false, true);
        builder.c("", "contextualPageLoad", realmFieldType5, false, false, true);
        builder.c("", "contextualShowWhatsNew", realmFieldType5, false, false, true);
        builder.c("", "hasActivationDelay", realmFieldType5, false, false, true);
        builder.c("", "isOneTimeOffer", realmFieldType5, false, false, true);
        builder.c("", "isRealTimeOffer", realmFieldType5, false, false, true);
        builder.c("", "showPlusSymbolInPrice", realmFieldType5, false, false, true);
        builder.c("", "hasDiscount", realmFieldType5, false, false, true);
        builder.c("", "isFlexyPackage", realmFieldType5, false, false, true);
        builder.c("", "isNew", realmFieldType5, false, false, true);
        builder.c("", "isFree", realmFieldType5, false, false, true);
        builder.c("", "hotOffer", realmFieldType5, false, false, true);
        builder.c("", "contextualPackage", realmFieldType5, false, false, true);
        builder.c("", "bannerPresented", realmFieldType5, false, false, true);
        builder.c("", "isCoupon", realmFieldType5, false, false, true);
        builder.c("", "eligibleForBalanceBoost", realmFieldType5, false, false, true);
        // INTEGER is reused for position, zone, activationDelay and timesPurchased, while the two
        // DOUBLE fields sit between them.
        RealmFieldType realmFieldType6 = RealmFieldType.INTEGER;
        builder.c("", "position", realmFieldType6, false, false, true);
        builder.c("", "zone", realmFieldType6, false, false, true);
        RealmFieldType realmFieldType7 = RealmFieldType.DOUBLE;
        builder.c("", "price", realmFieldType7, false, false, true);
        builder.c("", "oldPrice", realmFieldType7, false, false, true);
        builder.c("", "activationDelay", realmFieldType6, false, false, true);
        builder.c("", "timesPurchased", realmFieldType6, false, false, true);
        // lastPurchase is the only DATE field.
        builder.c("", "lastPurchase", RealmFieldType.DATE, false, false, false);
        // These object links use the OBJECT type value from above, each naming its target model as
        // a string.
        builder.b("", "extraOffer", realmFieldType4, "ExtraOfferModel");
        builder.b("", "topUpImages", realmFieldType4, "TopUpImagesModel");
        builder.b("", "awardModel", realmFieldType4, "AwardModel");
        // The trailing string fields reuse the same STRING type value and flags as the leading
        // ones.
        builder.c("", "tagText", realmFieldType, false, false, false);
        builder.c("", "tagTextColor", realmFieldType, false, false, false);
        builder.c("", "tagBackgroundColor", realmFieldType, false, false, false);
        builder.c("", "videoUrl", realmFieldType, false, false, false);
        builder.c("", "gifUrl", realmFieldType, false, false, false);
        builder.c("", "videoCta", realmFieldType, false, false, false);
        builder.c("", "mediumStateTitle", realmFieldType, false, false, false);
        builder.c("", "mediumStateDescription", realmFieldType, false, false, false);
        builder.c("", "topUpPromoImage", realmFieldType, false, false, false);
        builder.c("", "topUpPromoTitle", realmFieldType, false, false, false);
        builder.c("", "topUpPromoDescription", realmFieldType, false, false, false);
        builder.c("", "recurringTitle", realmFieldType, false, false, false);
        builder.b("", "redirectionPackage", realmFieldType4, "RedirectionPackageModel");
        // The finished schema is what expectedObjectSchemaInfo holds for the class's lifetime.
        return builder.e();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }
}
