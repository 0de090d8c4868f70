/*
 * Registers the app's SQLite schema with DBFlow. The constructor gives the library one model
 * adapter per table and a list of migrations for each schema version. The overridden getters fix
 * the database's file name, its version and its open-time options. Each adapter is recorded both
 * in this definition and in the shared DatabaseHolder, so a lookup by model class finds this
 * database. When the stored schema version is lower than getDatabaseVersion, DBFlow runs the
 * migrations keyed by each version above the stored one, up to 59, in the order they were added
 * under that version. The migration classes live in AppDatabase and are only created here, each
 * with the model class it works on.
 */
package com.raizlabs.android.dbflow.config;

import gr.dorvovik.whatsup.Database_center.AppDatabase;
import gr.dorvovik.whatsup.models.NotificationModel;
import gr.dorvovik.whatsup.models.NotificationModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.BannerPackageDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BannerPackageDatabaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.ContextualPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.ContextualPackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.DorvovikOneSchemaDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.DorvovikOneSchemaDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.FeedBackDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.FlexyGroupDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FlexyGroupDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.FoodCouponDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FoodCouponDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.FoodLocationsDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FoodLocationsDatabaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.HiddenPackagesDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.HiddenPackagesDatabaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.InvoiceDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.NewPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.NewPackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.OfferPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.OfferPackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.PackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact_Table;
import gr.dorvovik.whatsup.models.dbmodels.PrePostResponseDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PrePostResponseDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.RenewBalancePackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.RenewBalancePackagesDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.RollingBannerDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.RollingBannerDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.StoreFavoritePackages_Table;
import gr.dorvovik.whatsup.models.dbmodels.UrlDataBaseModel_Table;
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel_Table;

/**
 * Final DBFlow definition tied to AppDatabase. It declares no fields of its own. All of its state
 * is the adapter and migration maps kept by DatabaseDefinition, which the constructor fills before
 * the database is used.
 */
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {
    /**
     * DBFlow calls this once while it initialises, before any table is touched, so every table
     * adapter and every migration must be registered here. A model class left out has no adapter
     * in this definition, and DBFlow cannot resolve it against this database. The same holder
     * object is passed to every addModelAdapter call.
     */
    public AppDatabaseAppDatabase_Database(DatabaseHolder databaseHolder) {
        // Twenty-four adapters are registered, one per table. Each addModelAdapter call stores the
        // adapter under its model class in this definition and maps that class to this definition
        // in the holder. Five adapters take the holder in their own constructors: this one,
        // NotificationModel_Table, PackagesDataBaseModel_Table, StoreFavoritePackages_Table and
        // UserInfoDataBaseModel_Table. The others take only this definition.
        addModelAdapter(new BannerPackageDatabaseModel_Table(databaseHolder, this), databaseHolder);
        addModelAdapter(new BigDataDatabaseModel_Table(this), databaseHolder);
        addModelAdapter(new BundlesDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new ContextualPackagesDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new DorvovikOneSchemaDataBaseModel_Table(this), databaseHolder);
        // The tables for FeedBackDataBaseModel, InvoiceDataBaseModel, UrlDataBaseModel and
        // StoreFavoritePackages are registered here, but none of the migrations below is built
        // with their model classes. Only their _Table adapters are imported.
        addModelAdapter(new FeedBackDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new FlexyGroupDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new FoodCouponDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new FoodLocationsDatabaseModel_Table(this), databaseHolder);
        addModelAdapter(new GenericErrorDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new HiddenPackagesDatabaseModel_Table(this), databaseHolder);
        addModelAdapter(new InvoiceDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new NewPackagesDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new NotificationModel_Table(databaseHolder, this), databaseHolder);
        addModelAdapter(new OfferPackagesDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new PackagesDataBaseModel_Table(databaseHolder, this), databaseHolder);
        addModelAdapter(new PhoneContact_Table(this), databaseHolder);
        addModelAdapter(new PrePostResponseDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new RenewBalancePackagesDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new RollingBannerDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new StoreDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new StoreFavoritePackages_Table(databaseHolder, this), databaseHolder);
        addModelAdapter(new UrlDataBaseModel_Table(this), databaseHolder);
        addModelAdapter(new UserInfoDataBaseModel_Table(databaseHolder, this), databaseHolder);
        // Migrations are keyed by the schema version they upgrade to and are listed here from 59
        // down to 2. The order across different keys does not matter, because DBFlow groups them
        // by key and walks the versions upward. Within one key, the migrations run in the order of
        // these calls. For example, a database stored at version 55 and opened at version 59 runs
        // the five version-56 migrations, then Migration224 at 57, Migration225 at 58 and
        // Migration226 at 59, eight in all.
        addMigration(59, new AppDatabase.Migration226(GenericErrorDataBaseModel.class));
        addMigration(58, new AppDatabase.Migration225(GenericErrorDataBaseModel.class));
        // The number in a migration's class name is not the version it runs at. For example,
        // Migration224 is keyed to 57 and Migration48 to 16. Choose the version key from
        // getDatabaseVersion, not from the class name.
        addMigration(57, new AppDatabase.Migration224(BigDataDatabaseModel.class));
        // Version 56 holds five migrations under the same key. An upgrade that passes through 56
        // runs Migration219 to Migration223 in this order, and all of them finish before any
        // version-57 migration starts.
        addMigration(56, new AppDatabase.Migration219(StoreDataBaseModel.class));
        addMigration(56, new AppDatabase.Migration220(OfferPackagesDataBaseModel.class));
        addMigration(56, new AppDatabase.Migration221(RenewBalancePackagesDataBaseModel.class));
        addMigration(56, new AppDatabase.Migration222(BannerPackageDatabaseModel.class));
        addMigration(56, new AppDatabase.Migration223(HiddenPackagesDatabaseModel.class));
        // Version 55 has seven entries, Migration212 to Migration218. It includes
        // ContextualPackagesDataBaseModel and NewPackagesDataBaseModel, which version 56 leaves
        // untouched.
        addMigration(55, new AppDatabase.Migration212(StoreDataBaseModel.class));
        addMigration(55, new AppDatabase.Migration213(OfferPackagesDataBaseModel.class));
        addMigration(55, new AppDatabase.Migration214(RenewBalancePackagesDataBaseModel.class));
        addMigration(55, new AppDatabase.Migration215(NewPackagesDataBaseModel.class));
        addMigration(55, new AppDatabase.Migration216(BannerPackageDatabaseModel.class));
        addMigration(55, new AppDatabase.Migration217(ContextualPackagesDataBaseModel.class));
        addMigration(55, new AppDatabase.Migration218(HiddenPackagesDatabaseModel.class));
        addMigration(54, new AppDatabase.Migration209(BannerPackageDatabaseModel.class));
        addMigration(54, new AppDatabase.Migration210(StoreDataBaseModel.class));
        addMigration(54, new AppDatabase.Migration211(HiddenPackagesDatabaseModel.class));
        addMigration(53, new AppDatabase.Migration202(StoreDataBaseModel.class));
        addMigration(53, new AppDatabase.Migration203(HiddenPackagesDatabaseModel.class));
        addMigration(53, new AppDatabase.Migration204(BannerPackageDatabaseModel.class));
        addMigration(53, new AppDatabase.Migration205(NewPackagesDataBaseModel.class));
        addMigration(53, new AppDatabase.Migration206(OfferPackagesDataBaseModel.class));
        addMigration(53, new AppDatabase.Migration207(RenewBalancePackagesDataBaseModel.class));
        addMigration(53, new AppDatabase.Migration208(ContextualPackagesDataBaseModel.class));
        // Versions 52 and 51 repeat the same group of package and store tables with new migration
        // classes. Each class is registered once, so upgrading from 50 to 52 runs both groups in
        // turn: first 51, then 52.
        addMigration(52, new AppDatabase.Migration196(HiddenPackagesDatabaseModel.class));
        addMigration(52, new AppDatabase.Migration197(BannerPackageDatabaseModel.class));
        addMigration(52, new AppDatabase.Migration198(NewPackagesDataBaseModel.class));
        addMigration(52, new AppDatabase.Migration199(OfferPackagesDataBaseModel.class));
        addMigration(52, new AppDatabase.Migration200(StoreDataBaseModel.class));
        addMigration(52, new AppDatabase.Migration201(RenewBalancePackagesDataBaseModel.class));
        addMigration(51, new AppDatabase.Migration191(HiddenPackagesDatabaseModel.class));
        addMigration(51, new AppDatabase.Migration192(BannerPackageDatabaseModel.class));
        addMigration(51, new AppDatabase.Migration193(NewPackagesDataBaseModel.class));
        addMigration(51, new AppDatabase.Migration194(OfferPackagesDataBaseModel.class));
        addMigration(51, new AppDatabase.Migration195(StoreDataBaseModel.class));
        // Version 50 has eight migrations. Besides the store and package-offer tables, it reaches
        // BundlesDataBaseModel and PackagesDataBaseModel, which are migrated only at versions 2,
        // 5, 8, 17, 18, 27, 32, 42, 49 and 50 (Bundles) or 27, 42 and 50 (Packages).
        addMigration(50, new AppDatabase.Migration183(BundlesDataBaseModel.class));
        addMigration(50, new AppDatabase.Migration184(PackagesDataBaseModel.class));
        addMigration(50, new AppDatabase.Migration185(StoreDataBaseModel.class));
        addMigration(50, new AppDatabase.Migration186(OfferPackagesDataBaseModel.class));
        addMigration(50, new AppDatabase.Migration187(RenewBalancePackagesDataBaseModel.class));
        addMigration(50, new AppDatabase.Migration188(NewPackagesDataBaseModel.class));
        addMigration(50, new AppDatabase.Migration189(BannerPackageDatabaseModel.class));
        addMigration(50, new AppDatabase.Migration190(HiddenPackagesDatabaseModel.class));
        addMigration(49, new AppDatabase.Migration181(BundlesDataBaseModel.class));
        addMigration(49, new AppDatabase.Migration182(BannerPackageDatabaseModel.class));
        addMigration(48, new AppDatabase.Migration174(StoreDataBaseModel.class));
        addMigration(48, new AppDatabase.Migration175(OfferPackagesDataBaseModel.class));
        addMigration(48, new AppDatabase.Migration176(RenewBalancePackagesDataBaseModel.class));
        addMigration(48, new AppDatabase.Migration177(NewPackagesDataBaseModel.class));
        addMigration(48, new AppDatabase.Migration178(BannerPackageDatabaseModel.class));
        addMigration(48, new AppDatabase.Migration179(HiddenPackagesDatabaseModel.class));
        // This is the last migration on UserInfoDataBaseModel before version 59. Later keys never
        // touch that table, apart from Migration135 at version 41, which comes before this one.
        addMigration(48, new AppDatabase.Migration180(UserInfoDataBaseModel.class));
        addMigration(47, new AppDatabase.Migration168(StoreDataBaseModel.class));
        addMigration(47, new AppDatabase.Migration169(OfferPackagesDataBaseModel.class));
        addMigration(47, new AppDatabase.Migration170(RenewBalancePackagesDataBaseModel.class));
        addMigration(47, new AppDatabase.Migration171(NewPackagesDataBaseModel.class));
        addMigration(47, new AppDatabase.Migration172(BannerPackageDatabaseModel.class));
        addMigration(47, new AppDatabase.Migration173(HiddenPackagesDatabaseModel.class));
        addMigration(46, new AppDatabase.Migration162(StoreDataBaseModel.class));
        addMigration(46, new AppDatabase.Migration163(OfferPackagesDataBaseModel.class));
        addMigration(46, new AppDatabase.Migration164(RenewBalancePackagesDataBaseModel.class));
        addMigration(46, new AppDatabase.Migration165(NewPackagesDataBaseModel.class));
        addMigration(46, new AppDatabase.Migration166(BannerPackageDatabaseModel.class));
        addMigration(46, new AppDatabase.Migration167(HiddenPackagesDatabaseModel.class));
        // Versions 45, 44, 41, 38, 37, 36 and 34 each carry at most two migrations. An upgrade
        // that crosses only these keys touches a small number of tables.
        addMigration(45, new AppDatabase.Migration161(DorvovikOneSchemaDataBaseModel.class));
        addMigration(44, new AppDatabase.Migration160(OfferPackagesDataBaseModel.class));
        addMigration(43, new AppDatabase.Migration145(StoreDataBaseModel.class));
        addMigration(43, new AppDatabase.Migration146(OfferPackagesDataBaseModel.class));
        addMigration(43, new AppDatabase.Migration147(RenewBalancePackagesDataBaseModel.class));
        addMigration(43, new AppDatabase.Migration148(NewPackagesDataBaseModel.class));
        addMigration(43, new AppDatabase.Migration149(BannerPackageDatabaseModel.class));
        addMigration(43, new AppDatabase.Migration150(HiddenPackagesDatabaseModel.class));
        addMigration(43, new AppDatabase.Migration151(ContextualPackagesDataBaseModel.class));
        // Versions 42 and 17 have the largest groups here, nine migrations each. An upgrade that
        // crosses 42 runs Migration136 to Migration144 in sequence, from BundlesDataBaseModel
        // through ContextualPackagesDataBaseModel.
        addMigration(42, new AppDatabase.Migration136(BundlesDataBaseModel.class));
        addMigration(42, new AppDatabase.Migration137(PackagesDataBaseModel.class));
        addMigration(42, new AppDatabase.Migration138(StoreDataBaseModel.class));
        addMigration(42, new AppDatabase.Migration139(OfferPackagesDataBaseModel.class));
        addMigration(42, new AppDatabase.Migration140(RenewBalancePackagesDataBaseModel.class));
        addMigration(42, new AppDatabase.Migration141(NewPackagesDataBaseModel.class));
        addMigration(42, new AppDatabase.Migration142(BannerPackageDatabaseModel.class));
        addMigration(42, new AppDatabase.Migration143(HiddenPackagesDatabaseModel.class));
        addMigration(42, new AppDatabase.Migration144(ContextualPackagesDataBaseModel.class));
        addMigration(41, new AppDatabase.Migration135(UserInfoDataBaseModel.class));
        addMigration(40, new AppDatabase.Migration129(StoreDataBaseModel.class));
        addMigration(40, new AppDatabase.Migration130(OfferPackagesDataBaseModel.class));
        addMigration(40, new AppDatabase.Migration131(RenewBalancePackagesDataBaseModel.class));
        addMigration(40, new AppDatabase.Migration132(NewPackagesDataBaseModel.class));
        addMigration(40, new AppDatabase.Migration133(BannerPackageDatabaseModel.class));
        addMigration(40, new AppDatabase.Migration134(HiddenPackagesDatabaseModel.class));
        addMigration(39, new AppDatabase.Migration123(StoreDataBaseModel.class));
        addMigration(39, new AppDatabase.Migration124(OfferPackagesDataBaseModel.class));
        addMigration(39, new AppDatabase.Migration125(RenewBalancePackagesDataBaseModel.class));
        addMigration(39, new AppDatabase.Migration126(NewPackagesDataBaseModel.class));
        addMigration(39, new AppDatabase.Migration127(BannerPackageDatabaseModel.class));
        addMigration(39, new AppDatabase.Migration128(HiddenPackagesDatabaseModel.class));
        // Version 38 is the only key with a migration for PrePostResponseDataBaseModel. A database
        // stored at 37 or lower gets this step when it is opened at 38 or above.
        addMigration(38, new AppDatabase.Migration121(PrePostResponseDataBaseModel.class));
        addMigration(38, new AppDatabase.Migration122(NotificationModel.class));
        addMigration(37, new AppDatabase.Migration120(DorvovikOneSchemaDataBaseModel.class));
        addMigration(36, new AppDatabase.Migration119(RenewBalancePackagesDataBaseModel.class));
        addMigration(35, new AppDatabase.Migration113(StoreDataBaseModel.class));
        addMigration(35, new AppDatabase.Migration114(OfferPackagesDataBaseModel.class));
        addMigration(35, new AppDatabase.Migration115(RenewBalancePackagesDataBaseModel.class));
        addMigration(35, new AppDatabase.Migration116(NewPackagesDataBaseModel.class));
        addMigration(35, new AppDatabase.Migration117(BannerPackageDatabaseModel.class));
        addMigration(35, new AppDatabase.Migration118(HiddenPackagesDatabaseModel.class));
        // Migrations on NotificationModel are spread over versions 3, 7, 15, 17, 22, 34 and 38.
        // All of them are built with NotificationModel.class, so an upgrade from version 2 runs
        // the ones on that table in ascending version order.
        addMigration(34, new AppDatabase.Migration112(NotificationModel.class));
        addMigration(33, new AppDatabase.Migration106(StoreDataBaseModel.class));
        addMigration(33, new AppDatabase.Migration107(OfferPackagesDataBaseModel.class));
        addMigration(33, new AppDatabase.Migration108(RenewBalancePackagesDataBaseModel.class));
        addMigration(33, new AppDatabase.Migration109(NewPackagesDataBaseModel.class));
        addMigration(33, new AppDatabase.Migration110(BannerPackageDatabaseModel.class));
        addMigration(33, new AppDatabase.Migration111(HiddenPackagesDatabaseModel.class));
        // Version 32 holds the only migrations for FoodCouponDataBaseModel and
        // FlexyGroupDataBaseModel, so those two steps run only when an upgrade crosses from 31 or
        // lower.
        addMigration(32, new AppDatabase.Migration99(FoodCouponDataBaseModel.class));
        addMigration(32, new AppDatabase.Migration100(UserInfoDataBaseModel.class));
        addMigration(32, new AppDatabase.Migration101(BundlesDataBaseModel.class));
        addMigration(32, new AppDatabase.Migration102(StoreDataBaseModel.class));
        addMigration(32, new AppDatabase.Migration103(FlexyGroupDataBaseModel.class));
        addMigration(32, new AppDatabase.Migration104(HiddenPackagesDatabaseModel.class));
        addMigration(32, new AppDatabase.Migration105(BannerPackageDatabaseModel.class));
        // Migrations on GenericErrorDataBaseModel sit at versions 31, 58 and 59. A database stored
        // at 58 that is opened at 59 runs only Migration226.
        addMigration(31, new AppDatabase.Migration98(GenericErrorDataBaseModel.class));
        addMigration(30, new AppDatabase.Migration97(UserInfoDataBaseModel.class));
        addMigration(29, new AppDatabase.Migration91(StoreDataBaseModel.class));
        addMigration(29, new AppDatabase.Migration92(OfferPackagesDataBaseModel.class));
        addMigration(29, new AppDatabase.Migration93(RenewBalancePackagesDataBaseModel.class));
        addMigration(29, new AppDatabase.Migration94(NewPackagesDataBaseModel.class));
        addMigration(29, new AppDatabase.Migration95(BannerPackageDatabaseModel.class));
        addMigration(29, new AppDatabase.Migration96(HiddenPackagesDatabaseModel.class));
        addMigration(28, new AppDatabase.Migration85(StoreDataBaseModel.class));
        addMigration(28, new AppDatabase.Migration86(OfferPackagesDataBaseModel.class));
        addMigration(28, new AppDatabase.Migration87(RenewBalancePackagesDataBaseModel.class));
        addMigration(28, new AppDatabase.Migration88(NewPackagesDataBaseModel.class));
        addMigration(28, new AppDatabase.Migration89(BannerPackageDatabaseModel.class));
        addMigration(28, new AppDatabase.Migration90(HiddenPackagesDatabaseModel.class));
        addMigration(27, new AppDatabase.Migration83(BundlesDataBaseModel.class));
        addMigration(27, new AppDatabase.Migration84(PackagesDataBaseModel.class));
        // Version 26 holds the only migration on RollingBannerDataBaseModel, and it runs before
        // the seven other version-26 entries.
        addMigration(26, new AppDatabase.Migration75(RollingBannerDataBaseModel.class));
        addMigration(26, new AppDatabase.Migration76(UserInfoDataBaseModel.class));
        addMigration(26, new AppDatabase.Migration77(StoreDataBaseModel.class));
        addMigration(26, new AppDatabase.Migration78(OfferPackagesDataBaseModel.class));
        addMigration(26, new AppDatabase.Migration79(RenewBalancePackagesDataBaseModel.class));
        addMigration(26, new AppDatabase.Migration80(NewPackagesDataBaseModel.class));
        addMigration(26, new AppDatabase.Migration81(BannerPackageDatabaseModel.class));
        addMigration(26, new AppDatabase.Migration82(HiddenPackagesDatabaseModel.class));
        addMigration(25, new AppDatabase.Migration71(StoreDataBaseModel.class));
        addMigration(25, new AppDatabase.Migration72(OfferPackagesDataBaseModel.class));
        addMigration(25, new AppDatabase.Migration73(BannerPackageDatabaseModel.class));
        addMigration(25, new AppDatabase.Migration74(NewPackagesDataBaseModel.class));
        addMigration(24, new AppDatabase.Migration65(StoreDataBaseModel.class));
        addMigration(24, new AppDatabase.Migration66(OfferPackagesDataBaseModel.class));
        addMigration(24, new AppDatabase.Migration67(RenewBalancePackagesDataBaseModel.class));
        addMigration(24, new AppDatabase.Migration68(NewPackagesDataBaseModel.class));
        addMigration(24, new AppDatabase.Migration69(BannerPackageDatabaseModel.class));
        addMigration(24, new AppDatabase.Migration70(HiddenPackagesDatabaseModel.class));
        // Version 23 holds the only migration on FoodLocationsDatabaseModel. It runs before
        // Migration64 on UserInfoDataBaseModel at the same key.
        addMigration(23, new AppDatabase.Migration63(FoodLocationsDatabaseModel.class));
        addMigration(23, new AppDatabase.Migration64(UserInfoDataBaseModel.class));
        addMigration(22, new AppDatabase.Migration62(NotificationModel.class));
        addMigration(21, new AppDatabase.Migration61(ContextualPackagesDataBaseModel.class));
        addMigration(20, new AppDatabase.Migration60(UserInfoDataBaseModel.class));
        addMigration(19, new AppDatabase.Migration59(BannerPackageDatabaseModel.class));
        addMigration(18, new AppDatabase.Migration58(BundlesDataBaseModel.class));
        // Version 17 ties with 42 for the largest group, nine migrations from Migration49 to
        // Migration57. It spans store, package, notification, user and bundle tables.
        addMigration(17, new AppDatabase.Migration49(StoreDataBaseModel.class));
        addMigration(17, new AppDatabase.Migration50(HiddenPackagesDatabaseModel.class));
        addMigration(17, new AppDatabase.Migration51(BannerPackageDatabaseModel.class));
        addMigration(17, new AppDatabase.Migration52(NewPackagesDataBaseModel.class));
        addMigration(17, new AppDatabase.Migration53(OfferPackagesDataBaseModel.class));
        addMigration(17, new AppDatabase.Migration54(RenewBalancePackagesDataBaseModel.class));
        addMigration(17, new AppDatabase.Migration55(NotificationModel.class));
        addMigration(17, new AppDatabase.Migration56(UserInfoDataBaseModel.class));
        addMigration(17, new AppDatabase.Migration57(BundlesDataBaseModel.class));
        addMigration(16, new AppDatabase.Migration43(StoreDataBaseModel.class));
        addMigration(16, new AppDatabase.Migration44(OfferPackagesDataBaseModel.class));
        addMigration(16, new AppDatabase.Migration45(RenewBalancePackagesDataBaseModel.class));
        addMigration(16, new AppDatabase.Migration46(NewPackagesDataBaseModel.class));
        addMigration(16, new AppDatabase.Migration47(BannerPackageDatabaseModel.class));
        // BigDataDatabaseModel is migrated only here at 16 and again at 57. A database stored
        // between 16 and 56 that is opened at 59 runs just Migration224 for that table.
        addMigration(16, new AppDatabase.Migration48(BigDataDatabaseModel.class));
        addMigration(15, new AppDatabase.Migration35(StoreDataBaseModel.class));
        addMigration(15, new AppDatabase.Migration36(OfferPackagesDataBaseModel.class));
        addMigration(15, new AppDatabase.Migration37(NewPackagesDataBaseModel.class));
        addMigration(15, new AppDatabase.Migration38(RenewBalancePackagesDataBaseModel.class));
        addMigration(15, new AppDatabase.Migration39(UserInfoDataBaseModel.class));
        addMigration(15, new AppDatabase.Migration40(ContextualPackagesDataBaseModel.class));
        addMigration(15, new AppDatabase.Migration41(NotificationModel.class));
        addMigration(15, new AppDatabase.Migration42(BannerPackageDatabaseModel.class));
        addMigration(14, new AppDatabase.Migration34(NewPackagesDataBaseModel.class));
        // Versions 14, 13 and 10 each have a single migration. A database stored at 9 that is
        // opened at 14 runs the version-10 entry, then the four at 11, four at 12, one at 13 and
        // one at 14, eleven in all.
        addMigration(13, new AppDatabase.Migration33(UserInfoDataBaseModel.class));
        addMigration(12, new AppDatabase.Migration29(StoreDataBaseModel.class));
        addMigration(12, new AppDatabase.Migration30(OfferPackagesDataBaseModel.class));
        addMigration(12, new AppDatabase.Migration31(NewPackagesDataBaseModel.class));
        addMigration(12, new AppDatabase.Migration32(RenewBalancePackagesDataBaseModel.class));
        addMigration(11, new AppDatabase.Migration25(NewPackagesDataBaseModel.class));
        addMigration(11, new AppDatabase.Migration26(RenewBalancePackagesDataBaseModel.class));
        addMigration(11, new AppDatabase.Migration27(OfferPackagesDataBaseModel.class));
        addMigration(11, new AppDatabase.Migration28(StoreDataBaseModel.class));
        addMigration(10, new AppDatabase.Migration24(NewPackagesDataBaseModel.class));
        addMigration(9, new AppDatabase.Migration20(StoreDataBaseModel.class));
        addMigration(9, new AppDatabase.Migration21(OfferPackagesDataBaseModel.class));
        addMigration(9, new AppDatabase.Migration22(NewPackagesDataBaseModel.class));
        addMigration(9, new AppDatabase.Migration23(RenewBalancePackagesDataBaseModel.class));
        addMigration(8, new AppDatabase.Migration19(BundlesDataBaseModel.class));
        addMigration(7, new AppDatabase.Migration18(NotificationModel.class));
        // Version 6 holds the only migration on PhoneContact. It runs before the three package and
        // store migrations added after it under the same key.
        addMigration(6, new AppDatabase.Migration14(PhoneContact.class));
        addMigration(6, new AppDatabase.Migration15(NewPackagesDataBaseModel.class));
        addMigration(6, new AppDatabase.Migration16(StoreDataBaseModel.class));
        addMigration(6, new AppDatabase.Migration17(OfferPackagesDataBaseModel.class));
        addMigration(5, new AppDatabase.Migration8(BundlesDataBaseModel.class));
        addMigration(5, new AppDatabase.Migration9(UserInfoDataBaseModel.class));
        addMigration(5, new AppDatabase.Migration10(RenewBalancePackagesDataBaseModel.class));
        addMigration(5, new AppDatabase.Migration11(StoreDataBaseModel.class));
        addMigration(5, new AppDatabase.Migration12(OfferPackagesDataBaseModel.class));
        addMigration(5, new AppDatabase.Migration13(NewPackagesDataBaseModel.class));
        // Versions 4 and 3 have two migrations and one migration. Their order within a key follows
        // these calls, so Migration6 on UserInfoDataBaseModel runs before Migration7 on
        // StoreDataBaseModel.
        addMigration(4, new AppDatabase.Migration6(UserInfoDataBaseModel.class));
        addMigration(4, new AppDatabase.Migration7(StoreDataBaseModel.class));
        addMigration(3, new AppDatabase.Migration5(NotificationModel.class));
        // Version 2 is the lowest key, so a database stored at version 1 runs every list from 2 up
        // to 59. Under this key Migration2 is added before Migration1, so on that upgrade the
        // OfferPackagesDataBaseModel step runs before the StoreDataBaseModel step, followed by
        // Migration3 and Migration4.
        addMigration(2, new AppDatabase.Migration2(OfferPackagesDataBaseModel.class));
        addMigration(2, new AppDatabase.Migration1(StoreDataBaseModel.class));
        addMigration(2, new AppDatabase.Migration3(BundlesDataBaseModel.class));
        addMigration(2, new AppDatabase.Migration4(NewPackagesDataBaseModel.class));
    }

    /**
     * DBFlow uses this class as the key that ties the definition to AppDatabase. FlowManager
     * lookups by AppDatabase.class therefore resolve to this object and its registered adapters.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final Class<?> getAssociatedDatabaseClassFile() {
        return AppDatabase.class;
    }

    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final boolean isForeignKeysSupported() {
        return false;
    }

    /**
     * With false, DBFlow keeps no backup copy of the database file, so there is nothing to restore
     * from if the main file becomes unusable.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final boolean backupEnabled() {
        return false;
    }

    /**
     * With false, DBFlow skips the integrity check when it opens the database, so a corrupt file
     * is not detected at that point. Together with the disabled backup, no automatic restore is
     * tried.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    /**
     * Base name of the SQLite file that DBFlow opens; the library adds the extension given by
     * getDatabaseExtensionName, which this class does not override. Renaming it makes the app
     * create and open a new database under the new name. Rows stored in the file with the old name
     * are not carried over.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final String getDatabaseName() {
        return "WhatsUpDatabase";
    }

    /**
     * Current schema version; it equals the highest migration key, 59. DBFlow runs migration lists
     * only for keys above the stored version and up to this value, so a migration registered under
     * a key above this number never runs. A new schema change needs both a new key and this value
     * raised to at least that key; for example, a Migration227 under key 60 runs only once this
     * returns 60 or more.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final int getDatabaseVersion() {
        return 59;
    }
}
