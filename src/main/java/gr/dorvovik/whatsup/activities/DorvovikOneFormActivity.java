/*
 * Shows a store package's title and description above a form with two digit-only fields. It loads
 * the user's assets from the service and, on submit, checks the asset for the session number
 * before handing the asset list to a selection screen. onCreate needs a sticky StorePackageModel
 * from EventBus. loadAssets saves the response to the database and to assetsResponse, and
 * showPackageDetails then builds the form. The validator reports to onValidationResult, which
 * records the fixed number and toggles submit; results from the selection and recharge screens
 * come back through onActivityResult.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Helpers.validation.InputValidator;
import gr.dorvovik.whatsup.Helpers.validation.ResultCallback;
import gr.dorvovik.whatsup.Helpers.validation.ValidatedInput;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse;
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.AssetUtils;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import app.util3.ContactsManager;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;
import gr.dorvovik.whatsup.models.enums.TextInputTypeEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives validation results as the ResultCallback passed to InputValidator in setupInputs.
 */
public class DorvovikOneFormActivity extends BaseActivity implements ResultCallback {

    private RelativeLayout closeButtonWrapper;
    /**
     * Package whose title and description fill the form; read from EventBus as a sticky event, so
     * some earlier screen must post it.
     */
    private StorePackageModel storePackage;
    private TextView packageTitle;
    private TextView descriptionTextView;
    private TextInputLayout fixedInputLayout;
    private EditText fixedInput;
    private TextInputLayout msisdnInputLayout;
    private EditText msisdnInput;
    private RelativeLayout submitButton;
    /**
     * Last asset response with a non-empty customer list; set only in onSuccess, so applySelection
     * and onSubmitClicked must not run before assets have loaded.
     */
    private DorvovikOneRetrieveAssetsResponse assetsResponse;
    /**
     * Chooses between the select and deselect branches of applySelection; nothing in this class
     * assigns it, so it keeps its false initial value here.
     */
    private boolean isRemoving = false;
    /**
     * Text of the fixed-number field, copied on every validation result; it may be empty or null
     * until the validator first reports.
     */
    private String fixedAssetNumber;
    /**
     * Asset whose identifier matches the normalized session number; null when no asset matches or
     * no session number is set.
     */
    private DorvovikOneAssetModel selectedAsset;
    // Set when assets are reloaded after a recharge, so the form is not rebuilt
    private boolean reloadAfterRecharge = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dorvovik_one_form);

        // getStickyEvent only reads the event and leaves it on the bus.
        storePackage = EventBus.getDefault().getStickyEvent(StorePackageModel.class);

        // Without a package there is nothing to show, so the screen closes before loading assets
        // or binding any view.
        if (storePackage == null) {
            finish();
            return;
        }

        AnalyticsTracker.trackEvent("c1_creation_start");

        loadAssets();

        // The close button is wired at once, so the user can leave while assets are still loading.
        bindCloseButton();
    }

    private void loadAssets() {
        // The spinner stays visible until a success, an error or the network check hides it.
        showLoading();
        DorvovikOneRetrieveAssetsRequest req = new DorvovikOneRetrieveAssetsRequest();

        // With no network the spinner is hidden and no request or retry dialog follows, so the
        // form is never built and only the close button works.
        if (!DialogUtils.isNetworkAvailable()) {
            hideLoading();
            return;
        }

        ApiService2.retrieveDorvovikOneAssets(req, new ServiceCallback<DorvovikOneRetrieveAssetsResponse>(DorvovikOneFormActivity.this) {
            @Override
            public void onError(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
                // Any service error gives a dialog where close or cancel finishes the screen and
                // retry calls loadAssets again, showing the spinner anew.
                hideLoading();
                DialogUtils.showTwoButtonDialog(
                        new WeakReference<>(DorvovikOneFormActivity.this),
                        -1,
                        getString(R.string.Whats_up_caps),
                        getString(R.string.try_again_later),
                        getString(R.string.rate_dialog_close),
                        getString(R.string.payment_dialog_try_again),
                        new DialogButtonListener() {
                            @Override
                            public void leftButtonPressed() {
                                AnalyticsTracker.trackEvent("c1_validation_activity_closed");
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                AnalyticsTracker.trackEvent("c1_validation_activity_closed");
                                finish();
                            }

                            @Override
                            public void rightButtonPressed() {
                                loadAssets();
                            }
                        });
            }

            @Override
            public void onSuccess(DorvovikOneRetrieveAssetsResponse model) {
                // A null response or an empty customer list counts as a failure and gets the same
                // retry dialog as onError.
                if (model != null && CollectionUtils.isNotEmpty(model.getListOfCustomers())) {
                    // The stored schema is deleted before the new response is inserted, so the
                    // database keeps only the latest asset data.
                    DBHelper.deleteDorvovikOneSchema();
                    DBHelper.insertNewDorvovikOneSchema(model);
                    assetsResponse = model;
                    // On first load the whole form is built. After a recharge only selectedAsset
                    // is looked up again, so the user's input and the validator stay in place.
                    if (!reloadAfterRecharge) {
                        showPackageDetails();
                    } else {
                        hideLoading();
                        selectedAsset = AssetUtils.findAsset(assetsResponse.getListOfCustomers(), ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().getMsisdn()));
                    }
                    // The flag is cleared on each successful load, so a later retry rebuilds the
                    // form as usual.
                    reloadAfterRecharge = false;
                } else {
                    hideLoading();
                    DialogUtils.showTwoButtonDialog(
                            new WeakReference<>(DorvovikOneFormActivity.this),
                            -1,
                            getString(R.string.Whats_up_caps),
                            getString(R.string.try_again_later),
                            getString(R.string.rate_dialog_close),
                            getString(R.string.payment_dialog_try_again),
                            new DialogButtonListener() {
                                @Override
                                public void leftButtonPressed() {
                                    AnalyticsTracker.trackEvent("c1_validation_activity_closed");
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    AnalyticsTracker.trackEvent("c1_validation_activity_closed");
                                    finish();
                                }

                                @Override
                                public void rightButtonPressed() {
                                    loadAssets();
                                }
                            });
                }

            }
        });

    }

    private void bindCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent("c1_validation_activity_closed");
                finish();
            }
        });
    }

    /**
     * Marks or unmarks two entries in the response's customer list: the session number's asset and
     * the typed fixed number. These marks travel to the selection screen with the sticky response.
     */
    private void applySelection() {
        if (selectedAsset == null) return;
        if (!isRemoving) {
            AssetUtils.selectAsset(assetsResponse.getListOfCustomers(), selectedAsset.getSerialNumber());
            AssetUtils.selectAsset(assetsResponse.getListOfCustomers(), fixedAssetNumber);
        } else {
            AssetUtils.deselectAsset(assetsResponse.getListOfCustomers(), selectedAsset.getSerialNumber());
            AssetUtils.deselectAsset(assetsResponse.getListOfCustomers(), fixedAssetNumber);
        }
    }

    /**
     * The right button opens RechargeActivity with request code 2. Close and cancel only dismiss
     * the dialog, so the form stays open.
     */
    private void showBalanceAlert(String msisdn) {
        DialogUtils.showTwoButtonDialog(
                new WeakReference<>(DorvovikOneFormActivity.this),
                -1,
                getString(R.string.Whats_up_caps),
                getString(R.string.dorvovik_one_alert_message_balance, msisdn),
                getString(R.string.rate_dialog_close),
                getString(R.string.no_wu_dialog_renew), new DialogButtonListener() {
                    @Override
                    public void leftButtonPressed() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void rightButtonPressed() {
                        Intent i = new Intent(DorvovikOneFormActivity.this, RechargeActivity.class);
                        // Request code 2 makes onActivityResult reload the assets, whatever result
                        // code the recharge screen returns.
                        startActivityForResult(i, 2);

                    }
                });
    }

    private void bindSubmitButton() {

        // applySelection runs before onSubmitClicked. The marks are set on the list even when a
        // check then shows an alert and stops the submit.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                applySelection();
                onSubmitClicked();
            }
        });
    }

    private void setupInputs() {

        msisdnInputLayout = findViewById(R.id.msisdn_input_layout);
        // The mobile number field is disabled and only filled from the session, while the fixed
        // number field is the one the user types into.
        msisdnInputLayout.setEnabled(false);
        msisdnInput = findViewById(R.id.msisdn_input);

        fixedInputLayout = findViewById(R.id.fixed_input_layout);
        fixedInputLayout.setEnabled(true);
        fixedInput = findViewById(R.id.fixed_input);

        ValidatedInput msisdnValidatedInput = new ValidatedInput(msisdnInputLayout, TextInputTypeEnum.DIGITS_ONLY, getString(R.string.dorvovik_one_form_msisdn), getString(R.string.dorvovik_one_form_fixed_error));
        // Both fields take digits only and share the same error text; the validator reports their
        // combined validity under the tag "C1".
        ValidatedInput fixedValidatedInput = new ValidatedInput(fixedInputLayout, TextInputTypeEnum.DIGITS_ONLY, getString(R.string.dorvovik_one_form_fixed), getString(R.string.dorvovik_one_form_fixed_error));

        ArrayList<ValidatedInput> inputList = new ArrayList<>();
        inputList.add(fixedValidatedInput);
        inputList.add(msisdnValidatedInput);
        new InputValidator(inputList, this, "C1");

        if (SessionManager.getInstance().getMsisdn() != null) {
            // Filling the field after the validator is attached lets the validator see the
            // prefilled number.
            msisdnInput.setText(ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().getMsisdn()));
        }
    }

    private void showPackageDetails() {

        hideLoading();

        // Looks up the asset for the normalized session number; if none matches, submit later only
        // hides the spinner.
        selectedAsset = AssetUtils.findAsset(assetsResponse.getListOfCustomers(), ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().getMsisdn()));

        packageTitle = findViewById(R.id.package_title);

        if (StringUtils.isNotEmpty(storePackage.getTitle())) {
            packageTitle.setText(storePackage.getTitle());
        }

        descriptionTextView = findViewById(R.id.description_textview);

        if (StringUtils.isNotEmpty(storePackage.getLongDescription())) {
            // Each newline becomes a <br> tag, because fromHtml folds raw newlines into plain
            // spaces. For example, "A\nB" renders as A and B on two lines.
            String description = storePackage.getLongDescription().replaceAll("\\n", "<br>");
            descriptionTextView.setText(StringUtils.fromHtml(description));
            // LinkMovementMethod makes links in the HTML description tappable.
            descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        setupInputs();

        // setSubmitEnabled must run before bindSubmitButton, because it is what assigns the
        // submitButton field the listener is set on.
        setSubmitEnabled(false);

        bindSubmitButton();
    }

    private void onSubmitClicked() {
        // No asset matched the session number, so submit does nothing but hide the spinner shown
        // by the click handler.
        if (selectedAsset == null) {
            hideLoading();
            return;
        }
        // The typed fixed number must match an asset in the response. If it does not, an error
        // dialog with hard-coded title and button text shows the session number, and submit stops.
        if (!AssetUtils.containsAsset(assetsResponse.getListOfCustomers(), fixedAssetNumber)) {
            hideLoading();
            DialogUtils.showCustomLayoutDialog(
                    new WeakReference<>(DorvovikOneFormActivity.this),
                    R.layout.item_custom_error_dialog,
                    -1,
                    "ΠΡΟΣΟΧΗ!",
                    getString(R.string.dorvovik_one_invalid_data_message, ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().getMsisdn())),
                    "Το κατάλαβα",
                    null);
            return;
        }
        // Suspended is checked before recharge-only, so a suspended asset gets the disabled alert
        // even if it is also recharge-only.
        if (selectedAsset.isSuspended()) {
            hideLoading();
            AssetUtils.showAlert(new WeakReference<>(DorvovikOneFormActivity.this), getString(R.string.dorvovik_one_alert_disabled, selectedAsset.getSerialNumber()));
            return;
        }
        if (selectedAsset.isRechargeOnly()) {
            hideLoading();
            showBalanceAlert(selectedAsset.getSerialNumber());
            return;
        }
        // An asset that passes the two checks above but is not active also gets the disabled
        // alert.
        if (!selectedAsset.isActive()) {
            hideLoading();
            AssetUtils.showAlert(new WeakReference<>(DorvovikOneFormActivity.this), getString(R.string.dorvovik_one_alert_disabled, selectedAsset.getSerialNumber()));
            return;
        }

        Intent i = new Intent(this, DorvovikOneSelectAssetsActivity.class);
        // The fixed number goes in the intent extra, while the asset list with its marks is posted
        // as a sticky event for the selection screen to read.
        i.putExtra("mainFixedAsset", fixedAssetNumber);
        EventBus.getDefault().postSticky(assetsResponse);
        startActivityForResult(i, 1);
        hideLoading();
    }

    private void setSubmitEnabled(boolean valid) {

        // The button view is looked up again on each call, so this also works as the first
        // assignment of submitButton.
        submitButton = (RelativeLayout) findViewById(R.id.submit_dorvovik_one_button);
        if (valid) {
            submitButton.setAlpha(1f);
        } else {
            // Invalid input dims the button to half opacity and clears its clickable flag; valid
            // input restores full opacity.
            submitButton.setAlpha(0.5f);
        }
        submitButton.setClickable(valid);
    }

    @Override
    public void onValidationResult(boolean valid, String tag) {

        // The fixed number is captured on every result, valid or not, so submit always checks the
        // latest text.
        fixedAssetNumber = fixedInput.getText().toString();
        msisdnInput.getText().toString();

        setSubmitEnabled(valid);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only an OK result from the selection screen closes this form. Any other result code for
        // request 1 leaves the form open for another try.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            hideLoading();
            // A missing intent counts as no success. Either way RESULT_OK is passed on, and the
            // "Success" extra is added only when the selection screen reported true.
            boolean wasSuccessful = (intent != null) ? intent.getBooleanExtra("Success", false) : false;

            if (wasSuccessful) {

                Intent i = new Intent();
                i.putExtra("Success", true);
                setResult(RESULT_OK, i);

            } else {
                setResult(RESULT_OK);
            }

            finish();
        } else if (requestCode == 2) {
            // Set before loadAssets, so the next successful load only refreshes selectedAsset and
            // does not rebuild the form.
            reloadAfterRecharge = true;
            loadAssets();
        }
    }
}
