/*
 * Shows the usage of one bundle category, read from a sticky UserPackagesModel event, together
 * with a list of store offers for that category. onCreate reads the isMyInternet extra and a
 * sticky String balance, wires the close button and balance area, then starts LoadBundleTask. That
 * task reads the packages on the UI thread, looks up the bundle description in the background, and
 * then binds the usage list and header. When a description is found, LoadOffersTask fills the
 * shared offers list in the background, and the list is shown only after the downtime check
 * continues. Taps on offers come back through onFriendDetailsAction, and onActivityResult
 * refreshes products (request 1) or offers (request 2).
 */
package gr.dorvovik.whatsup.activities;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.adapters.OfferListAdapter;
import gr.dorvovik.whatsup.adapters.UsageAdapter;
import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.DataModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.InternetModel;
import gr.dorvovik.whatsup.models.UserPackagesModel;
import gr.dorvovik.whatsup.models.Comparators.BundleInfoDataModelComparator;
import gr.dorvovik.whatsup.models.Comparators.PackagePositionComparator;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.enums.BundleRoamingCategoryEnum;
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum;
import gr.dorvovik.whatsup.models.enums.FriendDetailsButtonEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferInteractionPointEnum;
import gr.dorvovik.whatsup.services.domainmodels.MyInternetInquireOnlineProductServiceResponse;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.callbacks.DowntimeModalListener;

import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.listeners.FriendDetailsListener;

import app.util3.AppHelper;
import app.util3.BundleFilter;
import app.util3.CollectionUtils;
import app.util3.ConfigEventLogger;
import app.util3.ContextualOfferUtils;
import app.util3.DialogFactory;
import app.util3.AppUtils;
import app.util3.PackageFilter;
import app.util3.ErrorUtils;
import app.util3.ShopBannerHelper;
import app.util3.StorePackageHelper;
import util.StringUtils;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfigStore;

/**
 * Acts as the listener that the offers adapter calls, so each tap on an offer row ends up in
 * onFriendDetailsAction.
 */
public class BundleInfoActivity extends DebugActivity implements FriendDetailsListener {
    private RecyclerView bundleInfoList;
    /**
     * Snapshot of the sticky UserPackagesModel event. fetchMyInternetProducts can replace it with
     * a model it builds from the API's internet bundles.
     */
    private UserPackagesModel userPackages;
    /**
     * Description row found by type, category and phone plan. It stays null when there is no match
     * or no packages, and most offer and header logic checks it first.
     */
    private BundlesDataBaseModel bundleDescription;
    private UsageAdapter bundlesAdapter;
    private TextView headerTitleView;
    private TextView detailTitleView;
    private ImageView unlimitedIcon;
    private LinearLayout subtitleWrapper;
    private LinearLayout balanceLayout;
    private ImageView bottomTriangle;
    private RelativeLayout moneyLayout;
    private TextView moneyView;
    /**
     * Raw balance text taken from the sticky String event in onCreate. It is only displayed when
     * isMyInternet is set.
     */
    private String balance;

    /**
     * Offers shown under the usage list. loadOffers fills it on a background thread and only ever
     * appends, so any caller that reloads must clear it first.
     */
    private ArrayList<StorePackageModel> offers = new ArrayList<>();
    /**
     * Set from the "isMyInternet" intent extra. It selects where offers come from, whether the
     * balance area is shown, and part of the redirection arguments.
     */
    private boolean isMyInternet = false;
    private RecyclerView nonScrollOffersList;
    private TextView offerListTitle;
    private OfferListAdapter offersAdapter;

    private View scrollShadow;
    private ScrollView scrollView;

    /**
     * Runs in LoadBundleTask.doInBackground, after onPreExecute has set userPackages. If
     * userPackages is still null, the description stays null and the offers task is never started.
     */
    private void loadBundleDescription() {
        if (userPackages != null) {
            bundleDescription = DBHelper.searchForPackageDescriptionStrings(userPackages.getType(), userPackages.getCategory(), AppConfigStore.getInstance().getPhonePlan2());
        }
    }


    /**
     * finish() only schedules the close. The task that calls this keeps running, and its
     * onPostExecute catches and prints any exception that follows.
     */
    private void loadUserPackages() {
        userPackages = EventBus.getDefault().getStickyEvent(UserPackagesModel.class);
        if (userPackages == null) {
            finish();
        }
    }

    /**
     * Does nothing unless the main store has offers and a bundle description exists. In the normal
     * flow it selects one store entry by key. In the isMyInternet flow it attaches every stored
     * product to its matching store package.
     */
    private void loadOffers() {
        if (AppConfigStore.getInstance().getMainStore() != null && AppConfigStore.getInstance().getMainStore().getOffers() != null && bundleDescription != null) {
            if (!isMyInternet) {
                // Offers are looked up by "type|category", with a suffix for the roaming situation
                String currentPackageIdKey = bundleDescription.getType() + "|" + bundleDescription.getCategory();

                // Packages flagged as not available abroad drop the category entirely and use
                // "T|notAvailable".
                if (userPackages.isNotAvailableAbroad()) {
                    currentPackageIdKey = bundleDescription.getType() + "|notAvailable";
                } else {

                    // Only the first package's roaming category is consulted. AVAILABLE maps to
                    // "|roaming", SURCHARGE maps to "|surcharge", and any other value maps to
                    // "|roaming" only when terms are accepted.
                    if (userPackages.getPackages() != null && !CollectionUtils.isEmpty(userPackages.getPackages()) && userPackages.getPackages().get(0).getRoamingCategory() != null) {
                        if (StringUtils.areEqual(userPackages.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.AVAILABLE.toString())) {
                            currentPackageIdKey = bundleDescription.getType() + "|" + bundleDescription.getCategory() + "|roaming";
                        } else if (StringUtils.areEqual(userPackages.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.SURCHARGE.toString())) {
                            currentPackageIdKey = bundleDescription.getType() + "|" + bundleDescription.getCategory() + "|surcharge";
                        } else if (AppConfigStore.getInstance().isTermsAccepted()) {
                            currentPackageIdKey = bundleDescription.getType() + "|" + bundleDescription.getCategory() + "|roaming";
                        }

                    } else if (AppConfigStore.getInstance().isTermsAccepted()) {
                        currentPackageIdKey = bundleDescription.getType() + "|" + bundleDescription.getCategory() + "|roaming";
                    }
                }
                // The first entry whose id matches and whose offer list is non-empty wins. A
                // matching entry with an empty list is skipped, and the search carries on.
                for (BundlePackageModel bundlePackageModel : AppConfigStore.getInstance().getMainStore().getOffers()) {
                    if (StringUtils.areEqual(bundlePackageModel.getPackageId(), currentPackageIdKey)) {
                        if (CollectionUtils.isNotEmpty(bundlePackageModel.getOffersList())) {
                            this.offers.addAll(bundlePackageModel.getOffersList());
                            break;
                        }
                    }
                }
                // Filtering runs only when something was added. Both filters work on the list in
                // place.
                if (offers.size() > 0) {
                    PackageFilter.removeUnavailable(offers);
                    PackageFilter.filterByZone(offers);
                }
                // Sorting happens before the root packages are inserted, so those root packages
                // are not ordered by position.
                Collections.sort(offers, new PackagePositionComparator());
                ArrayList<StorePackageModel> rootPackages = ContextualOfferUtils.getStorePackagesForBundle(bundleDescription);
                if (CollectionUtils.isNotEmpty(rootPackages)) {
                    // Each root package goes in at index 0, so they end up in reverse order ahead
                    // of the sorted offers. For example, roots [A, B] give B, A, then the rest.
                    for (StorePackageModel rootPackageModel : rootPackages) {
                        offers.add(0, rootPackageModel);
                    }
                }

            } else {
                // Products come from AppConfigStore, which fetchMyInternetProducts fills. A
                // product with no package for its name is skipped.
                if (CollectionUtils.isNotEmpty(AppConfigStore.getInstance().getProducts())) {
                    for (ProductModel product : AppConfigStore.getInstance().getProducts()) {
                        StorePackageModel packageForProduct = StorePackageHelper.findPackageByService(product.getName());
                        if (packageForProduct != null) {
                            addProductToPackage(product, packageForProduct);
                        }
                    }
                }

            }

        }
    }

    /**
     * Adds the product to the package's own list, creating that list when it is null. If offers
     * already holds a package with the same id, element 0 of the package's product list is
     * appended to that existing entry. Otherwise the package itself is added, so each package id
     * appears once.
     */
    private void addProductToPackage(ProductModel product, StorePackageModel storePackageModel) {
        if (storePackageModel.getProductModelArrayList() != null) {
            storePackageModel.getProductModelArrayList().add(product);
        } else {
            storePackageModel.setProductModelArrayList(new RealmList<>());
            storePackageModel.getProductModelArrayList().add(product);
        }
        boolean flag = true;
        for (StorePackageModel p : offers) {
            if (StringUtils.areEqual(p.getPackageId(), storePackageModel.getPackageId())) {
                if (p.getProductModelArrayList() != null) {
                    p.getProductModelArrayList().add(storePackageModel.getProductModelArrayList().get(0));
                } else {
                    p.setProductModelArrayList(new RealmList<>());
                    p.getProductModelArrayList().add(storePackageModel.getProductModelArrayList().get(0));
                }
                flag = false;
                break;
            }
        }
        if (flag) {
            offers.add(storePackageModel);
        }
        if (CollectionUtils.isEmpty(offers)) {
            isMyInternet = false;
            String currentPackageIdKey = bundleDescription.getType() + "|" + bundleDescription.getCategory();

            if (AppConfigStore.getInstance().getMainStore() != null && AppConfigStore.getInstance().getMainStore().getOffers() != null) {
                for (BundlePackageModel bundlePackageModel : AppConfigStore.getInstance().getMainStore().getOffers()) {
                    if (StringUtils.areEqual(bundlePackageModel.getPackageId(), currentPackageIdKey)) {
                        if (bundlePackageModel.getOffersList() != null) {
                            this.offers.addAll(bundlePackageModel.getOffersList());
                            break;
                        }
                    }
                }
                if (offers.size() > 0) {
                    PackageFilter.removeUnavailable(offers);
                    PackageFilter.filterByZone(offers);
                }
                Collections.sort(this.offers, new PackagePositionComparator());

            }
        }


    }

    /**
     * Registers two scroll listeners. One fades the shadow under the header in and out. The other
     * swaps the scrolling top triangle for a static copy once it reaches the top part. Nothing is
     * registered if the scroll view or shadow is missing.
     */
    private void setupScrollListeners() {
        scrollShadow = findViewById(R.id.scroll_shadow);
        scrollView = findViewById(R.id.screen_scroll);
        RelativeLayout triangleTop = findViewById(R.id.triangle_top);
        View topPart = findViewById(R.id.topPart);
        RelativeLayout topTriangleStatic = findViewById(R.id.top_triangle_static);
        if (scrollView != null && scrollShadow != null) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {

                    // At scroll position 0 the shadow fades to transparent over 100 ms, and it is
                    // only set to GONE when the fade ends so that the animation stays visible.
                    if (scrollView.getScrollY() == 0) {
                        if (scrollShadow != null) {
                            scrollShadow.animate().alpha(0.0f)
                                    .setDuration(100).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    scrollShadow.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();
                        }
                    } else {
                        if (scrollShadow != null) {
                            // The shadow has to be VISIBLE before fading in, because a GONE view
                            // would not show the alpha change.
                            scrollShadow.setVisibility(View.VISIBLE);
                            scrollShadow.animate().alpha(1.0f)
                                    .setDuration(100).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    scrollShadow.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();
                        }
                    }

                }
            });
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Swap to the static triangle once the scrolling one reaches the top part
                    if (((triangleTop.getY() - scrollY) + topPart.getHeight()) <= (topPart.getY() + topPart.getHeight())) {
                        topTriangleStatic.setVisibility(View.VISIBLE);
                        triangleTop.setVisibility(View.GONE);
                    } else {
                        topTriangleStatic.setVisibility(View.GONE);
                        triangleTop.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }

    /**
     * Only the isMyInternet flow shows the balance area, and these view fields stay null
     * otherwise. A balance below 1 is shown in orange, and anything else in black.
     */
    private void setupBalance() {
        if (isMyInternet) {
            balanceLayout = findViewById(R.id.balanceLayout);
            balanceLayout.setVisibility(View.VISIBLE);
            bottomTriangle = findViewById(R.id.bottom_triangle);
            bottomTriangle.setVisibility(View.VISIBLE);
            moneyLayout = findViewById(R.id.moneyLayout);
            moneyView = findViewById(R.id.moneyView);
            if (StringUtils.isNotEmpty(balance)) {
                double balanceValue = StringUtils.toDouble(balance);
                if (balanceValue < 1) {
                    moneyView.setTextColor(getResources().getColor(R.color.dorvovikOrange));
                } else {
                    moneyView.setTextColor(getResources().getColor(R.color.dorvovikBlack));
                }
                // Italian formatting uses a comma decimal separator, so a value of 0.5 is shown as
                // "0,50 €".
                moneyView.setText(String.format(Locale.ITALIAN, "%.2f €", balanceValue));
            } else {
                moneyView.setText(getResources().getString(R.string.zero_balance));
            }
            // The recharge screen is opened with startActivity, not for a result, so returning
            // from it does not pass through onActivityResult.
            moneyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(BundleInfoActivity.this, RechargeActivity.class);
                    startActivity(i);
                }
            });
        }
    }

    /**
     * The offers list is shown only if the downtime check for the shop flow calls onContinue.
     * onCloseView does nothing, so in that case the offers stay hidden. The activity is passed as
     * a WeakReference.
     */
    private void checkDowntime() {

        DowntimeLib downtimeLib = new DowntimeLib();
        downtimeLib.checkAvailability(new WeakReference<>(this), DownTimeFlowEnum.SHOP.getFlow(), new DowntimeModalListener() {
            @Override
            public void onContinue() {
                setupOffersList();
            }

            @Override
            public void onCloseView() {

            }
        });

    }

    @Override
    protected void onDestroy() {

        // Unregistering happens before super.onDestroy, while this activity is still a valid
        // subscriber reference.
        unregisterEventBus();
        super.onDestroy();
    }

    /**
     * Splits the first load across threads. onPreExecute reads the sticky packages on the UI
     * thread, doInBackground does the database lookup, and onPostExecute binds the views on the UI
     * thread.
     */
    private class LoadBundleTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... params) {

            loadBundleDescription();
            return null;
        }

        @Override
        protected void onPreExecute() {
            loadUserPackages();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // The offers task is started only when a description was found, because loadOffers
                // needs it to build the lookup key.
                if (bundleDescription != null) {
                    new LoadOffersTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // The usage list and header are bound whether or not a description exists. Any
                // exception is printed rather than crashing the activity.
                setupBundleList();
                bindHeader();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Builds the offers in the background, then runs the downtime check on the UI thread, which
     * decides whether setupOffersList runs. The Boolean result is not inspected.
     */
    private class LoadOffersTask extends AsyncTask<String, Void, Boolean> {


        @Override
        protected Boolean doInBackground(String... params) {
            loadOffers();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean resultFinished) {
            try {
                checkDowntime();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Hides the list when there are no packages. Otherwise it sorts the packages list in place,
     * which changes the order inside the shared model. The expiration text is passed only when a
     * description exists.
     */
    private void setupBundleList() {

        bundleInfoList = findViewById(R.id.bundle_info_list);
        bundleInfoList.setLayoutManager(new LinearLayoutManager(this));
        if (this.userPackages == null || this.userPackages.getPackages() == null || userPackages.getPackages().size() <= 0) {
            bundleInfoList.setVisibility(View.GONE);
        } else {
            Collections.sort(userPackages.getPackages(), new BundleInfoDataModelComparator());
            if (bundleDescription != null) {
                bundlesAdapter = new UsageAdapter(this, userPackages, userPackages.getPackages(), bundleDescription.getExpirationText());
            } else {
                bundlesAdapter = new UsageAdapter(this, userPackages, userPackages.getPackages(), null);
            }
            bundleInfoList.setAdapter(bundlesAdapter);
        }

    }

    /**
     * Does nothing when offers is empty. The title uses the same roaming conditions on the first
     * package as loadOffers, but it does not check the not-available-abroad flag.
     */
    private void setupOffersList() {
        if (offers.size() > 0) {
            nonScrollOffersList = findViewById(R.id.non_scroll_offers_list);
            offerListTitle = findViewById(R.id.offer_list_title);

            if (userPackages.getPackages() != null && !CollectionUtils.isEmpty(userPackages.getPackages()) && userPackages.getPackages().get(0).getRoamingCategory() != null) {
                if (StringUtils.areEqual(userPackages.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.AVAILABLE.toString())) {
                    offerListTitle.setText(R.string.roaming_suggestions_title);
                } else if (StringUtils.areEqual(userPackages.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.SURCHARGE.toString())) {
                    offerListTitle.setText(R.string.roaming_suggestions_title);
                } else if (AppConfigStore.getInstance().isTermsAccepted()) {
                    offerListTitle.setText(R.string.roaming_suggestions_title);
                } else {
                    offerListTitle.setText(R.string.offers);
                }
            } else if (AppConfigStore.getInstance().isTermsAccepted()) {
                offerListTitle.setText(R.string.roaming_suggestions_title);
            } else {
                offerListTitle.setText(R.string.offers);
            }

            nonScrollOffersList.setLayoutManager(new LinearLayoutManager(this));
            // Passes the label "Offer" and this activity as the tap listener, so taps are routed
            // to onFriendDetailsAction.
            offersAdapter = new OfferListAdapter(this, "Offer", offers, this);
            nonScrollOffersList.setAdapter(offersAdapter);
        }
    }

    /**
     * Asks the API for online products. It stores the returned products, rebuilds the internet
     * usage from the returned bundles, reloads offers, and animates the balance from its shown
     * value to the new one.
     */
    public void fetchMyInternetProducts() {
        ApiServiceCalls.getMyInternetInquireOnlineProduct(new BaseResponseHandler<MyInternetInquireOnlineProductServiceResponse>(this) {
            @Override
            public void onResponse(MyInternetInquireOnlineProductServiceResponse response) {
                super.onResponse(response);
                if (CollectionUtils.isNotEmpty(response.getProducts())) {
                    AppConfigStore.getInstance().setProducts(response.getProducts());
                }

                ArrayList<DataModel> internetPackageList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(response.getBundles())) {
                    // Only bundles of type "internet" that have a value are counted, and each
                    // value must be a whole-number string for Long.parseLong. For example, values
                    // "500" and "1500" give a totalMB of 2000.
                    long totalMB = 0;
                    for (BundleModel item : response.getBundles()) {
                        if (StringUtils.areEqual(item.getType(), "internet")) {
                            if (StringUtils.isNotEmpty(item.getValue())) {
                                long amount = Long.parseLong(item.getValue());
                                totalMB += amount;
                                internetPackageList.add(new DataModel(amount, item.getExpiration(), item.isUnlimited(), item.getRoamingCategory(), item.getZone(), item.isHideInHome()));
                            }
                        }
                    }
                    // Builds a usage model typed "internet" that carries the summed total. It
                    // replaces userPackages and rebinds the list only when at least one internet
                    // bundle was found.
                    UserPackagesModel userPackagesModel = new UserPackagesModel("MB INTERNET", null, "MB", "INTERNET", "Internet", "internet", "undefined", 0, totalMB, false, "", "", false, false, 0, false, false);
                    if (CollectionUtils.isNotEmpty(internetPackageList)) {
                        userPackagesModel.getPackages().addAll(internetPackageList);
                        userPackages = userPackagesModel;
                        setupBundleList();
                    }
                }
                // Runs here on the UI thread and appends to whatever offers already holds. It uses
                // the products that were just stored.
                loadOffers();
                String newBalance = response.getBalance();
                // The animation starts from the zero-balance text, or from the text currently
                // shown in moneyView when that view exists.
                String oldBalance = getResources().getString(R.string.zero_balance);
                if (moneyView != null) {
                    oldBalance = moneyView.getText().toString();
                }

                if (StringUtils.isNotEmpty(newBalance)) {
                    double newBalanceValue = StringUtils.toDouble(newBalance);
                    double oldBalanceValue = StringUtils.toDouble(oldBalance);
                    // After the animation is started, the final formatted text and colour are also
                    // set directly, using the same below-1 orange rule as setupBalance.
                    AppHelper.animateBalance(moneyView, oldBalanceValue, newBalanceValue, true);
                    if (newBalanceValue < 1) {
                        moneyView.setTextColor(getResources().getColor(R.color.dorvovikOrange));
                    } else {
                        moneyView.setTextColor(getResources().getColor(R.color.dorvovikBlack));
                    }
                    moneyView.setText(String.format(Locale.ITALIAN, "%.2f €", newBalanceValue));
                } else {
                    moneyView.setText(getResources().getString(R.string.zero_balance));
                }
            }


            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {
                super.onFailure(error);

            }
        });
    }

    /**
     * Builds two titles. The detail title gets a roaming or with-payment suffix based on the first
     * package's roaming category. The header shows the total and its unit for the voice, sms and
     * internet types.
     */
    public void bindHeader() {
        headerTitleView = (TextView) findViewById(R.id.header_title_textview);
        detailTitleView = (TextView) findViewById(R.id.detail_title);
        subtitleWrapper = findViewById(R.id.subtitle_wrapper_linearlayout);
        unlimitedIcon = findViewById(R.id.unlimited_icon);


        if (userPackages.getPackages() != null && !CollectionUtils.isEmpty(userPackages.getPackages()) && userPackages.getPackages().get(0).getRoamingCategory() != null) {
            if (StringUtils.areEqual(userPackages.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.AVAILABLE.toString())) {
                // The roaming suffix is used only when the packages are not flagged as not
                // available abroad. Otherwise the plain information title is shown.
                if (CollectionUtils.isNotEmpty(userPackages.getPackages()) && !userPackages.isNotAvailableAbroad()) {
                    detailTitleView.setText(getResources().getString(R.string.bundle_info_roaming_suffix, userPackages.getInformationTitle()));
                } else {
                    detailTitleView.setText(userPackages.getInformationTitle());
                }
            } else if (StringUtils.areEqual(userPackages.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.SURCHARGE.toString())) {
                detailTitleView.setText(getResources().getString(R.string.bundle_info_with_payment_suffix, userPackages.getInformationTitle()));
            } else if (AppConfigStore.getInstance().isTermsAccepted()) {
                if (CollectionUtils.isNotEmpty(userPackages.getPackages()) && !userPackages.isNotAvailableAbroad()) {
                    detailTitleView.setText(getResources().getString(R.string.bundle_info_roaming_suffix, userPackages.getInformationTitle()));
                } else {
                    detailTitleView.setText(userPackages.getInformationTitle());
                }
            } else {
                detailTitleView.setText(userPackages.getInformationTitle());
            }
        } else if (AppConfigStore.getInstance().isTermsAccepted()) {
            // With no packages or no roaming category, accepted terms still add the roaming
            // suffix, and the abroad flag is not checked here.
            detailTitleView.setText(getResources().getString(R.string.bundle_info_roaming_suffix, userPackages.getInformationTitle()));
        } else {
            detailTitleView.setText(userPackages.getInformationTitle());
        }

        if (StringUtils.areEqual(userPackages.getType(), "voice")) {

            // A bundle counts as unlimited only when it has no limited data abroad and the
            // description is marked unlimited. It then shows the unit alone plus the unlimited
            // icon. Otherwise the total is shown, for example 120 followed by the minutes text.
            if (!BundleFilter.hasLimitedDataAbroad(userPackages)) {

                if (bundleDescription != null && bundleDescription.isUnlimited()) {
                    headerTitleView.setText(getResources().getString(R.string.minutes));
                    unlimitedIcon.setVisibility(View.VISIBLE);
                } else {
                    headerTitleView.setText(Long.toString(userPackages.getTotalAmount()) + " " + getResources().getString(R.string.minutes));
                }
            } else {
                headerTitleView.setText(Long.toString(userPackages.getTotalAmount()) + " " + getResources().getString(R.string.minutes));
            }


        } else if (StringUtils.areEqual(userPackages.getType(), "sms")) {
            if (!BundleFilter.hasLimitedDataAbroad(userPackages)) {
                if (bundleDescription != null && bundleDescription.isUnlimited()) {
                    headerTitleView.setText(getResources().getString(R.string.sms));
                    unlimitedIcon.setVisibility(View.VISIBLE);
                } else {
                    headerTitleView.setText(Long.toString(userPackages.getTotalAmount()) + " " + getResources().getString(R.string.sms));
                }
            } else {
                headerTitleView.setText(Long.toString(userPackages.getTotalAmount()) + " " + getResources().getString(R.string.sms));
            }

        } else if (StringUtils.areEqual(userPackages.getType(), "internet")) {
            // Internet totals go through AppUtils.createDataVolumeModel, which supplies both the
            // number and the unit text shown in the header.
            InternetModel internetModel = AppUtils.createDataVolumeModel(userPackages.getTotalAmount());
            if (!BundleFilter.hasLimitedDataAbroad(userPackages)) {
                if (bundleDescription != null && bundleDescription.isUnlimited()) {
                    headerTitleView.setText(internetModel.getDescription());
                    unlimitedIcon.setVisibility(View.VISIBLE);
                } else {

                    headerTitleView.setText(internetModel.getData() + " " + internetModel.getDescription());
                }
            } else {
                headerTitleView.setText(internetModel.getData() + " " + internetModel.getDescription());
            }

        }
    }

    /**
     * Used for event types that no other branch handles. It opens the redirection flow for the
     * package with the first flag false, and does nothing when the package id is empty.
     */
    private void openPackageSuggestion(StorePackageModel storePackageModel) {
        if (StringUtils.isNotEmpty(storePackageModel.getPackageId())) {
            ContextualDialogs.determineRedirection(this,
                    new PackageRedirectionHelperProps(
                            false,
                            false,
                            false,
                            false,
                            storePackageModel.getContextualPackage(),
                            ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(),
                            null,
                            null,
                            "suggestions",
                            null,
                            null),
                    storePackageModel.getPackageId(),
                    null);
        }
    }

    /**
     * Shows the activation error for the package's first product in an OK dialog. It does nothing
     * when the package has no products.
     */
    private void showPackageError(StorePackageModel storePackageModel) {
        if (CollectionUtils.isNotEmpty(storePackageModel.getProductModelArrayList())) {
            ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getActivationErrorMessage(storePackageModel.getProductModelArrayList().get(0));

            DialogFactory.showOkDialog(new WeakReference<>(this), R.layout.item_custom_error_dialog, -1, errorMessageAndTitleModel.getTitle(), errorMessageAndTitleModel.getMessage(), getResources().getString(R.string.ok_short_button), null);

        }
    }

    @Override
    public void onFriendDetailsAction(FriendDetailsButtonEnum eventType, StorePackageModel storePackageModel, String externalLink, String section) {
        // The unbraced if covers the whole else-if chain, so ZITA (and PARE) perform no action.
        // The logging after the chain still runs for every event type.
        if (eventType != FriendDetailsButtonEnum.ZITA)
            if (eventType == FriendDetailsButtonEnum.NOT_ELIGIBLE) {
                showPackageError(storePackageModel);
            } else if (eventType == FriendDetailsButtonEnum.PARE) {
                // No action for this button
            } else if (eventType == FriendDetailsButtonEnum.WEBVIEW) {

                if (StringUtils.isNotEmpty(storePackageModel.getPackageId())) {
                    ContextualDialogs.determineRedirection(this,
                            new PackageRedirectionHelperProps(
                                    isMyInternet,
                                    false,
                                    false,
                                    false,
                                    storePackageModel.getContextualPackage(),
                                    ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(),
                                    null,
                                    null,
                                    "suggestions",
                                    null,
                                    null),
                            storePackageModel.getPackageId(),
                            null
                    );
                }
            } else if (eventType == FriendDetailsButtonEnum.PACKAGE) {

                // In the isMyInternet flow, the redirection differs from the normal call only by
                // passing 1 instead of null as the eighth argument.
                if (isMyInternet) {
                    if (StringUtils.isNotEmpty(storePackageModel.getPackageId())) {
                        ContextualDialogs.determineRedirection(this,
                                new PackageRedirectionHelperProps(
                                        isMyInternet,
                                        false,
                                        false,
                                        false,
                                        storePackageModel.getContextualPackage(),
                                        ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(),
                                        null,
                                        1,
                                        "suggestions",
                                        null,
                                        null),
                                storePackageModel.getPackageId(),
                                null
                        );
                    }
                } else if (StringUtils.isNotEmpty(storePackageModel.getPackageId())) {
                    ContextualDialogs.determineRedirection(this,
                            new PackageRedirectionHelperProps(
                                    isMyInternet,
                                    false,
                                    false,
                                    false,
                                    storePackageModel.getContextualPackage(),
                                    ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(),
                                    null,
                                    null,
                                    "suggestions",
                                    null,
                                    null),
                            storePackageModel.getPackageId(),
                            null
                    );
                }


            } else if (eventType == FriendDetailsButtonEnum.SUBSCRIBEUSERTOPREPAIDSERVICE) {
                // Same routing as PACKAGE: 1 as the eighth argument in the isMyInternet flow, and
                // null otherwise.
                if (isMyInternet) {
                    if (StringUtils.isNotEmpty(storePackageModel.getPackageId())) {
                        ContextualDialogs.determineRedirection(this,
                                new PackageRedirectionHelperProps(
                                        isMyInternet,
                                        false,
                                        false,
                                        false,
                                        storePackageModel.getContextualPackage(),
                                        ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(),
                                        null,
                                        1,
                                        "suggestions",
                                        null,
                                        null),
                                storePackageModel.getPackageId(),
                                null
                        );
                    }
                } else if (StringUtils.isNotEmpty(storePackageModel.getPackageId())) {
                    ContextualDialogs.determineRedirection(this,
                            new PackageRedirectionHelperProps(
                                    isMyInternet,
                                    false,
                                    false,
                                    false,
                                    storePackageModel.getContextualPackage(),
                                    ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(),
                                    null,
                                    null,
                                    "suggestions",
                                    null,
                                    null),
                            storePackageModel.getPackageId(),
                            null
                    );
                }
            } else if (eventType == FriendDetailsButtonEnum.SOCIALMEDIA) {
                // Opens the external link with a generic view intent. No check is made that an app
                // can handle it.
                Uri webpage = Uri.parse(externalLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            } else if (eventType == FriendDetailsButtonEnum.PARE_KAVATZA) {

                if (StringUtils.isNotEmpty(storePackageModel.getPackageId())) {
                    ContextualDialogs.determineRedirection(this,
                            new PackageRedirectionHelperProps(
                                    false,
                                    false,
                                    false,
                                    false,
                                    storePackageModel.getContextualPackage(),
                                    ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(),
                                    null,
                                    null,
                                    "suggestions",
                                    null,
                                    null),
                            storePackageModel.getPackageId(),
                            null
                    );
                }
            } else if (eventType == FriendDetailsButtonEnum.CONTEXTUAL) {

                // Records the tap for the balances interaction point before handing the banner
                // click to ShopBannerHelper.
                StorePackageHelper.trackCcmsTap(storePackageModel.getPackageId(), ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name());
                ShopBannerHelper.handleBannerClick(this, storePackageModel, ContextualOfferInteractionPointEnum.WHATS_UP_BALANCES_IP.name(), 2);

            } else {
                openPackageSuggestion(storePackageModel);
            }
        // section must be non-null. "Recent" logs a recent selection, and any other value logs a
        // suggested selection, whatever the event type.
        if (eventType != FriendDetailsButtonEnum.PACKAGE) {
            if (section.equals("Recent")) {
                ConfigEventLogger.logEvent("recent_package_selected");
            } else {
                ConfigEventLogger.logEvent("suggested_package_selected");
            }
        } else {
            if (section.equals("Recent")) {
                ConfigEventLogger.logEvent("recent_package_selected");
            } else {
                ConfigEventLogger.logEvent("suggested_package_selected");
            }
        }
    }

    /**
     * Tapping the close wrapper only finishes the activity. The sticky events are not removed
     * here.
     */
    public void setupCloseButton() {
        final RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);

        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Request 1 refetches online products when the subscriber is not active. Request 2 with
     * RESULT_OK clears and reloads offers on the UI thread, then either refreshes the existing
     * adapter or builds the list for the first time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (!AppConfigStore.getInstance().isSubscriberActive()) {
                fetchMyInternetProducts();
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Clearing comes first because loadOffers only appends, so skipping it would show
                // every offer twice.
                offers.clear();
                loadOffers();
                if (offersAdapter != null) {
                    offersAdapter.notifyDataSetChanged();
                } else {
                    setupOffersList();
                }
            }
        }
    }

    /**
     * isMyInternet and balance must be read before setupBalance, which depends on both. The layout
     * must be set before any view lookup, and the bundle task then fills the views asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_info);
        isMyInternet = getIntent().getBooleanExtra("isMyInternet", false);
        // Takes whatever sticky String event is currently posted as the balance. It is null when
        // none is posted, and setupBalance then shows the zero-balance text.
        balance = EventBus.getDefault().getStickyEvent(String.class);
        setupCloseButton();
        setupBalance();
        new LoadBundleTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        setupScrollListeners();
    }
}
