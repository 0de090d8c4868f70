package co.syvitro.geode.sdk.external.com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.syvitro.geode.sdk.external.com.activeandroid.util.Log;
import co.syvitro.geode.sdk.external.com.activeandroid.util.SQLiteUtils;

/**
 * Database and table creation helper class.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
	//////////////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	//////////////////////////////////////////////////////////////////////////////////////

	public DatabaseHelper(Configuration configuration) {
		super(configuration.getContext(), configuration.getDatabaseName(), null, configuration.getDatabaseVersion());
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// PRIVATE METHODS
	//////////////////////////////////////////////////////////////////////////////////////

	private void executeCreate(SQLiteDatabase db) {
		// A single transaction covers all tables, so a failing statement rolls back every table
		// created in this call.
		db.beginTransaction();
		try {
			for (TableInfo tableInfo : Cache.getTableInfos()) {
				db.execSQL(SQLiteUtils.createTableDefinition(tableInfo));
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	/**
	 * Runs after executeCreate in onCreate, so every table exists before its indexes are defined.
	 */
	private void executeCreateIndex(SQLiteDatabase db) {
		db.beginTransaction();
		try {
			for (TableInfo tableInfo : Cache.getTableInfos()) {
				String[] definitions = SQLiteUtils.createIndexDefinition(tableInfo);

				for (String definition : definitions) {
					db.execSQL(definition);
				}
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	/**
	 * SQLite keeps foreign_keys per connection, so it is set again on every open, not only at
	 * creation.
	 */
	private void executePragmas(SQLiteDatabase db) {
		if (SQLiteUtils.FOREIGN_KEYS_SUPPORTED) {
			db.execSQL("PRAGMA foreign_keys=ON;");
			Log.i("Foreign Keys supported. Enabling foreign key features.");
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// OVERRIDEN METHODS
	//////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onCreate(SQLiteDatabase db) {
		executePragmas(db);
		executeCreate(db);
		executeCreateIndex(db);
	}

	// Called when the database is opened. Unlike other SQLiteOpenHelper
	// methods, this will be called after the database is upgraded.
	@Override
	public void onOpen(SQLiteDatabase db) {
		executePragmas(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// executeCreate runs against the existing schema before the migration steps below.
		executePragmas(db);
		executeCreate(db);

		// Example: oldVersion 1 and newVersion 3 add the radius column to Poi and set the version
		// to 2 on the first pass; the pass at 2 has no step, and the loop ends at 3.
		while (oldVersion < newVersion) {
			if (oldVersion == 1) {
				ActiveAndroid.clearCache();
				db.execSQL("ALTER TABLE Poi ADD radius REAL DEFAULT 100.0;");
				db.setVersion(oldVersion + 1);
			}
			oldVersion++;
		}
	}

	/**
	 * Overriding with an empty body replaces SQLiteOpenHelper's default, which throws on a
	 * downgrade, so an older version opens without any schema change.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// NOT SUPPORTED
	}
}
