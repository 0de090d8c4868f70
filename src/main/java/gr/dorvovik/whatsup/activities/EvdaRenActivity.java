/*
 * Shows the user's reload codes, runs a lottery on a chosen code, and shows the monthly gift,
 * offer circles, friend reload and extra-gift text around them. onCreate wires each section.
 * loadCodes fetches codes only when a token is stored and the phone plan is WHATSUP or KS. An
 * invalid-token error leads to re-authentication: over a cellular link through an SMS-based token
 * call, otherwise through a mobile-number screen whose OK result reloads the codes. Choosing a
 * code calls runLottery, and a non-empty prize list opens the prize chooser and drops that code
 * from the list. The static monthlyGift and codesAdapter are the state shared between callbacks.
 */
package gr.dorvovik.whatsup.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Events.EventBusHelper;
import gr.dorvovik.whatsup.Events.EvdaRenUpdatedEvent;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenRunLotteryResponse;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.GetEvdaRenCodesResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetUserAuthenticationWith3GResponse;
import gr.dorvovik.whatsup.services.domainmodels.EvdaRenCodesModel;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DateUtils2;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.ErrorUtils;
import app.util3.JsonParser;
import util.NetworkUtils;
import app.util3.ContactsManager;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.ReloadCodesAdapter;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.listeners.ReloadCodeSelectListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ReloadCodeModel;
import gr.dorvovik.whatsup.models.EvdaRenMonthlyGiftModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity is its own ReloadCodeSelectListener, handed to the adapter in showCodes, and it is
 * on the EventBus from onCreate to onDestroy so that EvdaRenUpdatedEvent re-runs the availability
 * check.
 */
public class EvdaRenActivity extends BaseActivity implements ReloadCodeSelectListener {
    /**
     * Written by both paths of showMonthlyGift just before the gift button is wired. The button
     * reads it at click time, so the last gift stored is the one sent. Being static, it is shared
     * by every instance of the activity.
     */
    public static EvdaRenMonthlyGiftModel monthlyGift;
    private RelativeLayout giftsContainer;
    private ConstraintLayout suggestionLayout;
    private TextView flexyInfoText;
    private RelativeLayout monthlyGiftContainer;
    /**
     * Stays null until showCodes gets at least one code; while null, removeCode does nothing.
     */
    private ReloadCodesAdapter codesAdapter = null;

    /**
     * Builds a fixed response of six codes with parsed expiry dates and sends it through
     * showCodes, so these codes are drawn the same way as server codes.
     */
    private void loadTestCodes() {
        GetEvdaRenCodesResponse response = new GetEvdaRenCodesResponse();

        response.setCodes(new ArrayList<>());

        response.getCodes().add(new EvdaRenCodesModel("00001", DateUtils2.parseDate("13/04/2017").toDate()));
        response.getCodes().add(new EvdaRenCodesModel("00002", DateUtils2.parseDate("14/04/2017").toDate()));
        response.getCodes().add(new EvdaRenCodesModel("00003", DateUtils2.parseDate("15/04/2017").toDate()));

        response.getCodes().add(new EvdaRenCodesModel("00004", DateUtils2.parseDate("15/04/2017").toDate()));
        response.getCodes().add(new EvdaRenCodesModel("00005", DateUtils2.parseDate("15/04/2017").toDate()));
        response.getCodes().add(new EvdaRenCodesModel("00006", DateUtils2.parseDate("15/04/2017").toDate()));

        showCodes(response);
    }

    /**
     * On a cellular connection a token is requested over the network. Otherwise the user is asked
     * for a number under request code 1, and onActivityResult reloads the codes on RESULT_OK.
     */
    private void checkAuthentication() {
        if (NetworkUtils.isCellularConnected(DSQApplication.getAppContext()))
            authenticate();
        else
            askMobileNumber();
    }

    /**
     * Switches between the with-codes and no-codes layouts and fills the list. If either layout is
     * missing it returns early, leaving the loading indicator as it was. A null response, null
     * list or empty list shows the no-codes layout. Entries with an empty code string are skipped,
     * so a response of three codes with one empty string gives two rows. If every code is empty,
     * the with-codes layout is still shown, with an empty list.
     */
    private void showCodes(GetEvdaRenCodesResponse response) {
        LinearLayout withCodes = findViewById(R.id.linearlayout_reload_with_codes);
        LinearLayout noCodes = findViewById(R.id.linearlayout_reload_with_no_codes);

        if (withCodes == null || noCodes == null) {
            return;
        }

        if (response == null || response.getCodes() == null || response.getCodes().size() == 0) {
            withCodes.setVisibility(View.GONE);
            noCodes.setVisibility(View.VISIBLE);
        } else {
            withCodes.setVisibility(View.VISIBLE);
            noCodes.setVisibility(View.GONE);

            // The list view is found by id and cast to NonScrollListView, so the layout must hold
            // that type under this id.
            ListView list = (NonScrollListView) findViewById(R.id.noScrollableListView_reload_codes);

            ArrayList<ReloadCodeModel> codesArray = new ArrayList<>();

            for (EvdaRenCodesModel code : response.getCodes()) {
                if (StringUtils.isNotEmpty(code.getCode()))
                    codesArray.add(new ReloadCodeModel(code.getCode(), code.getExpiration()));
            }

            // A new adapter replaces any earlier one on each call. removeCode then works on
            // whatever list was shown last.
            codesAdapter = new ReloadCodesAdapter(this, codesArray, this);

            list.setAdapter(codesAdapter);
        }

        // Hides the loading indicator on every path that gets past the layout check, including the
        // error paths that pass null.
        showLoading(false);
    }
    /**
     * The suggestion layout stays at its layout-file visibility when there is no app config or the
     * extra-gift text is empty.
     */
    private void setupSuggestion(){
        suggestionLayout = findViewById(R.id.parent_suggestion_layout);
        flexyInfoText = findViewById(R.id.flexy_info_text1);
        if (SessionManager.getInstance().getAppConfig() == null || StringUtils.isEmpty(SessionManager.getInstance().getAppConfig().getEvdaRenScreenExtraGiftText())) {
            return;
        } else {
            suggestionLayout.setVisibility(View.VISIBLE);
        }
        if(StringUtils.isNotEmpty(SessionManager.getInstance().getAppConfig().getEvdaRenScreenExtraGiftText())) {
            String regex = "\\n";
            // The Java string "\\n" is the regex \n, which matches a newline. Each newline becomes
            // <br> because HTML parsing would otherwise fold it into a space. For example, "A\nB"
            // becomes "A<br>B" and is shown on two lines.
            String reg = SessionManager.getInstance().getAppConfig().getEvdaRenScreenExtraGiftText().replaceAll(regex, "<br>");
            flexyInfoText.setText(StringUtils.fromHtml(reg));
            // LinkMovementMethod makes links in the parsed HTML clickable.
            flexyInfoText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Fills six offer circles with fixed amounts and description strings, then wires the renew
     * link to the payment screen. Each group of three shows two data offers and one minutes offer:
     * 600MB, 1GB and 120' in the first, and 1200MB, 2GB and 240' in the second.
     */
    private void setupCircleOffers(){

        ImageView imgcircle1 = findViewById(R.id.circle_image_1);
        ImageView imgcircle2 = findViewById(R.id.circle_image_2);
        ImageView imgcircle3 = findViewById(R.id.circle_image_3);
        TextView circletext1 = findViewById(R.id.circle_amount_1);
        TextView circletext2 = findViewById(R.id.circle_amount_2);
        TextView circletext3 = findViewById(R.id.circle_amount_3);
        TextView circledesc1 = findViewById(R.id.upDescription_1);
        TextView circledesc2 = findViewById(R.id.upDescription_2);
        TextView circledesc3 = findViewById(R.id.upDescription_3);

        // Picasso loads these by numeric resource id. Circles 1, 2, 4 and 5 share one image, and
        // circles 3 and 6 share another.
        Picasso.get().load(2131165568).into(imgcircle1);
        Picasso.get().load(2131165568).into(imgcircle2);
        Picasso.get().load(2131165801).into(imgcircle3);

        circletext1.setText("600MB");
        circletext2.setText("1GB");
        circletext3.setText("120'");

        circledesc1.setText(getString(R.string.reload_it_data_for_one_month));
        circledesc2.setText(getString(R.string.reload_it_data_for_one_week));
        circledesc3.setText(getString(R.string.reload_it_minutes_for_one_week));

        ImageView imgcircle4 = findViewById(R.id.circle_image_4);
        ImageView imgcircle5 = findViewById(R.id.circle_image_5);
        ImageView imgcircle6 = findViewById(R.id.circle_image_6);
        TextView circletext4 = findViewById(R.id.circle_amount_4);
        TextView circletext5 = findViewById(R.id.circle_amount_5);
        TextView circletext6 = findViewById(R.id.circle_amount_6);
        TextView circledesc4 = findViewById(R.id.upDescription_4);
        TextView circledesc5 = findViewById(R.id.upDescription_5);
        TextView circledesc6 = findViewById(R.id.upDescription_6);

        Picasso.get().load(2131165568).into(imgcircle4);
        Picasso.get().load(2131165568).into(imgcircle5);
        Picasso.get().load(2131165801).into(imgcircle6);

        circletext4.setText("1200MB");
        circletext5.setText("2GB");
        circletext6.setText("240'");

        circledesc4.setText(getString(R.string.reload_it_data_for_one_month));
        circledesc5.setText(getString(R.string.reload_it_data_for_one_week));
        circledesc6.setText(getString(R.string.reload_it_minutes_for_one_week));


        // The cast assumes renew_link_title is a LinearLayout in activity_reload_it.
        LinearLayout renew_link_title = (LinearLayout) findViewById(R.id.renew_link_title);
        renew_link_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The top-up package, when found, is posted on the event bus and its id handed to
                // the payment screen, which opens with it. With no package the payment screen
                // opens without it.
                StorePackageModel packageModel = DBHelper.searchInAllStoreModelsById("avtTopUp");
                Intent intent11 = new Intent(EvdaRenActivity.this, NativePaymentMainActivity.class);
                if (packageModel != null) {
                    EventBus.getDefault().postSticky(packageModel);
                    intent11.putExtra("packageId", packageModel.getPackageId());
                }
                startActivity(intent11);
            }
        });

    }

    /**
     * Asks the server for the monthly gift. On failure it falls back to the gift stored in
     * R.raw.evdaren. Both paths show the container, fill the title and description, load the icon,
     * store the model in monthlyGift and wire the gift button. A successful call that returns null
     * leaves the container as it was.
     */
    private void showMonthlyGift() {
        final View container = findViewById(R.id.relativeLayout_monthly_gift_container);
        final ImageView icon = (ImageView) findViewById(R.id.imageView_monthly_gift_icon);
        final TextView title = (TextView) findViewById(R.id.textView_monthly_gift_title);
        final TextView msg = (TextView) findViewById(R.id.textView_monthly_gift_msg);

        ApiService2.getMonthlyGift(new ServiceCallback<EvdaRenMonthlyGiftModel>(this) {
            @Override
            public void onFailure(String message) {
                // Fall back to the gift bundled in the raw resources
                InputStream inputStream = DSQApplication.getAppContext().getResources().openRawResource(R.raw.evdaren);

                // The buffer is sized from available() and filled by one read, and any IOException
                // is dropped.
                byte[] buffer = null;
                try {
                    buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    inputStream.close();
                } catch (IOException ignored) {
                }
                String json = new String(buffer);
                // The raw JSON is parsed into the same model type the server returns, so both
                // paths fill the views alike.
                final EvdaRenMonthlyGiftModel model = JsonParser.fromJson(json, EvdaRenMonthlyGiftModel.class);
                container.setVisibility(View.VISIBLE);
                title.setText(model.getTitle());
                msg.setText(model.getDescription());

                // First tries the MEDIUM-size URL for the image path. If Picasso reports an error,
                // it loads the fallback image for the same path into the same view.
                Picasso.get().load(DialogUtils.getImageUrl(model.getImagepath(), ImageSizeEnum.MEDIUM)).into(icon, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get().load(DialogUtils.getFallbackImage(model.getImagepath(), ImageSizeEnum.MEDIUM)).into(icon);
                    }
                });

                // Stored before the button is wired, so a click always has a gift to send.
                monthlyGift = model;

                setupGiftOfMonthButton(icon);
            }

            @Override
            public void onSuccess(final EvdaRenMonthlyGiftModel model) {
                super.onSuccess(model);

                // A null gift leaves the container hidden or shown as set in the layout, and the
                // button unwired.
                if (model != null) {
                    //if gift is available, show it
                    container.setVisibility(View.VISIBLE);
                    title.setText(model.getTitle());
                    msg.setText(model.getDescription());

                    Picasso.get().load(DialogUtils.getImageUrl(model.getImagepath(), ImageSizeEnum.MEDIUM)).into(icon, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            Picasso.get().load(DialogUtils.getFallbackImage(model.getImagepath(), ImageSizeEnum.MEDIUM)).into(icon);
                        }
                    });

                    monthlyGift = model;

                    setupGiftOfMonthButton(icon);
                }
            }
        });
    }

    /**
     * Wires the gift-of-the-month button to open the gift screen with a shared-element transition
     * from imageView.
     */
    private void setupGiftOfMonthButton(final ImageView imageView) {
        final SecondaryButtonView btnLoseAccount = (SecondaryButtonView) findViewById(R.id.gift_of_the_month_button);
        btnLoseAccount.setText(getString(R.string.reload_it_gift_of_the_month_button));
        if (btnLoseAccount == null) return;

        btnLoseAccount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // handleButtonTouch supplies the press effect. Under Android's touch rules,
                // returning true consumes the event, and the click listener below then does not
                // fire.
                return DialogUtils.handleButtonTouch(v, event);
            }
        });

        btnLoseAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EvdaRenActivity.this, EvdaRenGiftOfTheMonthPresenterActivity.class);

                // The gift goes to the next screen as JSON under the key "GIFT".
                JsonParser.putJsonExtra(intent, "GIFT", monthlyGift);

                // The icon is shared under the transition name "ReloadGiftOfTheMonthTag". The
                // target screen's view must use the same name for the animation to link the two.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(EvdaRenActivity.this, imageView, "ReloadGiftOfTheMonthTag");

                startActivity(intent, options.toBundle());

                AnalyticsTracker.logEvent("reload_it_prize_of_month_selected");
            }
        });
    }

    /**
     * Wires the choose-your-own-prize button to openGiftPresenter and logs the selection.
     */
    private void setupPresenterButton() {
        final SecondaryButtonView btnLoseAccount = findViewById(R.id.gift_presenterButton);
        btnLoseAccount.setText(getString(R.string.reload_it_gift_presenter_button));

        if (btnLoseAccount == null) return;

        btnLoseAccount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.handleButtonTouch(v, event);
            }
        });

        btnLoseAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGiftPresenter();

                AnalyticsTracker.logEvent("reload_it_choose_yourself_prize_selected");
            }
        });
    }

    /**
     * For a KS plan the friend section is hidden, but its button is still wired.
     */
    private void setupFriendButton() {
        RelativeLayout layoutFriend = findViewById(R.id.friend_reload_layout);

        // Hide the friend reload option for KS plan users
        if(PhonePlanEnum.KS.Compare(SessionManager.getInstance().getPhonePlan())) {
            layoutFriend.setVisibility(View.GONE);
        }

        // The button opens EvdaRenForOtherActivity with no extras.
        final SecondaryButtonView btnLoseAccount = findViewById(R.id.reload_it_friend_button);
        btnLoseAccount.setText(getString(R.string.reload_it_button_title));

        btnLoseAccount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.handleButtonTouch(v, event);
            }
        });

        btnLoseAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EvdaRenActivity.this, EvdaRenForOtherActivity.class);

                startActivity(intent);
            }
        });
    }

    private void openGiftPresenter() {
        Intent intent = new Intent(this, EvdaRenGiftPresenterActivity.class);

        startActivity(intent);
    }

    /**
     * Request code 1 here is the value onActivityResult checks before reloading the codes.
     */
    private void askMobileNumber() {
        Intent intent = new Intent(this, AskMobileNumberActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Removes a used code from the adapter. When the last one goes, showCodes(null) switches to
     * the no-codes layout and hides loading.
     */
    private void removeCode(ReloadCodeModel codeModel) {
        if (codesAdapter == null) return;

        codesAdapter.remove(codeModel);

        if (codesAdapter.getCount() == 0)
            showCodes(null);
    }

    /**
     * Token, database and session are written only when the response carries a token, so a null
     * token keeps the previous one. The phone plan is always overwritten, then read back from the
     * session so that the database and the tracker property both get the stored value.
     */
    private void saveAuthentication(GetUserAuthenticationWith3GResponse model) {
        if (model.getToken() != null) {
            DBHelper.updateToken(model.getToken());
            SessionManager.getInstance().setToken(model.getToken());
        }

        SessionManager.getInstance().setPhonePlan(model.getPhonePlan());
        DBHelper.updatePhonePlan(SessionManager.getInstance().getPhonePlan());

        if (DSQApplication.getTracker() != null) {
            DSQApplication.getTracker().setProperty("phone_plan", SessionManager.getInstance().getPhonePlan());
        }
    }

    /**
     * Shows loading while the SMS-based token call runs. On success it saves the result and
     * reloads the codes; loadCodes then owns the loading state. On error it hides loading and
     * shows the server's title and message.
     */
    public void authenticate() {
        showLoading(true);

        ApiServiceCalls.generateTokenOrKeyWithMTSMS(new ServiceCallback<GetUserAuthenticationWith3GResponse>(this) {
            @Override
            public void onSuccess(GetUserAuthenticationWith3GResponse model) {
                saveAuthentication(model);

                loadCodes();
            }

            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                showLoading(false);

                DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, error.getTitle(), error.getMessage(), null, null);
            }
        });
    }

    /**
     * Acts only when a reload-service message exists and the current time falls between its from
     * and to dates. If the service is available, the message is an informational dialog. If not,
     * the dialog closes the activity on both OK and cancel. Outside the window, or with no
     * message, nothing is shown.
     */
    public void checkEvdaRenAvailability() {
        if (SessionManager.getInstance().getServiceMessages() != null && SessionManager.getInstance().getServiceMessages().getEvdaRen() != null) {
            if (DateUtils2.isNowBetween(SessionManager.getInstance().getServiceMessages().getEvdaRen().getFromDate(), SessionManager.getInstance().getServiceMessages().getEvdaRen().getToDate())) {
                if (SessionManager.getInstance().getServiceMessages().getEvdaRen().isAvailable()) {
                    DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, SessionManager.getInstance().getServiceMessages().getEvdaRen().getTitle(), SessionManager.getInstance().getServiceMessages().getEvdaRen().getMessage(), null, null);
                } else {
                    DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, SessionManager.getInstance().getServiceMessages().getEvdaRen().getTitle(), SessionManager.getInstance().getServiceMessages().getEvdaRen().getMessage(), null, new OkDialogListener() {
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
        }
    }

    /**
     * Loads the codes by one of several paths. When isDemoMode returns true, fixed codes are
     * shown. Otherwise loading is shown and a token is required. With a token and a WHATSUP or KS
     * plan, codes are fetched. With a token and any other plan, loading is hidden and no request
     * is made, so neither layout changes. With no token, the general "UserNotConnectedError"
     * message is shown and the no-codes layout follows.
     */
    public void loadCodes() {
        if (DSQApplication.isDemoMode()) {
            loadTestCodes();
        } else {
            showLoading(true);

            if (StringUtils.isNotEmpty(SessionManager.getInstance().getToken())) {
                if (PhonePlanEnum.WHATSUP.Compare(SessionManager.getInstance().getPhonePlan()) || PhonePlanEnum.KS.Compare(SessionManager.getInstance().getPhonePlan())) {

                    ApiService2.getEvdaRenCodes(new ServiceCallback<GetEvdaRenCodesResponse>(this) {
                        @Override
                        public void onSuccess(GetEvdaRenCodesResponse model) {
                            showCodes(model);
                        }

                        @Override
                        public void onErrorWithCode(ErrorMessageAndTitleModel error, String error_code) {
                            // An invalid token hides loading before re-authenticating.
                            // authenticate shows loading again, while the mobile-number path waits
                            // for onActivityResult.
                            if (ErrorCodesEnum.INVALIDTOKEN.Compare(error_code)) {
                                showLoading(false);
                                checkAuthentication();
                            } else {
                                // Any other error code shows the server's message and falls back
                                // to the no-codes layout.
                                DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, error.getTitle(), error.getMessage(), null, null);

                                showCodes(null);
                            }
                        }

                        @Override
                        public void onError(ErrorMessageAndTitleModel error) {
                            DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, error.getTitle(), error.getMessage(), null, null);

                            showCodes(null);
                        }
                    });
                } else {
                    showLoading(false);
                }
            } else {
                ErrorMessageAndTitleModel error = ErrorUtils.getGeneralErrorMessage("UserNotConnectedError");

                DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, error.getTitle(), error.getMessage(), null, null);

                showCodes(null);
            }
        }
    }

    /**
     * The close area goes through onBackPressed, so it behaves the same as the back key.
     */
    public void setupCloseButton() {
        RelativeLayout layout = findViewById(R.id.close_button_wrapper);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Paired with unregisterListeners in onDestroy. Registration goes through EventBusHelper,
     * while removal calls the default EventBus directly.
     */
    public void registerListeners() {
        EventBusHelper.register(this);

    }

    public void unregisterListeners() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the mobile-number screen's request code 1 with RESULT_OK starts a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadCodes();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before the setup calls below, since they all look up views
        // by id.
        setContentView(R.layout.activity_reload_it);

        setupCloseButton();
        checkEvdaRenAvailability();

        loadCodes();

        setupPresenterButton();


        // The gift section is shown only while the gifts end date lies ahead. For example, an end
        // one hour from now gives a positive difference and loads the monthly gift. An end now or
        // in the past hides both gift containers.
        if(DateUtils2.toMillis(SessionManager.getInstance().getGiftsEndDate()) - System.currentTimeMillis() > 0) {
            showMonthlyGift();
        } else {
            giftsContainer = findViewById(R.id.relativeLayout_gifts_container);
            giftsContainer.setVisibility(View.GONE);

           monthlyGiftContainer = findViewById(R.id.relativeLayout_monthly_gift_container);
            monthlyGiftContainer.setVisibility(View.GONE);
        }
        setupFriendButton();
        setupCircleOffers();
        setupSuggestion();

        registerListeners();

        // Marks the reload screen as active in the session. A lottery that returns a non-null
        // response clears the mark.
        SessionManager.getInstance().setEvdaRenActive(true);
    }

    @Override
    protected void onDestroy() {
        unregisterListeners();

        super.onDestroy();

    }

    /**
     * With no threadMode given, greenrobot EventBus delivers this on the thread that posted the
     * event.
     */
    @Subscribe
    public void onEventMainThread(EvdaRenUpdatedEvent event) {
        checkEvdaRenAvailability();
    }

    /**
     * Runs the lottery for the chosen code with the user's normalized phone number. A null
     * selection is ignored before anything is logged or shown.
     */
    @Override
    public void onReloadCodeSelected(final ReloadCodeModel reloadCodeModel) {
        if (reloadCodeModel == null) return;

        AnalyticsTracker.logEvent("reload_it_code_selected");

        showLoading(true);

        ApiService2.runLottery(reloadCodeModel.getCode(), ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().getPhoneNumber()), new ServiceCallback<ApiEvdaRenRunLotteryResponse>(this) {
            @Override
            public void onSuccess(ApiEvdaRenRunLotteryResponse model) {
                super.onSuccess(model);

                showLoading(false);

                // A null response still hides loading, but leaves the code in the list and the
                // session mark set.
                if (model != null) {
                    // Only a non-empty prize list opens the chooser, carrying the whole response
                    // as JSON, and removes the used code. For example, two prizes open the chooser
                    // and drop the code, while an empty list keeps the code listed.
                    if (model.getChooseYourselfPrizes() != null && model.getChooseYourselfPrizes().size() > 0) {
                        Intent intent = new Intent(EvdaRenActivity.this, EvdaRenChooseCommonGiftActivity.class);

                        JsonParser.putJsonExtra(intent, "ApiEvdaRenRunLotteryResponseModel", model);

                        startActivity(intent);

                        removeCode(reloadCodeModel);
                    }

                    SessionManager.getInstance().setEvdaRenActive(false);
                }
            }

            @Override
            public void onFailure(String error_code) {
                // "NetworkError" and "UnknownError" map to fixed resource texts. Any other code is
                // shown as the dialog message itself, under the generic title.
                if (StringUtils.areEqual(error_code, "NetworkError")) {
                    DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.NoNetworkTitle), getResources().getString(R.string.try_again_later), null, null);
                } else if (StringUtils.areEqual(error_code, "UnknownError")) {
                    DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.sth_gone_wrong_title), getResources().getString(R.string.try_again_later), null, null);
                } else {
                    DialogUtils.showDialog(new WeakReference<Activity>(EvdaRenActivity.this), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.sth_gone_wrong_title), error_code, null, null);
                }

                showLoading(false);
            }
        });
    }
}
