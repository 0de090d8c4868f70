/*
 * Static data-access helper for the app's encrypted DBFlow database (AppDatabase), with a few
 * Realm reads and deletes alongside. Writes use FastStoreModelTransaction insert batches run
 * directly on the writable database, and reads use SQLite.select queries whose rows are often
 * wrapped in StorePackageModel for the screens. Most methods catch their own exceptions, log them
 * through DSQApplication.e and answer with false, null or nothing, so callers learn of a failure
 * only from the return value. Tables are replaced by pairing a delete with an insert (as in
 * insertLastActivatedFlexyPackage), and eraseAllData chains the deletes. getUserInfoDataBaseModel
 * falls back to initNewDb, which rebuilds an empty database when the current key cannot open the
 * file.
 */
package gr.dorvovik.whatsup.Database_center;

import android.location.Location;
import android.util.Log;

import com.huawei.hms.location.Geofence;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.DataModel;
import gr.dorvovik.whatsup.models.FlexyGroupModel;
import gr.dorvovik.whatsup.models.GeotificationModel;
import gr.dorvovik.whatsup.models.NotificationModel;
import gr.dorvovik.whatsup.models.NotificationModel_Table;
import gr.dorvovik.whatsup.models.UserPackagesModel;
import gr.dorvovik.whatsup.models.configurationmodels.WebApplicationModel;
import gr.dorvovik.whatsup.models.dbmodels.BannerPackageDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.ContextualPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.ContextualPackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.DorvovikOneSchemaDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FeedBackDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FlexyGroupDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FoodCouponDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FoodLocationsDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.HiddenPackagesDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.HiddenPackagesDatabaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.InvoiceDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.NewPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.NewPackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.OfferPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact_Table;
import gr.dorvovik.whatsup.models.dbmodels.PrePostResponseDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.RenewBalancePackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.RenewBalancePackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.RollingBannerDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.StoreFavoritePackages;
import gr.dorvovik.whatsup.models.dbmodels.UrlDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel_Table;
import gr.dorvovik.whatsup.models.storemodels.BundlePackageModel;
import gr.dorvovik.whatsup.models.storemodels.MainStoreModel;
import gr.dorvovik.whatsup.models.storemodels.PackageGroupsModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;
import gr.dorvovik.whatsup.services.apimodels.ApiStoreModel;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse;
import gr.dorvovik.whatsup.services.domainmodels.PrePostRetrieveCouponsResponse;

import io.realm.RealmResults;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.chat.util.RealmHelper;
import app.chat.util.StoreDataManager;

import app.util3.AppHelper;
import app.util3.CollectionUtils;
import app.util3.ContactsManager;
import app.util3.PreferencesHelper;
import util.StringUtils;

import app.config.AppConfigStore;

import net.sqlcipher.database.SQLiteDatabase;

public class DBHelper {

    /**
     * Inserts every contact in one batch through the PhoneContact model adapter. Rows already
     * stored are not cleared first, so calling this twice with the same list adds the contacts
     * again unless the table's keys reject them. Returns false on any exception.
     */
    public static boolean addAllContacts(ArrayList<PhoneContact> list) {
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            // The batch holds the adapter and the whole list. Nothing is written until execute is
            // called on the writable database below.
            FastStoreModelTransaction<PhoneContact> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(PhoneContact.class))
                    .addAll(list).build();

            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
            return true;
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "addAllContacts", e.getMessage(), "");
            return false;
        }
    }




    /**
     * Removes every banner package row synchronously. An error is logged and swallowed, so
     * eraseAllData carries on past it.
     */
    public static void deleteAllBannerPackages() {
        try {
            SQLite.delete(BannerPackageDatabaseModel.class).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteAllBannerPackages", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteAllBundles() {
        try {
            // Delete.table with no conditions removes every bundle row.
            Delete.table(BundlesDataBaseModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteAllBundles", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteAllContextualPackages() {
        try {
            SQLite.delete(ContextualPackagesDataBaseModel.class).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteAllContextualPackages", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteAllFoodCoupons() {
        try {
            SQLite.delete(FoodCouponDataBaseModel.class).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteAllFoodCoupons", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * Removes only the contextual rows with isRealTimeOffer false, the set that
     * selectAllGetOffersContextualPackages reads. The real-time rows are kept.
     */
    public static void deleteAllGetOffersContextualPackages() {
        try {
            SQLite.delete(ContextualPackagesDataBaseModel.class).where(ContextualPackagesDataBaseModel_Table.isRealTimeOffer.eq(false)).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteAllGetOffersContextualPackages", ex.getMessage(), "");
        }
    }

    /**
     * There is no try/catch here, so a failure reaches the caller. In eraseAllData that skips
     * every later step.
     */
    public static void deleteAllNewPackages() {
        Delete.tables(NewPackagesDataBaseModel.class);
    }

    /**
     * Removes only the real-time contextual rows. Because of async(), the delete is queued on
     * DBFlow's transaction queue and this method returns before it runs. The catch only sees
     * errors raised while the delete is built and queued.
     */
    public static void deleteAllRealTimeContextualPackages() {
        try {
            SQLite.delete(ContextualPackagesDataBaseModel.class).where(ContextualPackagesDataBaseModel_Table.isRealTimeOffer.eq(true)).async().execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteAllRealTimeContextualPackages", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * Empties the Realm store opened through RealmHelper. It is used only by eraseAllData.
     */
    private static void deleteAllRealmTables() {


        final Realm mRealm = RealmHelper.getRealm(DSQApplication.getAppContext());
        try {
            // executeTransaction commits the deletion as one Realm transaction and cancels it if
            // the block throws. That exception is then printed here and not rethrown.
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // deleteAll removes every object of every Realm model class, not only the
                    // store or geofence models.
                    mRealm.deleteAll();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void deleteAllRollingBannerPackages() {
        try {
            SQLite.delete(RollingBannerDataBaseModel.class).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteAllRollingBannerPackages", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteAllUrl() {
        // There is no try/catch here, so an error propagates to the caller.
        Delete.table(UrlDataBaseModel.class);
    }

    public static void deleteBigDataDatabaseModel() {
        try {
            // Clears the BigData rows that insertBigDataDatabaseModel adds one at a time.
            SQLite.delete(BigDataDatabaseModel.class).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteBigDataDatabaseModel", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * Empties the offers that insertOffersPackages stores with the store, before a new store is
     * written.
     */
    public static void deleteCommunityPackageData() {
        try {
            Delete.table(OfferPackagesDataBaseModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteCommunityPackageData", ex.getMessage(), "");
        }
    }

    public static void deleteDorvovikOneSchema() {
        // Each call of insertNewDorvovikOneSchema adds a row. The getter reads a single row, so
        // clearing here is what makes room for the next one. Errors are not caught.
        Delete.table(DorvovikOneSchemaDataBaseModel.class);
    }

    public static void deleteErrors() {
        try {
            SQLite.delete(GenericErrorDataBaseModel.class).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteErrors", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteFavoritePackages() {
        try {
            Delete.table(StoreFavoritePackages.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteFavoritePackages", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteFeedBackDB() {
        // This runs synchronously, and errors are not caught.
        SQLite.delete(FeedBackDataBaseModel.class).execute();
    }

    public static void deleteFlexyGroups() {
        try {
            SQLite.delete(FlexyGroupDataBaseModel.class).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteFlexyGroups", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteInvoiceModel() {
        // Clears the rows that insertInvoiceModel adds and getOldInvoiceDataBaseModel reads.
        // Errors are not caught.
        Delete.table(InvoiceDataBaseModel.class);
    }

    public static void deleteLocations() {
        try {
            Delete.tables(FoodLocationsDatabaseModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteLocations", ex.getMessage(), "");
        }
    }

    public static void deleteNotifications() {
        try {
            Delete.tables(NotificationModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteNotifications", ex.getMessage(), "");
        }
    }

    public static void deletePackageData() {
        try {
            Delete.tables(PackagesDataBaseModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deletePackageData", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static boolean deletePhoneContact(String id) {
        try {
            // Queued with async(), so true means the delete was handed to DBFlow, not that a row
            // existed or was removed. An id matching no row is not an error.
            SQLite.delete(PhoneContact.class).where(PhoneContact_Table.dbID.is(id)).async().execute();
            return true;
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "deletePhoneContact", e.getMessage(), "");
            return false;
        }
    }

    public static void deletePhoneContactsDB() {
        try {
            // The flag is set on both the success path and the failure path, so after this call it
            // is always true, even when the contacts could not be deleted.
            Delete.tables(PhoneContact.class);
            PreferencesHelper.setBooleanPref(true, "contactsDatabaseHasBeenDeleted", "contactsDatabaseHasBeenDeleted");
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deletePhoneContactsDB", ex.getMessage(), "");
            PreferencesHelper.setBooleanPref(true, "contactsDatabaseHasBeenDeleted", "contactsDatabaseHasBeenDeleted");
        }
    }

    public static void deletePrePostResponse() {
        Delete.table(PrePostResponseDataBaseModel.class);
    }

    public static void deleteRenewPackagesData() {
        try {
            Delete.table(RenewBalancePackagesDataBaseModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteRenewPackagesData", ex.getMessage(), "");
        }
    }

    public static void deleteSingleFlexyPackage(String packageId) {
        try {
            // Only the row for this packageId whose listTitle is "diy" is removed, which is the
            // flexy copy that insertFlexyPackageInDataBase adds. The same packageId stored under a
            // regular store group title survives.
            SQLite.delete(StoreDataBaseModel.class).where(StoreDataBaseModel_Table.packageId.eq(packageId)).and(StoreDataBaseModel_Table.listTitle.eq("diy")).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteSingleFlexyPackage", ex.getMessage(), "");
        }
    }

    public static void deleteSingleNotification(int idIs) {
        try {
            // Queued with async(), so the notification may still be present just after this
            // returns.
            SQLite.delete(NotificationModel.class).where(NotificationModel_Table.id.is(idIs)).async().execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteSingleNotification", ex.getMessage(), "");
        }
    }

    public static void deleteStoreData() {
        try {
            // Clears every store row, both the package-group rows from insertStoreData and the
            // "diy" flexy rows.
            Delete.tables(StoreDataBaseModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteStoreData", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    public static void deleteUserInfoData() {
        try {
            Delete.tables(UserInfoDataBaseModel.class);
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "deleteUserInfoData", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * Wipes the user's local data across DBFlow tables and Realm. User info, URLs, renew packages,
     * offer packages, BigData and hidden packages are not among the steps and keep their rows.
     */
    public static void eraseAllData() {
        try {
            // The steps run in this order, and each one catches its own errors except
            // deleteAllNewPackages, deleteFeedBackDB, deleteDorvovikOneSchema,
            // deletePrePostResponse and deleteInvoiceModel. An exception from one of those five
            // skips every step after it and lands in the catch below.
            deletePhoneContactsDB();
            deleteStoreData();
            deleteAllBundles();
            deletePackageData();
            deleteNotifications();
            deleteFavoritePackages();
            deleteAllNewPackages();
            deleteFeedBackDB();
            deleteAllBannerPackages();
            deleteAllContextualPackages();
            // The line above has already deleted every contextual row. This extra delete is queued
            // asynchronously, so it can finish after the steps that follow it.
            deleteAllRealTimeContextualPackages();
            deleteLocations();
            // This is the only step that touches Realm. The other steps all act on DBFlow tables.
            deleteAllRealmTables();
            deleteAllRollingBannerPackages();
            deleteErrors();
            deleteFlexyGroups();
            deleteAllFoodCoupons();
            deleteDorvovikOneSchema();
            deletePrePostResponse();
            deleteInvoiceModel();


        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "eraseAllData", e.getMessage(), "");
        }
    }

    /**
     * Despite its name, this only clears the user's package rows through deletePackageData, which
     * already catches its own errors. The user info row itself is kept.
     */
    public static void eraseUserInfo() {
        try {
            deletePackageData();

        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "eraceUserInfo", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * The flexy packages that insertFlexyPackageInDataBase stored, under the list title "diy".
     */
    public static List<StorePackageModel> findFlexyStorePackages() {
        List<StorePackageModel> packages = new ArrayList<>();
        // Each matching row becomes its own StorePackageModel. No match gives an empty list.
        for (StoreDataBaseModel model : SQLite.select().from(StoreDataBaseModel.class).where(StoreDataBaseModel_Table.listTitle.eq("diy")).queryList()) {
            packages.add(new StorePackageModel(model));
        }
        return packages;
    }

    /**
     * Looks in every store row regardless of listTitle. insertStoreData writes one row per package
     * per group, so a package listed in two groups has two rows, and only the first row found is
     * converted. Returns null when nothing matches.
     */
    public static StorePackageModel findStorePackageById(String packageId) {
        StoreDataBaseModel model = searchStoreForPackageById(packageId);
        return model != null ? new StorePackageModel(model) : null;
    }

    public static StorePackageModel findStoreRenewPackageById(String packageId) {
        // querySingle returns the first matching renew package or null. Null is passed on instead
        // of building a model.
        RenewBalancePackagesDataBaseModel model = SQLite.select().from(RenewBalancePackagesDataBaseModel.class).where(RenewBalancePackagesDataBaseModel_Table.packageId.eq(packageId)).querySingle();
        return model != null ? new StorePackageModel(model) : null;
    }

    public static List<BundlesDataBaseModel> getAllAvailableBundles() {
        return SQLite.select().from(BundlesDataBaseModel.class).queryList();
    }

    /**
     * On any plan other than the one AppHelper.isWhatsUpPlan accepts, the caller's filter is
     * replaced by "1". For example, ("3") on such a plan returns the rows whose bundleFilter is
     * "1".
     */
    public static List<BundlesDataBaseModel> getAllBundles(String bundleFilter) {
        if (!AppHelper.isWhatsUpPlan()) {
            bundleFilter = "1";
        }
        final List<BundlesDataBaseModel> list =
                SQLite.select().from(BundlesDataBaseModel.class).where(BundlesDataBaseModel_Table.bundleFilter.eq(bundleFilter)).queryList();
        if (list == null) {
            DSQApplication.e("BundlesNotFound", "Bundles Not Found in DataBase", "", null);
        }
        return list;

    }

    public static List<FlexyGroupDataBaseModel> getAllFlexyGroups() {
        return SQLite.select().from(FlexyGroupDataBaseModel.class).queryList();
    }

    public static List<NotificationModel> getAllNotifications() {
        return SQLite.select().from(NotificationModel.class).queryList();
    }

    public static List<RenewBalancePackagesDataBaseModel> getAllRenewPackages() {
        // Passing true to orderBy sorts ascending, so the list follows the stored position values
        // from lowest to highest.
        return SQLite.select().from(RenewBalancePackagesDataBaseModel.class).orderBy(RenewBalancePackagesDataBaseModel_Table.position, true).queryList();
    }

    /**
     * @return stored BigData models ordered by time, or null if there are none
     */
    public static ArrayList<BigDataDatabaseModel> getBigDataDatabaseModel() {
        try {
            // Rows come back ordered by time in ascending order, oldest first.
            final List<BigDataDatabaseModel> list = SQLite.select().from(BigDataDatabaseModel.class).orderBy(BigDataDatabaseModel_Table.time, true).queryList();
            if (list == null || list.size() == 0) {
                return null;
            }
            // The query result is copied into an ArrayList to fit the declared return type. An
            // empty table gives null above rather than an empty list.
            ArrayList<BigDataDatabaseModel> myList = new ArrayList<BigDataDatabaseModel>();
            myList.addAll(list);
            return myList;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "getBigDataDatabaseModel", ex.getMessage(), "");
            ex.printStackTrace();

        }
        return null;
    }


    /**
     * Filters on the id column, not dbID. Several numbers of one contact can share an id, so this
     * returns a list. Returns null on error.
     */
    public static List<PhoneContact> getContactPhones(String id) {
        try {
            return SQLite.select().from(PhoneContact.class).where(PhoneContact_Table.id.is(id)).queryList();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "getContactPhones", ex.getMessage(), "");

        }
        return null;
    }


    public static DorvovikOneSchemaDataBaseModel getDorvovikOneSchemaDataBaseModel() {
        // Returns the first stored schema row or null. The customer list inside is still the JSON
        // string written by insertNewDorvovikOneSchema.
        return SQLite.select().from(DorvovikOneSchemaDataBaseModel.class).querySingle();
    }


    public static GenericErrorDataBaseModel getErrorModelFromDataBase() {
        return SQLite.select().from(GenericErrorDataBaseModel.class).querySingle();
    }

    /**
     * Maps geofences back to their stored GeotificationModel by unique id. When no Realm is
     * passed, one is opened through RealmHelper.
     */
    public static ArrayList<GeotificationModel> getGeofencedStoreModels(Realm realm, ArrayList<Geofence> geofenceList, Location currentLocation) {
        final ArrayList<GeotificationModel> storeModelList = new ArrayList<GeotificationModel>();

        try {

            if (realm == null) {
                realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            }

            GeotificationModel geotificationModel;
            // Geofences with an empty id, ids with no stored model, and models that report isValid
            // false are all skipped, so the result can be shorter than geofenceList. A null
            // geofenceList throws and gives null.
            for (Geofence geofence : geofenceList) {
                String id = geofence.getUniqueId();
                if (StringUtils.isNotEmpty(id)) {
                    geotificationModel = GeotificationModel.getStoreModelById(realm, id);
                    if ((realm != null) && (geotificationModel != null) && (geotificationModel.isValid()))
                        storeModelList.add(geotificationModel);
                }
            }
            return storeModelList;
        } catch (Exception e) {
            Log.e("getGeofencedStoreModels", "exception");
            e.printStackTrace();
            // Callers get null on failure, but an empty list when nothing matched, so the two
            // cases can be told apart.
            return null;
        }
    }

    public static InvoiceDataBaseModel getOldInvoiceDataBaseModel() {
        return SQLite.select().from(InvoiceDataBaseModel.class).querySingle();
    }

    public static List<PackagesDataBaseModel> getPackagesDataBaseModel() {
        try {
            // Returns null on any error, with no logging, unlike most other readers here.
            return SQLite.select().from(PackagesDataBaseModel.class).queryList();
        } catch (Exception ex) {
            return null;
        }
    }

    public static List<PhoneContact> getPhoneContacts() {
        try {
            // The start and end log lines bracket the full-table read, so its duration shows in
            // the log.
            final String str = "Contacts";
            Log.e(str, "StartGettingAllContacts");
            List<PhoneContact> list = SQLite.select().from(PhoneContact.class).queryList();
            Log.e(str, "FinishGettingAllContacts");
            return list;
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "getPhoneContacts", e.getMessage(), "");
        }
        return null;
    }

    public static ArrayList<ApiStoreModel> getShopLocations() {
        Realm realm = null;
        ArrayList<ApiStoreModel> apiStoreListFromDB = new ArrayList<>();
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            // Reads every stored ApiStoreModel.
            RealmResults<ApiStoreModel> realmResults = realm.where(ApiStoreModel.class).findAll();
            if (realmResults != null)
                apiStoreListFromDB = (ArrayList<ApiStoreModel>) realm.copyFromRealm(realmResults);
        } catch (Exception e) {
            Log.e("getShopLocations", "exception");
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        // On an exception this is the empty list created above, not null.
        return apiStoreListFromDB;
    }



    public static UserInfoDataBaseModel getUserInfoDataBaseModel() {
        try {
            // The user's row is read as the first row of the table.
            return SQLite.select().from(UserInfoDataBaseModel.class).querySingle();
        } catch (Exception ex) {
            if (ex.getMessage().contains("file is not a database")) {
                // The database cannot be opened with the current key: recreate it and initialise DBFlow again
                Log.e("DBHelper", "DBFlow wrong Key");
                return initNewDb();
            }
            DSQApplication.e("DBHelper Exception", "getUserInfoDataBaseModel", ex.getMessage(), "");
            return null;
        }
    }

    /**
     * Recovers from a database that cannot be opened with the current key. The old file is
     * discarded, an empty encrypted file is created with the key from DSQApplication.getDatabaseSecret(), and
     * DBFlow is initialised again on it. Every row stored before this call is lost.
     */
    private static UserInfoDataBaseModel initNewDb() {
        // SQLCipher's native libraries must be loaded before any SQLCipher database can be opened.
        SQLiteDatabase.loadLibs(DSQApplication.getAppContext());
        File databaseFile = DSQApplication.getAppContext().getDatabasePath("WhatsUpDatabase.db");
        // mkdirs followed by delete leaves the parent directories in place with nothing at the
        // file path. If the old file exists, mkdirs does nothing and delete removes the file. If
        // it does not exist, the empty directory that mkdirs just created is removed.
        databaseFile.mkdirs();
        databaseFile.delete();
        // Creates the new file encrypted with the app's current secret, and closes it straight
        // away so that DBFlow's own helper can open it.
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(databaseFile, DSQApplication.getDatabaseSecret(), null);
        database.close();
        // DBFlow is configured again for AppDatabase, with an open helper that is given the same
        // secret, so later queries go through the new file.
        FlowManager.init(new FlowConfig.Builder(DSQApplication.getAppContext()).addDatabaseConfig(new DatabaseConfig.Builder(AppDatabase.class)
                .openHelper(new DatabaseConfig.OpenHelperCreator() {
                    @Override
                    public OpenHelper createHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener databaseHelperListener) {
                        return new CustomFlowSQliteOpenHelper(databaseDefinition, databaseHelperListener, DSQApplication.getDatabaseSecret());
                    }
                }).build()).build());
        Log.e("DBHelper", "Init New DbFlow");

        final UserInfoDataBaseModel userInfoDataBaseModel;
        // Read through the new DBFlow setup. The caller receives whatever row the rebuilt database
        // holds, or null.
        userInfoDataBaseModel = SQLite.select().from(UserInfoDataBaseModel.class).querySingle();

        return userInfoDataBaseModel;
    }

    /**
     * Adds one BigData row and returns true once it is written, or false on any exception.
     */
    public static boolean insertBigDataDatabaseModel(BigDataDatabaseModel bigDataDatabaseModel) {
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction<BigDataDatabaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(BigDataDatabaseModel.class))
                    .add(bigDataDatabaseModel).build();

            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
            Log.e("BigData", "DataSavedToDB");
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertBigDataDatabaseModel", ex.getMessage(), "");
            ex.printStackTrace();
            return false;
        }
    }


    /**
     * Appends the given bundles. Existing rows are not removed first, so it is usually paired with
     * deleteAllBundles.
     */
    public static void insertBundle(ArrayList<BundlesDataBaseModel> list) {
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction<BundlesDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(BundlesDataBaseModel.class))
                    .addAll(list).build();

            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertBundle", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * Adds one error row. getErrorModelFromDataBase reads back only the first stored row, and
     * deleteErrors clears them all.
     */
    public static void insertErrors(GenericErrorDataBaseModel genericErrorDataBaseModel) {
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction<GenericErrorDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(GenericErrorDataBaseModel.class))
                    .add(genericErrorDataBaseModel).build();
            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertErrors", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * Inserts the groups one at a time, each in its own batch. An exception partway through leaves
     * the earlier groups stored and skips the rest. An empty list writes nothing.
     */
    public static void insertFlexyGroups(ArrayList<FlexyGroupModel> flexyGroupModelArrayList) {
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            for (FlexyGroupModel flexyGroupModel : flexyGroupModelArrayList) {
                FlexyGroupDataBaseModel flexyGroupDataBaseModel = new FlexyGroupDataBaseModel(flexyGroupModel);
                FastStoreModelTransaction<FlexyGroupDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                        .insertBuilder(FlowManager.getModelAdapter(FlexyGroupDataBaseModel.class))
                        .add(flexyGroupDataBaseModel).build();

                fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
            }
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "InsertFlexyGroups", ex.getMessage(), "");
            ex.printStackTrace();
        }

    }

    /**
     * Adds one store row. findFlexyStorePackages and deleteSingleFlexyPackage pick flexy rows out
     * by a listTitle of "diy", so the model must already carry that title.
     */
    public static void insertFlexyPackageInDataBase(StoreDataBaseModel storeDataBaseModel) {
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction<StoreDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(StoreDataBaseModel.class))
                    .add(storeDataBaseModel).build();
            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertFlexyPackageInDataBase", ex.getMessage(), "");
        }
    }

    /**
     * Adds an invoice row without removing older ones. getOldInvoiceDataBaseModel returns the
     * first row found.
     */
    public static void insertInvoiceModel(InvoiceDataBaseModel invoiceDataBaseModel) {
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction<InvoiceDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(InvoiceDataBaseModel.class))
                    .add(invoiceDataBaseModel).build();

            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertInvoiceModel", ex.getMessage(), "");
            ex.printStackTrace();
        }
    }

    /**
     * Keeps only the flexy groups of the last activation.
     */
    public static void insertLastActivatedFlexyPackage(ArrayList<FlexyGroupModel> flexyGroupModelArrayList) {
        deleteFlexyGroups();
        insertFlexyGroups(flexyGroupModelArrayList);
    }

    public static void insertNewDorvovikOneSchema(DorvovikOneRetrieveAssetsResponse response) {
        try {
            // Copies the response's scalar fields into a fresh row. The customer list does not fit
            // a column, so it is stored as one JSON string.
            DorvovikOneSchemaDataBaseModel model = new DorvovikOneSchemaDataBaseModel();
            model.setDocumentType(response.getDocumentType());
            model.setSchemaId(response.getSchemaId());
            model.setAdt(response.getAdt());
            model.setAfm(response.getAfm());
            model.setShowBanner(response.isShowBanner());
            model.setWelcome(response.isWelcome());
            model.setMsisdnHasSchema(response.isMsisdnHasSchema());
            // The serializer from DSQApplication turns the list into JSON. Reading it back needs
            // the same serializer and element type.
            model.setListOfCustomers(DSQApplication.getSerializer().toJson(response.getListOfCustomers()));
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(DorvovikOneSchemaDataBaseModel.class))
                    .add(model).build().execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertNewDorvovikOneSchema", ex.getMessage(), "");
        }
    }

    public static void insertNewPrePostResponse(PrePostRetrieveCouponsResponse response) {
        try {
            // Rate-plan offers and coupon offers are each stored as a JSON string in their own
            // column, next to the duration.
            PrePostResponseDataBaseModel model = new PrePostResponseDataBaseModel();
            model.setDuration(response.getDuration());
            model.setRateplanOffers(DSQApplication.getSerializer().toJson(response.getRateplanOffers()));
            model.setCouponOffers(DSQApplication.getSerializer().toJson(response.getmCouponOffers()));
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(PrePostResponseDataBaseModel.class))
                    .add(model).build().execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertNewPrePostResponse", ex.getMessage(), "");
        }
    }

    /**
     * One row for each package offered under each of the store's offers, with the offer's package
     * id as availableFor.
     */
    public static void insertOffersPackages(MainStoreModel mainStoreModel) {
        try {
            ArrayList<OfferPackagesDataBaseModel> rows = new ArrayList<>();
            // A null offer list, or an offer with a null package list, adds no rows. A store with
            // no offers gives an empty batch, which writes nothing.
            if (mainStoreModel.getOffers() != null) {
                for (BundlePackageModel offer : mainStoreModel.getOffers()) {
                    if (offer.getOffersList() != null) {
                        for (StorePackageModel storePackageModel : offer.getOffersList()) {
                            rows.add(new OfferPackagesDataBaseModel(offer.getPackageId(), offer.getHotOfferForRatePlan(), storePackageModel));
                        }
                    }
                }
            }
            // All rows are collected before the insert runs, so an exception while building them
            // leaves the table untouched.
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(OfferPackagesDataBaseModel.class))
                    .addAll(rows).build().execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertOffersPackages", ex.getMessage(), "");
        }
    }

    /**
     * One row per package, in list order. Rows are appended to whatever the table already holds,
     * which deleteRenewPackagesData can clear first.
     */
    public static void insertRenewPackages(ArrayList<StorePackageModel> storePackageModels) {
        try {
            ArrayList<RenewBalancePackagesDataBaseModel> rows = new ArrayList<>();
            for (StorePackageModel storePackageModel : storePackageModels) {
                rows.add(new RenewBalancePackagesDataBaseModel(storePackageModel));
            }
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(RenewBalancePackagesDataBaseModel.class))
                    .addAll(rows).build().execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertRenewPackages", ex.getMessage(), "");
        }
    }

    /**
     * One row for each package of each package group, carrying its group's title, position and
     * flags, from which MainStoreModel(List) rebuilds the groups.
     */
    public static void insertStoreData(MainStoreModel mainStoreModel) {
        try {
            ArrayList<StoreDataBaseModel> rows = new ArrayList<>();
            // A null package-group list or a null group package list throws here. Because the
            // insert comes after the loop, a failure writes no rows at all.
            for (PackageGroupsModel group : mainStoreModel.getPackageGroups()) {
                for (StorePackageModel storePackageModel : group.getPackages()) {
                    // Every package row repeats its group's fields. For example, a group with
                    // three packages yields three rows sharing the same title and position.
                    rows.add(new StoreDataBaseModel(group.getPosition(), group.getTitle(), null, group.getOnlyForRatePlan(), group.getPositions(),
                            group.isHasSpecialBackground(), group.isDisplayContextualOffers(), group.isSuperGroup(), storePackageModel));
                }
            }
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(StoreDataBaseModel.class))
                    .addAll(rows).build().execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertStoreData", ex.getMessage(), "");
        }
    }

    /**
     * Turns each web application entry into a key and URL row and inserts them all in one batch.
     * Returns true only when the whole batch ran without an exception.
     */
    public static boolean insertUrlInDataBase(ArrayList<WebApplicationModel> webApplicationModels) {
        try {
            ArrayList<UrlDataBaseModel> urlDataBaseModels = new ArrayList<>();
            UrlDataBaseModel urlDataBaseModel;
            for (WebApplicationModel webApplicationModel : webApplicationModels) {
                urlDataBaseModel = new UrlDataBaseModel(webApplicationModel.getKey(), webApplicationModel.getUrl());
                urlDataBaseModels.add(urlDataBaseModel);
            }
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction<UrlDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(UrlDataBaseModel.class))
                    .addAll(urlDataBaseModels).build();

            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "insertUrlInDataBase", ex.getMessage(), "");
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Looks at the first bundle with this type and category, ignoring bundleFilter. A missing
     * bundle counts as not always visible.
     */
    public static boolean isAlwaysVisible(String type, String category) {
        final BundlesDataBaseModel bundlesDataBaseModel = SQLite.select().from(BundlesDataBaseModel.class).
                where(BundlesDataBaseModel_Table.type.eq(type)).
                and(BundlesDataBaseModel_Table.category.eq(category)).querySingle();
        if (bundlesDataBaseModel != null) {
            return bundlesDataBaseModel.isAlwaysVisible();
        }
        return false;
    }

    /**
     * Stores the time of the last contacts refresh on the user's row with id 1.
     */
    public static void lastContactsRenew(Date lastContactsRenew) {
        updateUserInfo(UserInfoDataBaseModel_Table.lastContactsRenew.eq(lastContactsRenew));
    }

    /**
     * Both columns are set on the row with id 1 through two separate queued updates. True means
     * they were queued, not written, and an error in the background will not reach this catch.
     */
    public static boolean lastRealTimeContextualRenew(Date currentDate, String sessionID) {
        try {
            SQLite.update(UserInfoDataBaseModel.class).set(UserInfoDataBaseModel_Table.lastRealTimeContextualRenew.eq(currentDate)).where(UserInfoDataBaseModel_Table.id.is(1)).async().execute();
            SQLite.update(UserInfoDataBaseModel.class).set(UserInfoDataBaseModel_Table.realTimeContextualSessionId.eq(sessionID)).where(UserInfoDataBaseModel_Table.id.is(1)).async().execute();
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "lastRealTimeContextualRenew", ex.getMessage(), "");
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean readAllNotifications() {
        // Only rows still unread are touched, and the update is queued. The method returns true in
        // every case that does not throw.
        SQLite.update(NotificationModel.class).set(NotificationModel_Table.unread.eq(false)).where(NotificationModel_Table.unread.is(true)).async().execute();
        return true;
    }

    public static int returnUnreadNotificationsNumber() {
//        SELECT * FROM NotificationModel
//        WHERE UNREAD = 1
        return SQLite.select().from(NotificationModel.class).where(NotificationModel_Table.unread.is(true)).queryList().size();
    }

    /**
     * Inserts the new bundles after letting each one compare itself against the previous list. A
     * null or empty new list returns at once, so nothing is written.
     */
    public static void saveAllBundlesDataBaseModels(List<BundlesDataBaseModel> bundlesDataBaseModels, List<BundlesDataBaseModel> oldBundlesDataBaseModels) {
        if (bundlesDataBaseModels == null || bundlesDataBaseModels.size() == 0) {
            return;
        }
        try {
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            // Every bundle is checked against the old list before any row is inserted, so the
            // comparison sees only the list passed in and not rows in the table.
            for (BundlesDataBaseModel bundle : bundlesDataBaseModels) {
                bundle.checkForUpdateBundle(oldBundlesDataBaseModels);
            }

            FastStoreModelTransaction<BundlesDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(BundlesDataBaseModel.class))
                    .addAll(bundlesDataBaseModels).build();
            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "saveAllBundlesDataBaseModels", e.getMessage(), "");
        }
    }

    public static BundlesDataBaseModel searchForFlexyPackageDescriptionStrings(String flexyCategory, String bundleFilter) {
        // Outside the plans that AppConfigStore reports as supported, the lookup falls back to
        // bundleFilter "1", as getAllBundles does with its own plan check. Returns the first match
        // or null.
        if (!AppConfigStore.getInstance().isSupportedPlan()) {
            bundleFilter = "1";
        }
        try {
            return SQLite.select().from(BundlesDataBaseModel.class)
                    .where(BundlesDataBaseModel_Table.flexyCategory.eq(flexyCategory))
                    .and(BundlesDataBaseModel_Table.bundleFilter.eq(bundleFilter)).querySingle();
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * The hidden package whose online provision service is the given product name, or null.
     */
    public static HiddenPackagesDatabaseModel searchForHiddenPackage(String serviceName) {
        return SQLite.select().from(HiddenPackagesDatabaseModel.class).where(HiddenPackagesDatabaseModel_Table.onlineProvisionServiceName.eq(serviceName)).querySingle();
    }

    public static BundlesDataBaseModel searchForPackageDescriptionStrings(String type, String category, String bundleFilter) {
        // Same plan fallback as above. It matches type, category and bundleFilter together, and
        // any error gives null.
        if (!AppConfigStore.getInstance().isSupportedPlan()) {
            bundleFilter = "1";
        }
        try {
            return SQLite.select().from(BundlesDataBaseModel.class)
                    .where(BundlesDataBaseModel_Table.type.eq(type))
                    .and(BundlesDataBaseModel_Table.category.eq(category))
                    .and(BundlesDataBaseModel_Table.bundleFilter.eq(bundleFilter)).querySingle();
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * Same lookup without the bundleFilter condition, so the first bundle of this type and
     * category is returned under any filter.
     */
    public static BundlesDataBaseModel searchForPackageDescriptionStringsWithoutPhonePlan(String type, String category) {
        try {
            return SQLite.select().from(BundlesDataBaseModel.class)
                    .where(BundlesDataBaseModel_Table.type.eq(type))
                    .and(BundlesDataBaseModel_Table.category.eq(category)).querySingle();
        } catch (Exception e) {
            return null;
        }

    }

    public static List<PhoneContact> searchForPareMoirase() {
        try {
            // Only contacts with a count above zero, highest count first, because false in orderBy
            // sorts descending.
            return SQLite.select().from(PhoneContact.class).where(PhoneContact_Table.pareMoiraseTimes.greaterThan(0)).orderBy(PhoneContact_Table.pareMoiraseTimes, false).queryList();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "searchForPareMoirase", ex.getMessage(), "");
            return null;
        }
    }

    /**
     * The package of the loaded store (its store, hidden or top-up packages, as StoreDataManager finds it), with
     * what the screens that open it read.
     */
    public static StorePackageModel searchInAllStoreModelsById(String packageId) {
        // Looked up by StoreDataManager rather than in DBFlow. The eleventh constructor argument
        // is passed as null.
        gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel model = StoreDataManager.findByIdAnyType(packageId);
        return model == null ? null : new StorePackageModel(model.getPackageId(), model.isFlexyPackage(), model.getTitle(), model.getShortDescription(),
                model.getDetails(), model.getPrice(), model.getImagePath(), model.getOnlyForRatePlan(), model.getAvailableOnlyForUserLists(), model.getNotAvailableOnlyForUserLists(), null);
    }

    public static List<PhoneContact> searchPhoneContacts(String filter) {
        try {

            List<PhoneContact> foundedData = new ArrayList<>();
            String stringHere = filter;

            // The filter is split on single spaces, and every word must appear in searchIndex. For
            // example, "ana pap" becomes searchIndex LIKE '%ana%' AND searchIndex LIKE '%pap%'.
            // Two spaces in a row produce an empty word, whose '%%' matches any non-null index.
            String[] splited = stringHere.split(" ");
            OperatorGroup operatorGroup = null;
            operatorGroup = OperatorGroup.clause();
            for (int step = 0; step < splited.length; step++) {
                // SQLite's LIKE ignores case for ASCII letters. A % or _ typed in the filter acts
                // as a wildcard, because the words are not escaped.
                operatorGroup.and(PhoneContact_Table.searchIndex.like("%" + splited[step] + "%"));
            }

            CollectionUtils.addAllSafely(foundedData, SQLite.select().from(PhoneContact.class).where(operatorGroup).queryList());
            // Duplicate contacts are dropped by AppHelper.removeDuplicateContacts after the query.
            // A null filter throws above and gives null.
            foundedData = AppHelper.removeDuplicateContacts(foundedData);
            return foundedData;
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "searchPhoneContacts", e.getMessage(), "");
            return null;
        }
    }


    public static PhoneContact searchSinglePhoneContacts(String receiverUserName) {
        try {
            // A substring match on searchIndex that returns the first contact found, so a short
            // name can match a different contact than intended.
            return SQLite.select().from(PhoneContact.class).where(PhoneContact_Table.searchIndex.like("%" + receiverUserName + "%")).querySingle();
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "searchSinglePhoneContacts", e.getMessage(), "");
            return null;
        }
    }


    public static PhoneContact searchSinglePhoneContactsByID(String id) {
        try {
            // Exact match on dbID. Only the first such contact is returned, or null.
            return SQLite.select().from(PhoneContact.class).where(PhoneContact_Table.dbID.is(id)).querySingle();
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "searchSinglePhoneContactsByID", e.getMessage(), "");
            return null;
        }
    }

    public static PhoneContact searchSinglePhoneContactsByPhone(String phoneNumber) {
        try {
            // Exact match on phoneNumber as passed. Unlike updatePhoneContactContract, the number
            // is not normalized first.
            return SQLite.select().from(PhoneContact.class).where(PhoneContact_Table.phoneNumber.eq(phoneNumber)).querySingle();
        } catch (Exception e) {
            DSQApplication.e("DBHelper Exception", "searchSinglePhoneContactsByPhone", e.getMessage(), "");
            return null;
        }
    }


    public static StoreDataBaseModel searchStoreForPackageById(String packageId) {
        // Returns the first store row with this packageId from any group, or null. Errors are not
        // caught here.
        return SQLite.select().from(StoreDataBaseModel.class).where(StoreDataBaseModel_Table.packageId.eq(packageId)).querySingle();
    }

    public static ArrayList<StorePackageModel> selectAllGetOffersContextualPackages() {
        return selectContextualPackages(false);
    }

    public static ArrayList<StorePackageModel> selectAllRealTimeContextualPackages() {
        return selectContextualPackages(true);
    }

    /**
     * Shared by the two public selectors, which differ only in the isRealTimeOffer value. Each row
     * is converted to a StorePackageModel, and no match gives an empty list.
     */
    private static ArrayList<StorePackageModel> selectContextualPackages(boolean isRealTimeOffer) {
        ArrayList<StorePackageModel> packages = new ArrayList<>();
        for (ContextualPackagesDataBaseModel model : SQLite.select().from(ContextualPackagesDataBaseModel.class).where(ContextualPackagesDataBaseModel_Table.isRealTimeOffer.eq(isRealTimeOffer)).queryList()) {
            packages.add(new StorePackageModel(model));
        }
        return packages;
    }

    public static void setPackageSeen(long id) {
        // Marks one new-package row as presented. It runs synchronously, so the change is visible
        // when this returns.
        SQLite.update(NewPackagesDataBaseModel.class).set(NewPackagesDataBaseModel_Table.presented.eq(true)).where(NewPackagesDataBaseModel_Table.id.eq(id)).execute();
    }

    /**
     * Rebuilds the package rows from the user's packages. It only inserts and does not clear the
     * table, which deletePackageData does.
     */
    public static boolean updateBundlesDataBaseModel(ArrayList<UserPackagesModel> userPackagesModels) {
        try {
            PackagesDataBaseModel packagesDataBaseModel;
            ArrayList<PackagesDataBaseModel> packagesDataBaseModels = new ArrayList<>();
            for (UserPackagesModel userPackagesModel : userPackagesModels) {
                for (DataModel packagesModel : userPackagesModel.getPackages()) {
                    if (packagesModel != null) {
                        // Packages without an expiration are skipped. For example, two user
                        // packages holding three and one entries, one of them with no expiration,
                        // give three rows.
                        if (packagesModel.getDataExpiration() == null) {
                            continue;
                        }
                        // Each row combines the entry's expiration and available data with its
                        // parent's category, type, titles and visibility flags, so those values
                        // repeat across rows.
                        packagesDataBaseModel = new PackagesDataBaseModel(packagesModel.getDataExpiration(),
                                packagesModel.getAvailableData(),
                                userPackagesModel.getCategory(),
                                userPackagesModel.getType(),
                                userPackagesModel.getTitle(),
                                userPackagesModel.getValueTitle(),
                                userPackagesModel.isUnlimited(),
                                userPackagesModel.getRoamingCategory(),
                                userPackagesModel.isAlwaysVisible(),
                                userPackagesModel.isRoamingVisible(),
                                userPackagesModel.getZone(), userPackagesModel.isHideInHome());
                        packagesDataBaseModels.add(packagesDataBaseModel);
                    }
                }
            }
            final DatabaseDefinition dbFlowDatabase = FlowManager.getDatabase(AppDatabase.class);
            FastStoreModelTransaction<PackagesDataBaseModel> fastStoreModelTransaction = FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(PackagesDataBaseModel.class))
                    .addAll(packagesDataBaseModels).build();
            fastStoreModelTransaction.execute(dbFlowDatabase.getWritableDatabase());
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updateBundlesDataBaseModel", ex.getMessage(), "");
            ex.printStackTrace();
            return false;
        }
    }

    public static void updateDisplayTimes(int displayTimes, long id) {
        // Sets the display count of one new-package row synchronously. The count is not
        // incremented here, so the caller passes the new total.
        SQLite.update(NewPackagesDataBaseModel.class).set(NewPackagesDataBaseModel_Table.displayTimes.eq(displayTimes)).where(NewPackagesDataBaseModel_Table.id.eq(id)).execute();
    }

    public static void updateHasCalledInterestEvent() {
        // With no where clause, the update sets the flag on every notification row. It is queued
        // asynchronously.
        SQLite.update(NotificationModel.class).set(NotificationModel_Table.hasCalledEventInterest.eq(true)).async().execute();
    }

    public static void updateHasCalledReadEvent() {
        // Like the method above, every notification row gets hasCalledEventRead set to true.
        SQLite.update(NotificationModel.class).set(NotificationModel_Table.hasCalledEventRead.eq(true)).async().execute();
    }

    public static void updateLastFoodClaimDate(long lastCouponClaimDate) {
        // Stores the coupon claim time on the user's row with id 1.
        updateUserInfo(UserInfoDataBaseModel_Table.lastCouponClaimDate.eq(lastCouponClaimDate));
    }

    public static void updateLastShowPackage(long lastTimeShown, long id) {
        // Records when one new package was last shown. It runs synchronously and matches on id.
        SQLite.update(NewPackagesDataBaseModel.class).set(NewPackagesDataBaseModel_Table.lastTimeShown.eq(lastTimeShown)).where(NewPackagesDataBaseModel_Table.id.eq(id)).execute();
    }

    public static void updateLastUniversityNotificationDate(Date date) {
        updateUserInfo(UserInfoDataBaseModel_Table.lastUniversityNotificationDate.eq(date));
    }

    public static void updateMsisdn(String msisdn) {
        updateUserInfo(UserInfoDataBaseModel_Table.msisdn.eq(msisdn));
    }

    public static boolean updateNotification(int id, String imageURL, String body, String htmlBody,
                                             String process, String secondProcess,
                                             String service, String secondService, String internet, String secondInternet,
                                             String button, String secondButton, boolean backButton, boolean secondBackButton,
                                             String type, String thirdProcess, String thirdService, String fourthProcess,
                                             String fourthService, String firstDeal, String secondDeal, String thirdDeal,
                                             String fourthDeal, String experienceId,
                                             String contestId, boolean won, String date,
                                             String offerCode, String treatmentCode, boolean isContextual, boolean hasCalledEventRead,
                                             boolean hasCalledEventInterest, boolean isExternal,
                                             String deepLink) {
        try {
            // Sets hasPromoInfo and every given field on the notification with this id in one
            // queued update. True means it was queued, and a row that does not exist is not
            // reported.
            SQLite.update(NotificationModel.class)
                    .set(
                            NotificationModel_Table.hasPromoInfo.eq(true),
                            NotificationModel_Table.imageURL.eq(imageURL),
                            NotificationModel_Table.body.eq(body),
                            NotificationModel_Table.htmlBody.eq(htmlBody),
                            NotificationModel_Table.process.eq(process),
                            NotificationModel_Table.secondProcess.eq(secondProcess),
                            NotificationModel_Table.service.eq(service),
                            NotificationModel_Table.secondService.eq(secondService),
                            NotificationModel_Table.internet.eq(internet),
                            NotificationModel_Table.secondInternet.eq(secondInternet),
                            NotificationModel_Table.button.eq(button),
                            NotificationModel_Table.secondButton.eq(secondButton),
                            NotificationModel_Table.backButton.eq(backButton),
                            NotificationModel_Table.secondBackButton.eq(secondBackButton),
                            NotificationModel_Table.type.eq(type),
                            NotificationModel_Table.thirdProcess.eq(thirdProcess),
                            NotificationModel_Table.thirdService.eq(thirdService),
                            NotificationModel_Table.fourthProcess.eq(fourthProcess),
                            NotificationModel_Table.fourthService.eq(fourthService),
                            NotificationModel_Table.thirdProcess.eq(thirdProcess),
                            NotificationModel_Table.thirdService.eq(thirdService),
                            NotificationModel_Table.fourthProcess.eq(fourthProcess),
                            NotificationModel_Table.fourthService.eq(fourthService),
                            NotificationModel_Table.firstDeal.eq(firstDeal),
                            NotificationModel_Table.secondDeal.eq(secondDeal),
                            NotificationModel_Table.thirdDeal.eq(thirdDeal),
                            NotificationModel_Table.fourthDeal.eq(fourthDeal),
                            NotificationModel_Table.experienceId.eq(experienceId),
                            NotificationModel_Table.contestId.eq(contestId),
                            NotificationModel_Table.won.eq(won),
                            NotificationModel_Table.date.eq(date),
                            NotificationModel_Table.offerCode.eq(offerCode),
                            NotificationModel_Table.treatmentCode.eq(treatmentCode),
                            NotificationModel_Table.isContextual.eq(isContextual),
                            NotificationModel_Table.hasCalledEventRead.eq(hasCalledEventRead),
                            NotificationModel_Table.hasCalledEventInterest.eq(hasCalledEventInterest),

                            NotificationModel_Table.isExternal.eq(isExternal),
                            NotificationModel_Table.deepLink.eq(deepLink)
                    )
                    .where(NotificationModel_Table.id.eq(id)).async().execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updateNotification", ex.getMessage(), "");
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    public static void updateNotificationReadStatus(String promoCodeId) {
        try {
            // Marks as read every notification sharing this promo code id, not just one. The
            // update is queued.
            SQLite.update(NotificationModel.class)
                    .set(
                            NotificationModel_Table.unread.eq(false)
                    )
                    .where(NotificationModel_Table.promoCodeId.is(promoCodeId)).async().execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updateNotificationReadStatus", ex.getMessage(), "");
        }
    }

    public static boolean updatePhoneContact(PhoneContact phoneContacts, String dbId) {
        try {
            // Only the photo, names, initials and search index are overwritten. The phone number,
            // the counter and the other columns keep their stored values. Queued asynchronously.
            SQLite.update(PhoneContact.class)
                    .set(PhoneContact_Table.photoThumbnailUriString.eq(phoneContacts.getPhotoThumbnailUriString()),
                            PhoneContact_Table.displayName.eq(phoneContacts.getDisplayName()),
                            PhoneContact_Table.FirstName.eq(phoneContacts.getFirstName()),
                            PhoneContact_Table.LastName.eq(phoneContacts.getLastName()),
                            PhoneContact_Table.avatarInitials.eq(phoneContacts.getAvatarInitials()),
                            PhoneContact_Table.searchIndex.eq(phoneContacts.getSearchIndex()))
                    .where(PhoneContact_Table.dbID.is(dbId)).async().execute();
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updatePhoneContact", ex.getMessage(), "");
        }
        return false;
    }

    public static boolean updatePhoneContactContract(String phoneNumber, String contractResult) {
        try {
            // The number is normalized first, so the update matches only rows whose phoneNumber
            // was stored in that same normalized form.
            phoneNumber = ContactsManager.getInstance().normalizePhoneNumber(phoneNumber);
            // Queued asynchronously, so true means only that the update was queued.
            SQLite.update(PhoneContact.class).set(PhoneContact_Table.isWhatsUp.eq(contractResult)).where(PhoneContact_Table.phoneNumber.eq(phoneNumber)).async().execute();
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updatePhoneContactContract", ex.getMessage(), "");
        }
        return false;
    }

    public static boolean updatePhoneContactContractNotAsync(String phoneNumber, String contractResult) {
        try {
            phoneNumber = ContactsManager.getInstance().normalizePhoneNumber(phoneNumber);
            // Same update as updatePhoneContactContract, but run synchronously, so the change is
            // in place when this returns true.
            SQLite.update(PhoneContact.class).set(PhoneContact_Table.isWhatsUp.eq(contractResult)).where(PhoneContact_Table.phoneNumber.eq(phoneNumber)).execute();
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updatePhoneContactContractNotAsync", ex.getMessage(), "");
        }
        return false;
    }

    public static boolean updatePhoneContactTimes(String dbId) {
        try {
            // The increment reads the stored count and writes count plus one. For example, 3
            // becomes 4. The read and the write are separate statements.
            PhoneContact phoneContacts = SQLite.select().from(PhoneContact.class).where(PhoneContact_Table.dbID.eq(dbId)).querySingle();
            if (phoneContacts != null) {
                int pareMoiraseTimes = phoneContacts.getPareMoiraseTimes();
                pareMoiraseTimes++;
                SQLite.update(PhoneContact.class)
                        .set(PhoneContact_Table.pareMoiraseTimes.eq(pareMoiraseTimes))
                        .where(PhoneContact_Table.dbID.eq(dbId)).execute();
            }
            // Also true when no contact has this dbID, since a missing contact is skipped without
            // an error.
            return true;
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updatePhoneContactTimes", ex.getMessage(), "");
        }
        return false;
    }

    public static void updatePhonePlan(String phonePlan) {
        updateUserInfo(UserInfoDataBaseModel_Table.phonePlan.eq(phonePlan));
    }

    public static void updateToken(String token) {
        updateUserInfo(UserInfoDataBaseModel_Table.token.eq(token));
    }

    public static void updateUserBoxCampaigns(ArrayList<String> campaignIds) {
        // The campaign ids are stored as one JSON string in a single column of the user's row.
        updateUserInfo(UserInfoDataBaseModel_Table.boxCampaignIds.eq(DSQApplication.getSerializer().toJson(campaignIds)));
    }

    public static void updateUserHasSeenPaymentTerms(long time) {
        updateUserInfo(UserInfoDataBaseModel_Table.paymentTermsLastSeen.eq(time));
    }

    public static void updateUserHasSeenReloadTerms(long time) {
        updateUserInfo(UserInfoDataBaseModel_Table.evdaRenTermsOfUseLastSeen.eq(time));
    }

    public static void updateUserHasSeenStudentTerms(long time) {
        updateUserInfo(UserInfoDataBaseModel_Table.studentFormTermsOfUseLastSeen.eq(time));
    }

    /**
     * Sets one column of the user's row, the row with id 1 as in lastRealTimeContextualRenew.
     */
    private static void updateUserInfo(SQLOperator assignment) {
        try {
            // Runs synchronously. If no row has id 1, nothing changes and no error is raised.
            SQLite.update(UserInfoDataBaseModel.class).set(assignment).where(UserInfoDataBaseModel_Table.id.is(1)).execute();
        } catch (Exception ex) {
            DSQApplication.e("DBHelper Exception", "updateUserInfo", ex.getMessage(), "");
        }
    }

    public static void updateUserIsBoxUser(boolean isBoxUser) {
        updateUserInfo(UserInfoDataBaseModel_Table.isBoxUser.eq(isBoxUser));
    }
}
