/*
 * Turns incoming push messages into system notifications, analytics events, stored notification
 * records or EventBus events. onMessageReceived chooses a branch by which data keys are present: a
 * type key first, then deepLink, webLink, the callingTunes pair, and otherwise a contacts event. A
 * promo id leads to a Retrofit request whose PromoCallback stores the details and loads an image
 * through ImageLoadCallback. Those classes reach the private methods here through static
 * package-level helpers. The message being handled is kept in a field because persistNotification
 * reads its sent time, so a message must be received before anything is persisted. Every system
 * notification here shares one channel id, which is created on API 26 and above.
 */
package gr.dorvovik.whatsup.notifications;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Pair;

import app.pelvarex.ui.AppSettingsInitializer;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import events.ContactsEvent;
import events.NotificationReceivedEvent;

import gr.dorvovik.callingtunesv2.data.events.CtNotificationEvent;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.AppDatabase;
import gr.dorvovik.whatsup.Database_center.CustomFlowSQliteOpenHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.SplashScreenActivity;
import gr.dorvovik.whatsup.models.NotificationModel;
import gr.dorvovik.whatsup.services.request.PromoDataRequest;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.security.SecureRandom;
import java.util.List;

import gr.dorvovik.whatsup.Services.ApiServiceProvider;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfigStore;

import retrofit2.Call;

import app.util3.AppUtils;
import app.util3.ConfigEventLogger;
import util.StringUtils;

public class AppFirebaseMessangingService extends FirebaseMessagingService {
    /**
     * Overwritten by each incoming message. A persist that runs later from an asynchronous
     * callback uses the sent time of whichever message was stored most recently.
     */
    private RemoteMessage remoteMessage;

    @Override

    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Stored before any branch runs, so persistNotification and its callers in this chain see
        // this message.
        this.remoteMessage = remoteMessage;
        StringBuilder r = new StringBuilder().append("From: ").append(remoteMessage.getFrom());
        if (remoteMessage.getData() != null) {       //check the type of the push notification so the app will know what to do
            String type = remoteMessage.getData().get("t");
            String promoId = remoteMessage.getData().get("p");
            String deepLink = remoteMessage.getData().get("deepLink");
            String webLink = remoteMessage.getData().get("webLink");
            // The notification text comes from the "message" key; migrationTitle reads the same
            // key, so the calling tunes branch below needs non-empty message text.
            String pushableTitle = remoteMessage.getData().get("message");
            String callingTunes = remoteMessage.getData().get("callingTunes");
            String migrationTitle = remoteMessage.getData().get("message");
            if (StringUtils.isNotEmpty(type)) {
                // A promo id is kept only when the type is "1" and the id is non-empty. For
                // example t="2" with p="42" gives "" and a generic notification, while t="1" with
                // p="42" requests promo 42.
                if (!StringUtils.areEqual(type, "1") || !StringUtils.isNotEmpty(promoId)) {
                    promoId = "";
                }
                // When the title is empty, the received event is logged without an item_name pair.
                if (StringUtils.isNotEmpty(pushableTitle)) {
                    ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", pushableTitle));
                    ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_name", pushableTitle), new Pair<String, String>("item_type", "promo"), new Pair<String, String>("item_id", promoId));
                } else {
                    ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", pushableTitle));
                    ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_type", "promo"), new Pair<String, String>("item_id", promoId));
                }
                // Without a promo id, the notification is shown and stored at once with id "-1".
                // With one, both steps wait for the promo request.
                if (StringUtils.isEmpty(promoId)) {
                    showGenericNotification(pushableTitle);
                    saveRemoteNotification(remoteMessage, pushableTitle);
                } else {
                    requestPromoData(promoId, pushableTitle);
                }
            } else if (StringUtils.isNotEmpty(deepLink)) {
                // Passing true makes the tap open the splash screen with the deep link in the
                // "url" extra, under its own request code.
                showPromoNotification(pushableTitle, true, deepLink);
                ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", pushableTitle), new Pair<String, String>("item_type", "deepLink"), new Pair<String, String>("item_id", deepLink));
                ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_name", pushableTitle), new Pair<String, String>("item_type", "deepLink"), new Pair<String, String>("item_id", deepLink));
            } else if (StringUtils.isNotEmpty(webLink)) {
                showExternalBrowserNotification(pushableTitle, webLink);
                ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", pushableTitle), new Pair<String, String>("item_type", "webLink"), new Pair<String, String>("item_id", webLink));
                ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_name", pushableTitle), new Pair<String, String>("item_type", "webLink"), new Pair<String, String>("item_id", webLink));
            } else if (StringUtils.isNotEmpty(callingTunes) && StringUtils.isNotEmpty(migrationTitle)) {
                if (StringUtils.areEqual(callingTunes, "gift")) {
                    // The gift flag is saved before the notification is shown, so it is already
                    // set when the user taps.
                    AppSettingsInitializer.setActiveGift(this, true);
                    showCallingTunesNotification(this.getString(R.string.ct_notification_gift_title));
                    ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", "gift"));
                    ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_type", "gift"));
                } else if (StringUtils.areEqual(callingTunes, "migration")) {
                    // Migration shows no system notification. It only records the flag and, when
                    // the app is in front, posts a sticky event that a subscriber registering
                    // later still receives.
                    AppSettingsInitializer.setReceivedMigrationPush(this, true);
                    if (isAppInForeground(this)) {
                        // let the running app react right away
                        EventBus.getDefault().postSticky(new CtNotificationEvent());
                    }
                    ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_name", "migration"));
                    ConfigEventLogger.logEvent("push_notification_received", new Pair<String, String>("item_type", "migration"));
                }
            } else {
                // Fallback when none of type, deepLink, webLink or the callingTunes pair is set;
                // ContactsEvent goes only to subscribers already registered.
                EventBus.getDefault().post(new ContactsEvent());
                ConfigEventLogger.logEvent("push_notification_opened", new Pair<String, String>("item_type", "contacts"), new Pair<String, String>("item_id", ""));
            }
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        StringBuilder r = new StringBuilder().append("onMessageSent: ").append(msgId);
    }

    private void showImageNotification(String imageTitle, Bitmap bitmap) {   //show image promo notification
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // These extras are what the splash screen receives when the user taps this notification.
        intent.putExtra("NOTIFICATION_TAG", "NOTIFICATION_TAG");
        intent.putExtra("Notification Title", imageTitle);
        // Request code 0 with FLAG_UPDATE_CURRENT makes this share one PendingIntent with every
        // other code-0 intent for the splash screen. Its extras are updated to the newest title,
        // including for notifications already shown.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(imageTitle);
        builder.setSmallIcon(getNotificationIcon());
        int version = Build.VERSION.SDK_INT;
        builder.setColor(getResources().getColor(R.color.dorvovikWhite));
        builder.setLargeIcon(bitmap);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 26 is Android O, where a notification must name a channel. Creating a channel whose id
        // already exists is allowed and keeps the existing channel.
        if (version >= 26) {
            String channelId = "whats_up_channel";
            builder.setChannelId(channelId);
            manager.createNotificationChannel(new NotificationChannel(channelId, "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = builder.build();
        // The id is drawn from 0 to 999, so notifications normally stack. When two draws match,
        // the later notification replaces the earlier one.
        int notificationID = new SecureRandom().nextInt(1000);
        manager.notify(notificationID, notification);
        // Posted non-sticky, so only subscribers registered at this moment hear about it.
        EventBus.getDefault().post(new NotificationReceivedEvent());
    }

    private void showPromoNotification(String promoTitle, boolean isDeepLink, String deepLinkString) { //show promo notification
        PendingIntent pendingIntent;
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // The deep-link flag only decides the extras and the request code; the notification itself
        // is built the same way on both paths.
        if (isDeepLink) {
            intent.putExtra("DEEPLINK_NOTIFICATION_TAG", "DEEPLINK_NOTIFICATION_TAG");
            intent.putExtra("Notification Title", promoTitle);
            intent.putExtra("url", deepLinkString);
            // Each deep link notification gets its own request code so that a newer notification's
            // extras do not overwrite the ones an older pending notification would open with.
            pendingIntent = PendingIntent.getActivity(this, new SecureRandom().nextInt(), intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            intent.putExtra("Notification Title", promoTitle);
            intent.putExtra("NOTIFICATION_TAG", "NOTIFICATION_TAG");
            // Generic notifications share request code 0, so tapping an older one opens with the
            // title of the latest.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        }
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(promoTitle);
        builder.setSmallIcon(getNotificationIcon());
        int version = Build.VERSION.SDK_INT;
        builder.setColor(getResources().getColor(R.color.dorvovikWhite));
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (version >= 26) {
            String channelId = "whats_up_channel";
            builder.setChannelId(channelId);
            manager.createNotificationChannel(new NotificationChannel(channelId, "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = builder.build();
        int notificationID = new SecureRandom().nextInt(1000);
        manager.notify(notificationID, notification);
        EventBus.getDefault().post(new NotificationReceivedEvent());
    }

    private void showExternalBrowserNotification(String deepLinkTitle, String deepLinkString) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // Same construction as the deep-link path but with its own tag, so the splash screen can
        // tell the two apart.
        intent.putExtra("EXTERNAL_BROWSER_NOTIFICATION_TAG", "EXTERNAL_BROWSER_NOTIFICATION_TAG");
        intent.putExtra("Notification Title", deepLinkTitle);
        intent.putExtra("url", deepLinkString);
        // A random request code keeps each notification's url from being replaced by a later one.
        pendingIntent = PendingIntent.getActivity(this, new SecureRandom().nextInt(), intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(deepLinkTitle);
        builder.setSmallIcon(getNotificationIcon());
        int version = Build.VERSION.SDK_INT;
        builder.setColor(getResources().getColor(R.color.dorvovikWhite));
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (version >= 26) {
            String channelId = "whats_up_channel";
            builder.setChannelId(channelId);
            manager.createNotificationChannel(new NotificationChannel(channelId, "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = builder.build();
        int notificationID = new SecureRandom().nextInt(1000);
        // Unlike the other builders here, this one posts no NotificationReceivedEvent after
        // notifying.
        manager.notify(notificationID, notification);
    }

    private int getNotificationIcon() { // drawable resource of the small notification icon
        // Every notification builder in this class uses this value as its small icon.
        return 2131231546;
    }

    private void requestPromoData(String promoId, String pushableTitle) { // fetches the promo details before notifying
        try {
            PromoDataRequest promoDataRequest = new PromoDataRequest(promoId);
            // The call is built before the token check but is only enqueued when a token exists.
            Call<ApiMultipleAttributeResponse> call = ApiServiceProvider.getApiService().promoData("", promoDataRequest.getProcess(), promoDataRequest);
            // With no auth token, a null or empty one, a title-only record is stored with
            // isDatabasePersist false and the generic notification is shown without contacting the
            // server.
            if (AppConfigStore.getInstance().getAuthToken() == null || StringUtils.areEqual(AppConfigStore.getInstance().getAuthToken(), "")) {
                persistNotification(promoId, false, pushableTitle, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);
                showGenericNotification(pushableTitle);
            } else {
                // enqueue runs the request asynchronously; PromoCallback later persists the record
                // and shows the notification.
                call.enqueue(new PromoCallback(this, promoId, pushableTitle));
            }
        } catch (Exception ex) {
            // Any exception while building or enqueueing the request falls back to the same
            // title-only record and generic notification.
            persistNotification(promoId, false, pushableTitle, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);
            showGenericNotification(pushableTitle);
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showGenericNotification(String promoText) {    //promo notification without a deep link
        // The empty deep link is never read, because the deep-link flag is false.
        showPromoNotification(promoText, false, "");
    }

    private void saveRemoteNotification(RemoteMessage remoteMessage, String promoText) {   //persist a notification that has no promo details
        if (remoteMessage == null) return;
        try {
            // Stored with promo id "-1", isDatabasePersist false and the message's sent time; the
            // text is the only content field filled.
            NotificationModel notificationModel = new NotificationModel(false, remoteMessage.getSentTime(), "-1", false, null, promoText, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);
            // DBFlow is set up with AppDatabase and an open helper given the database secret from
            // DSQApplication before the save. This is the same setup persistNotification performs.
            FlowManager.init(new FlowConfig.Builder(this).addDatabaseConfig(new DatabaseConfig.Builder(AppDatabase.class).openHelper(new DatabaseConfig.OpenHelperCreator() {
                @Override
                public OpenHelper createHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener helperListener) {
                    return new CustomFlowSQliteOpenHelper(databaseDefinition, helperListener, DSQApplication.getDatabaseSecret());
                }
            }).build()).build());
            // The async save returns before the write finishes. Failures raised up to this point
            // are only printed by the catch below.
            notificationModel.async().save();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    private void persistNotification(String promoId,
                                     boolean isDatabasePersist,
                                     String pushableTitle,
                                     String text,
                                     String htmlText,
                                     String imageURL,
                                     String process,
                                     String secondProcess,
                                     String serviceName,
                                     String secondServiceName,
                                     String internetLink,
                                     String secondInternetLink,
                                     String button,
                                     String secondButton,
                                     boolean isBack,
                                     boolean isSecondBack,
                                     String type,
                                     String thirdProcess,
                                     String thirdServiceName,
                                     String fourthProcess,
                                     String fourthServiceName,
                                     String firstDeal,
                                     String secondDeal,
                                     String thirdDeal,
                                     String fourthDeal,
                                     String experienceId,
                                     String contestId,
                                     boolean isWon,
                                     String expirationDate,
                                     String code,
                                     String treatmentCode,
                                     boolean isContextual,
                                     boolean isSelected,
                                     boolean isRead,
                                     boolean isExternal,
                                     String deepLink) {//save the notification and its promo details in the database
        // The model constructor takes imageURL before the title, unlike this method's parameter
        // order. The sent time comes from the remoteMessage field, so that field must already be
        // set or this line throws.
        NotificationModel notificationModel = new NotificationModel(false, remoteMessage.getSentTime(), promoId, isDatabasePersist, imageURL, pushableTitle, text, htmlText, process, secondProcess, serviceName, secondServiceName, internetLink, secondInternetLink, button, secondButton, isBack, isSecondBack, type, thirdProcess, thirdServiceName, fourthProcess, fourthServiceName, firstDeal, secondDeal, thirdDeal, fourthDeal, experienceId, contestId, isWon, expirationDate, code, treatmentCode, isContextual, isSelected, isRead, isExternal, deepLink);
        // This method catches nothing, so a failure here or in the save reaches the caller.
        FlowManager.init(new FlowConfig.Builder(this).addDatabaseConfig(new DatabaseConfig.Builder(AppDatabase.class).openHelper(new DatabaseConfig.OpenHelperCreator() {
            @Override
            public OpenHelper createHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener helperListener) {
                return new CustomFlowSQliteOpenHelper(databaseDefinition, helperListener, DSQApplication.getDatabaseSecret());
            }
        }).build()).build());
        notificationModel.async().save();
    }

    /**
     * This helper and the two below are package-level bridges that let PromoCallback and
     * ImageLoadCallback call this service's private methods.
     */
    static void showImageNotificationFrom(AppFirebaseMessangingService service, String imageTitle, Bitmap bitmap) {
        service.showImageNotification(imageTitle, bitmap);
    }

    static void showGenericNotificationFrom(AppFirebaseMessangingService service, String promoText) {
        service.showGenericNotification(promoText);
    }

    static void persistNotificationFrom(AppFirebaseMessangingService service,
                                        String promoId,
                                        boolean isDatabasePersist,
                                        String pushableTitle,
                                        String text,
                                        String htmlText,
                                        String imageURL,
                                        String process,
                                        String secondProcess,
                                        String serviceName,
                                        String secondServiceName,
                                        String internetLink,
                                        String secondInternetLink,
                                        String button,
                                        String secondButton,
                                        boolean isBack,
                                        boolean isSecondBack,
                                        String type,
                                        String thirdProcess,
                                        String thirdServiceName,
                                        String fourthProcess,
                                        String fourthServiceName,
                                        String firstDeal,
                                        String secondDeal,
                                        String thirdDeal,
                                        String fourthDeal,
                                        String experienceId,
                                        String contestId,
                                        boolean isWon,
                                        String expirationDate,
                                        String code,
                                        String treatmentCode,
                                        boolean isContextual,
                                        boolean isSelected,
                                        boolean isRead,
                                        boolean isExternal,
                                        String deepLink) {
        service.persistNotification(promoId, isDatabasePersist, pushableTitle, text, htmlText, imageURL, process, secondProcess, serviceName, secondServiceName, internetLink, secondInternetLink, button, secondButton, isBack, isSecondBack, type, thirdProcess, thirdServiceName, fourthProcess, fourthServiceName, firstDeal, secondDeal, thirdDeal, fourthDeal, experienceId, contestId, isWon, expirationDate, code, treatmentCode, isContextual, isSelected, isRead, isExternal, deepLink);
    }

    private void showCallingTunesNotification(String title) {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(getString(R.string.menu_ct_text));
        builder.setContentText(title);
        builder.setSmallIcon(getNotificationIcon());
        builder.setColor(getResources().getColor(R.color.dorvovikWhite));
        Intent intent = new Intent(this, SplashScreenActivity.class);
        PendingIntent pendingIntent;
        // In the background, a tap opens the splash screen with the calling tunes tag. In the
        // foreground, the running app is told through a sticky event instead.
        if (!isAppInForeground(this)) {
            intent.putExtra("Notification Title", title);
            intent.putExtra("CALLING_TUNES_NOTIFICATION_TAG", "CALLING_TUNES_NOTIFICATION_TAG");
            pendingIntent = PendingIntent.getActivity(this, 0, intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            // Wraps an empty Intent, so a tap carries none of the title or tag extras;
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent that matches it.
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), AppUtils.addClearTopFlag(PendingIntent.FLAG_CANCEL_CURRENT));
            EventBus.getDefault().postSticky(new CtNotificationEvent());
        }
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "whats_up_channel";
            builder.setChannelId(channelId);
            manager.createNotificationChannel(new NotificationChannel(channelId, "WHAT'S UP", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = builder.build();
        if (isAppInForeground(this)) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        // A fixed id makes each new calling tunes notification replace the previous one instead of
        // stacking.
        int notificationID = 12345;
        manager.notify(notificationID, notification);
        EventBus.getDefault().post(new NotificationReceivedEvent());
    }
}
