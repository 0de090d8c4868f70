// Stand-in for crossbowffs' RemotePreferences provider (com.crossbowffs.remotepreferences is not served):
// a content provider that lets other processes read and write the named preference files, at
// content://<authority>/<file>/<key>. Rows are key, type (1 string, 2 int, 3 long, 4 float, 5 boolean)
// and value.
package com.crossbowffs.remotepreferences;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RemotePreferenceProvider extends ContentProvider {
    private final String authority;
    private final List<String> prefFileNames;

    public RemotePreferenceProvider(String authority, String[] prefFileNames) {
        this.authority = authority;
        this.prefFileNames = Arrays.asList(prefFileNames);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private SharedPreferences prefs(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (!authority.equals(uri.getAuthority()) || path.isEmpty() || !prefFileNames.contains(path.get(0))) {
            throw new IllegalArgumentException("Not a preference of this provider: " + uri);
        }
        return getContext().getSharedPreferences(path.get(0), Context.MODE_PRIVATE);
    }

    private static String key(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.size() > 1 ? path.get(1) : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String key = key(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{"key", "type", "value"});
        for (Map.Entry<String, ?> entry : prefs(uri).getAll().entrySet()) {
            if (key == null || key.equals(entry.getKey())) {
                Object value = entry.getValue();
                int type = value instanceof String ? 1 : value instanceof Integer ? 2 : value instanceof Long ? 3
                        : value instanceof Float ? 4 : value instanceof Boolean ? 5 : 0;
                cursor.addRow(new Object[]{entry.getKey(), type, value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SharedPreferences.Editor editor = prefs(uri).edit();
        String key = values.getAsString("key");
        Object value = values.get("value");
        switch (values.getAsInteger("type")) {
            case 1: editor.putString(key, (String) value); break;
            case 2: editor.putInt(key, values.getAsInteger("value")); break;
            case 3: editor.putLong(key, values.getAsLong("value")); break;
            case 4: editor.putFloat(key, values.getAsFloat("value")); break;
            case 5: editor.putBoolean(key, values.getAsBoolean("value")); break;
            default: editor.remove(key);
        }
        editor.apply();
        return uri.buildUpon().appendPath(key).build();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        insert(uri, values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String key = key(uri);
        SharedPreferences prefs = prefs(uri);
        int count = key == null ? prefs.getAll().size() : prefs.contains(key) ? 1 : 0;
        (key == null ? prefs.edit().clear() : prefs.edit().remove(key)).apply();
        return count;
    }
}
