/*
 * Holds a location client and an algorithm wrapper built from a context and app id, plus a
 * volatile running flag and two counters starting at zero.
 */
package app.vdr;

import android.content.Context;

import com.huawei.location.e_2;
import com.huawei.location.f_2;
import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

public final class VdrLocationManager {

    public final e_2 locationClient;
    public static VdrLocationAlgoWrapper algoWrapper;

    public volatile boolean running = false;
    public int attemptCount = 0;
    public int failureCount = 0;

    public VdrLocationManager(Context context, String appId) {
        // algoWrapper is static, so each new instance replaces the wrapper shared by every
        // instance.
        algoWrapper = VdrLocationAlgoWrapper.a(context, appId);
        locationClient = e_2.a(context, f_2.VDR);
    }

}
