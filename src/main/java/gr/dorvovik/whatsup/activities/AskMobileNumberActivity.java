/*
 * Collects a mobile number and asks the backend through ApiService2.generateKey to send a
 * verification SMS, then opens AskVerificationCodeActivity and passes its outcome back to whoever
 * started this screen. The number can be typed, filled from the stored user record, or left null.
 * It is left null when the caller sets AUTOFILL_LOGIN_FIELDS_TAG and the SIM checks pass, and the
 * request then goes out without a number. A text watcher keeps the field in a spaced display form
 * and enables the continue button only at full length, while getEnteredMsisdn turns the field back
 * into a compact string. A successful verification ends this activity with RESULT_OK and the
 * verifier's data, and a failed request ends it with RESULT_CANCELED.
 */
package gr.dorvovik.whatsup.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetGenerateKeyWithMTSmsResponse;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.ContactsManager;
import util.DeviceInfo2;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AskMobileNumberActivity extends BaseActivity {
    /**
     * Request code for the verification screen; onActivityResult only acts on results that carry
     * it.
     */
    private static int REQUEST_CODE = 1;
    private RelativeLayout progressLayout;
    private BasicButtonView continueButton;
    private EditText numberField;
    /**
     * Stays true unless requestPhonePermissions finds a permission not yet granted, so onCreate
     * starts autofill at once only when READ_PHONE_STATE is already held.
     */
    private boolean permissionsGranted = true;

    /**
     * Shows the progress overlay for the whole request. A null number (the autofill path) skips
     * filling the field and is passed unchanged to generateKey and as the PHONE extra.
     */
    public void sendVerificationCode(final String number) {
        progressLayout.setVisibility(View.VISIBLE);
        if (number != null) {
            fillNumberField(number);
        }
        ApiService2.generateKey(number, new ServiceCallback<GetGenerateKeyWithMTSmsResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
                progressLayout.setVisibility(View.GONE);
                // Both ways out of the error dialog close the screen with RESULT_CANCELED, so the
                // caller decides whether to start again.
                DialogUtils.showDialog(new WeakReference<Activity>(AskMobileNumberActivity.this), R.layout.item_custom_error_dialog, -1, errorMessageAndTitleModel.getTitle(), errorMessageAndTitleModel.getMessage(), null,
                        new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                setResult(Activity.RESULT_CANCELED);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                setResult(Activity.RESULT_CANCELED);
                                finish();
                            }
                        });
            }

            @Override
            public void onSuccess(GetGenerateKeyWithMTSmsResponse getGenerateKeyWithMTSmsResponse) {
                super.onSuccess(getGenerateKeyWithMTSmsResponse);
                progressLayout.setVisibility(View.GONE);
                Intent verifyIntent = new Intent(AskMobileNumberActivity.this, AskVerificationCodeActivity.class);
                verifyIntent.putExtra("PHONE", number);
                // Opens the code screen for a result; its RESULT_OK extras, such as the
                // phone-plan-changed flag, come back through onActivityResult.
                verifyIntent.putExtra(AskVerificationCodeActivity.EXTRA_TAKE_CODE_FROM_MAIN, true);
                startActivityForResult(verifyIntent, REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Forwards the verifier's data unchanged and hides the keyboard before closing, so
                // it does not stay over the caller's screen.
                setResult(Activity.RESULT_OK, data);
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                finish();
            } else {
                // On cancel this screen stays open for another attempt; the result is only marked
                // canceled in case the user leaves next.
                setResult(Activity.RESULT_CANCELED);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the number
        // is on screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_ask_mobile_number);
        progressLayout = findViewById(R.id.progressBar);

        // Order matters: setupNumberField dereferences continueButton, and fillNumberField needs
        // numberField and its watcher in place so the starting "69" is formatted like typed input.
        setupContinueButton();
        setupNumberField();
        fillNumberField("69");
        setupCloseButton();
        // Starts the SMS Retriever before any request is sent, so a message that arrives quickly
        // is not missed.
        startSmsListener();

        Intent intent = getIntent();
        // Without the autofill flag the user types the number by hand.
        if (!intent.getBooleanExtra("AUTOFILL_LOGIN_FIELDS_TAG", false)) {
            focusNumberField();
            return;
        }

        // From API 23 on, READ_PHONE_STATE is a runtime permission; if it has to be requested,
        // startAutofill runs later from onRequestPermissionsResult instead of here.
        if (Build.VERSION.SDK_INT > 22) {
            String[] permissionsForPhone = {Manifest.permission.READ_PHONE_STATE};
            requestPhonePermissions(permissionsForPhone);
            if (permissionsGranted) {
                startAutofill();
            }
        } else {
            if (!DeviceInfo2.getInstance(DSQApplication.getAppContext()).isSimReady()) {
                focusNumberField();
            } else if (DeviceInfo2.getInstance(DSQApplication.getAppContext()).getOperatorName().contains("DORVOVIK") && DeviceInfo2.getInstance(DSQApplication.getAppContext()).getSubscriberId() != null) {
                sendVerificationCode(null);
            } else {
                focusNumberField();
            }
        }
    }

    /**
     * Sends the request with no number only when the device is online, the SIM is ready, the
     * operator name contains "DORVOVIK" and a subscriber id is present; every other case falls
     * back to manual entry.
     */
    private void startAutofill() {
        if (DialogUtils.isConnected(this)) {
            if (!DeviceInfo2.getInstance(DSQApplication.getAppContext()).isSimReady()) {
                focusNumberField();
            } else if (DeviceInfo2.getInstance(DSQApplication.getAppContext()).getOperatorName().contains("DORVOVIK") && DeviceInfo2.getInstance(DSQApplication.getAppContext()).getSubscriberId() != null) {
                sendVerificationCode(null);
            } else {
                focusNumberField();
            }
        } else {
            focusNumberField();
        }
    }

    /**
     * Strips spaces and prefixes "30" unless the digits already start with it. Example: "691 23 45
     * 678" becomes "6912345678", then "306912345678". A missing field gives an empty string.
     */
    private String getEnteredMsisdn() {

        if(this.numberField == null) {
            return "";
        }

        String msisdn = this.numberField.getText().toString().replace(" ", "");
        msisdn = msisdn.toString().startsWith("30") ? msisdn : "30" + msisdn;

        msisdn = msisdn.replace(" ", "");

        return msisdn;
    }

    private void setupContinueButton() {
        continueButton = findViewById(R.id.take_code_button);

        if (continueButton == null) {
            return;
        }

        continueButton.setText(getString(R.string.home_dfu_button_text));

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the number to the database before sending, so focusNumberField can prefill
                // it on a later visit.
                if (getEnteredMsisdn() != null) {
                    DBHelper.updateMsisdn(getEnteredMsisdn());
                }
                sendVerificationCode(getEnteredMsisdn());
            }
        });

        continueButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.handleTouch(v, event);
            }
        });
    }

    private void setupNumberField() {
        numberField = findViewById(R.id.editText_number_field);
        numberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    continueButton.callOnClick();
                }
                return false;
            }
        });
        // Initial state only, set before the watcher is attached; from then on the watcher alone
        // decides.
        continueButton.setEnabled(numberField.length() == 10);

        numberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Inserts spaces at indices 3, 6 and 9 while the text has at most three
                // space-separated parts, and each insert runs this watcher again. Typing "6912"
                // becomes "691 2", and ten digits typed one by one end as "691 23 45 678".
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3) {
                        if (s.charAt(i) != ' ' && TextUtils.split(s.toString(), String.valueOf(' ')).length <= 3) {
                            s.insert(i, String.valueOf(' '));
                        }
                    } else if (i == 6) {
                        if (s.charAt(i) != ' ' && TextUtils.split(s.toString(), String.valueOf(' ')).length <= 3) {
                            s.insert(i, String.valueOf(' '));
                        }
                    } else if (i == 9) {
                        if (s.charAt(i) != ' ' && TextUtils.split(s.toString(), String.valueOf(' ')).length <= 3) {
                            s.insert(i, String.valueOf(' '));
                        }
                    }
                }
                boolean shouldBeEnabledAndClickable = false;
                // Thirteen characters means ten digits plus three spaces, the only length that
                // enables the continue button.
                if (s.length() == 13) {
                    shouldBeEnabledAndClickable = true;
                }

                continueButton.setEnabled(shouldBeEnabledAndClickable);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void setupCloseButton() {
        RelativeLayout closeButton = findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Marks the session to exit and finishes without setting a result, so the caller
                // receives RESULT_CANCELED.
                SessionManager.getInstance().setShouldExit(true);
                finish();
            }
        });
    }

    private void focusNumberField() {
        // A stored number replaces the "69" prefill from onCreate.
        UserInfoDataBaseModel modelUser = DBHelper.getUserInfoDataBaseModel();
        if (modelUser != null && modelUser.getMsisdn() != null) {
            fillNumberField(modelUser.getMsisdn());
        }

        numberField.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up even though the field is focused from code rather than
        // by a tap.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        numberField.requestFocus();
    }

    /**
     * Collects only the permissions not yet granted; if any are missing it clears
     * permissionsGranted and requests them with request code 0.
     */
    private void requestPhonePermissions(final String permissions[]) {

        if (Build.VERSION.SDK_INT > 22) {
            List<String> permissionsToRequest = new ArrayList<>();
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission);
                }
            }

            if (permissionsToRequest.size() > 0) {
                permissionsGranted = false;
            }

            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[0]), 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty array means the request was interrupted, so nothing runs. Otherwise
        // startAutofill runs whether or not the permission was granted, and the request code is
        // not checked.
        if (permissions.length == 0) {
            return;
        }
        startAutofill();
    }

    /**
     * Clears the field, converts the number to display form with ContactsManager, then appends it
     * one character at a time so each character passes through the text watcher as if typed.
     */
    private void fillNumberField(String number) {
        if (numberField != null) {
            numberField.setText("");
            number = ContactsManager.getInstance().toDisplayPhoneNumber(number);
            for (int i = 0; i < number.length(); i++) {
                numberField.append(Character.toString(number.charAt(i)));
            }
        }
    }

    private void startSmsListener() {
        // SmsRetriever waits a limited time for one matching incoming SMS; the success callback
        // only means the wait has begun.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successful registration
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failed to start retriever
                DSQApplication.logEvent("StartSMSListener", "Failure", e.getMessage(), "");
            }
        });
    }

}
