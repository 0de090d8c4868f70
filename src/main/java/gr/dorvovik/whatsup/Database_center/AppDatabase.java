/*
 * Declares the name and version of the app's SQLite database and a long series of schema
 * migrations built on DBFlow's AlterTableMigration. Each nested class is bound to one model table
 * through its generic type and the Class object passed to its constructor. Its onPreMigrate
 * override queues columns with addColumn, and DBFlow issues them as ALTER TABLE ADD COLUMN
 * statements when migrate later runs. Every column added here is declared TEXT or INTEGER, and no
 * class renames, drops or rewrites data, so existing rows keep their values and read NULL in each
 * new column. Many columns are added to several package tables at once through sibling classes
 * with consecutive numbers, such as Store, Offer, RenewBalance, New, Banner and Hidden packages.
 */
package gr.dorvovik.whatsup.Database_center;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import gr.dorvovik.whatsup.models.NotificationModel;
import gr.dorvovik.whatsup.models.dbmodels.BannerPackageDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.ContextualPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.DorvovikOneSchemaDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FlexyGroupDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FoodCouponDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FoodLocationsDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.HiddenPackagesDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.NewPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.OfferPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.dbmodels.PrePostResponseDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.RenewBalancePackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.RollingBannerDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel;

/**
 * Acts only as a holder with no instance members. Every migration is a public static nested class,
 * so each can be built through its single Class-argument constructor without an AppDatabase
 * instance.
 */
public class AppDatabase {

    /**
     * A compile-time constant String, so Java inlines its value into any class that reads it, and
     * those classes must be recompiled if the value changes.
     */
    public static final String NAME = "WhatsUpDatabase";

    /**
     * Also a compile-time constant and inlined the same way. None of the nested migration classes
     * below reads this value; each one only names a table and its columns.
     */
    public static final int VERSION = 59;

    /**
     * Adds the TEXT column restartCidFlowErrorCodes to the GenericErrorDataBaseModel table.
     * Migration225 and Migration98 alter the same table, so their combined columns make up what
     * upgraded databases gain there.
     */
    public static class Migration226 extends AlterTableMigration<GenericErrorDataBaseModel> {
        /**
         * The Class argument goes to AlterTableMigration, which derives the table name from it.
         * Because of the generic bound, only GenericErrorDataBaseModel.class compiles as the
         * argument.
         */
        public Migration226(Class<GenericErrorDataBaseModel> table) {
            super(table);
        }

        /**
         * DBFlow calls onPreMigrate before migrate, so addColumn calls must happen here. Nothing
         * touches the database until migrate executes the queued ADD COLUMN statements.
         */
        @Override
        public void onPreMigrate() {
            // No default value is given, so rows stored before the upgrade hold NULL in this
            // column until the model writes them again.
            addColumn(SQLiteType.TEXT, "restartCidFlowErrorCodes");
        }
    }

    /**
     * Adds the TEXT column redirectionToRechargeErrors to the generic-error table. It follows the
     * same single-column pattern as Migration226 and is independent of it, so either can be
     * changed alone.
     */
    public static class Migration225 extends AlterTableMigration<GenericErrorDataBaseModel> {
        public Migration225(Class<GenericErrorDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // A TEXT column has TEXT affinity under SQLite rules. A number such as 404 written
            // here is stored as the text '404'.
            addColumn(SQLiteType.TEXT, "redirectionToRechargeErrors");
        }
    }

    /**
     * Extends the BigDataDatabaseModel table with one TEXT column, ipv6, alongside the eight
     * network and SIM columns that Migration48 adds to the same table.
     */
    public static class Migration224 extends AlterTableMigration<BigDataDatabaseModel> {
        public Migration224(Class<BigDataDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // The name must match the column name DBFlow uses for the model field, because
            // upgraded databases gain only the columns named in these calls.
            addColumn(SQLiteType.TEXT, "ipv6");
        }
    }

    /**
     * Adds three columns to the hidden-packages table. Migrations 219 to 223 add the same trio,
     * isCoupon, poweredByIcon and smallBannerCtaTitle, to five package tables, so one more such
     * table would need its own class.
     */
    public static class Migration223 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration223(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // INTEGER affinity converts a text value that looks like a whole number. For example,
            // '1' written here is stored as the integer 1, while non-numeric text is kept as text.
            addColumn(SQLiteType.INTEGER, "isCoupon");
            addColumn(SQLiteType.TEXT, "poweredByIcon");
            addColumn(SQLiteType.TEXT, "smallBannerCtaTitle");
        }
    }

    /**
     * Banner-package counterpart of Migration223. It queues the identical three columns with the
     * same types, in the same order.
     */
    public static class Migration222 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration222(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Each ALTER TABLE ADD COLUMN appends at the end of the table. Columns land after
            // every existing column, in the order of these calls.
            addColumn(SQLiteType.INTEGER, "isCoupon");
            addColumn(SQLiteType.TEXT, "poweredByIcon");
            addColumn(SQLiteType.TEXT, "smallBannerCtaTitle");
        }
    }

    /**
     * RenewBalancePackagesDataBaseModel counterpart of Migration223, with the same three columns
     * and types.
     */
    public static class Migration221 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration221(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isCoupon");
            addColumn(SQLiteType.TEXT, "poweredByIcon");
            addColumn(SQLiteType.TEXT, "smallBannerCtaTitle");
        }
    }

    /**
     * Offer-packages counterpart of Migration223. It adds the integer isCoupon and the text
     * columns poweredByIcon and smallBannerCtaTitle.
     */
    public static class Migration220 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration220(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isCoupon");
            addColumn(SQLiteType.TEXT, "poweredByIcon");
            addColumn(SQLiteType.TEXT, "smallBannerCtaTitle");
        }
    }

    /**
     * Store counterpart of Migration223, the last of the five sibling classes that add the
     * isCoupon, poweredByIcon and smallBannerCtaTitle trio.
     */
    public static class Migration219 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration219(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isCoupon");
            addColumn(SQLiteType.TEXT, "poweredByIcon");
            addColumn(SQLiteType.TEXT, "smallBannerCtaTitle");
        }
    }

    /**
     * Adds the TEXT column awardModel to the hidden-packages table. Migrations 212 to 218 add this
     * same column to seven tables, this one and the contextual, banner, new, renew-balance, offer
     * and store package tables.
     */
    public static class Migration218 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration218(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // awardModel is declared TEXT. Any structured value the model stores in it has to be
            // serialized to a string, because the column keeps only a single SQLite value per row.
            addColumn(SQLiteType.TEXT, "awardModel");
        }
    }

    /**
     * Contextual-packages member of the awardModel group (Migrations 212 to 218). This table is
     * not in the shortPackageMethod group below, and its hotOffer column comes alone from
     * Migration208.
     */
    public static class Migration217 extends AlterTableMigration<ContextualPackagesDataBaseModel> {
        public Migration217(Class<ContextualPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "awardModel");
        }
    }

    /**
     * Banner-package member of the awardModel group. It queues only that one TEXT column.
     */
    public static class Migration216 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration216(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "awardModel");
        }
    }

    /**
     * New-packages member of the awardModel group. It adds one nullable TEXT column.
     */
    public static class Migration215 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration215(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "awardModel");
        }
    }

    /**
     * Renew-balance member of the awardModel group, again a single TEXT column.
     */
    public static class Migration214 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration214(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "awardModel");
        }
    }

    /**
     * Offer-packages member of the awardModel group.
     */
    public static class Migration213 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration213(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "awardModel");
        }
    }

    /**
     * Store member of the awardModel group, the lowest-numbered of the seven sibling classes.
     */
    public static class Migration212 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration212(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "awardModel");
        }
    }

    /**
     * Adds htmlAlertText (TEXT) to the hidden-packages table. Migrations 209 to 211 add it only to
     * the hidden, store and banner tables, not to the new, offer or renew-balance package tables.
     */
    public static class Migration211 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration211(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlAlertText");
        }
    }

    /**
     * Store member of the htmlAlertText group of three.
     */
    public static class Migration210 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration210(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlAlertText");
        }
    }

    /**
     * Banner member of the htmlAlertText group. It is a separate column from the alertText column
     * that Migration105 adds to the same table.
     */
    public static class Migration209 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration209(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlAlertText");
        }
    }

    /**
     * Adds only the INTEGER hotOffer to the contextual-packages table, without the
     * shortPackageMethod column that its siblings 202 to 207 pair with it.
     */
    public static class Migration208 extends AlterTableMigration<ContextualPackagesDataBaseModel> {
        public Migration208(Class<ContextualPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "hotOffer");
        }
    }

    /**
     * Adds shortPackageMethod (TEXT) and hotOffer (INTEGER) to the renew-balance table. It is one
     * of six sibling classes, 202 to 207, that queue this pair for the six package tables.
     */
    public static class Migration207 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration207(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // The TEXT column comes first and the INTEGER second. Each is appended in turn, so
            // shortPackageMethod sits just before hotOffer at the table's end.
            addColumn(SQLiteType.TEXT, "shortPackageMethod");
            addColumn(SQLiteType.INTEGER, "hotOffer");
        }
    }

    /**
     * Offer-packages member of the shortPackageMethod and hotOffer group, with the same two
     * columns and types.
     */
    public static class Migration206 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration206(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "shortPackageMethod");
            addColumn(SQLiteType.INTEGER, "hotOffer");
        }
    }

    /**
     * New-packages member of the shortPackageMethod and hotOffer group. Migration4 queues a
     * hotOffer column for this same model class as well.
     */
    public static class Migration205 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration205(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "shortPackageMethod");
            addColumn(SQLiteType.INTEGER, "hotOffer");
        }
    }

    /**
     * Banner member of the shortPackageMethod and hotOffer group.
     */
    public static class Migration204 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration204(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "shortPackageMethod");
            addColumn(SQLiteType.INTEGER, "hotOffer");
        }
    }

    /**
     * Hidden-packages member of the shortPackageMethod and hotOffer group.
     */
    public static class Migration203 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration203(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "shortPackageMethod");
            addColumn(SQLiteType.INTEGER, "hotOffer");
        }
    }

    /**
     * Store member of the shortPackageMethod and hotOffer group, the lowest-numbered of the six.
     */
    public static class Migration202 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration202(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "shortPackageMethod");
            addColumn(SQLiteType.INTEGER, "hotOffer");
        }
    }

    /**
     * Adds five TEXT columns, type, packages, deals, groupItemImagePath and topUpImages, to the
     * renew-balance table. Migrations 196 to 201 queue this identical list for six package tables.
     */
    public static class Migration201 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration201(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // All five columns are TEXT. Any list-like value the model keeps in packages, deals or
            // topUpImages must be held as one string per row.
            addColumn(SQLiteType.TEXT, "type");
            addColumn(SQLiteType.TEXT, "packages");
            addColumn(SQLiteType.TEXT, "deals");
            addColumn(SQLiteType.TEXT, "groupItemImagePath");
            addColumn(SQLiteType.TEXT, "topUpImages");
        }
    }

    /**
     * Store member of the five-column group (type, packages, deals, groupItemImagePath,
     * topUpImages).
     */
    public static class Migration200 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration200(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "type");
            addColumn(SQLiteType.TEXT, "packages");
            addColumn(SQLiteType.TEXT, "deals");
            addColumn(SQLiteType.TEXT, "groupItemImagePath");
            addColumn(SQLiteType.TEXT, "topUpImages");
        }
    }

    /**
     * Offer-packages member of the five-column group. The names and types match Migration201
     * exactly.
     */
    public static class Migration199 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration199(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "type");
            addColumn(SQLiteType.TEXT, "packages");
            addColumn(SQLiteType.TEXT, "deals");
            addColumn(SQLiteType.TEXT, "groupItemImagePath");
            addColumn(SQLiteType.TEXT, "topUpImages");
        }
    }

    /**
     * New-packages member of the five-column group.
     */
    public static class Migration198 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration198(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "type");
            addColumn(SQLiteType.TEXT, "packages");
            addColumn(SQLiteType.TEXT, "deals");
            addColumn(SQLiteType.TEXT, "groupItemImagePath");
            addColumn(SQLiteType.TEXT, "topUpImages");
        }
    }

    /**
     * Banner member of the five-column group.
     */
    public static class Migration197 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration197(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "type");
            addColumn(SQLiteType.TEXT, "packages");
            addColumn(SQLiteType.TEXT, "deals");
            addColumn(SQLiteType.TEXT, "groupItemImagePath");
            addColumn(SQLiteType.TEXT, "topUpImages");
        }
    }

    /**
     * Hidden-packages member of the five-column group, the lowest-numbered of the six.
     */
    public static class Migration196 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration196(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "type");
            addColumn(SQLiteType.TEXT, "packages");
            addColumn(SQLiteType.TEXT, "deals");
            addColumn(SQLiteType.TEXT, "groupItemImagePath");
            addColumn(SQLiteType.TEXT, "topUpImages");
        }
    }

    /**
     * Adds the TEXT column extraOffer to the store table. Migrations 191 to 195 cover store,
     * offer, new, banner and hidden packages, but not the renew-balance table.
     */
    public static class Migration195 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration195(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "extraOffer");
        }
    }

    /**
     * Offer-packages member of the extraOffer group.
     */
    public static class Migration194 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration194(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "extraOffer");
        }
    }

    /**
     * New-packages member of the extraOffer group.
     */
    public static class Migration193 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration193(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "extraOffer");
        }
    }

    /**
     * Banner member of the extraOffer group.
     */
    public static class Migration192 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration192(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "extraOffer");
        }
    }

    /**
     * Hidden-packages member of the extraOffer group.
     */
    public static class Migration191 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration191(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "extraOffer");
        }
    }

    /**
     * Adds the INTEGER column zone to the hidden-packages table. Migrations 185 to 190 give the
     * six package tables this column, and Migrations 183 and 184 add a zone column to the bundles
     * and packages tables too.
     */
    public static class Migration190 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration190(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Existing rows get NULL, not 0, in zone. A reader that maps NULL to a primitive
            // number sees whatever default the mapping applies rather than a stored value.
            addColumn(SQLiteType.INTEGER, "zone");
        }
    }

    /**
     * Banner member of the zone group.
     */
    public static class Migration189 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration189(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "zone");
        }
    }

    /**
     * New-packages member of the zone group.
     */
    public static class Migration188 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration188(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "zone");
        }
    }

    /**
     * Renew-balance member of the zone group.
     */
    public static class Migration187 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration187(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "zone");
        }
    }

    /**
     * Offer-packages member of the zone group.
     */
    public static class Migration186 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration186(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "zone");
        }
    }

    /**
     * Store member of the zone group.
     */
    public static class Migration185 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration185(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "zone");
        }
    }

    /**
     * Adds five columns to the PackagesDataBaseModel table: four TEXT columns (roamingCategory,
     * alwaysVisible, roamingVisible, hideInHome) and the INTEGER zone, queued in that interleaved
     * order.
     */
    public static class Migration184 extends AlterTableMigration<PackagesDataBaseModel> {
        public Migration184(Class<PackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "roamingCategory");
            // alwaysVisible and roamingVisible are declared TEXT. A numeric 1 written to them is
            // stored as the text '1' under TEXT affinity, and comparisons against these columns
            // follow that stored form.
            addColumn(SQLiteType.TEXT, "alwaysVisible");
            addColumn(SQLiteType.TEXT, "roamingVisible");
            addColumn(SQLiteType.INTEGER, "zone");
            addColumn(SQLiteType.TEXT, "hideInHome");
        }
    }

    /**
     * Bundles counterpart of Migration184 with four of its five columns. It adds roamingCategory,
     * roamingVisible, zone and hideInHome, but no alwaysVisible.
     */
    public static class Migration183 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration183(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "roamingCategory");
            addColumn(SQLiteType.TEXT, "roamingVisible");
            // The order differs from Migration184 only by the missing alwaysVisible, so zone is
            // the third column appended here instead of the fourth.
            addColumn(SQLiteType.INTEGER, "zone");
            addColumn(SQLiteType.TEXT, "hideInHome");
        }
    }

    /**
     * Adds the TEXT column secondaryPackageInfo to the banner-package table. Migrations 16 and 17
     * queue the same column for the store and offer tables.
     */
    public static class Migration182 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration182(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "secondaryPackageInfo");
        }
    }

    /**
     * Adds associatedId (TEXT) to the bundles table, one column on its own.
     */
    public static class Migration181 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration181(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Declared TEXT, so an identifier like 12 written as a number is kept as '12'.
            // Matching it against numeric ids in SQL needs the same form on both sides.
            addColumn(SQLiteType.TEXT, "associatedId");
        }
    }

    /**
     * Adds hasFingerprintEnabled and hasScreenLockEnabled to the UserInfoDataBaseModel table. Both
     * are declared TEXT even though other flag-like columns in this file use INTEGER.
     */
    public static class Migration180 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration180(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Under TEXT affinity an integer 1 is stored as '1'. A query such as
            // hasFingerprintEnabled = 1 then compares against the text form that SQLite applies
            // for the column.
            addColumn(SQLiteType.TEXT, "hasFingerprintEnabled");
            addColumn(SQLiteType.TEXT, "hasScreenLockEnabled");
        }
    }

    /**
     * Adds customListTitle (TEXT) to the hidden-packages table. Migrations 174 to 179 queue this
     * one column for the six package tables.
     */
    public static class Migration179 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration179(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customListTitle");
        }
    }

    /**
     * Banner member of the customListTitle group.
     */
    public static class Migration178 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration178(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customListTitle");
        }
    }

    /**
     * New-packages member of the customListTitle group.
     */
    public static class Migration177 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration177(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customListTitle");
        }
    }

    /**
     * Renew-balance member of the customListTitle group.
     */
    public static class Migration176 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration176(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customListTitle");
        }
    }

    /**
     * Offer-packages member of the customListTitle group.
     */
    public static class Migration175 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration175(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customListTitle");
        }
    }

    /**
     * Store member of the customListTitle group.
     */
    public static class Migration174 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration174(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customListTitle");
        }
    }

    /**
     * Adds htmlDescription (TEXT) to the hidden-packages table. Migrations 168 to 173 cover the
     * same six package tables in the same order as the customListTitle group.
     */
    public static class Migration173 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration173(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // SQLite TEXT has no length limit short of the database's maximum value size, so long
            // HTML fits without a declared width.
            addColumn(SQLiteType.TEXT, "htmlDescription");
        }
    }

    /**
     * Banner member of the htmlDescription group.
     */
    public static class Migration172 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration172(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlDescription");
        }
    }

    /**
     * New-packages member of the htmlDescription group.
     */
    public static class Migration171 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration171(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlDescription");
        }
    }

    /**
     * Renew-balance member of the htmlDescription group.
     */
    public static class Migration170 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration170(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlDescription");
        }
    }

    /**
     * Offer-packages member of the htmlDescription group.
     */
    public static class Migration169 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration169(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlDescription");
        }
    }

    /**
     * Store member of the htmlDescription group.
     */
    public static class Migration168 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration168(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlDescription");
        }
    }

    /**
     * Adds multiBottomSheetActivationMethod (TEXT) to the hidden-packages table. Migrations 162 to
     * 167 add it to each of the six package tables.
     */
    public static class Migration167 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration167(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "multiBottomSheetActivationMethod");
        }
    }

    /**
     * Banner member of the multiBottomSheetActivationMethod group. It is a separate column from
     * the multiButtonActivationMethod that older migrations add to other tables.
     */
    public static class Migration166 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration166(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "multiBottomSheetActivationMethod");
        }
    }

    /**
     * New-packages member of the multiBottomSheetActivationMethod group. This table also gained
     * multiButtonActivationMethod through Migration4.
     */
    public static class Migration165 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration165(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "multiBottomSheetActivationMethod");
        }
    }

    /**
     * Renew-balance member of the multiBottomSheetActivationMethod group. This table also gained
     * multiButtonActivationMethod through Migration10.
     */
    public static class Migration164 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration164(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "multiBottomSheetActivationMethod");
        }
    }

    /**
     * Offer-packages member of the multiBottomSheetActivationMethod group.
     */
    public static class Migration163 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration163(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "multiBottomSheetActivationMethod");
        }
    }

    /**
     * Store member of the multiBottomSheetActivationMethod group.
     */
    public static class Migration162 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration162(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "multiBottomSheetActivationMethod");
        }
    }

    /**
     * Adds tokenMsisdnHasSchema (TEXT) to the DorvovikOneSchemaDataBaseModel table, whose earlier
     * columns come from Migration120.
     */
    public static class Migration161 extends AlterTableMigration<DorvovikOneSchemaDataBaseModel> {
        public Migration161(Class<DorvovikOneSchemaDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Declared TEXT, so a boolean-like value has to be written and compared in the text
            // form the model uses, such as 'true' or '1', not as a number.
            addColumn(SQLiteType.TEXT, "tokenMsisdnHasSchema");
        }
    }

    /**
     * Adds packageId (TEXT) to the offer-packages table. The store and renew-balance tables
     * receive a column of the same name from Migration16 and Migration54.
     */
    public static class Migration160 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration160(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "packageId");
        }
    }

    /**
     * Adds storeItemType and durationText (TEXT) and isFree and isNew (INTEGER) to the
     * contextual-packages table. Migrations 145 to 151 queue this set of four for seven tables.
     */
    public static class Migration151 extends AlterTableMigration<ContextualPackagesDataBaseModel> {
        public Migration151(Class<ContextualPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeItemType");
            // isFree and isNew sit between the two TEXT columns because the calls alternate types.
            // The appended order is storeItemType, isFree, isNew, durationText.
            addColumn(SQLiteType.INTEGER, "isFree");
            addColumn(SQLiteType.INTEGER, "isNew");
            addColumn(SQLiteType.TEXT, "durationText");
        }
    }

    /**
     * Hidden-packages member of the storeItemType, isFree, isNew and durationText group.
     */
    public static class Migration150 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration150(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeItemType");
            addColumn(SQLiteType.INTEGER, "isFree");
            addColumn(SQLiteType.INTEGER, "isNew");
            addColumn(SQLiteType.TEXT, "durationText");
        }
    }

    /**
     * Banner member of the four-column storeItemType group.
     */
    public static class Migration149 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration149(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeItemType");
            addColumn(SQLiteType.INTEGER, "isFree");
            addColumn(SQLiteType.INTEGER, "isNew");
            addColumn(SQLiteType.TEXT, "durationText");
        }
    }

    /**
     * New-packages member of the four-column storeItemType group.
     */
    public static class Migration148 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration148(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeItemType");
            addColumn(SQLiteType.INTEGER, "isFree");
            addColumn(SQLiteType.INTEGER, "isNew");
            addColumn(SQLiteType.TEXT, "durationText");
        }
    }

    /**
     * Renew-balance member of the four-column storeItemType group.
     */
    public static class Migration147 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration147(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeItemType");
            addColumn(SQLiteType.INTEGER, "isFree");
            addColumn(SQLiteType.INTEGER, "isNew");
            addColumn(SQLiteType.TEXT, "durationText");
        }
    }

    /**
     * Offer-packages member of the four-column storeItemType group.
     */
    public static class Migration146 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration146(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeItemType");
            addColumn(SQLiteType.INTEGER, "isFree");
            addColumn(SQLiteType.INTEGER, "isNew");
            addColumn(SQLiteType.TEXT, "durationText");
        }
    }

    /**
     * Store member of the four-column storeItemType group, the lowest-numbered of the seven.
     */
    public static class Migration145 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration145(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeItemType");
            addColumn(SQLiteType.INTEGER, "isFree");
            addColumn(SQLiteType.INTEGER, "isNew");
            addColumn(SQLiteType.TEXT, "durationText");
        }
    }

    /**
     * Adds bannerImagePath, bannerCtaButtonTitle and contextualValuesModel, all TEXT, to the
     * contextual-packages table. Migrations 138 to 144 give the same three columns to seven
     * tables.
     */
    public static class Migration144 extends AlterTableMigration<ContextualPackagesDataBaseModel> {
        public Migration144(Class<ContextualPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bannerImagePath");
            addColumn(SQLiteType.TEXT, "bannerCtaButtonTitle");
            // contextualValuesModel is a single TEXT cell. Whatever structure the model keeps in
            // it must round-trip through one string value per row.
            addColumn(SQLiteType.TEXT, "contextualValuesModel");
        }
    }

    /**
     * Hidden-packages member of the bannerImagePath, bannerCtaButtonTitle and
     * contextualValuesModel group.
     */
    public static class Migration143 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration143(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bannerImagePath");
            addColumn(SQLiteType.TEXT, "bannerCtaButtonTitle");
            addColumn(SQLiteType.TEXT, "contextualValuesModel");
        }
    }

    /**
     * Banner member of the three-column contextual-values group.
     */
    public static class Migration142 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration142(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bannerImagePath");
            addColumn(SQLiteType.TEXT, "bannerCtaButtonTitle");
            addColumn(SQLiteType.TEXT, "contextualValuesModel");
        }
    }

    /**
     * New-packages member of the three-column contextual-values group.
     */
    public static class Migration141 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration141(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bannerImagePath");
            addColumn(SQLiteType.TEXT, "bannerCtaButtonTitle");
            addColumn(SQLiteType.TEXT, "contextualValuesModel");
        }
    }

    /**
     * Renew-balance member of the three-column contextual-values group.
     */
    public static class Migration140 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration140(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bannerImagePath");
            addColumn(SQLiteType.TEXT, "bannerCtaButtonTitle");
            addColumn(SQLiteType.TEXT, "contextualValuesModel");
        }
    }

    /**
     * Offer-packages member of the three-column contextual-values group.
     */
    public static class Migration139 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration139(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bannerImagePath");
            addColumn(SQLiteType.TEXT, "bannerCtaButtonTitle");
            addColumn(SQLiteType.TEXT, "contextualValuesModel");
        }
    }

    /**
     * Store member of the three-column contextual-values group.
     */
    public static class Migration138 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration138(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bannerImagePath");
            addColumn(SQLiteType.TEXT, "bannerCtaButtonTitle");
            addColumn(SQLiteType.TEXT, "contextualValuesModel");
        }
    }

    /**
     * Adds title and valueTitle (TEXT) to the PackagesDataBaseModel table. Migration136 gives the
     * bundles table the same pair.
     */
    public static class Migration137 extends AlterTableMigration<PackagesDataBaseModel> {
        public Migration137(Class<PackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "title");
            addColumn(SQLiteType.TEXT, "valueTitle");
        }
    }

    /**
     * Bundles counterpart of Migration137 with the same two TEXT columns in the same order.
     */
    public static class Migration136 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration136(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "title");
            addColumn(SQLiteType.TEXT, "valueTitle");
        }
    }

    /**
     * Adds three columns to the user-info table: the INTEGER isBoxUser and the TEXT columns
     * boxPromoCode and boxCampaignIds.
     */
    public static class Migration135 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration135(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isBoxUser");
            addColumn(SQLiteType.TEXT, "boxPromoCode");
            // boxCampaignIds is a single TEXT column. Several ids, if kept here, share one cell
            // and must be split by the reader.
            addColumn(SQLiteType.TEXT, "boxCampaignIds");
        }
    }

    /**
     * Adds activationSuccessMessage (TEXT) to the hidden-packages table. Migrations 129 to 134
     * queue it for the six package tables.
     */
    public static class Migration134 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration134(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationSuccessMessage");
        }
    }

    /**
     * Banner member of the activationSuccessMessage group.
     */
    public static class Migration133 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration133(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationSuccessMessage");
        }
    }

    /**
     * New-packages member of the activationSuccessMessage group.
     */
    public static class Migration132 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration132(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationSuccessMessage");
        }
    }

    /**
     * Renew-balance member of the activationSuccessMessage group.
     */
    public static class Migration131 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration131(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationSuccessMessage");
        }
    }

    /**
     * Offer-packages member of the activationSuccessMessage group.
     */
    public static class Migration130 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration130(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationSuccessMessage");
        }
    }

    /**
     * Store member of the activationSuccessMessage group.
     */
    public static class Migration129 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration129(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationSuccessMessage");
        }
    }

    /**
     * Adds offerPackageId and deactivationWarningText (both TEXT) to the hidden-packages table.
     * Migrations 123 to 128 repeat the pair for the six package tables.
     */
    public static class Migration128 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration128(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // offerPackageId is TEXT, like the other id columns added in this file. Numbers
            // written to it are stored in text form, so 7 becomes '7'.
            addColumn(SQLiteType.TEXT, "offerPackageId");
            addColumn(SQLiteType.TEXT, "deactivationWarningText");
        }
    }

    /**
     * Banner member of the offerPackageId and deactivationWarningText group.
     */
    public static class Migration127 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration127(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerPackageId");
            addColumn(SQLiteType.TEXT, "deactivationWarningText");
        }
    }

    /**
     * New-packages member of the offerPackageId and deactivationWarningText group.
     */
    public static class Migration126 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration126(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerPackageId");
            addColumn(SQLiteType.TEXT, "deactivationWarningText");
        }
    }

    /**
     * Renew-balance member of the offerPackageId and deactivationWarningText group.
     */
    public static class Migration125 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration125(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerPackageId");
            addColumn(SQLiteType.TEXT, "deactivationWarningText");
        }
    }

    /**
     * Offer-packages member of the offerPackageId and deactivationWarningText group.
     */
    public static class Migration124 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration124(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerPackageId");
            addColumn(SQLiteType.TEXT, "deactivationWarningText");
        }
    }

    /**
     * Store member of the offerPackageId and deactivationWarningText group.
     */
    public static class Migration123 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration123(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerPackageId");
            addColumn(SQLiteType.TEXT, "deactivationWarningText");
        }
    }

    /**
     * Adds seven columns to the NotificationModel table: offerCode and treatmentCode as TEXT, and
     * five INTEGER columns from isContextual through deepLink.
     */
    public static class Migration122 extends AlterTableMigration<NotificationModel> {
        public Migration122(Class<NotificationModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerCode");
            addColumn(SQLiteType.TEXT, "treatmentCode");
            addColumn(SQLiteType.INTEGER, "isContextual");
            addColumn(SQLiteType.INTEGER, "hasCalledEventRead");
            addColumn(SQLiteType.INTEGER, "hasCalledEventInterest");
            addColumn(SQLiteType.INTEGER, "isExternal");
            // deepLink is declared INTEGER, unlike the TEXT desktopDeepLink columns elsewhere.
            // Under INTEGER affinity, text that does not look numeric is still stored, but it is
            // kept as text.
            addColumn(SQLiteType.INTEGER, "deepLink");
        }
    }

    /**
     * Adds duration, rateplanOffers and couponOffers, all TEXT, to the
     * PrePostResponseDataBaseModel table. No other class here alters that table.
     */
    public static class Migration121 extends AlterTableMigration<PrePostResponseDataBaseModel> {
        public Migration121(Class<PrePostResponseDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "duration");
            addColumn(SQLiteType.TEXT, "rateplanOffers");
            addColumn(SQLiteType.TEXT, "couponOffers");
        }
    }

    /**
     * Adds seven columns to the DorvovikOneSchemaDataBaseModel table: five TEXT columns
     * (listOfCustomers, adt, afm, documentType, schemaId), then showBanner and welcome as INTEGER.
     */
    public static class Migration120 extends AlterTableMigration<DorvovikOneSchemaDataBaseModel> {
        public Migration120(Class<DorvovikOneSchemaDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "listOfCustomers");
            addColumn(SQLiteType.TEXT, "adt");
            addColumn(SQLiteType.TEXT, "afm");
            addColumn(SQLiteType.TEXT, "documentType");
            addColumn(SQLiteType.TEXT, "schemaId");
            // The two INTEGER columns come last, so after this migration they follow schemaId at
            // the end of the table. Migration161 later appends tokenMsisdnHasSchema after them.
            addColumn(SQLiteType.INTEGER, "showBanner");
            addColumn(SQLiteType.INTEGER, "welcome");
        }
    }

    /**
     * Adds only buttonTitle (TEXT) to the renew-balance table. Migration115 leaves that column out
     * of its list for this table, while its siblings 113 to 118 include it.
     */
    public static class Migration119 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration119(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "buttonTitle");
        }
    }

    /**
     * Adds seven TEXT columns to the hidden-packages table: six offer and product description
     * fields plus buttonTitle. Migrations 113 to 118 apply this list to the six package tables.
     */
    public static class Migration118 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration118(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerSharingServiceName");
            addColumn(SQLiteType.TEXT, "offerServiceName");
            addColumn(SQLiteType.TEXT, "offerDescriptionText");
            addColumn(SQLiteType.TEXT, "productActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerButtonTitle");
            // buttonTitle is appended last, after offerButtonTitle. These are two separate columns
            // despite the similar names.
            addColumn(SQLiteType.TEXT, "buttonTitle");
        }
    }

    /**
     * Banner member of the seven-column offer-text group, identical in names and order to
     * Migration118.
     */
    public static class Migration117 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration117(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerSharingServiceName");
            addColumn(SQLiteType.TEXT, "offerServiceName");
            addColumn(SQLiteType.TEXT, "offerDescriptionText");
            addColumn(SQLiteType.TEXT, "productActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerButtonTitle");
            addColumn(SQLiteType.TEXT, "buttonTitle");
        }
    }

    /**
     * New-packages member of the seven-column offer-text group.
     */
    public static class Migration116 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration116(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerSharingServiceName");
            addColumn(SQLiteType.TEXT, "offerServiceName");
            addColumn(SQLiteType.TEXT, "offerDescriptionText");
            addColumn(SQLiteType.TEXT, "productActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerButtonTitle");
            addColumn(SQLiteType.TEXT, "buttonTitle");
        }
    }

    /**
     * Renew-balance member of the offer-text group, with only six columns. buttonTitle for this
     * table comes from Migration119.
     */
    public static class Migration115 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration115(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerSharingServiceName");
            addColumn(SQLiteType.TEXT, "offerServiceName");
            addColumn(SQLiteType.TEXT, "offerDescriptionText");
            addColumn(SQLiteType.TEXT, "productActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerButtonTitle");
        }
    }

    /**
     * Offer-packages member of the seven-column offer-text group.
     */
    public static class Migration114 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration114(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerSharingServiceName");
            addColumn(SQLiteType.TEXT, "offerServiceName");
            addColumn(SQLiteType.TEXT, "offerDescriptionText");
            addColumn(SQLiteType.TEXT, "productActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerButtonTitle");
            addColumn(SQLiteType.TEXT, "buttonTitle");
        }
    }

    /**
     * Store member of the seven-column offer-text group.
     */
    public static class Migration113 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration113(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "offerSharingServiceName");
            addColumn(SQLiteType.TEXT, "offerServiceName");
            addColumn(SQLiteType.TEXT, "offerDescriptionText");
            addColumn(SQLiteType.TEXT, "productActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerActivatedDescriptionText");
            addColumn(SQLiteType.TEXT, "offerButtonTitle");
            addColumn(SQLiteType.TEXT, "buttonTitle");
        }
    }

    /**
     * Adds experienceId and contestId (TEXT) and won (INTEGER) to the notification table.
     */
    public static class Migration112 extends AlterTableMigration<NotificationModel> {
        public Migration112(Class<NotificationModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "experienceId");
            addColumn(SQLiteType.TEXT, "contestId");
            // Existing notifications read NULL in won, which differs from an explicit 0. A query
            // like won = 0 does not match those rows, because NULL = 0 is not true in SQL.
            addColumn(SQLiteType.INTEGER, "won");
        }
    }

    /**
     * Adds four TEXT columns, the activation and deactivation service names and button titles, to
     * the hidden-packages table. Migrations 106 to 111 cover the six package tables.
     */
    public static class Migration111 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration111(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationServiceName");
            addColumn(SQLiteType.TEXT, "deactivationServiceName");
            addColumn(SQLiteType.TEXT, "activationButtonTitle");
            addColumn(SQLiteType.TEXT, "deactivationButtonTitle");
        }
    }

    /**
     * Banner member of the activation and deactivation service-name group.
     */
    public static class Migration110 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration110(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationServiceName");
            addColumn(SQLiteType.TEXT, "deactivationServiceName");
            addColumn(SQLiteType.TEXT, "activationButtonTitle");
            addColumn(SQLiteType.TEXT, "deactivationButtonTitle");
        }
    }

    /**
     * New-packages member of the activation and deactivation service-name group.
     */
    public static class Migration109 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration109(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationServiceName");
            addColumn(SQLiteType.TEXT, "deactivationServiceName");
            addColumn(SQLiteType.TEXT, "activationButtonTitle");
            addColumn(SQLiteType.TEXT, "deactivationButtonTitle");
        }
    }

    /**
     * Renew-balance member of the activation and deactivation service-name group.
     */
    public static class Migration108 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration108(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationServiceName");
            addColumn(SQLiteType.TEXT, "deactivationServiceName");
            addColumn(SQLiteType.TEXT, "activationButtonTitle");
            addColumn(SQLiteType.TEXT, "deactivationButtonTitle");
        }
    }

    /**
     * Offer-packages member of the activation and deactivation service-name group.
     */
    public static class Migration107 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration107(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationServiceName");
            addColumn(SQLiteType.TEXT, "deactivationServiceName");
            addColumn(SQLiteType.TEXT, "activationButtonTitle");
            addColumn(SQLiteType.TEXT, "deactivationButtonTitle");
        }
    }

    /**
     * Store member of the activation and deactivation service-name group.
     */
    public static class Migration106 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration106(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "activationServiceName");
            addColumn(SQLiteType.TEXT, "deactivationServiceName");
            addColumn(SQLiteType.TEXT, "activationButtonTitle");
            addColumn(SQLiteType.TEXT, "deactivationButtonTitle");
        }
    }

    /**
     * Adds alertText (TEXT) to the banner-package table. Migration104 and Migration102 add the
     * same column to the hidden-packages and store tables.
     */
    public static class Migration105 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration105(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "alertText");
        }
    }

    /**
     * Hidden-packages counterpart of Migration105, one TEXT column.
     */
    public static class Migration104 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration104(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "alertText");
        }
    }

    /**
     * Adds name, flexyProducts and categoriesInfo (TEXT) to the FlexyGroupDataBaseModel table, the
     * only class here that alters it.
     */
    public static class Migration103 extends AlterTableMigration<FlexyGroupDataBaseModel> {
        public Migration103(Class<FlexyGroupDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "name");
            // flexyProducts and categoriesInfo are single TEXT cells. Any collection kept in them
            // is stored as one string per row.
            addColumn(SQLiteType.TEXT, "flexyProducts");
            addColumn(SQLiteType.TEXT, "categoriesInfo");
        }
    }

    /**
     * Adds isFlexyPackage (INTEGER) and alertText and groupAltPosition (TEXT) to the store table.
     */
    public static class Migration102 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration102(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isFlexyPackage");
            addColumn(SQLiteType.TEXT, "alertText");
            // groupAltPosition is TEXT, while groupPosition from Migration7 is INTEGER. Ordering
            // by this column therefore sorts as text, for example '10' before '9'.
            addColumn(SQLiteType.TEXT, "groupAltPosition");
        }
    }

    /**
     * Adds three TEXT flexy fields to the bundles table: flexyCategory, flexyShortDescription and
     * flexyCategoryTitle.
     */
    public static class Migration101 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration101(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "flexyCategory");
            addColumn(SQLiteType.TEXT, "flexyShortDescription");
            addColumn(SQLiteType.TEXT, "flexyCategoryTitle");
        }
    }

    /**
     * Adds one INTEGER column, paymentTermsLastSeen, to the user-info table.
     */
    public static class Migration100 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration100(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // INTEGER affinity keeps a 64-bit whole number intact, so large values such as
            // millisecond timestamps fit without loss.
            addColumn(SQLiteType.INTEGER, "paymentTermsLastSeen");
        }
    }

    /**
     * Adds coupon and expireDate (TEXT) and createDate (INTEGER) to the FoodCouponDataBaseModel
     * table.
     */
    public static class Migration99 extends AlterTableMigration<FoodCouponDataBaseModel> {
        public Migration99(Class<FoodCouponDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "coupon");
            // expireDate is TEXT while createDate is INTEGER. Comparing the two in SQL mixes
            // storage classes, and under SQLite's ordering an INTEGER always sorts before any
            // TEXT.
            addColumn(SQLiteType.TEXT, "expireDate");
            addColumn(SQLiteType.INTEGER, "createDate");
        }
    }

    /**
     * Adds lastUpdated, activationErrors and serviceErrors, all INTEGER, to the generic-error
     * table. Migrations 225 and 226 later append two TEXT columns to it.
     */
    public static class Migration98 extends AlterTableMigration<GenericErrorDataBaseModel> {
        public Migration98(Class<GenericErrorDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "lastUpdated");
            addColumn(SQLiteType.INTEGER, "activationErrors");
            addColumn(SQLiteType.INTEGER, "serviceErrors");
        }
    }

    /**
     * Adds gdprIdNew (TEXT) to the user-info table. It sits beside the gdprId column from
     * Migration56 as a separate column.
     */
    public static class Migration97 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration97(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "gdprIdNew");
        }
    }

    /**
     * Adds provisionOnline (INTEGER) and onlineProvisionCommunity and onlineProvisionServiceName
     * (TEXT) to the hidden-packages table. Migrations 91 to 96 cover the six package tables.
     */
    public static class Migration96 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration96(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "provisionOnline");
            addColumn(SQLiteType.TEXT, "onlineProvisionCommunity");
            addColumn(SQLiteType.TEXT, "onlineProvisionServiceName");

        }
    }

    /**
     * Banner member of the online-provision group.
     */
    public static class Migration95 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration95(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "provisionOnline");
            addColumn(SQLiteType.TEXT, "onlineProvisionCommunity");
            addColumn(SQLiteType.TEXT, "onlineProvisionServiceName");
        }
    }

    /**
     * New-packages member of the online-provision group.
     */
    public static class Migration94 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration94(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "provisionOnline");
            addColumn(SQLiteType.TEXT, "onlineProvisionCommunity");
            addColumn(SQLiteType.TEXT, "onlineProvisionServiceName");
        }
    }

    /**
     * Renew-balance member of the online-provision group.
     */
    public static class Migration93 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration93(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "provisionOnline");
            addColumn(SQLiteType.TEXT, "onlineProvisionCommunity");
            addColumn(SQLiteType.TEXT, "onlineProvisionServiceName");
        }
    }

    /**
     * Offer-packages member of the online-provision group.
     */
    public static class Migration92 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration92(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "provisionOnline");
            addColumn(SQLiteType.TEXT, "onlineProvisionCommunity");
            addColumn(SQLiteType.TEXT, "onlineProvisionServiceName");
        }
    }

    /**
     * Store member of the online-provision group.
     */
    public static class Migration91 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration91(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "provisionOnline");
            addColumn(SQLiteType.TEXT, "onlineProvisionCommunity");
            addColumn(SQLiteType.TEXT, "onlineProvisionServiceName");
        }
    }

    /**
     * Adds superOfferTitle and superOfferImageName (TEXT) to the hidden-packages table. Migrations
     * 85 to 90 cover the six package tables.
     */
    public static class Migration90 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration90(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "superOfferTitle");
            addColumn(SQLiteType.TEXT, "superOfferImageName");
        }
    }

    /**
     * Banner member of the super-offer pair.
     */
    public static class Migration89 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration89(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "superOfferTitle");
            addColumn(SQLiteType.TEXT, "superOfferImageName");
        }
    }

    /**
     * New-packages member of the super-offer pair.
     */
    public static class Migration88 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration88(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "superOfferTitle");
            addColumn(SQLiteType.TEXT, "superOfferImageName");
        }
    }


    /**
     * Renew-balance member of the super-offer pair.
     */
    public static class Migration87 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration87(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "superOfferTitle");
            addColumn(SQLiteType.TEXT, "superOfferImageName");
        }
    }

    /**
     * Offer-packages member of the super-offer pair.
     */
    public static class Migration86 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration86(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "superOfferTitle");
            addColumn(SQLiteType.TEXT, "superOfferImageName");
        }
    }

    /**
     * Store member of the super-offer group. It adds the same pair plus an INTEGER isInSuperGroup,
     * which none of its five siblings add.
     */
    public static class Migration85 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration85(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "superOfferTitle");
            addColumn(SQLiteType.TEXT, "superOfferImageName");
            addColumn(SQLiteType.INTEGER, "isInSuperGroup");
        }
    }

    /**
     * Adds isUnlimited (INTEGER) to the PackagesDataBaseModel table. Migration83 gives the bundles
     * table the same column.
     */
    public static class Migration84 extends AlterTableMigration<PackagesDataBaseModel> {
        public Migration84(Class<PackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isUnlimited");
        }
    }

    /**
     * Bundles counterpart of Migration84, one INTEGER column.
     */
    public static class Migration83 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration83(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isUnlimited");
        }
    }

    /**
     * Adds oldPrice and hasDiscount, both INTEGER, to the hidden-packages table. Migrations 77 to
     * 82 queue the pair for the six package tables.
     */
    public static class Migration82 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration82(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // oldPrice has INTEGER affinity, so a fractional value keeps its decimal part: 4.99
            // stays the real 4.99, while 5.0 is stored as the integer 5.
            addColumn(SQLiteType.INTEGER, "oldPrice");
            addColumn(SQLiteType.INTEGER, "hasDiscount");
        }
    }

    /**
     * Banner member of the oldPrice and hasDiscount group.
     */
    public static class Migration81 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration81(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "oldPrice");
            addColumn(SQLiteType.INTEGER, "hasDiscount");
        }
    }

    /**
     * New-packages member of the oldPrice and hasDiscount group.
     */
    public static class Migration80 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration80(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "oldPrice");
            addColumn(SQLiteType.INTEGER, "hasDiscount");
        }
    }

    /**
     * Renew-balance member of the oldPrice and hasDiscount group.
     */
    public static class Migration79 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration79(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "oldPrice");
            addColumn(SQLiteType.INTEGER, "hasDiscount");
        }
    }

    /**
     * Offer-packages member of the oldPrice and hasDiscount group.
     */
    public static class Migration78 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration78(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "oldPrice");
            addColumn(SQLiteType.INTEGER, "hasDiscount");
        }
    }

    /**
     * Store member of the oldPrice and hasDiscount group.
     */
    public static class Migration77 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration77(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "oldPrice");
            addColumn(SQLiteType.INTEGER, "hasDiscount");
        }
    }

    /**
     * Adds lastUniversityNotificationDate (INTEGER) to the user-info table.
     */
    public static class Migration76 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration76(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "lastUniversityNotificationDate");
        }
    }

    /**
     * Adds eight columns to the RollingBannerDataBaseModel table: modelId, minBalance and
     * maxBalance as INTEGER, then five TEXT columns for user lists, phone plan, rules and banners.
     */
    public static class Migration75 extends AlterTableMigration<RollingBannerDataBaseModel> {
        public Migration75(Class<RollingBannerDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "modelId");
            addColumn(SQLiteType.INTEGER, "minBalance");
            // minBalance and maxBalance hold NULL for existing rows. A range test such as
            // minBalance <= x AND x <= maxBalance gives NULL, not true, for those rows until they
            // are rewritten.
            addColumn(SQLiteType.INTEGER, "maxBalance");
            addColumn(SQLiteType.TEXT, "availableOnlyForUserLists");
            addColumn(SQLiteType.TEXT, "notAvailableOnlyForUserLists");
            addColumn(SQLiteType.TEXT, "onlyForPhonePlan");
            addColumn(SQLiteType.TEXT, "rules");
            addColumn(SQLiteType.TEXT, "banners");
        }
    }

    /**
     * Adds customInfo (TEXT) to the new-packages table. Migrations 71 to 74 cover the new, banner,
     * offer and store tables, but not hidden or renew-balance.
     */
    public static class Migration74 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration74(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customInfo");
        }
    }

    /**
     * Banner member of the customInfo group.
     */
    public static class Migration73 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration73(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customInfo");
        }
    }

    /**
     * Offer-packages member of the customInfo group.
     */
    public static class Migration72 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration72(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customInfo");
        }
    }

    /**
     * Store member of the customInfo group.
     */
    public static class Migration71 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration71(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "customInfo");
        }
    }

    /**
     * Adds myInternetServiceName (TEXT) to the hidden-packages table. Migrations 65 to 70 cover
     * the six package tables.
     */
    public static class Migration70 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration70(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "myInternetServiceName");
        }
    }

    /**
     * Banner member of the myInternetServiceName group.
     */
    public static class Migration69 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration69(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "myInternetServiceName");
        }
    }

    /**
     * New-packages member of the myInternetServiceName group.
     */
    public static class Migration68 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration68(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "myInternetServiceName");
        }
    }

    /**
     * Renew-balance member of the myInternetServiceName group.
     */
    public static class Migration67 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration67(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "myInternetServiceName");
        }
    }

    /**
     * Offer-packages member of the myInternetServiceName group.
     */
    public static class Migration66 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration66(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "myInternetServiceName");
        }
    }

    /**
     * Store member of the myInternetServiceName group.
     */
    public static class Migration65 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration65(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "myInternetServiceName");
        }
    }


    /**
     * Adds four INTEGER columns to the user-info table: isFoodOfferEnabled, userHasBeenInFoodArea,
     * lastFoodOfferBannerDisplayDate and lastCouponClaimDate.
     */
    public static class Migration64 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration64(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isFoodOfferEnabled");
            addColumn(SQLiteType.INTEGER, "userHasBeenInFoodArea");
            addColumn(SQLiteType.INTEGER, "lastFoodOfferBannerDisplayDate");
            addColumn(SQLiteType.INTEGER, "lastCouponClaimDate");
        }
    }

    /**
     * Adds locationId, visits and lastUpdated, all INTEGER, to the FoodLocationsDatabaseModel
     * table.
     */
    public static class Migration63 extends AlterTableMigration<FoodLocationsDatabaseModel> {
        public Migration63(Class<FoodLocationsDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "locationId");
            // visits starts as NULL for existing rows. In SQL, visits + 1 on such a row yields
            // NULL, not 1, unless the value is replaced first, for example with COALESCE.
            addColumn(SQLiteType.INTEGER, "visits");
            addColumn(SQLiteType.INTEGER, "lastUpdated");
        }
    }

    /**
     * Adds firstDeal, secondDeal, thirdDeal and fourthDeal (TEXT) to the notification table, as
     * four separate columns rather than one list.
     */
    public static class Migration62 extends AlterTableMigration<NotificationModel> {
        public Migration62(Class<NotificationModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "firstDeal");
            addColumn(SQLiteType.TEXT, "secondDeal");
            addColumn(SQLiteType.TEXT, "thirdDeal");
            addColumn(SQLiteType.TEXT, "fourthDeal");
        }
    }

    /**
     * Adds isRealTimeOffer (INTEGER) to the contextual-packages table.
     */
    public static class Migration61 extends AlterTableMigration<ContextualPackagesDataBaseModel> {
        public Migration61(Class<ContextualPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isRealTimeOffer");
        }
    }

    /**
     * Adds three INTEGER terms-last-seen columns to the user-info table: appTermsOfUseLastSeen,
     * evdaRenTermsOfUseLastSeen and studentFormTermsOfUseLastSeen.
     */
    public static class Migration60 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration60(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "appTermsOfUseLastSeen");
            addColumn(SQLiteType.INTEGER, "evdaRenTermsOfUseLastSeen");
            // Each terms column is separate. Updating one leaves the other two, and
            // paymentTermsLastSeen from Migration100, untouched.
            addColumn(SQLiteType.INTEGER, "studentFormTermsOfUseLastSeen");
        }
    }

    /**
     * Adds five INTEGER display-tracking columns to the banner-package table:
     * bannerTotalDisplayTimes, bannerDelayDays, bannerIgnoreTimes, displays and lastDisplayDate.
     */
    public static class Migration59 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration59(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "bannerTotalDisplayTimes");
            addColumn(SQLiteType.INTEGER, "bannerDelayDays");
            addColumn(SQLiteType.INTEGER, "bannerIgnoreTimes");
            // displays is NULL for banner rows stored before the upgrade. Any SQL comparison such
            // as displays < bannerTotalDisplayTimes is then NULL, so such a row fails a WHERE test
            // on it.
            addColumn(SQLiteType.INTEGER, "displays");
            addColumn(SQLiteType.INTEGER, "lastDisplayDate");
        }
    }

    /**
     * Adds packageDetailsGBDescriptionFirst (TEXT) to the bundles table, next to the four
     * description columns from Migration57.
     */
    public static class Migration58 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration58(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "packageDetailsGBDescriptionFirst");
        }
    }

    /**
     * Adds four TEXT description columns to the bundles table. The last two differ only in where
     * "GBs" appears, so they are separate columns and each field maps to its exact string.
     */
    public static class Migration57 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration57(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "packageDetailsDescriptionFirst");
            addColumn(SQLiteType.TEXT, "packageDetailsDescriptionSecond");
            addColumn(SQLiteType.TEXT, "packageDetailsGBDescriptionSecond");
            // This name must match the model's column name character for character.
            // packageDetailsGBDescriptionSecond and packageDetailGBsDescriptionSecond are two
            // different columns in SQLite.
            addColumn(SQLiteType.TEXT, "packageDetailGBsDescriptionSecond");
        }
    }

    /**
     * Adds timeFormRestrictionStarted (INTEGER) and gdprId (TEXT) to the user-info table.
     */
    public static class Migration56 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration56(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "timeFormRestrictionStarted");
            addColumn(SQLiteType.TEXT, "gdprId");
        }
    }

    /**
     * Adds htmlBody (TEXT) to the notification table, one column.
     */
    public static class Migration55 extends AlterTableMigration<NotificationModel> {
        public Migration55(Class<NotificationModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "htmlBody");
        }
    }

    /**
     * Adds suggestions, packageId and desktopDeepLink (TEXT) to the renew-balance table, a subset
     * of the link and suggestion columns that Migrations 49 to 53 give other package tables.
     */
    public static class Migration54 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration54(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "suggestions");
            addColumn(SQLiteType.TEXT, "packageId");
            addColumn(SQLiteType.TEXT, "desktopDeepLink");
        }
    }

    /**
     * Adds seven columns to the offer-packages table: six TEXT fields for store and web links,
     * button titles, suggestions and desktop link, then the INTEGER useExternalBrowser. Migrations
     * 49 to 53 share this list.
     */
    public static class Migration53 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration53(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "playStoreUrl");
            addColumn(SQLiteType.TEXT, "fallbackWebUrl");
            addColumn(SQLiteType.TEXT, "buttonTitleDownload");
            addColumn(SQLiteType.TEXT, "buttonTitleOpen");
            addColumn(SQLiteType.TEXT, "suggestions");
            addColumn(SQLiteType.TEXT, "desktopDeepLink");
            // useExternalBrowser is the only INTEGER in this list and is appended last. An
            // existing row reads NULL here, not 0.
            addColumn(SQLiteType.INTEGER, "useExternalBrowser");
        }
    }

    /**
     * New-packages member of the seven-column link group, identical to Migration53.
     */
    public static class Migration52 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration52(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "playStoreUrl");
            addColumn(SQLiteType.TEXT, "fallbackWebUrl");
            addColumn(SQLiteType.TEXT, "buttonTitleDownload");
            addColumn(SQLiteType.TEXT, "buttonTitleOpen");
            addColumn(SQLiteType.TEXT, "suggestions");
            addColumn(SQLiteType.TEXT, "desktopDeepLink");
            addColumn(SQLiteType.INTEGER, "useExternalBrowser");
        }
    }

    /**
     * Banner member of the seven-column link group.
     */
    public static class Migration51 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration51(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "playStoreUrl");
            addColumn(SQLiteType.TEXT, "fallbackWebUrl");
            addColumn(SQLiteType.TEXT, "buttonTitleDownload");
            addColumn(SQLiteType.TEXT, "buttonTitleOpen");
            addColumn(SQLiteType.TEXT, "suggestions");
            addColumn(SQLiteType.TEXT, "desktopDeepLink");
            addColumn(SQLiteType.INTEGER, "useExternalBrowser");
        }
    }

    /**
     * Hidden-packages member of the link group. It adds an eighth column, the INTEGER
     * showPlusSymbolInPrice, after the shared seven.
     */
    public static class Migration50 extends AlterTableMigration<HiddenPackagesDatabaseModel> {
        public Migration50(Class<HiddenPackagesDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "playStoreUrl");
            addColumn(SQLiteType.TEXT, "fallbackWebUrl");
            addColumn(SQLiteType.TEXT, "buttonTitleDownload");
            addColumn(SQLiteType.TEXT, "buttonTitleOpen");
            addColumn(SQLiteType.TEXT, "suggestions");
            addColumn(SQLiteType.TEXT, "desktopDeepLink");
            addColumn(SQLiteType.INTEGER, "useExternalBrowser");
            // Only this class and Migration49 queue showPlusSymbolInPrice. The new, offer and
            // banner tables in the same group do not get it.
            addColumn(SQLiteType.INTEGER, "showPlusSymbolInPrice");
        }
    }

    /**
     * Store member of the link group, with the same eight columns as Migration50 including
     * showPlusSymbolInPrice.
     */
    public static class Migration49 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration49(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "playStoreUrl");
            addColumn(SQLiteType.TEXT, "fallbackWebUrl");
            addColumn(SQLiteType.TEXT, "buttonTitleDownload");
            addColumn(SQLiteType.TEXT, "buttonTitleOpen");
            addColumn(SQLiteType.TEXT, "suggestions");
            addColumn(SQLiteType.TEXT, "desktopDeepLink");
            addColumn(SQLiteType.INTEGER, "useExternalBrowser");
            addColumn(SQLiteType.INTEGER, "showPlusSymbolInPrice");
        }
    }

    /**
     * Adds eight TEXT columns to the BigDataDatabaseModel table: two carrier names, connection
     * type, ip, two SIM numbers, ssid and time. Migration224 later appends ipv6.
     */
    public static class Migration48 extends AlterTableMigration<BigDataDatabaseModel> {
        public Migration48(Class<BigDataDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "carrierName1");
            addColumn(SQLiteType.TEXT, "carrierName2");
            addColumn(SQLiteType.TEXT, "connectionType");
            addColumn(SQLiteType.TEXT, "ip");
            addColumn(SQLiteType.TEXT, "simNumber1");
            addColumn(SQLiteType.TEXT, "simNumber2");
            addColumn(SQLiteType.TEXT, "ssid");
            // time is TEXT, so rows sort by it as strings. Only a fixed-width, zero-padded format
            // sorts the same way as the underlying times.
            addColumn(SQLiteType.TEXT, "time");
        }
    }

    /**
     * Adds seven TEXT registration columns to the banner-package table: registration and
     * unregistration service names, group unregistration names, descriptions and action.
     * Migrations 43 to 47 share this list.
     */
    public static class Migration47 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration47(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "registrationServiceName");
            addColumn(SQLiteType.TEXT, "unregistrationServiceName");
            // groupUnregistrationServiceNames holds several names in one TEXT cell, so the reader
            // must split whatever separator the writer used.
            addColumn(SQLiteType.TEXT, "groupUnregistrationServiceNames");
            addColumn(SQLiteType.TEXT, "unregistrationDescription");
            addColumn(SQLiteType.TEXT, "action");
            addColumn(SQLiteType.TEXT, "recentUnregistrationDescription");
            addColumn(SQLiteType.TEXT, "alreadyRegisteredDescription");
        }
    }

    /**
     * New-packages member of the seven-column registration group.
     */
    public static class Migration46 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration46(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "registrationServiceName");
            addColumn(SQLiteType.TEXT, "unregistrationServiceName");
            addColumn(SQLiteType.TEXT, "groupUnregistrationServiceNames");
            addColumn(SQLiteType.TEXT, "unregistrationDescription");
            addColumn(SQLiteType.TEXT, "action");
            addColumn(SQLiteType.TEXT, "recentUnregistrationDescription");
            addColumn(SQLiteType.TEXT, "alreadyRegisteredDescription");
        }
    }

    /**
     * Renew-balance member of the seven-column registration group.
     */
    public static class Migration45 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration45(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "registrationServiceName");
            addColumn(SQLiteType.TEXT, "unregistrationServiceName");
            addColumn(SQLiteType.TEXT, "groupUnregistrationServiceNames");
            addColumn(SQLiteType.TEXT, "unregistrationDescription");
            addColumn(SQLiteType.TEXT, "action");
            addColumn(SQLiteType.TEXT, "recentUnregistrationDescription");
            addColumn(SQLiteType.TEXT, "alreadyRegisteredDescription");
        }
    }

    /**
     * Offer-packages member of the seven-column registration group.
     */
    public static class Migration44 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration44(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "registrationServiceName");
            addColumn(SQLiteType.TEXT, "unregistrationServiceName");
            addColumn(SQLiteType.TEXT, "groupUnregistrationServiceNames");
            addColumn(SQLiteType.TEXT, "unregistrationDescription");
            addColumn(SQLiteType.TEXT, "action");
            addColumn(SQLiteType.TEXT, "recentUnregistrationDescription");
            addColumn(SQLiteType.TEXT, "alreadyRegisteredDescription");
        }
    }

    /**
     * Store member of the seven-column registration group.
     */
    public static class Migration43 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration43(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "registrationServiceName");
            addColumn(SQLiteType.TEXT, "unregistrationServiceName");
            addColumn(SQLiteType.TEXT, "groupUnregistrationServiceNames");
            addColumn(SQLiteType.TEXT, "unregistrationDescription");
            addColumn(SQLiteType.TEXT, "action");
            addColumn(SQLiteType.TEXT, "recentUnregistrationDescription");
            addColumn(SQLiteType.TEXT, "alreadyRegisteredDescription");
        }
    }

    /**
     * Adds bannerPrevails, refreshBalance and activationDelay (INTEGER) and bannerTitle (TEXT) to
     * the banner-package table.
     */
    public static class Migration42 extends AlterTableMigration<BannerPackageDatabaseModel> {
        public Migration42(Class<BannerPackageDatabaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "bannerPrevails");
            addColumn(SQLiteType.INTEGER, "refreshBalance");
            // refreshBalance and activationDelay also appear in Migrations 35 to 38 for other
            // package tables. The banner table gets them here, together with bannerPrevails and
            // bannerTitle.
            addColumn(SQLiteType.INTEGER, "activationDelay");
            addColumn(SQLiteType.TEXT, "bannerTitle");
        }
    }

    /**
     * Adds type and the third and fourth process and service columns, all TEXT, to the
     * notification table. They extend the second-step columns that Migration18 adds.
     */
    public static class Migration41 extends AlterTableMigration<NotificationModel> {
        public Migration41(Class<NotificationModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "type");
            addColumn(SQLiteType.TEXT, "thirdProcess");
            addColumn(SQLiteType.TEXT, "thirdService");
            addColumn(SQLiteType.TEXT, "fourthProcess");
            addColumn(SQLiteType.TEXT, "fourthService");
        }
    }

    /**
     * Adds displayTimes, lastTimeShown and bannerPresented (INTEGER) to the contextual-packages
     * table. Migration34 gives the new-packages table only the first two.
     */
    public static class Migration40 extends AlterTableMigration<ContextualPackagesDataBaseModel> {
        public Migration40(Class<ContextualPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "displayTimes");
            addColumn(SQLiteType.INTEGER, "lastTimeShown");
            addColumn(SQLiteType.INTEGER, "bannerPresented");
        }
    }

    /**
     * Adds lastRealTimeContextualRenew (INTEGER) and realTimeContextualSessionId (TEXT) to the
     * user-info table, parallel to the columns Migration6 adds.
     */
    public static class Migration39 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration39(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "lastRealTimeContextualRenew");
            addColumn(SQLiteType.TEXT, "realTimeContextualSessionId");
        }
    }

    /**
     * Adds contextualRealTimeTriggerEvent, refreshBalance and activationDelay, all INTEGER, to the
     * renew-balance table. Migrations 35 to 38 cover renew-balance, new, offer and store packages.
     */
    public static class Migration38 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration38(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "contextualRealTimeTriggerEvent");
            addColumn(SQLiteType.INTEGER, "refreshBalance");
            addColumn(SQLiteType.INTEGER, "activationDelay");
        }
    }

    /**
     * New-packages member of the real-time trigger group.
     */
    public static class Migration37 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration37(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "contextualRealTimeTriggerEvent");
            addColumn(SQLiteType.INTEGER, "refreshBalance");
            addColumn(SQLiteType.INTEGER, "activationDelay");
        }
    }

    /**
     * Offer-packages member of the real-time trigger group.
     */
    public static class Migration36 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration36(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "contextualRealTimeTriggerEvent");
            addColumn(SQLiteType.INTEGER, "refreshBalance");
            addColumn(SQLiteType.INTEGER, "activationDelay");
        }
    }

    /**
     * Store member of the real-time trigger group.
     */
    public static class Migration35 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration35(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "contextualRealTimeTriggerEvent");
            addColumn(SQLiteType.INTEGER, "refreshBalance");
            addColumn(SQLiteType.INTEGER, "activationDelay");
        }
    }

    /**
     * Adds displayTimes and lastTimeShown (INTEGER) to the new-packages table, the first two of
     * the three columns that Migration40 gives the contextual table.
     */
    public static class Migration34 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration34(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "displayTimes");
            addColumn(SQLiteType.INTEGER, "lastTimeShown");
        }
    }

    /**
     * Adds RechargeOnlyDate (INTEGER) to the user-info table. SQLite column names are
     * case-insensitive, so the capital R does not create a column distinct from a lower-case
     * spelling.
     */
    public static class Migration33 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration33(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "RechargeOnlyDate");
        }
    }

    /**
     * Adds schedules (TEXT) to the renew-balance table. Migrations 29 to 32 cover renew-balance,
     * new, offer and store packages.
     */
    public static class Migration32 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration32(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Multiple schedule entries, if stored, share this one TEXT cell per row.
            addColumn(SQLiteType.TEXT, "schedules");
        }
    }

    /**
     * New-packages member of the schedules group.
     */
    public static class Migration31 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration31(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "schedules");
        }
    }

    /**
     * Offer-packages member of the schedules group.
     */
    public static class Migration30 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration30(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "schedules");
        }
    }

    /**
     * Store member of the schedules group.
     */
    public static class Migration29 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration29(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "schedules");
        }
    }

    /**
     * Adds isOneTimeOffer (INTEGER) to the store table. Migrations 25 to 28 give it to the store,
     * offer, renew-balance and new package tables.
     */
    public static class Migration28 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration28(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isOneTimeOffer");
        }
    }

    /**
     * Offer-packages member of the isOneTimeOffer group.
     */
    public static class Migration27 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration27(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isOneTimeOffer");
        }
    }

    /**
     * Renew-balance member of the isOneTimeOffer group.
     */
    public static class Migration26 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration26(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isOneTimeOffer");
        }
    }

    /**
     * New-packages member of the isOneTimeOffer group.
     */
    public static class Migration25 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration25(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isOneTimeOffer");
        }
    }

    /**
     * Adds position (INTEGER) to the new-packages table. Ordering by it places NULL rows from
     * before the upgrade first in ascending order, because SQLite sorts NULL lowest.
     */
    public static class Migration24 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration24(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "position");
        }
    }

    /**
     * Adds isHasActivationDelay (INTEGER) to the renew-balance table. Migrations 20 to 23 cover
     * renew-balance, new, offer and store packages.
     */
    public static class Migration23 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration23(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isHasActivationDelay");
        }
    }

    /**
     * New-packages member of the isHasActivationDelay group.
     */
    public static class Migration22 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration22(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isHasActivationDelay");
        }
    }

    /**
     * Offer-packages member of the isHasActivationDelay group.
     */
    public static class Migration21 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration21(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isHasActivationDelay");
        }
    }

    /**
     * Store member of the isHasActivationDelay group.
     */
    public static class Migration20 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration20(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isHasActivationDelay");
        }
    }

    /**
     * Adds daysToStayVisible (INTEGER) and lastUpdate (TEXT) to the bundles table.
     */
    public static class Migration19 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration19(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "daysToStayVisible");
            // lastUpdate is TEXT. A date kept here compares as a string, so '2-1' sorts after
            // '10-1' unless the format is zero-padded.
            addColumn(SQLiteType.TEXT, "lastUpdate");
        }
    }

    /**
     * Adds four TEXT second-step columns and the INTEGER secondBackButton to the notification
     * table. The INTEGER mirrors backButton from Migration5.
     */
    public static class Migration18 extends AlterTableMigration<NotificationModel> {
        public Migration18(Class<NotificationModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "secondProcess");
            addColumn(SQLiteType.TEXT, "secondService");
            addColumn(SQLiteType.TEXT, "secondInternet");
            addColumn(SQLiteType.TEXT, "secondButton");
            addColumn(SQLiteType.INTEGER, "secondBackButton");
        }
    }

    /**
     * Adds secondaryPackageInfo (TEXT) to the offer-packages table, matching the column that
     * Migration16 and Migration182 add to the store and banner tables.
     */
    public static class Migration17 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration17(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "secondaryPackageInfo");
        }
    }

    /**
     * Adds secondaryPackageInfo and packageId (TEXT) to the store table.
     */
    public static class Migration16 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration16(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "secondaryPackageInfo");
            addColumn(SQLiteType.TEXT, "packageId");
        }
    }

    /**
     * Adds availableOnlyForUserLists and notAvailableOnlyForUserLists (TEXT) to the new-packages
     * table, the same names Migration1 and Migration75 add to the store and rolling-banner tables.
     */
    public static class Migration15 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration15(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "availableOnlyForUserLists");
            addColumn(SQLiteType.TEXT, "notAvailableOnlyForUserLists");
        }
    }

    /**
     * Adds the INTEGER column pareMoiraseTimes to the PhoneContact table, the only change this
     * file makes to that table.
     */
    public static class Migration14 extends AlterTableMigration<PhoneContact> {
        public Migration14(Class<PhoneContact> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Existing contacts read NULL in this column, so a count incremented in SQL stays NULL
            // until an initial value is written.
            addColumn(SQLiteType.INTEGER, "pareMoiraseTimes");
        }
    }

    /**
     * Adds onlyForPhonePlan and ksButtonActivationMethod (TEXT) and openExternalBrowser and
     * hasPackagePage (INTEGER) to the new-packages table.
     */
    public static class Migration13 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration13(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "onlyForPhonePlan");
            addColumn(SQLiteType.TEXT, "ksButtonActivationMethod");
            addColumn(SQLiteType.INTEGER, "openExternalBrowser");
            addColumn(SQLiteType.INTEGER, "hasPackagePage");
        }
    }

    /**
     * Offer-packages counterpart of Migration13. It adds the same four columns in the same order,
     * plus a fifth TEXT column, hotOfferForRatePlan.
     */
    public static class Migration12 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration12(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "onlyForPhonePlan");
            addColumn(SQLiteType.TEXT, "ksButtonActivationMethod");
            addColumn(SQLiteType.INTEGER, "openExternalBrowser");
            addColumn(SQLiteType.INTEGER, "hasPackagePage");
            addColumn(SQLiteType.TEXT, "hotOfferForRatePlan");
        }
    }

    /**
     * Store variant of the same set. It adds both onlyForPhonePlan and packageOnlyForPhonePlan as
     * separate TEXT columns before ksButtonActivationMethod and the two INTEGER flags.
     */
    public static class Migration11 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration11(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "onlyForPhonePlan");
            addColumn(SQLiteType.TEXT, "packageOnlyForPhonePlan");
            addColumn(SQLiteType.TEXT, "ksButtonActivationMethod");
            addColumn(SQLiteType.INTEGER, "openExternalBrowser");
            addColumn(SQLiteType.INTEGER, "hasPackagePage");
        }
    }

    /**
     * Renew-balance variant. It uses onlyForRatePlan rather than onlyForPhonePlan and adds
     * multiButtonActivationMethod between the TEXT and INTEGER columns.
     */
    public static class Migration10 extends AlterTableMigration<RenewBalancePackagesDataBaseModel> {
        public Migration10(Class<RenewBalancePackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // onlyForRatePlan is its own column name. Code reading this table must use this exact
            // string, not the onlyForPhonePlan used by the sibling tables.
            addColumn(SQLiteType.TEXT, "onlyForRatePlan");
            addColumn(SQLiteType.TEXT, "ksButtonActivationMethod");
            addColumn(SQLiteType.TEXT, "multiButtonActivationMethod");
            addColumn(SQLiteType.INTEGER, "openExternalBrowser");
            addColumn(SQLiteType.INTEGER, "hasPackagePage");
        }
    }

    /**
     * Adds phonePlan (TEXT) to the user-info table.
     */
    public static class Migration9 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration9(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "phonePlan");
        }
    }

    /**
     * Adds bundleFilter (TEXT) to the bundles table.
     */
    public static class Migration8 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration8(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "bundleFilter");
        }
    }

    /**
     * Adds displayContextualOffers and groupPosition (INTEGER) to the store table. A numeric sort
     * on groupPosition orders 9 before 10, unlike the TEXT groupAltPosition from Migration102.
     */
    public static class Migration7 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration7(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "displayContextualOffers");
            addColumn(SQLiteType.INTEGER, "groupPosition");
        }
    }

    /**
     * Adds lastContextualRenew (INTEGER) and contextualSessionId (TEXT) to the user-info table.
     * Migration39 adds the real-time counterparts.
     */
    public static class Migration6 extends AlterTableMigration<UserInfoDataBaseModel> {
        public Migration6(Class<UserInfoDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "lastContextualRenew");
            addColumn(SQLiteType.TEXT, "contextualSessionId");
        }
    }

    /**
     * Adds backButton (INTEGER), promoCodeId (TEXT) and hasPromoInfo (INTEGER) to the notification
     * table, queued in alternating type order.
     */
    public static class Migration5 extends AlterTableMigration<NotificationModel> {
        public Migration5(Class<NotificationModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "backButton");
            addColumn(SQLiteType.TEXT, "promoCodeId");
            addColumn(SQLiteType.INTEGER, "hasPromoInfo");
        }
    }

    /**
     * Adds hotOffer (INTEGER) and multiButtonActivationMethod (TEXT) to the new-packages table.
     */
    public static class Migration4 extends AlterTableMigration<NewPackagesDataBaseModel> {
        public Migration4(Class<NewPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "hotOffer");
            addColumn(SQLiteType.TEXT, "multiButtonActivationMethod");
        }
    }

    /**
     * Adds five TEXT columns to the bundles table for store button title and search term, bundle
     * and placeholder icons, and expiration text.
     */
    public static class Migration3 extends AlterTableMigration<BundlesDataBaseModel> {
        public Migration3(Class<BundlesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "storeButtonTitle");
            addColumn(SQLiteType.TEXT, "storeButtonSearchTerm");
            addColumn(SQLiteType.TEXT, "bundleIcon");
            addColumn(SQLiteType.TEXT, "placeholderIcon");
            addColumn(SQLiteType.TEXT, "expirationText");
        }
    }

    /**
     * Adds four TEXT columns to the store table: the two user-list columns,
     * packageAvailableOnlyForUser and multiButtonActivationMethod. It is declared before
     * Migration2, which Java does not care about.
     */
    public static class Migration1 extends AlterTableMigration<StoreDataBaseModel> {
        public Migration1(Class<StoreDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "availableOnlyForUserLists");
            addColumn(SQLiteType.TEXT, "notAvailableOnlyForUserLists");
            addColumn(SQLiteType.TEXT, "packageAvailableOnlyForUser");
            addColumn(SQLiteType.TEXT, "multiButtonActivationMethod");
        }
    }

    /**
     * Adds availableOnlyForUser, notAvailableOnlyForUser and multiButtonActivationMethod (TEXT) to
     * the offer-packages table. The first two use the names without the Lists suffix, so they are
     * different columns from those in Migration1 and Migration15.
     */
    public static class Migration2 extends AlterTableMigration<OfferPackagesDataBaseModel> {
        public Migration2(Class<OfferPackagesDataBaseModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Because the names differ, code that reads availableOnlyForUserLists from the store
            // table must read availableOnlyForUser here to reach this column.
            addColumn(SQLiteType.TEXT, "availableOnlyForUser");
            addColumn(SQLiteType.TEXT, "notAvailableOnlyForUser");
            addColumn(SQLiteType.TEXT, "multiButtonActivationMethod");
        }
    }
}
