// Stand-in for Huawei HMS Map Kit's MapsInitializer (com.huawei.hms:maps is not served); the stand-in map
// needs no set-up.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static void initialize(Context context) {
    }
}
