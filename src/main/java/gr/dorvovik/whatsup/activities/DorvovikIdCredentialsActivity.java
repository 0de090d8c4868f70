/*
 * Collects a password for one user entry and sends it, with app and device details, to the
 * credentials service. onCreate reads the from-list flag and takes the entry from the sticky
 * EventBus event, then binds the views, the subtitle with the masked username, the link handlers
 * and the password watcher. Each edit stores the password. When the password is non-empty,
 * continue is enabled and its click handler is rebuilt from the app version, cellular state,
 * username and stored rlc token. A zero response code saves the response, stores the user info and
 * returns RESULT_OK. Other codes and failures show error dialogs and leave the screen open.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.models.DorvovikIdMultipleUsersModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.IntroduceDorvovikIdResponseModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.IntroduceIdServiceResponse;
import gr.dorvovik.whatsup.services.request.DorvovikIdUserCredentialsRequest;

import java.lang.ref.WeakReference;

import app.chat.util.DorvovikIdIntroducer;
import app.config.AppConfigStore;
import org.greenrobot.eventbus.EventBus;
import app.util3.AppHelper;
import app.util3.DialogFactory;
import util.NetworkUtils;
import app.util3.PreferencesHelper;
import util.StringUtils;

public class DorvovikIdCredentialsActivity extends DebugActivity {
    /**
     * Key of the boolean extra that DorvovikIdChooseIdActivity sets to true; when it is absent,
     * onCreate reads false.
     */
    public static String EXTRA_FROM_LIST = "FLOW_FROM_LIST";
    /**
     * Code compared in onActivityResult; its value equals the literal 1 used by
     * DorvovikIdChooseIdActivity.
     */
    public static int REQUEST_CODE = 1;

    private FrameLayout passwordInputVessel;
    private LinearLayout passwordLayout;
    private EditText passwordInput;
    private BasicButtonView continueButton;
    private TextView subtitle;
    private TextView forgotPassword;
    private TextView newAccount;

    /**
     * Entry taken from the sticky event; it gives the masked username for the subtitle and the
     * username sent in the request.
     */
    private DorvovikIdMultipleUsersModel user;

    /**
     * Latest text of the password field, rewritten after every edit and read when continue is
     * clicked.
     */
    private String password;
    /**
     * True when opened from the list screen; it picks the subtitle text and hides the new-account
     * link.
     */
    private boolean usernameOnly;

    private void setupLinks() {
        passwordLayout = (LinearLayout) findViewById(R.id.linearLayout_password);
        passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the password row focuses the field and asks the input method
                // to show the keyboard.
                passwordInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.provider.example/el/user-login?userRecover"));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        newAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.provider.example/el/register"));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupContinueButton() {
        // These values are read each time this method runs, which is after every non-empty edit.
        // The password is not captured: the click reads the field's value at click time.
        final String appVersion = AppHelper.getAppVersion(this);
        final String cellularEnabled = String.valueOf(NetworkUtils.isCellularConnected(this));
        final String currentUsername = DorvovikIdMultipleUsersModel.getExistingUserName(user);
        final String rlcToken;

        // The stored token is read twice, and an empty value stands in when it is missing or
        // empty, so the click check below tests a single string.
        if(StringUtils.isNotEmpty(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken"))){
            rlcToken = PreferencesHelper.getStringPref("gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken");
        } else {
            rlcToken = "";
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored token a click does nothing: no progress, no request and no
                // message.
                if(StringUtils.isNotEmpty(rlcToken)) {
                    showProgress();
                    ApiServiceCalls.dorvovikIdCredentials(new DorvovikIdUserCredentialsRequest(appVersion, cellularEnabled, rlcToken, currentUsername, password), new BaseResponseHandler<IntroduceIdServiceResponse>(DorvovikIdCredentialsActivity.this) {
                        @Override
                        public void onResponse(IntroduceIdServiceResponse response) {
                            super.onResponse(response);
                            // Only a non-empty JSON body is parsed, and the parsed object is
                            // passed to the IntroduceDorvovikIdResponseModel constructor.
                            if(StringUtils.isNotEmpty(response.getJsonResponse())) {
                                hideProgress();
                                IntroduceDorvovikIdResponseModel responseModel = new IntroduceDorvovikIdResponseModel(DSQApplication.getJsonParser().fromJson(response.getJsonResponse(), IntroduceDorvovikIdResponseModel.class));
                                // Response code 0 means success; any other code takes the
                                // error-dialog branch.
                                if(responseModel.getResponseCode() == 0) {
                                    // The response is saved and navigation delegated first; the
                                    // user info is then stored only when present, and the screen
                                    // finishes last.
                                    DorvovikIdIntroducer.saveIntroduceModelAndNavigate(responseModel, true, DorvovikIdCredentialsActivity.this);
                                    if(responseModel.getUserInfo() != null) {
                                        AppConfigStore.getInstance().setDorvovikIdUser(responseModel.getUserInfo());
                                    }
                                    // DorvovikIdChooseIdActivity receives this RESULT_OK in its
                                    // onActivityResult and passes it to its own caller.
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    // 900: wrong credentials
                                    if(responseModel.getResponseCode() == 900) {
                                        // The dialog does not close the screen, so the user can
                                        // correct the password and press continue again.
                                        DialogFactory.showOkDialog(new WeakReference<>(DorvovikIdCredentialsActivity.this), R.layout.item_custom_error_dialog, -1,
                                                getString(R.string.sth_gone_wrong_title), getString(R.string.dorvovik_id_wrong_credentials), getString(R.string.ok), null);
                                    } else {
                                        // Any nonzero code other than 900 gets the generic
                                        // try-again message.
                                        DialogFactory.showOkDialog(new WeakReference<>(DorvovikIdCredentialsActivity.this), R.layout.item_custom_error_dialog, -1,
                                                getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), getString(R.string.ok), null);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(ErrorMessageAndTitleModel errorModel) {
                            super.onFailure(errorModel);
                            // On transport or service failure, the dialog shows the title and
                            // message carried by the error model, not fixed strings.
                            hideProgress();
                            DialogFactory.showOkDialog(new WeakReference<>(DorvovikIdCredentialsActivity.this), R.layout.item_custom_error_dialog, -1,
                                    errorModel.getTitle(), errorModel.getMessage(), getString(R.string.ok), null);
                        }
                    });
                }
            }
        });

        continueButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return AppHelper.applyPressAnimation(v, event);
            }
        });
    }

    private void updateContinueState() {
        // An empty password leaves the button as it was, so clearing the field after typing does
        // not disable continue.
        if (StringUtils.isNotEmpty(password)) {
            continueButton.setEnabled(true);
            // Every non-empty edit sets both listeners again, replacing the previous ones, so the
            // click uses freshly read app version, network state and token.
            setupContinueButton();
        }
    }

    private void setupPasswordField() {
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Storing here, after the edit is applied, keeps password equal to the full
                // current field text.
                password = s.toString();
                updateContinueState();
            }
        });

        // Hides the password
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
    }

    private void bindViews() {
        passwordInputVessel = (FrameLayout) findViewById(R.id.frameLayout_password_input_vessel);
        passwordLayout = (LinearLayout) findViewById(R.id.linearLayout_password);
        passwordInput = (EditText) findViewById(R.id.user_input_password);
        continueButton = (BasicButtonView) findViewById(R.id.continue_button);
        subtitle = (TextView) findViewById(R.id.credentials_subtitle);
        forgotPassword = (TextView) findViewById(R.id.forgot_password);
        newAccount = (TextView) findViewById(R.id.new_account);

        continueButton.setText(getString(R.string.continueButton));

        String maskedUsername = DorvovikIdMultipleUsersModel.getExistingMaskedUserName(user);

        // From the list, the subtitle uses the username-only message and the new-account link is
        // hidden; otherwise the general message is used and the link stays visible.
        if(usernameOnly){
            subtitle.setText(getString(R.string.dorvovik_id_credentials_username_message, maskedUsername));
            newAccount.setVisibility(View.GONE);
        } else {
            subtitle.setText(getString(R.string.dorvovik_id_credentials_message, maskedUsername));
        }

        // setupLinks and setupPasswordField use passwordInput, forgotPassword and newAccount, so
        // they must run after the lookups above.
        setupLinks();
        setupPasswordField();
    }

    public void setupCloseButton() {
        RelativeLayout closeButton = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returned for REQUEST_CODE closes this screen without setting a result of its
        // own.
        if(requestCode == DorvovikIdCredentialsActivity.REQUEST_CODE) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovik_id_credentials);
        usernameOnly = getIntent().getBooleanExtra(DorvovikIdCredentialsActivity.EXTRA_FROM_LIST, false);
        // removeStickyEvent both returns and clears the event, so the entry is consumed once and a
        // later post is needed to open this screen again with a user.
        this.user = EventBus.getDefault().removeStickyEvent(DorvovikIdMultipleUsersModel.class);

        if(user == null) {
            finish();
        }

        // bindViews reads both user and usernameOnly, so it must run after they are set above.
        bindViews();
        setupCloseButton();
    }
}
