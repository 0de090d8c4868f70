/*
 * Lets the user type an email address and sends the receipt data, taken from a sticky EventBus
 * event, to it. Every text change runs validateEmail, which stores the text in email and sets both
 * isEmailValid and the send button's enabled state. The click handler checks the flag again before
 * calling ApiServiceCalls.sendTopUpEmail. Success reveals the success layout, a model error shows
 * a dialog with the returned title and message, and the close button just finishes the activity.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.NativeTopUpSendEmailResponse;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.models.EmailReceiptDataModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * This activity represents a screen where the user can type his email, so that an email is sent
 * */
public class NativePaymentsSendEmailActivity extends BaseActivity {

    private EditText emailInput;
    private RelativeLayout emailLayout;
    private BasicButtonView sendButton;
    private RelativeLayout closeButtonWrapper;
    private LinearLayout successLayout;

    private FrameLayout loadingLayout;
    private ProgressBar progressBar;

    /**
     * The last text seen by validateEmail; it is the address that gets sent, and only while
     * isEmailValid is true.
     */
    private String email;
    /**
     * Starts false so the send button stays disabled until valid input arrives.
     */
    private boolean isEmailValid = false;
    /**
     * Receipt data posted as sticky by the receipt screen; it is null when no such event exists.
     */
    private EmailReceiptDataModel receiptData;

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

    public void validateEmail() {

        email = emailInput.getText().toString();
        // Both checks must pass, and empty text fails before the format check runs; any failure
        // disables the button.
        if (StringUtils.isNotEmpty(email) && StringUtils.isValidEmail(email)) {

            isEmailValid = true;
            sendButton.setEnabled(true);
        } else {

            isEmailValid = false;
            sendButton.setEnabled(false);
        }
    }

    public void setupCloseButton() {

        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setupEmailInput() {

        TextWatcher emailWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs after every edit, so the button state always follows the current
                // text.
                validateEmail();
            }
        };

        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the surrounding layout focuses the field and asks for the
                // soft keyboard.
                emailInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(emailInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        emailInput.addTextChangedListener(emailWatcher);
    }

    public void setupSendButton() {

        sendButton = (BasicButtonView) findViewById(R.id.send_email_button);
        sendButton.setText(getString(R.string.send_email_button));

        // At creation isEmailValid is still false, so the button starts out disabled.
        if (isEmailValid)
            sendButton.setEnabled(true);
        else
            sendButton.setEnabled(false);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked again on click, so no request is made without a valid address.
                if (isEmailValid) {
                    showLoading();
                    ApiServiceCalls.sendTopUpEmail(email, receiptData, new ServiceCallback<NativeTopUpSendEmailResponse>(NativePaymentsSendEmailActivity.this) {
                        @Override
                        public void onSuccess(NativeTopUpSendEmailResponse result) {
                            // Success only reveals the success layout; the screen stays open until
                            // the user closes it.
                            successLayout.setVisibility(View.VISIBLE);
                            hideLoading();
                        }

                        @Override
                        public void onModelError(ErrorMessageAndTitleModel error) {
                            hideLoading();
                            // The listener is null, so the dialog only shows the error and
                            // triggers nothing on dismiss.
                            DialogUtils.showErrorDialog(new WeakReference<>(NativePaymentsSendEmailActivity.this),
                                    R.layout.item_custom_error_dialog, -1, error.getTitle(), error.getMessage(), "OK", null);
                        }
                    });
                }
            }
        });
    }

    public void bindViews() {

        loadingLayout = (FrameLayout) findViewById(R.id.loading_layout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        emailLayout = (RelativeLayout) findViewById(R.id.email_layout);
        emailInput = (EditText) findViewById(R.id.user_input_email);
        successLayout = (LinearLayout) findViewById(R.id.success_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);

        receiptData = EventBus.getDefault().getStickyEvent(EmailReceiptDataModel.class);

        // bindViews must run before setupEmailInput, which uses emailLayout and emailInput.
        // setupSendButton binds the button itself, before any edit can trigger validateEmail.
        bindViews();
        setupEmailInput();
        setupSendButton();
        setupCloseButton();
    }
}
