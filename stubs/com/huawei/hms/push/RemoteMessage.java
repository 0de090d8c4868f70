// Stand-in for Huawei HMS Push Kit's RemoteMessage (com.huawei.hms:push is not served): a push message read
// from the extras of the intent that delivers it.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("msgId");
    }

    /** The message's data payload, a JSON text. */
    public String getData() {
        return bundle.getString("data");
    }

    public long getSentTime() {
        return bundle.getLong("sendTime", System.currentTimeMillis());
    }
}
