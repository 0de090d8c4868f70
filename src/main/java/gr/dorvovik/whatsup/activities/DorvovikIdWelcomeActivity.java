/*
 * Runs a welcome screen that collects a name, surname, two passwords and an email for a Dorvovik
 * ID, or in newbie mode shows only a closing button and an expandable description. onCreate reads
 * three boolean intent extras into mode flags and then calls bindViews, which looks up the views
 * and applies those flags. Outside newbie mode a shared TextWatcher reruns validateForm after
 * every edit, and validateForm enables the continue button and installs its listeners. The mode
 * flags and the input fields must be set before the watchers are added, because validateForm reads
 * all of them.
 */
package gr.dorvovik.whatsup.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import util.StringUtils;
import animation.HeightAnimation;

import java.lang.ref.WeakReference;

public class DorvovikIdWelcomeActivity extends BaseActivity {

    /**
     * Keys for the boolean intent extras that onCreate reads; each defaults to false when the
     * extra is absent.
     */
    public static String NO_USERNAME_TAG = "NO_USERNAME_TAG";
    public static String NO_DORVOVIK_ID_TAG = "NO_DORVOVIK_ID_TAG";
    public static String CREATE_ID_TAG = "CREATE_ID_TAG";
    public static String NEWBIE_TAG = "NEWBIE_TAG";

    private TextView topFirstText, dorvovikIdTitle;
    private LinearLayout nameLayout;
    private LinearLayout surnameLayout;
    private LinearLayout passwordLayout;
    private LinearLayout password2Layout;
    private LinearLayout emailLayout;
    private LinearLayout formLayout;

    private EditText nameInput, surnameInput, passwordInput, password2Input, emailInput;

    /**
     * Set once in onCreate from the intent, before bindViews branches on them; hasNoDorvovikId is
     * also read on each validateForm call.
     */
    private boolean hasNoDorvovikId;
    private boolean createIdMode;
    private boolean newbie;

    private BasicButtonView continueButton, newbieButton;

    private ScrollView scrollView;

    /**
     * Snapshot of the five inputs, overwritten on every validateForm call, so it reflects the text
     * after the latest edit.
     */
    private String name, surname, password, password2, email;

    /**
     * Reads all five inputs, including name and surname while their rows are hidden. When
     * hasNoDorvovikId is true, the name/surname check is skipped. With passwords "a" and "b" and
     * email "x", the button is enabled, but emailValid is false because "x" fails
     * StringUtils.isValidEmail, so a click shows the email error dialog.
     */
    private void validateForm() {
        name = nameInput.getText().toString();
        surname = surnameInput.getText().toString();
        password = passwordInput.getText().toString();
        password2 = password2Input.getText().toString();
        email = emailInput.getText().toString();

        // Kept in a field rather than a local so the continue click listener sees the result of
        // the latest edit.
        emailValid = StringUtils.isNotEmpty(email) && StringUtils.isValidEmail(email);

        if ((hasNoDorvovikId || (StringUtils.isNotEmpty(name) &&
                StringUtils.isNotEmpty(surname))) &&
                StringUtils.isNotEmpty(password) &&
                StringUtils.isNotEmpty(password2) &&
                StringUtils.isNotEmpty(email)) {
            // The button is enabled once all shown fields are non-empty; nothing in this method
            // disables it again. Re-installing the listeners on each edit replaces the previous
            // ones rather than stacking them, because setOnClickListener and setOnTouchListener
            // keep a single listener each.
            continueButton.setEnabled(true);
            setupContinueButton();
        }
    }

    /**
     * Makes a tap anywhere on a row focus that row's input and ask the input method to show the
     * keyboard. SHOW_IMPLICIT marks the request as not explicitly asked for by the user. The row
     * layouts are looked up again by the same ids bindViews already used.
     */
    private void setupFieldClicks() {
        nameLayout = findViewById(R.id.linearLayout_name);
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        surnameLayout = findViewById(R.id.linearLayout_surname);
        surnameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                surnameInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(surnameInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        passwordLayout = findViewById(R.id.linearLayout_password);
        passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        password2Layout = findViewById(R.id.linearLayout_password2);
        password2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                password2Input.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(password2Input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        emailLayout = findViewById(R.id.linearLayout_email);
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emailInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(emailInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Stays false until the first validateForm call; only the continue click listener reads it.
     */
    private boolean emailValid = false;

    /**
     * Called only from validateForm, after the button is enabled. Each call replaces the earlier
     * listeners.
     */
    private void setupContinueButton() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the error dialog only when the email is missing or does not match
                // StringUtils.isValidEmail.
                if (!emailValid)
                    DialogUtils.showCustomDialog(new WeakReference<>(DorvovikIdWelcomeActivity.this), R.layout.item_custom_error_dialog, -1,
                            getString(R.string.formDetailsErrorTitle), getString(R.string.formDetailsErrorMessageEmail), "OK", null);
            }
        });
        continueButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The boolean returned here decides whether the touch is consumed before the
                // view's own handling, which is what delivers clicks to the click listener.
                return DialogUtils.onButtonTouch(v, event);
            }
        });
    }

    /**
     * One watcher instance is shared by all five inputs, and only afterTextChanged does work.
     * Every change, typed or set in code, reruns validateForm. onCreate skips this method in
     * newbie mode.
     */
    private void addTextWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }
        };

        nameInput.addTextChangedListener(watcher);
        surnameInput.addTextChangedListener(watcher);
        passwordInput.addTextChangedListener(watcher);
        password2Input.addTextChangedListener(watcher);
        emailInput.addTextChangedListener(watcher);
    }

    /**
     * Replaces the form and continue button with the newbie button, which closes the activity. It
     * also reveals the see-more panel, and it is the only caller of setupSeeMore.
     */
    private void setupNewbieMode() {
        dorvovikIdTitle.setText(R.string.dorvovik_id_newbie_subtitle);
        formLayout.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        newbieButton.setVisibility(View.VISIBLE);
        newbieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setupSeeMore();
        newbieButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.onButtonTouch(v, event);
            }
        });
    }

    /**
     * Binds the views of the activity and applies the modes passed in the intent
     * (no Dorvovik ID, create ID, newbie).
     */
    private void bindViews() {
        // These lookups rely on setContentView having run first in onCreate; otherwise
        // findViewById returns null.
        formLayout = findViewById(R.id.form);
        topFirstText = findViewById(R.id.cid_top_part_first_text);
        TextView userNameReadOnly = findViewById(R.id.cid_top_part_second_text);

        dorvovikIdTitle = findViewById(R.id.dorvovik_id_title);

        FrameLayout nameContainer = findViewById(R.id.frameLayout_name_input_vessel);
        FrameLayout surnameContainer = findViewById(R.id.frameLayout_surname_input_vessel);
        FrameLayout passsContainer = findViewById(R.id.frameLayout_password_input_vessel);
        FrameLayout pass2Container = findViewById(R.id.frameLayout_password2_input_vessel);
        FrameLayout emailContainer = findViewById(R.id.frameLayout_email_input_vessel);

        nameLayout = findViewById(R.id.linearLayout_name);
        surnameLayout = findViewById(R.id.linearLayout_surname);
        passwordLayout = findViewById(R.id.linearLayout_password);
        password2Layout = findViewById(R.id.linearLayout_password2);
        emailLayout = findViewById(R.id.linearLayout_email);

        continueButton = findViewById(R.id.continue_button);
        newbieButton = findViewById(R.id.newbie_button);
        // The button starts disabled, and only validateForm turns it on.
        continueButton.setEnabled(false);
        continueButton.setText(getString(R.string.continueButton));
        newbieButton.setText(getString(R.string.continueButton));

        nameInput = findViewById(R.id.user_input_name);
        surnameInput = findViewById(R.id.user_input_surname);
        passwordInput = findViewById(R.id.user_input_password);
        password2Input = findViewById(R.id.user_input_password2);
        emailInput = findViewById(R.id.user_input_email);

        // Without a Dorvovik ID, the name and surname rows are hidden. Their inputs are still bound
        // and still watched.
        if (hasNoDorvovikId) {
            nameLayout.setVisibility(View.GONE);
            surnameLayout.setVisibility(View.GONE);
        }

        if (createIdMode) {
            topFirstText.setText(R.string.welcome_id_create_title);
        } else {
            topFirstText.setText(R.string.welcome_id_title);
        }

        // In newbie mode, false is written through PreferencesUtils before the newbie layout is
        // applied.
        if (newbie) {
            PreferencesUtils.saveBoolean(false, "gr.dorvovik.whatsup.userIsDorvovikIdNewbie", "gr.dorvovik.whatsup.userIsDorvovikIdNewbie");
            setupNewbieMode();
        }
        // Runs in every mode, including newbie mode where the form is GONE and its rows cannot be
        // tapped.
        setupFieldClicks();
    }

    /**
     * Tapping the close wrapper finishes the activity in every mode.
     */
    public void setupCloseButton() {
        RelativeLayout closeButton = findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Makes the see-more row visible and lets links in the long description respond to taps via
     * LinkMovementMethod. Each click on the row expands or collapses the description.
     */
    public void setupSeeMore() {
        LinearLayout seeMore = findViewById(R.id.see_more);
        seeMore.setVisibility(View.VISIBLE);
        scrollView = findViewById(R.id.package_scroll);
        ImageView arrow = findViewById(R.id.arrow);
        TextView longDescription = findViewById(R.id.long_description_textview);
        longDescription.setMovementMethod(LinkMovementMethod.getInstance());

        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String longDescrString = getString(R.string.dorvovik_id_see_more_text);
                // Measured again on each click, so the expand and collapse branches both use the
                // same target height.
                int newHeight = DialogUtils.measureTextHeight(DorvovikIdWelcomeActivity.this,
                        longDescrString, 16, DialogUtils.getScreenWidth(DorvovikIdWelcomeActivity.this),
                        Typeface.DEFAULT, 20);
                // A height of 0 is taken as the collapsed state, so each click toggles between
                // expanding and collapsing. The two HeightAnimation calls pass the same pair of
                // heights in opposite order, so one branch mirrors the other over the same 400 ms.
                if (longDescription.getHeight() == 0) {
                    Animation expandArrow = AnimationUtils.loadAnimation(DorvovikIdWelcomeActivity.this, R.anim.rotate);
                    arrow.startAnimation(expandArrow);
                    Animation expandLongDesc = new HeightAnimation(longDescription, newHeight,0);
                    expandLongDesc.setDuration(400);
                    longDescription.startAnimation(expandLongDesc);

                    // scroll the first screen a bit down
                    ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.getScrollY(), 250).setDuration(500).start();

                } else {

                    Animation collapseArrow = AnimationUtils.loadAnimation(
                            DorvovikIdWelcomeActivity.this, R.anim.rotate_back);
                    arrow.startAnimation(collapseArrow);
                    Animation collapseLongDesc = new HeightAnimation(longDescription,0, newHeight);
                    collapseLongDesc.setDuration(400);
                    longDescription.startAnimation(collapseLongDesc);
                }
            }
        });
    }

    /**
     * Order matters here. The layout is set before any lookup, the flags are read before bindViews
     * branches on them, and the watchers are added last because they use the inputs bindViews
     * assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovik_id_new_user);
        hasNoDorvovikId = getIntent().getBooleanExtra(NO_DORVOVIK_ID_TAG, false);
        getIntent().getBooleanExtra(NO_USERNAME_TAG, false);
        createIdMode = getIntent().getBooleanExtra(CREATE_ID_TAG, false);
        newbie = getIntent().getBooleanExtra(NEWBIE_TAG, false);
        bindViews();
        setupCloseButton();
        // In newbie mode no watcher is added, so validateForm never runs and the hidden continue
        // button stays disabled.
        if (!newbie)
            addTextWatchers();
    }
}
