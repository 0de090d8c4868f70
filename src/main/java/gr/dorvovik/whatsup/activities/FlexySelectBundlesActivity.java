/*
 * Lets a signed-in user on the WHATSUP phone plan build a flexible bundle by picking one item per
 * category plus gifts, then hands the matching product to FlexyStorePackageInfoActivity. onCreate
 * reads the sticky StorePackageModel and runs checkEligibility, which either refreshes the group
 * data through inquireExtra, reloads bundles through retryFetchBundles, or goes straight to
 * loadFlexyPackages. loadFlexyPackages builds categoryViewModels from the first cached flexy group
 * and passes them to FlexyBundleAdapter. Adapter callbacks (onProductSelected, onGiftAdded,
 * onGiftRemoved) update selectedProducts, selectedGifts and purchaseProducts. Those three fields
 * decide whether the continue button navigates, shows a dialog, or is disabled for low balance.
 */
package gr.dorvovik.whatsup.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import gr.dorvovik.whatsup.services.domainmodels.InquireExtraResponse;
import gr.dorvovik.whatsup.services.request.InquireExtraRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Utils.FlexyFlowHelper;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.AmountFormatter;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.FlexyBundleAdapter;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.BundleSelectionListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.BundleInfoModel;
import gr.dorvovik.whatsup.models.Comparators.BundlesComparator;
import gr.dorvovik.whatsup.models.Comparators.FlexyCategoryViewModelsComparator;
import gr.dorvovik.whatsup.models.Comparators.FlexyProductItemsComparator;
import gr.dorvovik.whatsup.models.Comparators.FlexyProductModelComparator;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FlexyCategoryModel;
import gr.dorvovik.whatsup.models.FlexyCategoryViewModel;
import gr.dorvovik.whatsup.models.FlexyGroupModel;
import gr.dorvovik.whatsup.models.FlexyProductItemsModel;
import gr.dorvovik.whatsup.models.FlexyProductsModel;
import gr.dorvovik.whatsup.models.GenericFlexyModel;
import gr.dorvovik.whatsup.models.MainBundlesModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.FlexyGroupDataBaseModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;

public class FlexySelectBundlesActivity extends BaseActivity implements BundleSelectionListener {

    private ImageView refreshMoneyButton;
    private RecyclerView flexyList;
    private FrameLayout emptyStateBackground;
    private RelativeLayout continueButtonLayout;
    private AutofitTextView priceText;
    private LinearLayout notEligiblePriceLayout;
    private AutofitTextView notEligiblePrice;
    private ImageView renewButton;
    private RelativeLayout closeButtonWrapper;
    private ImageView arrowView;

    /**
     * Sticky package read in onCreate, and reposted as a sticky event before navigation so the
     * next screen can read it.
     */
    private StorePackageModel storePackage;
    private TextView packageTitle;
    /**
     * Wrapper around the first group returned by DBHelper.getAllFlexyGroups. It is set only when
     * that list is non-empty, and every later lookup of products goes through it.
     */
    private FlexyGroupModel flexyGroup;
    /**
     * Product items of the last product that passed the balance check in selectFlexyPackage. It is
     * the items argument when purchaseProducts is looked up.
     */
    private ArrayList<FlexyProductItemsModel> selectedItems = new ArrayList<>();
    /**
     * Product the user has currently picked, whatever the balance. It is null until
     * loadFlexyPackages resolves one, and onContinueClicked shows a retry dialog while it is null.
     */
    private FlexyProductsModel selectedProducts;
    /**
     * Product matching both the picked items and selectedGifts. proceedWithSelection navigates
     * only when this is already non-null.
     */
    private FlexyProductsModel purchaseProducts;
    /**
     * List handed to the adapter: one copy of each regular category, then an "extras" gifts
     * category and possibly an "extraGifts" category of default gifts.
     */
    private ArrayList<FlexyCategoryViewModel> categoryViewModels = new ArrayList<>();
    /**
     * Gifts the user has chosen. loadFlexyPackages points it at the same list it used to mark
     * gifts selected, and the gift callbacks then add to and remove from that list.
     */
    private ArrayList<FlexyProductItemsModel> selectedGifts = new ArrayList<>();
    /**
     * True once any gift in the group is flagged as a default gift. It lowers the counts shown by
     * getMaxGiftsLeft and getMinGiftsLeft by one.
     */
    private boolean hasDefaultGift;
    private FlexyBundleAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initViews looks up its views.
        setContentView(R.layout.activity_create_flexy_bundle);

        // The package is expected as a sticky EventBus event from the caller. Without one there is
        // nothing to show a title or buy for, so the screen closes at once.
        storePackage = EventBus.getDefault().getStickyEvent(StorePackageModel.class);
        if (storePackage == null) {
            finish();
        } else {
            initViews();
            checkEligibility();
        }
    }

    /**
     * Refresh button handler: fetches account info and writes its balance into the not-eligible
     * price label. On error it only hides the loading indicator and leaves the old text.
     */
    private void loadBalance() {
        showLoading();
        ApiServiceCalls.getSubscriberAccountInfoInXml(new ServiceCallback<GetSubscriberAccountInfoInXmlResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
                hideLoading();
            }

            @Override
            public void onSuccess(GetSubscriberAccountInfoInXmlResponse response) {
                if (StringUtils.isNotEmpty(response.getBalance())) {
                    notEligiblePrice.setText(response.getBalance() + "€");
                }
                hideLoading();
            }
        });
    }

    /**
     * Fetches the group definitions from the server and caches them. It then loads the screen from
     * the bundle cache, or refetches bundles first when that cache is empty.
     */
    private void loadInquireExtra() {
        showLoading();
        // The mustUpdateFlexy preference is cleared before the request is sent, so it stays false
        // even if the request fails.
        PreferencesUtils.putBoolean(false, "mustUpdateFlexy", "mustUpdateFlexy");
        ApiService2.inquireExtra(new InquireExtraRequest(), new ServiceCallback<InquireExtraResponse>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
                // Without fresh group data the screen cannot be built, so a failed request closes
                // it.
                hideLoading();
                finish();
            }

            @Override
            public void onSuccess(InquireExtraResponse extraResponse) {
                if (StringUtils.isNotEmpty(extraResponse.getJsonResponse())) {
                    // The JSON body is parsed with the application's shared Gson and wrapped in a
                    // new GenericFlexyModel.
                    GenericFlexyModel model = new GenericFlexyModel(DSQApplication.getGson().fromJson(extraResponse.getJsonResponse(), GenericFlexyModel.class));
                    // If the response is empty or has no groups, nothing is saved and no list is
                    // built. Only the loading indicator is hidden.
                    if (!CollectionUtils.isEmpty(model.getFlexyGroups())) {
                        FlexyFlowHelper.saveFlexyModel(model);
                        // Groups are written to the database here because loadFlexyPackages reads
                        // them back from DBHelper.getAllFlexyGroups rather than from this model.
                        DBHelper.insertLastActivatedFlexyPackage(model.getFlexyGroups());
                        if (hasBundlesCached()) {
                            loadFlexyPackages();
                        } else {
                            retryFetchBundles();
                        }
                    }
                }
                hideLoading();
            }
        });
    }

    /**
     * Checks whether any bundles are stored for the session's current phone plan.
     */
    private boolean hasBundlesCached() {
        List<BundlesDataBaseModel> bundlesDataBaseModels = DBHelper.getAllBundles(SessionManager.getInstance().getPhonePlan());
        return CollectionUtils.isNotEmpty(bundlesDataBaseModels);
    }

    private void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the whole list model from the first cached flexy group and passes it to setupList.
     * With no cached group it shows a retry-later dialog that closes the screen.
     */
    private void loadFlexyPackages() {
        showLoading();
        List<FlexyGroupDataBaseModel> flexyGroups = DBHelper.getAllFlexyGroups();

        if (CollectionUtils.isNotEmpty(flexyGroups)) {
            flexyGroup = new FlexyGroupModel(flexyGroups.get(0));
        }else{
            DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), getString(R.string.try_again_later), "OK", new OkDialogListener() {
                @Override
                public void okButtonPressed() {
                    finish();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            return;
        }

        ArrayList<FlexyProductItemsModel> selectedProductItems = new ArrayList<>();
        ArrayList<FlexyProductItemsModel> selectedProductGifts = new ArrayList<>();

        // The initial selection comes from the first product with preferOrder 1, else the first
        // with defaultProduct 1. Its items and gifts become preselected.
        boolean foundSelected = false;
        for (FlexyProductsModel flexyProductsModel : flexyGroup.getFlexyProducts()) {
            if (flexyProductsModel.getPreferOrder() == 1) {
                selectedProductItems.addAll(flexyProductsModel.getProductItems());
                selectedProductGifts.addAll(flexyProductsModel.getProductGifts());
                selectedGifts = selectedProductGifts;
                foundSelected = true;
                break;
            }
        }

        if (!foundSelected) {
            for (FlexyProductsModel flexyProductsModel : flexyGroup.getFlexyProducts()) {
                if (flexyProductsModel.getDefaultProduct() == 1) {
                    selectedProductItems.addAll(flexyProductsModel.getProductItems());
                    selectedProductGifts.addAll(flexyProductsModel.getProductGifts());
                    selectedGifts = selectedProductGifts;
                    foundSelected = true;
                    break;
                }
            }
        }

        // If the first preselected item's category has no description strings stored for the
        // current plan, bundles are fetched again. retryFetchBundles calls this method again only
        // when the server data is newer than the stored data.
        if (!selectedProductItems.isEmpty() && DBHelper.searchForFlexyPackageDescriptionStrings(selectedProductItems.get(0).getCategory(), SessionManager.getInstance().getPhonePlan()) == null) {
            retryFetchBundles();
            return;
        }

        ArrayList<FlexyCategoryViewModel> flexyCategoriesViewModels = new ArrayList<>();
        for (FlexyCategoryModel categoryModel : flexyGroup.getCategoriesInfo()) {
            FlexyCategoryViewModel viewModel = new FlexyCategoryViewModel(categoryModel);
            flexyCategoriesViewModels.add(viewModel);
        }

        Collections.sort(flexyCategoriesViewModels, new FlexyCategoryViewModelsComparator());

        if (!foundSelected) {
            // select the first bundle of each category if no preferred or default product was found
            for (FlexyCategoryViewModel category : categoryViewModels) {
                FlexyProductItemsModel firstItem = category.getBundlesList().get(0);
                if (!selectedProductItems.contains(firstItem)) {
                    selectedProductItems.add(firstItem);
                }
            }

        }
        // set the initial selected product from the selected items and gifts
        selectedProducts = FlexyFlowHelper.findFlexyProduct(flexyGroup.getFlexyProducts(), selectedProductItems, selectedProductGifts);

        ArrayList<FlexyProductsModel> flexyProducts = flexyGroup.getFlexyProducts();
        // For each category, collects a fresh copy of every product item in that category across
        // all products. A copy is marked selected when selectedProductItems contains it, so the
        // contains test relies on FlexyProductItemsModel equality matching a copy against the
        // original.
        for (FlexyCategoryViewModel viewModel : flexyCategoriesViewModels) {
            ArrayList<FlexyProductItemsModel> bundles = new ArrayList<>();
            for (FlexyProductsModel productsModel : flexyProducts) {
                ArrayList<FlexyProductItemsModel> productItems = productsModel.getProductItems();
                for (FlexyProductItemsModel itemsModel : productItems) {
                    if (StringUtils.areEqual(itemsModel.getCategory(), viewModel.getCategory())) {
                        FlexyProductItemsModel copy = new FlexyProductItemsModel(itemsModel, false);
                        if (selectedProductItems.contains(copy)) {
                            copy.setSelected(true);
                        }
                        bundles.add(copy);
                    }
                }
            }
            // Items shared by several products appear once per product. Keying by uniqueId keeps
            // only the first copy of each. The HashMap order is arbitrary, so the list is sorted
            // afterwards.
            Map<String, FlexyProductItemsModel> ids = new HashMap<>();
            for (FlexyProductItemsModel productItemsModel : bundles) {
                if (!ids.containsKey(productItemsModel.getUniqueId())) {
                    ids.put(productItemsModel.getUniqueId(), productItemsModel);
                }
            }
            ArrayList<FlexyProductItemsModel> finalBundles = new ArrayList<>(ids.values());
            Collections.sort(finalBundles, new FlexyProductItemsComparator());

            viewModel.setBundlesList(finalBundles);
        }

        // The adapter receives copies of the category view models, not the working list built
        // above.
        for (FlexyCategoryViewModel category : flexyCategoriesViewModels) {
            FlexyCategoryViewModel copy = new FlexyCategoryViewModel(category);
            categoryViewModels.add(copy);
        }

        ArrayList<FlexyProductItemsModel> giftList = new ArrayList<>();
        // Gift copies are built like the items, with the flag passed to the copy constructor set
        // to true, and are marked selected if they belong to the preselected product's gifts.
        for (FlexyProductsModel productsModel : flexyProducts) {
            ArrayList<FlexyProductItemsModel> productGifts = productsModel.getProductGifts();
            for (FlexyProductItemsModel productItemsModel : productGifts) {
                FlexyProductItemsModel copy = new FlexyProductItemsModel(productItemsModel, true);
                if (selectedProductGifts.contains(copy)) {
                    copy.setSelected(true);
                }
                giftList.add(copy);
            }
        }

        if (CollectionUtils.isNotEmpty(giftList)) {
            Map<String, FlexyProductItemsModel> ids = new HashMap<>();
            Map<String, FlexyProductItemsModel> defaultIds = new HashMap<>();

            // Deduplicates gifts by uniqueId into two groups. Default gifts are forced selected,
            // set hasDefaultGift, and go into their own category. All other gifts form the
            // selectable "extras" category.
            for (FlexyProductItemsModel gift : giftList) {
                if (!ids.containsKey(gift.getUniqueId())) {
                    if (!gift.isDefaultGift()) {
                        ids.put(gift.getUniqueId(), gift);
                    } else {
                        hasDefaultGift = true;
                        gift.setSelected(true);
                        defaultIds.put(gift.getUniqueId(), gift);
                    }
                }
            }

            ArrayList<FlexyProductItemsModel> finalGifts = new ArrayList<>(ids.values());
            Collections.sort(finalGifts, new FlexyProductModelComparator());

            // Both extra categories are numbered one past the count of regular categories. With
            // three regular categories, both get 4.
            FlexyCategoryViewModel extrasCategory = new FlexyCategoryViewModel(flexyCategoriesViewModels.size() + 1, "extras", "gifts", finalGifts, true, false);
            categoryViewModels.add(extrasCategory);

            ArrayList<FlexyProductItemsModel> defGifts = new ArrayList<>(defaultIds.values());
            if (CollectionUtils.isNotEmpty(defGifts)) {
                FlexyCategoryViewModel extrasDefaultCategory = new FlexyCategoryViewModel(flexyCategoriesViewModels.size() + 1, "extraGifts", "extraGifts", defGifts, false, true);
                categoryViewModels.add(extrasDefaultCategory);
            }
        }
        // setupList is the only place that hides the loading indicator shown at the start of this
        // method on this path.
        setupList(flexyProducts);
    }

    /**
     * Second step of the continue flow. If a purchasable product is already resolved, it posts the
     * package and product as sticky events and opens the info screen with request code 1.
     * Otherwise it only tries to resolve purchaseProducts from the current items and gifts.
     */
    private void proceedWithSelection() {
        if (purchaseProducts != null) {
            Intent intent = new Intent(FlexySelectBundlesActivity.this, FlexyStorePackageInfoActivity.class);
            // storePackage is normally set in onCreate. This branch falls back to the stored
            // "DIYV2" package and shows a closing error dialog if even that is missing.
            if (storePackage == null) {
                StorePackageModel diy = DBHelper.searchInAllStoreModelsById("DIYV2");
                if (diy != null) {
                    storePackage = new StorePackageModel(diy);
                    EventBus.getDefault().postSticky(diy);
                } else {
                    emptyStateBackground.setVisibility(View.VISIBLE);
                    DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), getString(R.string.try_again_later), "OK", new OkDialogListener() {
                        @Override
                        public void okButtonPressed() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                    return;
                }
            } else {
                EventBus.getDefault().postSticky(storePackage);
            }
            // FlexyStorePackageInfoActivity is started after this post, so the sticky product is
            // already available when it starts.
            EventBus.getDefault().postSticky(purchaseProducts);
            hideLoading();
            startActivityForResult(intent, 1);
        } else {
            // In this branch, no screen is opened even when a match is found. A null match shows a
            // dialog that leaves the screen open.
            purchaseProducts = FlexyFlowHelper.findFlexyProduct(flexyGroup.getFlexyProducts(), selectedProducts.getProductItems(), selectedGifts);
            if (purchaseProducts == null) {
                DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), getString(R.string.try_again_later), "OK", new OkDialogListener() {
                    @Override
                    public void okButtonPressed() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    /**
     * Swaps the continue arrow for the balance label and recharge button. An empty session balance
     * is shown as 0.0€.
     */
    private void showNotEligible() {
        notEligiblePriceLayout.setVisibility(View.VISIBLE);
        renewButton.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getAccountInfo().getBalance())) {
            notEligiblePrice.setText(SessionManager.getInstance().getAccountInfo().getBalance() + "€");
        } else {
            notEligiblePrice.setText("0.0€");
        }
        // This works because setClickListeners already ran in initViews. Setting a click listener
        // later would make the layout clickable again.
        continueButtonLayout.setClickable(false);
    }

    /**
     * Only signed-in users, meaning a non-empty user id, on the WHATSUP plan get past this check.
     * Other users see a dialog that closes the screen. For eligible users, data comes from
     * inquireExtra when an update is due, otherwise from the bundle cache, with a bundle refetch
     * when the cache is empty.
     */
    private void checkEligibility() {
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getUserId())) {
            if (PhonePlanEnum.WHATSUP.Compare(SessionManager.getInstance().getPhonePlan())) {
                if (FlexyFlowHelper.shouldUpdateFlexy()) {
                    loadInquireExtra();
                } else {
                    if (hasBundlesCached()) {
                        loadFlexyPackages();
                    } else {
                        retryFetchBundles();
                    }
                }
            } else {
                emptyStateBackground.setVisibility(View.VISIBLE);
                DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), "Το πακέτο είναι διαθέσιμο μόνο για χρήστες What’s Up.", "OK", new OkDialogListener() {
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
        } else {
            emptyStateBackground.setVisibility(View.VISIBLE);
            DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), "Το πακέτο είναι διαθέσιμο μόνο για συνδεδεμένους χρήστες.", "OK", new OkDialogListener() {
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

    /**
     * Reverses showNotEligible: hides the balance and recharge views and lets the continue button
     * be tapped again.
     */
    private void showContinueButton() {
        notEligiblePriceLayout.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);
        renewButton.setVisibility(View.GONE);
        continueButtonLayout.setClickable(true);
    }

    /**
     * Binds categoryViewModels to a vertical list. With an empty list no adapter is set, but
     * loading is still hidden.
     */
    private void setupList(ArrayList<FlexyProductsModel> flexyProducts) {
        if (CollectionUtils.isNotEmpty(categoryViewModels)) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            flexyList.setLayoutManager(mLayoutManager);
            // Turning off change animations keeps rows from cross-fading each time
            // notifyItemChanged rebinds them.
            if (flexyList.getItemAnimator() != null) {
                ((SimpleItemAnimator) flexyList.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            adapter = new FlexyBundleAdapter(this, categoryViewModels, flexyProducts, selectedProducts, hasDefaultGift, this);
            flexyList.setAdapter(adapter);
            // The refresh of the first row is posted to the main looper, so it runs after the
            // current message and after setAdapter has taken effect.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(0);
                }
            });
        }
        hideLoading();
    }

    /**
     * Looks up every view this activity uses. setClickListeners runs last because it attaches
     * listeners to the views found here.
     */
    private void initViews() {
        setupCloseButton();
        packageTitle = findViewById(R.id.package_title);
        if (storePackage != null && StringUtils.isNotEmpty(storePackage.getTitle())) {
            packageTitle.setText(storePackage.getTitle());
        }
        flexyList = findViewById(R.id.flexy_list);
        emptyStateBackground = findViewById(R.id.empty_state_bg);
        continueButtonLayout = findViewById(R.id.continue_button_layout);
        notEligiblePriceLayout = findViewById(R.id.not_eligible_price_layout);
        priceText = findViewById(R.id.price_text);
        notEligiblePrice = findViewById(R.id.not_eligible_price);
        refreshMoneyButton = findViewById(R.id.refresh_money_button);
        renewButton = findViewById(R.id.renew_button);
        arrowView = findViewById(R.id.arrow4);
        setClickListeners();
    }

    /**
     * Compares the price with the session balance after changing a decimal comma to a point. A
     * balance of "12,50" becomes 12.5, so a price of 10.0 passes. An empty balance counts as 0, so
     * any positive price fails. A balance that is not a number makes Float.valueOf throw
     * NumberFormatException.
     */
    private boolean hasEnoughBalance(double price) {
        return price <= (StringUtils.isNotEmpty(SessionManager.getInstance().getAccountInfo().getBalance()) ? Float.valueOf(SessionManager.getInstance().getAccountInfo().getBalance().replace(",", ".")) : 0);
    }

    private void openRecharge() {
        Intent intent = new Intent(this, RechargeActivity.class);
        startActivity(intent);
    }

    /**
     * First step of the continue flow. The gift count must lie within the selected product's min
     * and max, inclusive. With min 2 and max 3, either 2 or 3 gifts pass.
     */
    private void onContinueClicked() {
        showLoading();
        if (selectedProducts != null) {
            if (selectedGifts.size() >= selectedProducts.getMinGifts() && selectedGifts.size() <= selectedProducts.getMaxGifts()) {
                // The confirmation about unchanged defaults appears only while
                // hasChangedFlexyGifts is false. The flag is set before the dialog opens, so the
                // prompt appears at most once, even if the user then picks "change". The gift
                // callbacks also set this flag.
                boolean hasChangedGifts = PreferencesUtils.getBoolean("hasChangedFlexyGifts", "hasChangedFlexyGifts", false);
                if (!hasChangedGifts) {
                    PreferencesUtils.putBoolean(true, "hasChangedFlexyGifts", "hasChangedFlexyGifts");
                    DialogUtils.showTwoButtonDialog(new WeakReference<>(this), -1, getString(R.string.Whats_up_caps), "Δεν έχεις αλλάξει τα προεπιλεγμένα πακέτα! Είσαι σίγουρος πως θες να συνεχίσεις με αυτά;", "Αλλαγή", "Συνέχεια", new DialogButtonListener() {
                        @Override
                        public void leftButtonPressed() {
                            hideLoading();
                        }

                        @Override
                        public void onCancel() {
                            hideLoading();
                        }

                        @Override
                        public void rightButtonPressed() {
                            proceedWithSelection();
                        }
                    });
                } else {
                    proceedWithSelection();
                }
            } else {
                String message = "";
                // With equal bounds the message asks for an exact count from getMaxGiftsLeft. With
                // a wider range it gives an upper bound from getMinGiftsLeft. If max is below min,
                // the message stays empty.
                if (selectedProducts.getMaxGifts() == selectedProducts.getMinGifts()) {
                    message = "Για να προχωρήσεις επίλεξε " + getMaxGiftsLeft() + " πακέτα!";
                } else if (selectedProducts.getMaxGifts() > selectedProducts.getMinGifts()) {
                    message = "Για να προχωρήσεις επίλεξε έως " + getMinGiftsLeft() + " πακέτα!";
                }
                hideLoading();

                DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), message, "OK", new OkDialogListener() {
                    @Override
                    public void okButtonPressed() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else {
            hideLoading();
            DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), getString(R.string.try_again_later), "OK", new OkDialogListener() {
                @Override
                public void okButtonPressed() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Wires continue, recharge and balance refresh. continueButtonLayout's clickability is then
     * toggled by showContinueButton and showNotEligible.
     */
    private void setClickListeners() {
        continueButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinueClicked();
            }
        });

        renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecharge();
            }
        });

        refreshMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBalance();
            }
        });
    }

    /**
     * Handles a newly picked product, null being ignored. The price label always updates and
     * selectedProducts always changes. Only when the balance covers the price are selectedItems
     * and purchaseProducts recomputed and the continue button enabled.
     */
    private void selectFlexyPackage(FlexyProductsModel flexyProductsModel) {
        if (flexyProductsModel == null) return;
        animatePriceUpdate(flexyProductsModel);
        // set bundle as selected
        this.selectedProducts = flexyProductsModel;
        // check flexy price cost
        if (hasEnoughBalance(flexyProductsModel.getPrice())) {
            selectedItems = flexyProductsModel.getProductItems();
            // find the product matching the selected bundles and gifts
            purchaseProducts = FlexyFlowHelper.findFlexyProduct(flexyGroup.getFlexyProducts(), selectedItems, selectedGifts);
            if (purchaseProducts != null && purchaseProducts.getProductGifts() != null) {
                // Every gift of the matched product is flagged as a gift before the product is
                // posted to the next screen.
                for (FlexyProductItemsModel item : purchaseProducts.getProductGifts()) {
                    item.setGift(true);
                }
            }
            showContinueButton();
        } else {
            // show not eligible
            showNotEligible();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one proceedWithSelection uses. A successful result from the info
        // screen closes this screen too.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Subtracts the preselected default gift from the count shown to the user. Max 3 with a
     * default gift gives 2.
     */
    private int getMaxGiftsLeft() {
        if (hasDefaultGift) {
            return selectedProducts.getMaxGifts() - 1;
        }
        return selectedProducts.getMaxGifts();
    }

    private int getMinGiftsLeft() {
        if (hasDefaultGift) {
            return selectedProducts.getMinGifts() - 1;
        }
        return selectedProducts.getMinGifts();
    }

    /**
     * Shakes the continue button as the price changes. Each keyframe cycle lasts 400ms with a
     * 200ms start delay, and the 500ms cancel leaves about 300ms of motion, less than one full
     * cycle. The price is then written with a euro suffix.
     */
    private void animatePriceUpdate(FlexyProductsModel flexyProductsModel) {
        final ObjectAnimator shake = ObjectAnimator.ofFloat(continueButtonLayout, View.TRANSLATION_X, 0, -20, 20, -20, 20, 0, 0);
        shake.setDuration(400);
        shake.setRepeatCount(ObjectAnimator.INFINITE);
        shake.setStartDelay(200);
        shake.setInterpolator(new AccelerateDecelerateInterpolator());
        shake.start();
        // The no-argument Handler uses the calling thread's looper, which here is the main thread,
        // since adapter callbacks arrive on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shake.cancel();
            }
        }, 500);
        priceText.setText(String.format("%s€", AmountFormatter.formatDecimal(flexyProductsModel.getPrice())));
    }

    @Override
    public boolean onGiftAdded(FlexyProductItemsModel item) {
        PreferencesUtils.putBoolean(true, "hasChangedFlexyGifts", "hasChangedFlexyGifts");
        if (selectedGifts.size() == selectedProducts.getMaxGifts()) {
            DialogUtils.showSingleButtonDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), "Έχεις επιλέξει το μέγιστο αριθμό πακέτων. Επίλεξε κάποιο για να το αφαιρέσεις.", "OK", new OkDialogListener() {
                @Override
                public void okButtonPressed() {

                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        }
        selectedGifts.add(item);
        // Running the selection again with the same product recomputes purchaseProducts so it
        // includes the new gift, and repeats the balance check.
        selectFlexyPackage(selectedProducts);
        return true;
    }

    @Override
    public void onGiftRemoved(FlexyProductItemsModel item) {
        PreferencesUtils.putBoolean(true, "hasChangedFlexyGifts", "hasChangedFlexyGifts");
        // Unlike onGiftAdded, removal does not recompute purchaseProducts.
        selectedGifts.remove(item);
    }

    /**
     * Fetches all bundle groups. The stored bundles are replaced only when the server's lastUpdate
     * is newer than the session's. In that case the table is cleared, the WU, KS and IOTG lists
     * are inserted under their plan ids, and the screen is rebuilt. Otherwise, and on error, a
     * dialog closes the screen.
     */
    public void retryFetchBundles() {
        ApiServiceCalls.getBundleGroups(new ServiceCallback<MainBundlesModel>(this) {
            @Override
            public void onError(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
                DSQApplication.logEvent("BundleFlexyRetryFail", "Flexy Retry and Failed to Get Bundles", "", null);
                DialogUtils.showSingleButtonDialog(new WeakReference<>(FlexySelectBundlesActivity.this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), getString(R.string.try_again_later), "OK", new OkDialogListener() {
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
            public void onSuccess(MainBundlesModel bundlesModel) {
                super.onSuccess(bundlesModel);
                if (SessionManager.getInstance().getBundlesLastUpdate() < bundlesModel.getLastUpdate()) {

                    // Every stored bundle is deleted before the lists are inserted, so a list that
                    // comes back empty leaves no rows for its plan.
                    DBHelper.deleteAllBundles();

                    Collections.sort(bundlesModel.getBundleInfoWU(), new BundlesComparator());

                    if (CollectionUtils.isNotEmpty(bundlesModel.getBundleInfoWU())) {
                        ArrayList<BundlesDataBaseModel> bundlesDataBaseModels = new ArrayList<BundlesDataBaseModel>();

                        for (BundleInfoModel item : bundlesModel.getBundleInfoWU()) {
                            BundlesDataBaseModel m = new BundlesDataBaseModel(item, PhonePlanEnum.WHATSUP.getId());
                            bundlesDataBaseModels.add(m);
                        }

                        DBHelper.insertBundle(bundlesDataBaseModels);
                    }

                    if (CollectionUtils.isNotEmpty(bundlesModel.getBundleInfoKS())) {
                        ArrayList<BundlesDataBaseModel> bundlesDataBaseModels = new ArrayList<BundlesDataBaseModel>();

                        for (BundleInfoModel item : bundlesModel.getBundleInfoKS()) {
                            BundlesDataBaseModel m = new BundlesDataBaseModel(item, PhonePlanEnum.KS.getId());
                            bundlesDataBaseModels.add(m);
                        }

                        DBHelper.insertBundle(bundlesDataBaseModels);
                    }

                    if (CollectionUtils.isNotEmpty(bundlesModel.getBundleInfoIOTG())) {
                        ArrayList<BundlesDataBaseModel> bundlesDataBaseModels = new ArrayList<BundlesDataBaseModel>();

                        for (BundleInfoModel item : bundlesModel.getBundleInfoIOTG()) {
                            BundlesDataBaseModel m = new BundlesDataBaseModel(item, PhonePlanEnum.IOTG.getId());
                            bundlesDataBaseModels.add(m);
                        }

                        DBHelper.insertBundle(bundlesDataBaseModels);
                    }

                    DSQApplication.logEvent("BundleFlexyRetrySuccess", "Flexy Retry and Got Bundles Successfully", "", null);
                    // loadFlexyPackages runs again against the refreshed cache.
                    loadFlexyPackages();
                } else {
                    DialogUtils.showSingleButtonDialog(new WeakReference<>(FlexySelectBundlesActivity.this), R.layout.item_custom_error_dialog, -1, getString(R.string.app_name), getString(R.string.try_again_later), "OK", new OkDialogListener() {
                        @Override
                        public void okButtonPressed() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                    DSQApplication.logEvent("BundleFlexyRetryOlderJson", "Flexy Retry and Got Bundles but in Older json State", "", null);
                }
            }
        });
    }

    @Override
    public void onProductSelected(FlexyProductsModel item) {
        selectFlexyPackage(item);
    }
}
