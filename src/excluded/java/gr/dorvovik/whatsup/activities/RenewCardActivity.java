/*
 * Submits a typed card number as a voucher recharge for a package passed as JSON under the
 * "Package" intent extra, then shows a success panel. onCreate reads the package and finishes when
 * it is absent. Otherwise it wires the views, the card input, the close button and the renew
 * button in that order, because the input's watcher touches renewButton and successLayout. A renew
 * click shows progress and calls submitRecharge. That method either sends the number through
 * ApiService2 or, with no session token, opens AskMobileNumberActivity with request code 2, and
 * onActivityResult resubmits the field's number when that screen returns OK.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.Events.RechargeCompletedEvent;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetVoucherRechargeResponse;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.CardNumberFormatter;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.Utils.JsonUtils;
import app.util3.AppUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.lang.ref.WeakReference;

public class RenewCardActivity extends BaseActivity {

    private BasicButtonView renewButton;
    private EditText cardInput;
    private TextView moneyLeft, titleView, subtitleView, shortDescription;

    /**
     * Non-null once onCreate passes its check; setupViews reads its title and long description.
     */
    private StorePackageModel pack;

    /**
     * Shared between the success callback and the text watcher: it makes the watcher skip hiding
     * successLayout exactly once, after which the watcher resets it.
     */
    private boolean ignoreNextTextChange = false;


    /**
     * Panel shown after a successful recharge and hidden again by any later edit of the card
     * field; onSuccess checks it for null before using it.
     */
    private LinearLayout successLayout;


    /*
     *   Close button handler
     *
     * */
    private void setupCloseButton() {
        RelativeLayout close_button = findViewById(R.id.close_button_wrapper);

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void submitRecharge(String cardNumber) {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is hidden first, in both the login branch and the API branch.
        inputManager.hideSoftInputFromWindow(cardInput.getWindowToken(), 0);


        // Without a token the recharge is deferred and progress stays shown. onActivityResult
        // resubmits the current field content when the mobile-number screen returns OK, and hides
        // progress otherwise.
        if (StringUtils.isEmpty(SessionManager.getInstance().getToken())) {
            openMobileNumberScreen();
        } else {
            ApiService2.
                    rechargeWithVoucher(cardNumber, new ServiceCallback<GetVoucherRechargeResponse>(this) {

                        @Override
                        public void onError(ErrorMessageAndTitleModel error) {
                            // Progress shown by the renew click is cleared here on failure, then
                            // the server's title and message go into the custom error dialog.
                            showProgress(false);
                            DialogUtils.showErrorDialog(new WeakReference<>(RenewCardActivity.this), R.layout.item_custom_error_dialog, -1, error.getTitle(), error.getMessage(), null, null);
                        }

                        @Override
                        public void onSuccess(GetVoucherRechargeResponse result) {
                            EventBus.getDefault().m(new RechargeCompletedEvent());
                            shortDescription.setText(R.string.recharge_success);

                            // The success UI is updated only when the layout has a success panel.
                            // The WHATSUP plan check chooses between filling the gift promo and
                            // hiding the advertise layout.
                            if (successLayout != null) {
                                if (PhonePlanEnum.WHATSUP.Compare(SessionManager.getInstance().getPhonePlan()))
                                    showPlatinumGiftPromo();
                                else
                                    ((FrameLayout) findViewById(R.id.advertise_layout)).setVisibility(View.GONE);

                                successLayout.setVisibility(View.VISIBLE);
                            }

                            showProgress(false);

                            // The flag must be set before setText, because clearing the field
                            // fires onTextChanged at once and would otherwise hide the success
                            // panel just made visible.
                            ignoreNextTextChange = true;
                            cardInput.setText("");

                            AnalyticsTracker.trackEvent("recharge_voucher");

                            AppUtils.registerActivity(new WeakReference<>(RenewCardActivity.this));
                        }
                    });
        }
    }

    /**
     * Fills the advertise layout's title, icon and gift texts from resources; the icon is a
     * drawable loaded through Picasso.
     */
    private void showPlatinumGiftPromo() {
        TextView title = ((TextView) findViewById(R.id.advertise_layout_title));
        title.setText(getString(R.string.reload_it_platinum_gift_container_title));

        ImageView gift_icon_imageView = (ImageView) findViewById(R.id.imageView_monthly_gift_icon);

        Picasso.get()
                .load(R.drawable.reload_it_gift_2021_beta_icon_header)
                .into(gift_icon_imageView);

        TextView gift_title_textView = (TextView) findViewById(R.id.textView_monthly_gift_title);
        gift_title_textView.setText(getString(R.string.reload_it_platinum_gift_container_subtitle));

        TextView gift_msg_textView = (TextView) findViewById(R.id.textView_monthly_gift_msg);
        gift_msg_textView.setText(getString(R.string.reload_it_platinum_gift_container_message));
    }

    private void setupCardInput() {
        cardInput = findViewById(R.id.cardEntry);

        cardInput.addTextChangedListener(new CardNumberFormatter());

        cardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only while the trimmed text, spaces included, is exactly
                // 19 characters; spaces are stripped again before submitting.
                renewButton.setEnabled(s.toString().trim().length() == 19);

                // Any edit other than the one right after a successful recharge hides the success
                // panel.
                if (ignoreNextTextChange)
                    ignoreNextTextChange = false;
                else {
                    successLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupViews() {

        renewButton = findViewById(R.id.renew_button);
        renewButton.setText(getString(R.string.renew_button));
        // Starts disabled; the card watcher enables it once the input reaches 19 characters.
        renewButton.setEnabled(false);

        moneyLeft = findViewById(R.id.moneyLeft);
        titleView = findViewById(R.id.renew_card_title);
        subtitleView = findViewById(R.id.renew_card_subtitle);
        successLayout = findViewById(R.id.success_layout);
        shortDescription = findViewById(R.id.short_description_textview);

        // pack is dereferenced here; onCreate returns before setup when the "Package" extra is
        // missing.
        if (titleView != null && pack.getTitle() != null) {
            titleView.setText(pack.getTitle());
        }

        if (subtitleView != null && pack.getLongDescription() != null) {
            subtitleView.setText(pack.getLongDescription());
        }

        // The balance view is made visible whenever it exists, but its text is replaced only when
        // account info and balance are both present, as label, space, balance and a euro sign.
        if (moneyLeft != null) {
            moneyLeft.setVisibility(View.VISIBLE);

            if (SessionManager.getInstance().getAccountInfo() != null &&
                    SessionManager.getInstance().getAccountInfo().getBalance() != null) {
                moneyLeft.setText(getString(R.string.renew_activity_balance) + " " + SessionManager.getInstance().getAccountInfo().getBalance() + "€");
            }
        }
    }

    private void setupRenewButton() {

        renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is shown here and hidden later by the API callbacks or by
                // onActivityResult, not by this listener.
                showProgress(true);

                final String cardNumber = cardInput.getText().toString().replace(" ", "");

                submitRecharge(cardNumber);
            }
        });

        renewButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The helper's return value decides whether the touch is consumed; a true result
                // keeps the click listener from running.
                return DialogUtils.handleButtonTouch(v, event);
            }
        });
    }


    private void openMobileNumberScreen() {
        Intent intent = new Intent(this, AskMobileNumberActivity.class);
        // Request code 2 is the one onActivityResult treats as the mobile-number flow.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 only clears the progress indicator.
        if (requestCode == 1) {
            showProgress(false);
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The number is read again from the field instead of being kept from the first
                // attempt.
                final String cardNumber = cardInput.getText().toString().replace(" ", "");

                submitRecharge(cardNumber);
            } else {
                showProgress(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_card);

        pack = JsonUtils.getModelExtra(getIntent(), "Package", StorePackageModel.class);

        // finish does not stop onCreate, so return to skip setup with a null pack.
        if (pack == null) {
            finish();
            return;
        }

        setupViews();

        setupCardInput();

        setupCloseButton();

        setupRenewButton();

        // The keyboard is forced visible only when the input actually takes focus.
        if (cardInput.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}
