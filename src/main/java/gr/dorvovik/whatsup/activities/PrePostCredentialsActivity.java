/*
 * Collects the user's e-mail and a nine-character tax number, then submits a pre-post order for
 * the coupon chosen on the previous screen. onCreate reads a PrePostInfoModel from a sticky
 * EventBus event and closes if it is missing. A shared text watcher keeps submit enabled only
 * while both inputs are valid. submitOrder sends the e-mail, coupon id and tax number; on success
 * the response is copied into the info model, which is posted again for PrePostSubmitActivity.
 * Certain error codes close the screen with RESULT_OK, and a RESULT_OK from the next screen is
 * passed back the same way, so the details screen closes as well.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.PrePostOrderSubmissionResponse;
import gr.dorvovik.whatsup.services.request.PrePostOrderSubmissionRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.PrePostInfoModel;

public class PrePostCredentialsActivity extends BaseActivity {
    private PrePostInfoModel infoModel;
    private EditText emailInput;
    private EditText idNumberInput;
    private RelativeLayout emailLayout;
    private RelativeLayout idNumberLayout;
    private BasicButtonView submitButton;
    private RelativeLayout closeButtonWrapper;
    /**
     * email and taxNo are refreshed on every text change by updateSubmitState and are the exact
     * values sent in the order request.
     */
    private String email;
    private String taxNo;
    private String sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_post_credentials);
        infoModel = EventBus.getDefault().getStickyEvent(PrePostInfoModel.class);
        // The String sticky event is read twice; only the second result is kept
        String plan = EventBus.getDefault().getStickyEvent(String.class);
        // Holds the latest sticky String, such as the duration posted by the details screen or the
        // package details posted after it. It is handed to setupDetailsButton in initViews.
        sourceId = EventBus.getDefault().getStickyEvent(String.class);
        // The check comes after both reads, so without an info model the activity closes before
        // any view is touched.
        if (infoModel == null) {
            finish();
            return;
        }
        initViews();
        setupCloseButton();
    }

    private void initViews() {
        emailLayout = findViewById(R.id.email_layout);
        idNumberLayout = findViewById(R.id.afm_layout);
        emailInput = findViewById(R.id.user_input_email);
        idNumberInput = findViewById(R.id.user_input_id_number);
        setupInputListeners();
        submitButton = findViewById(R.id.submit_pre_post);
        submitButton.setEnabled(false);
        submitButton.setText(getString(R.string.continueButton));
        setupSubmitClick();
        setupDetailsButton(this, sourceId);
    }

    private void setupInputListeners() {
        // One watcher serves both inputs. onTextChanged and afterTextChanged both recheck the
        // state, so each edit runs the check twice.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        };
        emailInput.addTextChangedListener(watcher);
        idNumberInput.addTextChangedListener(watcher);
        // Tapping the surrounding layout moves focus to its input and asks for the soft keyboard,
        // which gives a larger tap target.
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emailInput.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(emailInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        idNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idNumberInput.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(idNumberInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Example: taxNo 123456789 with a valid e-mail enables submit, while 12345678 or an empty
     * e-mail disables it. The length check counts characters, not digits.
     */
    private void updateSubmitState() {
        email = emailInput.getText().toString();
        taxNo = idNumberInput.getText().toString();
        if (!StringUtils.isNotEmpty(email) || !StringUtils.isNotEmpty(taxNo)) {
            submitButton.setEnabled(false);
        } else {
            // Tax number must have exactly 9 characters and the e-mail must be valid
            if (taxNo.length() == 9 && StringUtils.isValidEmail(email)) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }
    }

    private void setupSubmitClick() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                submitOrder();
            }
        });
    }

    /**
     * Sends the e-mail and tax number as read at the last text change, together with the coupon id
     * from the info model.
     */
    private void submitOrder() {
        showLoading();
        ApiService2.submitPrePostOrder(new PrePostOrderSubmissionRequest(email,
                infoModel.getCouponId(), taxNo), new ServiceCallback<PrePostOrderSubmissionResponse>(this) {
            @Override
            public void onSuccess(PrePostOrderSubmissionResponse response) {
                if (response != null) {
                    onOrderSubmitted(response);
                }
            }

            @Override
            public void onErrorWithCode(ErrorMessageAndTitleModel error, String errorCode) {
                hideLoading();
                if (ErrorCodesEnum.PREPOSTCLOSE.Compare(errorCode) || ErrorCodesEnum.PREPOSTCLOSE2.Compare(errorCode)) {
                    DialogUtils.showCustomDialog(new WeakReference<>(PrePostCredentialsActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            error.getTitle(), error.getMessage(),
                            "OK", new OkDialogListener() {
                                @Override
                                public void okButtonPressed() {
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                } else {
                    // Other errors show a retry dialog. Close and cancel do nothing, so the user
                    // stays on the form with the inputs intact, and try again resubmits the same
                    // values.
                    DialogUtils.showTwoButtonDialog(
                            new WeakReference<>(PrePostCredentialsActivity.this), -1,
                            getString(R.string.Whats_up_caps),
                            getString(R.string.try_again_later), getString(R.string.rate_dialog_close),
                            getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
                                @Override
                                public void leftButtonPressed() {
                                }

                                @Override
                                public void rightButtonPressed() {
                                    submitOrder();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        });
    }

    /**
     * Adds the entered e-mail and tax number, plus the application id and file name from the
     * response, to the same info model. It then posts the model again so PrePostSubmitActivity can
     * read it.
     */
    private void onOrderSubmitted(PrePostOrderSubmissionResponse response) {
        infoModel.setEmail(email);
        infoModel.setTaxNo(taxNo);
        infoModel.setAppId(response.getApplicationId());
        infoModel.setPdfUrl(response.getFileName());
        Intent intent = new Intent(PrePostCredentialsActivity.this, PrePostSubmitActivity.class);
        EventBus.getDefault().postSticky(infoModel);
        startActivityForResult(intent, 1);
        hideLoading();
    }

    public void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Passes a RESULT_OK from the submit screen up to PrePostDetailsActivity, which then finishes
     * as well. Other results leave this form open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
