/*
 * Shows the detail screen for one deal offer and wires its buttons: a code button, an action
 * button whose target depends on the offer's configuration, a favorite toggle and a close button.
 * onCreate loads the offer from sticky EventBus data, then binds the title, image and texts and
 * sets up the buttons. The code button asks for confirmation and then calls the API. On success it
 * may schedule a delayed local notification and opens the codes screen. The action button opens an
 * installed app by deep link, a dynamic link, the Play Store, a web view, or the offer map. The
 * deep link can carry a coupon code and extra query parameters.
 */
package gr.dorvovik.whatsup.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import app.chat.util.RealmHelper;
import gr.dorvovik.whatsup.notifications.NotificationPublisher;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.GenerateDealsForYouCodeResponse;
import gr.dorvovik.whatsup.services.request.DealsForYouGenerateCodeRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.OptionCallback;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.DealsForYouExtraParametersModel;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ExperiencesFiltersModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DealsForYouOfferDetailsActivity extends BaseActivity {

    /**
     * The offer shown on this screen, set once in onCreate. Every binding and button handler reads
     * it, so the other methods assume it is non-null.
     */
    private ExperiencesModel experience;
    private TextView shortDescriptionText;
    private TextView longDescriptionText;
    private TextView durationText;
    /**
     * Map filters taken from sticky EventBus data, or an empty instance. openMap narrows them to
     * this offer's partner before posting them on.
     */
    private ExperiencesFiltersModel filters;
    private BasicDarkButtonView codeButton;
    private SecondaryDarkButtonBorderView actionButton;
    private CardView durationLayout;
    /**
     * Package id taken from the Play Store URL by idPattern. It stays null when the URL is missing
     * or has no id value, and then no launch intent is looked up.
     */
    private String packageName;
    /**
     * Mirrors the favorite icon's state so each tap can flip it and save the new value.
     */
    private boolean favorite = false;
    /**
     * Matches the text after "id=" up to the next "&" or the end of the string, without including
     * either boundary. For example "details?id=com.example.app&hl=en" yields "com.example.app".
     */
    private Pattern idPattern = Pattern.compile("(?<=id=).*?(?=&|$)");
    /**
     * Coupon codes listed in the choice dialog. The list is reused across taps, so it is cleared
     * before it is filled again.
     */
    private ArrayList<String> codes = new ArrayList<>();

    /**
     * Picks the coupon code for the deep link from the stored eligible code models. With none, the
     * bare deep link is used. With exactly one, its code is appended as "?couponCode=". With
     * several, the user chooses from a dialog.
     */
    private void openWithCouponChoice(final Intent intent) {
        RealmResults<DealsForYouCodeDetailsModel> models = DealsForYouCodeDetailsModel.getAllEligibleModels();
        if (models != null && CollectionUtils.isNotEmpty(models)) {
            if (models.size() == 1) {
                // With a single model whose code is empty, nothing is launched.
                if (StringUtils.isNotEmpty(models.get(0).getCode()))
                    launchWithParameters(experience.getCustomButton().getMobileApp().getDeepLinkUrl() + "?couponCode=" + models.get(0).getCode(), intent);
            } else {
                // Clearing stops codes from an earlier tap being listed twice in the dialog.
                if (CollectionUtils.isNotEmpty(codes)) {
                    codes.clear();
                }
                for (DealsForYouCodeDetailsModel model : models) {
                    if (StringUtils.isNotEmpty(model.getCode()))
                        codes.add(model.getCode());
                }
                // The deep link is built only after a code is selected, and cancelling launches
                // nothing.
                DialogUtils.showOptionsDialog(new WeakReference<>(this), codes, getString(R.string.d4u_choose_code), new OptionCallback() {
                    @Override
                    public void onOptionSelected(String selected) {
                        String deeplink = experience.getCustomButton().getMobileApp().getDeepLinkUrl() + "?couponCode=" + selected;
                        launchWithParameters(deeplink, intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else {
            // No eligible codes, so the app opens without a couponCode parameter.
            launchWithParameters(experience.getCustomButton().getMobileApp().getDeepLinkUrl(), intent);
        }
    }

    private void launchWithParameters(String deeplink, Intent intent) {
        if (experience.getCustomButton().getMobileApp().getExtraParameters() != null && CollectionUtils.isNotEmpty(experience.getCustomButton().getMobileApp().getExtraParameters())) {
            ArrayList<String> parameters = new ArrayList<>();
            for (DealsForYouExtraParametersModel m : experience.getCustomButton().getMobileApp().getExtraParameters()) {
                StringBuilder parameter = new StringBuilder();
                // A parameter with no name is dropped even if it has a value. A name without a
                // value is added alone, with no "=".
                if (StringUtils.isNotEmpty(m.getParameterName())) {
                    parameter.append(m.getParameterName());
                    if (StringUtils.isNotEmpty(m.getParameterValue())) {
                        parameter.append("=").append(m.getParameterValue());
                    }
                }

                // Only non-empty parameters are kept, so parameters.size() counts exactly what
                // will be joined below.
                if (StringUtils.isNotEmpty(parameter.toString())) {
                    parameters.add(parameter.toString());
                }
            }

            StringBuilder url = new StringBuilder();
            url.append(deeplink);

            // A link containing couponCode already has a "?", so the extras join with "&".
            // Otherwise they open the query with "?".
            if (deeplink.contains("couponCode")) {
                if (parameters.size() > 0)
                    url.append("&");
            } else {
                if (parameters.size() > 0)
                    url.append("?");
            }

            // Joins the parameters with "&" and puts no separator before the first one, since the
            // prefix was added above.
            for (int i = 0; i < parameters.size(); i++) {
                if (i > 0)
                    url.append("&");
                url.append(parameters.get(i));
            }

            intent.setData(Uri.parse(url.toString()));
            startActivity(intent);
        } else {
            intent.setData(Uri.parse(deeplink));
            startActivity(intent);
        }
    }

    /**
     * Sets the action button to open the installed app through its deep link, using the launch
     * intent from setupAppButton.
     */
    private void setupOpenAppButton(final Intent intent) {
        if (experience.getCustomButton().getMobileApp().getButtonTitleOpen() != null)
            actionButton.setText(experience.getCustomButton().getMobileApp().getButtonTitleOpen());
        // Without a deep link URL, only the title is set and no click handler is attached here.
        if (StringUtils.isNotEmpty(experience.getCustomButton().getMobileApp().getDeepLinkUrl())) {
            final String url = experience.getCustomButton().getMobileApp().getDeepLinkUrl();
            // NEW_TASK and CLEAR_TOP are added once, while the button is set up, so every launch
            // from this intent carries them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When code selection is enabled, the coupon-choice flow runs. Otherwise the
                    // plain deep link is opened with the extra parameters only.
                    if (experience.getCustomButton().getMobileApp().isSelectCode()) {
                        openWithCouponChoice(intent);
                    } else
                        launchWithParameters(url, intent);
                }
            });
            actionButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return DialogUtils.onButtonTouch(v, event);
                }
            });
        }

    }

    //generate code for experience pack
    private void generateCode() {
        // The loader is hidden in both onError and onSuccess, so it stays on screen until the
        // request completes.
        showLoader();
        DealsForYouGenerateCodeRequest request = new DealsForYouGenerateCodeRequest();

        ApiService2.generateDealsForYouCode(request, new ServiceCallback<GenerateDealsForYouCodeResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel errorModel, final String errorCode) {
                hideLoader();
                // Reaching the maximum number of codes gets a fixed local title and message. Any
                // other error shows the server's title and message from errorModel.
                if (ErrorCodesEnum.DEALSCODESMAXIMUM.Compare(errorCode))
                    DialogUtils.showCustomDialog(new WeakReference<>(DealsForYouOfferDetailsActivity.this), R.layout.item_custom_error_dialog, -1, getString(R.string.d4u_generate_code_error_title), getString(R.string.d4u_generate_code_error_message), "OK", null);
                else
                    DialogUtils.showCustomDialog(new WeakReference<>(DealsForYouOfferDetailsActivity.this), R.layout.item_custom_error_dialog, -1, errorModel.getTitle(), errorModel.getMessage(), "OK", null);

            }

            @Override
            public void onSuccess(final GenerateDealsForYouCodeResponse response) {
                hideLoader();
                // Only offers that carry local-notification info schedule the follow-up reminder.
                if (experience.getLocalNotificationInfo() != null)
                    scheduleLocalNotification();
                // Opens the codes screen in single-code mode for this offer's id.
                Intent intent = new Intent(DealsForYouOfferDetailsActivity.this, DealsForYouCodesActivity.class);
                intent.putExtra(DealsForYouCodesActivity.viewOneCodeModeTag, true);
                intent.putExtra("offerId", experience.getId());
                startActivity(intent);

                AnalyticsTracker.logEvent("dfy_generate_code");

                // The purchase event uses 0.2 when the session price is 0. This is the same
                // default that showGenerateCodeDialog shows the user.
                double dealsForYouPrice = 0.2;
                if (SessionManager.getInstance().getDealsForYouCodePrice() != 0) {
                    dealsForYouPrice = SessionManager.getInstance().getDealsForYouCodePrice();
                }
                AnalyticsTracker.logPurchase(experience.getTitle(), experience.getCategoryId(), dealsForYouPrice);
            }
        });
    }

    private void showGenerateCodeDialog() {
        // The price is formatted with two decimals in the Italian locale, which uses a comma
        // separator, so 0.2 becomes "0,20". A non-zero session price replaces this default.
        String message = getString(R.string.d4u_generate_code_message, String.format(Locale.ITALIAN, "%.2f", 0.2));
        if (SessionManager.getInstance().getDealsForYouCodePrice() != 0) {
            message = getString(R.string.d4u_generate_code_message, String.format(Locale.ITALIAN, "%.2f", SessionManager.getInstance().getDealsForYouCodePrice()));
        }
        DialogUtils.showTwoButtonsDialog(new WeakReference<>(this),
                -2,
                getResources().getString(R.string.d4u_generate_code_title),
                message,
                getResources().getString(R.string.disconnect_second_button),
                "OK",
                new DialogButtonListener() {
                    @Override
                    public void rightButtonPressed() {
                        // Only the right button, labelled "OK", requests a code. The left button
                        // and cancelling do nothing.
                        generateCode();
                    }

                    @Override
                    public void leftButtonPressed() {
                        //do nothing
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Chooses how the mobile-app button behaves. If the package from the Play Store URL is
     * installed, it opens the app. Otherwise it follows the dynamic link when one is set, and
     * falls back to the Play Store page.
     */
    private void setupAppButton() {
        if (experience.getCustomButton().getMobileApp().getPlayStoreUrl() != null) {
            Matcher matcher = idPattern.matcher(experience.getCustomButton().getMobileApp().getPlayStoreUrl());
            if (matcher.find() && matcher.group().length() > 0)
                packageName = matcher.group();
        }
        // getLaunchIntentForPackage returns null when the package is not installed, which moves on
        // to the dynamic-link or store branch.
        Intent intent = packageName != null ? getPackageManager().getLaunchIntentForPackage(packageName) : null;
        if (intent != null) {
            setupOpenAppButton(intent);
        } else if (StringUtils.isNotEmpty(experience.getCustomButton().getMobileApp().getDynamicLinkUrl())) {
            setupDynamicLinkButton();
        } else {
            setupPlayStoreButton();
        }
    }

    /**
     * Configures the action button for an offer whose custom button is a web page. Nothing is
     * attached when the URL is empty.
     */
    private void setupWebViewButton() {
        if (StringUtils.isNotEmpty(experience.getCustomButton().getWebView().getUrl())) {
            if (!experience.getCustomButton().getWebView().isOpenExternalBrowser()) {
                // The in-app web view receives the offer title and the URL as the "Title" and
                // "URL" extras.
                final Intent intent = new Intent(DealsForYouOfferDetailsActivity.this, WebViewActivity.class);
                intent.putExtra("Title", experience.getTitle());
                intent.putExtra("URL", experience.getCustomButton().getWebView().getUrl());
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsTracker.logEvent("dfy_custom_button_tapped", new Pair<>("item_name", experience.getTitle()), new Pair<>("item_id", String.valueOf(experience.getId())));
                        // Started with request code 1, so a result from WebViewActivity would come
                        // back through onActivityResult.
                        startActivityForResult(intent, 1);
                    }
                });

                actionButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return DialogUtils.onButtonTouch(v, event);
                    }
                });
            } else {
                // For external-browser web views, the browser is launched when the button is
                // tapped.
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(experience.getCustomButton().getWebView().getUrl()));
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(browserIntent);
                    }
                });
            }
        }
    }

    /**
     * Sets up both bottom buttons. The code button always starts the generate-code confirmation.
     * The action button gets the custom configuration when the offer has one, and otherwise opens
     * the map.
     */
    private void initButtons() {
        codeButton = findViewById(R.id.code_button);
        actionButton = findViewById(R.id.map_button);

        codeButton.setText(getString(R.string.take_code));
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGenerateCodeDialog();
            }
        });
        codeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.onButtonTouch(v, event);
            }
        });

        // A custom button takes priority over the map button, so isShowMapButton is checked only
        // when no custom button is set.
        if (experience.getCustomButton() != null) {
            setupCustomButton();
        } else {
            // The map button is hidden when the map is disabled or the offer has no location. Its
            // handlers are still attached but cannot be reached while it is gone.
            if (!experience.isShowMapButton() || experience.isNoLocation()) {
                actionButton.setVisibility(View.GONE);
            }
            actionButton.setText(getString(R.string.d4u_map_button_code));
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openMap();
                }
            });

            actionButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return DialogUtils.onButtonTouch(v, event);
                }
            });
        }
    }

    /**
     * Loads the header image with Picasso, and does nothing when the offer has no image path. A
     * valid big image is loaded by URI, falling back to the regular image URL if that load fails.
     * An invalid big image path loads the regular URL directly. An empty one shows the placeholder
     * resource alone.
     */
    private void loadImage() {
        if (experience != null && experience.getImagePath() != null) {
            final ImageView mImageLayout = findViewById(R.id.imageLayout);
            if (StringUtils.isNotEmpty(experience.getBigImagePath())) {

                if (DialogUtils.isValidImageUrl(experience.getBigImagePath())) {
                    RequestCreator picassoRequest = Picasso.get().load(DialogUtils.getImageUri(experience, ImageSizeEnum.LARGE));
                    picassoRequest.placeholder(2131165644);
                    // fit() scales the image to the ImageView's measured size, so the view must be
                    // laid out before the load completes.
                    picassoRequest.fit();
                    picassoRequest.into(mImageLayout, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            // fall back to the regular image when the big one fails to load
                            RequestCreator picassoRequestBackup = Picasso.get().load(DialogUtils.getImageUrl(experience, ImageSizeEnum.LARGE));
                            picassoRequestBackup.placeholder(2131165644);
                            picassoRequestBackup.fit();
                            picassoRequestBackup.into(mImageLayout);
                        }
                    });
                } else {
                    RequestCreator picassoRequest = Picasso.get().load(DialogUtils.getImageUrl(experience, ImageSizeEnum.LARGE));
                    picassoRequest.placeholder(2131165644);
                    picassoRequest.fit();
                    picassoRequest.into(mImageLayout);
                }
            } else {
                RequestCreator picassoRequest = Picasso.get().load(2131165644);
                picassoRequest.fit();
                picassoRequest.into(mImageLayout);
            }
        }
    }

    /**
     * Mobile-app settings take priority over web-view settings. With neither set, the action
     * button keeps its layout defaults.
     */
    private void setupCustomButton() {
        if (experience.getCustomButton().getMobileApp() != null) {
            setupAppButton();
        } else if (experience.getCustomButton().getWebView() != null) {
            setupWebViewButton();
        }
    }

    /**
     * Renders the short and long descriptions as HTML and shows or hides the duration card.
     */
    private void bindDescriptions() {
        shortDescriptionText = findViewById(R.id.short_description_text);
        longDescriptionText = findViewById(R.id.long_description_text);
        if (StringUtils.isNotEmpty(experience.getShortDescription())) {
            // HTML rendering collapses newline characters, so they are turned into <br> first to
            // keep the line breaks.
            String descr = experience.getShortDescription().replaceAll("\\n", "<br>");
            shortDescriptionText.setText(StringUtils.fromHtml(descr));
        }
        if (StringUtils.isNotEmpty(experience.getLongDescription())) {
            String descr = experience.getLongDescription().replaceAll("\\n", "<br>");
            longDescriptionText.setText(StringUtils.fromHtml(descr));
        }
        // LinkMovementMethod makes links inside the rendered HTML clickable. It is set even when a
        // description is empty.
        shortDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        longDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());

        durationText = findViewById(R.id.duration_text);
        durationLayout = findViewById(R.id.duration_layout);
        // Without day text, the whole duration card is hidden rather than shown empty.
        if (StringUtils.isNotEmpty(experience.getDayText())) {
            durationText.setText(experience.getDayText());
        } else {
            durationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the title and favorite toggle, but only when the offer has a non-empty title.
     * Otherwise the favorite button is never made visible.
     */
    private void bindFavorite() {
        if (experience != null && !StringUtils.isEmpty(experience.getTitle())) {
            TextView mTitle = findViewById(R.id.package_title);
            mTitle.setText(experience.getTitle());

            final ImageView favoriteIcon = findViewById(R.id.favorite_icon);
            favoriteIcon.setImageResource(2131165497);
            favoriteIcon.setColorFilter(android.R.color.white);
            // The starting state comes from the stored offer. The field and icon are then kept in
            // step on each tap.
            if (experience.isFavorite()) {
                favorite = true;
                favoriteIcon.setImageResource(2131165538);
            } else {
                favorite = false;
                favoriteIcon.setImageResource(2131165497);
            }
            RelativeLayout favoriteLayout = findViewById(R.id.favorite_button);
            favoriteLayout.setVisibility(View.VISIBLE);
            favoriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (favorite) {
                        favorite = false;
                        favoriteIcon.setImageResource(2131165497);
                    } else {
                        favorite = true;
                        favoriteIcon.setImageResource(2131165538);
                    }
                    // Every tap is saved at once, so the stored flag follows the icon with no
                    // separate save step.
                    saveFavorite(favorite);
                }
            });
        }
    }

    /**
     * Binds the static content before initButtons runs in onCreate.
     */
    private void bindViews() {
        bindFavorite();
        loadImage();
        bindDescriptions();

        // The offer details are shown with the extra-terms string appended after them.
        setupDetails(this, experience.getDetails() + getResources().getString(R.string.details_extra_terms));
    }

    /**
     * Limits the map filters to this offer's partner only. The filters and the offer are posted as
     * sticky events so DealsForYouMapActivity can read them after it starts.
     */
    private void openMap() {

        ArrayList<Integer> selected = new ArrayList<>();
        selected.add(experience.getPartnerId());
        filters.setPartnersSelected(selected);
        EventBus.getDefault().postSticky(filters);
        EventBus.getDefault().postSticky(experience);
        Intent mapIntent = new Intent(this, DealsForYouMapActivity.class);
        startActivity(mapIntent);
    }

    /**
     * Opens the offer's dynamic link with ACTION_VIEW, keeping the layout's default title when no
     * "open" title is configured.
     */
    private void setupDynamicLinkButton() {
        if (StringUtils.isNotEmpty(experience.getCustomButton().getMobileApp().getButtonTitleOpen())) {
            actionButton.setText(experience.getCustomButton().getMobileApp().getButtonTitleOpen());
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(experience.getCustomButton().getMobileApp().getDynamicLinkUrl()));
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
        actionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.onButtonTouch(v, event);
            }
        });
    }

    /**
     * Links the button to the Play Store URL with the download title. Any exception during setup
     * is printed and leaves the button without these handlers.
     */
    private void setupPlayStoreButton() {
        try {

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(experience.getCustomButton().getMobileApp().getPlayStoreUrl()));
            if (experience.getCustomButton().getMobileApp().getButtonTitleDownload() != null)
                actionButton.setText(experience.getCustomButton().getMobileApp().getButtonTitleDownload());
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsTracker.logEvent("dfy_custom_button_tapped", new Pair<>("item_name", experience.getTitle()), new Pair<>("item_id", String.valueOf(experience.getId())));
                    startActivity(intent);
                }
            });
            actionButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return DialogUtils.onButtonTouch(v, event);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the stored offer with the same id inside a Realm transaction. If no Realm is
     * available or no stored offer matches, the toggle changes only the screen.
     */
    private void saveFavorite(final boolean favorite) {
        final Realm realm = RealmHelper.getRealm(this);
        if (realm != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<ExperiencesModel> modelQuery = realm.where(ExperiencesModel.class);
                    modelQuery.equalTo("id", experience.getId());
                    ExperiencesModel model = modelQuery.findFirst();
                    if (model != null) {
                        model.setFavorite(favorite);
                    }
                }
            });
        }
    }

    /**
     * Schedules a one-off broadcast to NotificationPublisher that carries the target deal id,
     * title and message. It fires after the configured number of days plus one minute.
     */
    private void scheduleLocalNotification() {
        Intent notificationIntent = new Intent(this, NotificationPublisher.class);
        notificationIntent.putExtra("tag", "LOCAL_NOTIFICATION_TAG");
        notificationIntent.putExtra("offerId", experience.getLocalNotificationInfo().getDestinationDealId());
        notificationIntent.putExtra("title", experience.getLocalNotificationInfo().getTitle());
        notificationIntent.putExtra("message", experience.getLocalNotificationInfo().getMessage());

        // Request code 1 with FLAG_UPDATE_CURRENT reuses a single pending intent. Scheduling again
        // replaces the earlier extras and alarm instead of adding a second reminder.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The delay is days × 86,400,000 ms plus 60,000 ms. For example, 2 days gives 172,800,000
        // + 60,000 = 172,860,000 ms from now, with RTC_WAKEUP waking the device.
        manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (experience.getLocalNotificationInfo().getPresentAfterDays()) * (24 * 60 * 60 * 1000) + (1000 * 60), pendingIntent);
    }

    public void initCloseButton() {
        RelativeLayout close_button_wrapper = findViewById(R.id.close_button_wrapper);
        close_button_wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d4u_offer_details);
        // The sticky String is tried first as a model id. The sticky ExperiencesModel is used only
        // when that id is empty or finds no stored model.
        String experienceModelId = EventBus.getDefault().getStickyEvent(String.class);
        // getModelById is called even when no sticky String was posted, so it must tolerate a null
        // id.
        experience = ExperiencesModel.getModelById(experienceModelId);
        if (experience == null) {
            experience = EventBus.getDefault().getStickyEvent(ExperiencesModel.class);
            if (experience == null) {
                // With no offer from either source, the screen closes before any view that depends
                // on it is bound.
                finish();
                return;
            }
        }

        filters = EventBus.getDefault().getStickyEvent(ExperiencesFiltersModel.class);
        // A missing filter event is replaced by an empty filter set, so openMap can always set the
        // partner.
        if (filters == null) {
            filters = new ExperiencesFiltersModel();
        }
        // bindViews runs before initButtons, and both need experience to be set at this point.
        bindViews();

        initButtons();

        initCloseButton();
        AnalyticsTracker.logEvent("experiences_view_item", new Pair<>("item_name", experience.getTitle()), new Pair<>("item_id", String.valueOf(experience.getId())), new Pair<>("item_type", "dfy"));
    }

}
