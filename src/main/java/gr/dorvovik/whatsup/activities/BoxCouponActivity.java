/*
 * Shows a won coupon: onCreate reads the code from the launching intent's "foodCoupon" extra and
 * closes at once when it is missing or empty. It then fills a description, a tappable code label
 * that copies the code to the clipboard, an image and one action button. The text and image come
 * from the current offer held by SessionManager, with resource defaults when the offer or its
 * value is absent. The button either opens the market page for a fixed package or, when that
 * package has a launch intent, opens the package with a deep link carrying the code. The setup
 * helpers read view fields, so onCreate assigns those fields before calling them.
 */
package gr.dorvovik.whatsup.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.grantland.widget.AutofitTextView;

public class BoxCouponActivity extends BaseActivity {

    private RelativeLayout closeButtonWrapper;

    private TextView couponText;
    private BasicButtonView couponButton;
    private AutofitTextView codeText;
    /**
     * Set once in onCreate from the intent extra; it is non-empty whenever a setup helper runs,
     * because onCreate finishes and returns otherwise.
     */
    private String couponCode;
    private RelativeLayout codeLayout;
    /**
     * Stays null unless the id pattern finds a non-empty match; it is then the package name used
     * for the launch-intent lookup.
     */
    private String appId;
    /**
     * Matches the text after "id=" up to the next "&" or the end, so "details?id=gr.dorvovik.box"
     * gives "gr.dorvovik.box".
     */
    private Pattern idPattern = Pattern.compile("(?<=id=).*?(?=&|$)");

    /**
     * Picks the button label and click target by whether the package manager returns a launch
     * intent for appId; both click handlers go through launchIntent, so a failed start is caught.
     */
    private void setupInstallButton()
    {
        // The pattern runs on a fixed market link, so a match always yields the same package
        // string; group() is checked for length before appId takes it.
        Matcher matcher = idPattern.matcher("market://details?id=gr.dorvovik.box");
        if (matcher.find()) {
            if (matcher.group().length() > 0)
                appId = matcher.group();
        }

        // A null result means no launchable activity exists for the package, and that case is
        // treated as not installed.
        final Intent newIntent = getPackageManager().getLaunchIntentForPackage(appId);
        final Intent intent;

        //If app is not installed
        if (newIntent == null)
        {
            Intent tmpIntent = new Intent(Intent.ACTION_VIEW);
            tmpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tmpIntent.setData(Uri.parse("market://details?id="+ "gr.dorvovik.box"));

            try {
                // Copied into a final local so the anonymous click listener can capture it.
                intent = tmpIntent;
                couponButton.setText(getString(R.string.box_coupon_button_download));
                couponButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchIntent(intent);
                    }
                });
            } catch (Exception er) {
                er.printStackTrace();
            }

            // The touch effect is attached only in the not-installed branch; the installed branch
            // leaves the button's touch handling as it was.
            couponButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent even) {
                    return DialogUtils.handleTouchEffect(v, even);
                }
            });
        }
        else
        {
            //Add custom url so the app opens the coupon claim
            if(StringUtils.areEqual(appId, "gr.dorvovik.box")) {
                String url = "box://app/claimCoupon?code=" + couponCode;
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setData(Uri.parse(url));
            }

            couponButton.setText(getString(R.string.box_coupon_button_installed));
            couponButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchIntent(newIntent);
                }
            });

        }


    }

    /**
     * Each part gets its style before being appended, with a span covering that whole part, so the
     * label and the code keep separate looks in the combined text.
     */
    private void setupCodeView()
    {
        SpannableString code1 = new SpannableString("Κωδικός: ");
        SpannableString code2 = new SpannableString(couponCode);

        code1.setSpan(new TextAppearanceSpan(this, R.style.food_code), 0, code1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        code2.setSpan(new TextAppearanceSpan(this, R.style.ct_title_text_style), 0, code2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder codeSpan = new SpannableStringBuilder();
        codeSpan.append(code1);
        codeSpan.append(code2);
        codeText.setText(codeSpan);

        // A tap anywhere in the code layout copies the raw couponCode, not the styled label text.
        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(codeText != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Code", couponCode);

                    // getSystemService can return null; the clip is then skipped, but the toast is
                    // still shown.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }

                    Toast.makeText(BoxCouponActivity.this, "Ο κωδικός αντιγράφηκε", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Three paths. With no offer or an empty image path, it loads a fixed drawable resource. If a
     * local copy exists, it loads that copy cache-only and falls back to the remote path.
     * Otherwise it tries the remote path cache-only, then retries it over the network.
     */
    private void loadCouponImage()
    {
        final ImageView imageView = (ImageView) findViewById(R.id.imageLayout);

        if(SessionManager.getInstance().getCurrentOffer() == null || StringUtils.isEmpty(SessionManager.getInstance().getCurrentOffer().getWonCouponImagePath())) {
            Picasso.get()
                    .load(2131165323)
                    .into(imageView);

        }
        else {
            // Load offline first; on failure load the remote image
            if(DialogUtils.hasLocalImage(SessionManager.getInstance().getCurrentOffer().getWonCouponImagePath())) {

                RequestCreator requestCreator = Picasso.get()
                        .load(DialogUtils.getLocalImagePath(SessionManager.getInstance().getCurrentOffer().getWonCouponImagePath(), ImageSizeEnum.LARGE));
                // OFFLINE makes Picasso use only its cache and skip the network; any failure lands
                // in onError.
                requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
                requestCreator.placeholder(2131165323);
                requestCreator.into(imageView, new Callback(){

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                        // The fallback uses the same resource as placeholder and error image, so
                        // the view still shows an image if the remote load fails too.
                        RequestCreator requestCreator = Picasso.get()
                                .load(DialogUtils.getRemoteImagePath(SessionManager.getInstance().getCurrentOffer().getWonCouponImagePath(), ImageSizeEnum.LARGE));
                        requestCreator.placeholder(2131165323);
                        requestCreator.error(2131165323);
                        requestCreator.into(imageView);

                    }
                });
            }
            else {

                RequestCreator requestCreator = Picasso.get()
                        .load(DialogUtils.getRemoteImagePath(SessionManager.getInstance().getCurrentOffer().getWonCouponImagePath(), ImageSizeEnum.LARGE));
                // The remote URL is first tried cache-only so a cached copy shows without a
                // request; onError repeats it with the default network policy.
                requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
                requestCreator.placeholder(2131165323);
                requestCreator.into(imageView, new Callback(){

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                        RequestCreator requestCreator = Picasso.get()
                                .load(DialogUtils.getRemoteImagePath(SessionManager.getInstance().getCurrentOffer().getWonCouponImagePath(), ImageSizeEnum.LARGE));
                        requestCreator.placeholder(2131165323);
                        requestCreator.error(2131165323);
                        requestCreator.into(imageView);

                    }
                });
            }
        }
    }

    /**
     * Catches any exception from startActivity, for example when no activity handles the intent,
     * and logs it, leaving this screen open.
     */
    private void launchIntent(Intent intent)
    {
        try {
            startActivity(intent);
        }
        catch (Exception er) {
            er.printStackTrace();
        }
    }

    /**
     * finish() closes only this activity.
     */
    public void setupCloseButton() {

        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_food_coupon);

        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        if(getIntent().getExtras().getString("foodCoupon") != null) {
            couponCode = getIntent().getExtras().getString("foodCoupon");
        }

        // Without a code there is nothing to show, so the activity closes before any view lookup
        // or listener setup.
        if(StringUtils.isEmpty(couponCode)) {
            finish();
            return;
        }

        closeButtonWrapper =(RelativeLayout) findViewById(R.id.close_button_wrapper);
        couponButton = (BasicButtonView) findViewById(R.id.food_button);
        codeLayout  = (RelativeLayout) findViewById(R.id.code_layout);
        // Default label only; setupInstallButton overwrites it with the download or installed
        // text.
        couponButton.setText(getString(R.string.box_coupon_button_download));

        String defaultDescription = getResources().getString(R.string.box_coupon_description);

        couponText = (TextView) findViewById(R.id.coupon_text);

        String text;
        // Offer text takes precedence over the default. Newlines become <br> because the text is
        // rendered as HTML, where plain newlines would collapse into spaces.
        if (SessionManager.getInstance().getCurrentOffer() != null && StringUtils.isNotEmpty(SessionManager.getInstance().getCurrentOffer().getWonCouponText()))
            text = SessionManager.getInstance().getCurrentOffer().getWonCouponText().replaceAll("\\n","<br>");
        else
            text = defaultDescription;

        couponText.setText(StringUtils.fromHtml(text));
        // LinkMovementMethod makes links in the rendered HTML respond to taps.
        couponText.setMovementMethod(LinkMovementMethod.getInstance());

        codeText = (AutofitTextView) findViewById(R.id.code_text);

        if(StringUtils.isNotEmpty(couponCode))
            setupCodeView();

        // The image has no dependency on the code view; the button setup comes after the code is
        // known, since it may embed couponCode in the deep link.
        loadCouponImage();

        setupInstallButton();
        setupCloseButton();
    }
}
