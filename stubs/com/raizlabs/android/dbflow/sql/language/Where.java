package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's From, Set and Where (com.raizlabs.android.dbflow, not served): a select,
 * count, delete or update on one model's table with its conditions and order, run on the table's
 * database with the values as parameters. An asynchronous query runs before the call returns.
 */
public class Where<T> {

    enum Kind { SELECT, COUNT, DELETE, UPDATE }

    private final Kind kind;
    private final Class<T> table;
    SQLOperator[] assignments;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> order = new ArrayList<>();

    Where(Kind kind, Class<T> table) {
        this.kind = kind;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        order.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> async() {
        return this;
    }

    private String sql(List<Object> args, String suffix) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        StringBuilder sql = new StringBuilder();
        switch (kind) {
            case SELECT: sql.append("SELECT * FROM "); break;
            case COUNT: sql.append("SELECT COUNT(*) FROM "); break;
            case DELETE: sql.append("DELETE FROM "); break;
            default: sql.append("UPDATE ");
        }
        sql.append(adapter.getTableName());
        if (assignments != null) {
            sql.append(" SET ");
            for (int i = 0; i < assignments.length; i++) {
                if (i > 0) {
                    sql.append(',');
                }
                assignments[i].appendTo(sql, args);
            }
        }
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendTo(sql, args);
        }
        if (!order.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", order));
        }
        return sql.append(suffix).toString();
    }

    private FlowCursor query(DatabaseWrapper database, String suffix) {
        List<Object> args = new ArrayList<>();
        String sql = sql(args, suffix);
        // Each value is bound as a string parameter, so a Long 1 is passed as "1", whereas DBFlow
        // writes the values into the SQL text itself.
        String[] stringArgs = new String[args.size()];
        for (int i = 0; i < stringArgs.length; i++) {
            stringArgs[i] = String.valueOf(args.get(i));
        }
        return database.rawQuery(sql, stringArgs);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private List<T> load(String suffix) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = query(database(), suffix)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    public List<T> queryList() {
        return load("");
    }

    public T querySingle() {
        List<T> models = load(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    /** True when the query finds a row, or a count above zero. */
    public boolean hasData(DatabaseWrapper database) {
        try (FlowCursor cursor = query(database, "")) {
            return cursor.moveToFirst() && (kind != Kind.COUNT || cursor.getLong(0) > 0);
        }
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        database().execSQL(sql(args, ""), args.toArray());
    }
}
