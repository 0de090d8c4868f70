/*
 * Shows the last screen of a payment and, depending on intent flags, runs one of several follow-up
 * paths. onCreate reads two sticky EventBus models and the flags. bindViews then picks the text
 * and visibility for the pre-post, one-off or recurring case, and may start a balance load and a
 * delayed box coupon claim. The claim goes through scheduleRetry to claimBoxCoupon. On error it
 * counts failures in claimAttempts and either retries or shows a dialog; on success it opens the
 * coupon screen, whose result sends the user back. The email button hands the receipt data to the
 * email screen as a sticky event.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Events.RechargeCompletedEvent;
import gr.dorvovik.whatsup.Events.RechargeSuccessEvent;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.BoxCouponResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import gr.dorvovik.whatsup.services.request.BoxCouponRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.AppHelper;
import app.util3.JsonParser;
import gr.dorvovik.whatsup.Utils.ScreenUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.ReceiptItemAdapter;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.EmailReceiptDataModel;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ReceiptItemListModel;
import gr.dorvovik.whatsup.models.ReceiptItemModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * This activity represents the last step of the native topup process.
 * The user is notified of the success of the payment and the remaining balance.
 *
 * The recurring flags select the message shown to the user in case of a recurring payment setup.
 * */
public class NativePaymentReceiptActivity extends BaseActivity {

    private ProgressBar progressBar;

    /**
     * Paid amount from the "amount" intent extra, 0 when absent; maybeRecharge compares it against
     * the e-top-up minimum.
     */
    private int amount;
    private ReceiptItemListModel receiptItems;
    private ReceiptItemAdapter adapter;
    private NonScrollListView receiptList;
    private BasicButtonView sendEmailButton;
    private EmailReceiptDataModel emailData;

    private TextView moneyLeftText;
    private TextView titleText;
    private TextView successLargeText;
    private TextView successSmallText;
    private TextView emailText;
    private TextView receiptTitleList;
    private View separator;
    private LinearLayout recurringInfoBanner;

    private FrameLayout loadingLayout;
    private FrameLayout receiptCard;

    /**
     * Starts empty so the adapter always gets a list; it is replaced by the sticky
     * ReceiptItemListModel's models when one exists.
     */
    private ArrayList<ReceiptItemModel> items = new ArrayList<>();

    /**
     * Counts failed claim responses for the activity's lifetime and is never reset, so only the
     * first failure gets the silent 2000 ms retry.
     */
    private int claimAttempts = 0;
    /**
     * Delay in milliseconds before the first claim attempt that maybeRecharge starts.
     */
    private int retryDelay = 5000;

    /**
     * These flags are read from the intent in onCreate. In bindViews isPrePost overrides all the
     * others, and in setupAutoRechargeMessage isRecharge is checked before isUpdate, which is
     * checked before isDisable.
     */
    private boolean isRecurring = false;
    private boolean isRecharge = false;
    private boolean isUpdate = false;
    private boolean isDisable = false;
    private boolean isPrePost = false;
    private boolean isInvoice = false;

    /**
     * The overlay and spinner are bound in bindViews, so this must not run before it.
     */
    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void loadBalance() {

        // When the balance feature is off, nothing is requested and moneyLeftText keeps its layout
        // visibility.
        if (!DialogUtils.isBalanceEnabled())
            return;
        else
            showLoading();

        ApiServiceCalls.getSubscriberAccountInfoInXml(new ServiceCallback<GetSubscriberAccountInfoInXmlResponse>(this) {

            @Override
            public void onError(String msg) {

                // On failure only the balance line is hidden.
                moneyLeftText.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(GetSubscriberAccountInfoInXmlResponse result) {

                super.onSuccess(result);

                if (StringUtils.isNotEmpty(result.getBalance())) {

                    moneyLeftText.setVisibility(View.VISIBLE);
                    // For example, a balance of "12.50" shows the renew label, a space, then
                    // "12.50€".
                    moneyLeftText.setText(getString(R.string.renew_activity_balance) + " " + result.getBalance() + "€");

                    // Keeps the session's cached subscriber balance in step with the fresh value,
                    // but only when subscriber info is already loaded.
                    if (SessionManager.getInstance().getSubscriberInfo() != null)
                        SessionManager.getInstance().getSubscriberInfo().setBalance(result.getBalance());

                }

                else
                    moneyLeftText.setVisibility(View.GONE);
            }
        });
    }

    // A box coupon is claimed only when the paid amount exceeds the e-top-up minimum
    private void maybeRecharge() {

        // All four must hold: a non-empty MSISDN, the coupon feature enabled, the session marked
        // eligible and the top-up info allowing e-top-up. Otherwise the overlay is hidden and no
        // claim is made.
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getMsisdn()) && DialogUtils.isBoxCouponEnabled() && SessionManager.getInstance().isBoxCouponEligible() && SessionManager.getInstance().getTopUpInfo().isAvailableForETopUp()) {

            // The test is strictly greater: with a minimum of 10, an amount of 10 gives no claim,
            // while 15 schedules one after retryDelay (5000 ms).
            if (SessionManager.getInstance().getTopUpInfo().getMinimumAmount() < amount) {

                showLoading();
                scheduleRetry(retryDelay);
            }
            else
                hideLoading();
        }
        else
            hideLoading();
    }

    private void claimBoxCoupon() {

        // Without an MSISDN the screen closes instead of calling the API; this also applies to
        // retries that fire later.
        if (StringUtils.isEmpty(SessionManager.getInstance().getMsisdn())) {
            finish();
            return;
        }

        BoxCouponRequest request = new BoxCouponRequest();
        ApiService2.getBoxCoupon(request, new ServiceCallback<BoxCouponResponse>(this) {

            @Override
            public void onApiError(ErrorMessageAndTitleModel result, String apiError) {

                // The counter is raised before a branch is chosen, so the first failure sees
                // claimAttempts equal to 1.
                super.onError(apiError);
                ++claimAttempts;

                // A customer-care error code stops retrying and shows an error dialog whose
                // buttons do nothing.
                if (ErrorCodesEnum.BOXCOUPONCUSTOMERCARE.Compare(apiError)) {

                    hideLoading();
                    DialogUtils.showErrorDialog(new WeakReference<>(NativePaymentReceiptActivity.this), R.layout.item_custom_error_dialog,
                            -1, getString(R.string.sth_gone_wrong_title), getString(R.string.box_error_customer_care), "OK", new OkDialogListener() {
                                @Override
                                public void okButtonPressed() {}
                                @Override
                                public void onCancel() {}
                            });
                }
                else if (claimAttempts == 1) {

                    // On the first failure of any other kind, the claim is retried silently after
                    // 2000 ms with the overlay kept up.
                    showLoading();
                    scheduleRetry(2000);
                }
                else {

                    // Second and later failures ask the user. The right button retries after 10
                    // ms; the left one only closes the dialog.
                    hideLoading();
                    DialogUtils.showTwoButtonDialog(new WeakReference<>(NativePaymentReceiptActivity.this),
                            R.layout.item_custom_not_wu_dialog,
                            getString(R.string.box_error_general_title),
                            getString(R.string.box_error_general_message),
                            getString(R.string.box_error_general_negative),
                            getString(R.string.box_error_general_retry),
                            new DialogButtonListener() {
                        @Override
                        public void rightButtonPressed() {
                            showLoading();
                            scheduleRetry(10);
                        }
                        @Override
                        public void leftButtonPressed() {}
                        @Override
                        public void onCancel() {}
                    });
                }
            }

            @Override
            public void onSuccess(BoxCouponResponse result) {

                super.onSuccess(result);

                hideLoading();
                // The claim time is stored both in the database and in the session, each from its
                // own clock read.
                DBHelper.updateLastFoodClaimDate(System.currentTimeMillis());
                SessionManager.getInstance().setLastFoodClaimDate(System.currentTimeMillis());

                // With an empty coupon string nothing is opened and the user stays on the receipt.
                if (StringUtils.isNotEmpty(result.getBoxCoupon())) {

                    AnalyticsTracker.logCustomEvent("food_coupon_created", null);
                    Intent intent = new Intent(NativePaymentReceiptActivity.this, BoxCouponActivity.class);
                    intent.putExtra("foodCoupon", result.getBoxCoupon());
                    // Request code 1 is matched in onActivityResult, which navigates back whatever
                    // the result code.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private void setupEmailButton() {

        sendEmailButton.setText(getString(R.string.send_email_button_text));
        sendEmailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NativePaymentReceiptActivity.this, NativePaymentsSendEmailActivity.class);
                // Posted as sticky so NativePaymentsSendEmailActivity can read it in its onCreate.
                // EventBus keeps one sticky event per type, so this replaces any older receipt
                // data.
                if (emailData != null)
                    EventBus.getDefault().postSticky(emailData);
                startActivity(intent);
            }
        });
    }

    private void showRecurringBanner() {

        recurringInfoBanner.setVisibility(View.VISIBLE);
        recurringInfoBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NativePaymentReceiptActivity.this, WhatsNewGenericPackageActivity.class);
                // Passes the result of AppHelper.getWhatsNewItems as JSON under the
                // "INFO_MODELS_TAG" key.
                JsonParser.putJsonExtra(intent, "INFO_MODELS_TAG", AppHelper.getWhatsNewItems(NativePaymentReceiptActivity.this));
                startActivity(intent);
            }
        });
    }

    private void setupAdapter() {

        adapter = new ReceiptItemAdapter(this, items);

        // The adapter is created either way; it is only attached when the layout provides the
        // list.
        if (receiptList != null)
            receiptList.setAdapter(adapter);
    }

    private void bindViews() {

        successLargeText = (TextView) findViewById(R.id.success_large_text);
        successSmallText = (TextView) findViewById(R.id.success_small_text);
        emailText = (TextView) findViewById(R.id.email_text);
        receiptTitleList = (TextView)findViewById(R.id.receipt_title_list);
        receiptCard = (FrameLayout) findViewById(R.id.receipt_card);
        separator = findViewById(R.id.separator);

        titleText = (TextView) findViewById(R.id.mainTitle);
        loadingLayout = (FrameLayout) findViewById(R.id.loading_layout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        moneyLeftText = (TextView) findViewById(R.id.moneyLeft);

        receiptList = (NonScrollListView) findViewById(R.id.receipt_list);
        sendEmailButton = (BasicButtonView) findViewById(R.id.send_email_button);
        recurringInfoBanner = (LinearLayout) findViewById(R.id.recurring_info_banner);

        // The pre-post case skips the balance and coupon steps entirely.
        if (!isPrePost) {

            if (!isRecurring) {

                titleText.setText(R.string.native_payment_title);
                successLargeText.setText(R.string.receipt_text_success_simple);

                // Only the one-off payment path shows the recurring banner.
                showRecurringBanner();

                // Balance and coupon both need an MSISDN; without one the screen navigates back.
                if (StringUtils.isNotEmpty(SessionManager.getInstance().getMsisdn())) {

                    loadBalance();
                    maybeRecharge();
                } else
                    ScreenUtils.navigateBack(new WeakReference<>(this));
            }

            else {

                titleText.setText(R.string.auto_recharge_main_title);
                setupAutoRechargeMessage();

                // Posted in every recurring case, including update and disable, before isRecharge
                // is checked.
                EventBus.getDefault().post(new RechargeSuccessEvent());

                // Only a recurring recharge goes on to balance and coupon. Update, disable or a
                // missing MSISDN navigate back right away.
                if (isRecharge && StringUtils.isNotEmpty(SessionManager.getInstance().getMsisdn())) {

                    loadBalance();
                    maybeRecharge();
                }
                else
                    ScreenUtils.navigateBack(new WeakReference<>(this));
            }
        } else
            showPrePostSuccess();
    }

    private void scheduleRetry(int delay) {

        // Handler() with no argument uses the calling thread's looper; claimBoxCoupon runs there
        // after delay milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                claimBoxCoupon();
            }
        }, delay);
    }

    private void showPrePostSuccess() {

        successLargeText.setText(R.string.pre_post_succeed);
        successSmallText.setText(R.string.pre_post_succeed_sub);
        separator.setVisibility(View.VISIBLE);
        emailText.setVisibility(View.VISIBLE);
        emailText.setText(R.string.pre_post_succeed_message);
        sendEmailButton.setVisibility(View.GONE);
        receiptTitleList.setVisibility(View.GONE);
        titleText.setText(R.string.pre_post_success_title);
    }

    private void setupAutoRechargeMessage() {

        // The built text is used only by the recharge branch and the final fallback; update and
        // disable set their own text.
        StringBuilder builder = new StringBuilder();

        builder.append(getString(R.string.auto_recharge_small_success));

        // Adds a fixed paragraph after a blank line when the invoice flag is set.
        if (isInvoice)
            builder.append("\n\nΤο τιμολόγιο για τη συναλλαγή θα αποσταλεί στο e-mail που δήλωσες, την ημερομηνία που θα πραγματοποιηθεί η χρέωση.");

        if (isRecharge) {

            successLargeText.setText(R.string.auto_recharge_large_success);
            successSmallText.setText(builder.toString());
            successSmallText.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            emailText.setVisibility(View.VISIBLE);
        }

        else if (isUpdate) {

            // Update and disable both hide the receipt card, its list title and the email button,
            // and show their own messages.
            receiptTitleList.setVisibility(View.GONE);
            receiptCard.setVisibility(View.GONE);

            successLargeText.setText(R.string.auto_recharge_update_success);
            sendEmailButton.setVisibility(View.GONE);
        }

        else if (isDisable) {

            receiptTitleList.setVisibility(View.GONE);
            receiptCard.setVisibility(View.GONE);

            successLargeText.setText(R.string.auto_recharge_disable_large);
            successSmallText.setText(R.string.auto_recharge_disable_small);
            successSmallText.setVisibility(View.VISIBLE);
            sendEmailButton.setVisibility(View.GONE);
        }

        else {

            // Fallback for a recurring flow with none of the three flags: it shows only the
            // builder text and hides the receipt and the email button.
            successSmallText.setText(builder.toString());
            successSmallText.setVisibility(View.VISIBLE);
            receiptTitleList.setVisibility(View.GONE);
            receiptCard.setVisibility(View.GONE);
            sendEmailButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {

        loadingLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    public void setupCloseButton() {

        RelativeLayout closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Closing tells other EventBus subscribers that the recharge is done and returns
                // RESULT_OK to the caller before finishing.
                EventBus.getDefault().post(new RechargeCompletedEvent());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1)
            ScreenUtils.navigateBack(new WeakReference<>(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_payment_receipt);

        // Sticky events are read here, not removed, so the email data stays available for the
        // email screen; either value is null when nothing of that type was posted.
        emailData = EventBus.getDefault().getStickyEvent(EmailReceiptDataModel.class);
        receiptItems = EventBus.getDefault().getStickyEvent(ReceiptItemListModel.class);

        isRecurring = getIntent().getBooleanExtra("isRecurring", false);
        isRecharge = getIntent().getBooleanExtra("isRecharge", false);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isDisable = getIntent().getBooleanExtra("isDisable", false);
        isPrePost = getIntent().getBooleanExtra("isPrePost", false);
        isInvoice = getIntent().getBooleanExtra("isInvoice", false);
        amount = getIntent().getIntExtra("amount", 0);

        if (receiptItems != null)
            items = receiptItems.getModels();

        // bindViews must come first, because the adapter, the email button and the loading overlay
        // all use views it binds. It also starts the balance and coupon requests.
        bindViews();
        setupAdapter();
        setupEmailButton();
        setupCloseButton();
    }
}
