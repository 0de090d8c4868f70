/*
 * Guides a user through a loyalty registration: it fetches the user's campaign ids, then either
 * shows a success panel or fetches a promo code and shows it as a copyable coupon. onCreate binds
 * the views, wires the close button and starts loadUserCampaigns; each later focus gain repeats
 * that fetch unless isLoading shows one still running. Network failures and an empty promo code
 * open a two-button dialog whose left button or cancel finishes the screen and whose right button
 * retries. showSuccess and showCoupon switch the visible panels and both end in
 * updateActionButton.
 */
package gr.dorvovik.whatsup.activities;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetBoxPromoCodeResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetBoxUserCampaignsResponse;
import gr.dorvovik.whatsup.services.request.GetBoxPromoCodeRequest;
import gr.dorvovik.whatsup.services.request.GetBoxUserCampaignsRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import app.util3.CollectionUtils;
import util.StringUtils;
import animation.HeightAnimation;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.session.AppSession;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.grantland.widget.AutofitTextView;

public class BoxRegistrationActivity extends BaseActivity {

    private TextView descriptionView;
    private RelativeLayout foodButton;
    private TextView foodButtonText;
    private RelativeLayout couponLayout;
    private LinearLayout successLayout;
    private LinearLayout seeMoreLayout;
    private TextView longDescriptionView;
    private ImageView arrowView;
    private ScrollView scrollView;
    private RelativeLayout codeLayout;
    private AutofitTextView codeText;
    /**
     * Holds the last non-empty code from loadPromoCode; showPromoCode and the clipboard copy both
     * read it.
     */
    private String promoCode;

    /**
     * True only while a campaign request is outstanding, so onWindowFocusChanged does not start a
     * second one on top of it.
     */
    private boolean isLoading = false;
    /**
     * Captures the value after "id=" up to '&' or the end; applied to the store link it yields
     * "gr.dorvovik.box".
     */
    private Pattern idPattern = Pattern.compile("(?<=id=).*?(?=&|$)");
    private String packageName;

    private void loadPromoCode() {

        // Every call, including retries from the dialog, shows the loader again; showCoupon or the
        // failure paths hide it.
        showLoader();

        ApiService2.getBoxPromoCode(new GetBoxPromoCodeRequest(), new ServiceCallback<GetBoxPromoCodeResponse>(this) {
            @Override
            public void onSuccess(GetBoxPromoCodeResponse response) {

                // Only a non-empty code counts as success; an empty one gets the same retry dialog
                // as a network error.
                if (StringUtils.isNotEmpty(response.getBoxPromoCode())) {
                    promoCode = response.getBoxPromoCode();
                    showCoupon();
                }
                else {
                    hideLoader();
                    ViewUtils.showTwoButtonDialog(new WeakReference<>(BoxRegistrationActivity.this), -1,
                            BoxRegistrationActivity.this.getString(R.string.Whats_up_caps),
                            BoxRegistrationActivity.this.getString(R.string.try_again_later),
                            BoxRegistrationActivity.this.getString(R.string.rate_dialog_close),
                            BoxRegistrationActivity.this.getString(R.string.payment_dialog_try_again),
                            new DialogButtonListener() {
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
                                    // Retry re-enters loadPromoCode, which sends a fresh request.
                                    loadPromoCode();
                                }
                            });
                }

            }

            @Override
            public void onError(ErrorMessageAndTitleModel model) {
                hideLoader();
                ViewUtils.showTwoButtonDialog(new WeakReference<>(BoxRegistrationActivity.this), -1,
                        BoxRegistrationActivity.this.getString(R.string.Whats_up_caps),
                        BoxRegistrationActivity.this.getString(R.string.try_again_later),
                        BoxRegistrationActivity.this.getString(R.string.rate_dialog_close),
                        BoxRegistrationActivity.this.getString(R.string.payment_dialog_try_again),
                        new DialogButtonListener() {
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
                                loadPromoCode();
                            }
                        });
            }
        });
    }

    private void loadUserCampaigns() {

        isLoading = true;

        showLoader();

        ApiService2.getBoxUserCampaigns(new GetBoxUserCampaignsRequest(), new ServiceCallback<GetBoxUserCampaignsResponse>(this) {
            @Override
            public void onSuccess(GetBoxUserCampaignsResponse response) {

                // A non-empty id list marks the user as registered: the ids and the flag are
                // written to both the in-memory session and the database, so later reads from
                // either agree.
                if (response.getCampaignIds() != null && CollectionUtils.isNotEmpty(response.getCampaignIds())) {

                    AppSession.getInstance().setBoxCampaignIds(response.getCampaignIds());

                    DBHelper.updateUserBoxCampaigns(response.getCampaignIds());

                    AppSession.getInstance().setBoxUser(true);
                    DBHelper.updateUserIsBoxUser(true);

                    // A registered user whose session holds a box user id sees the success panel;
                    // without that id, or with no campaigns at all, the flow goes on to fetch a
                    // promo code.
                    if (StringUtils.isNotEmpty(AppSession.getInstance().getBoxUserId()))
                        showSuccess();
                    else
                        loadPromoCode();
                }
                else {
                    loadPromoCode();
                }
                // Cleared at the end of the callback whichever branch ran; the flag guards only
                // the campaign request, not the promo code request started above.
                isLoading = false;
            }

            @Override
            public void onError(ErrorMessageAndTitleModel model) {

                // Cleared before the dialog opens so that a later focus gain can start a new
                // campaign fetch.
                isLoading = false;

                hideLoader();

                ViewUtils.showTwoButtonDialog(new WeakReference<>(BoxRegistrationActivity.this), -1,
                        BoxRegistrationActivity.this.getString(R.string.Whats_up_caps),
                        BoxRegistrationActivity.this.getString(R.string.try_again_later),
                        BoxRegistrationActivity.this.getString(R.string.rate_dialog_close),
                        BoxRegistrationActivity.this.getString(R.string.payment_dialog_try_again),
                        new DialogButtonListener() {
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
                                // This retry repeats the campaign fetch, not the promo code fetch.
                                loadUserCampaigns();
                            }
                        });
            }


        });
    }

    /*
     * Box Buttons band functionality
     */
    private void updateActionButton(boolean onlyText) {

        // With onlyText true the label already on foodButtonText is kept, since showSuccess sets
        // it just before the call; with false the install or download label is set. The
        // description text and the click target are updated in both cases.
        Matcher idMatcher = idPattern.matcher("market://details?id=gr.dorvovik.box");
        if (idMatcher.find() && idMatcher.group().length() > 0) {
            packageName = idMatcher.group();
        }

        // A null launch intent means the package is not launchable on this device and selects the
        // download branch.
        final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);

        if (launchIntent != null) {
            descriptionView.setText(R.string.box_registration_not_box_app);
            if (StringUtils.isEqual(packageName, "gr.dorvovik.box")) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntent.setData(Uri.parse("box://app"));
            }
            if (!onlyText)
                foodButtonText.setText(R.string.box_coupon_button_installed);
            foodButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(launchIntent);
                        }
                    });
        }
        else {
            descriptionView.setText(R.string.box_registration_not_box_not_app);
            //BOX App not installed!
            //Download from App Store
            try {
                // The store page opens through ACTION_VIEW; an exception here is printed and
                // leaves the previous click listener in place.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=gr.dorvovik.box"));
                if (!onlyText)
                    foodButtonText.setText(R.string.box_coupon_button_download);
                foodButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The press feedback from ViewUtils.handleButtonTouch is attached only in the
            // not-installed branch.
            foodButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return ViewUtils.handleButtonTouch(v, event);
                }
            });
        }
    }

    private void showPromoCode() {
        // The code is shown as a fixed label followed by the code, each span given its own text
        // appearance; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside that
        // style.
        SpannableString spannableCode = new SpannableString("Κωδικός: ");
        SpannableString prettyCode = new SpannableString(promoCode);
        spannableCode.setSpan(new TextAppearanceSpan(this, R.style.food_code), 0, spannableCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        prettyCode.setSpan(new TextAppearanceSpan(this, R.style.ct_title_text_style), 0, prettyCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableCode);
        builder.append(prettyCode);
        codeText.setText(builder);

        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (codeText != null) {
                    // Tapping copies promoCode itself, not the styled text, as plain text to the
                    // primary clip; a null ClipboardManager skips the copy, but the toast still
                    // shows.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Code", promoCode);
                    if (clipboard != null)
                        clipboard.setPrimaryClip(clip);
                    Toast.makeText(BoxRegistrationActivity.this, "Ο κωδικός αντιγράφηκε", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setupSeeMore() {
        final String title = this.getString(R.string.box_registration_web_details);
        seeMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The target height is measured from the string
                // R.string.box_registration_web_details at size 16 across the full screen width
                // with the default typeface; the same value is used for both opening and closing.
                int needSize = ViewUtils.measureTextHeight(
                        BoxRegistrationActivity.this,
                        title,
                        16,
                        ViewUtils.getScreenWidth(BoxRegistrationActivity.this),
                        Typeface.DEFAULT,
                        20);

                // A height of 0 counts as collapsed: the arrow turns with R.anim.rotate, a 400 ms
                // HeightAnimation runs with needSize then 0, and the scroll view moves to y 250
                // over 500 ms. Any other height runs rotate_back and the reversed HeightAnimation
                // without scrolling.
                if (longDescriptionView.getHeight() == 0) {
                    Animation rotation = AnimationUtils.loadAnimation(BoxRegistrationActivity.this, R.anim.rotate);
                    arrowView.startAnimation(rotation);
                    Animation editTextAnimation = new HeightAnimation(longDescriptionView, needSize, 0);
                    editTextAnimation.setDuration(400);
                    longDescriptionView.startAnimation(editTextAnimation);

                    ObjectAnimator anim = ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.getScrollY(), 250);
                    anim.setDuration(500).start();
                }
                else {
                    Animation rotation = AnimationUtils.loadAnimation(BoxRegistrationActivity.this, R.anim.rotate_back);
                    arrowView.startAnimation(rotation);
                    Animation editTextAnimation = new HeightAnimation(longDescriptionView, 0, needSize);
                    editTextAnimation.setDuration(400);
                    longDescriptionView.startAnimation(editTextAnimation);
                }
            }
        });
    }

    //Mapping the Views
    private void bindViews() {

        // Every view is looked up here before any server callback can fire, since showSuccess,
        // showCoupon and updateActionButton use these fields without null checks.
        descriptionView = findViewById(R.id.description);
        foodButton = findViewById(R.id.food_button);
        longDescriptionView = findViewById(R.id.long_description_textview);
        seeMoreLayout = findViewById(R.id.see_more);
        foodButtonText = findViewById(R.id.food_button_text);
        couponLayout = findViewById(R.id.coupon_part_layout);
        scrollView = findViewById(R.id.package_scroll);
        arrowView = findViewById(R.id.arrow);
        successLayout = findViewById(R.id.success_layout);
        codeLayout = findViewById(R.id.code_layout);
        codeText = findViewById(R.id.code_text);

        // setupSeeMore needs seeMoreLayout, longDescriptionView, arrowView and scrollView, so it
        // must follow the lookups above.
        setupSeeMore();
    }

    private void showSuccess() {

        hideLoader();

        couponLayout.setVisibility(View.GONE);
        seeMoreLayout.setVisibility(View.GONE);
        longDescriptionView.setVisibility(View.GONE);
        seeMoreLayout.setVisibility(View.GONE);

        successLayout.setVisibility(View.VISIBLE);
        // The order label is set before updateActionButton(true), which keeps it and changes only
        // the description and the button's target.
        foodButtonText.setText(R.string.box_registration_button_order);
        updateActionButton(true);
    }

    private void showCoupon() {
        hideLoader();

        seeMoreLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
        couponLayout.setVisibility(View.VISIBLE);
        longDescriptionView.setVisibility(View.VISIBLE);

        // false lets updateActionButton set the install or download label for the coupon view.
        updateActionButton(false);

        // The code row is filled only for a non-empty promoCode; otherwise it keeps its layout
        // text and has no copy listener.
        if (StringUtils.isNotEmpty(promoCode))
            showPromoCode();
    }

    public void setupCloseButton() {
        RelativeLayout closeButton = findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /*
     * Basic Override Functions
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_registration);

        // bindViews runs before loadUserCampaigns so the views exist when the callbacks use them.
        bindViews();
        setupCloseButton();
        loadUserCampaigns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only focus gains matter; returning from the store or the other app refetches campaigns,
        // so a completed registration moves the screen to the success panel. The first focus gain
        // after onCreate is skipped while that request is still loading.
        if (!hasFocus)
            return;

        if (!isLoading)
            loadUserCampaigns();
    }


}
