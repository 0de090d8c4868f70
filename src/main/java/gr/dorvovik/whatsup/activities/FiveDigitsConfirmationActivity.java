/*
 * Shows a confirmation screen for a list of short codes passed in as JSON, then sends a single
 * unbar request built from the user's selection and flags from the launching intent. onCreate
 * parses the codes, loads the store package and binds the views, after which the confirmation text
 * is picked from the same flags that later choose the request. Confirming shows progress and hands
 * the request to UnBarCallback, which either swaps in the success layout or offers a retry that
 * resends the identical request.
 */
package gr.dorvovik.whatsup.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.chat.util.StoreDataManager;
import app.util3.CollectionUtils;
import app.util3.ConfigEventLogger;
import app.util3.ImageLoader;
import app.util3.ShortCodeFilter;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.ShortCodeModel;
import gr.dorvovik.whatsup.services.request.FiveDigitsUnBarRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FiveDigitsConfirmationActivity extends DebugActivity {

    private SecondaryDarkButtonBorderView cancelButton;
    private BasicDarkButtonView confirmButton;
    private LinearLayout basicLayout;
    private LinearLayout successLayout;
    private StorePackageModel storePackage;
    private ImageView iconImage;
    private TextView confirmationText;
    /**
     * Parsed once in onCreate. Each model's selected state drives both the counts in the message
     * and the codes collected for the request.
     */
    private ArrayList<ShortCodeModel> shortCodes;
    /**
     * The three flags below come from intent extras and default to false when absent.
     */
    private boolean allMt;
    private ArrayList<String> selectedNumbers;
    private boolean allSelected = false;
    private boolean allMoMt = false;
    private RelativeLayout closeButtonWrapper;

    /**
     * Static helpers in this class can call its private methods, which lets UnBarCallback and
     * RetryDialogListener in the same package trigger a resend or the success view.
     */
    static void retryUnBar(FiveDigitsConfirmationActivity activity, FiveDigitsUnBarRequest request) {
        activity.sendUnBarRequest(request);
    }

    static void onUnBarSucceeded(FiveDigitsConfirmationActivity activity) {
        activity.showSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_digits_confirmation);
        Gson gson = new Gson();
        // the short codes arrive as a JSON array in the intent
        String shortCodeArray = getIntent().getStringExtra("shortCodes");
        Type type = new TypeToken<ArrayList<ShortCodeModel>>() {}.getType();
        shortCodes = gson.fromJson(shortCodeArray, type);
        // Gson returns null when the extra is missing. Closing on a null or empty list keeps the
        // counts and loops below from running with nothing to show.
        if (shortCodes == null || CollectionUtils.isEmpty(shortCodes)) {
            finish();
            return;
        }
        // The package is needed for the large image in bindViews, so the screen closes without it.
        storePackage = StoreDataManager.findByIdAnyType("five_digits_v2");
        if (storePackage == null) {
            finish();
            return;
        }
        allMt = getIntent().getBooleanExtra("isAllMt", false);
        allMoMt = getIntent().getBooleanExtra("isAllMoMt", false);
        allSelected = getIntent().getBooleanExtra("isAllSelected", false);
        bindViews();

        setupCloseButton();
    }

    private void bindViews() {
        cancelButton = (SecondaryDarkButtonBorderView) findViewById(R.id.cancel_button);
        cancelButton.setText(getString(R.string.cancel_button));
        confirmButton = (BasicDarkButtonView) findViewById(R.id.confirm_button);
        confirmButton.setText(getString(R.string.accept_button));
        basicLayout = (LinearLayout) findViewById(R.id.basic_layout);
        successLayout = (LinearLayout) findViewById(R.id.success_layout);
        iconImage = (ImageView) findViewById(R.id.imageLayout);
        confirmationText = (TextView) findViewById(R.id.confirmation_textView);

        // Must run after confirmationText is looked up above, or setText would hit a null view.
        updateConfirmationText();

        ImageLoader.loadPackageBigImage(iconImage, storePackage);
        setupButtons();
    }

    private void updateConfirmationText() {
        selectedNumbers = new ArrayList<>();
        selectedNumbers = ShortCodeFilter.getSelectedShortCodes(shortCodes);
        String numbersOff = String.valueOf(selectedNumbers.size());
        String totalNumbers = String.valueOf(shortCodes.size());

        ArrayList<String> unselectedMoMt = ShortCodeFilter.getUnselectedMobileOriginated(shortCodes);

        // Uses the same comparison that submitSelection uses to pick its ALLMT request. The
        // comparison is true when every mobile-originated code is left unselected.
        if (allMoMt && unselectedMoMt.size() == ShortCodeFilter.countMobileOriginated(shortCodes)) {
            confirmationText.setText(getString(R.string.five_digits_unbar_all_confirm_message_2));
        } else if (allMt) {
            if (allSelected) {
                confirmationText.setText(getString(R.string.five_digits_selected_all_mo_message));
            } else {
                // The counts fill the message as selected and total, for example "3" and "10" when
                // three of ten codes are selected.
                confirmationText.setText(getString(R.string.five_digits_selected_mo_confirm_message, numbersOff, totalNumbers));
            }
        } else {
            if (allSelected) {
                confirmationText.setText(getString(R.string.five_digits_selected_all_mo_mt_message, numbersOff, totalNumbers));
            } else {
                // With no code selected, the message falls back to the unbar-all text.
                if (selectedNumbers.size() == 0) {
                    confirmationText.setText(getString(R.string.five_digits_unbar_all_confirm_message_2));
                } else {
                    confirmationText.setText(getString(R.string.five_digits_bar_selection_confirm_message, numbersOff, totalNumbers));
                }
            }
        }
    }

    private void setupButtons() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });
    }


    private void submitSelection() {

        // The progress shown here is hidden by UnBarCallback on both success and failure.
        showProgress();
        FiveDigitsUnBarRequest fiveDigitsUnBarRequest;


        // Collects the selected codes, for example ["A", "C"] from A, B, C with A and C selected.
        // Only the non-all requests below carry this list.
        ArrayList<String> bars = new ArrayList<>();
        for (ShortCodeModel shortCode : shortCodes) {
            if (shortCode.isSelected()) {
                bars.add(shortCode.getShortCode());
            }
        }

        // Example: with four mobile-originated codes all unselected, the request is ALLMT with no
        // lists. With two of them unselected, it is ALLMOMT carrying those two codes as its second
        // argument.
        if (allMoMt) {
            ArrayList<String> moNumbers = ShortCodeFilter.getUnselectedMobileOriginated(shortCodes);

            if (moNumbers.size() > 0) {
                if (moNumbers.size() == ShortCodeFilter.countMobileOriginated(shortCodes)) {
                    fiveDigitsUnBarRequest = new FiveDigitsUnBarRequest(null, null, "ALLMT");
                    ShortCodeFilter.reportBlockStatus(shortCodes);
                } else {
                    fiveDigitsUnBarRequest = new FiveDigitsUnBarRequest(null, moNumbers, "ALLMOMT");
                    ConfigEventLogger.logEvent("block_5_digits", new Pair<>("status", "blockMTsAndMOs"));
                }

                sendUnBarRequest(fiveDigitsUnBarRequest);
                // The return stops execution from reaching the branches below and building a
                // second request. When no mobile-originated code is unselected, control falls
                // through to the allMt logic instead.
                return;
            }
        }

        // In both branches, allSelected yields ALLMOMT with no lists. Otherwise the selected codes
        // go as the first argument, with mode ALLMT under allMt or an empty mode otherwise.
        if (allMt) {
            if (allSelected) {
                fiveDigitsUnBarRequest = new FiveDigitsUnBarRequest(null, null, "ALLMOMT");
                ConfigEventLogger.logEvent("block_5_digits", new Pair<>("status", "blockMTsAndMOs"));
            } else {
                fiveDigitsUnBarRequest = new FiveDigitsUnBarRequest(bars, null, "ALLMT");
                ShortCodeFilter.reportBlockStatus(shortCodes);
            }
        } else {
            if (allSelected) {
                fiveDigitsUnBarRequest = new FiveDigitsUnBarRequest(null, null, "ALLMOMT");
                ConfigEventLogger.logEvent("block_5_digits", new Pair<>("status", "blockMTsAndMOs"));
            } else {
                fiveDigitsUnBarRequest = new FiveDigitsUnBarRequest(bars, null, "");
                ShortCodeFilter.reportBlockStatus(shortCodes);
            }
        }

        sendUnBarRequest(fiveDigitsUnBarRequest);
    }

    private void sendUnBarRequest(final FiveDigitsUnBarRequest request) {
        // The callback keeps this activity and the request, so a failure dialog can resend exactly
        // the same request.
        ApiServiceCalls.fiveDigitsUnBar(request, new UnBarCallback(this, this, request));
    }

    private void showSuccess() {
        basicLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        // RESULT_OK lets the launching screen know the request succeeded once this screen is
        // closed.
        setResult(Activity.RESULT_OK);
    }

    /**
     * The close wrapper only finishes the activity, like cancel, and sets no result here.
     */
    public void setupCloseButton() {
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
