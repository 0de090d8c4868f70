/*
 * Shows the gifts available for each asset in a sticky DorvovikOneRetrieveAssetsResponse and
 * forwards the user's picks to the terms screen. onCreate finishes at once when that sticky event
 * is absent. Otherwise loadBenefits fetches the catalogue, and populateGifts builds each asset's
 * gift configurations, seeds selectedGifts from those already marked selected and shows the assets
 * in a vertical list. Each new pick replaces any other pick with the same serial number.
 * Submitting posts a sticky DorvovikOneRequestModel and opens DorvovikOneAcceptTermsActivity, and
 * a RESULT_OK reply is passed back up with its Success flag before this screen closes.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AssetUtils;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.AssetGiftAdapter;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.GiftSelectListener;
import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;
import gr.dorvovik.whatsup.models.DorvovikOneBenefitsModel;
import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel;
import gr.dorvovik.whatsup.models.DorvovikOneRequestModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class DorvovikOneCreateGiftsActivity extends BaseActivity implements GiftSelectListener {

    private RelativeLayout submitButton;
    private RecyclerView giftList;
    private AssetGiftAdapter adapter;
    /**
     * Read once in onCreate; it supplies both the assets shown in the list and, separately, the
     * assets put into the request.
     */
    private DorvovikOneRetrieveAssetsResponse retrieveAssetsResponse;
    private ArrayList<DorvovikOneGiftConfigurationModel> benefits;
    private ArrayList<DorvovikOneAssetModel> assets;
    /**
     * Starts empty so updateSubmitState can size it. Both the preselected seeding and
     * onGiftSelected edit it, and openAcceptTerms sends it.
     */
    private ArrayList<DorvovikOneGiftConfigurationModel> selectedGifts = new ArrayList<>();
    private RelativeLayout closeButtonWrapper;

    /**
     * A non-null benefit list moves on to populateGifts, which hides the loading indicator. A null
     * result or an error shows the close/retry dialog, and retry repeats only this call.
     */
    private void loadBenefits() {
        showLoading();
        ApiService2.getDorvovikOneBenefits(new ServiceCallback<DorvovikOneBenefitsModel>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideLoading();
                DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneCreateGiftsActivity.this), 1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                        loadBenefits();
                    }
                });
            }

            @Override
            public void onSuccess(DorvovikOneBenefitsModel result) {
                if (result != null && result.getBenefits() != null) {
                    benefits = result.getBenefits();
                    populateGifts();
                } else {
                    hideLoading();
                    DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneCreateGiftsActivity.this), 1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                            loadBenefits();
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
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovik_one_choose_gift);

        retrieveAssetsResponse = EventBus.getDefault().getStickyEvent(DorvovikOneRetrieveAssetsResponse.class);
        // Without the sticky assets response the activity finishes before any call, and the close
        // button is never bound.
        if (retrieveAssetsResponse == null) {
            finish();
            return;
        }

        loadBenefits();
        bindCloseButton();
    }

    /**
     * The click listener is attached even when nothing is selected, and first, as attaching it makes
     * the button clickable; setClickable(false) after it, with the dimmed alpha, is what blocks clicks.
     */
    private void updateSubmitState() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                openAcceptTerms();
            }
        });
        if (selectedGifts.size() == 0) {
            submitButton.setClickable(false);
            submitButton.setAlpha(.5f);
        } else {
            submitButton.setClickable(true);
            submitButton.setAlpha(1.0f);
        }
    }

    /**
     * The views are looked up here rather than in onCreate, so submitButton stays null until the
     * benefits have arrived, and updateSubmitState cannot run earlier.
     */
    private void populateGifts() {
        submitButton = findViewById(R.id.submit_dorvovik_one_button);

        giftList = findViewById(R.id.giftList);

        assets = AssetUtils.getAssets(retrieveAssetsResponse.getListOfCustomers());
        // With no assets the screen finishes without a dialog.
        if (assets == null || CollectionUtils.isEmpty(assets)) {
            finish();
            return;
        }
        for (DorvovikOneAssetModel assetModel : assets) {
            // Each asset's gifts are built from its serial number, the catalogue and its own
            // service attributes, then stored on the asset for AssetGiftAdapter to display.
            assetModel.setViewGifts(AssetUtils.buildGiftConfigurations(assetModel.getSerialNumber(), benefits, assetModel.getListOfServiceAttributes()));

            for (DorvovikOneGiftConfigurationModel giftConfiguration : assetModel.getViewGifts()) {
                // Configurations already marked selected are seeded into selectedGifts, and the
                // submit state is refreshed for each one and once more at the end.
                if (giftConfiguration.isSelected()) {
                    selectedGifts.add(giftConfiguration);
                    updateSubmitState();
                }
            }

        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new AssetGiftAdapter(this, assets, this);

        if (adapter != null) {
            giftList.setLayoutManager(linearLayoutManager);
            giftList.setAdapter(adapter);
        }

        hideLoading();

        updateSubmitState();
    }

    private void openAcceptTerms() {
        final Intent intent = new Intent(this, DorvovikOneAcceptTermsActivity.class);

        // The assets for the request come from AssetUtils.getRequestAssets over the raw customer
        // list, not from the assets built in populateGifts.
        final ArrayList<DorvovikOneAssetModel> selectedAssets = AssetUtils.getRequestAssets(retrieveAssetsResponse.getListOfCustomers());

        final DorvovikOneRequestModel dorvovikOneRequestModel = new DorvovikOneRequestModel(selectedAssets, selectedGifts);

        // The model is posted as a sticky event before the terms screen starts, so that screen can
        // read it. Request code 1 matches the check in onActivityResult.
        EventBus.getDefault().postSticky(dorvovikOneRequestModel);

        startActivityForResult(intent, 1);
        hideLoading();
    }

    /**
     * This toggles the pick. For example, with [A1 (serial S1), B1 (S2)], picking A2 of S1 removes
     * A1 and gives [B1, A2]. Picking A2 again gives [B1].
     */
    @Override
    public void onGiftSelected(DorvovikOneGiftConfigurationModel configuration) {
        if (selectedGifts.contains(configuration)) {
            selectedGifts.remove(configuration);
        } else {
            // only one gift per asset can stay selected
            Iterator<DorvovikOneGiftConfigurationModel> iterator = selectedGifts.iterator();
            while (iterator.hasNext()) {
                DorvovikOneGiftConfigurationModel giftSelected = iterator.next();
                if (StringUtils.areEqual(giftSelected.getSerialNumber(), configuration.getSerialNumber())) {
                    iterator.remove();
                }
            }

            selectedGifts.add(configuration);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        updateSubmitState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK closes this screen. A true Success extra is forwarded in a
        // new intent, and anything else returns RESULT_OK without data. Any other result leaves
        // the selection screen open.
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            hideLoading();
            if ((data != null ? data.getBooleanExtra("Success", false) : false)) {
                Intent intent = new Intent();
                intent.putExtra("Success", true);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }

    }
}
