/*
 * Shows the user's deal codes for one offer and lets them request a new one after confirming its
 * price. onCreate reads the one-code flag and the offer id from the intent and looks up the
 * matching experience. It fills codeItems from the stored eligible codes, then builds the list and
 * buttons. The get-code button opens a confirmation dialog, and confirming calls the generate
 * service. On success the same codeItems list is refilled in place, the adapter is notified, and a
 * CodesChangedEvent is posted on the default EventBus. In one-code mode only the last eligible
 * code is listed, and every refresh also posts a CodesChangedEvent and calls the retrieve service.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.Events.CodesChangedEvent;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GenerateDealsForYouCodeResponse;
import gr.dorvovik.whatsup.services.domainmodels.RetrieveDealsForYouCodesResponse;
import gr.dorvovik.whatsup.services.request.DealsForYouGenerateCodeRequest;
import gr.dorvovik.whatsup.services.request.DealsForYouRetrieveCodesRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.DealsForYouCodesAdapter;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DealsForYouCodesActivity extends BaseActivity {

    public static String viewListModeTag = "VIEW_LIST_MODE_TAG";
    /**
     * Key of a boolean intent extra; when the caller omits it, the screen lists every eligible
     * code.
     */
    public static String viewOneCodeModeTag = "VIEW_ONE_CODE_MODE_TAG";

    private DealsForYouCodesAdapter adapter;
    private boolean oneCodeMode;
    /**
     * The adapter holds this exact list, so it is only cleared and refilled here, never
     * reassigned, which keeps the adapter's view of it current.
     */
    private ArrayList<DealsForYouCodeDetailsModel> codeItems = new ArrayList<>();
    private List<DealsForYouCodeDetailsModel> codeDetails;
    /**
     * Read from the "offerId" extra with default 0, then turned into a string to look up the
     * experience.
     */
    private int offerId;
    private ExperiencesModel experience;
    private RelativeLayout closeButtonWrapper;
    private RecyclerView codeList;
    private TextView codeListTitle;
    private BasicDarkButtonView getCodeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deals_for_you_code_list);

        Intent intent = getIntent();
        oneCodeMode = intent.getBooleanExtra(viewOneCodeModeTag, false);
        offerId = intent.getIntExtra("offerId", 0);
        experience = ExperiencesModel.getModelById(String.valueOf(offerId));

        this.setupCloseButton();
        // Must run before setupCodeList, because the title is chosen from codeItems' size and the
        // adapter is built around that list. In one-code mode it also posts an event and calls the
        // retrieve service before any view is set up.
        refreshCodeItems();
        this.setupCodeList();
        this.setupGetCodeButton();
    }

    private void fetchCodes(){
        ServiceCallback<RetrieveDealsForYouCodesResponse> callback = new ServiceCallback<RetrieveDealsForYouCodesResponse>(this) {
            @Override
            public void onSuccess(RetrieveDealsForYouCodesResponse response) {


            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {

            }
        };
        ApiService2.retrieveDealsForYouCodes(new DealsForYouRetrieveCodesRequest(), callback);
    }

    private void generateCode(){

        showLoading();
        ServiceCallback<GenerateDealsForYouCodeResponse> callback = new ServiceCallback<GenerateDealsForYouCodeResponse>(this) {
            @Override
            public void onSuccess(GenerateDealsForYouCodeResponse generateDealsForYouCodeResponse) {

                // The adapter is null until setupCodeList has run, so the refresh and notify
                // happen only once the list exists.
                if (adapter != null) {
                    refreshCodeItems();
                    adapter.notifyDataSetChanged();
                }

                // Loading is hidden even when no refresh happened, so the spinner started in
                // generateCode always ends on success.
                hideLoading();

                // Posted after the local list is refreshed, so other subscribers are told about a
                // change this screen already shows.
                EventBus.getDefault().post(new CodesChangedEvent());
                AnalyticsTracker.logEvent("dfy_generate_code");
            }

            @Override
            public void onErrorMessage(String error) {

                // Hidden first so the error dialog is not shown over the loading indicator.
                hideLoading();

                // the code limit is recognised only by the message text the service returns
                if (StringUtils.areEqual(error, "Δεν μπορείς να λάβεις κωδικό με το συγκεκριμένο αριθμό, καθώς έχεις υπερβεί το μέγιστο όριο.") ){
                    DialogUtils.showErrorDialog(new WeakReference<>(DealsForYouCodesActivity.this), R.layout.item_custom_error_dialog, -1,
                            getString(R.string.d4u_generate_code_error_title),
                            getString(R.string.d4u_generate_code_error_message),
                            "OK", null);
                } else {
                    // Any other service message is shown word for word under a generic title.
                    DialogUtils.showErrorDialog(new WeakReference<>(DealsForYouCodesActivity.this), R.layout.item_custom_error_dialog, -1,
                            getString(R.string.sth_gone_wrong_title),
                            error, "OK", null);
                }
            }
        };


        ApiService2.generateDealsForYouCode(new DealsForYouGenerateCodeRequest(), callback);
    }

    private void showGenerateCodeDialog() {

        // Starts from a default price of 0.20. Locale.ITALIAN uses a comma as the decimal
        // separator, so the text reads "0,20".
        String message_eur = getString(R.string.d4u_generate_code_message,String.format(Locale.ITALIAN, "%.2f", 0.20));

        // Exact float comparison: a stored price of 1.5f becomes "1,50" and replaces the default,
        // while a stored price of zero keeps "0,20".
        if (SessionManager.getInstance().getCodePrice() != 0.00f){
            message_eur = getString(R.string.d4u_generate_code_message,String.format(Locale.ITALIAN, "%.2f", SessionManager.getInstance().getCodePrice()));
        }

        DialogUtils.showConfirmationDialog(
                new WeakReference<>(this),
                -2,
                getResources().getString(R.string.d4u_generate_code_title),
                message_eur,
                getResources().getString(R.string.disconnect_second_button),
                "OK",
                new DialogButtonListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void leftButtonPressed() {
                    }

                    @Override
                    public void rightButtonPressed() {
                       // Only the right-hand "OK" button starts generation; cancelling or pressing
                       // the left button leaves the codes unchanged.
                       generateCode();
                    }
                }
        );
    }

    private void setupCodeList(){

        codeListTitle = findViewById(R.id.code_list_title);
        codeList = findViewById(R.id.code_item_list);

        // With two or more codes, d4u_code_title2 is used; with zero or one, d4u_code_title is
        // used. This runs only from onCreate.
        if (codeItems.size() > 1){
            codeListTitle.setText(R.string.d4u_code_title2);
        } else {
            codeListTitle.setText(R.string.d4u_code_title);
        }

        adapter = new DealsForYouCodesAdapter(
                this,
                codeItems,
                experience);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        codeList.setLayoutManager(linearLayoutManager);
        codeList.setAdapter(adapter);
    }

    private void refreshCodeItems(){

        // Reloaded from storage on every refresh, both from onCreate and after a code is
        // generated.
        codeDetails = DealsForYouCodeDetailsModel.getAllEligibleModelsDetached();
        codeItems.clear();

        if (oneCodeMode) {
            // The newest code is taken to be the last eligible one; an empty result gives index -1
            // and nothing is added.
            int codeIndex = codeDetails.size() - 1;
            if (codeIndex >= 0) {
                codeItems.add(codeDetails.get(codeIndex));
            }

            // Runs on every refresh in this mode, including the one after a successful generation,
            // so one generation posts two CodesChangedEvents here.
            EventBus.getDefault().post(new CodesChangedEvent());
            fetchCodes();

        } else {
            for (int i=0; i<codeDetails.size(); i++) {
                // List mode adds a new model built from each stored one, in stored order, while
                // one-code mode adds the stored object itself.
                DealsForYouCodeDetailsModel newItem = new DealsForYouCodeDetailsModel(codeDetails.get(i));
                codeItems.add(newItem);
            }
        }
    }

    public void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);

        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen only; no code state is changed.
                finish();
            }
        });
    }

    public void setupGetCodeButton() {
        getCodeButton = findViewById(R.id.get_code_button);
        getCodeButton.setText(getString(R.string.d4u_list_button_text));

        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The button never generates a code directly; it always goes through the price
               // confirmation first.
               showGenerateCodeDialog();
            }
        });
    }

}
