/*
 * Checks a six-digit SMS code with ApiService2.checkKey for the number passed as the PHONE extra.
 * On success it stores the returned token and phone plan in SessionManager, AppConfigStore,
 * DBHelper and UserInfoStore, then finishes with RESULT_OK. A code can come three ways: as the
 * CODE intent extra, submitted during onCreate; as an SmsCodeEvent on the event bus, which is
 * registered in onCreate and unregistered in onDestroy; or typed and sent with the submit button
 * or the keyboard's done action. Every path goes through submitCode, which drops any code that is
 * not six digits once spaces are removed. The text watcher shows the code as two groups of three
 * digits.
 */
package gr.dorvovik.whatsup.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Events.EventBusHelper;
import gr.dorvovik.whatsup.Events.SmsCodeEvent;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetCheckKeyFromMTSmsResponse;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.ContactsManager;
import util.StringUtils;
import util.DeviceInfo2;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel;
import app.chat.util.UserInfoStore;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AskVerificationCodeActivity extends BaseActivity {
    /**
     * Boolean extra that AskMobileNumberActivity sets when it opens this screen.
     */
    public static String EXTRA_TAKE_CODE_FROM_MAIN = "TAKE_VERIFICATION_CODE_FROM_MAIN_ACTIVITY";
    /**
     * Boolean result extra: true only when the check returned a phone plan different from the
     * session's and SessionManager then reports the plan as changed.
     */
    public static String EXTRA_PHONE_PLAN_CHANGED = "PHONE_PLAN_CHANGED_TAG";
    private RelativeLayout progressLayout;
    private EditText codeField;
    private BasicButtonView submitButton;
    private String phoneNumber;
    /**
     * Guards submissions from SMS events so a repeated event cannot send a second check while one
     * is pending; it is cleared again on an invalid code or a failed check.
     */
    private boolean codeSubmitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the code
        // is on screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_ask_verification_code);
        Intent i = getIntent();

        phoneNumber = i.getStringExtra("PHONE");
        // A code passed in the intent is submitted at once, with no typing.
        String code = i.getStringExtra("CODE");
        progressLayout = findViewById(R.id.progressBar);
        showGuideText();
        // setupCodeField dereferences submitButton, so the button is set up first; codeField must
        // exist before submitCode, which writes into it.
        setupSubmitButton();
        setupCodeField();
        setupCloseButton();
        registerSmsReceiver();
        if (code != null) {
            // Online, the code is sent with no number. Offline, the stored number is used if a
            // user record exists; otherwise the screen hides the keyboard and closes with no
            // result, which the caller sees as RESULT_CANCELED.
            if (DialogUtils.isConnected(this)) {
                submitCode(code, null);
            } else {
                if (DBHelper.getUserInfoDataBaseModel() != null) {
                    submitCode(code, DBHelper.getUserInfoDataBaseModel().getMsisdn());
                } else {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    finish();
                }
            }
        }
    }

    public void registerSmsReceiver() {
        EventBusHelper.register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the first non-null code is submitted until codeSubmitted is cleared. Submits from the
     * button or the keyboard do not set the flag.
     */
    @Subscribe
    public void onEventMainThread(SmsCodeEvent event) {

        String code = event.getCode();
        if (code != null && !codeSubmitted) {
            codeSubmitted = true;
            submitCode(code, phoneNumber);
        }
    }

    /**
     * Example: "123 456" strips to "123456" and is checked, while "12345" fails the length test.
     */
    private void submitCode(final String code, final String phoneNumber) {
        progressLayout.setVisibility(View.VISIBLE);
        // The code is shown even when it is invalid. Codes that are not 6 digits after removing
        // spaces clear the field and return, and the progress overlay is hidden again.
        codeField.setText(code);
        String codeF = code.replace(" ", "");
        if (codeF.length() != 6) {
            codeField.setText("");
            progressLayout.setVisibility(View.GONE);
            codeSubmitted = false;
            return;
        }
        // The phoneNumber parameter shadows the field; when it is null (the online intent-code
        // path), no number is stored on success.
        ApiService2.checkKey(codeF, phoneNumber, new ServiceCallback<GetCheckKeyFromMTSmsResponse>(this) {

            @Override
            public void onError(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
                progressLayout.setVisibility(View.GONE);
                // With no listener the dialog only informs, and the screen stays open so a new
                // code can be typed or received.
                DialogUtils.showDialog(new WeakReference<Activity>(AskVerificationCodeActivity.this), R.layout.item_custom_error_dialog, -1, errorMessageAndTitleModel.getTitle(), errorMessageAndTitleModel
                        .getMessage(), null, null);
                View v = getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Lets the next SMS event try again.
                codeSubmitted = false;
            }

            @Override
            public void onSuccess(GetCheckKeyFromMTSmsResponse getCheckKeyFromMTSmsResponse) {
                super.onSuccess(getCheckKeyFromMTSmsResponse);
                Intent returnIntent = new Intent();
                // Defaults to false; only the changed-plan branch below can set it to true.
                returnIntent.putExtra(EXTRA_PHONE_PLAN_CHANGED, false);
                SessionManager.getInstance().setToken(getCheckKeyFromMTSmsResponse.getToken());
                // The number is the session's from now on (nothing else set it: splash would ask for it again).
                if (phoneNumber != null) {
                    app.config.AppConfigStore.getInstance().setMsisdn(phoneNumber);
                }
                // Both branches store the new plan. The comparison only decides whether the
                // changed flag may be reported, and it must run before setPhonePlan overwrites the
                // old value.
                if (!StringUtils.isEqual(SessionManager.getInstance().getPhonePlan(), getCheckKeyFromMTSmsResponse.getPhonePlan())) {
                    SessionManager.getInstance().setPhonePlan(getCheckKeyFromMTSmsResponse.getPhonePlan());
                    if (SessionManager.getInstance().isPhonePlanChanged()) {
                        returnIntent.putExtra(EXTRA_PHONE_PLAN_CHANGED, true);
                    }

                } else {
                    SessionManager.getInstance().setPhonePlan(getCheckKeyFromMTSmsResponse.getPhonePlan());
                }

                // Keeps the plan in the database as well as in the session.
                DBHelper.updatePhonePlan(SessionManager.getInstance().getPhonePlan());
                // Kept where a new process reads the session back (AppConfigStore falls back to the stored user details), as the 3G login keeps it.
                UserInfoDetailsModel details = UserInfoStore.getUserInfoDetails();
                if (phoneNumber != null) {
                    details.setMsisdn(phoneNumber);
                }
                details.setToken(getCheckKeyFromMTSmsResponse.getToken());
                details.setPhonePlan(SessionManager.getInstance().getPhonePlan());
                UserInfoStore.saveUserInfoDetails(details);
                if (DSQApplication.getAnalytics() != null) {
                    DSQApplication.getAnalytics().setProperty("phone_plan", SessionManager.getInstance().getPhonePlan());
                }
                progressLayout.setVisibility(View.GONE);

                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // AskMobileNumberActivity passes this intent on to its own caller.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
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
                // Goes through onBackPressed, so the close button behaves like the back key.
                onBackPressed();
            }
        });
    }

    private void setupSubmitButton() {
        submitButton = findViewById(R.id.submit_code_button);

        if (submitButton == null) {
            return;
        }

        submitButton.setText(getString(R.string.continueButton));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as displayed, spaces included; submitCode strips them.
                String code = codeField.getText().toString();
                submitCode(code, phoneNumber);
            }
        });

        submitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.handleTouch(v, event);
            }
        });
    }

    private void setupCodeField() {
        codeField = findViewById(R.id.editText_number_field);
        codeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitButton.callOnClick();
                }
                return false;
            }
        });
        submitButton.setEnabled(codeField.length() == 10);

        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                {
                    // Six digits with no space, such as "123456" set by submitCode, get a space at
                    // index 3 and become "123 456". After the insert, counter moves the read index
                    // back by one so the loop keeps reading the unchanged copy in parts; a
                    // non-digit stops the loop.
                    if (s.length() >= 6) {
                        String parts = s.toString().trim();
                        int counter = 0;
                        if (parts.length() == 6) {
                            for (int i = 0; i < parts.length() + 1; i++) {
                                if (Character.isDigit(parts.charAt(i - counter))) {
                                    if (i == 3) {
                                        counter++;
                                        s.insert(i, String.valueOf(' '));
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    } else {
                        // Below six characters any trailing space is removed. At exactly four
                        // characters ending in a digit, with fewer than three parts, a space goes
                        // before that digit, so "1234" becomes "123 4".
                        if (s.length() > 0 && s.length() % 4 == 0) {
                            if (' ' == s.charAt(s.length() - 1)) {
                                s.delete(s.length() - 1, s.length());
                            }

                        } else if (s.length() > 0 && ' ' == s.charAt(s.length() - 1)) {
                            s.delete(s.length() - 1, s.length());

                        }
                        if (s.length() > 0 && s.length() % 4 == 0 && Character.isDigit(s.charAt(s.length() - 1))) {
                            if (TextUtils.split(s.toString(), String.valueOf(' ')).length <= 2) {
                                s.insert(s.length() - 1, String.valueOf(' '));
                            }
                        }
                    }

                }
                boolean shouldBeEnabledAndClickable = false;
                // Seven characters is six digits plus one space, as in "123 456", the only length
                // that enables submit.
                if (s.length() == 7) {
                    shouldBeEnabledAndClickable = true;
                }

                submitButton.setEnabled(shouldBeEnabledAndClickable);
                submitButton.setEnabled(shouldBeEnabledAndClickable);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only react when characters were added
                if (before > count) {
                    return;
                }
                if (s.length() == 3) {
                    codeField.append(" ");
                }
            }
        });

        // Focuses the field so typing can start at once.
        codeField.setFocusable(true);
        codeField.requestFocus();
    }

    private void showGuideText() {

        TextView guideText = (TextView) findViewById(R.id.guide_text);
        // Prefers the number passed in, normalized by ContactsManager. When that is empty and the
        // device is online it uses the device's line number, and otherwise it shows a message with
        // no number.
        if (StringUtils.isNotEmpty(phoneNumber)) {
            String number = ContactsManager.getInstance().normalizePhoneNumber(phoneNumber);
            guideText.setText(getString(R.string.we_have_send_sms_part1) + " " + number + getString(R.string.we_have_send_sms_part2));
        } else if (DialogUtils.isConnected(this)) {
            String ephemeral = DeviceInfo2.getInstance(DSQApplication.getAppContext()).getLineNumber();
            if (StringUtils.isNotEmpty(ephemeral)) {
                guideText.setText(getString(R.string.we_have_send_sms_part1) + ephemeral + getString(R.string.we_have_send_sms_part2));

            } else {
                guideText.setText(R.string.we_have_send_sms);
            }
        } else {
            guideText.setText(R.string.we_have_send_sms);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super, so no SmsCodeEvent reaches a destroyed activity.
        unregisterEventBus();
        super.onDestroy();
    }
}
