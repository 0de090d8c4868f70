/*
 * Shows the details of one loyalty campaign: its title, its short and long descriptions rendered
 * as HTML with clickable links, a close button and an action button. onCreate first requires a
 * non-empty sticky String from the default EventBus and a non-null campaign field, and finishes
 * otherwise. Only then does bindViews fill the views and call setupAppButton and setupCloseButton.
 * The action button starts the target app's launch intent when the package manager returns one,
 * and opens the store page when it does not.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.models.dbmodels.BoxCampaignDataBaseModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BoxCampaignDetailsActivity extends BaseActivity {

    private Pattern idPattern = Pattern.compile("(?<=id=).*?(?=&|$)");
    private BoxCampaignDataBaseModel campaign;

    private TextView titleView;
    private TextView boldTitleView;
    private TextView descriptionView;
    private TextView foodButtonText;
    private RelativeLayout foodButton;
    private String packageName;


    /*
     * Box Buttons band functionality
     */
    private void setupAppButton() {

        foodButton = findViewById(R.id.food_button);
        foodButtonText = findViewById(R.id.food_button_text);

        // The package name is read from the same store link used in the download branch, so both
        // branches refer to one package; packageName keeps its previous value when no non-empty id
        // is found.
        Matcher idMatcher = idPattern.matcher("market://details?id=gr.dorvovik.box");
        if (idMatcher.find() && idMatcher.group().length() > 0) {
            packageName = idMatcher.group();
        }

        // getLaunchIntentForPackage returns null when the package has no launchable activity on
        // this device, which selects the download branch below.
        final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {

            if (StringUtils.isEqual(packageName, "gr.dorvovik.box")) {
                String url = "box://app/loyaltyCampaign?id=" + campaign.getId();
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntent.setData(Uri.parse(url));
            }

            // The listener captures the final launchIntent, so every tap starts it with the flags
            // and deep link set above.
            foodButtonText.setText(R.string.box_coupon_button_installed);
            foodButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(launchIntent);
                        }
                    });
        } else {

            //BOX App not installed!
            //Download from App Store
            try {
                // ACTION_VIEW on the market URI lets the device's store app handle the page; an
                // exception while building it is printed and leaves the button without a click
                // listener.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=gr.dorvovik.box"));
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

            // The press feedback from ViewUtils.handleButtonTouch is attached only in this
            // not-installed branch.
            foodButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return ViewUtils.handleButtonTouch(v, event);
                }
            });
        }
    }

    /*
     * Views Mapping
     */
    private void bindViews() {
        titleView = findViewById(R.id.package_title);

        if (StringUtils.isNotEmpty(campaign.getTitle()))
            titleView.setText(campaign.getTitle());

        boldTitleView = findViewById(R.id.bold_title);
        if (StringUtils.isNotEmpty(campaign.getShortDescription())) {
            // The regex \n turns each newline into <br> so the line breaks survive HTML parsing,
            // which would otherwise fold them into spaces; an empty description leaves the view as
            // the layout defines it.
            String customText = campaign.getShortDescription().replaceAll("\\n", "<br>");
            boldTitleView.setText(StringUtils.fromHtml(customText));
            // LinkMovementMethod makes links in the parsed HTML respond to taps.
            boldTitleView.setMovementMethod((LinkMovementMethod.getInstance()));
        }

        descriptionView = findViewById(R.id.description);

        if (StringUtils.isNotEmpty(campaign.getLongDescription())) {
            String customText = campaign.getLongDescription().replaceAll("\\n", "<br>");
            descriptionView.setText(StringUtils.fromHtml(customText));
            descriptionView.setMovementMethod((LinkMovementMethod.getInstance()));
        }

        setupAppButton();

        setupCloseButton();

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_campaign_details);

        // The id must have been posted as a sticky String on the default EventBus before this
        // screen starts; a missing or empty id closes the screen at once.
        String id = org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(String.class);

        if (StringUtils.isNullOrEmpty(id)) {
            finish();
            return;
        }

        // campaign must be set before bindViews, which reads its title, descriptions and id.
        if (campaign == null) {
            finish();
            return;
        }

        bindViews();


    }
}
