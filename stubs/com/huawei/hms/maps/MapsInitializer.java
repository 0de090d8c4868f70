// Stand-in for Huawei HMS Map Kit's MapsInitializer (com.huawei.hms:maps is not served); the stand-in map
// needs no set-up.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static String appId;
    private static String apiKey;

    public static void initialize(Context context) {
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
