/*
 * Runs a card payment or a card setup inside the app. It requests a merchant reference, lets the
 * user pick a saved card or enter a new one, and opens the gateway page in a WebView. When that
 * page navigates to a return URL, it asks the server for the result and opens a receipt screen.
 * Control passes through MerchantRefCallback and InitiatePaymentCallback, which fill merchantRef,
 * secToken, gatewayUrl, okUrl, nokUrl, cards and merchantRefResponse and call back into
 * fetchMerchantRef, initiatePayment, loadPaymentPage and the UI setup methods; those fields must
 * be set before initiation, page loading and result fetching read them. Intent extras fix the mode
 * for the activity's life.
 */
package gr.dorvovik.whatsup.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import gr.dorvovik.whatsup.customViews.button.BasicSmallButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondarySmallButtonView;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.CreditDebitCardModel;
import gr.dorvovik.whatsup.services.domainmodels.GetMerchantRefResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetPaymentInfoSecureResponse;
import gr.dorvovik.whatsup.services.request.GetMerchantRefRequest;
import gr.dorvovik.whatsup.services.request.GetPaymentInfoSecureRequest;
import gr.dorvovik.whatsup.services.request.InitiateNativePaymentRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.ContactsManager;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.CardAdapter;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.EmailReceiptDataModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ReceiptItemListModel;
import gr.dorvovik.whatsup.models.ReceiptItemModel;
import gr.dorvovik.whatsup.models.dbmodels.InvoiceDataBaseModel;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NativePaymentCardActivity extends BaseActivity implements CardAdapter.CardSelectionListener {

    private RecyclerView savedCardsListView;
    private BasicSmallButtonView newCardButton;
    private SecondarySmallButtonView notSaveNewCardButton;

    /**
     * Package-visible so MerchantRefCallback can show or hide the card form and the saved-cards
     * section.
     */
    LinearLayout cardsFullLayout, availableCardsLayout;

    private TextView moneyLeftText, titleText, sectionTitleText;

    private WebView webView;
    private LinearLayout webViewLayout;

    /**
     * Replaced by MerchantRefCallback when the reply carries a list; setupCardList builds the
     * adapter from this list.
     */
    ArrayList<CreditDebitCardModel> cards = new ArrayList<>();

    /**
     * Filled by MerchantRefCallback only from non-empty reply values, and read by initiation, page
     * loading, return-URL matching and the result request.
     */
    String merchantRef, secToken, gatewayUrl, okUrl, nokUrl;

    private String amountText;
    /**
     * Read from the "amount" extra with a default of 0; amountText is its decimal string (500
     * gives "500"), which is sent in requests and parsed back to a double for analytics.
     */
    private int amount;
    private String operationType;
    private String phoneNumber;
    private String day;
    private InvoiceDataBaseModel invoice;

    private CardAdapter cardAdapter;

    private FrameLayout loadingLayout;
    private ProgressBar progressBar;

    private CookieManager cookieManager;

    /**
     * The last merchant reference reply, consulted when the gateway returns to decide whether the
     * card form should reappear.
     */
    GetMerchantRefResponse merchantRefResponse;

    /**
     * Mode flags read from intent extras in onCreate; they select the request shape, titles,
     * button actions, alert text, analytics events and the receipt request code.
     */
    private boolean isRecurring = false, isRecharge = false, isInvoice = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the card screens out of screenshots and the recent-apps preview.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_native_payment_card);

        isRecurring = getIntent().getBooleanExtra("isRecurring", false);
        isRecharge = getIntent().getBooleanExtra("isRecharge", false);
        isInvoice = getIntent().getBooleanExtra("isInvoice", false);

        // Only recharge mode sends PAYMENT as the operation type; every other mode sends SETUP,
        // including recurring setup without a top-up.
        if (isRecharge) {
            operationType = "PAYMENT";
        } else {
            operationType = "SETUP";
        }

        phoneNumber = getIntent().getStringExtra("phoneNumber");
        amount = getIntent().getIntExtra("amount", 0);
        amountText = String.valueOf(amount);
        day = getIntent().getStringExtra("day");
        // The invoice model is loaded only in invoice mode; otherwise it stays null and is passed
        // as null in initiation requests.
        if (isInvoice) {
            invoice = DBHelper.getOldInvoiceDataBaseModel();
        }

        // The overlay views must be found before showLoading, which dereferences them.
        loadingLayout = findViewById(R.id.loading_layout);
        progressBar = findViewById(R.id.progressBar);

        showLoading();

        // The balance line is shown only outside recurring mode.
        if (!isRecurring) {
            showBalance();
        }

        // Views are bound before loadMerchantRef because its callback touches cardsFullLayout and
        // availableCardsLayout.
        initViews();

        loadMerchantRef();
    }

    private void loadMerchantRef() {
        // The isFromAddon extra defaults to false here, just as it does in the initiation and
        // result requests.
        GetMerchantRefRequest request = new GetMerchantRefRequest(isRecurring, getIntent().getBooleanExtra("isFromAddon", false));
        fetchMerchantRef(request);
    }

    /**
     * Package-visible entry point used at start-up and by MerchantRefRetryListener to resend the
     * same request; the overlay is raised before each call.
     */
    final void fetchMerchantRef(GetMerchantRefRequest request) {
        showLoading();
        ApiServiceCalls.getMerchantRef2(request, new MerchantRefCallback(this, this, request));
    }

    private void showBalance() {
        moneyLeftText = findViewById(R.id.moneyLeft);
        moneyLeftText.setVisibility(View.VISIBLE);
        // Falls back to a zero balance text when the session has no balance info or no balance
        // value.
        if (SessionManager.getInstance().getBalanceInfo() != null && SessionManager.getInstance().getBalanceInfo().getBalance() != null)
            moneyLeftText.setText("Υπόλοιπο " + SessionManager.getInstance().getBalanceInfo().getBalance() + "€");
        else
            moneyLeftText.setText("Υπόλοιπο 0,00€");
    }

    private void initViews() {
        setupCloseButton();

        cardsFullLayout = findViewById(R.id.cards_full_layout);
        titleText = findViewById(R.id.title_text);
        sectionTitleText = findViewById(R.id.sectionTitle);

        // Both card sections start hidden; MerchantRefCallback reveals them once it knows whether
        // the form is needed and whether saved cards exist.
        cardsFullLayout.setVisibility(View.GONE);
        availableCardsLayout = findViewById(R.id.available_cards_layout);
        availableCardsLayout.setVisibility(View.GONE);
        webView = findViewById(R.id.webView);
        webViewLayout = findViewById(R.id.webView_layout);

        savedCardsListView = findViewById(R.id.saved_cards_listView);

        newCardButton = findViewById(R.id.new_card_button);
        notSaveNewCardButton = findViewById(R.id.not_save_new_card_button);

        // Recurring mode swaps in the auto-recharge titles; other modes keep the layout's texts.
        if (isRecurring) {
            titleText.setText(R.string.auto_recharge_main_title);
            sectionTitleText.setText(R.string.auto_recharge_card_section_title);
        }
    }

    /**
     * The form is skipped when there is no logged-in user id, or when the reply allows neither
     * tokenization nor one-click. For example, a signed-in user with tokenization allowed but
     * one-click not allowed still sees the form.
     */
    final boolean canSkipCardForm(GetMerchantRefResponse response) {
        return StringUtils.isEmpty(SessionManager.getInstance().getUserId())
                || (!response.isTokenizationElligible() && !response.isOneClickElligible());
    }

    final void setupCardList() {
        // This activity is passed as the selection listener, so tapping a card reaches
        // onCardSelected.
        cardAdapter = new CardAdapter(this, cards, null, this, false);

        if (savedCardsListView != null) {
            savedCardsListView.setLayoutManager(new LinearLayoutManager(this));
            savedCardsListView.setAdapter(cardAdapter);
        }
    }

    final void setupButtons() {
        // Outside recurring mode, both buttons start a new-card payment, one saving the card and
        // one not. In recurring mode the first button is hidden, and the remaining one initiates
        // with saveCard set to true.
        if (!isRecurring){
            newCardButton.setText(getString(R.string.payment_save_new_card));
            newCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initiatePayment(true, false, null);
                }
            });
            notSaveNewCardButton.setText(getString(R.string.payment_not_save_new_card));
            notSaveNewCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initiatePayment(false, false, null);
                }
            });
        }else {
            newCardButton.setVisibility(View.GONE);
            notSaveNewCardButton.setText(getString(R.string.auto_recharge_card_button));
            notSaveNewCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initiatePayment(true, false, null);
                }
            });
        }
    }

    /**
     * For a stored card, isSavedCard is true and cardToken is passed; a new card passes false and
     * null.
     */
    final void initiatePayment(boolean saveCard, boolean isSavedCard, String cardToken) {

        InitiateNativePaymentRequest request;
        showLoading();
        // The two constructors take overlapping data in a different order. Only the recurring form
        // carries operationType and day, and only the other form carries the isFromAddon flag.
        if (!isRecurring) {
            request = new InitiateNativePaymentRequest(merchantRef, secToken, amountText, phoneNumber, saveCard, isSavedCard, cardToken, invoice, getIntent().getBooleanExtra("isFromAddon", false));
        }else {
            request = new InitiateNativePaymentRequest(merchantRef, secToken, Boolean.valueOf(saveCard), amountText, phoneNumber, isSavedCard, cardToken, operationType, day, invoice);
        }
        // The callback keeps the three card arguments so a retry can repeat this exact call.
        ApiServiceCalls.initiateNativePayment(request, new InitiatePaymentCallback(this, this, saveCard, isSavedCard, cardToken));
    }

    private void configureCookies() {
        // The shared CookieManager instance is fetched once and kept, so releaseWebView can clear
        // cookies through the same field.
        if (cookieManager == null) {
            cookieManager = CookieManager.getInstance();
        }

        cookieManager.setAcceptCookie(true);

        // Third-party cookie acceptance is a per-WebView setting, so it is applied to the current
        // webView.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    final void loadPaymentPage() {
        // Swaps the card form for the web view; the overlay raised by initiation stays up until
        // onPageFinished.
        cardsFullLayout.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true); // enable javascript

        // An initial scale of 1, with overview mode and a wide viewport, fits the gateway page to
        // the screen width; zoom is allowed by gesture but without on-screen controls.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes each gateway visit fetch fresh content instead of cached pages.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // gatewayUrl comes from the merchant reference reply.
        webView.loadUrl(gatewayUrl);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("On Page Finished Url", url);
                // Each page finish hides the overlay and each page start raises it again, so the
                // overlay follows every gateway redirect; cookie settings are re-applied both
                // times.
                hideLoading();
                configureCookies();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("On Page Started Url", url);
                showLoading();
                configureCookies();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // handleWebError decides whether this resource error ends the flow or is only
                // logged.
                handleWebError(error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                DSQApplication.logError("WebViewSslError", error.toString() + " - " + error.getUrl(), "PaymentWebView", null);
                hideLoading();
                // Cancelling the handler refuses to proceed with the failing certificate; the
                // dialog then finishes the activity, and the WebView is torn down right away.
                handler.cancel();
                DialogUtils.showOkDialog(new WeakReference<>(NativePaymentCardActivity.this), R.layout.item_custom_error_dialog,
                        -1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), null, new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                releaseWebView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("OnShouldOverrideUrl", url);
                // Reaching either the success or the failure return URL ends the web step; the
                // server result fetched next decides the outcome, not which URL matched.
                if (isReturnUrl(url)) {
                    webViewLayout.setVisibility(View.GONE);
                    // The card form reappears only in modes where it was shown before the web
                    // step.
                    if (!canSkipCardForm(merchantRefResponse)) {
                        cardsFullLayout.setVisibility(View.VISIBLE);
                    }
                    releaseWebView();
                    fetchPaymentResult();
                    // Returning true stops the WebView from loading the return URL itself.
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // In this older error overload, every error shows the finishing dialog, unlike the
                // filtering in handleWebError.
                DSQApplication.logError("WebViewUnder23Error", errorCode + " - " + description + " - " + failingUrl, "PaymentWebView", null);
                hideLoading();
                DialogUtils.showOkDialog(new WeakReference<>(NativePaymentCardActivity.this), R.layout.item_custom_error_dialog,
                        -1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), null, new OkDialogListener() {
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

        });
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void handleWebError(WebResourceError error) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DSQApplication.logError("WebViewError", String.valueOf(error.getErrorCode()) + " - " + error.getDescription(),
                    "PaymentWebView", null);
            // On API 23 and above, only host-lookup and timeout errors end the flow; other
            // resource errors are only logged and the page carries on.
            if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP || error.getErrorCode() == WebViewClient.ERROR_TIMEOUT) {
                showErrorDialog();
            }
        } else {
            // Below API 23 the WebResourceError getters are unavailable, so any error is logged
            // generically and ends the flow.
            DSQApplication.logError("WebViewError", "PaymentWebViewUnder23", "PaymentWebView", null);
            showErrorDialog();
        }
    }

    private void showErrorDialog() {
        hideLoading();
        DialogUtils.showOkDialog(new WeakReference<>(NativePaymentCardActivity.this), R.layout.item_custom_error_dialog,
                -1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), null, new OkDialogListener() {
                    @Override
                    public void okButtonPressed() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
        // The WebView is destroyed while the dialog is still showing; the activity finishes
        // whichever way the dialog is closed.
        releaseWebView();
    }

    @Override
    public void onCardSelected(final CreditDebitCardModel model, int position) {
        // Recurring setup without a recharge uses the recurring message; any mode that charges
        // uses the payment message.
        String paymentAlertMessage = (isRecurring && !isRecharge) ? getString(R.string.pay_recurring_message) : getString(R.string.payment_alert_message);
        DialogUtils.showTwoButtonDialog(new WeakReference<>(this),
                -1,
                getString(R.string.Whats_up_caps),
                paymentAlertMessage,
                "Όχι", "Ναι",
                new DialogButtonListener() {
                    // Declining or cancelling leaves the card list as it is, with no request sent.
                    @Override
                    public void leftButtonPressed() {

                    }

                    @Override
                    public void rightButtonPressed() {
                        // Confirming a card without a stored reference does nothing; otherwise the
                        // reference is sent as the card token, with saveCard set to false.
                        if (StringUtils.isNotEmpty(model.getDatacacheReference())) {
                            initiatePayment(false, true, model.getDatacacheReference());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Matching is by substring: with okUrl "/ok", a URL ending in "/ok?ref=1" counts as a return
     * URL.
     */
    public boolean isReturnUrl(String url) {
        if (url.contains(okUrl)) {
            return true;
        } else if (url.contains(nokUrl)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs after the gateway returns and again on each retry, using the merchantRef and secToken
     * from the merchant reference reply.
     */
    public void fetchPaymentResult() {
        showLoading();

        GetPaymentInfoSecureRequest request = new GetPaymentInfoSecureRequest(merchantRef, secToken, isRecharge, operationType, getIntent().getBooleanExtra("isFromAddon", false));

        ApiServiceCalls.getPaymentInfoSecure(request, new ServiceCallback<GetPaymentInfoSecureResponse>(this) {

            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideLoading();
                DialogUtils.showTwoButtonDialog(new WeakReference<>(NativePaymentCardActivity.this), -1, getString(R.string.Whats_up_caps), error.getMessage(),
                        getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
                            @Override
                            public void leftButtonPressed() {
                                finish();
                            }

                            @Override
                            public void rightButtonPressed() {
                                fetchPaymentResult();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
            }

            @Override
            public void onSuccess(GetPaymentInfoSecureResponse data) {

                // Success needs both a result of "OK" and a step id of "11"; any other pair,
                // including nulls, shows the finishing failure dialog.
                if (!StringUtils.areEqual(data.getResult(), "OK") || !StringUtils.areEqual(data.getStepId(), "11")) {
                    hideLoading();
                    DialogUtils.showOkDialog(new WeakReference<>(NativePaymentCardActivity.this), R.layout.item_custom_error_dialog,
                            -1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), null, new OkDialogListener() {
                                @Override
                                public void okButtonPressed() {
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                    return;
                }

                // The receipt list starts with the display-formatted phone number, followed by the
                // server's receipt items.
                ReceiptItemModel amountItem = new ReceiptItemModel("Αριθμός", ContactsManager.getInstance().toDisplayPhoneNumber(phoneNumber));
                ArrayList<ReceiptItemModel> receiptItemModels = new ArrayList<>();
                receiptItemModels.add(amountItem);
                receiptItemModels.addAll(data.getReceiptItems());

                ReceiptItemListModel receiptItemListModel = new ReceiptItemListModel(receiptItemModels);

                // The emailed receipt uses the international number form only for recharges.
                String phoneNumber1 = isRecharge ? ContactsManager.getInstance().toInternationalPhoneNumber(phoneNumber) : phoneNumber;
                EmailReceiptDataModel emailReceiptDataModel = new EmailReceiptDataModel("NBG", phoneNumber1, data.getAmount(), data.getDateTime(),
                        data.getCardBrand(), data.getMaskedPan(), data.getDatacashRef(), data.getAuthCode());

                // Plain payments log a top-up event and a purchase. Recurring setups log the setup
                // type, plus a purchase when a top-up was charged; a recurring recharge with an
                // invoice, for example, gives "setupAndTopUpInvoice".
                if (!isRecurring) {
                    AnalyticsTracker.logCustomEvent("top_up", null,
                            new Pair<>("top_up_type", "card"),
                            new Pair<>("value", amountText));
                    AnalyticsTracker.logPurchase("top_up", "card", Double.valueOf(amountText));
                } else {
                    String setupType;
                    if (isRecharge) {
                        setupType = isInvoice ? "setupAndTopUpInvoice" : "setupAndTopUp";
                        AnalyticsTracker.logPurchase("top_up", "card", Double.valueOf(amountText));
                    } else {
                        setupType = isInvoice ? "setupInvoice" : "setup";
                    }
                    AnalyticsTracker.logCustomEvent("auto_periodic_top_up", null,
                            new Pair<>("setup_type", setupType),
                            new Pair<>("value", amountText));
                }

                Intent i = new Intent(NativePaymentCardActivity.this, NativePaymentReceiptActivity.class);
                i.putExtra("amount", amount);
                if (isRecurring) {
                    i.putExtra("isRecurring", true);
                }
                if (isRecharge) {
                    i.putExtra("isRecharge", true);
                }

                // The receipt data is posted as sticky events so the receipt screen can pick it up
                // after it starts.
                EventBus.getDefault().postSticky(receiptItemListModel);
                EventBus.getDefault().postSticky(emailReceiptDataModel);
                i.putExtra("isInvoice", isInvoice);

                // Request code 2 marks a recurring receipt and 1 any other; onActivityResult
                // handles both the same way.
                if (isRecurring) {
                    startActivityForResult(i, 2);
                } else {
                    startActivityForResult(i, 1);
                }
                hideLoading();
            }
        });
    }

    public void setupCloseButton() {
        ((RelativeLayout) findViewById(R.id.close_button_wrapper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Clears history, form data, cache and cookies, then destroys the WebView and nulls the field.
     * After this, loadPaymentPage and configureCookies must not run again in this activity.
     */
    public void releaseWebView() {
        webView.setVisibility(View.GONE);
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.clearFormData();
        webView.clearMatches();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        if (cookieManager != null)
            cookieManager.removeAllCookie();
        webView.destroy();
        webView = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A RESULT_OK from the receipt screen under either request code passes RESULT_OK up and
        // closes this screen; any other result leaves it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
