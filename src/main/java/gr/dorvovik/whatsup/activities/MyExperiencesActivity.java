/*
 * Builds a menu of four entries (winnings, generate code, active codes and calculator), each using
 * the same item layout, with titles and count badges filled from locally stored models. The
 * winnings, active-codes and calculator entries hide or dim themselves when they have nothing to
 * show. Generating a code goes through a confirmation dialog and a network call, then opens the
 * codes screen with request 2; on return, codes are fetched again and the active-codes entry is
 * rebuilt. Returning from the experiences list with request 1 and RESULT_OK recomputes the
 * winnings entry.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.EventBus;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.services.domainmodels.GenerateDealsForYouCodeResponse;
import gr.dorvovik.whatsup.services.domainmodels.RetrieveDealsForYouCodesResponse;
import gr.dorvovik.whatsup.services.request.DealsForYouGenerateCodeRequest;
import gr.dorvovik.whatsup.services.request.DealsForYouRetrieveCodesRequest;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum;
import gr.dorvovik.whatsup.models.enums.WinningCategoryEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.WonExperiencesModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

public class MyExperiencesActivity extends BaseActivity {

    private ConstraintLayout winningsButton, getCodeButton, activeCodesButton, calculatorButton;
    private TextView winningsTitle, getCodeTitle, activeCodesTitle, calculatorTitle;
    private RelativeLayout winningsIndicator, activeCodesIndicator;
    private AutofitTextView winningsIndicatorText, activeCodesIndicatorText;
    /**
     * These lists are read from local storage and reassigned each time the matching update method
     * runs.
     */
    private List<DealsForYouCodeDetailsModel> activeCodes;
    private List<WonExperiencesModel> winningsList, pendingWinnings;
    /**
     * Zero hides the calculator entry. Any other value is shown in the title and handed to the
     * calculator screen as a sticky event.
     */
    private double calculatorValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_experiences);

        bindViews();
        setupCloseButton();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 and 2 match openExperiencesList and requestGenerateCode. Request 2
        // reloads codes whatever the result code is, while request 1 needs RESULT_OK.
        if(requestCode == 1 && resultCode == RESULT_OK){
            updateWinningsSection();
        }else if(requestCode == 2){
            loadActiveCodes();
        }
    }

    /**
     * Every entry includes the same item layout, so each child lookup is scoped to its own button.
     * The update methods use these fields, so each runs only after its views are bound.
     */
    private void bindViews()
    {
        winningsButton = findViewById(R.id.exp_winnings_button);
        winningsTitle = winningsButton.findViewById(R.id.my_experiences_item_text);
        winningsIndicator = winningsButton.findViewById(R.id.my_experiences_item_indicator);
        winningsIndicatorText = winningsButton.findViewById(R.id.my_experiences_item_indicator_text);
        updateWinningsSection();

        getCodeButton = findViewById(R.id.exp_get_code_button);
        getCodeTitle = getCodeButton.findViewById(R.id.my_experiences_item_text);
        getCodeTitle.setText(R.string.my_experiences_deals_description);
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGenerateCodeDialog();
            }
        });

        activeCodesButton = findViewById(R.id.exp_active_codes_button);
        activeCodesTitle = activeCodesButton.findViewById(R.id.my_experiences_item_text);
        activeCodesIndicator = activeCodesButton.findViewById(R.id.my_experiences_item_indicator);
        activeCodesIndicatorText = activeCodesButton.findViewById(R.id.my_experiences_item_indicator_text);
        updateActiveCodesSection();

        calculatorButton = findViewById(R.id.exp_value_calculator_button);
        calculatorTitle = calculatorButton.findViewById(R.id.my_experiences_item_text);
        updateCalculatorSection();
    }

    private void updateWinningsSection()
    {
        winningsTitle.setText(R.string.my_experiences_gifts_description);

        // Pending winnings count toward showing the winnings button but never toward its badge
        // number.
        pendingWinnings = WonExperiencesModel.getAllPendingWinningsDetached(WinningCategoryEnum.EXPERIENCES.getCategory());
        List<WonExperiencesModel> relevantPendingWinnings = new ArrayList<>();
        for(WonExperiencesModel pending : pendingWinnings)
        {
            // Keeps only winnings whose contest has a locally stored ExperiencesModel.
            if(ExperiencesModel.getModelByContestId(pending.getContestId()) != null)
                relevantPendingWinnings.add(pending);
        }

        winningsList = WonExperiencesModel.getAllWinningsDetached(WinningCategoryEnum.EXPERIENCES.getCategory());
        List<WonExperiencesModel> relevantWinnings = new ArrayList<>();
        ExperiencesModel relevantExpModel;
        for(WonExperiencesModel winning : winningsList)
        {
            relevantExpModel = ExperiencesModel.getModelByContestId(winning.getContestId());
            // Only winnings whose experience is of EVENT type are considered here.
            if(relevantExpModel != null && ExperienceTypeEnum.EVENT.Compare(relevantExpModel.getType()))
            {
                // A PENDING winning is badged only while its confirmation deadline is in the
                // future. For example, a deadline of now+60000 gives a positive difference and the
                // winning is added; an expired one is dropped entirely. ACCEPTED winnings join the
                // unbadged list instead.
                if(StringUtils.areEqual("PENDING", winning.getStatus())) {
                    long needsConfirmationTill = winning.getNeedsConfirmationTill();
                    long now = new Date().getTime();
                    if (needsConfirmationTill - now > 0) {
                        relevantWinnings.add(winning);
                    }
                }
                else if(StringUtils.areEqual("ACCEPTED", winning.getStatus()))
                    relevantPendingWinnings.add(winning);
            }
        }

        // The button shows when either list has an entry and at least one winning in winningsList
        // maps to a stored experience.
        if((!relevantWinnings.isEmpty() || !relevantPendingWinnings.isEmpty()) && hasMatchingExperience())
        {
            winningsButton.setVisibility(View.VISIBLE);
            // The badge counts only unexpired PENDING event winnings; for example, two such
            // winnings display "2".
            if(CollectionUtils.isNotEmpty(relevantWinnings))
            {
                winningsIndicator.setVisibility(View.VISIBLE);
                winningsIndicatorText.setText(String.valueOf(relevantWinnings.size()));
            }else
                winningsIndicator.setVisibility(View.GONE);
        }else
            winningsButton.setVisibility(View.GONE);

        // setOnClickListener replaces any earlier listener, so calling this method again after an
        // activity result still leaves a single click handler.
        winningsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openExperiencesList();
            }
        });
    }

    /**
     * Returns true if any winning in winningsList, of any status, maps to a stored experience;
     * pendingWinnings is not checked. winningsList must be assigned before this is called.
     */
    private boolean hasMatchingExperience()
    {
        for(WonExperiencesModel winning : winningsList)
        {
            if( ExperiencesModel.getModelByContestId(winning.getContestId()) != null)
            return true;
        }
        return false;
    }

    private void updateActiveCodesSection()
    {
        activeCodesTitle.setText(R.string.my_experiences_codes_description);
        activeCodes = DealsForYouCodeDetailsModel.getAllEligibleModelsDetached();
        // A null list and an empty list both disable the button, dim it to 0.2 alpha and hide its
        // badge.
        if(activeCodes == null || activeCodes.isEmpty())
        {
            activeCodesButton.setEnabled(false);
            activeCodesButton.setAlpha(0.2f);
            activeCodesIndicator.setVisibility(View.GONE);
        }else{
            activeCodesButton.setEnabled(true);
            activeCodesButton.setAlpha(1f);
            activeCodesIndicator.setVisibility(View.VISIBLE);
            // The badge shows the number of eligible codes stored locally.
            activeCodesIndicatorText.setText(String.valueOf(activeCodes.size()));
        }
        activeCodesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActiveCodes();
            }
        });
    }

    private void updateCalculatorSection()
    {
        calculatorTitle.setText(R.string.my_experiences_calculator_description);
        calculatorValue = DialogUtils.getCalculatorValue();
        // Only an exact zero hides the entry. Other values are formatted with two decimals in the
        // Italian locale, which uses a comma, so 12.5 becomes "12,50" and replaces the plain title
        // set just above. A hidden button is not made visible again in this class.
        if(calculatorValue != 0)
        {
            calculatorTitle.setText(getString(R.string.my_experiences_calculator_description,
                    String.format(Locale.ITALIAN, "%.2f", calculatorValue)));
        }else
            calculatorButton.setVisibility(View.GONE);

        calculatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCalculator();
            }
        });
    }

    private void showGenerateCodeDialog()
    {
        // The default cost 0.2 is shown as "0,20"; it is replaced by the session's cost whenever
        // that is non-zero.
        String message = getString(R.string.d4u_generate_code_message,
                String.format(Locale.ITALIAN, "%.2f", 0.2));

        if(SessionManager.getInstance().getGenerateCodeCost() != 0)
            message = getString(R.string.d4u_generate_code_message,
                    String.format(Locale.ITALIAN, "%.2f", SessionManager.getInstance().getGenerateCodeCost()));

        // Only the right "OK" button starts code generation; the left button and cancelling do
        // nothing.
        DialogUtils.showTwoButtonDialog(new WeakReference<>(this), -2, getResources().getString(R.string.d4u_generate_code_title),
                message, getResources().getString(R.string.disconnect_second_button), "OK", new DialogButtonListener() {
                    @Override
                    public void rightButtonPressed() {
                        // The loading indicator is shown before the request, and both the success
                        // and error callbacks hide it.
                        showLoading();
                        requestGenerateCode();
                    }

                    @Override
                    public void leftButtonPressed() {

                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    private void requestGenerateCode()
    {

        ApiService2.generateDealsForYouCode(new DealsForYouGenerateCodeRequest(),
                new ServiceCallback<GenerateDealsForYouCodeResponse>(MyExperiencesActivity.this) {
                    @Override
                    public void onSuccess(GenerateDealsForYouCodeResponse response) {
                        hideLoading();

                        // The codes screen opens in single-code mode with request 2, so coming
                        // back triggers loadActiveCodes.
                        Intent intent = new Intent(MyExperiencesActivity.this, DealsForYouCodesActivity.class);
                        intent.putExtra(DealsForYouCodesActivity.viewOneCodeModeTag, true);
                        startActivityForResult(intent, 2);
                        AnalyticsTracker.logCustomEvent("dfy_generate_code", null);
                    }

                    @Override
                    public void onError(ErrorMessageAndTitleModel error, String errorCode) {
                        hideLoading();

                        // The maximum-codes error gets its own title and message; any other error
                        // shows the raw errorCode as the dialog message.
                        if (ErrorCodesEnum.DEALSCODESMAXIMUM.Compare(errorCode))
                            DialogUtils.showErrorDialog(new WeakReference<>(MyExperiencesActivity.this), R.layout.item_custom_error_dialog, -1,
                                    getString(R.string.d4u_generate_code_error_title),
                                    getString(R.string.d4u_generate_code_error_message), "OK", null);
                        else
                            DialogUtils.showErrorDialog(new WeakReference<>(MyExperiencesActivity.this), R.layout.item_custom_error_dialog,
                                    -1, getString(R.string.sth_gone_wrong_title), errorCode, "OK", null);
                    }
                });
    }

    private void loadActiveCodes()
    {
        // The response body is never read. The section is rebuilt from locally stored models,
        // after one second on success or immediately on failure.
        ApiService2.retrieveDealsForYouCodes(new DealsForYouRetrieveCodesRequest(),
                new ServiceCallback<RetrieveDealsForYouCodesResponse>(MyExperiencesActivity.this) {
                    @Override
                    public void onSuccess(RetrieveDealsForYouCodesResponse response) {
                        // A Handler built with no arguments posts to the looper of the thread that
                        // creates it.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateActiveCodesSection();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFailure(ErrorMessageAndTitleModel error) {
                        updateActiveCodesSection();
                    }
                });
    }

    private void openCalculator()
    {
        Intent intent = new Intent(MyExperiencesActivity.this, DealsForYouCalculatorActivity.class);
        // A sticky post stays stored in EventBus, so the calculator screen can receive the value
        // after it starts and subscribes. The double is boxed to a Double.
        EventBus.getDefault().postSticky(calculatorValue);
        startActivity(intent);
    }

    private void openActiveCodes()
    {
        Intent intent = new Intent(MyExperiencesActivity.this, DealsForYouCodesActivity.class);
        // The screen opens in list mode without a request code, so returning does not refresh this
        // menu.
        intent.putExtra(DealsForYouCodesActivity.viewListModeTag, true);
        startActivity(intent);
    }

    private void openExperiencesList()
    {
        Intent intent = new Intent(MyExperiencesActivity.this, ExperiencesListActivity.class);

        // Request code 1 lets onActivityResult recompute the winnings entry when the list returns
        // RESULT_OK.
        startActivityForResult(intent, 1);
    }

    public void setupCloseButton() {
        RelativeLayout closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing sets no result and simply finishes the activity.
                finish();
            }
        });
    }
}
