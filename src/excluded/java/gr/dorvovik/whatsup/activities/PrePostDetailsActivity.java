/*
 * Shows the pre-post offer for a store package that was posted as a sticky EventBus event, and
 * lets the user pick a coupon offer before going on to the credentials screen. onCreate reads the
 * package and builds the views. loadCoupons then fetches the coupon offers, stores the response in
 * the database and the session, and on success chains to loadBenefits. onBenefitsLoaded fills the
 * rate plan list, picks the default coupon, builds the gift list and sets the continue button. The
 * fields couponsResponse, couponOffers, storePackages, selectedCoupon and selectedPackage are
 * shared state filled by these callbacks, so each later step relies on the earlier ones having
 * run. Tapping a gift selects the package that owns it; continue posts the chosen data as sticky
 * events and starts PrePostCredentialsActivity.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.PrePostRetrieveCouponsResponse;
import gr.dorvovik.whatsup.services.request.PrePostRetrieveCouponsRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.Utils.ImageUtils;
import app.util3.CollectionUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.BundleAdapter;
import gr.dorvovik.whatsup.adapters.SpacingItemDecoration;
import gr.dorvovik.whatsup.listeners.BundleClickListener;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.Comparators.PrePostCouponOfferModelComparator;
import gr.dorvovik.whatsup.models.configurationmodels.PrePostBenefitsModel;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.PrePostCouponOfferModel;
import gr.dorvovik.whatsup.models.PrePostInfoModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import me.grantland.widget.AutofitTextView;

/**
 * Implements BundleClickListener so that the gift adapter built in setupBundleList can report taps
 * back through onBundleClick.
 */
public class PrePostDetailsActivity extends BaseActivity implements BundleClickListener {
    private RelativeLayout closeButtonWrapper;
    private BasicButtonView continueButton;
    /**
     * Package read from the sticky event in onCreate. Its title and image fill the header, and its
     * details are used by the details button and posted again in openCredentials.
     */
    private StorePackageModel packageModel;
    private RecyclerView bundleList;
    private RecyclerView giftList;
    private TextView packageTitle;
    /**
     * Benefit packages from the benefits call. They are matched to coupon offers by comparing the
     * package id with the coupon offer id.
     */
    private ArrayList<StorePackageModel> storePackages;
    /**
     * Coupon offers from the coupons response. selectDefaultCoupon sorts this list in place, so
     * after that index 0 holds the default offer.
     */
    private ArrayList<PrePostCouponOfferModel> couponOffers;
    private PrePostRetrieveCouponsResponse couponsResponse;
    private SpacingItemDecoration decoration;
    private BundleAdapter bundleAdapter;
    /**
     * Set by selectDefaultCoupon or selectPackage. Together with selectedCoupon and a non-empty
     * duration, it decides whether continue is enabled.
     */
    private StorePackageModel selectedPackage;
    private ImageView imageView;
    private AutofitTextView billChangeText;
    private AutofitTextView durationChangeText;
    private PrePostCouponOfferModel selectedCoupon;
    private PrePostInfoModel infoModel;
    private String planName;
    /**
     * Starts empty and is replaced only by a non-empty payment text from the benefits response, so
     * the value passed to PrePostInfoModel is never null.
     */
    private String paymentText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_post_details);
        packageModel = EventBus.getDefault().getStickyEvent(StorePackageModel.class);
        // Without a posted package, the screen closes before any view lookup or network call.
        if (packageModel == null) {
            finish();
            return;
        }
        initViews();
        loadCoupons();
        setupCloseButton();
    }

    private void initViews() {
        packageTitle = findViewById(R.id.package_title);
        packageTitle.setText(packageModel.getTitle());
        bundleList = findViewById(R.id.bundle_info_list);
        giftList = findViewById(R.id.gift_list);
        billChangeText = findViewById(R.id.bill_change_text);
        durationChangeText = findViewById(R.id.duration_change_text);
        continueButton = findViewById(R.id.continue_button_layout);
        // Continue starts disabled. updateContinueButton enables it once a coupon, a package and a
        // duration are all known.
        continueButton.setEnabled(false);
        continueButton.setText(getString(R.string.continueButton));
        imageView = findViewById(R.id.imageLayout);
        ImageUtils.DefaultImageLoader.loadImage(imageView, packageModel);
        setupDetailsButton(this, packageModel.getDetails());
    }

    /**
     * First network step. On success it either hands over to loadBenefits or stops with a dialog
     * that closes the screen.
     */
    private void loadCoupons() {
        showLoading();
        PrePostRetrieveCouponsRequest request = new PrePostRetrieveCouponsRequest();
        // Only these phone plans can request pre-post coupons
        if (PhonePlanEnum.WHATSUP.Compare(SessionManager.getInstance().getPhonePlan()) ||
                PhonePlanEnum.IOTG.Compare(SessionManager.getInstance().getPhonePlan())) {
            ApiService2.retrievePrePostCoupons(request, new ServiceCallback<PrePostRetrieveCouponsResponse>(this) {
                @Override
                public void onSuccess(PrePostRetrieveCouponsResponse response) {
                    if (response != null) {
                        // Deletes the stored pre-post response before inserting the new one, so
                        // these two calls must keep this order.
                        DBHelper.deletePrePostResponse();
                        DBHelper.insertNewPrePostResponse(response);
                        // Both checks are needed later: setupBenefitsList reads the rate plan
                        // offers, and selectDefaultCoupon reads couponOffers.get(0), which would
                        // fail on an empty list.
                        if (response.getRateplanOffers() != null && CollectionUtils.isNotEmpty(response.getmCouponOffers())) {
                            SessionManager.getInstance().setRateplanOffers(response.getRateplanOffers());
                            couponsResponse = response;
                            couponOffers = response.getmCouponOffers();
                            loadBenefits();
                        } else {
                            // With no offers the user only sees an alert, and both closing and
                            // cancelling it finish the activity.
                            hideLoading();
                            DialogUtils.showCustomDialog(new WeakReference<>(PrePostDetailsActivity.this),
                                    R.layout.item_custom_error_dialog, -1,
                                    getString(R.string.whats_up), getString(R.string.pre_post_alert_message),
                                    getString(R.string.rate_dialog_close),
                                    new OkDialogListener() {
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
                }

                @Override
                public void onError(ErrorMessageAndTitleModel error) {
                    // Close or cancel finishes the activity. Try again reruns loadCoupons from the
                    // start, including showLoading and the phone plan check.
                    hideLoading();
                    DialogUtils.showTwoButtonDialog(new WeakReference<>(PrePostDetailsActivity.this),
                            -1, error.getTitle(), error.getMessage(), getString(R.string.rate_dialog_close),
                            getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
                                @Override
                                public void leftButtonPressed() {
                                    finish();
                                }

                                @Override
                                public void rightButtonPressed() {
                                    loadCoupons();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                }
            });
        } else {
            // For other phone plans no request is sent. The screen keeps its initial views with
            // continue disabled and empty lists.
            hideLoading();
        }
    }

    /**
     * Second network step, started only after valid coupon offers have arrived. It fills
     * storePackages, planName and paymentText, then calls onBenefitsLoaded.
     */
    private void loadBenefits() {
        showLoading();
        ApiService2.getPrePostBenefits(
                new ServiceCallback<PrePostBenefitsModel>(this) {
                    @Override
                    public void onSuccess(PrePostBenefitsModel prePostBenefitsModel) {
                        // A null model or a null benefit list is handled like a failed call and
                        // shows the same retry dialog as onError.
                        if (prePostBenefitsModel != null && prePostBenefitsModel.getBenefits() != null) {
                            storePackages = prePostBenefitsModel.getBenefits();
                            // The plan name is a fixed string rather than a value from the
                            // response. It reaches the next screen inside PrePostInfoModel.
                            planName = "Acme Καρτοσυμβόλαιο";
                            if (StringUtils.isNotEmpty(prePostBenefitsModel.getPaymentText())) {
                                paymentText = prePostBenefitsModel.getPaymentText();
                            }
                            onBenefitsLoaded();
                        } else {
                            hideLoading();
                            DialogUtils.showTwoButtonDialog(
                                    new WeakReference<>(PrePostDetailsActivity.this),
                                    1,
                                    getString(R.string.sth_gone_wrong_title),
                                    getString(R.string.try_again_later), getString(R.string.rate_dialog_close),
                                    getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
                                        @Override
                                        public void leftButtonPressed() {
                                            finish();
                                        }

                                        @Override
                                        public void rightButtonPressed() {
                                            // Retry repeats only the benefits call. The coupon
                                            // data already held in couponsResponse and
                                            // couponOffers is kept.
                                            loadBenefits();
                                        }

                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(ErrorMessageAndTitleModel error) {
                        hideLoading();
                        DialogUtils.showTwoButtonDialog(
                                new WeakReference<>(PrePostDetailsActivity.this),
                                1,
                                getString(R.string.sth_gone_wrong_title),
                                getString(R.string.try_again_later), getString(R.string.rate_dialog_close),
                                getString(R.string.payment_dialog_try_again), new DialogButtonListener() {
                                    @Override
                                    public void leftButtonPressed() {
                                        finish();
                                    }

                                    @Override
                                    public void rightButtonPressed() {
                                        loadBenefits();
                                    }

                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                });
                    }
                });

    }

    /**
     * Shows the rate plan offers in a horizontal list. If the response has none, the list keeps
     * whatever visibility the layout gave it.
     */
    private void setupBenefitsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        bundleList.setLayoutManager(linearLayoutManager);
        bundleList.setItemAnimator(new DefaultItemAnimator());
        if (CollectionUtils.isNotEmpty(couponsResponse.getRateplanOffers())) {
            bundleList.setVisibility(View.VISIBLE);
            bundleList.invalidateItemDecorations();
            if (decoration != null) {
                bundleList.removeItemDecoration(decoration);
            }
            // Passes a null listener here, while setupBundleList passes this activity, so only the
            // gift list is wired to onBundleClick.
            bundleList.setAdapter(new BundleAdapter(this, couponsResponse.getRateplanOffers(), false, null));
        }
    }

    /**
     * Called again after every selection change. The click listener is set anew each time but
     * always leads to openCredentials. Example: with a coupon and a package selected but an empty
     * duration from the response, the button stays disabled.
     */
    private void updateContinueButton() {
        if (selectedCoupon != null && selectedPackage != null && StringUtils.isNotEmpty(couponsResponse.getDuration())) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCredentials();
            }
        });
    }

    /**
     * Order matters here. setupBenefitsList needs couponsResponse, selectDefaultCoupon sets
     * selectedCoupon and selectedPackage, updateCouponInfo reads selectedCoupon, and
     * updateContinueButton then checks the finished selection.
     */
    private void onBenefitsLoaded() {
        hideLoading();
        setupBenefitsList();
        selectDefaultCoupon();
        updateCouponInfo();
        updateContinueButton();
        AnalyticsTracker.logCustomEvent("p2p_program_info", null);
    }

    /**
     * Builds the gift list from the packages that have a matching coupon offer, in package order.
     * A package matched by two offers with the same id adds its bundles twice.
     */
    private void collectBundles() {
        ArrayList<BundleModel> bundleModels = new ArrayList<BundleModel>();
        for (StorePackageModel model: storePackages) {
            for (PrePostCouponOfferModel couponOfferModel: couponOffers) {
                if (StringUtils.areEqual(couponOfferModel.getmCouponOfferId(), model.getPackageId())) {
                    if (model.getBundles() != null) {
                        // Bundles of the selected package are shown as selected gifts
                        if (selectedPackage != null && StringUtils.areEqual(model.getPackageId(), selectedPackage.getPackageId())) {
                            for (BundleModel bundleModel: model.getBundles()) {
                                bundleModel.setGiftSelected(true);
                            }
                        }
                        bundleModels.addAll(model.getBundles());
                    }
                }
            }
        }
        setupBundleList(bundleModels);
    }

    /**
     * Called with the combined bundles from collectBundles. The adapter gets this activity as its
     * listener, so taps on gifts come back through onBundleClick.
     */
    private void setupBundleList(ArrayList<BundleModel> bundleModels) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        giftList.setLayoutManager(linearLayoutManager);
        giftList.setItemAnimator(new DefaultItemAnimator());
        // Visibility depends on the selected package's bundles, not on the combined list. If there
        // is no selected package or it has none, the gift list is never shown.
        if (selectedPackage != null && CollectionUtils.isNotEmpty(selectedPackage.getBundles())) {
            giftList.setVisibility(View.VISIBLE);
            // selectPackage later calls notifyDataSetChanged on this same adapter instance to
            // redraw the gifts.
            bundleAdapter = new BundleAdapter(this, bundleModels, true, this);
            giftList.setAdapter(bundleAdapter);
        }
    }

    /**
     * Sorting with the comparator decides which offer is the default, and couponOffers must not be
     * empty. If no package id matches the first offer, selectedPackage stays null and no gift
     * is marked as selected.
     */
    private void selectDefaultCoupon() {
        Collections.sort(couponOffers, new PrePostCouponOfferModelComparator());
        // The session keeps the default offer only. Later taps change selectedCoupon through
        // selectPackage but do not update this session value.
        SessionManager.getInstance().setSelectedCouponOffer(couponOffers.get(0));
        selectedCoupon = couponOffers.get(0);
        // The loop does not break, so if several packages share the coupon id, the last one
        // becomes selectedPackage.
        for (StorePackageModel model: storePackages) {
            if (StringUtils.areEqual(model.getPackageId(), selectedCoupon.getmCouponOfferId())) {
                selectedPackage = model;
                updateContinueButton();
            }
        }
        // Runs after selectedPackage is set, so collectBundles can mark that package's gifts as
        // selected.
        collectBundles();
    }

    /**
     * Shows the call guide of selectedCoupon in the price text. An empty duration from the
     * response hides the duration line instead of showing an empty value.
     */
    private void updateCouponInfo() {
        billChangeText.setText(getString(R.string.pre_post_price, selectedCoupon.getCallGuide()));
        if (StringUtils.isNotEmpty(couponsResponse.getDuration())) {
            durationChangeText.setVisibility(View.VISIBLE);
            durationChangeText.setText(getString(R.string.pre_post_time, couponsResponse.getDuration()));
        } else {
            durationChangeText.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the package that owns the tapped bundle by comparing references with ==, not by
     * content. The tapped bundle therefore has to be the same object that the package's bundle
     * list returns.
     */
    @Override
    public void onBundleClick(BundleModel bundleModel) {
        for (StorePackageModel model: storePackages) {
            if (model.getBundles() == null) {
                continue;
            }
            for (BundleModel bundleModelCompare: model.getBundles()) {
                if (bundleModelCompare == bundleModel) {
                    selectPackage(model);
                }
            }
        }
    }

    /**
     * If no coupon offer matches the package id, selectedCoupon and the texts stay unchanged,
     * while selectedPackage still switches to the tapped package.
     */
    private void selectPackage(StorePackageModel model) {
        for (PrePostCouponOfferModel couponOfferModel: couponOffers) {
            if (StringUtils.areEqual(couponOfferModel.getmCouponOfferId(), model.getPackageId())) {
                selectedCoupon = couponOfferModel;
                updateCouponInfo();
                break;
            }
        }
        selectedPackage = model;
        bundleAdapter.notifyDataSetChanged();
        updateContinueButton();
    }

    /**
     * Passes data to the next screen only through sticky events. These are an info model holding
     * the plan name, duration, call guide, coupon id and payment text, then the selected coupon
     * and the duration string.
     */
    private void openCredentials() {
        Intent intent = new Intent(PrePostDetailsActivity.this,
                PrePostCredentialsActivity.class);
        infoModel = new PrePostInfoModel(planName,
                couponsResponse.getDuration(), selectedCoupon.getCallGuide(),
                selectedCoupon.getmCouponOfferId(), paymentText);
        EventBus.getDefault().postSticky(infoModel);
        EventBus.getDefault().postSticky(selectedCoupon);
        // EventBus keeps one sticky event per class. If the package details are also a String,
        // posting them next replaces the duration as the sticky String.
        EventBus.getDefault().postSticky(couponsResponse.getDuration());
        if (packageModel.getDetails() != null) {
            EventBus.getDefault().postSticky(packageModel.getDetails());
        }
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    public void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A RESULT_OK from the credentials screen closes this screen too, so the whole flow unwinds.
     * Any other result returns the user here with the selection kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
