/*
 * Lets the user pick assets from a customer and billing-account tree, checks the pick on the
 * server, then hands off to a gifts screen. onCreate takes the assets response from a sticky
 * event. preselectAssets flattens it into allAssets, seeds selectedAssets from the preselected
 * flags, and setupAssetList binds the RecyclerView. Row taps come back through onAssetToggled,
 * which adds or removes one asset or a whole family group, applies the count limits and calls
 * refreshAdapter. Submitting runs checkAssetsBeforeSubmit and then validateSchema. Returning from
 * payment (code 2) refetches the assets; returning from the gifts screen (code 1 or 3) with
 * RESULT_OK finishes with the result.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneValidateRequestModel;
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest;
import gr.dorvovik.whatsup.services.request.DorvovikOneSchemaValidationRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.AssetUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.AssetAdapter;
import gr.dorvovik.whatsup.listeners.AssetSelectionListener;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;
import gr.dorvovik.whatsup.models.DorvovikOneBillingAccountModel;
import gr.dorvovik.whatsup.models.DorvovikOneCustomerModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DorvovikOneSelectAssetsActivity extends BaseActivity implements AssetSelectionListener {

    private RelativeLayout closeButtonWrapper;
    private AssetAdapter assetAdapter;
    /**
     * Rebuilt on each preselectAssets call; refreshAdapter and onAssetToggled set selected flags
     * on these objects by matching serial numbers.
     */
    private ArrayList<DorvovikOneAssetModel> allAssets;
    /**
     * Membership here, tested with contains, decides whether a tap selects or deselects,
     * regardless of an asset's selected flag.
     */
    private ArrayList<DorvovikOneAssetModel> selectedAssets = new ArrayList<>();
    /**
     * Starts as the sticky event from onCreate and is replaced by each successful fetchAssets
     * response.
     */
    private DorvovikOneRetrieveAssetsResponse assetsResponse;
    private RecyclerView assetListView;
    /**
     * Taken from the "mainFixedAsset" intent extra and passed to collectAssets; null if the extra
     * is absent.
     */
    private String mainFixedAssetSerial;
    /**
     * Assigned only in setupAssetList, so updateSubmitButton must not run before that.
     */
    private RelativeLayout submitButton;

    // ============================================================
    // =============== fetch assets =================
    // ============================================================

    // Starts asset retrieval process
    private void fetchAssets() {
        showLoading();

        DorvovikOneRetrieveAssetsRequest dorvovikOneRetrieveAssetsRequest = new DorvovikOneRetrieveAssetsRequest();

        // With no network, the loader is hidden and the method returns with no dialog and no
        // request.
        if (!DialogUtils.isNetworkAvailable()) {
            hideLoading();
            return;
        }

        ApiService2.retrieveDorvovikOneAssets(dorvovikOneRetrieveAssetsRequest, new ServiceCallback<DorvovikOneRetrieveAssetsResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideLoading();
                // The right button calls fetchAssets again to retry; the left button or a cancel
                // finishes the screen.
                DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneSelectAssetsActivity.this),
                        -1,
                        getString(R.string.Whats_up_caps),
                        getString(R.string.try_again_later),
                        getString(R.string.rate_dialog_close),
                        getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                                fetchAssets(); // try again
                            }
                        });


            }

            @Override
            public void onSuccess(DorvovikOneRetrieveAssetsResponse response) {
                // A null response or an empty customer list gets the same retry dialog as a failed
                // call.
                if (response == null || !CollectionUtils.isNotEmpty(response.getListOfCustomers())) {
                    DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneSelectAssetsActivity.this),
                            -1,
                            getString(R.string.Whats_up_caps),
                            getString(R.string.try_again_later),
                            getString(R.string.rate_dialog_close),
                            getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                                    fetchAssets(); // try again
                                }
                            });
                } else {
                    // The stored copy is deleted and then replaced, so only the newest response is
                    // kept locally.
                    DBHelper.deleteDorvovikOneSchema();
                    DBHelper.insertNewDorvovikOneSchema(response);
                    assetsResponse = response;
                    // This rebuilds the list from the new response. preselectAssets clears
                    // selectedAssets first, so only the preselected ones remain.
                    preselectAssets();
                }
            }
        });
    }

    // ============================================================
    // =============== checkAssetsBeforeSubmit =================
    // ============================================================
    private void checkAssetsBeforeSubmit() {
        // Assets are checked in selection order, and the first failing asset stops the submit.
        // Example: with A active and B suspended selected, the alert names B and no validation
        // call is made.
        for (DorvovikOneAssetModel asset : selectedAssets) {
            // 1. Check for Recharge Only
            if (asset.isRechargeOnly()) {
                // The submit click showed the loader, so each early return hides it before showing
                // a dialog.
                hideLoading();
                // Recharge-only is tested first, so an asset that is also suspended gets the
                // recharge dialog instead of the alert.
                showRechargeDialog(asset.getSerialNumber());
                return;
            }
            // 2. Check for Suspended
            else if (asset.isSuspended()) {
                hideLoading();
                AssetUtils.showAlert(new WeakReference<>(this), getString(R.string.dorvovik_one_alert_disabled,asset.getSerialNumber()));
                return;
            }
            // 3. Check for Discharged (isActive = false)
            else if (!asset.isActive()) {
                hideLoading();
                // Suspended and inactive assets get the same message with the asset's serial
                // number.
                AssetUtils.showAlert(new WeakReference<>(this), getString(R.string.dorvovik_one_alert_disabled,asset.getSerialNumber()));
                return;
            }
        }

        // If all checks pass, proceed to validate schema
        validateSchema();
    }

    private void showRechargeDialog(String serialNumber) {
        // The left button and cancel do nothing, so the user stays on the selection screen.
        DialogUtils.showTwoButtonDialog(new WeakReference<>(this),
                -1,
                getString(R.string.Whats_up_caps),
                getString(R.string.dorvovik_one_alert_message_balance,serialNumber),
                getString(R.string.rate_dialog_close),
                getString(R.string.no_wu_dialog_renew), new DialogButtonListener() {
                    @Override
                    public void leftButtonPressed() {

                    }

                    @Override
                    public void rightButtonPressed() {
                        // Open recharge activity
                        String avtRachargeId = "avtTopUp";

                        // Looks up the top-up package in the local store by this fixed id.
                        StorePackageModel model = DBHelper.searchInAllStoreModelsById(avtRachargeId);
                        Intent intent = new Intent(DorvovikOneSelectAssetsActivity.this, NativePaymentMainActivity.class);
                        if (model != null) {
                            // The store package and its id go to the payment screen only when the
                            // top-up model exists locally. The other extras are sent either way.
                            EventBus.getDefault().postSticky(model);
                            intent.putExtra("packageId", model.getPackageId());
                        }
                        intent.putExtra("isDorvovikOne", true);
                        intent.putExtra("asset", serialNumber);
                        // Request code 2 makes onActivityResult refetch the assets whatever result
                        // the payment screen returns.
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // ============================================================
    // =============== setupCloseButton =================
    // ============================================================
    private void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // ============================================================
    // =============== updateSubmitButton =================
    // ============================================================
    private void updateSubmitButton() {
        // Setting clickable to false stops taps from reaching a listener attached by an earlier
        // enabled call.
        if (selectedAssets.size() == 0) {
            // disabled
            submitButton.setAlpha(0.5f);
            submitButton.setClickable(false);
        }
        else {
            // enabled
            submitButton.setAlpha(1f);
            submitButton.setClickable(true);
            // Each enabled refresh attaches a new listener, which replaces the previous one.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loader is hidden later, by a failed check, by the validation result or
                    // after the gifts screen is launched.
                    showLoading();
                    checkAssetsBeforeSubmit();
                }
            });
        }
    }

    // ============================================================
    // =============== preselectAssets =================
    // ============================================================
    // This will find and preselect assets that are marked as isPreSelected = true
    private void preselectAssets() {
        // The main fixed asset serial from the launching intent is passed to collectAssets.
        // selectedAssets is cleared first, then the preselected items are appended.
        selectedAssets.clear();
        // The selection comes only from each asset's isPreSelected flag, so taps made before a
        // refetch are not kept.
        allAssets = AssetUtils.collectAssets(assetsResponse.getListOfCustomers(), mainFixedAssetSerial);
        for (DorvovikOneAssetModel asset : allAssets) {
            if (asset.isPreSelected()) {
                selectedAssets.add(asset);
            }
        }
        // If no assets are collected, the list and submit button are not set up.
        if (allAssets != null && !CollectionUtils.isEmpty(allAssets)) {
            // Populate the asset List view using the adapter
            setupAssetList();
        }

    }

    // ============================================================
    // =============== setupAssetList =================
    // ============================================================
    // This will setup the asset List view using the provided Adapter
    private void setupAssetList() {
        // Hides the loader that fetchAssets showed before a refetch.
        hideLoading();
        submitButton = findViewById(R.id.submit_dorvovik_one_button);
        assetListView = findViewById(R.id.assetList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The activity is passed twice: as the context and as the AssetSelectionListener that
        // receives onAssetToggled.
        assetAdapter = new AssetAdapter(this, allAssets, this);

        if (assetAdapter != null) {
            assetListView.setLayoutManager(layoutManager);
            assetListView.setAdapter(assetAdapter);
        }
        // The submit button reflects the preselected assets as soon as the list is bound.
        updateSubmitButton();

    }

    // ============================================================
    // =============== openGiftsActivity =================
    // ============================================================
    private void openGiftsActivity(DorvovikOneRetrieveAssetsResponse response) {

        Intent intent = new Intent(this, DorvovikOneCreateGiftsActivity.class);
        // The gifts screen reads the response from the sticky event; request code 1 brings its
        // result back to onActivityResult.
        EventBus.getDefault().postSticky(response);
        startActivityForResult(intent, 1);
        hideLoading();
    }

    // ============================================================
    // =============== validateSchema =================
    // ============================================================
    private void validateSchema() {

        // Builds one request per customer with the serials of selected assets found under that
        // customer's billing accounts. Example: customer C1 holds X and Y, C2 holds Z, and X and Z
        // are selected; this gives (C1,[X]) and (C2,[Z]). A customer with no selected asset gets
        // no request.
        ArrayList<DorvovikOneValidateRequestModel> requests = new ArrayList<>();
        ArrayList<DorvovikOneBillingAccountModel> accounts;

        for (DorvovikOneCustomerModel customer : assetsResponse.getListOfCustomers()) {
            ArrayList<String> serialNumbers = new ArrayList<>();
            accounts = customer.getBillingAccountList();
            for (DorvovikOneBillingAccountModel account : accounts) {
                for (DorvovikOneAssetModel asset : account.getAssets()) {
                    for (DorvovikOneAssetModel selected : selectedAssets) {
                        if (StringUtils.areEqual(asset.getSerialNumber(), selected.getSerialNumber())) {
                            // A serial met twice, in two accounts or twice in the selection, is
                            // added once.
                            if (!serialNumbers.contains(selected.getSerialNumber())) {
                                serialNumbers.add(selected.getSerialNumber());
                            }
                        }
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(serialNumbers)) {
                DorvovikOneValidateRequestModel request = new DorvovikOneValidateRequestModel(customer.getCustomerId(), serialNumbers);
                requests.add(request);
            }

        }

        // If no selected serial matches any customer, no call is made.
        if (CollectionUtils.isNotEmpty(requests)) {
            DorvovikOneSchemaValidationRequest validationRequest = new DorvovikOneSchemaValidationRequest(requests);
            ApiService2.validateDorvovikOneSchema(validationRequest, new ServiceCallback<DorvovikOneRetrieveAssetsResponse>(this) {
                @Override
                public void onError(ErrorMessageAndTitleModel error) {
                    hideLoading();
                    // Shows the server's title and message; OK or cancel finishes the screen.
                    DialogUtils.showCustomErrorDialog(new WeakReference<>(DorvovikOneSelectAssetsActivity.this),
                            R.layout.item_custom_error_dialog,
                            -1,
                            error.getTitle(),
                            error.getMessage(),
                            "OK", new OkDialogListener() {
                                @Override
                                public void okButtonPressed() {
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });

                }

                @Override
                public void onSuccess(DorvovikOneRetrieveAssetsResponse response) {
                    // Only the exact description "Valid Schema" moves forward. Any other success
                    // response hides loading and shows a try-again message.
                    if (response != null && StringUtils.areEqual(response.getDescription(), "Valid Schema")) {
                        openGiftsActivity(response);
                    } else {
                        hideLoading();
                        AssetUtils.showAlert(new WeakReference<>(DorvovikOneSelectAssetsActivity.this), getString(R.string.try_again_later));
                    }
                }
            });
        }
    }

    /**
     * Only sets flags to true, so deselection must clear flags first, as onAssetToggled does,
     * before this runs.
     */
    private void refreshAdapter() {
        //Mark the Assets
        for( DorvovikOneAssetModel modelInAllAssets : allAssets){
            for(DorvovikOneAssetModel modelInSelectedAssets : selectedAssets){
                if(StringUtils.areEqual(modelInAllAssets.getSerialNumber(),modelInSelectedAssets.getSerialNumber())){
                    modelInAllAssets.setSelected(true);
                }
            }
        }

        //Redraw List if is ready
        if (assetAdapter != null) {
            // Null until setupAssetList has run, so a tap before the list exists only updates the
            // models.
            assetAdapter.notifyDataSetChanged();
        }

        updateSubmitButton();
    }

    @Override
    public void onAssetToggled(DorvovikOneAssetModel asset) {
        // -------------------------
        // 🔻 Deselect Asset
        // -------------------------
        if (selectedAssets.contains(asset)) {
            // Clears the flag on the tapped object; for a family asset the group's flags are
            // cleared by serial below.
            asset.setSelected(false);

            ArrayList<DorvovikOneAssetModel> listToDiselect = new ArrayList<>();
            if (asset.isFamily()) {
                // asset is family
                for (DorvovikOneCustomerModel customer : assetsResponse.getListOfCustomers()) {
                    for (DorvovikOneBillingAccountModel billingAccount : customer.getBillingAccountList()) {
                        for (DorvovikOneAssetModel serialFinder : billingAccount.getAssets()) {
                            if (StringUtils.areEqual(asset.getSerialNumber(), serialFinder.getSerialNumber())) {
                                //Find all family Assets that need deselect
                                listToDiselect = billingAccount.getFamilyAssets();
                                break;
                            }
                        }
                    }
                }

                //Mark the Assets to deselect
                for (DorvovikOneAssetModel modelInAllAssets : allAssets) {
                    for (DorvovikOneAssetModel modelInListToDiselect : listToDiselect) {
                        if (StringUtils.areEqual(modelInAllAssets.getSerialNumber(), modelInListToDiselect.getSerialNumber())) {
                            modelInAllAssets.setSelected(false);
                        }
                    }
                }

                // Removes every selected entry equal to a member of the family list; flags in
                // allAssets were already cleared above by serial.
                selectedAssets.removeAll(listToDiselect);

            } else {
                // asset is not family
                selectedAssets.remove(asset);
            }

        } else {
            // -------------------------
            // 🔺 Select Asset
            // -------------------------
            ArrayList<DorvovikOneAssetModel> listToSelect = new ArrayList<>();
            if (asset.isFamily()) {
                // asset is family
                for (DorvovikOneCustomerModel customer : assetsResponse.getListOfCustomers()) {
                    for (DorvovikOneBillingAccountModel billingAccount : customer.getBillingAccountList()) {
                        for (DorvovikOneAssetModel serialFinder : billingAccount.getAssets()) {
                            if (StringUtils.areEqual(asset.getSerialNumber(), serialFinder.getSerialNumber())) {
                                // A family asset brings its account's whole family list, which is
                                // added or rejected as one unit.
                                listToSelect = billingAccount.getFamilyAssets();
                                break;
                            }
                        }
                    }
                }
            } else {
                // asset is not family
                listToSelect.add(asset);
            }

            // 🔍 Separate Fixed vs. Non-Fixed Selected Assets
            ArrayList<DorvovikOneAssetModel> fixedAssets = new ArrayList<>();
            ArrayList<DorvovikOneAssetModel> nonFixedAssets = new ArrayList<>();

            // Counts come from the current selection, before listToSelect is added.
            for (DorvovikOneAssetModel selected : selectedAssets) {
                if (selected.isFixed()) {
                    fixedAssets.add(selected);
                } else {
                    nonFixedAssets.add(selected);
                }
            }

            // ✅ Limit Total to 7, Fixed to 2 and Non-Fixed to 5
            if (fixedAssets.size() + nonFixedAssets.size() > 7
                    || (!asset.isFixed() && nonFixedAssets.size() + listToSelect.size() > 5)
                    || (asset.isFixed() && fixedAssets.size() == 2)) {
                // The message depends on whether any already selected asset belongs to a family.
                boolean at_least_one_family_is_selected = false;
                for( DorvovikOneAssetModel assetToSelect : selectedAssets){
                    if(assetToSelect.isFamily()){
                        at_least_one_family_is_selected = true;
                    }
                }
                if(at_least_one_family_is_selected){
                    AssetUtils.showAlert(new WeakReference<>(this),getString(R.string.dorvovik_one_error_message_family));
                }
                else {
                    AssetUtils.showAlert(new WeakReference<>(this), getString(R.string.dorvovik_one_enable_footer_text));
                }
                // A rejected tap changes nothing and skips refreshAdapter.
                return;
            }

            // Passed all checks → Select
            selectedAssets.addAll(listToSelect);
            // Only the tapped object is flagged here; refreshAdapter flags the rest of the group
            // by serial.
            asset.setSelected(true);
        }

        // Update UI or Adapter
        refreshAdapter();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 3 act only on RESULT_OK; any other result for them leaves this screen open.
        if ((requestCode == 1 && resultCode == RESULT_OK) || (requestCode == 3 && resultCode == RESULT_OK)) {
            hideLoading();

            boolean success = false;
            if(data != null) {
                success = data.getBooleanExtra("Success", false);
            }

            if(success){
                Intent intent = new Intent();
                intent.putExtra("Success", true);
                // The caller receives Success=true only when the child screen reported it.
                setResult(RESULT_OK, intent);
            }
            else {
                // RESULT_OK with no data, so the caller sees a finished flow without the success
                // extra.
                setResult(RESULT_OK);
            }
            finish();
        }
        else if (requestCode == 2) { // returning from payment
            // reload assets when gets back from payment
            fetchAssets();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovik_one_selection);

        // Without a sticky response, the screen closes at once.
        assetsResponse = EventBus.getDefault().getStickyEvent(DorvovikOneRetrieveAssetsResponse.class);
        if(assetsResponse == null){
            finish();
            return;
        }

        mainFixedAssetSerial = getIntent().getStringExtra("mainFixedAsset");

        // track analytics
        AnalyticsTracker.trackEvent("c1_validation_activity_proceed");

        // preselectAssets runs first and may bind the list and submit button from the sticky
        // response.
        preselectAssets();
        setupCloseButton();

    }
}
