// Stand-in for Huawei HMS's HmsInstanceId (com.huawei.hms:push is not served): the app's anonymous id,
// made once per install and kept in the app's preferences, also given as its push token.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences preferences;

    private HmsInstanceId(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("com.huawei.hms.aaid", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public synchronized String getId() {
        String id = preferences.getString("aaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("aaid", id).apply();
        }
        return id;
    }

    public String getToken() {
        return getId();
    }
}
