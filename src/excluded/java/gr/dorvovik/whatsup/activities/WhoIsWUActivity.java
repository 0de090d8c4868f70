/*
 * Screen where the user types a mobile number and checks it against the subscriber account
 * service, then sees a success or failure panel. onCreate looks up the views and wires the button,
 * number field, expandable description and close control. The number field starts with a "69"
 * prefix, a watcher inserts grouping spaces, and the button is enabled only at the full formatted
 * length. checkSubscriber strips the spaces, sends the number and, depending on the callback,
 * shows the result panel or a dialog. showResult clears the field back to the prefix, and the
 * expandable description collapses whenever a result is shown.
 */
package gr.dorvovik.whatsup.activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoResponse;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.ContactsManager;
import util.StringUtils;
import gr.dorvovik.whatsup.animations.ExpandAnimation;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import java.lang.ref.WeakReference;

public class WhoIsWUActivity extends BaseActivity {

    /**
     * Result panel widgets, shown by showResult and hidden again when the access-limit error
     * restores the initial layout.
     */
    private TextView serviceResultMessage;
    private ImageView indicatorIcon;

    private LinearLayout seeMoreContainer;
    private LinearLayout serviceResultContainer;

    private EditText numberField;
    /**
     * Assigned in setupSeeMore rather than initViews, so showResult works only after setupSeeMore
     * has run.
     */
    private TextView longDescription;

    private BasicButtonView learnNowButton;

    /**
     * Removes the grouping spaces that the watcher inserts, so "691 23 45 678" becomes
     * "6912345678". Returns an empty string when the field has not been looked up yet.
     */
    private String getEnteredNumber() {
        if (numberField == null)
            return "";

        return numberField.getText().toString().replace(" ", "");
    }

    private void setupCloseButton() {
        View closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        if (closeButtonWrapper != null)
            closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupNumberField() {
        numberField = (EditText) findViewById(R.id.editText_number_field);

        // The Done key fires the same click as the button, but only while the button is enabled.
        // Returning false lets the keyboard run its default Done handling too.
        numberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE && learnNowButton.isEnabled()){
                    learnNowButton.callOnClick();
                }
                return false;
            }
        });
        // The grouping watcher is not attached yet, so this compares the unformatted length.
        learnNowButton.setEnabled(numberField.length() == 10);

        // The prefix is appended before the watcher is attached, so it is neither regrouped nor
        // able to change the button state.
        numberField.append("69");

        numberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing digits one by one after "69" gives "691 2", then "691 23 4", then "691 23
                // 45 6". That makes groups of 3, 2, 2 and 3 digits. Each insert changes the
                // Editable, which calls this method again recursively before the loop goes on.
                for (int i = 0; i < editable.length(); i++) {
                    switch (i) {
                        case 3:
                            // The space check stops a second insert when the method re-enters
                            // after its own insert. The limit of three space-separated parts stops
                            // any new spaces once the third space exists.
                            if (editable.charAt(i) != ' ' && TextUtils.split(editable.toString(),
                                    String.valueOf(' ')).length <= 3) {
                                editable.insert(i, String.valueOf(' '));
                            }
                            break;
                        case 6:
                            if (editable.charAt(i) != ' ' && TextUtils.split(editable.toString(),
                                    String.valueOf(' ')).length <= 3) {
                                editable.insert(i, String.valueOf(' '));
                            }
                            break;
                        case 9:
                            if (editable.charAt(i) != ' ' && TextUtils.split(editable.toString(),
                                    String.valueOf(' ')).length <= 3) {
                                editable.insert(i, String.valueOf(' '));
                            }
                            break;
                        default:
                            break;

                    }
                }

                // Ten digits plus three spaces give 13 characters. That is the only length that
                // enables the button.
                boolean hasValidNumberFormat = editable.length() == 13;

                learnNowButton.setEnabled(hasValidNumberFormat);
            }
        });

        numberField.setFocusable(true);
        numberField.requestFocus();
    }

    /**
     * Must run before setupNumberField, which uses learnNowButton without a null check.
     */
    private void setupLearnButton() {
        learnNowButton = (BasicButtonView)findViewById(R.id.learn_now_button);
        if (learnNowButton == null) return;

        learnNowButton.setText(getString(R.string.who_is_wu_button_title));

        learnNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkSubscriber();
            }
        });

        learnNowButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // If this handler returns true, Android treats the touch as consumed and the click
                // listener does not fire.
                return DialogUtils.handleButtonTouch(v, event);
            }
        });
    }

    private void initViews() {
        serviceResultContainer = (LinearLayout) findViewById(R.id.service_result_container);
        seeMoreContainer = (LinearLayout) findViewById(R.id.see_more);
        indicatorIcon = (ImageView) findViewById(R.id.imageView_ind_icon);
        serviceResultMessage = (TextView) findViewById(R.id.textView_service_res_msg);

        /* Default visibilities */
        serviceResultContainer.setVisibility(View.GONE);
        seeMoreContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Passing true disables the button and false enables it. checkSubscriber passes true before
     * the request, and both callbacks pass false afterwards.
     */
    private void setButtonEnabled(boolean enabled) {
        if (this.learnNowButton == null) return;

        this.learnNowButton.setEnabled(!enabled);
    }

    /**
     * Both branches hide the see-more toggle and description and then show the result panel. They
     * differ only in the icon, the message text and the extra button call on failure.
     */
    private void showResult(boolean success) {
        if (success) {
            seeMoreContainer.setVisibility(View.GONE);
            longDescription.setVisibility(View.GONE);
            serviceResultContainer.setVisibility(View.VISIBLE);
            indicatorIcon.setImageResource(R.drawable.check_number);
            // The message is built before the field is cleared. Otherwise getEnteredNumber would
            // return only the reset prefix.
            serviceResultMessage.setText(
                    getString(R.string.who_is_wu_success_msg, getEnteredNumber()));
            // Clearing the field and re-adding the prefix both pass through the watcher. It sees 2
            // characters and so disables the button again.
            numberField.setText("");
            numberField.append("69");
        } else {
            // This enables the button, but the field reset below runs the watcher, which disables
            // it again.
            setButtonEnabled(false);
            seeMoreContainer.setVisibility(View.GONE);
            longDescription.setVisibility(View.GONE);
            serviceResultContainer.setVisibility(View.VISIBLE);
            indicatorIcon.setImageResource(R.drawable.unsuccess_ic);
            serviceResultMessage.setText(
                    getString(R.string.who_is_wu_fail_msg, getEnteredNumber()));
            numberField.setText("");
            numberField.append("69");

        }
    }

    public void checkSubscriber(){
        // Disables the button so it cannot be clicked again while the request is in flight.
        setButtonEnabled(true);
        showLoading(true);

        // The spaceless digits are normalized by ContactsManager before being sent. The outcome
        // arrives in one of the two callbacks below.
        ApiServiceCalls.getSubscriberAccountInfo(ContactsManager.getInstance().normalizePhoneNumber(getEnteredNumber()),
                new ServiceCallback<GetSubscriberAccountInfoResponse>(this) {
                    @Override
                    public void onSuccess(GetSubscriberAccountInfoResponse response) {
                        setButtonEnabled(false);
                        showLoading(false);
                        super.onSuccess(response);

                        // A null response counts as a failed check.
                        showResult(response != null && response.isWhatsUp());

                        // Hides the soft keyboard so the result panel is not covered.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(numberField.getWindowToken(), 0);
                    }

                    @Override
                    public void onError(ErrorMessageAndTitleModel errorMessage,
                                        String errorCodeMessageFromBackend) {
                        setButtonEnabled(false);
                        showLoading(false);

                        // Errors are told apart only by exact backend code strings. Any other code
                        // falls through to the failure result.
                        if (StringUtils.areEqual(
                                errorCodeMessageFromBackend, "Service access limit reached")) {
                            InputMethodManager imm = (InputMethodManager)
                                    getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(numberField.getWindowToken(), 0);

                            DialogUtils.showMessage(WhoIsWUActivity.this, getString(R.string.who_is_wu_service_limit_reached));
                            // Restores the initial layout and keeps the typed number, whereas
                            // showResult clears it.
                            seeMoreContainer.setVisibility(View.VISIBLE);
                            serviceResultContainer.setVisibility(View.GONE);
                        }
                        else if (StringUtils.areEqual(errorCodeMessageFromBackend, "UserNotConnectedError")) {
                            // This branch and the unknown-error branch only show a dialog. The
                            // result panel and the field stay as they were.
                            DialogUtils.showCustomDialog(new WeakReference<>(WhoIsWUActivity.this),
                                    R.layout.item_custom_error_dialog, -1,
                                    getString(R.string.not_connected_user_title),
                                    getString(R.string.not_connected_user_error),
                                    null,
                                    null);
                        }
                        else if (StringUtils.areEqual(errorCodeMessageFromBackend, "UnknownError")) { // Unknown Error
                            DialogUtils.showCustomDialog(new WeakReference<>(WhoIsWUActivity.this),
                                    R.layout.item_custom_error_dialog, -1,
                                    getResources().getString(R.string.sth_gone_wrong_title),
                                    getResources().getString(R.string.try_again_later),
                                    null,
                                    null);
                        }
                        else
                            showResult(false);

                    }
                });
    }

    public void setupSeeMore() {
        final ImageView arrow = (ImageView) findViewById(R.id.arrow);
        longDescription = (TextView) findViewById(R.id.long_description_textview);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.package_scroll);

        seeMoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The height is computed on each click from the string, text size 13 and the
                // screen width. It is not read from the view, which is 0 high while collapsed.
                int measuredHeight = DialogUtils.measureTextHeight(WhoIsWUActivity.this,
                        getString(R.string.who_is_wu_see_more_msg),
                        13,
                        DialogUtils.getScreenWidth(WhoIsWUActivity.this),
                        Typeface.DEFAULT,
                        20);
                ExpandAnimation expandAni;
                // A zero height is taken to mean collapsed. Any other height, including one
                // partway through an animation, takes the collapse branch.
                if (longDescription.getHeight() == 0) {

                    Animation rotateAnimation = AnimationUtils.loadAnimation(WhoIsWUActivity.this, R.anim.rotate);
                    arrow.startAnimation(rotateAnimation);

                    expandAni = new ExpandAnimation(
                            longDescription, measuredHeight, 0);
                    expandAni.setDuration(400);

                    longDescription.startAnimation(expandAni);

                    // Scrolls the page 250 pixels down over 500 ms so the expanding text comes
                    // into view.
                    ObjectAnimator.ofInt(scrollView, "scrollY", 0, 250).setDuration(500).start();


                } else {

                    Animation rotateAnimation = AnimationUtils.loadAnimation(WhoIsWUActivity.this, R.anim.rotate_back);
                    arrow.startAnimation(rotateAnimation);
                    // The height arguments are swapped compared with the expand branch.
                    expandAni = new ExpandAnimation(
                            longDescription, 0, measuredHeight);
                    expandAni.setDuration(400);

                    longDescription.startAnimation(expandAni);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_who_is_wu);

        // initViews must come before setupSeeMore, which attaches a listener to seeMoreContainer.
        // setupLearnButton must come before setupNumberField.
        initViews();
        setupLearnButton();
        setupNumberField();

        setupSeeMore();
        setupCloseButton();
    }

}
