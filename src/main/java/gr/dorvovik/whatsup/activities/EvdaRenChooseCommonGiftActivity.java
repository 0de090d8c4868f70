/*
 * Shows the gifts from a lottery result and turns the user's pick into a second provisioning
 * request. onCreate reads the lottery response from the intent and then builds the gift list and
 * header texts, so the response must be read before the list is mapped. A tap on a gift reaches
 * onGiftClicked through the adapter. That method sends the lottery token and the gift id to the
 * server and, on success, opens the final screen for a result. When that screen returns, this one
 * finishes as well. Leaving by back or the close button asks for confirmation first.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenRunLotteryResponse;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenSecondProvisioningResponse;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.mappers.EvdaRenGiftMapper;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.JsonParser;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.GiftListAdapter;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.GiftClickListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

import java.lang.ref.WeakReference;

/**
 * Screen where the user picks one gift from the lottery result. It relies on the lottery response
 * passed in the intent extra "ApiEvdaRenRunLotteryResponseModel", which is read once in onCreate.
 */
public class EvdaRenChooseCommonGiftActivity extends BaseActivity implements GiftClickListener {

    /**
     * Set once in readLotteryResponse. The gift list is mapped from it, onGiftClicked takes the
     * token from it, and it is forwarded whole to the final screen.
     */
    private ApiEvdaRenRunLotteryResponse lotteryResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reload_it_choose_common_gifts);

        setupCloseButton();
        // Must run before setupHeaderTexts, which builds the gift list from lotteryResponse.
        readLotteryResponse();
        setupHeaderTexts();
    }

    private void readLotteryResponse() {
        lotteryResponse = (ApiEvdaRenRunLotteryResponse) JsonParser.getJsonExtra(getIntent(), "ApiEvdaRenRunLotteryResponseModel", ApiEvdaRenRunLotteryResponse.class);
    }

    /**
     * Passes this activity both as the context and as the GiftClickListener, so a tap on a row
     * reaches onGiftClicked. If the layout has no such list view, no list is built and no gift can
     * be picked.
     */
    private void setupGiftList() {
        ListView giftList = (NonScrollListView) findViewById(R.id.nonScrollListView_gifts);
        if(giftList == null) {return;}

        GiftListAdapter adapter = new GiftListAdapter(
                this,
                EvdaRenGiftMapper.mapGifts(lotteryResponse),
                this);
        giftList.setAdapter(adapter);
    }

    private void setupHeaderTexts() {

        setupGiftList();

        ((TextView)findViewById(R.id.advertise_layout_title)).setText(
                getString(R.string.reload_it_platinum_gift_container_title));

        TextView titleTextView  = findViewById(R.id.textView_monthly_gift_title);
        TextView messageTextView = findViewById(R.id.textView_monthly_gift_msg);

        // Users on the KS plan get their own subtitle and default message, and all others get the
        // generic pair. In both branches a non-empty extra-gift text from the session settings
        // replaces the default message. Missing settings or an empty text fall back to the string
        // resource.
        if (PhonePlanEnum.KS.Compare(SessionManager.getInstance().getPhonePlan())){
            titleTextView.setText(getString(R.string.reload_it_platinum_gift_ks_container_subtitle));
            if (SessionManager.getInstance().getEvdaRenSettings() != null
                    && StringUtils.isNotEmpty(SessionManager.getInstance().getEvdaRenSettings().getChooseYourPrizeExtraGiftText())){
                messageTextView.setText(SessionManager.getInstance().getEvdaRenSettings().getChooseYourPrizeExtraGiftText());
            } else {
                messageTextView.setText(getString(R.string.reload_it_platinum_gift_ks_container_message));
            }
        } else {
            titleTextView.setText(getString(R.string.reload_it_platinum_gift_container_subtitle));
            if (SessionManager.getInstance().getEvdaRenSettings() != null
                    && StringUtils.isNotEmpty(SessionManager.getInstance().getEvdaRenSettings().getChooseYourPrizeExtraGiftText())){
                messageTextView.setText(SessionManager.getInstance().getEvdaRenSettings().getChooseYourPrizeExtraGiftText());
            } else {
                messageTextView.setText(getString(R.string.reload_it_platinum_gift_container_message));
            }
        }

        ImageView prizeImage = findViewById(R.id.imageView_monthly_gift_icon);
        // The header icon is loaded through Picasso from a fixed resource id rather than a URL.
        Picasso.get().load(2131165657).into(prizeImage);
    }

    /**
     * The close button goes through onBackPressed, so it shows the same exit confirmation as the
     * system back key.
     */
    public void setupCloseButton() {
        RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the final screen started in onGiftClicked. Whatever result it
        // returns, this screen closes too, so going back never returns to the gift choice.
        if (requestCode == 1) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Only the confirm dialog's left button finishes
        // it. The right button or cancelling the dialog leaves the user on the gift choice.
        DialogUtils.showConfirmDialog(new WeakReference<>(this), -1,
                getString(R.string.Whats_up_caps),
                getString(R.string.reload_it_exit_error),
                getString(R.string.reload_it_exit_leave_button),
                getString(R.string.reload_it_exit_cancel_button), new DialogButtonListener() {
                    @Override
                    public void leftButtonPressed() {
                        finish();
                    }

                    @Override
                    public void rightButtonPressed() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onGiftClicked(ReloadGiftModel giftModel, View view) {

        // A tap without a model does nothing, so no request is sent.
        if (giftModel == null) { return; }

        String token = null;
        int gift = 0;

        // The int token is turned to text and the gift id text is parsed to an int; for example,
        // token 345 gives "345" and gift id "17" gives 17. If either step throws, the trace is
        // printed and the request still goes out with the values set so far, which start as null
        // and 0.
        try {
            token = Integer.toString(lotteryResponse.getToken());
            gift = Integer.parseInt(giftModel.getGiftId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading stays on until one of the two callbacks hides it.
        showLoading(true);
        ApiService2.evdaRenSecondProvisioning(token, gift, new ServiceCallback<ApiEvdaRenSecondProvisioningResponse>(this) {
            @Override
            public void onError(String errorMessage) {
                // Only a network error gets its own title. An unknown error and any other message
                // both show the generic title with the try-again text, so the service's own
                // message is not shown on this screen.
                if (StringUtils.areEqual(errorMessage, "NetworkError")) {
                    DialogUtils.showErrorDialog(new WeakReference<>(EvdaRenChooseCommonGiftActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            getResources().getString(R.string.NoNetworkTitle),
                            getResources().getString(R.string.try_again_later), null, null);
                } else if (StringUtils.areEqual(errorMessage, "UnknownError")) {
                    DialogUtils.showErrorDialog(new WeakReference<>(EvdaRenChooseCommonGiftActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            getResources().getString(R.string.sth_gone_wrong_title),
                            getResources().getString(R.string.try_again_later), null, null);
                } else {
                    DialogUtils.showErrorDialog(new WeakReference<>(EvdaRenChooseCommonGiftActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            getResources().getString(R.string.sth_gone_wrong_title),
                            getResources().getString(R.string.try_again_later), null, null);
                }
                showLoading(false);
            }

            @Override
            public void onSuccess(ApiEvdaRenSecondProvisioningResponse apiEvdaRenSecondProvisioningResponse) {
                super.onSuccess(apiEvdaRenSecondProvisioningResponse);
                showLoading(false);

                Intent i = new Intent(EvdaRenChooseCommonGiftActivity.this, EvdaRenFinalScreenActivity.class);
                // The final screen reads the lottery response under "ReloadGiftModel" and the
                // chosen gift under "ReloadChosenGiftModel". The keys must match
                // EvdaRenFinalScreenActivity.readIntentExtras.
                JsonParser.putJsonExtra(i, "ReloadGiftModel", lotteryResponse);
                JsonParser.putJsonExtra(i, "ReloadChosenGiftModel", giftModel);
                // The token also goes as an int extra. The final screen reads it with a default of
                // 0 and turns it to text for its opt-in call.
                i.putExtra("TOKEN_TAG", lotteryResponse.getToken());
                // The tapped row view is the shared element of the transition, and the name given
                // here must match the transition name of the target view for the animation to
                // connect.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        EvdaRenChooseCommonGiftActivity.this, view, "ReloadGiftAnimTag");
                // Request code 1 is the value onActivityResult checks to close this screen after
                // the final one returns.
                startActivityForResult(i, 1, options.toBundle());
            }
        });
    }
}
