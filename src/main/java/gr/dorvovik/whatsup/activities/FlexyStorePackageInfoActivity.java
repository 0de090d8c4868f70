/*
 * Shows a store package's title, details and product items, and lets the user activate it as a
 * flexy product through the online service. The EXTRA_FROM_ACTIVATED intent flag picks one of two
 * entry modes. Normally the product arrives as a sticky FlexyProductsModel event. In activated
 * mode it is looked up by package id in the first flexy group stored in the database, after groups
 * are refreshed from the server when FlexyFlowHelper reports them available. Both modes need a
 * sticky StorePackageModel, and without one the screen closes at once. A response code of "0"
 * swaps the buttons for a success message, replaces the locally stored package with a DIY copy,
 * records analytics, posts EventBus events and makes the close button return RESULT_OK instead of
 * RESULT_CANCELED.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Events.FlexyChangedEvent;
import gr.dorvovik.whatsup.Events.OfferSharedEvent;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.InquireExtraResponse;
import gr.dorvovik.whatsup.services.domainmodels.OnlineFlexyProductServiceResponse;
import gr.dorvovik.whatsup.services.request.InquireExtraRequest;
import gr.dorvovik.whatsup.services.request.OnlineFlexyProductServiceRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.AmountFormatter;
import gr.dorvovik.whatsup.Utils.FlexyFlowHelper;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.ProductItemsAdapter;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.Comparators.KotlinFilterUtils;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FlexyActivationErrorModel;
import gr.dorvovik.whatsup.models.FlexyGroupModel;
import gr.dorvovik.whatsup.models.FlexyProductItemsModel;
import gr.dorvovik.whatsup.models.FlexyProductsModel;
import gr.dorvovik.whatsup.models.GenericFlexyModel;
import gr.dorvovik.whatsup.models.dbmodels.FlexyGroupDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel;
import gr.dorvovik.whatsup.models.storemodels.ActivationMethodModel;
import gr.dorvovik.whatsup.models.storemodels.CustomActivationMethodModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are filled in onCreate and the setup methods; productItems is built by
 * setupProductItemsList and later read by activateDiyPackage, so activation relies on the list
 * having been set up first.
 */
public class FlexyStorePackageInfoActivity extends BaseActivity {

    /**
     * Product being activated: set from the sticky event in normal mode, or by setupPurchaseButton
     * in activated mode, and read by activateOnline and activateDiyPackage.
     */
    private FlexyProductsModel flexyProduct;
    /**
     * First stored flexy group, used only as the source searched for flexyProduct.
     */
    private FlexyGroupModel flexyGroup;
    private StorePackageModel storePackage;
    private TextView packageTitle;
    private NonScrollListView infoList;
    private ProductItemsAdapter adapter;
    private RelativeLayout closeButtonWrapper;
    /**
     * Read once from the intent; when true the product is not taken from the sticky event and the
     * cancel button is hidden.
     */
    private boolean fromActivated = false;
    /**
     * Set only after a successful activation; decides which result code the close button returns.
     */
    private boolean activated = false;
    private RelativeLayout buttonsLayout;
    private BasicDarkButtonView confirmButton;
    private SecondaryDarkButtonBorderView cancelButton;
    private TextView successText;
    private LinearLayout successLayout;
    /**
     * Items shown in the list, with gifts merged in when present; reused to build the saved
     * package's description.
     */
    private ArrayList<FlexyProductItemsModel> productItems;
    public static String EXTRA_FROM_ACTIVATED = "FLEXY_PACKAGE_INFO_FROM_ACTIVATED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flexy_package_info);

        // Only the normal entry carries the product as a sticky event; in activated mode
        // flexyProduct stays null until setupPurchaseButton finds it.
        fromActivated = getIntent().getBooleanExtra(EXTRA_FROM_ACTIVATED, false);
        if (!fromActivated) {
            flexyProduct = EventBus.getDefault().getStickyEvent(FlexyProductsModel.class);
        }

        // Sticky events stay readable after posting, so the caller must post the package before
        // starting this screen; without it nothing is set up and the activity finishes.
        storePackage = EventBus.getDefault().getStickyEvent(StorePackageModel.class);

        if (storePackage != null) {
            // findViews must run first because setupPackageViews uses the buttons and list it
            // assigns.
            findViews();

            setupPackageViews();
            setupDetails(this, storePackage.getDetails());
            setupCloseButton();
        } else {
            finish();
        }
    }

    /**
     * Becomes the confirm action only once setupPurchaseButton has rewired the button; an
     * ineligible product shows an error dialog whose buttons just dismiss it, and only an eligible
     * one goes on to activation.
     */
    private void checkEligibility() {
        if (!flexyProduct.isEligible()) {

            // NOT_ENOUGH_BALANCE gets a dedicated low-balance message; any other reason gets the
            // generic retry text.
            if (StringUtils.equals(flexyProduct.getReason(), "NOT_ENOUGH_BALANCE")) {
                DialogUtils.showErrorDialog(new WeakReference<>(FlexyStorePackageInfoActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        getString(R.string.app_name),
                        "Το υπόλοιπό σου δεν επαρκεί για την ενεργοποίηση του πακέτου",
                        null, new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else {
                DialogUtils.showErrorDialog(new WeakReference<>(FlexyStorePackageInfoActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        getString(R.string.app_name),
                        getString(R.string.try_again_later),
                        null, new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        } else {
            hideProgress();

            activateOnline();
        }

    }

    /**
     * Confirm action wired in setupButtonListeners; it goes straight to activation without the
     * eligibility check.
     */
    private void activateFlexy() {
        hideProgress();

        activateOnline();
    }

    private void activateOnline() {
        // The request identifies the product by its uid and its name.
        OnlineFlexyProductServiceRequest request = new OnlineFlexyProductServiceRequest(flexyProduct.getUid(), flexyProduct.getName());

        ApiService2.activateFlexyProduct(request, new ServiceCallback<OnlineFlexyProductServiceResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                // On failure the dialog shows the title and message carried by the error model
                // rather than the generic retry text.
                hideProgress();
                DialogUtils.showErrorDialog(new WeakReference<>(FlexyStorePackageInfoActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        error.getTitle(),
                        error.getMessage(),
                        null, new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onSuccess(OnlineFlexyProductServiceResponse response) {
                if (StringUtils.isNotEmpty(response.getJsonResponse())) {

                    // The JSON body is parsed with the app's shared Gson into
                    // FlexyActivationErrorModel, whose code carries the outcome.
                    FlexyActivationErrorModel model = new FlexyActivationErrorModel(DSQApplication.getGson().fromJson(response.getJsonResponse(), FlexyActivationErrorModel.class));

                    // "0" is the only success code; any other code, like an empty body, ends in
                    // the generic retry dialog.
                    if (StringUtils.equals(model.getCode(), "0")) {

                        buttonsLayout.setVisibility(View.GONE);
                        successLayout.setVisibility(View.VISIBLE);
                        successText.setText(R.string.flexy_success_message);

                        // Marks success so the close button returns RESULT_OK.
                        activated = true;

                        SessionManager.getInstance().setFlexyFlag(false);

                        // Runs after the views switch to the success state; it needs flexyProduct,
                        // storePackage and productItems to be set.
                        activateDiyPackage();
                    } else {
                        // error

                        hideProgress();
                        DialogUtils.showErrorDialog(new WeakReference<>(FlexyStorePackageInfoActivity.this),
                                R.layout.item_custom_error_dialog,
                                -1,
                                getString(R.string.app_name),
                                getString(R.string.try_again_later),
                                null, new OkDialogListener() {
                                    @Override
                                    public void okButtonPressed() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                } else {
                    // error
                    hideProgress();
                    DialogUtils.showErrorDialog(new WeakReference<>(FlexyStorePackageInfoActivity.this),
                            R.layout.item_custom_error_dialog,
                            -1,
                            getString(R.string.app_name),
                            getString(R.string.try_again_later),
                            null, new OkDialogListener() {
                                @Override
                                public void okButtonPressed() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        });

    }

    /**
     * Clears the mustUpdateFlexy preference and asks the server for the current flexy groups; a
     * failure closes the screen, while a response with at least one group is stored through
     * FlexyFlowHelper before setupPurchaseButton reads it back from the database.
     */
    private void refreshFlexyGroups() {
        hideProgress();

        PreferencesUtils.putBoolean(false, "mustUpdateFlexy", "mustUpdateFlexy");

        InquireExtraRequest request = new InquireExtraRequest();
        ApiService2.inquireExtra(request, new ServiceCallback<InquireExtraResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel error) {
                hideProgress();

                finish();
            }

            @Override
            public void onSuccess(InquireExtraResponse response) {
                if (StringUtils.isNotEmpty(response.getJsonResponse())) {

                    GenericFlexyModel genericFlexyModel = new GenericFlexyModel(DSQApplication.getGson().fromJson(response.getJsonResponse(), GenericFlexyModel.class));

                    // If the body is empty or has no groups, nothing is stored and the confirm
                    // button keeps the listener set in findViews.
                    if (!CollectionUtils.isEmpty(genericFlexyModel.getFlexyGroups())) {

                        FlexyFlowHelper.storeGroups(genericFlexyModel);

                        setupPurchaseButton();
                    }
                }

                hideProgress();
            }
        });
    }

    /**
     * Cancel path: reports RESULT_CANCELED whatever the current state.
     */
    private void closeWithoutChange() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void setupCloseButton() {
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // activated turns true only on code "0", so the caller sees RESULT_OK just for a
                // completed activation.
                if (!activated){
                    setResult(RESULT_CANCELED);
                }else {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    private void setupProductItemsList() {

        // Copy of the product's items, used as is when there are no gifts.
        productItems = new ArrayList<>(flexyProduct.getProductItems());
        if (CollectionUtils.isNotEmpty(flexyProduct.getProductGifts())) {
            // With gifts, the list is replaced by what sortSelectedFlexyGifts returns from both
            // the items and the gifts.
            productItems = KotlinFilterUtils.Companion.sortSelectedFlexyGifts(flexyProduct.getProductItems(), flexyProduct.getProductGifts());
        }

        adapter = new ProductItemsAdapter(this, productItems);
        infoList.setAdapter(adapter);
    }

    private void setupPurchaseButton() {
        List<FlexyGroupDataBaseModel> flexyGroups = DBHelper.getAllFlexyGroups();
        if (CollectionUtils.isNotEmpty(flexyGroups)) {
            // Only the first stored group is searched.
            flexyGroup = new FlexyGroupModel(flexyGroups.get(0));

            for (FlexyProductsModel pModel : flexyGroup.getFlexyProducts()) {
                // Products match when their name equals the store package id; the loop does not
                // stop, so the last match wins, and with no match flexyProduct keeps its earlier
                // value.
                if (StringUtils.equals(pModel.getName(), storePackage.getPackageId())) {
                    flexyProduct = pModel;
                }
            }
        }

        if (flexyProduct != null) {
            final String price = "Ενεργοποίηση με " + AmountFormatter.formatDecimal(flexyProduct.getPrice()) + "€";

            if (flexyProduct.getProductGifts() != null) {
                for (FlexyProductItemsModel model : flexyProduct.getProductGifts()) {
                    // The gift flag is set before the list is built, so the items handed to the
                    // adapter already carry it.
                    model.setGift(true);
                }
            }
            setupProductItemsList();

            hideProgress();

            confirmButton.setText(price);
            // Replaces the activateFlexy listener from setupButtonListeners, so on this path
            // confirming checks eligibility first.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkEligibility();
                }
            });
            confirmButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return DialogUtils.onTouchFeedback(view, motionEvent);
                }
            });
        } else {
            // the stored package no longer matches any available flexy product
            DBHelper.deleteSingleFlexyPackage(storePackage.getPackageId());

            // No matching product: the stored package has just been deleted, and the dialog closes
            // the screen on either button.
            DialogUtils.showErrorDialog(new WeakReference<>(FlexyStorePackageInfoActivity.this),
                    R.layout.item_custom_error_dialog,
                    -1,
                    getString(R.string.app_name),
                    "Το πακέτο δεν είναι πλέον διαθέσιμο! Μπορείς να φτιάξεις το νέο σου πακέτο ΤΩΡΑ",
                    "\u039f\u039a", new OkDialogListener() {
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
    }

    private void setupPackageViews() {
        packageTitle = (TextView) findViewById(R.id.package_title);
        if ((storePackage != null) && StringUtils.isNotEmpty(storePackage.getTitle())) {
            packageTitle.setText(storePackage.getTitle());
        }

        // Activated mode: the product must come from stored groups, refreshed from the server
        // first when FlexyFlowHelper reports groups available.
        if (fromActivated) {
            cancelButton.setVisibility(View.GONE);

            if (FlexyFlowHelper.isFlexyGroupsAvailable()) {
                refreshFlexyGroups();
            } else {
                hideProgress();
                setupPurchaseButton();
            }
        } else {
            // Normal mode uses the sticky product directly, and its label breaks the text over two
            // lines.
            if (flexyProduct != null) {
                confirmButton.setText("Ενεργοποίηση\nμε " + AmountFormatter.formatDecimal(flexyProduct.getPrice()) + "€");
            }
            setupProductItemsList();
        }
    }

    private void findViews() {
        buttonsLayout = (RelativeLayout) findViewById(R.id.buttons_layout);
        successText = (TextView) findViewById(R.id.success_text);
        infoList = (NonScrollListView) findViewById(R.id.infoList);
        successLayout = (LinearLayout) findViewById(R.id.success_layout);
        confirmButton = (BasicDarkButtonView) buttonsLayout.findViewById(R.id.confirm_button);
        cancelButton = (SecondaryDarkButtonBorderView) buttonsLayout.findViewById(R.id.cancel_button);

        // The cancel button is relabelled here rather than in the layout.
        cancelButton.setText(getString(R.string.ct_settings_change_button_title));

        // These listeners are defaults; setupPurchaseButton later overrides the confirm click.
        setupButtonListeners();
    }

    private void setupButtonListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWithoutChange();
            }
        });

        cancelButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return DialogUtils.onTouchFeedback(view, motionEvent);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateFlexy();
            }
        });

        confirmButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return DialogUtils.onTouchFeedback(view, motionEvent);
            }
        });
    }

    private void activateDiyPackage() {
        List<StorePackageModel> storePackages = DBHelper.findFlexyStorePackages();

        // Any stored package whose id equals the product name is deleted first, so the insert
        // below does not add a second copy.
        if (CollectionUtils.isNotEmpty(storePackages)) {
            for (StorePackageModel model : storePackages) {
                if (StringUtils.equals(model.getPackageId(), flexyProduct.getName())) {
                    DBHelper.deleteSingleFlexyPackage(model.getPackageId());
                }
            }
        }

        // Joins item descriptions: items "1GB" and "100'" give " 1GB & 100'" (the first gets " &"
        // because index 0 + 1 differs from size 2); items with a null description are skipped.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < productItems.size(); i++) {

            FlexyProductItemsModel flexyProductItemsModel = productItems.get(i);

            if (flexyProductItemsModel.getDescriptionText() != null) {
                stringBuilder.append(" " + flexyProductItemsModel.getDescriptionText());

                if (i + 1 != productItems.size()) {
                    stringBuilder.append(" &");
                }
            }
        }

        // Turns the price into a double through its string form, for the stored model and the
        // ecommerce event.
        double price = Double.valueOf(String.valueOf(flexyProduct.getPrice()));

        ArrayList<String> purchaseOptionList = new ArrayList<>();
        purchaseOptionList.add("1");

        // The saved copy's activation method is tagged DIYActivated.
        CustomActivationMethodModel customActivationMethodModel = new CustomActivationMethodModel("DIYActivated", null, null);
        ActivationMethodModel activationMethodModel = new ActivationMethodModel(customActivationMethodModel);

        // The new package takes the product name as its id and the joined item text as its
        // description, and reuses the store package's title, details and image.
        StorePackageModel diyPackage = new StorePackageModel(flexyProduct.getName(),
                true,
                storePackage.getTitle(),
                stringBuilder.toString(),
                storePackage.getDetails(),
                price,
                storePackage.getImagePath(),
                purchaseOptionList,
                null,
                null,
                activationMethodModel);

        StoreDataBaseModel storePackageModel = new StoreDataBaseModel(100, "diy", null, null, null, false, false, false, diyPackage);

        DBHelper.insertFlexyPackageInDataBase(storePackageModel);

        AnalyticsTracker.trackEvent("package_activation",
                new Pair<>("item_name", flexyProduct.getName()),
                new Pair<>("packageOpenedFrom", "store"),
                new Pair<>("bundle_type", "combo"),
                new Pair<>("item_type", "diy"));

        AnalyticsTracker.trackEcommerce("ecommerce_purchase",
                "combo",
                "store",
                flexyProduct.getName(),
                price);

        AnalyticsTracker.trackPurchase("DIY", flexyProduct.getName(), flexyProduct.getPrice());

        hideProgress();

        // Sets the mustUpdateFlexy flag that refreshFlexyGroups clears.
        PreferencesUtils.putBoolean(true, "mustUpdateFlexy", "mustUpdateFlexy");

        // EventBus subscribers are told that the flexy data and the offers changed.
        EventBus.getDefault().post(new FlexyChangedEvent());
        EventBus.getDefault().post(new OfferSharedEvent());
    }
}
