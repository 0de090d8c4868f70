/*
 * Shows one track passed in as a sticky EventBus event, lets the user preview its audio, and
 * offers two ways to get it: buying the single track or subscribing. onCreate reads the track and
 * the store package, derives two price flags, then populateViews builds the image, texts, play
 * button and two PurchaseSection controls, and setupDetails wires the expandable details text.
 * Pressing either section calls reset on the other. Confirming buy runs purchaseTrack and
 * confirming subscribe runs subscribe; both go to showPurchaseSuccess on success, which swaps the
 * offer views for the success layout. Audio preview is stopped in onPause and onDestroy.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.EventBus;

import gr.dorvovik.whatsup.activities.CoreActivity;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTPurchaseRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTSubscribeRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTPurchaseResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTSubscribeResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.WebServiceHelper;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.AnalyticsUtils;
import gr.dorvovik.whatsup.animations.ExpandAnimation;
import gr.dorvovik.whatsup.custom.components.TimeFormatter;
import gr.dorvovik.whatsup.custom.components.AudioPlayer;
import gr.dorvovik.whatsup.custom.components.PurchaseSection;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.lang.ref.WeakReference;

public class CTTrackInfoActivity extends BaseActivity {

    /**
     * Set once in onCreate from the sticky event; every later method dereferences it without a
     * check, which holds only because onCreate finishes early when it is null.
     */
    private ApiCTTrackModel track;
    private PurchaseSection subscribeSection;
    private PurchaseSection buySection;
    private View successContentLayout;
    private TextView successTextView;
    private View subscriptionContentLayout;

    private TextView priceTextView;
    private TextView detailsTextView;
    private LinearLayout seeMoreLayout;
    private TextView unlimitedTitleTextView;
    private ImageView arrowImage;
    private LinearLayout bullet1Layout;
    private LinearLayout bullet2Layout;
    private LinearLayout bullet3Layout;
    /**
     * Store package with id "calling_tunes"; its custom info supplies optional texts that replace
     * layout defaults, each applied only when getCustomInfo is non-null and the string is
     * non-empty.
     */
    private StorePackageModel storePackage;
    private LinearLayout subscriptionElseLayout;
    private LinearLayout subscribeButtonLayout;
    /**
     * Worked cases for the two flags: buy 0 and subscription 0 gives only this one true; buy 0 and
     * subscription 4.99 gives only isFreeTrackSubscribable true; buy 1.99 gives both false. A null
     * price on either side also leaves both false.
     */
    private boolean isFreeTrackOnly = false;
    private boolean isFreeTrackSubscribable = false;
    private View managementButton;
    /**
     * Reflects only what the play button last did; it is changed solely inside that button's click
     * listener.
     */
    private boolean isPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_track_info);
        setupActionBar();
        storePackage = DBHelper.findStorePackageById("calling_tunes");
        // Relies on the caller having posted the track as a sticky event before starting this
        // screen; nothing here removes it.
        track = EventBus.getDefault().getStickyEvent(ApiCTTrackModel.class);
        // The early return is required because populateViews and setupDetails dereference track.
        if (track == null) {
            finish();
            return;
        }
        // Free track with a free subscription as well
        isFreeTrackOnly = track.getBuyPrice() != null && track.getBuyPrice().doubleValue() == 0.0 &&
                track.getSubscriptionPrice() != null && track.getSubscriptionPrice().doubleValue() == 0.0;
        // Free track while the subscription is paid
        isFreeTrackSubscribable = track.getBuyPrice() != null && track.getBuyPrice().doubleValue() == 0.0 &&
                track.getSubscriptionPrice() != null && track.getSubscriptionPrice().doubleValue() != 0.0;
        // Order matters: the flags must be set before populateViews reads them, and setupDetails
        // uses detailsTextView and seeMoreLayout, which are assigned only inside populateViews.
        populateViews();
        setupDetails();
        AnalyticsUtils.logEvent("ct_track_selected");
    }

    private TextView freeTrackTextView;

    /**
     * Turns the play button into a toggle: first click switches the icon to pause and plays the
     * track's MP3 URL through the shared AudioPlayer, the next click restores the icon and stops
     * playback.
     */
    private void setupPlayButton() {
        final LinearLayout playButton = (LinearLayout) findViewById(R.id.play_button);
        final ImageView playButtonImage = (ImageView) findViewById(R.id.ct_play_button);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlaying) {
                    playButtonImage.setImageResource(R.drawable.ct_pause_button);
                    AudioPlayer.getInstance().play(track.getMP3SoundURL());
                    isPlaying = true;
                } else {
                    playButtonImage.setImageResource(R.drawable.ct_play_button);
                    AudioPlayer.getInstance().stop(true);
                    isPlaying = false;
                }
            }
        });
    }

    /**
     * Looks up the success views and sets their initial text; showPurchaseSuccess sets the text
     * again when a purchase completes, so this mainly prepares the management button.
     */
    private void setupSuccessView() {
        successContentLayout = findViewById(R.id.success_content_layout);
        successTextView = (TextView) findViewById(R.id.successTextView);
        // Uses the same hard-coded text that showPurchaseSuccess sets for the
        // free-but-subscribable case.
        if (isFreeTrackSubscribable) {
            successTextView.setText("Απέκτησες επιτυχώς το Calling Tune! Ενεργοποίησε το ΤΩΡΑ στην ενότητα My Calling Tunes!");
        } else {
            successTextView.setText(R.string.ct_success_subscription_msg);
        }

        managementButton = findViewById(R.id.managementButton);
        managementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the management screen and then leaves this one through onBackPressed.
                startActivity(new Intent(CTTrackInfoActivity.this, CTManagementActivity.class));
                onBackPressed();
            }
        });

        managementButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch helper's return value decides whether the event is consumed, so click
                // handling depends on it.
                return ViewUtils.handleButtonTouch(v, event);
            }
        });
    }

    /**
     * Builds the whole screen from track and storePackage; must run after the flags are computed,
     * since the button texts and the three layout variants depend on them.
     */
    private void populateViews() {
        // Assigned here because the image-load callback below calls scrollToContent, which uses
        // this field.
        scrollView = (ScrollView) findViewById(R.id.parallaxScrollView);
        ImageView imageView = (ImageView) findViewById(R.id.imageLayout);
        RequestCreator picassoRequest = Picasso.get().load(track.getImageURL());
        picassoRequest.n(R.drawable.calling_tunes_placeholder);
        // Scrolling happens only after a successful image load; on error nothing runs and the view
        // stays at the top.
        picassoRequest.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                scrollToContent();
            }

            @Override
            public void onError(Exception e) {

            }
        });
        seeMoreLayout = (LinearLayout) findViewById(R.id.see_more);
        TextView seeMoreTextView = (TextView) findViewById(R.id.see_more_text);
        detailsTextView = (TextView) findViewById(R.id.see_more__textview);
        arrowImage = (ImageView) findViewById(R.id.arrow);
        TextView trackTitleTextView = (TextView) findViewById(R.id.track_title_textView);
        trackTitleTextView.setText(track.getName());
        TextView artistNameTextView = (TextView) findViewById(R.id.artist_name_textView);
        artistNameTextView.setText(track.getArtistName());
        final TextView trackTitle = (TextView) findViewById(R.id.track_title);
        trackTitle.setText(track.getName());
        final LinearLayout playButtonLayout = (LinearLayout) findViewById(R.id.play_button);
        setupPlayButton();

        // Button text precedence: default, then the custom buy title, then the free-track text
        // when isFreeTrackSubscribable. Both overrides sit inside the custom-info check, so with
        // no custom info a free subscribable track still shows the default text.
        String mainButtonText = "Αγόρασέ το";
        if (storePackage.getCustomInfo() != null) {
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyTrackButtonTitle())) {
                mainButtonText = storePackage.getCustomInfo().getCtBuyTrackButtonTitle();
            }
            if (isFreeTrackSubscribable) {
                mainButtonText = "Απόκτησέ το Δωρεάν";
            }
        }

        // The buy section hides the play button while awaiting confirmation and shows it again on
        // confirm or cancel.
        buySection = new PurchaseSection(new WeakReference<CoreActivity>(this),
                R.id.buyButtonLayout,
                mainButtonText,
                new PurchaseSection.Listener() {
            @Override
            public void onConfirmed() {
                purchaseTrack();
                AnalyticsUtils.logEvent("ct_adhoc_confirmed");
                playButtonLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled() {
                playButtonLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPressed() {
                // subscribeSection is assigned only after this constructor call, which works
                // because this listener runs later on a user press, not during construction.
                subscribeSection.reset();
                playButtonLayout.setVisibility(View.GONE);
                AnalyticsUtils.logEvent("ct_adhoc_pressed");
            }
        });

        // Confirming here always calls subscribe with true, so success shows the subscription
        // message; cancelling needs no view changes since the play button is not touched by this
        // section.
        subscribeSection = new PurchaseSection(new WeakReference<CoreActivity>(this),
                R.id.subscribeLayout,
                new PurchaseSection.Listener() {
            @Override
            public void onConfirmed() {
                subscribe(true);
                AnalyticsUtils.logEvent("ct_unlimited_confirmed");
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onPressed() {
                buySection.reset();
                AnalyticsUtils.logEvent("ct_unlimited_pressed");
            }
        });

        priceTextView = (TextView) findViewById(R.id.price_textView);
        unlimitedTitleTextView = (TextView) findViewById(R.id.ct_unlimited_title);
        TextView subscriptionPriceTextView = (TextView) findViewById(R.id.subscription_price_textview);
        TextView ctBullet1TextView = (TextView) findViewById(R.id.ct_bullet1);
        TextView ctBullet2TextView = (TextView) findViewById(R.id.ct_bullet2);
        TextView ctBullet3TextView = (TextView) findViewById(R.id.ct_bullet3);

        // Each custom text replaces the layout's default only when it is non-empty, so a blank
        // server value keeps the built-in text.
        if (storePackage.getCustomInfo() != null) {
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyTrackHeaderTitle())) {
                priceTextView.setText(storePackage.getCustomInfo().getCtBuyTrackHeaderTitle());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedHeaderTitle())) {
                unlimitedTitleTextView.setText(storePackage.getCustomInfo().getCtBuyUnlimitedHeaderTitle());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedBullet1Title())) {
                ctBullet1TextView.setText(storePackage.getCustomInfo().getCtBuyUnlimitedBullet1Title());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedBullet2Title())) {
                ctBullet2TextView.setText(storePackage.getCustomInfo().getCtBuyUnlimitedBullet2Title());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedBullet3Title())) {
                ctBullet3TextView.setText(storePackage.getCustomInfo().getCtBuyUnlimitedBullet3Title());
            }
            if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtBuyUnlimitedDisclaimer())) {
                subscriptionPriceTextView.setText(storePackage.getCustomInfo().getCtBuyUnlimitedDisclaimer());
            }
        }

        subscriptionContentLayout = findViewById(R.id.subscriptionContentLayout);

        // Three variants: free track with free subscription hides the subscription block and
        // reuses the buy section as an add-to-list action; free track with paid subscription hides
        // bullets, price and subscribe button and shows free-track texts; any other case keeps the
        // paid layout.
        if (isFreeTrackOnly) {
            subscriptionContentLayout.setVisibility(View.INVISIBLE);
            // Overwrites any custom header set above for this case.
            priceTextView.setText(getString(R.string.ct_add_track_to_list_msg));
            buySection.setButtonTitle(getString(R.string.ct_add_track_to_list_button_title));
            subscribeSection.hide();
        } else if (isFreeTrackSubscribable) {
            bullet1Layout = (LinearLayout) findViewById(R.id.ct_bullet1_layout);
            bullet2Layout = (LinearLayout) findViewById(R.id.ct_bullet2_layout);
            bullet3Layout = (LinearLayout) findViewById(R.id.ct_bullet3_layout);
            subscriptionElseLayout = (LinearLayout) findViewById(R.id.subscription_else_layout);
            subscribeButtonLayout = (LinearLayout) findViewById(R.id.subscribe_button_layout);
            freeTrackTextView = (TextView) findViewById(R.id.free_track_text);
            // These views are looked up only in this branch, so the bullet and subscribe-layout
            // fields stay null in the other two variants.
            bullet1Layout.setVisibility(View.GONE);
            bullet2Layout.setVisibility(View.GONE);
            bullet3Layout.setVisibility(View.GONE);
            subscriptionElseLayout.setVisibility(View.GONE);
            subscriptionPriceTextView.setVisibility(View.GONE);
            subscribeButtonLayout.setVisibility(View.GONE);
            unlimitedTitleTextView.setVisibility(View.GONE);

            // With no custom info, priceTextView keeps whatever header text was applied earlier
            // and freeTrackTextView keeps its layout state.
            if (storePackage.getCustomInfo() != null) {
                if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtFreeTrackTitle())) {
                    priceTextView.setText(storePackage.getCustomInfo().getCtFreeTrackTitle());
                    // setTextSize with a plain float is in scaled pixels, so this is 24sp.
                    priceTextView.setTextSize(24);
                } else {
                    priceTextView.setText("");
                }

                if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtFreeTrackInfo())) {
                    freeTrackTextView.setVisibility(View.VISIBLE);
                    freeTrackTextView.setText(storePackage.getCustomInfo().getCtFreeTrackInfo());
                } else {
                    freeTrackTextView.setText("");
                }
            }
        }
        // Runs last so the success text can be chosen from isFreeTrackSubscribable.
        setupSuccessView();
    }

    ScrollView scrollView;

    /**
     * Shows a loading state, sends the purchase request, and hides the loading state in both
     * callbacks before handing over to the base ServiceCallback.
     */
    private void purchaseTrack() {
        showLoading(true);
        WebServiceHelper.purchase(new CTPurchaseRequest(track.getId(), -1),
                new ServiceCallback<ApiCTPurchaseResponse>(this) {
            @Override
            public void onError(String errorMessage) {
                showLoading(false);
                super.onError(errorMessage);

                // A transport error always shows the generic error dialog, regardless of
                // errorMessage.
                ViewUtils.showCustomDialog(
                        new WeakReference<>(CTTrackInfoActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        getResources().getString(R.string.sth_gone_wrong_title),
                        getResources().getString(R.string.sth_gone_wrong_message)
                        ,
                        null,
                        null
                );
            }

            @Override
            public void onSuccess(ApiCTPurchaseResponse apiCTPurchaseResponse) {
                showLoading(false);
                super.onSuccess(apiCTPurchaseResponse);
                // A response whose data is "0" counts as a failure even though the call itself
                // succeeded; the server's error text is shown when present, otherwise the generic
                // message. Any other data value is treated as success with subscription false.
                if (apiCTPurchaseResponse.getData().equals("0")) {
                    if (apiCTPurchaseResponse.getError() != null) {
                        ViewUtils.showCustomDialog(
                                new WeakReference<>(CTTrackInfoActivity.this),
                                R.layout.item_custom_error_dialog,
                                -1,
                                getResources().getString(R.string.sth_gone_wrong_title),
                                apiCTPurchaseResponse.getError()
                                ,
                                null,
                                null
                        );
                    } else {
                        ViewUtils.showCustomDialog(
                                new WeakReference<>(CTTrackInfoActivity.this),
                                R.layout.item_custom_error_dialog,
                                -1,
                                getResources().getString(R.string.sth_gone_wrong_title),
                                getResources().getString(R.string.sth_gone_wrong_message)
                                ,
                                null,
                                null
                        );
                    }
                } else {
                    showPurchaseSuccess(false);
                }
            }
        });
    }

    /**
     * Posting to the view's queue defers the scroll until after the current layout pass, so the
     * offset from TimeFormatter applies to measured content.
     */
    private void scrollToContent() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, TimeFormatter.getContentOffset(CTTrackInfoActivity.this));
            }
        });
    }

    /**
     * Picks the success text and analytics event from the purchase kind and the price flags, then
     * hides the player, price, details toggle and both purchase sections and shows the success
     * layout.
     */
    private void showPurchaseSuccess(boolean subscription) {
        // true comes only from the subscribe path; false comes from purchaseTrack.
        if (subscription) {
            successTextView.setText(getString(R.string.ct_success_subscription_msg));
            AnalyticsUtils.logEvent("ct_subscribe_purchase");
        } else {
            if (isFreeTrackOnly) {
                successTextView.setText(getString(R.string.ct_success_purchase_withsub_msg));
                AnalyticsUtils.logEvent("ct_track_purchase_subscriber");
            } else if (isFreeTrackSubscribable) {
                successTextView.setText("Απέκτησες επιτυχώς το Calling Tune! Ενεργοποίησε το ΤΩΡΑ στην ενότητα My Calling Tunes!");
                AnalyticsUtils.logEvent("ct_track_purchase");
            } else {
                successTextView.setText(getString(R.string.ct_success_purchase_msg));
                AnalyticsUtils.logEvent("ct_track_purchase");
            }
        }

        LinearLayout playButton = (LinearLayout) findViewById(R.id.play_button);
        playButton.setVisibility(View.GONE);
        priceTextView.setVisibility(View.GONE);
        seeMoreLayout.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE, keeps the block's space in the layout so the success content
        // does not shift position.
        subscriptionContentLayout.setVisibility(View.INVISIBLE);

        subscribeSection.hide();
        buySection.hide();

        successContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The subscription argument is passed straight through to showPurchaseSuccess on success.
     */
    private void subscribe(final boolean subscription) {
        showLoading(true);
        WebServiceHelper.subscribe(new CTSubscribeRequest(track.getId()),
                new ServiceCallback<ApiCTSubscribeResponse>(this) {
            @Override
            public void onError(String errorMessage) {
                showLoading(false);
                super.onError(errorMessage);
            }

            @Override
            public void onSuccess(ApiCTSubscribeResponse apiCTSubscribeResponse) {
                super.onSuccess(apiCTSubscribeResponse);
                showLoading(false);
                // Success requires both code 200 and data other than "0"; otherwise only the base
                // callback's handling runs and the offer views stay in place.
                if (apiCTSubscribeResponse.getCode() == 200 && !apiCTSubscribeResponse.getData().equals("0")) {
                    showPurchaseSuccess(subscription);
                }
            }
        });
    }

    /**
     * Fills and wires the expandable details panel only when the package has details text;
     * otherwise the details view and toggle keep their layout visibility.
     */
    public void setupDetails() {
        if (StringUtils.isNotEmpty(storePackage.getDetails())) {
            detailsTextView.setText(storePackage.getDetails());

            // For a free track with paid subscription, the package details are replaced by the
            // free-track details, or blanked when those are empty.
            if (isFreeTrackSubscribable && storePackage.getCustomInfo() != null) {
                if (StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtFreeTrackDetails())) {
                    detailsTextView.setText(storePackage.getCustomInfo().getCtFreeTrackDetails());
                } else {
                    detailsTextView.setText("");
                }
            }

            detailsTextView.setVisibility(View.VISIBLE);
            seeMoreLayout.setVisibility(View.VISIBLE);
            seeMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Measures the package details at text size 13 across the screen width with
                    // the default typeface; the result is passed to ExpandAnimation as the
                    // expanded size.
                    int numberOfLines = ViewUtils.measureTextHeight(
                            CTTrackInfoActivity.this,
                            storePackage.getDetails(),
                            13,
                            ViewUtils.getScreenWidth(CTTrackInfoActivity.this),
                            Typeface.DEFAULT,
                            20
                    );

                    // A height of 0 is taken as collapsed: the arrow rotates and the text expands
                    // from 0; otherwise the arrow rotates back and the same two size arguments are
                    // passed in swapped order to collapse it.
                    if (detailsTextView.getHeight() == 0) {
                        Animation a = AnimationUtils.loadAnimation(CTTrackInfoActivity.this, R.anim.rotate);
                        arrowImage.startAnimation(a);
                        Animation slideVertically = new ExpandAnimation(
                                detailsTextView,
                                numberOfLines,
                                0
                        );
                        // Both directions use the same 400 ms duration, so the arrow and text stay
                        // in step each time.
                        slideVertically.setDuration(400);
                        detailsTextView.startAnimation(slideVertically);
                    } else {
                        Animation anim = AnimationUtils.loadAnimation(CTTrackInfoActivity.this, R.anim.rotate_back);
                        arrowImage.startAnimation(anim);

                        Animation slideVertically = new ExpandAnimation(
                                detailsTextView,
                                0,
                                numberOfLines
                        );
                        slideVertically.setDuration(400);
                        detailsTextView.startAnimation(slideVertically);
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Stopping here as well as in onPause ends the preview even if the screen is destroyed
        // without pausing first.
        AudioPlayer.getInstance().stop(true);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops the preview whenever the screen leaves the foreground, such as when the management
        // screen opens.
        AudioPlayer.getInstance().stop(true);
        super.onPause();
    }
}
