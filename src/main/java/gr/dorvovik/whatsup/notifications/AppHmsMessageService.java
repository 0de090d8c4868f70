/*
 * Handles push messages from Huawei Mobile Services. It parses each message's data payload into
 * HmsNotificationDataModel and, depending on which payload field is filled, shows a system
 * notification that opens SplashScreenActivity with tag extras, posts EventBus events and logs
 * analytics events. A payload with a "t" value and a promo id starts an asynchronous promo-data
 * request. PromoDataCallback and PromoImageTarget then come back through the static helpers at the
 * end of the class to store a NotificationModel and show an image or plain notification. Each save
 * first sets up DBFlow with the app's custom open helper, and saving reads the remoteMessage
 * field, so it depends on onMessageReceived having run on this instance.
 */
package gr.dorvovik.whatsup.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Pair;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import gr.dorvovik.callingtunesv2.data.events.CtNotificationEvent;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.AppDatabase;
import gr.dorvovik.whatsup.Database_center.CustomFlowSQliteOpenHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.SplashScreenActivity;
import gr.dorvovik.whatsup.models.HmsNotificationDataModel;
import gr.dorvovik.whatsup.models.NotificationModel;
import gr.dorvovik.whatsup.services.request.PromoDataRequest;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;
import gr.dorvovik.whatsup.Services.ApiServiceProvider;

import app.pelvarex.ui.AppSettingsInitializer;

import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;

import app.util3.ConfigEventLogger;
import app.util3.AppUtils;
import util.StringUtils;

import app.config.AppConfigStore;

import retrofit2.Call;

import events.NotificationReceivedEvent;
import events.ContactsEvent;

public class AppHmsMessageService extends HmsMessageService {

    /**
     * Set at the start of onMessageReceived; saveNotificationModel reads its sent time, including
     * when called later from the asynchronous promo callbacks.
     */
    private RemoteMessage remoteMessage;
    /**
     * Payload of the most recent message, written and read only inside onMessageReceived.
     */
    private HmsNotificationDataModel notificationData;

    /**
     * Uses the fixed id 12345, so each calling-tunes notification replaces the previous one
     * instead of stacking. In the background, a tap opens the splash screen with the calling-tunes
     * tag and the message as title. In the foreground, the PendingIntent wraps an empty Intent and
     * a sticky CtNotificationEvent is posted instead, so a screen that registers later still
     * receives it.
     */
    private void showCallingTuneNotification(String message) {
        Notification.Builder notificationBuilder = new Notification.Builder(this);

        notificationBuilder.setContentTitle(getString(R.string.menu_ct_text));
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(getNotificationIcon());

        notificationBuilder.setColor(getResources().getColor(R.color.dorvovikWhite));

        PendingIntent contentIntent;

        Intent intent = new Intent(this, SplashScreenActivity.class);

        if (!isAppInForeground(this)) {
            intent.putExtra("Notification Title", message);
            intent.putExtra("CALLING_TUNES_NOTIFICATION_TAG", "CALLING_TUNES_NOTIFICATION_TAG");

            contentIntent = PendingIntent.getActivity(this, 0, intent,
                    AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            contentIntent = PendingIntent.getActivity(this, 0,
                    new Intent(),
                    AppUtils.addClearTopFlag(Intent.FLAG_ACTIVITY_NEW_TASK));

            EventBus.getDefault().postSticky(new CtNotificationEvent());
        }

        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels are required from Android 8.0 (API 26) on; creating a channel whose id already
        // exists does not create a second one, so this can run on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("whats_up_channel");

            NotificationChannel channel = new NotificationChannel("whats_up_channel", "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = notificationBuilder.build();

        if (isAppInForeground(this)) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }

        notificationManager.notify(12345, notification);

        // Posted with plain post, not postSticky, so only subscribers registered at this moment
        // receive it.
        EventBus.getDefault().post(new NotificationReceivedEvent());
    }

    /**
     * Reached only through showImageNotificationFor, after PromoImageTarget has loaded the promo
     * image, which becomes the large icon. A tap opens the splash screen with the plain
     * notification tag and the message as title.
     */
    private void showImageNotification(String message, Bitmap image) {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.putExtra("NOTIFICATION_TAG", "NOTIFICATION_TAG");
        intent.putExtra("Notification Title", message);

        // Request code 0 with FLAG_UPDATE_CURRENT means all image notifications share one
        // PendingIntent, whose extras are updated to those of the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        Notification.Builder notificationBuilder = new Notification.Builder(this);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(getNotificationIcon());

        int version = Build.VERSION.SDK_INT;

        notificationBuilder.setColor(getResources().getColor(R.color.dorvovikWhite));
        notificationBuilder.setLargeIcon(image);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (version >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("whats_up_channel");

            NotificationChannel channel = new NotificationChannel("whats_up_channel", "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = notificationBuilder.build();

        // The id is drawn from 0 to 999, so image notifications normally stack; if two draws
        // match, the later notification replaces the earlier one.
        notificationManager.notify(new SecureRandom().nextInt(1000), notification);

        EventBus.getDefault().post(new NotificationReceivedEvent());
    }

    /**
     * One random number from 0 to 999 is used both as the PendingIntent request code and as the
     * notification id, so each notification keeps its own extras. For example, a draw of 417 gives
     * request code 417 and notification 417. With a deep link, the intent carries the deep-link
     * tag and the link under "url"; otherwise it carries the plain notification tag.
     */
    private void showNotification(String message, boolean hasDeepLink, String deepLink) {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        PendingIntent pendingIntent;
        int notificationId = new SecureRandom().nextInt(1000);

        if (hasDeepLink) {
            intent.putExtra("DEEPLINK_NOTIFICATION_TAG", "DEEPLINK_NOTIFICATION_TAG");
            intent.putExtra("Notification Title", message);
            intent.putExtra("url", deepLink);

            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            intent.putExtra("Notification Title", message);
            intent.putExtra("NOTIFICATION_TAG", "NOTIFICATION_TAG");

            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        }

        Notification.Builder notificationBuilder = new Notification.Builder(this);

        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(getNotificationIcon());

        int version = Build.VERSION.SDK_INT;
        notificationBuilder.setColor(getResources().getColor(R.color.dorvovikWhite));

        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (version >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("whats_up_channel");

            NotificationChannel channel = new NotificationChannel("whats_up_channel", "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = notificationBuilder.build();

        notificationManager.notify(notificationId, notification);

        EventBus.getDefault().post(new NotificationReceivedEvent());
    }

    /**
     * Tags the intent so the splash screen treats "url" as a link for an external browser. Unlike
     * the other notification builders, this one posts no NotificationReceivedEvent.
     */
    private void showExternalBrowserNotification(String message, String link) {
        Intent intent = new Intent(this, SplashScreenActivity.class);

        intent.putExtra("EXTERNAL_BROWSER_NOTIFICATION_TAG", "EXTERNAL_BROWSER_NOTIFICATION_TAG");
        intent.putExtra("Notification Title", message);
        intent.putExtra("url", link);

        // The request code is drawn over the whole int range, independently of the notification id
        // drawn from 0 to 999 at the notify call, so the two numbers are unrelated.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new SecureRandom().nextInt(),
                intent,
                AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        Notification.Builder notificationBuilder = new Notification.Builder(this);

        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(getNotificationIcon());

        int version = Build.VERSION.SDK_INT;
        notificationBuilder.setColor(getResources().getColor(R.color.dorvovikWhite));

        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (version >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("whats_up_channel");

            NotificationChannel channel = new NotificationChannel("whats_up_channel", "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = notificationBuilder.build();

        notificationManager.notify(new SecureRandom().nextInt(1000), notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Stored before anything else so that every later save for this message, including ones
        // made from PromoDataCallback after the network reply, uses its sent time.
        this.remoteMessage = remoteMessage;

        new StringBuilder().append("From: ").append(remoteMessage.getFrom());

        // The payload is a JSON string converted with the application's shared converter; a null
        // payload or a null conversion result ends the method with no notification, event or log.
        if (remoteMessage.getData() != null) {
            notificationData = DSQApplication.getJsonConverter().fromJson(remoteMessage.getData(), HmsNotificationDataModel.class);

            if (notificationData != null) {

                // Each missing field becomes "", so the emptiness checks and the log values below
                // never handle null.
                String message = notificationData.getMessage() != null ? notificationData.getMessage() : "";
                String promoId = notificationData.getP() != null ? notificationData.getP() : "";
                String deepLink = notificationData.getDeepLink() != null ? notificationData.getDeepLink() : "";
                String link = notificationData.getWeblink() != null ? notificationData.getWeblink() : "";
                String callingTunes = notificationData.getCallingTunes() != null ? notificationData.getCallingTunes() : "";

                // Precedence: a non-empty "t" field wins over a deep link, which wins over a web
                // link, then a calling tunes value. When none is present, only a ContactsEvent is
                // posted and no notification is shown.
                if (StringUtils.isNotEmpty(notificationData.getT())) {
                    // With a message, both events carry item_name; without one, the received event
                    // leaves item_name out, while the opened event still logs the empty name.
                    if (StringUtils.isNotEmpty(message)) {
                        ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", message));
                        ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_name", message), new Pair<String, String>("item_type", "promo"), new Pair<String, String>("item_id", promoId));
                    } else {
                        ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", message));
                        ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_type", "promo"), new Pair<String, String>("item_id", promoId));
                    }

                    // Without a promo id, the plain notification is shown at once and only the
                    // title and sent time are stored, under promo id "-1". With an id, both
                    // showing and saving wait for the promo-data request.
                    if (StringUtils.isEmpty(promoId)) {
                        showNotification(message, false, "");
                        saveRemoteMessageModel(remoteMessage, message);
                    } else {
                        fetchPromoData(promoId, message);
                    }
                } else if (StringUtils.isNotEmpty(deepLink)) {
                    // The deep-link and web-link branches show a notification but store no
                    // NotificationModel.
                    showNotification(message, true, deepLink);
                    ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", message), new Pair<String, String>("item_type", "deepLink"), new Pair<String, String>("item_id", deepLink));
                    ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_name", message), new Pair<String, String>("item_type", "deepLink"), new Pair<String, String>("item_id", deepLink));
                } else if (StringUtils.isNotEmpty(link)) {
                    showExternalBrowserNotification(message, link);
                    ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", message), new Pair<String, String>("item_type", "webLink"), new Pair<String, String>("item_id", link));
                    ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_name", message), new Pair<String, String>("item_type", "webLink"), new Pair<String, String>("item_id", link));
                } else if (StringUtils.isNotEmpty(callingTunes)) {
                    // "gift" sets the active-gift flag and shows the calling-tunes notification.
                    // "migration" sets a flag and shows nothing, posting the sticky event only
                    // while the app is in the foreground. Any other value shows, posts and logs
                    // nothing.
                    if (StringUtils.equalsNonNull(callingTunes, "gift")) {
                        AppSettingsInitializer.setActiveGift(this, true);
                        showCallingTuneNotification(getString(R.string.ct_notification_gift_title));

                        ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", "gift"));
                        ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_type", "gift"));
                    } else if (StringUtils.equalsNonNull(callingTunes, "migration")) {
                        AppSettingsInitializer.setReceivedMigrationPush(this, true);

                        if (isAppInForeground(this)) {
                            EventBus.getDefault().postSticky(new CtNotificationEvent());
                        }

                        ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", "migration"));
                        ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_type", "migration"));
                    }
                } else {
                    // Reached when the payload has no "t", deep link, web link or calling-tunes
                    // value; promoId is normally "" here, and that empty id is what gets logged.
                    EventBus.getDefault().post(new ContactsEvent());

                    ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_type", "contacts"), new Pair<String, String>("item_id", promoId));
                }
            }
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);

        new StringBuilder().append("onMessageSent: ").append(msgId);
    }

    /**
     * True only while the app's own process is in the foreground, as the Firebase service checks it.
     */
    public static boolean isAppInForeground(Context context) {
        return AppFirebaseMessangingService.isAppInForeground(context);
    }

    /**
     * The same small icon is used by all four notification builders.
     */
    private int getNotificationIcon() {
        return R.drawable.silhouette_notification_icon;
    }

    /**
     * When the stored auth token is null or empty, no request is sent: a record marked as a failed
     * promo lookup, with every promo field null or false, is saved and the plain notification is
     * shown. Otherwise the call is enqueued and PromoDataCallback completes the work on the reply.
     * Creating the Retrofit Call does not send anything, which is why it can be built before the
     * token check.
     */
    private void fetchPromoData(String promoId, String message) {
        try {
            PromoDataRequest fetchPromoDataRequest = new PromoDataRequest(promoId);

            Call<ApiMultipleAttributeResponse> call = ApiServiceProvider.getApiService().promoData("",
                    fetchPromoDataRequest.getProcess(),
                    fetchPromoDataRequest);

            if (AppConfigStore.getInstance().getAuthToken() == null ||
                    StringUtils.equalsNonNull(AppConfigStore.getInstance().getAuthToken(), "")) {
                saveNotificationModel(promoId, false, message, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);

                showDefaultNotification(message);
            } else {
                call.enqueue(new PromoDataCallback(this, promoId, message));
            }

        } catch (Exception e) {
            saveNotificationModel(promoId, false, message, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);

            showDefaultNotification(message);
        }
    }

    /**
     * Fallback used when promo data or its image cannot be obtained; it shows a notification
     * without a deep link.
     */
    private void showDefaultNotification(String message) {
        showNotification(message, false, "");
    }

    /**
     * Stores a minimal record for a "t" push that has no promo id: promo id "-1", the message's
     * sent time and the title, with everything else null or false. A null message returns without
     * saving. Any exception is printed and swallowed, so the notification already shown stands.
     */
    private void saveRemoteMessageModel(RemoteMessage message, String title) {
        if (message == null) {
            return;
        }

        try {
            NotificationModel remoteMessageModel = new NotificationModel(false, message.getSentTime(), "-1", false, null,
                    title, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);

            // DBFlow is configured on every save with an open helper that receives the database
            // secret from DSQApplication, before the model is written.
            DatabaseConfig config = new DatabaseConfig.Builder(AppDatabase.class)
                    .openHelper(new DatabaseConfig.OpenHelperCreator() {
                        @Override
                        public OpenHelper createHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener helperListener) {
                            return new CustomFlowSQliteOpenHelper(databaseDefinition, helperListener, DSQApplication.getDatabaseSecret());
                        }
                    })
                    .build();

            FlowConfig flowConfig = new FlowConfig.Builder(this)
                    .addDatabaseConfig(config)
                    .build();

            FlowManager.init(flowConfig);

            // async().save() queues the write on DBFlow's transaction queue, so this method
            // returns before the row is stored.
            remoteMessageModel.async().save();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Passes the 36 values straight to the NotificationModel constructor, adding the fixed leading
     * false and the sent time of the stored remoteMessage. The constructor takes imageUrl before
     * message, unlike this parameter list, so the two orders must be kept aligned when fields are
     * added. There is no try/catch here, so database or null errors reach the caller:
     * fetchPromoData's catch, or the Retrofit callback.
     */
    private void saveNotificationModel(String promoId, boolean promoDataRequestIsSuccess, String message, String text,
                                       String htmlText, String imageUrl, String process, String secondProcess,
                                       String serviceName, String secondServiceName, String internetLink,
                                       String secondInternetLink, String button, String secondButton,
                                       boolean back, boolean secondBack, String notificationType,
                                       String thirdProcess, String thirdServiceName, String fourthProcess,
                                       String fourthServiceName, String firstDeal, String secondDeal,
                                       String thirdDeal, String fourthDeal, String experienceId,
                                       String contestId, boolean isWon, String expirationDate,
                                       String offerCode, String treatmentCode, boolean isContextual,
                                       boolean canUseDeals, boolean packageContainsMedia,
                                       boolean external, String deepLink) {
        final NotificationModel remoteMessageModel = new NotificationModel(false, remoteMessage.getSentTime(), promoId,
                promoDataRequestIsSuccess, imageUrl,
                message, text, htmlText, process, secondProcess, serviceName, secondServiceName, internetLink,
                secondInternetLink, button, secondButton, back, secondBack, notificationType,
                thirdProcess, thirdServiceName, fourthProcess, fourthServiceName, firstDeal,
                secondDeal, thirdDeal, fourthDeal, experienceId,
                contestId, isWon, expirationDate,
                offerCode, treatmentCode, isContextual,
                canUseDeals, packageContainsMedia,
                external, deepLink);

        DatabaseConfig config = new DatabaseConfig.Builder(AppDatabase.class)
                .openHelper(new DatabaseConfig.OpenHelperCreator() {
                    @Override
                    public OpenHelper createHelper(DatabaseDefinition database, DatabaseHelperListener helperListener) {
                        return new CustomFlowSQliteOpenHelper(database, helperListener, DSQApplication.getDatabaseSecret());
                    }
                })
                .build();

        FlowConfig flowConfig = new FlowConfig.Builder(this)
                .addDatabaseConfig(config)
                .build();

        FlowManager.init(flowConfig);

        remoteMessageModel.async().save();
    }

    /**
     * These static package-private bridges let PromoDataCallback and PromoImageTarget call the
     * private builders and saver on a given service instance.
     */
    static void showImageNotificationFor(AppHmsMessageService service, String message, Bitmap image) {
        service.showImageNotification(message, image);
    }

    static void showDefaultNotificationFor(AppHmsMessageService service, String message) {
        service.showDefaultNotification(message);
    }

    static void saveNotificationModelFor(AppHmsMessageService service, String promoId,
                                         boolean promoDataRequestIsSuccess, String message,
                                         String text, String htmlText, String imageUrl, String process,
                                         String secondProcess, String serviceName,
                                         String secondServiceName, String internetLink,
                                         String secondInternetLink, String button,
                                         String secondButton, boolean back, boolean secondBack,
                                         String notificationType, String thirdProcess,
                                         String thirdServiceName, String fourthProcess,
                                         String fourthServiceName, String firstDeal,
                                         String secondDeal, String thirdDeal, String fourthDeal,
                                         String experienceId, String contestId, boolean isWon,
                                         String expirationDate, String offerCode, String treatmentCode,
                                         boolean isContextual, boolean canUseDeals,
                                         boolean packageContainsMedia, boolean external, String deepLink) {
        service.saveNotificationModel(promoId, promoDataRequestIsSuccess, message, text, htmlText,
                imageUrl, process, secondProcess, serviceName, secondServiceName, internetLink,
                secondInternetLink, button, secondButton, back, secondBack,
                notificationType, thirdProcess, thirdServiceName, fourthProcess,
                fourthServiceName, firstDeal, secondDeal, thirdDeal, fourthDeal, experienceId,
                contestId, isWon, expirationDate, offerCode, treatmentCode, isContextual, canUseDeals,
                packageContainsMedia, external, deepLink);
    }

}
