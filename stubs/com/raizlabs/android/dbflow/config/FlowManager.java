package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow, not served): loads the app's
 * generated GeneratedDatabaseHolder, applies a FlowConfig to its databases and finds the database
 * and adapter of a model class.
 */
public class FlowManager {

    private static volatile FlowConfig config;
    private static DatabaseHolder holder;

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        if (holder == null) {
            try {
                holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's GeneratedDatabaseHolder could not be loaded", e);
            }
        }
        for (DatabaseDefinition definition : holder.databaseForClass.values()) {
            definition.applyDatabaseConfig(flowConfig.databaseConfigs.get(definition.getAssociatedDatabaseClassFile()));
        }
    }

    private static synchronized DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("The FlowManager is not initialized. Call FlowManager.init() first");
        }
        return holder;
    }

    public static Context getContext() {
        holder();
        return config.context;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().databaseForClass.get(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().databaseForTable.get(table);
        if (definition == null) {
            throw new IllegalArgumentException("Model " + table.getName() + " is not a table of any database");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /**
     * Only table adapters are looked up here, so a class that is not a table throws
     * IllegalArgumentException; DBFlow's getInstanceAdapter also finds the adapters of model views
     * and query models.
     */
    public static ModelAdapter getInstanceAdapter(Class<?> table) {
        return getModelAdapter(table);
    }
}
