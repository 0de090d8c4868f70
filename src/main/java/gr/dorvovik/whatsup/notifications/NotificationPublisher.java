/*
 * Turns a received broadcast into a status-bar notification that opens SplashScreenActivity.
 * onReceive picks one of four branches by the tag extra and copies the fields that branch needs
 * into a new launch intent. It wraps that intent in a PendingIntent and passes it, with the
 * broadcast's title and message, to showNotification. Three of the branches then log an event.
 * showNotification builds the notification on one fixed channel id and creates that channel on
 * Android O and later before posting. A tag that matches none of the branches posts nothing.
 */
package gr.dorvovik.whatsup.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.SplashScreenActivity;

import app.config.AppConfigStore;

import app.util3.AppUtils;
import app.util3.ConfigEventLogger;
import util.StringUtils;

import java.security.SecureRandom;
import java.util.Date;

/**
 * Class responsible for displaying received notifications
 */
public class NotificationPublisher extends BroadcastReceiver {
    public static String tagKey = "tag";
    public static String titleKey = "title";
    public static String messageKey = "message";
    /**
     * Incoming tag for deal broadcasts; that branch forwards it to the splash screen as
     * MOMENTS_NOTIFICATION_TAG instead.
     */
    public static String dealTagValue = "MMSDK_DEAL_TAG";
    public static String deeplinkKey = "MMSDK_DEEPLINK";
    /**
     * Used when a deal broadcast carries no deeplink extra.
     */
    public static String defaultDeeplink = "telekom://magentaFeed?greenChannel=true";

    /**
     * General method showing the actual notification
     */
    private void showNotification(Context context,
                                  PendingIntent pendingIntent,
                                  String title,
                                  String message,
                                  NotificationManager notificationManager) {
        // This channel id must match the channel created below, or Android O and later will not
        // show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "gr.dorvovik.whatsup")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setDefaults(1)
                .setDefaults(2)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        int buildVersion = Build.VERSION.SDK_INT;
        builder.setColor(context.getResources()
                .getColor(R.color.dorvovikWhite));
        // Channels exist only from Android O. Creating a channel that already exists with the same
        // id and values changes nothing, so repeating it for each notification has no effect after
        // the first.
        if (buildVersion >= Build.VERSION_CODES.O) {
            builder.setChannelId("gr.dorvovik.whatsup");
        }
        if (buildVersion >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("gr.dorvovik.whatsup",
                    "What's Up",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Ids range from 0 to 999, so two notifications can draw the same id; the later one then
        // replaces the earlier one if it is still showing.
        int notifyId = new SecureRandom().nextInt(1000);
        notificationManager.notify(notifyId, builder.build());
    }

    /**
     * Method returning the notification icon
     *
     * @return - notification icon
     */
    private int getNotificationIcon() {
        return R.drawable.silhouette_notification_icon;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing offerId reads as 0, and a missing tag or packageID reads as null.
        String tag = intent.getStringExtra(tagKey);
        int offerId = intent.getIntExtra("offerId", 0);
        String packageID = intent.getStringExtra("packageID");

        if (StringUtils.equalsNonNull(tag, "LOCAL_NOTIFICATION_TAG")) {
            Intent notifyIntent = new Intent(context, SplashScreenActivity.class);
            notifyIntent.putExtra(tagKey, "LOCAL_NOTIFICATION_TAG");
            notifyIntent.putExtra("offerId", offerId);

            // A random request code per notification keeps each PendingIntent and its extras
            // apart, and FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    new SecureRandom().nextInt(),
                    notifyIntent,
                    AppUtils.addClearTopFlag(PendingIntent.FLAG_ONE_SHOT));
            if (pendingIntent != null) {
                String title = intent.getStringExtra(titleKey);
                String message = intent.getStringExtra(messageKey);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                showNotification(context, pendingIntent, title, message, notificationManager);
            }
        } else if (StringUtils.equalsNonNull(tag, "UNI_NOTIFICATION_TAG")) {
            // University notifications pass on only the tag. After posting, this branch logs the
            // event and records the current time as the last refresh date in AppConfigStore.
            Intent notifyIntent = new Intent(context, SplashScreenActivity.class);
            notifyIntent.putExtra(tagKey, "UNI_NOTIFICATION_TAG");

            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    new SecureRandom().nextInt(),
                    notifyIntent,
                    AppUtils.addClearTopFlag(PendingIntent.FLAG_ONE_SHOT));
            if (pendingIntent != null) {
                String title = intent.getStringExtra(titleKey);
                String message = intent.getStringExtra(messageKey);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                showNotification(context, pendingIntent, title, message, notificationManager);

                ConfigEventLogger.logEvent("local_notification_received",
                        new Pair<>("item_type", "university"));
                AppConfigStore.getInstance()
                        .setLastRefreshDate(new Date());
            }
        } else if (StringUtils.equalsNonNull(tag, "OPEN_PACKAGE_NOTIFICATION_TAG")) {
            // Package notifications forward packageID and log it as the item type; a missing
            // packageID is forwarded and logged as null.
            Intent notifyIntent = new Intent(context, SplashScreenActivity.class);
            notifyIntent.putExtra(tagKey, "OPEN_PACKAGE_NOTIFICATION_TAG");
            notifyIntent.putExtra("packageID", packageID);

            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    new SecureRandom().nextInt(),
                    notifyIntent,
                    AppUtils.addClearTopFlag(PendingIntent.FLAG_ONE_SHOT));
            if (pendingIntent != null) {
                String title = intent.getStringExtra(titleKey);
                String message = intent.getStringExtra(messageKey);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                showNotification(context, pendingIntent, title, message, notificationManager);

                ConfigEventLogger.logEvent("local_notification_received",
                        new Pair<>("item_type", packageID));
            }
        } else if (StringUtils.equalsNonNull(tag, dealTagValue)) {
            // The deeplink the splash screen receives is the broadcast's own, or defaultDeeplink
            // when the broadcast has none.
            String deeplink = intent.getStringExtra(deeplinkKey);

            if (deeplink == null) {
                deeplink = defaultDeeplink;
            }

            Intent notifyIntent = new Intent(context, SplashScreenActivity.class);
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notifyIntent.putExtra(tagKey, "MOMENTS_NOTIFICATION_TAG");
            notifyIntent.putExtra(deeplinkKey, deeplink);

            // Unlike the other branches, the request code is fixed at 109, so every deal
            // notification maps to the same PendingIntent. FLAG_UPDATE_CURRENT replaces that
            // PendingIntent's extras, so each new deal changes the deeplink that earlier deal
            // notifications also open.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 109, notifyIntent, AppUtils.addClearTopFlag(
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT));
            if (pendingIntent != null) {
                String title = intent.getStringExtra(titleKey);
                String message = intent.getStringExtra(messageKey);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                showNotification(context, pendingIntent, title, message, notificationManager);

                ConfigEventLogger.logEvent("local_notification_received",
                        new Pair<>("item_type", "magenta_moments"));
            }
        }
    }
}
