/*
 * Loads the gift schema for the session's phone number and lets the user swap its preselected gift
 * for one alternative before saving it. On create, loadAssets fetches the assets, stores them
 * through DBHelper and takes their schema id. checkGifts then fetches that schema's customers, and
 * loadBenefits fetches the benefit catalogue. displayGifts combines both into the preselected
 * gifts and the secondaryGifts shown in the horizontal list. Each loading step moves to the next
 * only on a usable response, and errors from the three loading calls show a dialog whose close
 * button finishes the activity and whose retry button repeats the same call. Picking an
 * alternative enables the submit button, which sends the first entry of gifts together with the
 * schema id.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneCheckGiftsResponse;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneSchemaCreationResponse;
import gr.dorvovik.whatsup.services.request.DorvovikOneCheckGiftsRequest;
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest;
import gr.dorvovik.whatsup.services.request.DorvovikOneSchemaCreationRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.AssetUtils;
import gr.dorvovik.whatsup.Utils.DateUtils2;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import app.util3.ContactsManager;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.BenefitGiftAdapter;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.GiftSelectListener;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.DorvovikOneBenefitsModel;
import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel;
import gr.dorvovik.whatsup.models.DorvovikOneServiceAttributeModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

public class DorvovikOneChangeGiftActivity extends BaseActivity implements GiftSelectListener {

    /**
     * Set from the assets response in loadAssets and sent with both the gift check and the schema
     * creation request.
     */
    private String schemaId;
    /**
     * Normalized session number set in onCreate, before bindViews and the loading chain read it to
     * show the number and to pick this number's service attributes.
     */
    private String msisdn;
    /**
     * Benefit catalogue from loadBenefits, used to build both the preselected and the alternative
     * gift configurations.
     */
    private ArrayList<DorvovikOneGiftConfigurationModel> benefits;
    //gifts are the preselected gift/gifts
    private ArrayList<DorvovikOneGiftConfigurationModel> gifts;
    //secondaryGifts are all the rest of gifts that can be selected by processing user
    private ArrayList<DorvovikOneGiftConfigurationModel> secondaryGifts;
    /**
     * Stored by checkGifts only when it has customers; displayGifts reads the customers from it,
     * so it must be set before loadBenefits hands over.
     */
    private DorvovikOneCheckGiftsResponse checkGiftsResponse;
    /**
     * Sticky event read in onCreate and used only for the view analytics event.
     */
    private StorePackageModel storePackage;
    private RecyclerView giftList;
    private BenefitGiftAdapter adapter;
    private BasicDarkButtonView submitButton;
    private TextView msisdnText;
    private TextView descriptionText;
    private TextView headerText;
    private TextView footerText;
    private RelativeLayout closeButtonWrapper;
    /**
     * Stays false until the first onGiftSelected and is never reset, so once a gift is picked the
     * submit button stays enabled.
     */
    private boolean changeEnabled = false;

    /**
     * Loading stays visible on the success path because loadBenefits takes over; an error or an
     * empty customer list hides it and offers close or retry, and retry asks again with the same
     * schemaId.
     */
    private void checkGifts() {
        showLoading();
        ApiService2.checkDorvovikOneGifts(new DorvovikOneCheckGiftsRequest(schemaId), new ServiceCallback<DorvovikOneCheckGiftsResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideLoading();
                DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), -1, error.getTitle(), error.getMessage(), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                        checkGifts();
                    }
                });
            }

            @Override
            public void onSuccess(DorvovikOneCheckGiftsResponse result) {
                if (result != null && result.getCustomers() != null && CollectionUtils.isNotEmpty(result.getCustomers())) {
                    checkGiftsResponse = result;
                    loadBenefits();
                } else {
                    hideLoading();
                    DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), -1, getString(R.string.whats_up), getString(R.string.retry_again_message), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                            checkGifts();
                        }
                    });
                }
            }
        }, false);
    }

    /**
     * Relies on gifts having a first entry, which onGiftSelected guarantees before the button can
     * be enabled. The click handler showed the loading indicator, and every branch below hides it
     * again.
     */
    private void submitChange() {
        ApiService2.createDorvovikOneSchema(new DorvovikOneSchemaCreationRequest(gifts.get(0).getId(), schemaId), new ServiceCallback<DorvovikOneSchemaCreationResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideLoading();
                DialogUtils.showCustomDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), R.layout.item_custom_error_dialog, -1, error.getTitle(), error.getMessage(), "OK", null);
            }

            @Override
            public void onSuccess(DorvovikOneSchemaCreationResponse result) {
                // Only response code "1" closes the screen. Any other code, or a null response,
                // hides the loading indicator and shows an error message.
                if (result != null && StringUtils.isNotEmpty(result.getResponseCode())) {
                    if (StringUtils.areEqual(result.getResponseCode(), "1")) {
                        AnalyticsTracker.logEvent("c1_benefit_changed");
                        finish();
                        hideLoading();
                        return;
                    }
                }
                hideLoading();
                DialogUtils.showCustomDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), R.layout.item_custom_error_dialog, -1, getString(R.string.whats_up), getString(R.string.try_again_later), "OK", null);
            }
        });
    }

    /**
     * When DialogUtils reports no network, the method hides the indicator and returns without a
     * dialog, so the screen stays empty until it is closed.
     */
    private void loadAssets() {
        showLoading();
        DorvovikOneRetrieveAssetsRequest retrieveAssetsRequest = new DorvovikOneRetrieveAssetsRequest();
        if (!DialogUtils.isNetworkAvailable()) {
            hideLoading();
            return;
        }
        ApiService2.retrieveDorvovikOneAssets(retrieveAssetsRequest, new ServiceCallback<DorvovikOneRetrieveAssetsResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideLoading();
                DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), -1, getString(R.string.Whats_up_caps), getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                        loadAssets();
                    }
                });
            }

            @Override
            public void onSuccess(DorvovikOneRetrieveAssetsResponse result) {
                if (result != null) {
                    // The delete comes before the insert, so the database keeps only this
                    // response's schema, and it is replaced even when the schema id turns out to
                    // be empty.
                    DBHelper.deleteDorvovikOneSchema();
                    DBHelper.insertNewDorvovikOneSchema(result);
                    // Only a non-empty schema id moves on to checkGifts. Otherwise an OK dialog
                    // finishes the screen on OK.
                    if (StringUtils.isNotEmpty(result.getSchemaId())) {
                        schemaId = result.getSchemaId();
                        checkGifts();
                    } else {
                        hideLoading();
                        DialogUtils.showCustomDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), R.layout.item_custom_error_dialog, -1, getString(R.string.Whats_up_caps), getString(R.string.try_again_later), "OK", new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling this dialog only sets RESULT_OK and does not call
                                // finish.
                                setResult(RESULT_OK);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Any non-null benefit list, even an empty one, is stored and passed to displayGifts, which
     * hides the loading indicator at its end. A null result and a call error both show the
     * close/retry dialog, and retry repeats only this call, not the earlier ones.
     */
    private void loadBenefits() {
        showLoading();
        ApiService2.getDorvovikOneBenefits(new ServiceCallback<DorvovikOneBenefitsModel>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideLoading();
                DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), 1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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
                    displayGifts();
                } else {
                    hideLoading();
                    DialogUtils.showTwoButtonDialog(new WeakReference<>(DorvovikOneChangeGiftActivity.this), 1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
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

    /**
     * Only the first service-attribute entry for msisdn drives the screen. It supplies the
     * preselected gifts, the lock state and the value used to look up the alternatives. Each early
     * exit either shows the error dialog, which finishes the activity, or shows the locked
     * message, which leaves it open.
     */
    private void displayGifts() {
        final String errorMsg = getString(R.string.try_again_later);
        final ArrayList<DorvovikOneServiceAttributeModel> listOfServiceAttributes = AssetUtils.getServiceAttributes(checkGiftsResponse.getCustomers(), msisdn);
        if (listOfServiceAttributes == null) {
            showError(errorMsg);
            return;
        }
        // The get(0) calls further down depend on this check that the list and its first entry's
        // attribute list are non-empty.
        if (CollectionUtils.isEmpty(listOfServiceAttributes) || CollectionUtils.isEmpty(listOfServiceAttributes.get(0).getListOfServiceAttributes())) {
            showError(errorMsg);
            return;
        }
        if (CollectionUtils.isNotEmpty(listOfServiceAttributes)) {
            gifts = AssetUtils.buildGiftConfigurations(msisdn, benefits, listOfServiceAttributes);
        }

        // buildGiftConfigurations may give null or an empty list, so the description is set only
        // when a first gift exists.
        if (gifts != null && CollectionUtils.isNotEmpty(gifts)) {
            descriptionText.setText(gifts.get(0).getDescription());
        }

        // A disabled modification locks the screen only while its lock date is still ahead and
        // formats to non-empty text. For example, a lock expiring tomorrow makes compareTo
        // negative and shows the locked message with that date. Once the date has passed, the code
        // falls through and shows the alternatives anyway.
        if (!listOfServiceAttributes.get(0).isModificationEnabled()) {
            if (StringUtils.isNotEmpty(DateUtils2.formatDateTime(listOfServiceAttributes.get(0).getLockExpirationDate().getTime()))) {

                Date currentDate = new Date();

                //compareTo() returns a value <= 0 while the lock expiration date has not passed yet
                if (currentDate.compareTo(listOfServiceAttributes.get(0).getLockExpirationDate()) <= 0) {
                    String dateMessage = getString(R.string.dorvovik_one_date_message, DateUtils2.formatDate(listOfServiceAttributes.get(0).getLockExpirationDate().getTime()));
                    showLockedMessage(dateMessage);
                    return;
                }
            }
        }

        // The customers, msisdn and the value of the first attribute of the first entry go to
        // AssetUtils.getServiceAttributesForValue. A null or empty answer ends with the error
        // dialog, and any other answer becomes secondaryGifts.
        final ArrayList<DorvovikOneServiceAttributeModel> oneAssets = AssetUtils.getServiceAttributesForValue(checkGiftsResponse.getCustomers(), msisdn, listOfServiceAttributes.get(0).getListOfServiceAttributes().get(0).getValue());

        if (oneAssets == null) {
            showError(errorMsg);
            return;
        }
        if (CollectionUtils.isEmpty(oneAssets)) {
            showError(errorMsg);
            return;
        }
        if (CollectionUtils.isNotEmpty(oneAssets)) {
            secondaryGifts = AssetUtils.buildGiftConfigurations(msisdn, benefits, oneAssets);
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The list shows the alternatives; onGiftSelected swaps the picked one out of it.
        adapter = new BenefitGiftAdapter(this, secondaryGifts, false, this);
        if (adapter != null) {
            giftList.setLayoutManager(linearLayoutManager);
            giftList.setAdapter(adapter);
        }
        // changeEnabled is still false at this point, so the submit button stays disabled until
        // the user picks an alternative.
        hideLoading();
        updateSubmitButton();
    }

    /**
     * The listeners are set again on every enabled call, and each set replaces the previous
     * listener rather than adding another. The value DialogUtils.handleButtonTouch returns decides
     * whether the view's own touch handling, and with it the click, still runs.
     */
    private void updateSubmitButton() {
        if (!changeEnabled) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    submitChange();
                }
            });
            submitButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return DialogUtils.handleButtonTouch(v, event);
                }
            });
        }
    }

    private void bindViews() {
        submitButton = findViewById(R.id.submit_dorvovik_one_button);
        submitButton.setText(getString(R.string.ct_schedule_save_button));
        msisdnText = findViewById(R.id.msisdn_text);

        // The check reads the raw session number, but the text shows the normalized msisdn field,
        // so onCreate must assign msisdn before calling this.
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getMsisdn())) {
            msisdnText.setText(getString(R.string.dorvovik_one_selected_gift, msisdn));
        }

        descriptionText = findViewById(R.id.gift_description_text);

        giftList = findViewById(R.id.gift_list);
        headerText = findViewById(R.id.header_text);
        footerText = findViewById(R.id.footer_text);

        // Because changeEnabled starts false, the button begins disabled.
        updateSubmitButton();
    }

    /**
     * Both OK and cancel finish the activity, so every displayGifts error closes the screen.
     */
    private void showError(String errorMsg) {
        hideLoading();
        DialogUtils.showCustomDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.whats_up), errorMsg, "OK", new OkDialogListener() {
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

    /**
     * The list, footer and submit button are hidden and the header text is replaced. The activity
     * stays open, the description set earlier stays visible, and only the close button leaves the
     * screen.
     */
    private void showLockedMessage(String errorMsg) {
        giftList.setVisibility(View.GONE);
        footerText.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        headerText.setText(errorMsg);
        hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovik_one_ks_gift_selection);

        msisdn = ContactsManager.getInstance().normalizePhoneNumber(SessionManager.getInstance().getMsisdn());

        storePackage = EventBus.getDefault().getStickyEvent(StorePackageModel.class);
        //fire analytics
        if (storePackage != null) {
            // The view_item event with origin "store" is logged only when a StorePackageModel
            // sticky event is present.
            AnalyticsTracker.logEvent("view_item", new Pair<>("item_id", storePackage.getPackageId()), new Pair<>("item_name", storePackage.getTitle()), new Pair<>("origin", "store"));
        }

        // bindViews must run before loadAssets, because the loading chain ends in displayGifts,
        // which writes into these views.
        bindViews();
        loadAssets();
        bindCloseButton();
    }

    public void bindCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requires displayGifts to have filled gifts and secondaryGifts. The whole secondary list is
     * replaced by the previous gifts, and gifts becomes the single choice. For example, with gifts
     * [A] and secondaryGifts [B, C], picking B gives gifts [B] and secondaryGifts [A]. Picking A
     * then gives gifts [A] and secondaryGifts [B].
     */
    @Override
    public void onGiftSelected(DorvovikOneGiftConfigurationModel configuration) {
        changeEnabled = true;

        secondaryGifts.clear();
        secondaryGifts.addAll(gifts);
        gifts.clear();
        gifts.add(configuration);

        if (CollectionUtils.isNotEmpty(gifts)) {
            descriptionText.setText(gifts.get(0).getDescription());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        updateSubmitButton();
    }
}
