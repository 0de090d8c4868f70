/*
 * Upgrades a device's stored Realm database schema one version step at a time, through the step
 * for stored version 33. The single migrate method receives the stored version and runs a chain of
 * separate if blocks, each keyed to one version number. Each block creates or alters classes by
 * name through the DynamicRealm schema, then advances a shared local counter so that the next
 * block matches. Because the counter only grows, a database at version N runs every block from N
 * upward, in order, within one call. In every block but the last, an exception is printed and the
 * counter still advances, so the later blocks still run.
 */
package app.chat.util;

import android.util.Log;

import gr.dorvovik.whatsup.models.enums.StoreItemTypeEnum;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Realm calls migrate when a database is opened with a stored schema version lower than the
 * configured one. The class has no fields, so it keeps no state between calls.
 */
public class RealmVersionMigration implements RealmMigration {

    /**
     * Callback passed to RealmObjectSchema.transform in the version 21 step. Realm invokes it once
     * for each existing StorePackageModel object, writing the id of StoreItemTypeEnum.BASIC into
     * storeItemType. That field is added as REQUIRED and so cannot hold null; this gives every
     * present row a defined type value. The field name string must match the one given to addField
     * exactly, because DynamicRealmObject looks fields up by name.
     */
    private static void setDefaultStoreItemType(DynamicRealmObject obj) {
        obj.setString("storeItemType", StoreItemTypeEnum.BASIC.getId());
    }

    /**
     * The steps are plain if statements, not else-if, so once a step advances oldVersion the next
     * test sees the new value. Worked example: a stored version of 20 fails the tests for 1
     * through 19, then matches 20, 21 and so on up to 33 in one pass. A value that matches no
     * block, such as 0, leaves the schema untouched. Realm runs the whole method inside its
     * migration write transaction.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // DynamicRealm exposes an editable schema
        final RealmSchema schema = realm.getSchema();

        // Writes the incoming stored version and target version to the Android log under the
        // RealmVersions tag, before any step runs.
        Log.e("RealmVersions", "oldVersion = " + oldVersion + "| newVersion = " + newVersion);

        // Version 1 step: adds the experiences, experience groups, won experiences and geolocation
        // campaign classes, and reshapes StoreLocationsModel. Every call in this try shares one
        // fate. If any call throws, the calls already made stay applied and the rest are skipped,
        // and the catch still advances the counter.
        if (oldVersion == 1) {
            try {
                // These five classes already exist at version 1 and are only looked up, never
                // created. Their RealmObjectSchema handles are kept because the link calls further
                // down take the target schema object, not a class name.
                RealmObjectSchema stringRealmObjectSchema = schema.get("StringRealmObject");
                RealmObjectSchema booleanRealmObjectSchema = schema.get("BooleanRealmObject");
                RealmObjectSchema localNotificationInfoModelRealmSchema = schema.get("LocalNotificationInfoModel");
                RealmObjectSchema dealsForYouCustomButtonModelRealmObjectSchema = schema.get("DealsForYouCustomButtonModel");
                RealmObjectSchema storeLocationsModelRealmObjectSchema = schema.get("StoreLocationsModel");

                // Created empty and held in a variable, because ExperiencesGroupsModel below links
                // to it through a list. Its fields are attached afterwards in one chain.
                RealmObjectSchema experiencesModelRealmObjectSchema = schema.create("ExperiencesModel");

                // StoreLocationsModel is altered before ExperiencesModel links to it. removeField
                // drops affiliateId and its stored values from every existing location. The two
                // new int fields are non-null primitives, so existing rows read 0.
                storeLocationsModelRealmObjectSchema
                        .addField("contestId", int.class)
                        .addField("partnerId", int.class)
                        .removeField("affiliateId");

                // Each call returns the same schema, so the chain builds the class in order.
                // addPrimaryKey must follow addField("id"), because a key can only be placed on a
                // field that already exists; the key makes id values unique. Primitive types (int,
                // long, boolean) give non-null fields, while String and Date fields accept null.
                // addRealmListField with String.class makes a list of plain strings, whereas
                // dbDays and dbDaysAvailable hold linked objects of the two wrapper classes
                // fetched above.
                experiencesModelRealmObjectSchema
                        .addField("id", int.class)
                        .addPrimaryKey("id")
                        .addField("position", int.class)
                        .addField("type", String.class)
                        .addField("title", String.class)
                        .addField("shortDescription", String.class)
                        .addField("longDescription", String.class)
                        .addField("details", String.class)
                        .addField("searchTerm", String.class)
                        .addField("imagePath", String.class)
                        .addField("squareImagePath", String.class)
                        .addField("bigImagePath", String.class)
                        .addField("featuredImagePath", String.class)
                        .addField("markerImagePath", String.class)
                        .addField("logoImagePath", String.class)
                        .addField("bigLogoImagePath", String.class)
                        .addField("contestDetailsTitle", String.class)
                        .addField("isNew", boolean.class)
                        .addField("isHot", boolean.class)
                        .addField("bannerTitle", String.class)
                        .addField("bannerDescription", String.class)
                        .addRealmListField("onlyForRatePlan", String.class)
                        .addRealmListField("notAvailableOnlyForUserLists", String.class)
                        .addRealmListField("availableOnlyForUserLists", String.class)
                        .addField("contestId", int.class)
                        .addField("contestType", String.class)
                        .addField("contestExpiryDate", long.class)
                        .addField("contestDisappearsOnExpiration", boolean.class)
                        .addField("contestButtonTitle", String.class)
                        .addField("contestButtonSubtitle", String.class)
                        .addField("contestHeader", String.class)
                        .addField("contestParticipations", int.class)
                        .addField("contestEntered", boolean.class)
                        .addField("contestWon", boolean.class)
                        .addField("contestTermsAccepted", boolean.class)
                        .addField("contestTermsPath", String.class)
                        .addField("contestNextStepsPath", String.class)
                        .addField("contestConfirmationTitle", String.class)
                        .addField("contestConfirmationDescription", String.class)
                        .addField("contestConfirmationButtonTitle", String.class)
                        .addField("contestRejectionButtonTitle", String.class)
                        .addField("contestNextStepsButtonTitle", String.class)
                        .addField("contestHasActionButton", boolean.class)
                        .addField("partnerId", int.class)
                        .addField("valueCalculatorImagePath", String.class)
                        .addField("valueCalculatorDescription", String.class)
                        .addField("dayText", String.class)
                        .addField("showMapButton", boolean.class)
                        .addRealmObjectField("customButton", dealsForYouCustomButtonModelRealmObjectSchema)
                        .addRealmObjectField("localNotificationInfo", localNotificationInfoModelRealmSchema)
                        .addField("categoryId", String.class)
                        .addRealmListField("offerIds", String.class)
                        .addField("isFavorite", boolean.class)
                        .addField("appearsAsCard", boolean.class)
                        .addField("isOneLocation", boolean.class)
                        .addField("isNoLocation", boolean.class)
                        .addField("cardHint", String.class)
                        .addRealmListField("locations", storeLocationsModelRealmObjectSchema)
                        .addField("bannerLastDisplay", Date.class)
                        .addField("isActive", boolean.class)
                        .addRealmListField("dbDays", stringRealmObjectSchema)
                        .addRealmListField("dbDaysAvailable", booleanRealmObjectSchema);

                // Groups hold experiences through a list link, so this class has to be created
                // after ExperiencesModel exists. Its id is a String primary key, unlike the int
                // key of ExperiencesModel. It repeats the same three user-list and rate-plan
                // string lists.
                schema.create("ExperiencesGroupsModel")
                        .addField("id", String.class)
                        .addPrimaryKey("id")
                        .addField("title", String.class)
                        .addField("position", int.class)
                        .addField("isFeaturedGroup", boolean.class)
                        .addField("hasSpecialBackground", boolean.class)
                        .addRealmListField("experiences", experiencesModelRealmObjectSchema)
                        .addRealmListField("onlyForRatePlan", String.class)
                        .addRealmListField("notAvailableOnlyForUserLists", String.class)
                        .addRealmListField("availableOnlyForUserLists", String.class);

                // No primary key is declared, so several rows may share a contestId. The version
                // 18 and 23 steps add fields to this class by name, so the class name string must
                // stay exactly as written.
                schema.create("WonExperiencesModel")
                        .addField("contestId", String.class)
                        .addField("needsConfirmationTill", long.class)
                        .addField("status", String.class)
                        .addField("claimed", boolean.class)
                        .addField("couponCode", String.class)
                        .addField("sharedAt", long.class);

                // The four classes created next are leaf objects for campaign actions and
                // schedules. Each one is created before GeolocationActionModel or
                // GeolocationCampaignModel links to it, because a link needs its target schema to
                // exist.
                RealmObjectSchema geolocationsOpenPackageModelRealmObjectSchema = schema.create("GeolocationsOpenPackageModel")
                        .addField("packageID", String.class);

                RealmObjectSchema geolocationsActivateServiceModelRealmObjectSchema = schema.create("GeolocationsActivateServiceModel");
                geolocationsActivateServiceModelRealmObjectSchema
                        .addField("onlineProvision", boolean.class)
                        .addField("serviceName", String.class);

                // The string passed to create is the class name Realm stores,
                // CampaignScheduleModel. The local variable's name has no effect on it.
                RealmObjectSchema geolocationsScheduleModelRealmObjectSchema = schema.create("CampaignScheduleModel");
                geolocationsScheduleModelRealmObjectSchema
                        .addField("startHour", String.class)
                        .addField("endHour", String.class)
                        .addRealmListField("days", String.class);

                // An action object holds at most one activate-service object and one open-package
                // object. Both target classes were created just above.
                RealmObjectSchema geolocationActionModelRealmObjectSchema = schema.create("GeolocationActionModel");
                geolocationActionModelRealmObjectSchema
                        .addRealmObjectField("activateService", geolocationsActivateServiceModelRealmObjectSchema)
                        .addRealmObjectField("openPackage", geolocationsOpenPackageModelRealmObjectSchema);

                // GeotificationModel already exists. Its schema is fetched only so that the
                // campaign's regions list can link to it. The version 4 step later removes this
                // class's primary key.
                RealmObjectSchema geotificationModelRealmObjectSchema = schema.get("GeotificationModel");
                // campaignId is the primary key, so no two campaigns can share an id. The int
                // counters and lastDisplayDate are non-null primitives. The three trailing string
                // lists mirror the user-list fields on experiences and groups.
                schema.create("GeolocationCampaignModel")
                        .addField("campaignId", String.class)
                        .addPrimaryKey("campaignId")
                        .addField("notificationTitle", String.class)
                        .addField("notificationMessage", String.class)
                        .addField("repeats", boolean.class)
                        .addField("displayAfter", int.class)
                        .addField("repeatAfterDays", int.class)
                        .addField("visitsRequired", int.class)
                        .addField("maxVisitsPerDay", int.class)
                        .addField("requiredVisitsWithinDays", int.class)
                        .addField("lastDisplayDate", long.class)
                        .addRealmObjectField("action", geolocationActionModelRealmObjectSchema)
                        .addRealmListField("regions", geotificationModelRealmObjectSchema)
                        .addRealmListField("schedules", geolocationsScheduleModelRealmObjectSchema)
                        .addRealmListField("onlyForRatePlan", String.class)
                        .addRealmListField("notAvailableOnlyForUserLists", String.class)
                        .addRealmListField("availableOnlyForUserLists", String.class);

                // Advancing the counter here is what lets the version 2 block match within this
                // same call.
                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                // The counter is advanced on failure as well, so one failing step does not stop
                // the remaining steps. Any partial changes made before the throw remain in the
                // schema.
                oldVersion++;
                e.printStackTrace();
            }
        }
        // Version 2 step: the extra-parameters class is created first, because the new list field
        // on DealsForYouMobileAppModel links to it.
        if (oldVersion == 2) {
            try {
                final RealmObjectSchema dealsForYouExtraParametersModel = schema.create("DealsForYouExtraParametersModel")
                        .addField("parameterName", String.class)
                        .addField("parameterValue", String.class);

                // Looks up an existing class by name and extends it. Any exception from this
                // chain, for example a field that already exists, lands in the catch below, and
                // the step still counts as done.
                schema.get("DealsForYouMobileAppModel")
                        .addField("dynamicLinkUrl", String.class)
                        .addRealmListField("extraParameters", dealsForYouExtraParametersModel);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }
        // Version 3 step: removes contestHeader, which the version 1 step added; the stored values
        // of that field are dropped for every experience.
        if (oldVersion == 3) {
            try {
                final RealmObjectSchema experiencesModel = schema.get("ExperiencesModel");
                experiencesModel.removeField("contestHeader");

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 4 step: GeotificationModel loses its primary key, so its former key field no
        // longer has to be unique across rows. It also gains a non-null isFreeData flag, which
        // reads false on existing rows.
        if (oldVersion == 4) {
            try {
                final RealmObjectSchema geotificationModelRealmObjectSchema = schema.get("GeotificationModel")
                        .removePrimaryKey()
                        .addField("isFreeData", boolean.class);

                // The regions list links to the GeotificationModel schema returned by the chain
                // above. The class is created here and extended by name in the version 6, 12, 14
                // and 22 steps.
                schema.create("UniversityUnlimitedDataModel")
                        .addField("keepAliveTimeInterval", int.class)
                        .addRealmListField("regions", geotificationModelRealmObjectSchema);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 5 step: adds two long timestamps to experiences. Both are non-null, so existing
        // rows read 0.
        if (oldVersion == 5) {
            try {
                final RealmObjectSchema experiencesModel = schema.get("ExperiencesModel");
                experiencesModel
                        .addField("contestAppearDate", long.class)
                        .addField("contestDisappearDate", long.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 6 step: extends the class created in the version 4 step with a threshold, a
        // maximum count and several message texts. The two int fields read 0 on existing rows and
        // the Strings read null.
        if (oldVersion == 6) {
            try {
                final RealmObjectSchema universityUnlimitedDataModel = schema.get("UniversityUnlimitedDataModel");
                universityUnlimitedDataModel
                        .addField("notificationThreshold", int.class)
                        .addField("notificationMaxAppearances", int.class)
                        .addField("activationMessage", String.class)
                        .addField("alternativeActivationMessage", String.class)
                        .addField("deactivationMessage", String.class)
                        .addField("keepAliveMessage", String.class)
                        .addField("packageOnLocationMessage", String.class)
                        .addField("packageOffLocationMessage", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 7 step: adds promo-section texts, a featured flag and event data to experiences.
        // eventDate is a non-null long, and eventName and eventLocation are nullable Strings.
        if (oldVersion == 7) {
            try {
                final RealmObjectSchema experiencesModel = schema.get("ExperiencesModel");
                experiencesModel
                        .addField("promoSectionImage", String.class)
                        .addField("promoSectionTitle", String.class)
                        .addField("promoSectionDescription", String.class)
                        .addField("isFeatured", boolean.class)
                        .addField("eventName", String.class)
                        .addField("eventDate", long.class)
                        .addField("eventLocation", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 8 step: unlike most classes above, the counters here use boxed Integer and Long,
        // which makes those fields nullable. An unset maxAppearances or lastAppearanceDate is
        // therefore stored as null rather than 0. id is the primary key.
        if (oldVersion == 8) {
            try {
                final RealmObjectSchema bottomSheetPromptModel = schema.create("BottomSheetPromptModel");
                bottomSheetPromptModel
                        .addField("id", String.class)
                        .addPrimaryKey("id")
                        .addRealmListField("onlyForRatePlan", String.class)
                        .addRealmListField("notAvailableOnlyForUserLists", String.class)
                        .addRealmListField("availableOnlyForUserLists", String.class)
                        .addField("maxAppearances", Integer.class)
                        .addField("appearAfterHours", Integer.class)
                        .addField("url", String.class)
                        .addField("title", String.class)
                        .addField("description", String.class)
                        .addField("buttonText", String.class)
                        .addField("imagePath", String.class)
                        .addField("appearances", Integer.class)
                        .addField("lastAppearanceDate", Long.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }
        // Version 9 step: startDate and endDate are nullable Integer fields, not the long
        // timestamps used elsewhere in this migration. rewardId is the primary key, so each reward
        // id appears once.
        if(oldVersion == 9){
            try {
                schema.create("SurpriseRewardModel")
                        .addField("rewardId",String.class)
                        .addPrimaryKey("rewardId")
                        .addField("startDate",Integer.class)
                        .addField("endDate",Integer.class)
                        .addField("maxAppearances",Integer.class)
                        .addField("appearances",Integer.class)
                        .addField("gifUrl",String.class)
                        .addField("bottomSheetTitle",String.class)
                        .addField("bottomSheetText",String.class)
                        .addField("bottomSheetButton",String.class)
                        .addField("bannerTitle",String.class)
                        .addField("bannerText",String.class);
                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            }catch (Exception e){
                oldVersion++;
                e.printStackTrace();
            }
        }
        // Version 10 step: contests is a list of plain Integer values whose entries may be null,
        // whereas isInGroup is a non-null boolean that reads false on existing experiences.
        if(oldVersion == 10){
            try {
                schema.get("ExperiencesModel")
                        .addField("isInGroup",boolean.class)
                        .addRealmListField("contests",Integer.class)
                        .addField("qrDescription",String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            }catch (Exception e){
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 11 step: questionnaire is stored on each experience as a list of plain strings,
        // not as linked objects.
        if(oldVersion == 11){
            try {
                schema.get("ExperiencesModel")
                        .addRealmListField("questionnaire",String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            }catch (Exception e){
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 12 step: touches four classes. GeotificationModel is extended first, because the
        // schema it returns becomes the target of the new single-object region link in
        // EventsUnlimitedDataModel.
        if(oldVersion == 12){
            try {
                RealmObjectSchema geotificationModelRealmObjectSchema = schema.get("GeotificationModel")
                        .addField("isFreeEventData",boolean.class);

                // These lookups depend on ExperiencesModel from the version 1 step and
                // UniversityUnlimitedDataModel from the version 4 step.
                schema.get("ExperiencesModel")
                        .addField("freeDataId",String.class);

                schema.get("UniversityUnlimitedDataModel")
                        .addField("shouldReset",boolean.class)
                        .addField("mapPinImagePath",String.class);

                // Unlike UniversityUnlimitedDataModel, which holds a list of regions, each event
                // object links to at most one region. Its times and counters are nullable boxed
                // types.
                schema.create("EventsUnlimitedDataModel")
                        .addField("eventId",Integer.class)
                        .addField("activationMessage",String.class)
                        .addField("alternativeActivationMessage",String.class)
                        .addField("deactivationMessage",String.class)
                        .addField("eventStartTime",Long.class)
                        .addField("eventEndTime",Long.class)
                        .addField("packageOnLocationMessage",String.class)
                        .addField("packageOffLocationMessage",String.class)
                        .addField("notificationThreshold",Integer.class)
                        .addField("notificationMaxAppearances",Integer.class)
                        .addRealmObjectField("region",geotificationModelRealmObjectSchema);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            }catch (Exception e){
                oldVersion++;
                e.printStackTrace();
            }
        }
        // Version 13 step: openWebview and externalBrowser are nullable Boolean fields, so they
        // can be null as well as true or false. survey_id is the primary key of the new surveys
        // class.
        if (oldVersion == 13) {
            try {
                schema.get("ExperiencesModel")
                        .addField("groupItemImagePath", String.class);

                schema.get("BottomSheetPromptModel")
                        .addField("openWebview", Boolean.class);

                schema.create("SurveysModel")
                        .addField("survey_id", String.class)
                        .addPrimaryKey("survey_id")
                        .addField("type", String.class)
                        .addField("packageId", String.class)
                        .addField("title", String.class)
                        .addField("description", String.class)
                        .addField("buttonText", String.class)
                        .addField("imagePath", String.class)
                        .addField("maxAppearances", Integer.class)
                        .addField("appearAfterDays", Integer.class)
                        .addField("url", String.class)
                        .addField("appearances", Integer.class)
                        .addField("lastAppearanceDate", Long.class)
                        .addField("externalBrowser", Boolean.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 14 step: adds four more String texts to the class created in the version 4 step.
        // All four are nullable, and existing rows read null.
        if (oldVersion == 14) {
            try {
                schema.get("UniversityUnlimitedDataModel")
                        .addField("mapTitle", String.class)
                        .addField("smallMapBannerTitle", String.class)
                        .addField("bigMapBannerTitle", String.class)
                        .addField("bigMapBannerDescription", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 15 step: adds one non-null boolean to GeotificationModel; existing regions read
        // false.
        if (oldVersion == 15) {
            try {
                schema.get("GeotificationModel")
                        .addField("hiddenPin", boolean.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 16 step: FeatureModel is created before WhatsNewFeatureModel because the
        // features list links to it. WhatsNewFeatureModel is keyed by its version string, so each
        // version has at most one row.
        if (oldVersion == 16) {
            try {
                final RealmObjectSchema featureModelRealmObjectSchema = schema.create("FeatureModel")
                        .addField("featureImagePath", String.class)
                        .addField("featureDescription", String.class);

                schema.create("WhatsNewFeatureModel")
                        .addField("version", String.class)
                        .addPrimaryKey("version")
                        .addField("presented", Boolean.class)
                        .addRealmListField("features", featureModelRealmObjectSchema);

                // Adds a nullable packageId to the prompt class created in the version 8 step.
                schema.get("BottomSheetPromptModel")
                        .addField("packageId", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 17 step: adds a user details class keyed by an int id. Its long and boolean
        // fields are non-null, while its Date and String fields are nullable.
        if (oldVersion == 17) {
            try {
                schema.create("UserInfoDetailsModel")
                        .addField("id", int.class)
                        .addPrimaryKey("id")
                        .addField("availableForUserList", String.class)
                        .addField("phonePlan", String.class)
                        .addField("photo", String.class)
                        .addField("initials", String.class)
                        .addField("contactPhoto", String.class)
                        .addField("deviceId", String.class)
                        .addField("msisdn", String.class)
                        .addField("gdprId", String.class)
                        .addField("token", String.class)
                        .addField("imsi", String.class)
                        .addField("balance", String.class)
                        .addField("contextualSessionId", String.class)
                        .addField("realTimeContextualSessionId", String.class)
                        .addField("lastStoreRenew", long.class)
                        .addField("bundlesLastDataRenew", long.class)
                        .addField("appTermsOfUseLastSeen", long.class)
                        .addField("studentFormTermsOfUseLastSeen", long.class)
                        .addField("paymentTermsLastSeen", long.class)
                        .addField("timeFormRestrictionStarted", long.class)
                        .addField("hasFingerprintEnabled", boolean.class)
                        .addField("hasScreenLockEnabled", boolean.class)
                        .addField("firstTimeWith3G", boolean.class)
                        .addField("lastUniversityNotificationDate", Date.class)
                        .addField("lastDataRenew", Date.class)
                        .addField("balanceExpiration", Date.class)
                        .addField("accountExpiration", Date.class)
                        .addField("lastRecharge", Date.class)
                        .addField("rechargeOnlyDate", Date.class)
                        .addField("lastContextualRenew", Date.class)
                        .addField("lastRealTimeContextualRenew", Date.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 18 step: activationDate is stored as a String on won experiences, whereas
        // drawDate on experiences is a non-null long.
        if (oldVersion == 18) {
            try {
                schema.get("WonExperiencesModel")
                        .addField("category", String.class)
                        .addField("activationDate", String.class);

                schema.get("ExperiencesModel")
                        .addField("drawDate", long.class)
                        .addField("winType", String.class)
                        .addField("packageId", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 19 step: adds a nullable title to the class created in the version 16 step.
        if (oldVersion == 19) {
            try {
                schema.get("WhatsNewFeatureModel")
                        .addField("title", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 20 step: adds two independent keyed classes, one keyed by id and one by
        // couponCode, so coupon code values must be unique. It then adds coupon-related fields to
        // experiences.
        if (oldVersion == 20) {
            try {
                schema.create("BafInvitationBottomSheetModel")
                        .addField("id", String.class)
                        .addPrimaryKey("id")
                        .addField("iconUrl", String.class)
                        .addField("bottomSheetTitle", String.class)
                        .addField("bottomSheetText", String.class)
                        .addField("bottomSheetTextDayBefore", String.class)
                        .addField("bottomSheetButton", String.class);

                schema.create("ThirdPartyCouponModel")
                        .addField("couponCode", String.class)
                        .addPrimaryKey("couponCode")
                        .addField("expirationDate", String.class)
                        .addField("createDate", String.class)
                        .addField("couponType", String.class)
                        .addField("thirdPartyBrand", String.class);

                // isContextual is non-null and reads false on existing experiences; the three
                // String fields read null.
                schema.get("ExperiencesModel")
                        .addField("isContextual", boolean.class)
                        .addField("couponCampaignId", String.class)
                        .addField("couponRedirectionUrl", String.class)
                        .addField("couponQrSubtitle", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 21 step: builds the whole store model. Order matters throughout. Every class is
        // created before any class that links to it: the leaves first, then ActivationMethodModel,
        // then StorePackageModel, then the groups and containers that list packages. This order is
        // needed because each link call takes the target's RealmObjectSchema held in a local
        // variable.
        if (oldVersion == 21) {
            try {
                final RealmObjectSchema bundleModelRealmObjectSchema = schema.create("BundleModel");
                bundleModelRealmObjectSchema
                        .addField("type", String.class)
                        .addField("value", String.class)
                        .addField("expiration", Date.class)
                        .addField("category", String.class)
                        .addField("duration", long.class)
                        .addField("isUnlimited", boolean.class)
                        .addField("isGiftSelected", boolean.class)
                        .addField("roamingCategory", String.class)
                        .addField("available", boolean.class)
                        .addField("surcharge", boolean.class)
                        .addField("alwaysVisible", boolean.class)
                        .addField("roamingVisible", boolean.class)
                        .addField("zone", int.class)
                        .addField("hideInHome", boolean.class);

                // Has the same field shape as CampaignScheduleModel from the version 1 step, but
                // it is a separate class; package schedules and campaign schedules do not share
                // rows.
                final RealmObjectSchema packageScheduleModelRealmObjectSchema = schema.create("PackageScheduleModel")
                        .addField("startHour", String.class)
                        .addField("endHour", String.class)
                        .addRealmListField("days", String.class);

                // balanceMinimum and balanceMaximum are non-null doubles. packageIDs is a list of
                // plain strings, not links to StorePackageModel.
                final RealmObjectSchema packageSuggestionsModelRealmObjectSchema = schema.create("PackageSuggestionsModel")
                        .addField("suggestionTitle", String.class)
                        .addField("balanceMinimum", double.class)
                        .addField("balanceMaximum", double.class)
                        .addRealmListField("packageIDs", String.class);

                final RealmObjectSchema productModelRealmObjectSchema = schema.create("ProductModel")
                        .addField("eligible", boolean.class)
                        .addField("price", String.class)
                        .addField("name", String.class)
                        .addField("puid", String.class)
                        .addField("reason", String.class)
                        .addField("resetDate", Date.class);

                final RealmObjectSchema customInfoModelRealmSchema = schema.create("CustomInfoModel")
                        .addField("ctBuyTrackHeaderTitle", String.class)
                        .addField("ctBuyTrackButtonTitle", String.class)
                        .addField("ctBuyUnlimitedHeaderTitle", String.class)
                        .addField("ctBuyUnlimitedDisclaimer", String.class)
                        .addField("ctBuyUnlimitedBullet1Title", String.class)
                        .addField("ctBuyUnlimitedBullet2Title", String.class)
                        .addField("ctBuyUnlimitedBullet3Title", String.class)
                        .addField("ctWhatsNewTitle", String.class)
                        .addField("ctWhatsNewMessage", String.class)
                        .addField("ctFreeTrackTitle", String.class)
                        .addField("ctFreeTrackInfo", String.class)
                        .addField("ctFreeTrackDetails", String.class);

                final RealmObjectSchema secondaryPackageInfoModelRealmObjectSchema = schema.create("SecondaryPackageInfoModel")
                        .addField("packageId", String.class)
                        .addField("switchImagePathAndroidOn", String.class)
                        .addField("switchImagePathAndroidOff", String.class)
                        .addField("switchDescriptionOn", String.class)
                        .addField("switchDescriptionOff", String.class);

                final RealmObjectSchema extraOfferRealmObjectSchema = schema.create("ExtraOfferModel")
                        .addField("title", String.class)
                        .addField("offerDescription", String.class)
                        .addField("offerEndDate", String.class)
                        .addField("buttonTitle", String.class)
                        .addField("offerId", String.class)
                        .addField("offerServiceName", String.class)
                        .addRealmListField("alreadyActiveCodes", String.class);

                final RealmObjectSchema topUpImagesModelRealmObjectSchema = schema.create("TopUpImagesModel")
                        .addField("reloadImagePath", String.class)
                        .addField("reloadGifPath", String.class)
                        .addField("boxImagePath", String.class);

                final RealmObjectSchema awardModelRealmObjectSchema = schema.create("AwardModel")
                        .addField("awardImagePath", String.class)
                        .addField("awardDescription", String.class);

                final RealmObjectSchema webServiceMethodModelRealmObjectSchema = schema.create("WebServiceMethodModel")
                        .addField("process", String.class)
                        .addField("serviceName", String.class)
                        .addField("myInternetServiceName", String.class)
                        .addField("option", String.class)
                        .addField("buttonTitle", String.class)
                        .addField("alertText", String.class)
                        .addField("htmlAlertText", String.class)
                        .addField("provisionOnline", boolean.class)
                        .addField("onlineProvisionCommunity", String.class)
                        .addField("onlineProvisionServiceName", String.class)
                        .addField("descriptionText", String.class)
                        .addField("alreadyActivatedText", String.class)
                        .addField("subtitleText", String.class)
                        .addField("activationText", String.class);

                final RealmObjectSchema smsMethodModelRealmObjectSchema = schema.create("SmsMethodModel")
                        .addField("recipient", String.class)
                        .addField("content", String.class);

                final RealmObjectSchema webViewMethodModelRealmObjectSchema = schema.create("WebViewMethodModel")
                        .addField("url", String.class)
                        .addField("buttonTitle", String.class)
                        .addField("openExternalBrowser", boolean.class)
                        .addField("hasPackagePage", boolean.class);

                final RealmObjectSchema customActivationMethodModelRealmObjectSchema = schema.create("CustomActivationMethodModel")
                        .addField("identifier", String.class)
                        .addField("buttonTitle", String.class)
                        .addField("listTitle", String.class);

                final RealmObjectSchema recurringGroupMethodModelRealmObjectSchema = schema.create("RecurringGroupActivationModel")
                        .addField("process", String.class)
                        .addField("registrationServiceName", String.class)
                        .addField("action", String.class)
                        .addField("unregistrationServiceName", String.class)
                        .addField("myInternetServiceName", String.class)
                        .addRealmListField("groupUnregistrationServiceNames", String.class);

                final RealmObjectSchema mobileAppModelRealmObjectSchema = schema.create("MobileAppModel")
                        .addField("playStoreUrl", String.class)
                        .addField("fallbackWebUrl", String.class)
                        .addField("buttonTitle", String.class)
                        .addField("buttonTitleDownload", String.class)
                        .addField("buttonTitleOpen", String.class)
                        .addField("useExternalBrowser", boolean.class);

                final RealmObjectSchema activateDeactivateModelSchema = schema.create("ActivateDeactivateModel")
                        .addField("activationServiceName", String.class)
                        .addField("deactivationServiceName", String.class)
                        .addField("activationButtonTitle", String.class)
                        .addField("deactivationButtonTitle", String.class)
                        .addField("offerPackageId", String.class)
                        .addField("deactivationWarningText", String.class);

                final RealmObjectSchema offerSharingActivationModelSchema = schema.create("OfferSharingActivationModel")
                        .addField("serviceName", String.class)
                        .addField("offerServiceName", String.class)
                        .addField("offerDescriptionText", String.class)
                        .addField("productActivatedDescriptionText", String.class)
                        .addField("offerActivatedDescriptionText", String.class)
                        .addField("buttonTitle", String.class)
                        .addField("offerButtonTitle", String.class);

                final RealmObjectSchema groupActivationMethodSchema = schema.create("GroupActivationMethodModel")
                        .addField("type", String.class)
                        .addRealmListField("packages", String.class)
                        .addRealmListField("deals", Integer.class);

                // position and price are boxed here and therefore nullable, unlike the int
                // position and double price on StorePackageModel.
                final RealmObjectSchema packageOptionModelRealmObjectSchema = schema.create("PackageOptionModel")
                        .addField("position", Integer.class)
                        .addField("serviceName", String.class)
                        .addField("descriptionText", String.class)
                        .addField("price", Double.class)
                        .addField("preSelected", boolean.class)
                        .addField("isHot", boolean.class)
                        .addField("details", String.class);

                final RealmObjectSchema shortPackageActivationMethodModelRealmObjectSchema = schema.create("ShortPackageActivationMethodModel")
                        .addField("onlineProvisionCommunity", String.class)
                        .addField("process", String.class)
                        .addRealmListField("packageOptions", packageOptionModelRealmObjectSchema);

                // One schema, WebServiceMethodModel, backs a single-object link and three list
                // links, so webservice, multiButton, ks and multiCustomSheet all hold objects of
                // the same type. Every target class was created earlier in this block.
                final RealmObjectSchema activationMethodModelRealmObjectSchema = schema.create("ActivationMethodModel")
                        .addRealmObjectField("webservice", webServiceMethodModelRealmObjectSchema)
                        .addRealmListField("multiButton", webServiceMethodModelRealmObjectSchema)
                        .addRealmListField("ks", webServiceMethodModelRealmObjectSchema)
                        .addRealmObjectField("sms", smsMethodModelRealmObjectSchema)
                        .addRealmObjectField("webview", webViewMethodModelRealmObjectSchema)
                        .addRealmObjectField("custom", customActivationMethodModelRealmObjectSchema)
                        .addRealmObjectField("recurringGroup", recurringGroupMethodModelRealmObjectSchema)
                        .addRealmObjectField("mobileApp", mobileAppModelRealmObjectSchema)
                        .addRealmObjectField("activateDeactivate", activateDeactivateModelSchema)
                        .addRealmObjectField("offerSharing", offerSharingActivationModelSchema)
                        .addRealmListField("multiCustomSheet", webServiceMethodModelRealmObjectSchema)
                        .addRealmObjectField("groupMethod", groupActivationMethodSchema)
                        .addRealmObjectField("shortPackageMethod", shortPackageActivationMethodModelRealmObjectSchema);

                final RealmObjectSchema storePackageSchema = schema.create("StorePackageModel");
                // StorePackageModel later becomes the link target for groups, the community lists,
                // bundle packages, the main store, NewPackageModel and rolling banners.
                // storeItemType is added with FieldAttribute.REQUIRED, so it cannot be null, and
                // transform immediately runs setDefaultStoreItemType on every StorePackageModel
                // object present. transform returns the schema, so the chain continues adding
                // fields afterwards.
                storePackageSchema
                        .addField("packageId", String.class)
                        .addField("type", String.class)
                        .addField("title", String.class)
                        .addField("superOfferTitle", String.class)
                        .addField("imagePath", String.class)
                        .addField("squareImagePath", String.class)
                        .addField("bigImagePath", String.class)
                        .addField("superOfferImageName", String.class)
                        .addField("shortDescription", String.class)
                        .addField("longDescription", String.class)
                        .addField("details", String.class)
                        .addField("tags", String.class)
                        .addField("activateMsg", String.class)
                        .addField("favoriteIdentifier", String.class)
                        .addField("bannerTitle", String.class)
                        .addField("unregistrationDescription", String.class)
                        .addField("recentUnregistrationDescription", String.class)
                        .addField("alreadyRegisteredDescription", String.class)
                        .addField("desktopDeepLink", String.class)
                        .addField("activationSuccessMessage", String.class)
                        .addField("contextualOfferId", String.class)
                        .addField("contextualExpirationDay", String.class)
                        .addField("contextualOfferType", String.class)
                        .addField("contextualWhatsNewText", String.class)
                        .addField("contextualRealTimeTriggerEvent", String.class)
                        .addField("bannerCtaButtonTitle", String.class)
                        .addField("bannerImagePath", String.class)
                        .addField("storeItemType", String.class, FieldAttribute.REQUIRED)
                        .transform(RealmVersionMigration::setDefaultStoreItemType)
                        .addField("durationText", String.class)
                        .addField("htmlDescription", String.class)
                        .addField("groupItemImagePath", String.class)
                        .addField("searchIndex", String.class)
                        .addField("poweredByIcon", String.class)
                        .addField("smallBannerCtaTitle", String.class)
                        .addField("presented", boolean.class)
                        .addField("bannerPrevails", boolean.class)
                        .addField("refreshBalance", boolean.class)
                        .addField("contextualPageLoad", boolean.class)
                        .addField("contextualShowWhatsNew", boolean.class)
                        .addField("hasActivationDelay", boolean.class)
                        .addField("isOneTimeOffer", boolean.class)
                        .addField("isRealTimeOffer", boolean.class)
                        .addField("showPlusSymbolInPrice", boolean.class)
                        .addField("hasDiscount", boolean.class)
                        .addField("isFlexyPackage", boolean.class)
                        .addField("isNew", boolean.class)
                        .addField("isFree", boolean.class)
                        .addField("hotOffer", boolean.class)
                        .addField("contextualPackage", boolean.class)
                        .addField("bannerPresented", boolean.class)
                        .addField("isCoupon", boolean.class)
                        .addField("position", int.class)
                        .addField("zone", int.class)
                        .addField("price", double.class)
                        .addField("oldPrice", double.class)
                        .addField("activationDelay", long.class)
                        .addField("timesPurchased", int.class)
                        .addField("lastPurchase", Date.class)
                        .addRealmListField("availableOnlyForUserLists", String.class)
                        .addRealmListField("notAvailableOnlyForUserLists", String.class)
                        .addRealmListField("onlyForRatePlan", String.class)
                        .addRealmListField("bundles", bundleModelRealmObjectSchema)
                        .addRealmObjectField("activationMethod", activationMethodModelRealmObjectSchema)
                        .addRealmListField("schedules", packageScheduleModelRealmObjectSchema)
                        .addRealmListField("suggestions", packageSuggestionsModelRealmObjectSchema)
                        .addRealmListField("productModelArrayList", productModelRealmObjectSchema)
                        .addRealmObjectField("customInfo", customInfoModelRealmSchema)
                        .addRealmObjectField("secondaryPackageInfo", secondaryPackageInfoModelRealmObjectSchema)
                        .addRealmObjectField("extraOffer", extraOfferRealmObjectSchema)
                        .addRealmObjectField("topUpImages", topUpImagesModelRealmObjectSchema)
                        .addRealmObjectField("awardModel", awardModelRealmObjectSchema);

                // Group positions form a nested list inside PackageGroupsModel, so this class is
                // created just before it.
                final RealmObjectSchema packageGroupPositionSchema = schema.create("PackageGroupPositionModel")
                        .addField("position", Integer.class)
                        .addRealmListField("userLists", String.class)
                        .addRealmListField("phonePlans", String.class);

                // Groups list packages by link, so one package object can be listed by several
                // groups and containers without being copied.
                final RealmObjectSchema packageGroupsModelRealmObjectSchema = schema.create("PackageGroupsModel")
                        .addField("position", int.class)
                        .addField("title", String.class)
                        .addRealmListField("availableOnlyForUserLists", String.class)
                        .addRealmListField("onlyForRatePlan", String.class)
                        .addRealmListField("positions", packageGroupPositionSchema)
                        .addField("hasSpecialBackground", boolean.class)
                        .addField("displayContextualOffers", boolean.class)
                        .addField("showLoader", boolean.class)
                        .addRealmListField("packages", storePackageSchema)
                        .addField("isSuperGroup", boolean.class);

                // One community object carries two separate package lists, and both link to
                // StorePackageModel.
                final RealmObjectSchema myCommunityPackagesModelSchema = schema.create("MyCommunityPackagesModel")
                        .addRealmListField("wuPackages", storePackageSchema)
                        .addRealmListField("wuFriendPackages", storePackageSchema);

                // Keyed by packageId, so each bundle id appears once. Its offers are linked store
                // packages, and MainStoreModel below links to this class through offers.
                final RealmObjectSchema bundlePackageSchema = schema.create("BundlePackageModel")
                        .addField("packageId", String.class)
                        .addPrimaryKey("packageId")
                        .addRealmListField("hotOfferForRatePlan", String.class)
                        .addRealmListField("offersList", storePackageSchema);

                // Created last among the store containers because it links to the groups, the
                // community object, the bundle packages and the packages. The version 30 step adds
                // one more package list to it.
                schema.create("MainStoreModel")
                        .addField("lastUpdate", long.class)
                        .addRealmListField("packageGroups", packageGroupsModelRealmObjectSchema)
                        .addRealmObjectField("myCommunity", myCommunityPackagesModelSchema)
                        .addRealmListField("offers", bundlePackageSchema)
                        .addRealmListField("topUpPackages", storePackageSchema)
                        .addRealmListField("hiddenPackages", storePackageSchema);

                // id is a non-null long without a primary key, so duplicate ids are allowed.
                // packageModel links to a single store package.
                schema.create("NewPackageModel")
                        .addField("id", long.class)
                        .addField("title", String.class)
                        .addField("message", String.class)
                        .addField("displayTimes", int.class)
                        .addField("lastTimeShown", long.class)
                        .addRealmObjectField("packageModel", storePackageSchema);

                // Rules are created before RollingBannerModel, whose rules list links to them.
                final RealmObjectSchema rollingBannerRuleModelSchema = schema.create("RollingBannerRuleModel")
                        .addField("bundleType", String.class)
                        .addField("bundleCategory", String.class)
                        .addField("minValue", int.class)
                        .addField("maxValue", int.class);

                // Banners are links to StorePackageModel rather than a separate banner class. id
                // has no primary key here.
                schema.create("RollingBannerModel")
                        .addField("id", int.class)
                        .addRealmListField("onlyForRatePlan", String.class)
                        .addRealmListField("availableOnlyForUserLists", String.class)
                        .addRealmListField("notAvailableOnlyForUserLists", String.class)
                        .addField("minBalance", double.class)
                        .addField("maxBalance", double.class)
                        .addRealmListField("banners", storePackageSchema)
                        .addRealmListField("rules", rollingBannerRuleModelSchema);

                // Reached only when every call in this long block has succeeded. A throw midway
                // leaves the classes created so far in place, and the catch still advances the
                // counter.
                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 22 step: one GeoInformationConfiguration schema is the list target for two
        // classes, UniversityUnlimitedDataModel and the new EventsGeolocationInformation, so both
        // lists hold objects of the same type.
        if (oldVersion == 22) {
            try {
                final RealmObjectSchema geoInformationConfigurationSchema = schema.create("GeoInformationConfiguration")
                        .addField("title", String.class)
                        .addField("message", String.class);

                schema.get("UniversityUnlimitedDataModel")
                        .addField("informationListTitle", String.class)
                        .addRealmListField("informationList", geoInformationConfigurationSchema);

                schema.create("EventsGeolocationInformation")
                        .addField("informationListTitle", String.class)
                        .addRealmListField("informationList", geoInformationConfigurationSchema);


                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 23 step: couponGroupId is added to both won experiences and gift objects, and
        // giftExpiryDate is a nullable Long. The gift class is created before ExperiencesModel
        // gets its gifts list.
        if (oldVersion == 23) {
            try {
                schema.get("WonExperiencesModel")
                        .addField("couponGroupId", String.class);

                final RealmObjectSchema experienceGiftModelSchema = schema.create("ExperienceGiftModel")
                        .addField("couponGroupId", String.class)
                        .addField("giftNameTitle", String.class)
                        .addField("giftPendingTitle", String.class)
                        .addField("giftPendingDescription", String.class)
                        .addField("giftConfirmationTitle", String.class)
                        .addField("giftConfirmationDescription", String.class)
                        .addField("giftRedirectionUrl", String.class)
                        .addField("giftRedirectionTitle", String.class)
                        .addField("giftQrDescription", String.class)
                        .addField("giftExpiryDate", Long.class);

                schema.get("ExperiencesModel")
                        .addRealmListField("gifts", experienceGiftModelSchema);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 24 step: adds three nullable tag texts to store packages.
        if (oldVersion == 24) {
            try {
                schema.get("StorePackageModel")
                        .addField("tagText", String.class)
                        .addField("tagTextColor", String.class)
                        .addField("tagBackgroundColor", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 25 step: mixed is a list of plain strings on the group activation class from the
        // version 21 step, alongside its String packages list and Integer deals list.
        if (oldVersion == 25) {
            try {
                schema.get("GroupActivationMethodModel")
                        .addRealmListField("mixed", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 26 step: store packages gain four media and medium-state texts, and experiences
        // gain game texts. The version 28 step adds the same four field names to ExperiencesModel,
        // which is allowed because field names only need to be unique within one class.
        if (oldVersion == 26) {
            try {
                schema.get("StorePackageModel")
                        .addField("videoUrl", String.class)
                        .addField("gifUrl", String.class)
                        .addField("mediumStateTitle", String.class)
                        .addField("mediumStateDescription", String.class);

                schema.get("ExperiencesModel")
                        .addField("gameId", String.class)
                        .addField("preGameDetailsTitle", String.class)
                        .addField("preGameLongDescription", String.class)
                        .addField("preGameButtonTitle", String.class)
                        .addField("gameDescription", String.class)
                        .addField("gameSuccessDescription", String.class)
                        .addField("gameSuccessButtonTitle", String.class)
                        .addField("gameSecondarySuccessDescription", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 27 step: experienceId is added as a nullable Integer on custom activation
        // methods, next to the nullable videoCta text on store packages.
        if (oldVersion == 27) {
            try {
                schema.get("StorePackageModel")
                        .addField("videoCta", String.class);

                schema.get("CustomActivationMethodModel")
                        .addField("experienceId", Integer.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 28 step: adds to ExperiencesModel the four media fields that the version 26 step
        // gave StorePackageModel; all four are nullable Strings.
        if (oldVersion == 28) {
            try {
                schema.get("ExperiencesModel")
                        .addField("videoUrl", String.class)
                        .addField("gifUrl", String.class)
                        .addField("mediumStateTitle", String.class)
                        .addField("mediumStateDescription", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 29 step: extends ExperienceGiftModel, which the version 23 step created.
        // showGiftList and showHistoryButton are non-null and read false on existing experiences.
        if (oldVersion == 29) {
            try {

                schema.get("StorePackageModel")
                        .addField("topUpPromoImage", String.class)
                        .addField("topUpPromoTitle", String.class)
                        .addField("topUpPromoDescription", String.class);

                schema.get("ExperienceGiftModel")
                        .addField("giftListIcon", String.class)
                        .addField("giftListName", String.class);

                schema.get("ExperiencesModel")
                        .addField("showGiftList", boolean.class)
                        .addField("gameRetryButtonText", String.class)
                        .addField("gameRetrySecondaryDescription", String.class)
                        .addField("gameFailedLimitMainDescription", String.class)
                        .addField("gameFailedRetryMainDescription", String.class)
                        .addField("gameSuccessImagePath", String.class)
                        .addField("gameFailedImagePath", String.class)
                        .addField("showHistoryButton", boolean.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }
        // Version 30 step: eligibleForBalanceBoost, isBackButton and isInAppRedirection are
        // non-null booleans, so existing rows read false.
        if (oldVersion == 30) {
            try {
                schema.get("StorePackageModel")
                        .addField("eligibleForBalanceBoost", boolean.class)
                        .addField("showCustomButtonTitle", String.class)
                        .addField("diyPreselectedProduct", String.class);

                schema.get("WebViewMethodModel")
                        .addField("isBackButton", boolean.class)
                        .addField("isInAppRedirection", boolean.class);

                // Returns the existing StorePackageModel schema under another local name. The new
                // balanceExtensionPackages list therefore holds store packages, like topUpPackages
                // and hiddenPackages.
                RealmObjectSchema balanceExtensionPackagesModelSchema = schema.get("StorePackageModel");

                schema.get("MainStoreModel")
                        .addRealmListField("balanceExtensionPackages", balanceExtensionPackagesModelSchema);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 31 step: TeaserModel is keyed by teaserId and has non-null canDismiss and
        // dismissed flags.
        if (oldVersion == 31) {
            try {
                schema.create("TeaserModel")
                        .addField("teaserId", String.class)
                        .addPrimaryKey("teaserId")
                        .addField("sectionType", String.class)
                        .addField("teaserDescription", String.class)
                        .addField("imagePath", String.class)
                        .addField("canDismiss", boolean.class)
                        .addField("dismissed", boolean.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 32 step: adds a nullable featureId string to custom activation methods, next to
        // experienceId from the version 27 step.
        if (oldVersion == 32) {
            try {
                schema.get("CustomActivationMethodModel")
                        .addField("featureId", String.class);

                oldVersion++;
                Log.e("RealmMigrationVersion", Long.toString(oldVersion));
            } catch (Exception e) {
                oldVersion++;
                e.printStackTrace();
            }
        }

        // Version 33 step: two new activation method classes are created and linked into
        // ActivationMethodModel. A redirection class is then linked into StorePackageModel. Each
        // target is created before the link that uses it.
        if (oldVersion == 33) {
            try {
                final RealmObjectSchema magentaActivationMethodModel = schema.create("MagentaActivationMethodModel")
                        .addField("deeplink", String.class);

                final RealmObjectSchema boltOnActivationMethodModel = schema.create("BoltonMethodModel")
                        .addField("onlineProvisionCommunity", String.class)
                        .addField("registrationServiceName", String.class)
                        .addField("unregistrationServiceName", String.class)
                        .addRealmListField("groupUnregistrationServiceNames", String.class)
                        .addRealmListField("recurringPackages", String.class);

                schema.get("ActivationMethodModel")
                        .addRealmObjectField("magentaMethod", magentaActivationMethodModel)
                        .addRealmObjectField("bolton", boltOnActivationMethodModel);


                final RealmObjectSchema redirectionPackageModel = schema.create("RedirectionPackageModel")
                        .addField("redirectionPackageId", String.class)
                        .addField("borderColor", String.class)
                        .addField("iconUrl", String.class)
                        .addField("description", String.class);

                schema.get("StorePackageModel")
                        .addRealmObjectField("redirectionPackage", redirectionPackageModel)
                        .addField("recurringTitle", String.class);

                // oldVersion is not changed here; the log prints oldVersion + 1, computed inline.
                // A block placed after this one would therefore still see oldVersion at 33.
                Log.e("RealmMigrationVersion", Long.toString(oldVersion + 1));
            } catch (Exception e) {
                // Unlike the earlier steps, this catch only prints the trace and leaves the
                // counter as it was.
                e.printStackTrace();
            }
        }
    }
}
