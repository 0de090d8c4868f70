package gr.dorvovik.whatsup.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives boot broadcasts but takes no action.
 */
public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared ignoring case, and a null action simply does not match.
        if("android.intent.action.BOOT_COMPLETED".equalsIgnoreCase(intent.getAction())) {
            // nothing is scheduled on boot
        }
    }
}
