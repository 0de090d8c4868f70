/*
 * Shows the outcome of a gift choice: the chosen gift and, while the session's end date is still
 * ahead, a physical prize fetched from the server. onCreate hides the physical prize section,
 * reads the token, the chosen gift and the lottery response from the intent extras, and then sends
 * an opt-in request whose result is not used. The prize details arrive asynchronously, so the
 * physical section only becomes visible later in showPhysicalGift, after physicalGift has been
 * set. Back simply finishes, which also closes the gift choice screen that started this one for a
 * result.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenOptInResponse;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeDetailsResponse;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenRunLotteryResponse;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.DateUtils2;
import app.util3.JsonParser;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

public class EvdaRenFinalScreenActivity extends BaseActivity {


    /**
     * Text form of the "TOKEN_TAG" int extra, and used only by sendOptIn.
     */
    private String token;
    private ReloadGiftModel chosenGift;
    private ApiEvdaRenRunLotteryResponse lotteryResponse;
    /**
     * Built from the prize details response and set only in a successful fetchPrizeDetails.
     * showPhysicalGift reads it, so it must not run before that point.
     */
    private ReloadGiftModel physicalGift;

    /**
     * The prize id is sent as text, so 42 becomes "42". On error only the loading indicator is
     * hidden, and the physical section stays as initScreen left it.
     */
    private void fetchPrizeDetails() {
        showLoading(true);
        ApiService2.getEvdaRenPrizeDetails(Integer.toString(
                lotteryResponse.getPrizeId()),
                new ServiceCallback<ApiEvdaRenPrizeDetailsResponse>(this) {
                    @Override
                    public void onError(String errorMessage) {
                        showLoading(false);
                    }

                    @Override
                    public void onSuccess(ApiEvdaRenPrizeDetailsResponse apiEvdaRenPrizeDetailsResponse) {
                        super.onSuccess(apiEvdaRenPrizeDetailsResponse);
                        showLoading(false);
                        // A missing response, or one without an id, leaves the physical section
                        // hidden.
                        if (apiEvdaRenPrizeDetailsResponse == null || apiEvdaRenPrizeDetailsResponse.getId() == null) { return; }

                        physicalGift = new ReloadGiftModel(apiEvdaRenPrizeDetailsResponse);

                        showPhysicalGift();
                    }
                });
    }

    private void readIntentExtras() {
        Intent i = getIntent();
        // getIntExtra returns 0 when the key is absent, so token is then "0".
        token = Integer.toString(i.getIntExtra("TOKEN_TAG", 0));
        chosenGift = (ReloadGiftModel) JsonParser.getJsonExtra(i, "ReloadChosenGiftModel", ReloadGiftModel.class);
        lotteryResponse = (ApiEvdaRenRunLotteryResponse) JsonParser.getJsonExtra(i, "ReloadGiftModel", ApiEvdaRenRunLotteryResponse.class);

        // Whether prizeId is zero or not, prize details are fetched only while the session end
        // date lies ahead, meaning end millis minus now is positive. For example, 5000 ms left
        // gives 5000 and fetches, while 0 or less hides the monthly gift container instead.
        // Without a lottery response neither happens.
        if (lotteryResponse != null){
            if (lotteryResponse.getPrizeId() != 0){
                if (DateUtils2.toMillis(SessionManager.getInstance().getEvdaRenEndDate()) - System.currentTimeMillis() > 0 ){
                    showPrizeFromLottery();
                } else {
                    ((RelativeLayout)findViewById(R.id.relativeLayout_monthly_gift_container)).setVisibility(View.GONE);
                }
            } else {
                if (DateUtils2.toMillis(SessionManager.getInstance().getEvdaRenEndDate()) - System.currentTimeMillis() > 0 ){
                    showPrizeFromLottery();
                } else {
                    ((RelativeLayout)findViewById(R.id.relativeLayout_monthly_gift_container)).setVisibility(View.GONE);
                }
            }
        }

        // The chosen gift is shown only when its extra could be read.
        if (chosenGift != null) {
            showChosenGift();
        }
    }

    /** Before the gifts are read, the physical gift's part of the screen is hidden. */
    private void initScreen() {
        findViewById(R.id.physical_gift_separator).setVisibility(View.GONE);
        findViewById(R.id.physica_gift_layout).setVisibility(View.GONE);
    }

    /** The chosen gift's image once it has loaded; a gift without an image shows the gift icon. */
    private void setupGiftImage() {
        ImageView image = findViewById(R.id.imageView_gift_icon);
        if (StringUtils.isEmpty(chosenGift.getGiftImageUrl())) {
            image.setImageResource(R.drawable.reload_circle_gift);
        }
        image.setVisibility(View.VISIBLE);
    }

    private void showPrizeFromLottery() {
        fetchPrizeDetails();
    }

    private void showPhysicalGift() {

        // Reverses initScreen, so the separator and the layout appear once the details are in.
        findViewById(R.id.physical_gift_separator).setVisibility(View.VISIBLE);

        LinearLayout physicalGiftLayout = (LinearLayout)findViewById(R.id.physica_gift_layout);
        if (physicalGiftLayout != null) { physicalGiftLayout.setVisibility(View.VISIBLE); }
        TextView subTitle = findViewById(R.id.textView_second_gift_main_title);
        if (subTitle != null){
            // A null gift name becomes empty before upper-casing, so the title is then the
            // congratulations text followed by a space.
            subTitle.setText(getString(R.string.reload_it_congratulations) + " " + StringUtils.emptyIfNull(physicalGift.getGiftName()).toUpperCase());
        }

        ImageView imageView = findViewById(R.id.physical_gift_image_layout);
        Picasso.get().load(physicalGift.getGiftImageUrl()).into(imageView);
    }

    private void showChosenGift() {
        populateChosenGift();
    }

    private void populateChosenGift() {
        loadGiftImage();
        TextView titleTV = findViewById(R.id.textView_act_title);
        if (titleTV != null) {titleTV.setText(StringUtils.emptyIfNull(chosenGift.getGiftName()).toUpperCase());};

        TextView descriptionTV = findViewById(R.id.description_textview);
        if (descriptionTV != null) {descriptionTV.setText(getString(R.string.you_have_won) + " " + StringUtils.emptyIfNull(chosenGift.getGiftName()).toUpperCase());}

        TextView detailsMessageTV = findViewById(R.id.details_message);
        // A non-zero prize id selects the physical activation text. Otherwise the plain activation
        // text is shown.
        if (lotteryResponse.getPrizeId() != 0) {
            detailsMessageTV.setText(getString(R.string.reload_it_activation_message_physical_info));
        } else {
            detailsMessageTV.setText(getString(R.string.reload_it_activation_message_info));
        }
    }

    private void loadGiftImage() {
        ImageView image =  findViewById(R.id.imageView_gift_icon);
        if (chosenGift == null || image == null) { return;}
        // Without an image URL the default drawable is set at once. With a URL, setupGiftImage
        // runs only from Picasso's success callback, so a failed load leaves the image view's
        // visibility unchanged.
        if (StringUtils.isEmpty(chosenGift.getGiftImageUrl())){
            setupGiftImage();
        } else {
            Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    EvdaRenFinalScreenActivity.this.setupGiftImage();
                }

                @Override
                public void onError(Exception e) {

                }
            };

            Picasso.get().load(chosenGift.getGiftImageUrl()).into(image, callback);
        }
    }


    private void sendOptIn() {
        // Sent once from onCreate without a loading indicator, and both callbacks ignore the
        // result.
        ApiService2.evdaRenOptIn(token, new ServiceCallback<ApiEvdaRenOptInResponse>(this) {
            @Override
            public void onError(String errorMessage) {}

            @Override
            public void onSuccess(ApiEvdaRenOptInResponse apiEvdaRenOptInResponse) {
                super.onSuccess(apiEvdaRenOptInResponse);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reload_it_final_screen);

        initScreen();
        setupCloseButton();
        readIntentExtras();

        // Runs after readIntentExtras because the request uses token.
        sendOptIn();




    }

    public void setupCloseButton() {
        RelativeLayout closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // No confirmation is shown here. Finishing returns to the choose-gift screen, whose
        // onActivityResult for request code 1 finishes that screen too.
        finish();
    }
}
