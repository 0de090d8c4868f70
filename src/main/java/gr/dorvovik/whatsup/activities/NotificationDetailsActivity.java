/*
 * Shows the details of a push notification passed in as a JSON extra, logs how the user opens,
 * taps and closes it, and sends the offer's read and interest events to the server. onCreate
 * parses the notification and binds the views. For usage and recharge notification types it hides
 * the action buttons and builds a list of suggested packages, in the order buildPackageList,
 * addSuggestionGroup, showPackageList. setupButtons then works out a target for each of the two
 * buttons and stores it in the intent and package fields. The click listeners read those fields
 * later, so the fields are the state that links setup to taps.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.adapters.StoreCategoryAdapter;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.NotificationModel;
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel;
import gr.dorvovik.whatsup.services.domainmodels.PushEventResponse;
import gr.dorvovik.whatsup.services.request.PushEventRequest;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.callbacks.DowntimeModalListener;

import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.chat.util.DeepLinkHelper;
import app.chat.util.StoreDataManager;

import app.listeners.PackageListener;
import app.listeners.ReloadListener;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;

import app.util3.AppHelper;
import app.util3.ConfigEventLogger;
import app.util3.ContextualOfferUtils;
import app.util3.JsonParser;
import app.util3.PackageFilter;
import app.util3.StorePackageHelper;
import util.StringUtils;

public class NotificationDetailsActivity extends DebugActivity implements PackageListener, ReloadListener {
    /**
     * Passed as the result code in the redirection props only when the first button's package id
     * is geolocation_event_offer; no other package gets a result code here.
     */
    private static int geolocationRequestCode = 8;
    private BasicButtonView btn1;
    private BasicButtonView btn2;
    private NotificationModel notification;
    private ImageView notificationImage;
    private TextView titleTextView;
    private TextView bodyTextView;
    private LinearLayout buttonsLayout;
    private SwipeRefreshLayout swipeRefresh;
    private ListView listView;
    /**
     * Target for the second button when the notification carries a second URL. The second click
     * checks secondStorePackage before this.
     */
    private Intent secondaryIntent;
    private StorePackageModel secondStorePackage;
    private StoreCategoryAdapter adapter;
    private Intent primaryIntent;
    /**
     * Package behind the first button. buildPackageList can also set it, and in the first click it
     * takes precedence over primaryIntent.
     */
    private StorePackageModel storePackage;
    /**
     * Holds the DeepLinkHelper that the first click creates for a deep-link notification, so the
     * instance stays referenced after the listener returns.
     */
    private DeepLinkHelper pendingRequest;
    // Entry that leads to the recharge screen
    private StorePackageModel promoPackage = new StorePackageModel();
    /**
     * Suggestion entries in notification slot order, followed by the recharge entry; only
     * buildPackageList fills it.
     */
    private ArrayList<StorePackageModel> packages = new ArrayList<>();
    private ArrayList<gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel> packageGroups = new ArrayList<>();
    /**
     * The group that wraps the suggestions; addSuggestionGroup fills it and adds it to
     * packageGroups, the list the adapter shows.
     */
    private PackageGroupsModel suggestedGroup = new PackageGroupsModel();
    /**
     * Becomes true only when the downtime check continues for an EvdaRen service; the first
     * button's click reads it.
     */
    private boolean evdaRenLaunched = false;

    /**
     * Reports the offer and treatment codes to the server, as a read event when read is true and
     * as an interest event otherwise. The matching flag is set on the model and in the database
     * only on a successful response, so a failed call leaves it unset and the next open or tap
     * sends the event again.
     */
    private void sendPushEvent(final boolean read) {
        ApiServiceCalls.pushNotificationsEvent(new PushEventRequest(read, this.notification.getOfferCode(), this.notification.getTreatmentCode()), new BaseResponseHandler<PushEventResponse>(this) {
            @Override
            public void onResponse(PushEventResponse response) {
                if (read) {
                    NotificationDetailsActivity.this.notification.setHasCalledEventRead(true);
                    DBHelper.updateHasCalledReadEvent();
                    return;
                }
                NotificationDetailsActivity.this.notification.setHasCalledEventInterest(true);
                DBHelper.updateHasCalledInterestEvent();
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {
            }
        });
    }

    /**
     * Sets a result that asks the caller to go to the home page but does not finish. The caller
     * receives it only once the screen finishes, which a button tap does when it has no other
     * target.
     */
    private void returnToHome() {
        Intent intent = new Intent();
        intent.putExtra("HomePageRedirection", true);
        setResult(RESULT_OK, intent);
    }

    /**
     * Resolves a target for each button into primaryIntent, storePackage, secondaryIntent and
     * secondStorePackage, and hides any button left without one. For the first button a deep link
     * wins, then the offer codes or process when there is no URL, then the URL itself; the second
     * button looks only at its own URL and process.
     */
    private void setupButtons() {
        boolean buttonsExist;
        BasicButtonView button = findViewById(R.id.storeButton);
        this.btn1 = button;
        BasicButtonView button2 = findViewById(R.id.storeButton2);
        this.btn2 = button2;
        // Default label; onCreate replaces it with the notification's own button text when one is
        // given.
        button.setText(getString(R.string.continueButton));
        if (this.notification == null) {
            this.btn1.setVisibility(View.GONE);
            this.btn2.setVisibility(View.GONE);
            return;
        }
        boolean buttonsExist2 = false;
        // A deep link wins over every other field of the first button, even a URL or a process.
        if (StringUtils.isNotEmpty(this.notification.getDeepLink())) {
            this.primaryIntent = new Intent();
            this.primaryIntent.setAction("android.intent.action.VIEW");
            this.primaryIntent.setData(Uri.parse(this.notification.getDeepLink()));
            buttonsExist = true;
        } else if (this.notification.getInternet() == null || StringUtils.equalsNonNull(this.notification.getInternet(), "")) {
            // When both codes are present, the process fields are ignored and the button shows
            // only if the offer is found and converts to a package.
            if (StringUtils.isNotEmpty(this.notification.getOfferCode()) && StringUtils.isNotEmpty(this.notification.getTreatmentCode())) {
                ContextualOfferModel offer = ContextualOfferUtils.findOfferByCode(this.notification.getOfferCode(), this.notification.getTreatmentCode());
                if (offer != null) {
                    StorePackageModel pkg = ContextualOfferUtils.toStorePackageModel(offer);
                    if (pkg != null) {
                        this.storePackage = pkg;
                        buttonsExist = true;
                    } else {
                        buttonsExist = false;
                    }
                } else {
                    buttonsExist = false;
                }
            } else if (this.notification.getProcess() != null) {
                // With process dummy the service is either an EvdaRen service or a store package
                // id; with any other process value the service is looked up as a service name.
                if (this.notification.getProcess().equals("dummy")) {
                    String serviceName = this.notification.getService();
                    // EvdaRen services open only after the downtime check continues, yet the
                    // button is shown at once; a tap before onContinue finds no primary intent and
                    // finishes the screen.
                    if (StringUtils.equalsNonNull(serviceName, "evdaRen") || StringUtils.equalsNonNull(serviceName, "evdaRenHistory")) {
                        new DowntimeLib().checkAvailability(new WeakReference<>(this), DownTimeFlowEnum.EVDAREN.getFlow(), new DowntimeModalListener() {
                            @Override
                            public void onContinue() {
                                NotificationDetailsActivity.this.primaryIntent = new Intent(NotificationDetailsActivity.this, EvdaRenActivity.class);
                                if (StringUtils.equalsNonNull(serviceName, "evdaRenHistory")) {
                                    NotificationDetailsActivity.this.primaryIntent.putExtra("isForHistory", true);
                                }
                                NotificationDetailsActivity.this.evdaRenLaunched = true;
                            }

                            @Override
                            public void onCloseView() {
                            }
                        });
                        buttonsExist = true;
                    } else {
                        // The button stays only if the package is found and the package filter
                        // keeps it.
                        StorePackageModel pkg = StoreDataManager.findByIdAnyType(serviceName);
                        if (pkg != null) {
                            this.storePackage = pkg;
                            buttonsExist = !PackageFilter.shouldRemove(this.storePackage);
                        } else {
                            buttonsExist = false;
                        }
                    }
                } else {
                    String serviceName = this.notification.getService();
                    // Looks the package up by any service first, then by online service; a package
                    // found but removed by the filter still hides the button.
                    StorePackageModel pkg = StorePackageHelper.findPackageByAnyService(serviceName);
                    if (pkg == null) {
                        pkg = StorePackageHelper.findStorePackageByOnlineService(serviceName);
                    }
                    if (pkg != null) {
                        this.storePackage = pkg;
                        buttonsExist = !PackageFilter.shouldRemove(this.storePackage);
                    } else {
                        buttonsExist = false;
                    }
                }
            } else {
                // With no URL, offer codes or process there is no target, unless the back-button
                // flag below brings the button back.
                buttonsExist = false;
            }
        } else {
            // In-app URLs open in the notification web view with the notification title; external
            // ones go to whichever app handles VIEW for that URI.
            if (!this.notification.isExternal()) {
                this.primaryIntent = new Intent(this, NotificationsWebViewActivity.class);
                this.primaryIntent.putExtra("URL", this.notification.getInternet());
                this.primaryIntent.putExtra("Title", this.notification.getTitle());
            } else {
                this.primaryIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.notification.getInternet()));
            }
            buttonsExist = true;
        }
        // The second button never uses the deep link or the offer codes, and the same isExternal
        // flag as the first decides between web view and external app.
        if (this.notification.getSecondInternet() != null && !StringUtils.equalsNonNull(this.notification.getSecondInternet(), "")) {
            if (!this.notification.isExternal()) {
                this.secondaryIntent = new Intent(this, NotificationsWebViewActivity.class);
                this.secondaryIntent.putExtra("URL", this.notification.getSecondInternet());
                this.secondaryIntent.putExtra("Title", this.notification.getTitle());
            } else {
                this.secondaryIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.notification.getSecondInternet()));
            }
            buttonsExist2 = true;
        } else if (this.notification.getSecondProcess() != null) {
            if (this.notification.getSecondProcess().equals("dummy")) {
                StorePackageModel secondStorePackage = StoreDataManager.findByIdAnyType(this.notification.getSecondService());
                if (secondStorePackage != null) {
                    this.secondStorePackage = secondStorePackage;
                    buttonsExist2 = !PackageFilter.shouldRemove(this.secondStorePackage);
                }
            } else {
                String serviceName = this.notification.getSecondService();
                StorePackageModel pkg = StorePackageHelper.findPackageByAnyService(serviceName);
                if (pkg == null) {
                    pkg = StorePackageHelper.findStorePackageByOnlineService(serviceName);
                }
                if (pkg != null) {
                    this.secondStorePackage = pkg;
                    buttonsExist2 = !PackageFilter.shouldRemove(this.secondStorePackage);
                }
            }
        }
        // A button with no intent but with the back-button flag is still shown, and the home
        // result is set now. For example, with no deep link, URL or process and isBackButton true,
        // primaryIntent and storePackage stay null, so the tap reaches finish() and delivers the
        // result.
        if (this.primaryIntent == null && this.notification.isBackButton()) {
            returnToHome();
            buttonsExist = true;
        }
        if (this.secondaryIntent == null && this.notification.isSecondBackButton()) {
            returnToHome();
            buttonsExist2 = true;
        }
        if (buttonsExist) {
            // Only runs the press animation. Whether the click listener still fires depends on
            // applyPressAnimation returning false, because a true return consumes the touch.
            this.btn1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View btn1, MotionEvent motionEvent) {
                    return AppHelper.applyPressAnimation(btn1, motionEvent);
                }
            });
            this.btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the interest event while both codes are present, and stops once a
                    // successful response has set the interest flag.
                    if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getTreatmentCode()) && StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getOfferCode()) && !NotificationDetailsActivity.this.notification.isHasCalledEventInterest()) {
                        NotificationDetailsActivity.this.sendPushEvent(false);
                    }
                    // The click checks targets in a fixed order: deep link, then store package,
                    // then intent, and otherwise it finishes.
                    if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getDeepLink())) {
                        NotificationDetailsActivity.this.pendingRequest = new DeepLinkHelper(new WeakReference<>(NotificationDetailsActivity.this), NotificationDetailsActivity.this.primaryIntent, null, "pushNotification", true);
                    } else if (NotificationDetailsActivity.this.storePackage != null) {
                        if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.storePackage.getPackageId())) {
                            String str = "pushNotification";
                            // A null treatment code becomes an empty string for the props. The
                            // source tag becomes the treatment code only for a contextual package:
                            // a contextual package with treatment T1 passes T1 for both, while a
                            // non-contextual one keeps pushNotification as the source.
                            String treatmentCode = NotificationDetailsActivity.this.notification.getTreatmentCode() != null ? NotificationDetailsActivity.this.notification.getTreatmentCode() : "";
                            if (NotificationDetailsActivity.this.storePackage.getContextualPackage() && StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getTreatmentCode())) {
                                str = NotificationDetailsActivity.this.notification.getTreatmentCode();
                            }
                            PackageRedirectionHelperProps props = new PackageRedirectionHelperProps(false, false, false, false, NotificationDetailsActivity.this.storePackage.getContextualPackage(), treatmentCode, null, null, str, null, null);
                            if (StringUtils.equalsNonNull(NotificationDetailsActivity.this.storePackage.getPackageId(), "geolocation_event_offer")) {
                                props.setResultCode(NotificationDetailsActivity.geolocationRequestCode);
                            }
                            ContextualDialogs.determineRedirection(NotificationDetailsActivity.this, props, NotificationDetailsActivity.this.storePackage.getPackageId(), null);
                        }
                        // The tap is logged even when the package id was empty and no redirection
                        // ran.
                        if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getTitle())) {
                            ConfigEventLogger.logEvent("push_notification_details_button_tap", new Pair<>("item_name", NotificationDetailsActivity.this.notification.getTitle()));
                        }
                    } else if (NotificationDetailsActivity.this.primaryIntent != null) {
                        if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getTitle())) {
                            ConfigEventLogger.logEvent("push_notification_details_button_tap", new Pair<>("item_name", NotificationDetailsActivity.this.notification.getTitle()));
                        }
                        // evdaRenLaunched is only set by the downtime check, so this event is
                        // logged only for EvdaRen targets.
                        if (NotificationDetailsActivity.this.evdaRenLaunched) {
                            ConfigEventLogger.logEvent("evdaRen_view", new Pair<>("origin", "pushNotification"));
                        }
                        try {
                            NotificationDetailsActivity notificationDetailsActivity = NotificationDetailsActivity.this;
                            notificationDetailsActivity.startActivity(notificationDetailsActivity.primaryIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no target at all, closing the screen hands back any result set by
                        // returnToHome.
                        NotificationDetailsActivity.this.finish();
                    }
                }
            });
        } else {
            this.btn1.setVisibility(View.GONE);
        }
        if (buttonsExist2) {
            this.btn2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View btn2, MotionEvent motionEvent) {
                    return AppHelper.applyPressAnimation(btn2, motionEvent);
                }
            });
            this.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getTreatmentCode()) && StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getOfferCode()) && !NotificationDetailsActivity.this.notification.isHasCalledEventInterest()) {
                        NotificationDetailsActivity.this.sendPushEvent(false);
                    }
                    // Unlike the first button, the second passes an empty treatment code and
                    // always uses pushNotification as the source.
                    if (NotificationDetailsActivity.this.secondStorePackage != null) {
                        if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.secondStorePackage.getPackageId())) {
                            PackageRedirectionHelperProps props = new PackageRedirectionHelperProps(false, false, false, false, NotificationDetailsActivity.this.secondStorePackage.getContextualPackage(), "", null, null, "pushNotification", null, null);
                            ContextualDialogs.determineRedirection(NotificationDetailsActivity.this, props, NotificationDetailsActivity.this.secondStorePackage.getPackageId(), null);
                        }
                        if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getTitle())) {
                            ConfigEventLogger.logEvent("push_notification_details_button_tap", new Pair<>("item_name", NotificationDetailsActivity.this.notification.getTitle()));
                        }
                    } else if (NotificationDetailsActivity.this.secondaryIntent != null) {
                        if (StringUtils.isNotEmpty(NotificationDetailsActivity.this.notification.getTitle())) {
                            ConfigEventLogger.logEvent("push_notification_details_button_tap", new Pair<>("item_name", NotificationDetailsActivity.this.notification.getTitle()));
                        }
                        // The launch is guarded, because an external URI may have no app that can
                        // handle it.
                        try {
                            NotificationDetailsActivity notificationDetailsActivity = NotificationDetailsActivity.this;
                            notificationDetailsActivity.startActivity(notificationDetailsActivity.secondaryIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        NotificationDetailsActivity.this.finish();
                    }
                }
            });
            return;
        }
        this.btn2.setVisibility(View.GONE);
    }

    /**
     * Collects the packages named by up to four process and service pairs, in slot order, then
     * appends the recharge entry, so the result holds at least one entry. A dummy process means
     * the service is a package id; otherwise the key joins process, service and the literal text
     * null, so process P and service S give PSnull. Missing packages are skipped, a package named
     * in two slots is added twice, and storePackage ends as the last one found.
     */
    private ArrayList<StorePackageModel> buildPackageList() {
        if (this.notification.getProcess() != null) {
            if (this.notification.getProcess().equals("dummy")) {
                StorePackageModel storePackage = StoreDataManager.findByIdAnyType(this.notification.getService());
                if (storePackage != null) {
                    this.storePackage = storePackage;
                    this.packages.add(this.storePackage);
                }
            } else {
                String favID = this.notification.getProcess() + this.notification.getService() + "null";
                StorePackageModel storePackage2 = StoreDataManager.findByFavoriteId(favID);
                if (storePackage2 != null) {
                    this.storePackage = storePackage2;
                    this.packages.add(this.storePackage);
                }
            }
        }
        if (this.notification.getSecondProcess() != null) {
            if (this.notification.getSecondProcess().equals("dummy")) {
                StorePackageModel storePackage3 = StoreDataManager.findByIdAnyType(this.notification.getSecondService());
                if (storePackage3 != null) {
                    this.storePackage = storePackage3;
                    this.packages.add(this.storePackage);
                }
            } else {
                String favID2 = this.notification.getSecondProcess() + this.notification.getSecondService() + "null";
                StorePackageModel storePackage4 = StoreDataManager.findByFavoriteId(favID2);
                if (storePackage4 != null) {
                    this.storePackage = storePackage4;
                    this.packages.add(this.storePackage);
                }
            }
        }
        if (this.notification.getThirdProcess() != null) {
            if (this.notification.getThirdProcess().equals("dummy")) {
                StorePackageModel storePackage5 = StoreDataManager.findByIdAnyType(this.notification.getThirdService());
                if (storePackage5 != null) {
                    this.storePackage = storePackage5;
                    this.packages.add(this.storePackage);
                }
            } else {
                String favID3 = this.notification.getThirdProcess() + this.notification.getThirdService() + "null";
                StorePackageModel storePackage6 = StoreDataManager.findByFavoriteId(favID3);
                if (storePackage6 != null) {
                    this.storePackage = storePackage6;
                    this.packages.add(this.storePackage);
                }
            }
        }
        if (this.notification.getFourthProcess() != null) {
            if (this.notification.getFourthProcess().equals("dummy")) {
                StorePackageModel storePackage7 = StoreDataManager.findByIdAnyType(this.notification.getFourthService());
                if (storePackage7 != null) {
                    this.storePackage = storePackage7;
                    this.packages.add(this.storePackage);
                }
            } else {
                String favID4 = this.notification.getFourthProcess() + this.notification.getFourthService() + "null";
                StorePackageModel storePackage8 = StoreDataManager.findByFavoriteId(favID4);
                if (storePackage8 != null) {
                    this.storePackage = storePackage8;
                    this.packages.add(this.storePackage);
                }
            }
        }
        // Appended after the lookups, so the recharge entry always comes last in the list.
        this.promoPackage.setPackageId("-1");
        this.promoPackage.setShortDescription(getString(R.string.promoNotifPackageRenew));
        this.packages.add(this.promoPackage);
        return this.packages;
    }

    /**
     * Must run before the package list is built or shown, because onCreate and showPackageList use
     * buttonsLayout and listView.
     */
    private void bindViews() {
        this.buttonsLayout = findViewById(R.id.notification_buttons);
        this.listView = findViewById(R.id.listView);
        this.notificationImage = findViewById(R.id.notification_image);
        this.titleTextView = findViewById(R.id.title_text_view);
        this.bodyTextView = findViewById(R.id.notification_text);
    }

    /**
     * The closed event is logged when the listener is attached, which happens in onCreate; a tap
     * only runs the back action.
     */
    public void setupCloseButton() {
        RelativeLayout closeWrapper = findViewById(R.id.close_button_wrapper);
        ConfigEventLogger.logEvent("push_notification_closed", new Pair<>("item_name", this.notification.getTitle()), new Pair<>("type", this.notification.getType()));
        closeWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationDetailsActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Adapter callback for a tapped suggestion; a package with a null id does nothing.
     */
    @Override
    public void onPackageSelected(StorePackageModel packageModel) {
        if (packageModel.getPackageId() != null) {
            // "-1" marks the recharge entry added by buildPackageList
            if (packageModel.getPackageId().equals("-1")) {
                startActivity(new Intent(this, RechargeActivity.class));
                return;
            }
            // Suggestions use their own source tag, pushNotificationSuggestions, and pass no
            // treatment code.
            PackageRedirectionHelperProps props = new PackageRedirectionHelperProps(false, false, false, false, packageModel.getContextualPackage(), "", null, null, "pushNotificationSuggestions", null, null);
            ContextualDialogs.determineRedirection(this, props, packageModel.getPackageId(), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);
        // Without a notification the screen closes before any view, event or database work.
        this.notification = (NotificationModel) JsonParser.getJsonExtra(getIntent(), "NOTIFICATION_TAG", NotificationModel.class);
        if (this.notification == null) {
            finish();
            return;
        }
        ConfigEventLogger.logEvent("push_notification_selected", new Pair<>("item_name", this.notification.getTitle()), new Pair<>("type", this.notification.getType()));
        bindViews();
        // Usage and recharge types replace the action buttons with a suggestion list. The three
        // calls must run in this order, because each one reads what the one before it built.
        if (this.notification.getType() != null && (this.notification.getType().equals("voice_expiration") || this.notification.getType().equals("sms_expiration") || this.notification.getType().equals("data_expiration") || this.notification.getType().equals("voice_consumption") || this.notification.getType().equals("sms_consumption") || this.notification.getType().equals("data_consumption") || this.notification.getType().equals("after_recharge") || this.notification.getType().equals("recharge_prompt"))) {
            this.buttonsLayout.setVisibility(View.GONE);
            buildPackageList();
            addSuggestionGroup();
            showPackageList();
        }
        // Runs for every type, after buildPackageList, so storePackage may already hold a
        // suggestion package that setupButtons then keeps or replaces.
        setupButtons();
        setupCloseButton();
        if (this.notification.getImageURL() != null) {
            // The image URL gets a _x.png suffix, and the same placeholder shows while loading and
            // on error.
            Picasso.get().load(this.notification.getImageURL() + "_x.png").placeholder(R.drawable.placeholder_notification).error(R.drawable.placeholder_notification).into(this.notificationImage);
        }
        if (this.notification.getTitle() != null) {
            this.titleTextView.setText(this.notification.getTitle());
        }
        if (this.notification.getHtmlBody() != null) {
            // The HTML body is preferred over the plain one. Raw newlines become br tags because
            // HTML rendering folds them into spaces, and LinkMovementMethod makes the links
            // tappable.
            String notificationBody = this.notification.getHtmlBody().replaceAll("\\n", "<br>");
            this.bodyTextView.setText(Html.fromHtml(notificationBody));
            this.bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (this.notification.getBody() != null) {
            String notificationBody2 = this.notification.getBody().replaceAll("\\n", "<br>");
            this.bodyTextView.setText(Html.fromHtml(notificationBody2));
            this.bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Overrides the default label set in setupButtons, so this must come after that call.
        if (this.notification.getButton() != null) {
            this.btn1.setText(this.notification.getButton());
        }
        if (this.notification.getSecondButton() != null) {
            this.btn2.setText(this.notification.getSecondButton());
        }
        if (this.notification.isUnread()) {
            // Marks the stored notification as read, keyed by its promo code id.
            DBHelper.updateNotificationReadStatus(this.notification.getPromoCodeId());
        }
        // The read event is sent only for offers with both codes, and only until a successful
        // response sets the read flag.
        if (StringUtils.isNotEmpty(this.notification.getTreatmentCode()) && StringUtils.isNotEmpty(this.notification.getOfferCode()) && !this.notification.isHasCalledEventRead()) {
            sendPushEvent(true);
        }
    }

    @Override
    public void onReload() {
    }

    /**
     * Hands the caller a Moments redirection with item_name under the magentaUrl key. Unlike
     * returnToHome, it then finishes, so the result is delivered at once.
     */
    public void returnToMoments(String item_name) {
        Intent intent = new Intent();
        intent.putExtra("MomentsRedirection", true);
        intent.putExtra("magentaUrl", item_name);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Copies the current packages into a fresh RealmList, so it must follow buildPackageList;
     * later changes to packages do not reach the group. The group gets a fixed heading, no loader
     * and the special background.
     */
    public void addSuggestionGroup() {
        this.suggestedGroup.setPackages(new RealmList<>());
        if (this.packages != null && this.suggestedGroup.getPackages() != null) {
            Iterator<StorePackageModel> it = this.packages.iterator();
            while (it.hasNext()) {
                StorePackageModel packageToAdd = it.next();
                this.suggestedGroup.getPackages().add(packageToAdd);
            }
        }
        this.suggestedGroup.setTitle("ΠΡΟΤΑΣΕΙΣ");
        this.suggestedGroup.setShowLoader(false);
        this.suggestedGroup.setHasSpecialBackground(true);
        this.packageGroups.add(this.suggestedGroup);
    }

    /**
     * Needs bindViews to have set listView. The adapter gets this activity as its package
     * listener, so taps come back to onPackageSelected.
     */
    public void showPackageList() {
        this.listView.setVisibility(View.VISIBLE);
        this.adapter = new StoreCategoryAdapter(this, this.packageGroups, this.swipeRefresh, this);
        this.listView.setAdapter(this.adapter);
    }

}
