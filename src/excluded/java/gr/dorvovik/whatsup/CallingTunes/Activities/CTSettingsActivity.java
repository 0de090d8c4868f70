/*
 * Shows and changes the user's calling-tunes subscription on one screen. onCreate loads the
 * "calling_tunes" store package, binds views and wires buttons. loadUserInfo then asks the web
 * service for the user's subscriptions and stores isSubscribed, isSubscriptionInactive and
 * endDateText. updateSubscriptionView turns those into one of three states: an active
 * subscription, a disabled subscription, or a store button offering activation. Activating goes
 * from the store button to a verification step with accept and cancel buttons and then to
 * subscribe, while deactivating goes through a confirmation dialog to unsubscribe; a successful
 * call swaps in the activation layout, and a rejected one shows an error dialog that closes the
 * activity.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTSubscribeRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTUnsubscribeRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTUserInfoRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTSubscribeResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTUnsubscribeResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTUserInfoResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.WebServiceHelper;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import app.util3.CollectionUtils;
import app.util3.DateUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.AnalyticsUtils;
import gr.dorvovik.whatsup.animations.ExpandAnimation;
import gr.dorvovik.whatsup.listeners.DialogCallback;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Holds the view references bound in bindViews and the setup methods, plus the subscription flags
 * that the asynchronous web service callbacks write and the click handlers read.
 */
public class CTSettingsActivity extends BaseActivity {

    private LinearLayout deactivateLayout;
    private LinearLayout settingsButtonsLayout;
    private LinearLayout storeButton;
    private LinearLayout secondStepVerification;
    private LinearLayout cancelButton;
    private LinearLayout seeMoreLayout;
    private TextView mainStoreButtonText;
    private TextView subscriptionPriceText;
    private TextView headerText;
    private TextView bullet1Text;
    private TextView bullet2Text;
    private TextView bullet3Text;
    private TextView seeMoreText;
    private TextView hasSubscriptionText;
    private TextView disabledSubscriptionText;
    private LinearLayout noSubscriptionLayout;
    private LinearLayout activateSubscriptionLayout;
    private LinearLayout hasSubscriptionLayout;
    private LinearLayout disabledSubscriptionLayout;
    private ImageView arrowImage;
    private ImageView imageLayout;
    private ScrollView packageScroll;
    /**
     * Formatted end date of the last monthly subscription in the response that has one. It fills
     * the message in both the active and the disabled layouts, and it stays null when no such
     * subscription is found.
     */
    private String endDateText;


    private RelativeLayout closeButtonWrapper;
    private LinearLayout storeButtonLayout;
    /**
     * Loaded by id in onCreate before bindViews, which reads its custom info to replace the
     * header, bullet and disclaimer texts.
     */
    private StorePackageModel storePackage;
    /**
     * Set by loadUserInfo. The accept button also reads it at tap time to choose between subscribe
     * and unsubscribe.
     */
    private boolean isSubscribed;
    /**
     * Set to true once any monthly subscription in the response is flagged not active. It is only
     * checked when isSubscribed is true, and there it replaces the active layout with the disabled
     * one.
     */
    private boolean isSubscriptionInactive;

    /**
     * Shows the loading indicator and requests user info. On success it derives the subscription
     * flags and redraws through updateSubscriptionView; on error only a dialog is shown, and the
     * layouts stay as onCreate left them.
     */
    private void loadUserInfo() {
        showLoading(true);
        WebServiceHelper.getUserInfo(new CTUserInfoRequest(), new ServiceCallback<ApiCTUserInfoResponse>(this) {
            @Override
            public void onError(String errMessage) {
                showLoading(false);
                // Two known error strings get their own titles and messages. Any other error text
                // is shown as the dialog body under a generic title.
                if (StringUtils.isEqual(errMessage, "NetworkError")) {
                    ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.NoNetworkTitle), getString(R.string.try_again_later), null, null);
                } else if (StringUtils.isEqual(errMessage, "UserNotConnectedError")) {
                    ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.not_connected_user_title), CTSettingsActivity.this.getResources().getString(R.string.not_connected_user_error), null, null);
                } else {
                    ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.sth_gone_wrong_title), errMessage, null, null);
                }
            }

            @Override
            public void onSuccess(ApiCTUserInfoResponse response) {
                super.onSuccess(response);
                showLoading(false);
                // A user counts as subscribed only when data exists, the subscriber flag equals
                // exactly 1 and the subscription list is non-null. Any other flag value, such as 0
                // or 2, leaves isSubscribed false.
                if (response.getData() == null || response.getData().getIsSubscriber() != 1 || response.getData().getSubscriptions() == null) {
                    isSubscribed = false;
                } else {
                    isSubscribed = true;


                    // Non-monthly subscriptions are skipped. Each monthly one with an end date
                    // overwrites endDateText, so the last such entry wins: for [monthly active
                    // ending A, monthly inactive ending B], endDateText becomes B formatted and
                    // isSubscriptionInactive becomes true.
                    int l = response.getData().getSubscriptions().size();
                    for (int i = 0; i < l; i++) {
                        if (response.getData().getSubscriptions().get(i).isMonthly()) {
                            if (response.getData().getSubscriptions().get(i).getEndDate() != null) {
                                // The end date string is parsed and then formatted again for
                                // display, both through DateUtils.
                                endDateText = DateUtils.formatDate(DateUtils.parseDate(response.getData().getSubscriptions().get(i).getEndDate()).getDate());
                            }

                            // One inactive monthly entry anywhere in the list is enough to flag
                            // the disabled state. An active entry later in the list does not clear
                            // it.
                            if (CollectionUtils.isNotEmpty(response.getData().getSubscriptions()) && response.getData().getSubscriptions().get(i).isMonthly() && !response.getData().getSubscriptions().get(i).isActive()) {
                                isSubscriptionInactive = true;
                            }
                        }
                    }

                }
                // Runs for both outcomes, so the unsubscribed case also reveals the store button.
                updateSubscriptionView();
            }
        });
    }

    /**
     * Hides the no-subscription, price, active and deactivate views and the store button. Only the
     * disabled layout is left, with a message that embeds endDateText.
     */
    private void showDisabledSubscription() {
        noSubscriptionLayout.setVisibility(GONE);
        subscriptionPriceText.setVisibility(GONE);
        hasSubscriptionLayout.setVisibility(GONE);
        deactivateLayout.setVisibility(GONE);
        storeButton.setVisibility(GONE);
        disabledSubscriptionLayout.setVisibility(VISIBLE);

        // The message view is looked up here rather than in bindViews, so it is bound only once
        // this state is shown.
        disabledSubscriptionText = (TextView) findViewById(R.id.disabledSubscriptionText);
        disabledSubscriptionText.setText(getString(R.string.ct_disabledSubscriptionMessage,endDateText));
    }

    /**
     * Second half of the activation flow: a tap on the store button hides storeButtonLayout and
     * calls this to reveal the verification area and its cancel button. Cancel reverses both.
     */
    private void showVerificationSteps() {
        secondStepVerification.setVisibility(VISIBLE);
        cancelButton.setVisibility(VISIBLE);

    }


    /**
     * Caches view references and applies copy that comes from the store package. storePackage must
     * already be set, because its custom info is read here.
     */
    private void bindViews() {
        packageScroll = (ScrollView) findViewById(R.id.package_scroll);
        storeButtonLayout = (LinearLayout) findViewById(R.id.storeButtonLayout);
        mainStoreButtonText=(TextView) findViewById(R.id.main_store_button_text);
        imageLayout = (ImageView) findViewById(R.id.imageLayout);
        ImageView successImage = (ImageView) findViewById(R.id.success_image);

        arrowImage=(ImageView)findViewById(R.id.arrow);
        // The arrow starts hidden, although the see-more handler still animates it.
        arrowImage.setVisibility(View.GONE);
        secondStepVerification = (LinearLayout) findViewById(R.id.second_step_verification);
        storeButtonLayout = (LinearLayout) findViewById(R.id.storeButtonLayout);
        seeMoreLayout = (LinearLayout) findViewById(R.id.see_more);
        cancelButton = (LinearLayout) findViewById(R.id.cancel_button);

        noSubscriptionLayout = (LinearLayout) findViewById(R.id.noSubscriptionLayout);
        activateSubscriptionLayout = (LinearLayout) findViewById(R.id.activateSubcriptionLayout);
        hasSubscriptionLayout = (LinearLayout) findViewById(R.id.hasSubscriptionLayout);
        disabledSubscriptionLayout = (LinearLayout) findViewById(R.id.disabledSubscriptionLayout);

        deactivateLayout = (LinearLayout) findViewById(R.id.deactivate);
        subscriptionPriceText=(TextView)findViewById(R.id.subscription_price_textview);
        seeMoreText = (TextView) findViewById(R.id.see_more_text);
        settingsButtonsLayout = (LinearLayout) findViewById(R.id.settings_buttons_layout);

        headerText = (TextView) findViewById(R.id.ct_header);
        bullet1Text = (TextView) findViewById(R.id.ct_bullet1);
        bullet2Text = (TextView) findViewById(R.id.ct_bullet2);
        bullet3Text = (TextView) findViewById(R.id.ct_bullet3);
        // Each custom text replaces the layout default only when it is non-empty. Both header
        // fields write to headerText, so when both are set the unlimited title, applied second, is
        // the one that shows.
        if (storePackage.getCustomInfo() != null) {
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyTrackHeaderTitle())) {
                headerText.setText(storePackage.getCustomInfo().getCtBuyTrackHeaderTitle());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedHeaderTitle())) {
                headerText.setText(storePackage.getCustomInfo().getCtBuyUnlimitedHeaderTitle());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedBullet1Title())) {
                bullet1Text.setText(storePackage.getCustomInfo().getCtBuyUnlimitedBullet1Title());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedBullet2Title())) {
                bullet2Text.setText(storePackage.getCustomInfo().getCtBuyUnlimitedBullet2Title());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedBullet3Title())) {
                bullet3Text.setText(storePackage.getCustomInfo().getCtBuyUnlimitedBullet3Title());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedDisclaimer())) {
                // The disclaimer goes into the price text view, which both subscribed states later
                // hide.
                subscriptionPriceText.setText(storePackage.getCustomInfo().getCtBuyUnlimitedDisclaimer());
            }

        }

        // Starts the banner load once imageLayout is bound.
        loadBanner(imageLayout);

    }

    /**
     * Picks the visible state from the flags set by loadUserInfo.
     */
    private void updateSubscriptionView() {
        if (isSubscribed) {

            // showHasSubscription runs first even for an inactive subscription.
            // showDisabledSubscription then hides the active layout and the deactivate button that
            // were just shown, so this order decides which state is left visible.
            showHasSubscription();
            if (isSubscriptionInactive) {
                showDisabledSubscription();
            }
        } else {

            // Unsubscribed users see the store button, which setupStoreButton had hidden, labelled
            // with the activation text. Tapping it opens the verification step.
            storeButton.setVisibility(VISIBLE);
            mainStoreButtonText.setText(DSQApplication.getInstance().getString(R.string.activation));
        }
    }

    /**
     * Shows the active-subscription layout with the end-date message and wires the deactivate
     * button.
     */
    private void showHasSubscription() {
        noSubscriptionLayout.setVisibility(GONE);
        subscriptionPriceText.setVisibility(GONE);
        hasSubscriptionLayout.setVisibility(VISIBLE);

        hasSubscriptionText = (TextView) findViewById(R.id.hasSubscriptionText);
        hasSubscriptionText.setText(getString(R.string.ct_hasSubscriptionMessage,endDateText));
        deactivateLayout.setVisibility(VISIBLE);
        deactivateLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Deactivation needs a second confirmation. The left button and cancelling the
                // dialog do nothing; only the right button starts unsubscribe.
                ViewUtils.showTwoButtonDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_alert_two_button_colored, getString(R.string.deactivation), getString(R.string.ct_disableSubscriptionMessage), "Ακύρωση", "Είμαι σίγουρος", new DialogButtonListener() {
                    @Override
                    public void rightButtonPressed() {
                        unsubscribe();
                        // The active layout and the deactivate button are hidden at once, before
                        // the unsubscribe response arrives. On success showActivateSubscription
                        // takes over, and on failure the error dialog finishes the activity.
                        hasSubscriptionLayout.setVisibility(View.GONE);
                        deactivateLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void leftButtonPressed() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        deactivateLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press feedback is delegated to ViewUtils.handleButtonTouch. Its boolean becomes
                // the listener's result, which Android reads as whether the touch was consumed.
                return ViewUtils.handleButtonTouch(v, event);
            }
        });
    }


    /**
     * Puts the bundled placeholder in the view at once, then loads the large banner URL in two
     * attempts. The first reads only Picasso's cache, and its error callback retries the same URL
     * with network access.
     */
    private void loadBanner(final ImageView imageView) {
        Picasso.get().load(R.mipmap.placeholder_image_big).into(imageView);
            if (ViewUtils.hasImage("calling_tunes_unlimited_big")) {

                RequestCreator requestCreator = Picasso.get().load(ViewUtils.getImageUrl("calling_tunes_unlimited_big", ImageSizeEnum.LARGE));

                // NetworkPolicy.OFFLINE forbids a network fetch on this first attempt, so a cached
                // banner appears without a request.
                requestCreator.networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.mipmap.placeholder_image_big)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception ex) {
                                // This second attempt drops the offline policy, so a cache miss
                                // now downloads the image. error() keeps the placeholder if this
                                // attempt fails too.
                                RequestCreator retryCreator = Picasso.get().load(ViewUtils.getImageUrl("calling_tunes_unlimited_big", ImageSizeEnum.LARGE));

                                retryCreator
                                        .placeholder(R.mipmap.placeholder_image_big)
                                        .error(R.mipmap.placeholder_image_big)
                                        .into(imageView);
                            }
                        });
            } else {

                RequestCreator requestCreator = Picasso.get().load(ViewUtils.getImageUrl("calling_tunes_unlimited_big", ImageSizeEnum.LARGE));

                requestCreator.networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.mipmap.placeholder_image_big)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception ex) {
                                RequestCreator retryCreator = Picasso.get().load(ViewUtils.getImageUrl("calling_tunes_unlimited_big", ImageSizeEnum.LARGE));

                                retryCreator
                                        .placeholder(R.mipmap.placeholder_image_big)
                                        .error(R.mipmap.placeholder_image_big)
                                        .into(imageView);
                            }
                        });

            }

    }

    /**
     * Final state after a successful subscribe or unsubscribe. It hides the verification area, the
     * store button layout, the no-subscription and price views, and the deactivate, disabled and
     * settings layouts, then shows the activation layout; the three null checks let it run even
     * when those views are absent.
     */
    private void showActivateSubscription() {
        secondStepVerification.setVisibility(GONE);
        storeButtonLayout.setVisibility(GONE);
        noSubscriptionLayout.setVisibility(GONE);
        subscriptionPriceText.setVisibility(GONE);
        if (deactivateLayout != null) {
            deactivateLayout.setVisibility(GONE);
        }
        if(disabledSubscriptionLayout != null) {
            disabledSubscriptionLayout.setVisibility(GONE);
        }
        if (settingsButtonsLayout != null) {
            settingsButtonsLayout.setVisibility(GONE);
        }
        activateSubscriptionLayout.setVisibility(VISIBLE);
    }

    /**
     * Calls the subscribe endpoint behind the loading indicator. It is reached only from the
     * accept button, while isSubscribed is false.
     */
    private void subscribe() {
        showLoading(true);
        WebServiceHelper.subscribe(new CTSubscribeRequest(),
                new ServiceCallback<ApiCTSubscribeResponse>(this) {
                    @Override
                    public void onError(String errMessage) {
                        showLoading(false);
                        if (StringUtils.isEqual(errMessage, "NetworkError")) {
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.NoNetworkTitle), getString(R.string.try_again_later), null, null);
                        } else if (StringUtils.isEqual(errMessage, "UserNotConnectedError")) {
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.not_connected_user_title), CTSettingsActivity.this.getResources().getString(R.string.not_connected_user_error), null, null);
                        } else {
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.sth_gone_wrong_title), errMessage, null, null);
                        }
                    }

                    @Override
                    public void onSuccess(ApiCTSubscribeResponse response) {
                        super.onSuccess(response);
                        showLoading(false);
                        // Success needs both HTTP 200 and a data string other than "0". A 200 with
                        // data "0" counts as failure and shows response.getError().
                        if (response.getCode() == HttpURLConnection.HTTP_OK && !StringUtils.isEqual(response.getData(), "0")) {
                            AnalyticsUtils.logEvent("ct_subscribe");
                            showActivateSubscription();
                        } else {
                            // The failure dialog finishes the activity whether it is confirmed or
                            // dismissed, so the screen closes after a rejected subscription.
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.sth_gone_wrong_title), response.getError(), null, new DialogCallback() {
                                @Override
                                public void okButtonPressed() {
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                        }
                    }
                });

    }


    /**
     * Calls the unsubscribe endpoint. It is reached from the deactivate dialog and from the accept
     * button when isSubscribed is true.
     */
    private void unsubscribe() {
        showLoading(true);
        WebServiceHelper.unsubscribe(new CTUnsubscribeRequest(),
                new ServiceCallback<ApiCTUnsubscribeResponse>(this) {
                    @Override
                    public void onError(String errMessage) {
                        showLoading(false);
                        if (StringUtils.isEqual(errMessage, "NetworkError")) {
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.NoNetworkTitle), getString(R.string.try_again_later), null, null);
                        } else if (StringUtils.isEqual(errMessage, "UserNotConnectedError")) {
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.not_connected_user_title), CTSettingsActivity.this.getResources().getString(R.string.not_connected_user_error), null, null);
                        } else {
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.sth_gone_wrong_title), errMessage, null, null);
                        }
                    }

                    @Override
                    public void onSuccess(ApiCTUnsubscribeResponse response) {
                        showLoading(false);
                        super.onSuccess(response);
                        // Here the data is numeric: any non-zero value with HTTP 200 counts as
                        // success. Zero shows the error dialog, which again finishes the activity
                        // on either button.
                        if (response.getCode() == HttpURLConnection.HTTP_OK && response.getData() != 0) {
                            AnalyticsUtils.logEvent("ct_unsubscribe");
                            // Success leads to the same activation layout that subscribe shows.
                            showActivateSubscription();
                        } else {
                            ViewUtils.showErrorDialog(new WeakReference<>(CTSettingsActivity.this), R.layout.item_custom_error_dialog, -1, CTSettingsActivity.this.getResources().getString(R.string.sth_gone_wrong_title), response.getError(), null, new DialogCallback() {
                                @Override
                                public void okButtonPressed() {
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Closing reports RESULT_CANCELED to the caller before finishing.
     */
    public void setupCloseButton() {
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Rebinds cancelButton, and returns early, leaving it unwired, when the layout lacks that
     * view.
     */
    public void setupCancelButton() {
        cancelButton = (LinearLayout) findViewById(R.id.cancel_button);
        if(cancelButton == null){
            return;
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Undoes the store button tap: the verification area is hidden and the store
                // button layout comes back.
                secondStepVerification.setVisibility(GONE);
                storeButtonLayout.setVisibility(VISIBLE);
                cancelButton.setVisibility(GONE);
            }

        });
        cancelButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return ViewUtils.handleButtonTouch(v, event);
            }
        });
    }

    /**
     * Wires the expanding text panel. seeMoreText, seeMoreLayout, arrowImage and packageScroll
     * come from bindViews, which onCreate calls first.
     */
    public void setupSeeMoreButton() {

        seeMoreText.setText("");
        if (seeMoreText == null) {
            seeMoreText.setVisibility(GONE);
            seeMoreLayout.setVisibility(View.GONE);
        } else {
            seeMoreText.setVisibility(VISIBLE);
            seeMoreLayout.setVisibility(View.VISIBLE);
            seeMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The expanded height is measured again on every tap by
                    // ViewUtils.measureTextHeight, using the screen width.
                    int targetHeight = ViewUtils.measureTextHeight(CTSettingsActivity.this, "", 13, ViewUtils.getScreenWidth(CTSettingsActivity.this), Typeface.DEFAULT, 20);


                    // A height of 0 means the text is collapsed: the arrow rotates, the text grows
                    // to targetHeight over 400 ms and the package view scrolls to y = 250 over 500
                    // ms. Otherwise the arrow rotates back and the text shrinks, with the two
                    // height arguments swapped.
                    if (seeMoreText.getHeight() == 0) {
                        Animation a = AnimationUtils.loadAnimation(CTSettingsActivity.this, R.anim.rotate);
                        arrowImage.startAnimation(a);


                        Animation anim = new ExpandAnimation(seeMoreText, targetHeight, 0);
                        anim.setDuration(400);
                        seeMoreText.startAnimation(anim);

                        ObjectAnimator.ofInt(packageScroll, "scrollY", packageScroll.getScrollY(), 250)
                                .setDuration(500)
                                .start();
                    } else {
                        Animation a = AnimationUtils.loadAnimation(CTSettingsActivity.this, R.anim.rotate_back);
                        arrowImage.startAnimation(a);

                        Animation anim = new ExpandAnimation(seeMoreText, 0, targetHeight);
                        anim.setDuration(400);
                        seeMoreText.startAnimation(anim);
                    }
                }
            });
        }
    }

    /**
     * Accept button of the verification step. It reads isSubscribed at tap time, so a tap before
     * loadUserInfo has answered calls subscribe, because the field starts false.
     */
    public void setupAcceptButton() {

        View acceptButton = findViewById(R.id.acceptButton);
        if(acceptButton == null) return;

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isSubscribed) {
                    unsubscribe();
                }
                else {
                    subscribe();
                }
            }
        });
        acceptButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return ViewUtils.handleButtonTouch(v, event);
            }
        });
    }

    /**
     * Wires the store button but leaves it hidden. Only updateSubscriptionView shows it, and only
     * for unsubscribed users.
     */
    public void setupStoreButton() {
        storeButton = (LinearLayout) findViewById(R.id.storeButton);
        if(storeButton == null) return;
        storeButton.setVisibility(GONE);
        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the store button layout for the verification step instead of subscribing
                // directly.
                storeButtonLayout.setVisibility(GONE);
                showVerificationSteps();
            }
        });

        storeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return ViewUtils.handleButtonTouch(v, event);
            }
        });
    }

    /**
     * Order matters here: the layout must be set before any findViewById, storePackage before
     * bindViews, and bindViews before the setup methods that use its views. loadUserInfo comes
     * last so its callback finds every view wired, and until it answers, the store button stays
     * hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_settings);

        storePackage= DBHelper.findStorePackageById("calling_tunes");

        setupCloseButton();
        bindViews();
        setupAcceptButton();
        setupCancelButton();
        setupStoreButton();
        setupSeeMoreButton();

        loadUserInfo();
    }

}
