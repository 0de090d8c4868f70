/*
 * Shows a what's-new screen for the current offer from SessionManager. The title, message and
 * duration disclaimer replace layout defaults only when the offer supplies non-empty values. If
 * the offer allows e-top-up, the go-now button posts the store package with id "avtTopUp" as a
 * sticky EventBus event and starts NativePaymentMainActivity for a result. Any result for that
 * request closes this screen. Offers without e-top-up close it at once; with no current offer the
 * click does nothing.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;

public class BoxWhatsNewActivity extends BaseActivity {

    private RelativeLayout closeButtonWrapper;
    private BasicDarkButtonView goNowButton;
    private AutofitTextView whatsNewMessage;
    private TextView disclaimerText;
    private TextView whatsNewTitle;
    private TextView buttonText;

    /**
     * Closing goes through onBackPressed, so the close button takes the same path as the system
     * back key.
     */
    private void setupCloseButton() {
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
    }

    private void setupGoNowButton() {
        goNowButton = (BasicDarkButtonView) findViewById(R.id.go_now_button);
        buttonText = (TextView) findViewById(R.id.button_text);
        buttonText.setText(R.string.box_whats_new_button);

        goNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SessionManager.getInstance().getCurrentOffer() != null) {
                    if (SessionManager.getInstance().getCurrentOffer().isAvailableForETopUp()) {
                        // The lookup may return null; payment still starts, only without a posted
                        // package.
                        StorePackageModel myPackage = DBHelper.searchInAllStoreModelsById("avtTopUp");
                        Intent e_TopUpIntent = new Intent(BoxWhatsNewActivity.this, NativePaymentMainActivity.class);
                        if (myPackage != null)
                            EventBus.getDefault().postSticky(myPackage);

                        // Request code 1 is matched in onActivityResult to close this screen after
                        // payment returns.
                        startActivityForResult(e_TopUpIntent, 1);
                    } else {
                        finish();
                    }
                }
            }
        });
        goNowButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.handleTouchEffect(v, event);
            }
        });
    }

    private void setupDisclaimer() {
        disclaimerText = (TextView) findViewById(R.id.disclaimer_text);

        // The disclaimer is made visible only when duration text exists; otherwise it keeps the
        // visibility set in the layout.
        if (SessionManager.getInstance().getCurrentOffer() != null && StringUtils.isNotEmpty(SessionManager.getInstance().getCurrentOffer().getOfferDurationText())) {
            disclaimerText.setVisibility(View.VISIBLE);
            disclaimerText.setText(SessionManager.getInstance().getCurrentOffer().getOfferDurationText());
        }
    }

    private void setupWhatsNew()
    {
        whatsNewMessage = (AutofitTextView) findViewById(R.id.food_whats_new_message);
        whatsNewTitle = (TextView) findViewById(R.id.food_whats_new_title);
        // Each text is overwritten only when non-empty, so the layout's text remains as the
        // default.
        if (SessionManager.getInstance().getCurrentOffer() != null) {
            if (StringUtils.isNotEmpty(SessionManager.getInstance().getCurrentOffer().getWhatsNewDescriptionText()))
                whatsNewMessage.setText(SessionManager.getInstance().getCurrentOffer().getWhatsNewDescriptionText());

            if (StringUtils.isNotEmpty(SessionManager.getInstance().getCurrentOffer().getWhatsNewTitleText()))
                whatsNewTitle.setText(SessionManager.getInstance().getCurrentOffer().getWhatsNewTitleText());
        }
    }

    /**
     * Request codes 1 and 2 both finish this screen regardless of resultCode, so even a cancelled
     * payment closes it; other codes leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            finish();

        } else if (requestCode == 2) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_whats_new);

        // Each setup method finds its own views, so the order here sets no dependency between
        // them.
        setupWhatsNew();
        setupDisclaimer();
        setupCloseButton();
        setupGoNowButton();
    }
}
