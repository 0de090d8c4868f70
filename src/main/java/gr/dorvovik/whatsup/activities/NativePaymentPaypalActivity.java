/*
 * Runs a PayPal top-up for a phone number and amount given in the intent. After a downtime check
 * it fetches a client token and codes, builds the Braintree PayPal client, then either logs in
 * (initiate, PayPal tokenization, complete) or offers a stored vault. Both paths end in
 * processPayment. The helper callbacks and listeners share this activity's package-private fields,
 * such as transactionId, correlationId, vaultToken, paypalEmail and amountText, so each step reads
 * what earlier steps stored. A successful payment opens the receipt screen, whose OK result
 * finishes this activity with RESULT_OK.
 */
package gr.dorvovik.whatsup.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PayPalRequest;
import com.braintreepayments.api.PayPalVaultRequest;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.DataCollectorCallback;
import com.braintreepayments.api.PayPalListener;
import com.braintreepayments.api.UserCanceledException;


import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicSmallButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondarySmallButtonView;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.PaypalIdModel;
import gr.dorvovik.whatsup.models.ReceiptItemModel;
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum;
import gr.dorvovik.whatsup.models.enums.PayPalFlowEnum;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.GeneratePaypalClientTokenResponse;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaypalResponse;
import gr.dorvovik.whatsup.services.request.CompletePaypalLoginRequest;
import gr.dorvovik.whatsup.services.request.DeletePaypalVaultRequest;
import gr.dorvovik.whatsup.services.request.GeneratePaypalClientTokenRequest;
import gr.dorvovik.whatsup.services.request.InitiatePaypalLoginRequest;
import gr.dorvovik.whatsup.services.request.InitiatePaypalRequest;
import gr.dorvovik.whatsup.services.request.ProcessPaypalPaymentRequest;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.callbacks.DowntimeModalListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import app.listeners.CloseCallback;
import app.listeners.DialogListener2;

import app.util3.ContactsManager;
import app.util3.DateUtils;
import app.util3.DialogFactory;
import app.util3.JsonParser;
import util.StringUtils;

import app.config.AppConfigStore;

public class NativePaymentPaypalActivity extends DebugActivity implements PayPalListener {

    /**
     * Braintree client built from the server's client token; DataCollector also uses it to fetch
     * the correlation id.
     */
    private BraintreeClient paypalConfig;
    /**
     * Null until initPaypalClient succeeds; requestVaultCreation tokenizes through it.
     */
    private PayPalClient paypalClient;
    private String clientToken;
    private TextView toolbarTitle;
    private TextView balanceView;
    private String afmCode;
    /**
     * Current flow id. It is set to the non-vaulted flow when PayPal is enabled, or taken from the
     * initiatePaypal reply, and onPayPalSuccess reads it.
     */
    String paypalFlow;
    /**
     * adtCode and afmCode come from the client-token reply and go into every later request.
     */
    String adtCode;
    /**
     * Set by LoginCallback and carried into login completion and payment.
     */
    String transactionId;
    String phoneNumber;
    /**
     * Vault token from the initiatePaypal reply; sent with payment requests.
     */
    String vaultToken;
    /**
     * Filled by DataCollector or from the PayPal nonce's client metadata id, whichever writes
     * last.
     */
    String correlationId;
    private String nonceCode;
    /**
     * Amount as text from the int extra, e.g. 25 becomes "25"; this text is sent to the server and
     * shown on the receipt.
     */
    String amountText;
    int amount;
    /**
     * Account email for the receipt, set after login completion or when a stored vault is
     * confirmed.
     */
    String paypalEmail;
    LinearLayout availableVaultLayout;
    RelativeLayout vaultLayout;
    TextView vaultNumberView;
    private BasicSmallButtonView selectButton;
    SecondarySmallButtonView newAccountButton;
    /**
     * True only when the initiate reply had both a PayPal email and a vault; the new-account
     * button acts only then.
     */
    boolean hasVault = false;
    /**
     * When set, a successful payment logs an extra analytics event.
     */
    boolean fromEvdaRen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the payment screen out of screenshots and the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_native_payment_paypal);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        fromEvdaRen = getIntent().getBooleanExtra("isFromEvdaRen", false);
        // Defaults to 0 when the extra is absent, giving an amountText of "0".
        amount = getIntent().getIntExtra("amount", 0);
        amountText = String.valueOf(amount);
        // initViews ends with checkDowntime, so the whole network sequence starts here.
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the newest intent, but the extras read in onCreate are not
        // reloaded.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the receipt screen started by ProcessPaymentCallback. An OK from it is
        // passed on to this activity's caller and closes the screen; any other result leaves it
        // open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    void initiatePaypalLogin(String flow) {
        showProgress();
        InitiatePaypalLoginRequest request = new InitiatePaypalLoginRequest(flow, adtCode, afmCode);
        // The flow is kept in the callback so a retry repeats the same flow.
        ApiServiceCalls.initiatePaypalLogin(request, new LoginCallback(this, this, flow));
    }

    void processPayment(String amount, String correlationId, String paypalFlow, String vaultNonce, String transactionId, String vaultToken) {
        showProgress();
        // The amount parameter is text; phoneNumber, adtCode and afmCode come from the fields.
        ProcessPaypalPaymentRequest request = new ProcessPaypalPaymentRequest(amount, phoneNumber, correlationId, paypalFlow, vaultNonce, transactionId, vaultToken, adtCode, afmCode);
        // Every argument is also stored in the callback so a retry sends an identical request.
        ApiServiceCalls.processPaypalPayment(request, new ProcessPaymentCallback(this, this, amount, correlationId, paypalFlow, vaultNonce, transactionId, vaultToken));
    }

    private void setupCloseButton() {
        RelativeLayout closeButton = findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Puts four fixed rows first (phone number, PayPal account, amount with euro sign, current
     * date and time), then appends the server's items in their order.
     */
    ArrayList<ReceiptItemModel> buildReceiptItems(ArrayList<ReceiptItemModel> models) {
        // The local names shadow the fields; this.phoneNumber is the raw number being formatted.
        ReceiptItemModel phoneNumber = new ReceiptItemModel(getString(R.string.hint_streetNumber), ContactsManager.getInstance().toDisplayPhoneNumber(this.phoneNumber));
        ReceiptItemModel balance = new ReceiptItemModel(getResources().getString(R.string.payment_account), paypalEmail);
        ReceiptItemModel amount = new ReceiptItemModel(getResources().getString(R.string.amount_label), getResources().getString(R.string.value_with_euro_sign, amountText));
        // The time is taken when the receipt is built, not from the server reply.
        ReceiptItemModel date = new ReceiptItemModel(getResources().getString(R.string.payment_info_date_and_time), DateUtils.formatDateTimeMinutes(new Date().getTime()));
        ArrayList<ReceiptItemModel> finalList = new ArrayList<>();
        finalList.add(phoneNumber);
        finalList.add(balance);
        finalList.add(amount);
        finalList.add(date);
        finalList.addAll(models);
        return finalList;
    }

    void showErrorDialog(String message) {
        // Hides progress itself, so callers need not; both OK and cancel close the activity.
        hideProgress();
        DialogFactory.showOkDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.sth_gone_wrong_title), message, null, new CloseCallback() {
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

    private void fetchCorrelationId() {
        showProgress();
        // Collects device data; its JSON carries the PayPal correlation id.
        DataCollector correlationIdFetcher = new DataCollector(paypalConfig);
        correlationIdFetcher.collectDeviceData(this, new DataCollectorCallback() {
            @Override
            public void onResult(String json, Exception exception) {
                try {
                    PaypalIdModel paypalIdModel = JsonParser.fromJson(json, PaypalIdModel.class);
                    if (paypalIdModel != null && StringUtils.isNotEmpty(paypalIdModel.getCorrelation_id())) {
                        correlationId = paypalIdModel.getCorrelation_id();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs whether or not an id was found, ending the progress shown at the start.
                hideProgress();
            }
        });
    }

    private void showBalance() {
        balanceView = findViewById(R.id.moneyLeft);
        balanceView.setVisibility(View.VISIBLE);
        // Falls back to "0,00€" when there is no user info or no balance.
        if (AppConfigStore.getInstance().getUserInfo() != null && AppConfigStore.getInstance().getUserInfo().getBalance() != null)
            balanceView.setText(getString(R.string.renew_activity_balance) + " " + AppConfigStore.getInstance().getUserInfo().getBalance() + "€");
        else
            balanceView.setText(getResources().getString(R.string.renew_activity_balance) + " " + "0,00" + "€");
    }

    private void setupNewAccountButton() {
        newAccountButton.setText(getString(R.string.payment_paypal_new_account));
        newAccountButton.setVisibility(View.VISIBLE);
        newAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when a full vault (email and token) was returned. It hides itself,
                // then deletes using the text of vaultNumberView, which showVaultOptions fills
                // with the PayPal email.
                if (hasVault) {
                    newAccountButton.setVisibility(View.GONE);
                    deleteVault(vaultNumberView.getText().toString());
                }
            }
        });
    }

    private void initPaypalClient() {
        try {
            // On an exception the error dialog is shown, and it closes the screen when dismissed.
            paypalConfig = new BraintreeClient(this, clientToken);
            paypalClient = new PayPalClient(this, paypalConfig);
            paypalClient.setListener(this);
        } catch (Exception ex) {
            showErrorDialog(getString(R.string.try_again_later));
        }
    }

    void showVaultOptions(InitiatePaypalResponse body) {
        hideProgress();

        availableVaultLayout.setVisibility(View.VISIBLE);
        vaultLayout.setVisibility(View.VISIBLE);

        // An empty email or vault keeps the view text or vaultToken it had before.
        if (StringUtils.isNotEmpty(body.getPaypalEmail())) {
            vaultNumberView.setText(body.getPaypalEmail());
        }
        if (StringUtils.isNotEmpty(body.getVault())) {
            vaultToken = body.getVault();
        }

        if (StringUtils.isNotEmpty(body.getPaypalEmail()) && StringUtils.isNotEmpty(body.getVault())) {
            hasVault = true;
        }

        // The vault path skips the PayPal login that would otherwise supply a correlation id, so
        // one is fetched here.
        fetchCorrelationId();
        setupNewAccountButton();
        selectButton.setText(getString(R.string.payment_button_select));
        // The listener keeps the reply so the confirmed payment uses its flow, email and vault.
        selectButton.setOnClickListener(new PaypalSelectClickListener(this, body));
    }

    private boolean isPaypalEnabled() {
        // Login starts directly only when the config has no status message; otherwise
        // initiatePaypal lets the server choose the flow.
        return StringUtils.isEmpty(AppConfigStore.getInstance().getStatusMessage());
    }

    void requestVaultCreation() {
        showProgress();
        // The result arrives through onPayPalSuccess or onPayPalFailure, since this activity is
        // the client's listener.
        PayPalRequest request = new PayPalVaultRequest();
        request.setBillingAgreementDescription("");
        paypalClient.tokenizePayPalAccount(this, request);
    }

    // Called by the PayPal client with the tokenized account.
    @Override
    public void onPayPalSuccess(PayPalAccountNonce payPalAccountNonce) {
        // The nonce string is passed on as the vault nonce for completion and, through
        // CompleteLoginCallback, for payment.
        nonceCode = payPalAccountNonce.getString();
        // Replaces any correlation id DataCollector stored.
        correlationId = payPalAccountNonce.getClientMetadataId();
        // Uses the transactionId stored by LoginCallback and the current paypalFlow field.
        completeLogin(payPalAccountNonce, nonceCode, transactionId, paypalFlow);
    }

    void completeLogin(PayPalAccountNonce payPalAccountNonce, String vaultNonce,
                       String transactionId, String paypalFlow) {
        showProgress();

        // Email, payer id, names and the billing address's two-letter country code all come from
        // the nonce.
        CompletePaypalLoginRequest request = new CompletePaypalLoginRequest(payPalAccountNonce.getEmail(),
                payPalAccountNonce.getPayerId(), payPalAccountNonce.getFirstName(), payPalAccountNonce.getLastName(),
                vaultNonce, payPalAccountNonce.getBillingAddress().getCountryCodeAlpha2(), transactionId, adtCode, afmCode);

        // The callback keeps the nonce and ids so a retry or the payment step reuses them.
        ApiServiceCalls.completePaypalLogin(request, new CompleteLoginCallback(this, this,
                payPalAccountNonce, paypalFlow, vaultNonce, transactionId));
    }

    // Called by the PayPal client when tokenization fails or is cancelled.
    @Override
    public void onPayPalFailure(Exception error) {
        // A cancelled PayPal flow closes the screen without a dialog; any other error shows the PayPal alert
        // and then closes.
        if (error instanceof UserCanceledException) {
            finish();
        } else {
            showErrorDialog(getString(R.string.payment_paypal_alert_message));
        }
    }

    void deleteVault(String vaultNumber) {
        showProgress();
        DeletePaypalVaultRequest request = new DeletePaypalVaultRequest(vaultNumber);
        // The vault number is kept in the callback so a retry deletes the same one.
        ApiServiceCalls.deletePaypalVault(request, new DeleteVaultCallback(this, this, vaultNumber));
    }

    private void generateClientToken() {
        showProgress();
        GeneratePaypalClientTokenRequest requestBody = new GeneratePaypalClientTokenRequest();
        // A failed call offers a retry that calls generateClientToken again, restarting the
        // sequence.
        ApiServiceCalls.generatePaypalClientToken(requestBody, new BaseResponseHandler<GeneratePaypalClientTokenResponse>(this) {
            @Override
            public void onResponse(GeneratePaypalClientTokenResponse body) {
                // Only "0" continues; any other or empty reason code shows the error.
                if (StringUtils.isNotEmpty(body.getReasonCode())) {
                    if (StringUtils.equalsNonNull(body.getReasonCode(), "0")) {

                        // Empty adt, afm or token values keep whatever the fields already held.
                        if (StringUtils.isNotEmpty(body.getAdt())) {
                            adtCode = body.getAdt();
                        }
                        if (StringUtils.isNotEmpty(body.getAfm())) {
                            afmCode = body.getAfm();
                        }
                        // Without a client token the PayPal client is not built here.
                        if (StringUtils.isNotEmpty(body.getPayPalClientToken())) {
                            clientToken = body.getPayPalClientToken();
                            initPaypalClient();
                        }
                        // With no status message the non-vaulted flow starts at once; otherwise
                        // the server decides through initiatePaypal.
                        if (isPaypalEnabled()) {
                            paypalFlow = PayPalFlowEnum.NONVAULTEDPAYPALPAYMENTALLOWED.getId();
                            initiatePaypalLogin(paypalFlow);
                        } else {
                            initiatePaypal();
                        }
                    } else {
                        showErrorDialog(getString(R.string.try_again_later));
                    }
                } else {
                    showErrorDialog(getString(R.string.try_again_later));
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle) {
                hideProgress();
                DialogFactory.showTwoButtonDialog(new WeakReference<>(NativePaymentPaypalActivity.this), -1, getString(R.string.Whats_up_caps), errorMessageAndTitle.getMessage(), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogListener2() {
                    @Override
                    public void leftButtonPressed() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void rightButtonPressed() {
                        generateClientToken();
                    }
                });
            }
        });
    }

    private void initiatePaypal() {
        showProgress();
        InitiatePaypalRequest request = new InitiatePaypalRequest(adtCode, afmCode);
        ApiServiceCalls.initiatePaypal(request, new BaseResponseHandler<InitiatePaypalResponse>(this) {
            @Override
            public void onResponse(InitiatePaypalResponse body) {
                // An empty flow keeps whatever paypalFlow already held.
                if (StringUtils.isNotEmpty(body.getPaypalFlow())) {
                    paypalFlow = body.getPaypalFlow();
                }
                // Non-vaulted and vault-creation flows both start a login, a vaulted flow shows
                // the stored account, and a flow matching none of the four takes no further step.
                if (PayPalFlowEnum.NONVAULTEDPAYPALPAYMENTALLOWED.Compare(paypalFlow)) {
                    initiatePaypalLogin(paypalFlow);
                } else if (PayPalFlowEnum.VAULTCREATIONPAYPALPAYMENTALLOWED.Compare(paypalFlow)) {
                    initiatePaypalLogin(paypalFlow);
                } else if (PayPalFlowEnum.VAULTEDPAYPALPAYMENTALLOWED.Compare(paypalFlow)) {
                    showVaultOptions(body);
                } else if (PayPalFlowEnum.NOPAYPALPAYMENTALLOWED.Compare(paypalFlow)) {
                    // No PayPal payment is allowed, so the alert is shown; dismissing it closes
                    // the screen.
                    showErrorDialog(getString(R.string.payment_paypal_alert_message));
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle) {
                hideProgress();
                DialogFactory.showTwoButtonDialog(new WeakReference<>(NativePaymentPaypalActivity.this), -1, getString(R.string.Whats_up_caps), errorMessageAndTitle.getMessage(), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogListener2() {
                    @Override
                    public void leftButtonPressed() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void rightButtonPressed() {
                        initiatePaypal();
                    }
                });
            }
        });
    }

    public void checkDowntime(){
        showProgress();
        DowntimeLib downtimeLib = new DowntimeLib();
        // onCloseView goes back, and onContinue starts token generation, whose later steps hide
        // the progress.
        downtimeLib.checkAvailability(new WeakReference<>(this), DownTimeFlowEnum.PAYPAL.getFlow(), new DowntimeModalListener() {
            @Override
            public void onCloseView() {
                onBackPressed();
            }
            @Override
            public void onContinue() {
                generateClientToken();
            }
        });
    }

    public void initViews() {
        setupCloseButton();
        showBalance();
        toolbarTitle = findViewById(R.id.toolbar_title_text);
        // The title depends on the verticals setting in the app config.
        if(AppConfigStore.getInstance().isVerticalsEnabled()) {
            toolbarTitle.setText(getString(R.string.native_payment_title_with_vertical));
        } else {
            toolbarTitle.setText(getString(R.string.native_payment_title));
        }
        availableVaultLayout = findViewById(R.id.available_vault_layout);
        // The vault layout and the new-account button start hidden; showVaultOptions reveals them.
        availableVaultLayout.setVisibility(View.GONE);
        vaultLayout = findViewById(R.id.vault_layout);
        vaultNumberView = findViewById(R.id.vault_number);
        selectButton = findViewById(R.id.select_button);
        newAccountButton = findViewById(R.id.new_account_layout);
        newAccountButton.setVisibility(View.GONE);
        // Runs last because its callbacks use the views bound above.
        checkDowntime();
    }
}
