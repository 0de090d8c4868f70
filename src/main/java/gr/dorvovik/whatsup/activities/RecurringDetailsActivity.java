/*
 * Shows the details of a recurring top-up in one of two modes: review before a new setup is
 * created, or an existing service that can be changed, paid for another number, or deleted.
 * onCreate protects the window and, when the security type is screen lock, asks for the device
 * credential first; only then does loadIntentData read the intent extras, take the card and
 * recurring models off the EventBus sticky store, and call initViews to bind the chosen mode. In a
 * new setup the submit button works only after the terms are accepted, and it leads through an
 * optional invoice form to card payment. Child screens report back through onActivityResult, which
 * in most success cases finishes this activity with RESULT_OK.
 */
package gr.dorvovik.whatsup.activities;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;
import gr.dorvovik.whatsup.models.enums.SecurityTypeEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.services.domainmodels.DeleteRecurringTopUpResponse;
import gr.dorvovik.whatsup.services.request.DeleteRecurringRequest;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;

import java.lang.ref.WeakReference;

import app.chat.util.StoreDataManager;
import app.chat.util.DorvovikIdIntroducer;

import app.listeners.DialogListener2;

import app.util3.ConfigEventLogger;
import app.util3.AppHelper;
import util.NetworkUtils;
import app.util3.DialogFactory;
import util.StringUtils;
import app.util3.AppUtils;
import app.util3.AmountFormatter;

import events.TitleContent;

import org.greenrobot.eventbus.EventBus;

public class RecurringDetailsActivity extends DebugActivity {

    /**
     * Looked up in StoreDataManager only when it is non-empty; otherwise storePackage stays null
     * and the title view keeps its layout text.
     */
    private String packageId;
    private StorePackageModel storePackage;
    private String phoneNumber;
    private String day;
    private String selectedDate;
    /**
     * Read from the "amount" extra, 0 when absent. amountText is its plain decimal string, so 20
     * becomes "20" and is shown as "20€".
     */
    private int amount;
    private String amountText;
    private boolean isRecharge;
    private boolean hasSaveCard = false;
    private boolean isObritecSelected = false;
    /**
     * Chooses the mode: false binds the new-setup details with terms and invoice checkboxes, true
     * binds the existing-service layout from recurringTopUpInfoModel.
     */
    private boolean isUpdate;

    /**
     * Both models arrive as EventBus sticky events and are removed as they are read in
     * loadIntentData.
     */
    private CardListModel cardListModel;
    private RecurringTopUpInfoModel recurringTopUpInfoModel;

    private TextView renewCardTitle;
    private TextView msisdnValue;
    private TextView amountValue;
    private TextView dateValue;
    private TextView cardValue;
    private TextView shortDescription;
    private TextView selectedDateDescription;

    // Update views
    private RelativeLayout simpleDetailsLayout;
    private RelativeLayout existingServiceLayout;
    private BasicButtonView changeButton;
    private SecondaryButtonView disableButton;
    private TextView otherMsisdnText;

    private LinearLayout termsLayout;
    private RelativeLayout invoiceLayout;

    private ImageView invoiceCheckbox;
    private ImageView termsCheckbox;

    private ImageView triangleView;
    private BasicButtonView submitButton;

    /**
     * Starts false, so submit stays disabled until the terms box is ticked or the terms screen
     * returns RESULT_OK.
     */
    private boolean termsAccepted;
    private boolean invoiceSelected = false;

    /**
     * retryCount counts string-code failures of deleteRecurring for the activity's whole life and
     * is never reset. Once it passes maxRetries, any later failure of that kind shows the error
     * dialog at once.
     */
    private int maxRetries = 2;
    private int retryCount = 0;
    private DorvovikIdIntroducer retryTask;

    /**
     * Sends the delete request with the stored recurring token. It is reached only from the
     * disable button, which bindUpdateDetails wires after checking that recurringTopUpInfoModel is
     * present.
     */
    private void deleteRecurring() {
        showProgress();
        ApiServiceCalls.deleteRecurringTopUp(new DeleteRecurringRequest(recurringTopUpInfoModel.getRecurringToken()), new BaseResponseHandler<DeleteRecurringTopUpResponse>(this) {
            @Override
            public void onResponse(DeleteRecurringTopUpResponse response) {
                // On success the receipt opens under request 3. Whatever the receipt returns,
                // onActivityResult then finishes this screen with RESULT_OK.
                Intent intent = new Intent(RecurringDetailsActivity.this, NativePaymentReceiptActivity.class);
                intent.putExtra("isRecurring", true);
                intent.putExtra("isDisable", true);
                RecurringDetailsActivity.this.startActivityForResult(intent, 3);
                EventBus.getDefault().post(new TitleContent());
                RecurringDetailsActivity.this.hideProgress();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                // Worked case with maxRetries 2: the first failure sets the count to 1 and
                // retries, the second sets it to 2 and retries, and the third sets it to 3 and
                // shows the dialog. That allows at most three requests in total.
                retryCount++;
                if (retryCount <= maxRetries) {
                    String mOSVersion = AppHelper.getAppVersion(RecurringDetailsActivity.this);
                    retryTask = new DorvovikIdIntroducer(new WeakReference<>(RecurringDetailsActivity.this), mOSVersion, false, String.valueOf(NetworkUtils.isCellularConnected(DSQApplication.getAppContext())), false);
                    // The retry runs 3000 ms later through a Handler on the calling thread's
                    // looper. It calls deleteRecurring again, which shows progress again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            deleteRecurring();
                        }
                    }, 3000);
                } else {
                    DialogFactory.showOkDialog(new
                                    WeakReference<>(RecurringDetailsActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            RecurringDetailsActivity.this.getResources().getString(R.string.Whats_up_caps),
                            RecurringDetailsActivity.this.getResources().getString(R.string.try_again_later),
                            RecurringDetailsActivity.this.getString(R.string.ok), null);
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
                // This failure path hides progress and lets the user decide; the right button
                // retries without changing retryCount, and the left button and cancel do nothing.
                RecurringDetailsActivity.this.hideProgress();
                DialogFactory.showTwoButtonDialog(new
                                WeakReference<>(RecurringDetailsActivity.this), -1,
                        RecurringDetailsActivity.this.getString(R.string.auto_recharge_delete_title),
                        RecurringDetailsActivity.this.getString(R.string.try_again_later),
                        RecurringDetailsActivity.this.getString(R.string.disconnect_second_button),
                        RecurringDetailsActivity.this.getString(R.string.payment_dialog_try_again),
                        new DialogListener2() {
                            @Override
                            public void rightButtonPressed() {
                                deleteRecurring();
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
    }

    /**
     * Called after every change to the terms. When it enables the button, it also (re)attaches the
     * click listener, which chooses between the invoice form and card payment from invoiceSelected
     * at click time.
     */
    private void updateSubmitButton() {
        if (termsAccepted) {
            submitButton.setEnabled(true);
            setupSubmitButton();
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * Only the right button goes ahead with deleteRecurring; the left button and cancel just close
     * the dialog.
     */
    private void showDeleteConfirmation() {
        DialogFactory.showTwoButtonDialog(new
                WeakReference<>(RecurringDetailsActivity.this), -1,
                getString(R.string.auto_recharge_delete_title),
                getString(R.string.auto_recharge_delete_message),
                getString(R.string.disconnect_second_button),
                getString(R.string.continueButton), new DialogListener2() {
                    @Override
                    public void rightButtonPressed() {
                        deleteRecurring();
                    }

                    @Override
                    public void leftButtonPressed() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setupSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice path opens the form under request 5. RESULT_OK from the form
                // continues to startCardPayment, which then sends isInvoice as true.
                if (invoiceSelected) {
                    startInvoiceForm();
                } else {
                    startCardPayment();
                }
            }
        });
    }

    private void setupInvoiceCheckbox() {
        invoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the checkbox image are flipped together, so the image always
                // matches what startCardPayment will send.
                if (invoiceSelected) {
                    invoiceCheckbox.setImageResource(R.drawable.checkbox_black_empty);
                    invoiceSelected = false;
                } else {
                    invoiceCheckbox.setImageResource(R.drawable.checkbox_black_selected);
                    invoiceSelected = true;
                }
            }
        });
    }

    /**
     * Runs once, either straight from onCreate or after the device credential is confirmed, and
     * ends by building the views. No field used by the binders is set before this point.
     */
    private void loadIntentData() {
        packageId = getIntent().getStringExtra("packageId");
        // removeStickyEvent returns null when nothing was posted. Update mode then finishes in
        // bindUpdateDetails, while new-setup mode never reads these models.
        cardListModel = EventBus.getDefault().removeStickyEvent(CardListModel.class);
        recurringTopUpInfoModel = EventBus.getDefault().removeStickyEvent(RecurringTopUpInfoModel.class);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        amount = getIntent().getIntExtra("amount", 0);
        amountText = String.valueOf(amount);
        day = getIntent().getStringExtra("day");
        selectedDate = getIntent().getStringExtra("selectedDate");
        isRecharge = getIntent().getBooleanExtra("isRecharge", false);
        hasSaveCard = getIntent().getBooleanExtra("hasSaveCard", false);
        isObritecSelected = getIntent().getBooleanExtra("isObritecSelected", false);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        if (StringUtils.isNotEmpty(packageId)) {
            storePackage = StoreDataManager.findByIdAnyType(packageId);
        }

        initViews();
    }

    private void setupTermsListeners() {
        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and the image together, then refreshes submit so it
                // matches the new state.
                if (termsAccepted) {
                    termsCheckbox.setImageResource(R.drawable.checkbox_black_empty);
                    termsAccepted = false;
                } else {
                    termsCheckbox.setImageResource(R.drawable.checkbox_black_selected);
                    termsAccepted = true;
                }
                updateSubmitButton();
            }
        });

        // Opens the full terms screen under request 2. RESULT_OK ticks the box; any other result
        // keeps the current state and only refreshes the button.
        triangleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecurringDetailsActivity.this, PaymentTermsActivity.class);
                startActivityForResult(intent, 2);
            }
        });
    }

    /**
     * Fills in new-setup mode only. cardValue gets fixed resource text here, and storePackage's
     * title replaces the heading only when it is non-empty.
     */
    private void bindDetails() {
        if (!isUpdate) {
            shortDescription.setText(getResources().getString(R.string.auto_recharge_details_title));
            if (storePackage != null && StringUtils.isNotEmpty(storePackage.getTitle())) {
                renewCardTitle.setText(storePackage.getTitle());
            }
            msisdnValue.setText(phoneNumber);
            amountValue.setText(amountText + "€");
            dateValue.setText(getString(R.string.auto_recharge_details_date_text, day));
            cardValue.setText(getString(R.string.recurring_details_no_date_text));

            if (isRecharge) {
                // With isRecharge, selectedDate, day and amountText (for example "20") are all
                // formatted into one description; otherwise only selectedDate is used.
                selectedDateDescription.setText(getResources().getString(R.string.auto_recharge_selected_date_and_recharge_description, selectedDate, day, amountText));
            } else {
                selectedDateDescription.setText(getResources().getString(R.string.auto_recharge_selected_date_description, selectedDate));
            }
        }
    }

    /**
     * Submit starts disabled with the continue label. bindDetails runs in both modes but does
     * nothing in update mode, so bindUpdateDetails runs after it.
     */
    private void initViews() {
        initCloseButton();

        renewCardTitle = findViewById(R.id.renew_card_title);
        msisdnValue = findViewById(R.id.msisdn_value_text);
        amountValue = findViewById(R.id.amount_value_text);
        dateValue = findViewById(R.id.date_value_text);
        cardValue = findViewById(R.id.card_value_text);
        shortDescription = findViewById(R.id.short_description_textview);
        selectedDateDescription = findViewById(R.id.selected_date_description_text);
        simpleDetailsLayout = findViewById(R.id.simple_details_layout);
        existingServiceLayout = findViewById(R.id.existing_service_layout);
        changeButton = findViewById(R.id.change_button);
        disableButton = findViewById(R.id.disable_button);
        otherMsisdnText = findViewById(R.id.other_msisdn_text);
        termsLayout = findViewById(R.id.terms_layout_main);
        invoiceLayout = findViewById(R.id.invoice_layout);
        invoiceCheckbox = findViewById(R.id.invoice_checkbox);

        termsCheckbox = findViewById(R.id.terms_checkbox);
        triangleView = findViewById(R.id.triangle);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setText(getString(R.string.continueButton));
        submitButton.setEnabled(false);

        bindDetails();

        if (!isUpdate) {
            setupTermsListeners();
            setupInvoiceCheckbox();
        } else {
            bindUpdateDetails();
        }
    }

    private void bindUpdateDetails() {
        // Finishes when no recurring model was posted; the return stops the rest of the method
        // from reading the null model.
        if (recurringTopUpInfoModel == null) {
            finish();
            return;
        }
        if (storePackage != null && StringUtils.isNotEmpty(storePackage.getTitle())) {
            renewCardTitle.setText(storePackage.getTitle());
        }
        shortDescription.setText(getString(R.string.auto_recharge_update_title));
        // Shows the card's pan when the sticky card model has a non-empty one, otherwise clears
        // the text.
        if (cardListModel != null && StringUtils.isNotEmpty(cardListModel.getPan())) {
            cardValue.setText(cardListModel.getPan());
        } else {
            cardValue.setText("");
        }

        // Swaps the simple details for the existing-service layout, which holds the change,
        // disable and other-number controls.
        simpleDetailsLayout.setVisibility(View.GONE);
        existingServiceLayout.setVisibility(View.VISIBLE);
        // Update mode needs recurringTopUpInfoModel, so the sticky model must be posted before
        // this activity starts; without it the activity finishes.
        msisdnValue.setText(recurringTopUpInfoModel.getAsset());
        // Unlike new-setup mode, the amount comes from the recurring model through
        // AmountFormatter, not from the intent's int.
        String formattedAmount = AmountFormatter.formatDecimal(recurringTopUpInfoModel.getAmount());
        amountValue.setText(formattedAmount + "€");
        dateValue.setText(getString(R.string.auto_recharge_details_date_text, day));
        changeButton.setText(getString(R.string.change_button_text));
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecurringUpdate();
            }
        });
        disableButton.setText(getString(R.string.ct_deactivate_title));
        disableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirmation();
            }
        });
        otherMsisdnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOtherAssetPayment();
            }
        });

        // Makes the change and disable buttons the same width once layout has run.
        AppUtils.equalizeViewWidthsOnLayout(this, changeButton, disableButton);
    }

    /**
     * Passes on the intent data along with the current invoice choice. Only RESULT_OK on request 1
     * finishes this screen.
     */
    private void startCardPayment() {
        Intent intent = new Intent(this, NativePaymentCardActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("amount", amount);
        intent.putExtra("isRecurring", true);
        intent.putExtra("isRecharge", isRecharge);
        intent.putExtra("isInvoice", invoiceSelected);
        intent.putExtra("day", day);
        intent.putExtra("hasSaveCard", hasSaveCard);
        intent.putExtra("isObritecSelected", isObritecSelected);
        startActivityForResult(intent, 1);
    }

    private void startInvoiceForm() {
        Intent intent = new Intent(this, InvoiceFormActivity.class);
        startActivityForResult(intent, 5);
    }

    /**
     * Posts recurringTopUpInfoModel back as a sticky event, where it stays until something removes
     * it. It shares request code 4 with startOtherAssetPayment, so RESULT_OK from either finishes
     * this screen.
     */
    private void startRecurringUpdate() {
        Intent intent = new Intent(this, NativePaymentMainActivity.class);
        intent.putExtra("packageId", "recurringTopUp");
        intent.putExtra("isForUpdate", true);
        EventBus.getDefault().postSticky(recurringTopUpInfoModel);
        startActivityForResult(intent, 4);
    }

    /**
     * Same target and request code as the update flow, but flagged isOtherAsset and without
     * posting the sticky model.
     */
    private void startOtherAssetPayment() {
        Intent intent = new Intent(this, NativePaymentMainActivity.class);
        intent.putExtra("packageId", "recurringTopUp");
        intent.putExtra("isOtherAsset", true);
        startActivityForResult(intent, 4);
    }

    /**
     * The confirmation screen reports back under request 6: RESULT_OK loads the data, and any
     * other result logs an event and finishes.
     */
    private void requestDeviceCredential() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (km != null) {
            Intent intent = km.createConfirmDeviceCredentialIntent(
                    DSQApplication.getAppContext().getString(R.string.screen_lock),
                    DSQApplication.getAppContext().getString(R.string.use_credential));
            // createConfirmDeviceCredentialIntent returns null when the device has no secure lock
            // screen; the credential cannot be confirmed then, so the activity finishes.
            if (intent == null) {
                finish();
                return;
            }
            startActivityForResult(intent, 6);
        }
    }

    /**
     * Uses a local view here, since only the listener needs the wrapper.
     */
    public void initCloseButton() {
        RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1: card payment, 2: payment terms, 3: receipt, 4: payment main, 5: invoice form, 6: device credential
        if (requestCode == 2) {
            // Any result from the terms screen refreshes submit, but only RESULT_OK marks the
            // terms as accepted.
            if (resultCode == RESULT_OK) {
                termsAccepted = true;
                termsCheckbox.setImageResource(R.drawable.checkbox_black_selected);
            }
            updateSubmitButton();
        } else if (requestCode == 3 ||
                requestCode == 1 && resultCode == RESULT_OK ||
                requestCode == 4 && resultCode == RESULT_OK) {
            // Reached for the receipt (3) with any result code, or for card payment (1) or payment
            // main (4) with RESULT_OK, because && binds tighter than ||.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            startCardPayment();
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                // The data is loaded only now, so nothing on screen is bound until the credential
                // is confirmed.
                loadIntentData();
            } else {
                ConfigEventLogger.logEvent("failed_bio_authentication");
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_recurring_details);

        // The layout is set before this branch because both paths end in findViewById calls,
        // directly or after the credential result.
        if (AppUtils.getSecurityType() == SecurityTypeEnum.SCREENLOCK) {
            requestDeviceCredential();
        } else {
            loadIntentData();
        }
    }
}
