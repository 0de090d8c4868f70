/*
 * Runs a top-up screen from launch to the hand-off to a payment screen. Startup goes from an
 * optional device-credential check through readIntentExtras, the top-up config load, initViews,
 * the downtime check and the data-allowance check, and ends in startTopUpFlow. All handlers share
 * the selection fields (the payment flags, selectedIndex and selectedAmount, msisdn and
 * recurringDay), and updateContinueEnabled recomputes the Continue button after each change.
 * Continue runs the terms gate, the eligibility call and, for recurring plans, a validation call,
 * then proceedPaymentByType routes to the invoice form, the saved-card lookup and a payment
 * screen. The Obritec call-to-action takes its own path to the Obritec loading screen.
 */
package gr.dorvovik.whatsup.activities;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.WhiteButtonView;
import gr.dorvovik.whatsup.customViews.obritecButtonElements.ObritecCtaSectionImperative;
import gr.dorvovik.whatsup.models.CustomDialogModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;
import gr.dorvovik.whatsup.models.TopUpAmountModel;
import gr.dorvovik.whatsup.models.configurationmodels.ObritecInfoModel;
import gr.dorvovik.whatsup.models.configurationmodels.TopUpGenericModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.enums.SecurityTypeEnum;
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.obritecLoading.ui.ObritecLoadingActivity;
import gr.dorvovik.whatsup.evdaRen.models.RewardBannerModel;
import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum;
import gr.dorvovik.whatsup.evdaRen.ui.EvdaRenInfoFragment;
import gr.dorvovik.whatsup.adapters.PaymentAmountAdapter;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.GetCheckDataAllowanceResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSaveCardResponse;
import gr.dorvovik.whatsup.services.domainmodels.TopUpEligibilityCheckResponse;
import gr.dorvovik.whatsup.services.domainmodels.TopUpValidateResponse;
import gr.dorvovik.whatsup.services.domainmodels.UpdateRecurringTopUpResponse;
import gr.dorvovik.whatsup.services.request.RecurringUpdateRequest;
import gr.dorvovik.whatsup.services.request.TopUpEligibilityCheckRequest;
import gr.dorvovik.whatsup.services.request.TopUpValidateRequest;
import gr.dorvovik.whatsup.Utils.CustomLinearLayoutManager;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalItemModel;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.callbacks.DowntimeModalListener;

import gr.dorvovik.whatsup.adapters.RewardBannerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import app.chat.util.DorvovikIdIntroducer;
import app.chat.util.ObritecHelper;
import app.chat.util.StoreDataManager;

import app.listeners.ClickListener;
import app.listeners.CloseCallback;
import app.listeners.DialogListener2;
import app.listeners.ReloadListener;
import app.listeners.RecyclerTouchListener;
import app.listeners.TermsDialogCallback;
import app.listeners.UpdateListener;
import app.listeners.IndexListener;
import app.listeners.ViewIndexCallback;

import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.CollectionUtils;
import app.util3.ConfigEventLogger;
import app.util3.ConnectivityUtils;
import app.util3.ContactsManager;
import app.util3.DateUtils;
import app.util3.DialogFactory;
import app.util3.GridLayoutHelper;
import app.util3.ImageLoader;
import app.util3.AppConfig;
import util.NetworkUtils;
import app.util3.PreferencesHelper;
import util.StringUtils;
import app.util3.ViewAnimations;

import app.config.AppConfigStore;

import org.greenrobot.eventbus.EventBus;

import events.TitleContent;

/**
 * Top-up screen: it collects the target number, the amount and the payment method, with recurring
 * (auto-recharge) dates when needed, and then hands off to the card, PayPal, Obritec, invoice or
 * recurring-details screen. Request codes used: 1 card, 2 PayPal, 3 contact picker, 4 edit cards
 * or terms screen, 5 recurring details, 6 receipt, 7 invoice form, 9 device credential, 10 Obritec
 * loading, 11 Obritec terms.
 */
public class NativePaymentMainActivity extends DebugActivity implements ReloadListener, UpdateListener, ClickListener {

    private final int cardRequest = 1;
    private final int paypalRequest = 2;
    private final int obritecRequest = 3;
    /**
     * At most one of paypal, card and obritec is true at a time. Every click handler clears the
     * other two when it selects one.
     */
    private boolean paypalSelected = false;
    private boolean cardSelected = false;
    private boolean obritecSelected = false;
    /**
     * Used only in recurring mode. It does not gate Continue. It decides whether
     * proceedSaveCardFlow fetches the saved-card flag, and it is passed to the recurring details
     * screen as isRecharge.
     */
    private boolean rechargeNowSelected = false;
    /**
     * Checked state of the invoice option. When it is true, card and Obritec payments go through
     * the invoice form (code 7) first. It is also sent as isInvoice and logged as yes or no.
     */
    private boolean invoiceSelected = false;
    /**
     * Set in readIntentExtras when the store package's custom activation identifier matches
     * AUTORECHARGE. It switches the amounts, the layout, the Continue rules and the payment route
     * to the auto-recharge variant.
     */
    private boolean isRecurring = false;
    /**
     * isOtherAsset leaves the number field empty for the user to fill in. isForUpdate edits an
     * existing recurring plan, taking number, amount and day from recurringInfo and saving through
     * submitRecurringUpdate.
     */
    private boolean isOtherAsset = false;
    private boolean isForUpdate = false;
    /**
     * Saved-card flag from getSaveCard2. It stays false unless that call returns a non-null value,
     * and it is forwarded to the card and recurring details screens.
     */
    private boolean hasSaveCard = false;
    private FrameLayout loadingLayout;
    private ProgressBar progressBar;
    private ArrayList<TopUpAmountModel> topUpAmounts = new ArrayList<>();
    private ArrayList<String> recurringDates = new ArrayList<>();
    private String asset;
    private RelativeLayout msisdnContainer;
    private ImageView contactsIcon;
    private ImageView pageIcon;
    private TextView mainTitle;
    private TextView disclaimerText;
    private TextView balanceText;
    private WhiteButtonView paypalOption;
    private WhiteButtonView paymentCardOption;
    private WhiteButtonView obritecOption;
    private WhiteButtonView newCardOption;
    private WhiteButtonView newPaypalOption;
    private WhiteButtonView newObritecOption;
    private BasicButtonView continueButton;
    /**
     * Number used by the Continue rule and the Obritec benefit texts. It is set by the prefill in
     * initViews and by afterTextChanged; it is not read back from the input on each check.
     */
    private String msisdn;
    /**
     * Display form of selectedAmount, so 20 becomes "20€". The default matches the default
     * selectedAmount of 12, and the value feeds the recharge-now label.
     */
    private String amountText = "12€";
    private RelativeLayout invoiceOption;
    private ImageView invoiceCheckbox;
    /**
     * From the isDorvovikOne extra. The number comes fixed from asset, the contacts icon is hidden
     * and no text watcher is attached.
     */
    private boolean isDorvovikOne = false;
    private RecyclerView amountsList;
    private PaymentAmountAdapter amountAdapter;
    private ArrayList<Integer> amounts;
    private ArrayList<String> gifts;
    private ArrayList<RewardBannerModel> rewardBanners;
    private RewardBannerAdapter rewardBannerAdapter;
    private ImageView editCardsButton;
    /**
     * Amount in whole euros sent to every payment screen and to the recurring update. It is
     * changed by selectAmountIndex and by taps on the amount grid.
     */
    private int selectedAmount = 12;
    private boolean fromEvdaRen = false;
    private boolean obritecPreselected = false;
    /**
     * Index into amounts. updateContinueEnabled only enables Continue when this is >= 0, and
     * applyAmountSelection scrolls the carousel only while it is a valid index.
     */
    private int selectedIndex = 0;
    /**
     * From the position extra, -1 when absent. It is used both as the initial amount index in
     * setupAmountList and as the initial banner index in setupRewardBanners.
     */
    private int position;
    /**
     * Label chosen from recurringDates. In recurring mode Continue stays disabled until it is set.
     * It is sent to the eligibility check, the update request and the details screen.
     */
    private String recurringDay;
    /**
     * recurringDay followed by the formatted month of the first run, built in selectRecurringDate.
     */
    private String selectedDate;
    private FrameLayout selectDateButton;
    private ImageView rechargeNowCheckbox;
    private RelativeLayout rechargeNowLayout;
    private LinearLayout paymentTypesLayout;
    private LinearLayout rechargeNowLayoutMain;
    private TextView rechargeNowText;
    private LinearLayout genericSelectedLayout;
    private LinearLayout oldPaymentsLayout;
    private LinearLayout newPaymentsLayout;
    private ConstraintLayout obritecOptionLayout;
    private TextView obritecRewardDescription;
    private ImageView obritecTokenIcon;
    private RelativeLayout obritecTokenBanner;
    private TextView newObritecRewardDescription;
    private ImageView newObritecTokenIcon;
    private RelativeLayout newObritecTokenBanner;
    private ObritecCtaSectionImperative obritecSelectionSection;
    private RecyclerView carouselBanners;
    private CustomLinearLayoutManager carouselLayoutManager;
    private ArrayList<KmmVerticalItemModel> verticalBenefits = new ArrayList<>();
    private GridLayoutManager amountLayoutManager;
    private LinearLayout recurringLayout;
    private LinearLayout selectDateLayout;
    private ImageView infoImage;
    private TextView sectionTitle;
    private TextView sectionTitle2;
    private StorePackageModel storePackage;
    private String packageId;
    private TextView selectedDateText;
    private TextView selectedDateDescriptionText;
    /**
     * Zero-based index into the day labels. The number picker opens on it, and
     * PaymentResultCallback writes the user's pick back into it.
     */
    private int selectedDateIndex;
    /**
     * Holds the last DorvovikIdIntroducer created by startTopUpFlow or by the update retry path.
     */
    private DorvovikIdIntroducer pendingDialog;
    private EditText msisdnInput;

    /**
     * Retry budget for the string-based failure of submitRecurringUpdate. retryCount counts those
     * failures across calls on this screen instance.
     */
    private int maxRetries = 2;
    private int retryCount = 0;
    private FrameLayout rewardInfoContainer;
    private EvdaRenInfoFragment rewardInfoFragment;
    private View rewardInfoTransparentFrame;
    private FrameLayout rewardInfoFrame;

    private RecurringTopUpInfoModel recurringInfo;

    /**
     * isFirstLaunch selects the older payment-button row and the static token banner.
     * benefitsPending makes initViews fetch the vertical benefits first. readIntentExtras sets
     * them to true and false.
     */
    private boolean isFirstLaunch = false;
    private boolean benefitsPending = false;
    /**
     * From the fromOnBoarding extra. When it is true, proceedTermsAcceptance shows the login
     * message instead of starting the Obritec flow.
     */
    private boolean fromOnBoarding = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_native_payments);
        // With screen-lock security, reading the extras waits for the device-credential result on
        // code 9. Success then calls readIntentExtras, and failure logs an event and closes the
        // screen. Other security types start directly.
        if (AppUtils.getSecurityType() == SecurityTypeEnum.SCREENLOCK) {
            requestDeviceCredential();
        } else {
            readIntentExtras();
        }
    }

    /**
     * Reads the launch extras and the sticky RecurringTopUpInfoModel, then resolves the store
     * package. With no non-empty packageId or no matching package, the screen closes at once;
     * otherwise loadTopUpModel continues startup. The branches taken when isForUpdate is true read
     * recurringInfo directly, so an update launch needs that sticky event posted beforehand.
     */
    private void readIntentExtras() {
        packageId = getIntent().getStringExtra("packageId");

        recurringInfo = EventBus.getDefault().getStickyEvent(RecurringTopUpInfoModel.class);

        isOtherAsset = getIntent().getBooleanExtra("isOtherAsset", false);
        isForUpdate = getIntent().getBooleanExtra("isForUpdate", false);
        isDorvovikOne = getIntent().getBooleanExtra("isDorvovikOne", false);
        asset = getIntent().getStringExtra("asset");
        position = getIntent().getIntExtra("position", -1);
        obritecPreselected = getIntent().getBooleanExtra("obritecPreselected", false);
        fromOnBoarding = getIntent().getBooleanExtra("fromOnBoarding", false);
        isFirstLaunch = true;
        benefitsPending = false;
        // The loading views are looked up here rather than in initViews because loadTopUpModel
        // calls showProgress before initViews runs.
        loadingLayout = (FrameLayout) findViewById(R.id.loading_layout);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        if (StringUtils.isNotEmpty(packageId)) {
            storePackage = StoreDataManager.findByIdAnyType(packageId);
        }

        if (storePackage != null) {
            // The nested checks step down through activation method, custom block and identifier.
            // A package that lacks any of them is treated as a one-off top-up.
            if (storePackage.getActivationMethod() != null && storePackage.getActivationMethod().getCustom() != null) {
                if (storePackage.getActivationMethod().getCustom().getIdentifier() != null) {
                    if (StorePackageIdentifierEnum.AUTORECHARGE.Compare(storePackage.getActivationMethod().getCustom().getIdentifier())) {
                        isRecurring = true;
                    }
                }
            }
            loadTopUpModel();
        } else {
            finish();
        }
    }

    public void loadTopUpModel() {
        // Uses the cached top-up config when AppConfigStore already holds one. Otherwise it
        // fetches the config with the progress overlay shown. A failed fetch shows an error dialog
        // whose OK or cancel closes the screen; a null response is ignored.
        if (AppConfigStore.getInstance().getTopUpConfig() != null) {
            onTopUpModelLoaded(AppConfigStore.getInstance().getTopUpConfig());
        } else {
            showProgress();
            ApiServiceCalls.getTopUp2(new BaseResponseHandler<TopUpGenericModel>(this) {
                @Override
                public void onResponse(TopUpGenericModel data) {
                    if (data != null) {
                        onTopUpModelLoaded(data);
                    }
                }

                @Override
                public void onFailure(ErrorMessageAndTitleModel error) {
                    showErrorDialogMessage(getResources().getString(R.string.try_again_later));
                }
            });
        }
    }


    public void onTopUpModelLoaded(TopUpGenericModel topUpGenericModel) {
        // Recurring screens take amounts and day labels from the auto-periodic block, and one-off
        // screens take amounts from the regular block. When the block is absent, the fields keep
        // their earlier values. If no amounts remain, loadAmountsAndBanners falls back to
        // AppHelper.getAmountOptions.
        if (isRecurring) {
            if (topUpGenericModel.getAutoPeriodic() != null) {
                topUpAmounts = topUpGenericModel.getAutoPeriodic().getTopUpAmounts();
                recurringDates = topUpGenericModel.getAutoPeriodic().getRecurringDates();
            }
        } else if (topUpGenericModel.getRegular() != null) {
            topUpAmounts = topUpGenericModel.getRegular().getTopUpAmounts();

        }
        // The downtime check runs after the views are built. Its onContinue leads into the
        // data-allowance check, and its onCloseView acts like the back key.
        initViews();
        checkDowntime();
    }

    private void loadAmountsAndBanners() {
        ArrayList<Integer> amounts = new ArrayList<>();
        ArrayList<String> gifts = new ArrayList<>();
        // Logged-in users on the KS plan get only the entries whose rate plan equals their own,
        // with one gift string per amount. An empty string is added for an entry without a gift,
        // so gifts stays index-aligned with amounts. All other users get the entries with rate
        // plan "1" and no gifts.
        if (CollectionUtils.isNotEmpty(topUpAmounts)) {
            if (AppConfigStore.getInstance().isLoggedIn() && PhonePlanEnum.KS.Compare(AppConfigStore.getInstance().getPhonePlan2())) {
                for (TopUpAmountModel topUpAmountModel : topUpAmounts) {
                    if (StringUtils.areEqual(AppConfigStore.getInstance().getPhonePlan2(), topUpAmountModel.getRatePlan())) {
                        amounts.add(topUpAmountModel.getAmount());
                        if (StringUtils.isNotEmpty(topUpAmountModel.getGift())) {
                            gifts.add(topUpAmountModel.getGift());
                        } else {
                            gifts.add("");
                        }
                    }
                }
            } else {
                // Example: entries (5, "1"), (10, "1") and (15, "2") give amounts [5, 10] on this
                // branch.
                for (TopUpAmountModel topUpAmountModel : topUpAmounts) {
                    if (StringUtils.areEqual(topUpAmountModel.getRatePlan(), "1")) {
                        amounts.add(topUpAmountModel.getAmount());
                    }
                }
            }
        } else {
            amounts = AppHelper.getAmountOptions();
        }
        // amounts is assigned before the banner filter because filterRewardsByAmounts reads
        // this.amounts. gifts is assigned before setupAmountList because the adapter is built from
        // both lists.
        this.amounts = amounts;

        if (AppUtils.loadRewardsConfiguration() != null && AppUtils.loadRewardsConfiguration().getRewardConfigurationModel().getRewardBanners() != null) {
            rewardBanners = AppUtils.filterRewardsByAmounts(AppUtils.filterRewardsByLocation(AppUtils.loadRewardsConfiguration().getRewardConfigurationModel().getRewardBanners(), PaymentsCategoriesEnum.TOP_UP.getCategory()), this.amounts);
        }
        setupRewardCarousel();
        this.gifts = gifts;

        setupAmountList();
        setupAmountListeners();

        // Once the grid exists, the carousel is moved to the banner that matches the selected
        // amount, using the two-step delayed scroll.
        Integer index = AppUtils.indexOfRewardAmount(selectedAmount, rewardBanners);
        if (index != null) {
            scrollToRewardDelayed(index);
        }
    }

    /**
     * Binds every view and listener. Order matters: the phone number must be filled before
     * loadAmountsAndBanners, since the amount adapter takes the current input text. The payment
     * buttons must be bound before maybeAutoStartObritec selects one.
     */
    public void initViews() {
        setupCloseButton();

        // Starts an asynchronous fetch of the vertical benefits. onBenefitsLoaded fills the
        // Obritec texts when the list arrives.
        if (benefitsPending) {
            loadVerticalBenefits();
        }

        mainTitle = findViewById(R.id.main_title);
        pageIcon = findViewById(R.id.page_icon);
        paypalOption = findViewById(R.id.paypal_option);
        paymentCardOption = findViewById(R.id.payment_card_option);
        obritecOption = findViewById(R.id.obritec_option);
        obritecOptionLayout = findViewById(R.id.obritec_option_layout);
        paymentTypesLayout = findViewById(R.id.payment_types_layout);
        editCardsButton = findViewById(R.id.edit_cards_button);
        msisdnContainer = findViewById(R.id.top_up_msisdn_number_container);
        genericSelectedLayout = findViewById(R.id.generic_selected_layout);
        oldPaymentsLayout = findViewById(R.id.old_payments_layout);
        newPaymentsLayout = findViewById(R.id.new_payments_layout);
        newCardOption = findViewById(R.id.new_payment_card_option);
        newPaypalOption = findViewById(R.id.new_paypal_option);
        newObritecOption = findViewById(R.id.new_obritec_option);
        continueButton = findViewById(R.id.continue_button);
        // Continue reads as a save action when editing a recurring plan, as a continue action for
        // a new recurring plan, and as a renew action otherwise.
        if (isForUpdate) {
            continueButton.setText(getString(R.string.ct_schedule_save_button));
        } else if (isRecurring) {
            continueButton.setText(getString(R.string.continueButton));
        } else {
            continueButton.setText(getString(R.string.renew_button));

        }

        paymentCardOption.setText(getString(R.string.payment_card));
        paypalOption.setText(getString(R.string.payment_paypal));
        obritecOption.setText(getString(R.string.payment_obritec));
        newCardOption.setText(getString(R.string.new_payment_card));
        newPaypalOption.setText(getString(R.string.new_payment_paypal));
        newObritecOption.setText(getString(R.string.new_payment_obritec));
        // There are two rows of payment buttons. First launch and recurring mode use the older
        // row, and other launches use the newer row. The card, Obritec and PayPal apply methods
        // set both rows, so either row reflects the selection.
        if (isFirstLaunch || isRecurring) {
            oldPaymentsLayout.setVisibility(View.VISIBLE);
            newPaymentsLayout.setVisibility(View.GONE);
        } else {
            oldPaymentsLayout.setVisibility(View.GONE);
            newPaymentsLayout.setVisibility(View.VISIBLE);
        }

        contactsIcon = findViewById(R.id.contacts_icon);
        invoiceOption = findViewById(R.id.invoice_option);
        invoiceCheckbox = findViewById(R.id.invoice_checkbox);
        amountsList = findViewById(R.id.listView_amounts);
        recurringLayout = findViewById(R.id.recurring_layout);
        selectDateButton = findViewById(R.id.select_date_button);
        rechargeNowLayoutMain = findViewById(R.id.recharge_now_layout_main);
        selectDateLayout = findViewById(R.id.select_date_layout);
        rechargeNowLayout = findViewById(R.id.recharge_now_layout);
        infoImage = findViewById(R.id.info_image);
        rechargeNowCheckbox = findViewById(R.id.recharge_now_checkbox);

        sectionTitle = findViewById(R.id.sectionTitle);
        sectionTitle2 = findViewById(R.id.sectionTitle2);
        selectedDateText = findViewById(R.id.selected_date_text);
        selectedDateDescriptionText = findViewById(R.id.selected_date_description_text);
        rechargeNowText = findViewById(R.id.recharge_now_text);
        obritecTokenBanner = findViewById(R.id.obritec_token_banner);
        newObritecTokenBanner = findViewById(R.id.new_obritec_token_banner);
        newObritecTokenIcon = findViewById(R.id.new_obritec_token_icon);
        newObritecRewardDescription = findViewById(R.id.new_obritec_reward_description);
        obritecRewardDescription = findViewById(R.id.obritec_reward_description);
        obritecTokenIcon = findViewById(R.id.obritec_token_icon);

        obritecSelectionSection = findViewById(R.id.obritec_selection_section);
        // The section shows the Obritec call-to-action text and logo. Its info text is filled
        // later from the vertical benefits.
        obritecSelectionSection.bind(
                DSQApplication.getAppContext().getString(R.string.obritec_button_cta_text),
                AppConfigStore.getInstance().getObritecLogo(),
                null
        );
        attachContactsPicker();
        bindPaymentOptionListeners();
        bindPaymentOptionClicks();

        setupEditCardsButton();

        msisdnInput = findViewById(R.id.top_up_msisdn_number_text);
        // Picks the number to prefill. A Dorvovik One caller passes it as "asset". A top-up for
        // yourself uses your own number. Updating a recurring plan uses the number stored in
        // recurringInfo. A top-up for another number starts empty.
        if (isDorvovikOne) {
            if (StringUtils.isNotEmpty(asset)) {
                msisdnInput.setText(asset);
                msisdn = asset;
            }
        } else if (!isOtherAsset && !isForUpdate) {
            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn())) {
                msisdnInput.setText(ContactsManager.getInstance().toDisplayPhoneNumber(AppConfigStore.getInstance().getMsisdn()));
                msisdn = ContactsManager.getInstance().toDisplayPhoneNumber(AppConfigStore.getInstance().getMsisdn());
            }
        } else if (isForUpdate && StringUtils.isNotEmpty(recurringInfo.getAsset())) {
            msisdnInput.setText(ContactsManager.getInstance().toDisplayPhoneNumber(recurringInfo.getAsset()));
            msisdn = ContactsManager.getInstance().toDisplayPhoneNumber(recurringInfo.getAsset());
        }
        disclaimerText = findViewById(R.id.disclaimer_text);
        if (storePackage != null) {
            if (StringUtils.isNotEmpty(storePackage.getTitle())) {
                mainTitle.setText(storePackage.getTitle());
            }
            if (StringUtils.isNotEmpty(storePackage.getDetails())) {
                // The package details get the tax notice appended. The result is rendered as HTML,
                // with clickable links through LinkMovementMethod.
                String text = storePackage.getDetails() + "\n" + getResources().getString(R.string.tax_text, getTaxUrl());
                disclaimerText.setText(StringUtils.fromHtml(text));
                disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        showBalance();

        loadAmountsAndBanners();

        // On first launch, and in recurring mode, the static Obritec token banner is shown. The
        // vertical-benefits banner is used only when the benefits list was not pending.
        if (isFirstLaunch || isRecurring) {
            bindTopUpBanner();
        } else {
            if (!benefitsPending) {
                // The section text is built from verticalBenefits as they are at this moment.
                // onBenefitsLoaded rebuilds it whenever a fetched list arrives.
                String topUpBanner = ObritecHelper.buildBenefitPlaceholder(
                        msisdn,
                        "DORVOVIK C1 Vertical Obritec Benefits",
                        verticalBenefits
                );
                obritecSelectionSection.setInfoText(
                        DSQApplication.getAppContext().getString(R.string.obritec_info_text, topUpBanner)
                );
                bindObritecBenefits(verticalBenefits);
            }
        }
        // Runs after the amount adapter and the banner adapter exist, so applyAmountSelection can
        // pass the Obritec state to both of them.
        maybeAutoStartObritec();

        if (isRecurring) {
            applyRecurringLayout();
        }
        // The Obritec button stays disabled until a number is present. refreshBenefitsDisplay
        // updates this again on every edit.
        obritecSelectionSection.setIsButtonDisabled(!StringUtils.isNotEmpty(msisdn));
        updateContinueEnabled();
    }

    private void showBalance() {
        balanceText = findViewById(R.id.moneyLeft);
        balanceText.setVisibility(View.VISIBLE);
        // The balance string from the user info is shown as it is, with a euro sign appended.
        // Without user info or a balance, a zero amount is displayed.
        if (AppConfigStore.getInstance().getUserInfo() != null && AppConfigStore.getInstance().getUserInfo().getBalance() != null) {
            balanceText.setText(getString(R.string.renew_activity_balance) + " "
                    + AppConfigStore.getInstance().getUserInfo().getBalance() + "€");
        } else {
            balanceText.setText(getString(R.string.renew_activity_balance) + " 0,00€");
        }
    }


    public void checkDowntime() {
        showProgress();
        // DowntimeLib gets a weak reference to this activity and the payments flow id. onContinue
        // moves on to the data-allowance check, and onCloseView behaves like the back key.
        new DowntimeLib().checkAvailability(
                new WeakReference<>(this),
                DownTimeFlowEnum.PAYMENTS.getFlow(),
                new DowntimeModalListener() {
                    @Override
                    public void onContinue() {
                        checkAllowanceThenContinue();
                    }

                    @Override
                    public void onCloseView() {
                        onBackPressed();
                    }
                }
        );
    }

    public void checkAllowanceThenContinue() {
        // Only users whose plan is "1" and who hold an auth token are checked for data allowance,
        // and only while connected. An allowance of true, a failed call or no connection all
        // continue to startTopUpFlow. A null response or an allowance of false shows an error
        // dialog that closes the screen.
        if (StringUtils.areEqual(AppConfigStore.getInstance().getPhonePlan2(), "1") && !StringUtils.isEmpty(AppConfigStore.getInstance().getAuthToken())) {
            if (DialogUtils.isConnected(DSQApplication.getAppContext())) {
                ApiServiceCalls.checkDataAllowance(new BaseResponseHandler<GetCheckDataAllowanceResponse>(this) {
                    @Override
                    public void onResponse(GetCheckDataAllowanceResponse response) {
                        super.onResponse(response);
                        if (response != null && response.getDataAllownance()) {
                            startTopUpFlow();
                        } else {
                            showErrorDialogWithTitle(
                                    getResources().getString(R.string.data_allowance_error_title),
                                    getResources().getString(R.string.data_allowance_error_message));
                        }
                    }

                    @Override
                    public void onFailure(ErrorMessageAndTitleModel error) {
                        startTopUpFlow();
                    }
                });
            } else {
                startTopUpFlow();
            }
        } else {
            startTopUpFlow();
        }
    }


    public void setupCloseButton() {
        RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        // The close control finishes without setting a result, unlike the receipt path, which sets
        // RESULT_OK.
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupRewardCarousel() {
        carouselBanners = findViewById(R.id.carousel_banners);
        // Guests never see the carousel, and the reward-info views are looked up only for
        // logged-in users. This is why onBackPressed and onReload check rewardInfoContainer for
        // null.
        if (!AppConfigStore.getInstance().isLoggedIn()) {
            carouselBanners.setVisibility(View.GONE);
            return;
        }
        findRewardInfoViews();
        setupRewardBanners();
    }

    private void setupRewardBanners() {
        // The carousel needs both the rewards configuration and a banner list filtered by
        // loadAmountsAndBanners; otherwise it is hidden. The initial scroll is instant. The
        // position extra wins; otherwise the banner matching the selected amount is used.
        if (AppUtils.loadRewardsConfiguration() != null && AppUtils.loadRewardsConfiguration().getRewardConfigurationModel().getRewardBanners() != null && rewardBanners != null) {
            rewardBannerAdapter = new RewardBannerAdapter(NativePaymentMainActivity.this, rewardBanners, this);
            carouselLayoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            carouselBanners.setLayoutManager(carouselLayoutManager);
            carouselBanners.setAdapter(rewardBannerAdapter);
            if (position != -1) {
                scrollToPosition(position, false);
            } else {
                Integer index = AppUtils.indexOfRewardAmount(selectedAmount, rewardBanners);
                if (index != null) {
                    scrollToPosition(index, false);
                }
            }
            carouselBanners.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // the carousel only scrolls while a programmatic scroll is running
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        carouselLayoutManager.setScrollEnabled(false);
                    }
                }
            });
        } else {
            carouselBanners.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when there are no amounts. In that case amountAdapter stays null and
     * selectAmountIndex is skipped.
     */
    private void setupAmountList() {
        if(amounts.isEmpty()) {
            return;
        }

        if(amountsList==null) {
            return;
        }
        // The grid uses 12 spans, which GridLayoutHelper divides among the items according to how
        // many amounts there are. Vertical scrolling of the grid is switched off.
        float itemWidth = GridLayoutHelper.calculateItemWidth(NativePaymentMainActivity.this, 24);
        amountAdapter = new PaymentAmountAdapter(this, amounts, gifts, itemWidth, msisdnInput.getText().toString(), false);
        amountLayoutManager = new GridLayoutManager(NativePaymentMainActivity.this, 12) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutHelper.configureSpanSizes(amounts.size(), amountLayoutManager);
        layoutAmountList();
        amountLayoutManager.setItemPrefetchEnabled(true);
        amountsList.setLayoutManager(amountLayoutManager);
        amountsList.setAdapter(amountAdapter);
        // For Dorvovik One the number is fixed, so no text watcher is attached and msisdn stays as
        // prefilled.
        if (!isDorvovikOne) {
            bindPhoneInputWatcher();
        }
        // Initial selection is the last amount equal to selectedAmount. The position extra
        // overrides it, and in update mode the first amount equal to the plan's amount overrides
        // both. Example: amounts [5, 10, 12, 20] with the default 12 give index 2, a position of 0
        // gives index 0, and updating a plan of 20 gives index 3. With no match and no position,
        // index 0 is used.
        int selectedIndex = 0;
        for (int i = 0; i < amounts.size(); i++) {
            if (amounts.get(i) == selectedAmount) {
                selectedIndex = i;
            }
        }
        if (position != -1) {
            selectedIndex = position;
        }
        if (isForUpdate) {
            for (int i = 0; i < amounts.size(); i++) {
                if (amounts.get(i) == (int) recurringInfo.getAmount()) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        selectAmountIndex(selectedIndex);
    }

    private void setupAmountListeners() {
        // RecyclerTouchListener maps each tap to a grid position. A tap stores the index and the
        // amount, moves the carousel to the matching banner and refreshes the recharge-now text; a
        // tap on 20 puts "20€" there. It writes selectedIndex directly instead of calling
        // selectAmountIndex.
        amountsList.addOnItemTouchListener(new RecyclerTouchListener(this, amountsList, new ViewIndexCallback() {
            @Override
            public void onViewIndexed(View view, int position) {
                selectedIndex = position;
                Integer bannerPosition = AppUtils.indexOfRewardAmount(amounts.get(position), rewardBanners);
                if (bannerPosition != null) {
                    scrollToRewardIndex(bannerPosition);
                }
                selectedAmount = amounts.get(position);
                amountText = selectedAmount + "€";
                rechargeNowText.setText(getResources().getString(R.string.auto_recharge_now_text, amountText));
                updateContinueEnabled();
            }
        }));
    }

    private void setupEditCardsButton() {
        if (AppConfigStore.getInstance().getObritecInfo() == null) {
            if (CollectionUtils.isEmpty(AppConfigStore.getInstance().getObritecInfo())) {
                editCardsButton.setVisibility(View.GONE);
            } else {
                editCardsButton.setVisibility(View.VISIBLE);
            }
        } else {
            editCardsButton.setVisibility(View.VISIBLE);
        }
        // The edit-cards screen returns on code 4, the same code as the full payment-terms screen.
        // An OK result from either one resumes at requestTopUpEligibility.
        editCardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NativePaymentMainActivity.this, UserProfileEditInfoActivity.class);
                startActivityForResult(intent, 4);
            }
        });
    }


    private void bindPaymentOptionClicks() {
        // The newer button row loads its PayPal and Obritec logos from the remote config before
        // the listeners are attached.
        refreshPaymentButtonBadges();

        if (newPaypalOption != null) {
            newPaypalOption.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A second tap on the selected button clears it and leaves the other two as
                    // they are. The adapters are updated only when PayPal becomes selected, not
                    // when it is cleared.
                    if (paypalSelected) {
                        applyPaypalOptionState(false);
                        paypalSelected = false;
                    } else {
                        applyPaypalOptionState(true);
                        applyCardOptionSelection(false);
                        applyObritecOptionState(false);
                        paypalSelected = true;
                        cardSelected = false;
                        obritecSelected = false;

                        // Card and PayPal hide the Obritec section and bring back the generic
                        // section. selectObritecPayment does the reverse, but only outside first
                        // launch and recurring mode.
                        obritecSelectionSection.setVisibility(View.GONE);
                        editCardsButton.setVisibility(View.VISIBLE);
                        genericSelectedLayout.setVisibility(View.VISIBLE);
                        applyAmountSelection();
                    }
                    updateContinueEnabled();
                }
            });
        }

        if (newCardOption != null) {
            newCardOption.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (cardSelected) {
                        applyCardOptionSelection(false);
                        cardSelected = false;
                    } else {
                        applyCardOptionSelection(true);
                        applyPaypalOptionState(false);
                        applyObritecOptionState(false);
                        cardSelected = true;
                        paypalSelected = false;
                        obritecSelected = false;

                        obritecSelectionSection.setVisibility(View.GONE);
                        editCardsButton.setVisibility(View.VISIBLE);
                        genericSelectedLayout.setVisibility(View.VISIBLE);
                        applyAmountSelection();
                    }
                    updateContinueEnabled();
                }
            });
        }

        if (newObritecOption != null) {
            newObritecOption.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (obritecSelected) {
                        applyObritecOptionState(false);
                        obritecSelected = false;
                        obritecSelectionSection.setVisibility(View.GONE);
                        editCardsButton.setVisibility(View.VISIBLE);
                        genericSelectedLayout.setVisibility(View.VISIBLE);
                    } else {
                        selectObritecPayment();
                    }
                    // The amount and banner adapters are told about the Obritec state on both select
                    // and deselect, because banners excluded for Obritec depend on it.
                    applyAmountSelection();
                    updateContinueEnabled();
                }
            });
        }

        // The Obritec call-to-action goes through the terms dialog before the Obritec flow starts.
        obritecSelectionSection.setClickListener(() -> onObritecInfoClicked());
    }


    private void bindObritecBenefitsClick(ArrayList<KmmVerticalItemModel> kmmVerticalItemModels) {
        // The newer benefits banner opens the Obritec info screen with isObritecApp set to true.
        // bindTopUpBannerClick opens the same screen with false for the static banner.
        newObritecTokenBanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NativePaymentMainActivity.this, ObritecInfoActivity.class);
                intent.putExtra("openedFromPayments", true);
                intent.putExtra("isObritecApp", true);
                startActivity(intent);
            }
        });
    }

    private void bindTopUpBannerClick() {
        obritecTokenBanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NativePaymentMainActivity.this, ObritecInfoActivity.class);
                intent.putExtra("openedFromPayments", true);
                intent.putExtra("isObritecApp", false);
                startActivity(intent);
            }
        });
    }


    /**
     * Contacts are offered only to users with an auth token and contact access, and never for
     * Dorvovik One. The click listener is attached even when the icon is hidden.
     */
    private void attachContactsPicker() {
        if (contactsIcon == null) return;

        if (isDorvovikOne || StringUtils.isEmpty(AppConfigStore.getInstance().getAuthToken()) || !AppUtils.isSupportedPhonePlan(AppConfigStore.getInstance())) {
            contactsIcon.setVisibility(View.GONE);
        }

        contactsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NativePaymentMainActivity.this, ChooseFriendsActivity.class);
                startActivityForResult(intent, 3);
            }
        });
    }

    private void bindPaymentOptionListeners() {
        // Listeners for the older button row. They follow the same selection rules as the newer
        // row but leave the Obritec section and the edit-cards button alone, except where
        // selectObritecPayment changes them.
        paypalOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (paypalSelected) {
                    applyPaypalOptionState(false);
                    paypalSelected = false;
                } else {
                    applyPaypalOptionState(true);
                    applyCardOptionSelection(false);
                    applyObritecOptionState(false);
                    paypalSelected = true;
                    cardSelected = false;
                    obritecSelected = false;
                    applyAmountSelection();
                }
                updateContinueEnabled();
            }
        });

        paymentCardOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardSelected) {
                    applyCardOptionSelection(false);
                    cardSelected = false;
                } else {
                    applyCardOptionSelection(true);
                    applyPaypalOptionState(false);
                    applyObritecOptionState(false);
                    cardSelected = true;
                    paypalSelected = false;
                    obritecSelected = false;
                    applyAmountSelection();
                }
                updateContinueEnabled();
            }
        });

        obritecOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (obritecSelected) {
                    applyObritecOptionState(false);
                    obritecSelected = false;
                } else {
                    selectObritecPayment();
                }
                applyAmountSelection();
                updateContinueEnabled();
            }
        });

        // Toggling the invoice option does not affect whether Continue is enabled. It only changes
        // where card and Obritec payments go next.
        invoiceOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invoiceSelected) {
                    invoiceCheckbox.setImageResource(R.drawable.checkbox_black_empty);
                    invoiceSelected = false;
                } else {
                    invoiceCheckbox.setImageResource(R.drawable.checkbox_black_selected);
                    invoiceSelected = true;

                }
            }
        });
        rechargeNowLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeNowSelected) {
                    rechargeNowCheckbox.setImageResource(R.drawable.checkbox_black_empty);
                    rechargeNowSelected = false;
                } else {
                    rechargeNowCheckbox.setImageResource(R.drawable.checkbox_black_selected);
                    rechargeNowSelected = true;

                }
                updateContinueEnabled();
            }
        });
        // Tapping anywhere on the number container focuses the input and asks for the soft
        // keyboard.
        msisdnContainer.setOnClickListener(v -> focusPhoneInput(v));
    }

    private void bindPhoneInputWatcher() {
        // beforeTextChanged and onTextChanged recheck Continue against the previous msisdn. Only
        // afterTextChanged stores the new text, so the last check in it reflects the edit.
        // amountAdapter is non-null here because only setupAmountList attaches this watcher, after
        // it has created the adapter.
        msisdnInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateContinueEnabled();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateContinueEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
                msisdn = s.toString();
                amountAdapter.setRewardText(s.toString());
                refreshBenefitsDisplay();
                updateContinueEnabled();
            }
        });
    }

    /**
     * Selects Obritec and clears the other two options. The Obritec call-to-action section replaces
     * the generic section only in the newer layout (not first launch, not recurring).
     */
    private void selectObritecPayment() {
        if (!isFirstLaunch && !isRecurring) {
            obritecSelectionSection.setVisibility(View.VISIBLE);
            genericSelectedLayout.setVisibility(View.GONE);
            editCardsButton.setVisibility(View.GONE);
        }
        applyObritecOptionState(true);
        applyPaypalOptionState(false);
        applyCardOptionSelection(false);
        obritecSelected = true;
        cardSelected = false;
        paypalSelected = false;
    }

    private void bindTopUpBanner() {
        ObritecInfoModel obritecInfoModel = AppConfigStore.getInstance().getObritecInfoValue();
        // The static banner is shown only when the Obritec info exists and has a top-up
        // description. The icon and the click handler are bound before the banner is made visible.
        if (obritecInfoModel != null && obritecInfoModel.getTopUpBannerDescription() != null) {
            bindTopUpBannerDescription(obritecInfoModel);
            bindTopUpTokenIcon(obritecInfoModel);
            bindTopUpBannerClick();
            obritecTokenBanner.setVisibility(View.VISIBLE);
        } else {
            obritecTokenBanner.setVisibility(View.GONE);
        }
    }

    private void bindTopUpBannerDescription(ObritecInfoModel model) {
        if (model.getTopUpBannerDescription() != null) {
            String textToSet = model.getTopUpBannerDescription();
            // HTML rendering ignores plain newlines, so they are turned into <br> tags to keep the
            // line breaks.
            textToSet = textToSet.replace("\n", "<br>");
            obritecRewardDescription.setText(StringUtils.fromHtml(textToSet));
        }
    }

    private void bindTopUpTokenIcon(ObritecInfoModel obritecInfoModel) {
        if (obritecInfoModel.getObritecTokenImagePath() != null) {
            ImageLoader.loadImageGlideWithActivity(obritecTokenIcon, obritecInfoModel.getObritecTokenImagePath(), NativePaymentMainActivity.this, NativePaymentMainActivity.this);
            obritecTokenIcon.setVisibility(View.VISIBLE);
        } else {
            obritecTokenIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The benefits banner needs both the Obritec app info and a benefit description for the current
     * number. If either is missing, the banner is hidden.
     */
    private void bindObritecBenefits(ArrayList<KmmVerticalItemModel> kmmVerticalItemModels) {
        ObritecInfoModel obritecInfoModel = AppConfigStore.getInstance().getObritecAppInfo();
        if (obritecInfoModel == null || ObritecHelper.buildTopUpSpannable(msisdn, "DORVOVIK C1 Vertical Obritec Benefits", kmmVerticalItemModels) == null) {
            newObritecTokenBanner.setVisibility(View.GONE);
        } else {
            newObritecRewardDescription.setText(ObritecHelper.buildTopUpSpannable(msisdn, "DORVOVIK C1 Vertical Obritec Benefits", kmmVerticalItemModels));
            bindObritecTokenIcon(obritecInfoModel);
            bindObritecBenefitsClick(kmmVerticalItemModels);
            newObritecTokenBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as bindTopUpTokenIcon, but for the newer banner's icon. Without an image path the icon
     * is hidden.
     */
    private void bindObritecTokenIcon(ObritecInfoModel obritecInfoModel) {
        if (obritecInfoModel.getObritecTokenImagePath() != null) {
            ImageLoader.loadImageGlideWithActivity(newObritecTokenIcon, obritecInfoModel.getObritecTokenImagePath(), NativePaymentMainActivity.this, NativePaymentMainActivity.this);
            newObritecTokenIcon.setVisibility(View.VISIBLE);
        } else {
            newObritecTokenIcon.setVisibility(View.GONE);
        }
    }

    private void bindContinueButton() {
        if (continueButton == null) return;
        // Called from updateContinueEnabled each time the button becomes enabled. Each call
        // replaces the previous touch and click listeners, so they do not stack. The touch
        // listener's return value comes from AppHelper.applyPressAnimation.
        continueButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                return AppHelper.applyPressAnimation(v, ev);
            }
        });
        continueButton.setOnClickListener(v -> onContinueClicked(v));
    }

    private void handleContinue() {
        // One-off top-ups pass the terms gate and then the eligibility call. A new recurring plan
        // goes straight to the eligibility call. An update of an existing plan skips both and
        // saves at once through submitRecurringUpdate.
        if (!isRecurring) {
            if (!ConnectivityUtils.needsPaymentTermsAccept()) {
                requestTopUpEligibility();
            } else {

                // The left button accepts the terms, stores the seen-terms flag and continues. The
                // middle button opens the full terms on code 4, and an OK result from that screen
                // resumes at requestTopUpEligibility. Cancel and the right button do nothing, so
                // the user stays on this screen.
                DialogFactory.showThreeButtonDialog(new WeakReference<>(NativePaymentMainActivity.this), -1,
                        new CustomDialogModel(
                                getString(R.string.contest_terms_acceptance_title),
                                getString(R.string.terms_acceptance_message),
                                getString(R.string.accept_terms_text),
                                getString(R.string.show_button),
                                getResources().getString(R.string.cancelButton)
                        ),

                        new TermsDialogCallback() {
                            @Override
                            public void leftButtonPressed() {
                                PreferencesHelper.saveBoolean(true,
                                        "gr.dorvovik.whatsup.userHasSeenPaymentTerms",
                                        "gr.dorvovik.whatsup.userHasSeenPaymentTerms");
                                requestTopUpEligibility();
                            }

                            @Override
                            public void middleButtonPressed() {
                                Intent intent = new Intent(NativePaymentMainActivity.this, PaymentTermsActivity.class);
                                startActivityForResult(intent, 4);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void rightButtonPressed() {

                            }
                        }
                );
            }
        } else {
            if (!isForUpdate) {
                requestTopUpEligibility();
            } else {
                submitRecurringUpdate();
            }
        }
    }

    /**
     * The same terms gate for the Obritec path. The full-terms screen returns on code 11, which
     * resumes proceedTermsAcceptance.
     */
    private void showObritecTerms() {
        if (!ConnectivityUtils.needsPaymentTermsAccept()) {
            proceedTermsAcceptance();
        } else {
            DialogFactory.showThreeButtonDialog(new WeakReference<>(NativePaymentMainActivity.this), -1,
                    new CustomDialogModel(
                            getString(R.string.contest_terms_acceptance_title),
                            getString(R.string.terms_acceptance_message),
                            getString(R.string.accept_terms_text),
                            getString(R.string.show_button),
                            getResources().getString(R.string.cancelButton)
                    ),

                    new TermsDialogCallback() {
                        @Override
                        public void leftButtonPressed() {
                            PreferencesHelper.saveBoolean(true,
                                    "gr.dorvovik.whatsup.userHasSeenPaymentTerms",
                                    "gr.dorvovik.whatsup.userHasSeenPaymentTerms");
                            proceedTermsAcceptance();
                        }

                        @Override
                        public void middleButtonPressed() {
                            Intent intent = new Intent(NativePaymentMainActivity.this, PaymentTermsActivity.class);
                            startActivityForResult(intent, 11);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void rightButtonPressed() {

                        }
                    }
            );
        }
    }

    private void requestTopUpEligibility() {
        showProgress();
        // Guests without an auth token skip the server check for one-off top-ups. Recurring plans
        // are always checked, with the chosen day and the number as typed.
        if (StringUtils.isEmpty(AppConfigStore.getInstance().getAuthToken()) && !isRecurring) {
            proceedPaymentByType();
        } else {
            ApiServiceCalls.checkTopUpEligibility(
                    new TopUpEligibilityCheckRequest(isRecurring, recurringDay, msisdnInput.getText().toString()),
                    new BaseResponseHandler<TopUpEligibilityCheckResponse>(this) {
                        @Override
                        public void onResponse(TopUpEligibilityCheckResponse checkResponse) {

                            // Code "0" means eligible. Recurring plans then still need
                            // validateTopUp, and one-off top-ups go to payment routing. Any other
                            // code is mapped to a message, so "-6" gives the wrong-number text,
                            // and a missing code keeps the generic text. Every error dialog here
                            // closes the screen.
                            if (StringUtils.isNotEmpty(checkResponse.getCode()) && StringUtils.areEqual(checkResponse.getCode(), "0")) {
                                if (isRecurring) {
                                    validateTopUp();
                                } else {
                                    proceedPaymentByType();
                                }
                            } else {
                                String errorMessage = getString(R.string.try_again_later);
                                if (StringUtils.isNotEmpty(checkResponse.getCode())) {
                                    errorMessage = getRenewErrorMessage(checkResponse.getCode());
                                }
                                showErrorDialogMessage(errorMessage);
                            }

                        }

                        @Override
                        public void onFailure(ErrorMessageAndTitleModel error) {
                            showErrorDialogMessage(getResources().getString(R.string.try_again_later));
                        }
                    });
        }
    }

    private String getRenewErrorMessage(String errorCode) {
        String errorMessage;
        // Codes "-3" and "-6" share the wrong-number message. "-21" and any unknown code, such as
        // "-99", get the not-eligible message.
        switch (errorCode) {
            case "-21":
                errorMessage = getResources().getString(R.string.native_payment_not_eligible_for_renew_error);
                break;
            case "-3":
                errorMessage = getResources().getString(R.string.native_payment_wrong_msisdn_error);
                break;
            case "-6":
                errorMessage = getResources().getString(R.string.native_payment_wrong_msisdn_error);
                break;
            default:
                errorMessage = getResources().getString(R.string.native_payment_not_eligible_for_renew_error);
                break;
        }
        return errorMessage;
    }

    private void submitRecurringUpdate() {
        showProgress();
        // Asset, token and recurring type come from the existing plan in recurringInfo. The day
        // and the amount come from this screen, with the amount sent as a string such as "20".
        ApiServiceCalls.updateRecurringTopUp(

                new RecurringUpdateRequest(
                        recurringInfo.getAsset(),
                        recurringInfo.getRecurringToken(),
                        recurringDay,
                        String.valueOf(selectedAmount),
                        recurringInfo.getRecurringType()
                ),
                new BaseResponseHandler<UpdateRecurringTopUpResponse>(NativePaymentMainActivity.this) {
                    @Override
                    public void onResponse(UpdateRecurringTopUpResponse dAOResponse) {
                        // The receipt returns on code 6, and onActivityResult then finishes this
                        // screen with RESULT_OK whatever the receipt's result is. The TitleContent
                        // event is posted on the default EventBus.
                        Intent receiptActivity = new Intent(NativePaymentMainActivity.this, NativePaymentReceiptActivity.class);
                        receiptActivity.putExtra("isRecurring", true);
                        receiptActivity.putExtra("isUpdate", true);
                        startActivityForResult(receiptActivity, 6);
                        TitleContent titleContent = new TitleContent();
                        EventBus.getDefault().post(titleContent);
                        hideProgress();
                    }

                    // The string-based failure retries after 3 seconds, up to maxRetries times. It
                    // shows the Dorvovik ID introducer each time. Once the limit is passed, it
                    // shows a plain OK dialog that leaves the screen open.
                    @Override
                    public void onFailure(String message, String errorCode) {
                        super.onFailure(message, errorCode);
                        // With maxRetries at 2, the first and second failures each schedule
                        // another call after 3000 ms, and the third failure shows the dialog. So
                        // at most three requests are sent per screen instance.
                        retryCount = retryCount + 1;
                        if (retryCount <= maxRetries) {
                            String version = AppHelper.getAppVersion(NativePaymentMainActivity.this);
                            boolean connected = DialogUtils.isConnected(DSQApplication.getAppContext());
                            pendingDialog = new DorvovikIdIntroducer(new WeakReference<>(NativePaymentMainActivity.this),
                                    version,
                                    false, String.valueOf(connected), false);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    submitRecurringUpdate();
                                }
                            }, 3000);
                        } else {

                            showOkDialogMessage(
                                    getResources().getString(R.string.ok_short_button),
                                    getResources().getString(R.string.try_again_later));
                        }
                    }

                    @Override
                    public void onFailure(ErrorMessageAndTitleModel error) {
                        hideProgress();
                        // The model-based failure does not retry. It hides the overlay and shows a
                        // dialog that leaves the screen open.
                        showOkDialogMessage(getResources().getString(R.string.ok_short_button),
                                getResources().getString(R.string.try_again_later));
                    }

                }
        );
    }

    private void validateTopUp() {
        TopUpValidateRequest topUpValidateRequest = new TopUpValidateRequest(msisdnInput.getText().toString());
        showProgress();
        ApiServiceCalls.validateTopUp(
                topUpValidateRequest,
                new BaseResponseHandler<TopUpValidateResponse>(NativePaymentMainActivity.this) {
                    @Override
                    public void onResponse(TopUpValidateResponse topUpValidateResponse) {
                        // Only the result "OK" continues to payment routing. Otherwise the fault
                        // code picks the message: "1" gives the already-recurring text and any
                        // other code gives the unavailable text. A missing code keeps the generic
                        // text. The dialog closes the screen.
                        if (StringUtils.isNotEmpty(topUpValidateResponse.getResult()) && StringUtils.areEqual(topUpValidateResponse.getResult(), "OK")) {
                            proceedPaymentByType();
                        } else {
                            String errorMessage = (getString(R.string.try_again_later));
                            if (StringUtils.isNotEmpty(topUpValidateResponse.getFaultCode())) {
                                errorMessage = getRecurringErrorMessage(topUpValidateResponse.getFaultCode());
                            }
                            showErrorDialogMessage(errorMessage);
                        }

                    }

                    @Override
                    public void onFailure(ErrorMessageAndTitleModel error) {
                        showErrorDialogMessage(getResources().getString(R.string.try_again_later));
                    }
                }
        );
    }

    private String getRecurringErrorMessage(String errorCode) {
        String errorMessage;
        if (errorCode.equals("1")) {
            errorMessage = getResources().getString(R.string.native_payment_already_recurring_error);
        } else {
            errorMessage = getResources().getString(R.string.native_payment_unavailable_recurring_error);
        }
        return errorMessage;
    }

    /**
     * PayPal never goes through the invoice form. Card and Obritec go to the invoice form when it is
     * checked; the form's return (code 7) then continues. With nothing selected, this only shows
     * the progress overlay.
     */
    private void proceedPaymentByType() {
        showProgress();
        if (!isRecurring) {
            if (cardSelected || obritecSelected) {
                if (invoiceSelected) {
                    openInvoiceForm();
                } else {
                    proceedSaveCardFlow();
                }
            } else if (paypalSelected) {
                openPaypalPayment();
            }
        } else {
            // Recurring plans skip the invoice and PayPal branches, since both options are hidden
            // in recurring mode, and always go through the saved-card lookup.
            proceedSaveCardFlow();
        }
    }

    /**
     * The saved-card flag is fetched only for logged-in users whose Dorvovik ID is loaded and, in
     * recurring mode, only when recharge-now is checked. A failed fetch still proceeds, with
     * hasSaveCard unchanged.
     */
    private void proceedSaveCardFlow() {
        if (AppConfigStore.getInstance().isLoggedIn() && AppHelper.isDataLoaded() && isPaymentMethodAvailable()) {
            showProgress();
            ApiServiceCalls.getSaveCard2(
                    new BaseResponseHandler<GetSaveCardResponse>(NativePaymentMainActivity.this) {
                        @Override
                        public void onResponse(GetSaveCardResponse getSaveCardResponse) {
                            // A null response or a null flag keeps hasSaveCard as it was. In every
                            // case the flow continues to proceedPaymentFlow.
                            if (getSaveCardResponse != null) {
                                if (getSaveCardResponse.getSaveCard() != null) {
                                    hasSaveCard = getSaveCardResponse.getSaveCard();
                                }
                            }
                            proceedPaymentFlow();
                        }

                        @Override
                        public void onFailure(ErrorMessageAndTitleModel error) {
                            proceedPaymentFlow();
                        }
                    }
            );
        } else {
            proceedPaymentFlow();
        }
    }

    private boolean isPaymentMethodAvailable() {
        if (isRecurring) {
            return rechargeNowSelected;
        } else {
            return true;
        }
    }

    private void proceedPaymentFlow() {
        // A one-off Obritec payment that reaches this point without the invoice form ends on the
        // card screen with isObritecSelected set to true. The Obritec loading screen is reached
        // through the call-to-action and the terms gate, or after the invoice form.
        if (isRecurring) {
            openRecurringDetails();
        } else {
            openCardPayment();
        }
    }

    /**
     * The Obritec app path needs a non-empty auth token, and is blocked when the screen was opened
     * from onboarding. Otherwise a login message is shown.
     */
    private void proceedTermsAcceptance() {
        if (!fromOnBoarding && (AppConfigStore.getInstance().getAuthToken() != null && !AppConfigStore.getInstance().getAuthToken().isEmpty())) {
            if (invoiceSelected) {
                openInvoiceForm();
            } else {
                openObritecLoading();
            }
        } else {
            showLoginErrorDialog();
        }
    }

    /**
     * The number and amount are passed through the shared ObritecHelper rather than only as extras.
     * The loading screen returns on code 10, which is not handled here.
     */
    private void openObritecLoading() {
        ObritecHelper.INSTANCE.setTargetMsisdn(msisdnInput.getText().toString());
        ObritecHelper.INSTANCE.setTotalAmount(selectedAmount);
        Intent loadingIntent = new Intent(NativePaymentMainActivity.this, ObritecLoadingActivity.class);
        loadingIntent.putExtra("isInvoice", invoiceSelected);
        // The intention event is logged before the launch, with the top-up type fixed to the
        // Obritec app value.
        ConfigEventLogger.logEvent("top_up_intention",
                new Pair<>("amount", String.valueOf(selectedAmount)),
                new Pair<>("top_up_type", "obritec app"),
                new Pair<>("payment_type", "normal"),
                new Pair<>("invoice_selected", getInvoiceLabel())
        );
        startActivityForResult(loadingIntent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contact pick: the chosen contact's id comes back as FriendsModelTag and is looked up in
        // the local database. Setting the text fires the number watcher when one is attached, and
        // the watcher updates msisdn. refreshBenefitsDisplay is also called directly.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                PhoneContact contact = null;
                if (data != null) {
                    String friendModelTag = data.getStringExtra("FriendsModelTag");
                    if (StringUtils.isNotEmpty(friendModelTag)) {
                        contact = DBHelper.searchSinglePhoneContactsByID(friendModelTag);
                    }
                }
                if (contact != null) {
                    if (msisdnInput != null) {
                        if (StringUtils.isNotEmpty(contact.getPhoneNumber())) {
                            msisdnInput.setText(ContactsManager.getInstance().toDisplayPhoneNumber(contact.getPhoneNumber()));
                            refreshBenefitsDisplay();
                        }
                    }
                }
            }
        } else if (requestCode == 1 || requestCode == 2 || requestCode == 5) {
            // A completed card, PayPal or recurring-details screen closes this one. A cancelled
            // one leaves the user here to choose again.
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                requestTopUpEligibility();
            }
        } else if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                proceedTermsAcceptance();
            }
        } else if (requestCode == 6) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                startTopUpFlow();
            } else {
                hideProgress();
                if (isRecurring) {
                    showExitDialog();
                }
            }
        } else if (requestCode == 7) {
            // After the invoice form, the stored invoice data is handed to ObritecHelper before
            // Obritec or card payment continues.
            if (resultCode == RESULT_OK) {
                ObritecHelper.INSTANCE.saveInvoiceData(DBHelper.getOldInvoiceDataBaseModel());
                if (obritecSelected) {
                    openObritecLoading();
                } else {
                    proceedSaveCardFlow();
                }
            }
        } else if (requestCode == 8) {
            // Code 8 refreshes the visibility of the edit-cards button after an OK result.
            if (resultCode == RESULT_OK) {
                setupEditCardsButton();
            }
        } else if (requestCode == 9) {
            if (resultCode == RESULT_OK) {
                readIntentExtras();
            } else {
                ConfigEventLogger.logEvent("failed_bio_authentication");
                finish();
            }
        }
    }


    private void openInvoiceForm() {
        Intent invoiceIntent = new Intent(NativePaymentMainActivity.this, InvoiceFormActivity.class);
        startActivityForResult(invoiceIntent, 7);
        // The overlay shown earlier in the routing is cleared as soon as the next screen starts.
        // Each open method except openObritecLoading ends this way.
        hideProgress();
    }

    private void openCardPayment() {
        // The number is normalized before it is passed, unlike in openRecurringDetails, which
        // passes the input text as typed.
        String phoneNumber = AppHelper.normalizePhoneNumber(msisdnInput.getText().toString());
        Intent intent = new Intent(NativePaymentMainActivity.this, NativePaymentCardActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("amount", selectedAmount);
        intent.putExtra("isInvoice", invoiceSelected);
        intent.putExtra("isFromEvdaRen", fromEvdaRen);
        // hasSaveCard is false here unless proceedSaveCardFlow fetched it for a logged-in user.
        intent.putExtra("hasSaveCard", hasSaveCard);
        intent.putExtra("isObritecSelected", obritecSelected);
        ConfigEventLogger.logEvent("top_up_intention",
                new Pair<>("amount", String.valueOf(selectedAmount)),
                new Pair<>("top_up_type", getTopUpTypeLabel()),
                new Pair<>("payment_type", "normal"),
                new Pair<>("invoice_selected", getInvoiceLabel())

        );
        startActivityForResult(intent, 1);
        hideProgress();
    }

    private String getTopUpTypeLabel() {
        // Only card and Obritec payments come through here. openPaypalPayment logs its own label.
        if (obritecSelected) {
            return "obritec";
        } else {
            return "card";
        }
    }

    private String getInvoiceLabel() {
        if (invoiceSelected) {
            return "yes";
        } else {
            return "no";
        }
    }

    private void openPaypalPayment() {
        String phoneNumber = AppHelper.normalizePhoneNumber(msisdnInput.getText().toString());
        Intent intent = new Intent(NativePaymentMainActivity.this, NativePaymentPaypalActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("amount", selectedAmount);
        intent.putExtra("isFromEvdaRen", fromEvdaRen);
        ConfigEventLogger.logEvent("top_up_intention",
                new Pair<>("amount", String.valueOf(selectedAmount)),
                new Pair<>("top_up_type", "paypal"),
                new Pair<>("payment_type", "normal"),
                new Pair<>("invoice_selected", getInvoiceLabel())
        );
        startActivityForResult(intent, 2);
        hideProgress();
    }

    private void openRecurringDetails() {
        // The details screen receives every choice made here, including the day label, the
        // formatted first date and the recharge-now flag. It returns on code 5.
        Intent intent = new Intent(NativePaymentMainActivity.this, RecurringDetailsActivity.class);
        intent.putExtra("phoneNumber", msisdnInput.getText().toString());
        intent.putExtra("amount", selectedAmount);
        intent.putExtra("day", recurringDay);
        intent.putExtra("selectedDate", selectedDate);
        intent.putExtra("isRecharge", rechargeNowSelected);
        intent.putExtra("hasSaveCard", hasSaveCard);
        intent.putExtra("isObritecSelected", obritecSelected);
        intent.putExtra("packageId", packageId);
        ConfigEventLogger.logEvent("top_up_intention",
                new Pair<>("amount", String.valueOf(selectedAmount)),
                new Pair<>("top_up_type", getTopUpTypeLabel()),
                new Pair<>("payment_type", "recurring"),
                new Pair<>("invoice_selected", getInvoiceLabel())
        );
        startActivityForResult(intent, 5);
        hideProgress();
    }

    @Override
    public void onReload() {
        // Closes the reward-info sheet when it is open. The null checks cover guests, whose sheet
        // views are never looked up.
        if (rewardInfoContainer != null && rewardInfoContainer.getVisibility() == View.VISIBLE && rewardInfoFragment != null) {
            ViewAnimations.hideFragmentDown(rewardInfoContainer, rewardInfoFrame, rewardInfoTransparentFrame);
        }
    }

    @Override
    public void onUpdate() {
        startActivity(new Intent(NativePaymentMainActivity.this, UserProfileActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Back first slides the info sheet down if it is open. Only with the sheet closed does it
        // leave the screen.
        if (rewardInfoContainer != null && rewardInfoContainer.getVisibility() == View.VISIBLE && rewardInfoFragment != null) {
            ViewAnimations.hideFragmentDown(rewardInfoContainer, rewardInfoFrame, rewardInfoTransparentFrame);
        } else {
            super.onBackPressed();
        }
    }

    private void scrollToRewardDelayed(final int index) {
        final Handler handler = new Handler();
        // Scrolls in two steps on the main thread. After 700 ms the carousel jumps instantly to
        // one past the target with a 180dp offset. After 1400 ms, scrollToRewardIndex
        // smooth-scrolls to the target itself. The first step is skipped when the carousel was not
        // set up; the second always runs and does nothing without an adapter.
        if (rewardBannerAdapter != null && carouselLayoutManager != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    carouselLayoutManager.setScrollEnabled(true);
                    carouselLayoutManager.scrollToPositionWithOffset(index + 1, (int) AppHelper.dpToPx(180));
                }
            }, 700);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToRewardIndex(index);
            }
        }, 1400);
    }

    private void maybeAutoStartObritec() {
        // The obritecPreselected extra selects Obritec on entry just as a tap would, including the
        // adapter update and the Continue check.
        if (obritecPreselected) {
            selectObritecPayment();
            applyAmountSelection();
            updateContinueEnabled();
        }
    }

    private void showOkDialogMessage(String buttonMessage, String errorMessage) {
        // No callback is passed, so closing this dialog leaves the screen open, unlike
        // showErrorDialogMessage.
        DialogFactory.showOkDialog(new WeakReference<>(NativePaymentMainActivity.this),
                R.layout.item_custom_error_dialog, -1,
                getResources().getString(R.string.Whats_up_caps),
                errorMessage,
                buttonMessage,
                null);
    }


    private void scrollToPosition(int index, boolean smooth) {
        // An index outside rewardBanners is ignored; index 5 with three banners does nothing.
        if (CollectionUtils.isValidIndex(rewardBanners, index)) {
            if (smooth) {
                carouselBanners.smoothScrollToPosition(index);
            } else {
                carouselBanners.scrollToPosition(index);
            }
        }
    }


    /**
     * The carousel is scrolled only when selectedIndex is inside a non-empty amounts list.
     */
    private void applyAmountSelection() {
        // Both adapters get the Obritec state first, so the grid's reward text and the banner
        // filter follow the selection even when no scroll happens.
        if (amountAdapter != null) {
            amountAdapter.setRewardEnabled(obritecSelected);
        }
        if (rewardBannerAdapter != null) {
            rewardBannerAdapter.setObritecSelected(obritecSelected);
        }
        if (!CollectionUtils.isValidIndex(amounts, selectedIndex)) {
            return;
        }
        Integer index = AppUtils.indexOfRewardAmount(amounts.get(selectedIndex), rewardBanners);
        if (index != null) {
            scrollToRewardIndex(index);
        }
    }

    /**
     * With Obritec selected, a banner excluded for Obritec is replaced by the first Obritec banner. If
     * there is none, the carousel stays where it is.
     */
    private void scrollToRewardIndex(int index) {
        if (carouselLayoutManager != null) {
            // Scrolling is enabled before the smooth scroll starts. The carousel's idle listener
            // turns it off again when the motion ends.
            carouselLayoutManager.setScrollEnabled(true);
        }
        if (rewardBannerAdapter != null) {
            if (!obritecSelected) {
                scrollToPosition(index, true);
            } else {
                if (!AppUtils.shouldShowReward(rewardBanners, index)) {
                    Integer firstIndex = AppUtils.indexOfObritecReward(rewardBanners);
                    if (firstIndex != null) {
                        scrollToPosition(firstIndex, true);
                    }
                } else {
                    scrollToPosition(index, true);
                }
            }
        }
    }

    public void selectRecurringDate(String[] days, int day) {
        // day is a zero-based index into the labels, and it is passed to DateUtils.isUpcomingDay
        // one-based, so index 4 checks day 5. An upcoming day is paired with the current month.
        // Otherwise Calendar adds one month, so selectedDate names the following month.
        recurringDay = days[day];
        if (DateUtils.isUpcomingDay(day + 1)) {
            selectedDate = days[day] + " " + DateUtils.formatMonth(new Date().getTime());
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.MONTH, 1);
            selectedDate = days[day] + " " + DateUtils.formatMonth(c.getTimeInMillis());
        }
        selectedDateText.setVisibility(View.VISIBLE);
        selectedDateText.setText(
                days[day]
        );
        selectedDateDescriptionText.setVisibility(View.VISIBLE);
        selectedDateDescriptionText.setText(
                getResources().getString(R.string.auto_recharge_selected_date_description,
                        selectedDate)
        );
        // Recharge-now is offered only when a plan is created. Its label names the current amount,
        // such as "20€".
        if (!isForUpdate) {
            rechargeNowLayout.setVisibility(View.VISIBLE);
            rechargeNowText.setText(getResources().getString(R.string.auto_recharge_now_text, amountText));
        }
        updateContinueEnabled();
    }

    public void setupRecurringDates() {
        // The day labels are copied into an array for the number picker. For an update, the stored
        // recurring date is read as a one-based number, so "5" selects index 4 and fills the date
        // texts at once. New plans start the picker at index 0 with no day chosen.
        if (CollectionUtils.isNotEmpty(recurringDates)) {
            String[] days = new String[recurringDates.size()];
            int index = 0;
            for (String s : recurringDates) {
                days[index] = s;
                index++;
            }
            if (isForUpdate) {
                if (recurringInfo != null && StringUtils.isNotEmpty(recurringInfo.getRecurringDate())) {
                    selectedDateIndex = Integer.parseInt(recurringInfo.getRecurringDate()) - 1;
                    selectRecurringDate(days, selectedDateIndex);
                } else {
                    selectedDateIndex = 0;
                }
            } else {
                selectedDateIndex = 0;
            }
            selectDateButton.setOnClickListener(new PaymentClickListener(NativePaymentMainActivity.this, days));
        }
        // The info icon gets its listener even when there are no day labels. The date button is
        // wired only when labels exist.
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOkDialogMessage(
                        getResources().getString(R.string.ok_button),
                        getResources().getString(R.string.auto_recharge_info_text)
                );
            }
        });
    }

    @Override
    public void hideProgress() {
        // Both overlay methods need loadingLayout and progressBar, which readIntentExtras looks
        // up.
        loadingLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private String getTaxUrl() {
        // When AppConfig reports Greek, the Greek tax page is used; otherwise the English one. The
        // URL fills the tax_text placeholder in the disclaimer.
        if (AppConfig.INSTANCE.isGreek()) {
            return "https://payments.example/MobileAppSecurityProxyConf/app/v10/tax.html";
        } else {
            return "https://payments.example/MobileAppSecurityProxyConf/app/v10/tax_en.html";
        }
    }

    private void layoutAmountList() {
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Four or more amounts get fixed 24dp side margins. Fewer amounts are centred, counting
        // 66dp per tile and 24dp per gap. Three amounts take 198 + 48 = 246dp, so a screen 360dp
        // wide gives (360 − 246) / 2 = 57dp per side. If the side margin would be under 24dp, the
        // layout params are left unchanged.
        if (amounts.size() >= 4) {
            listParams.setMargins((int) AppHelper.dpToPx(24), (int) AppHelper.dpToPx(24), (int) AppHelper.dpToPx(24), 0);
        } else {
            float amountsWidth = amounts.size() * AppHelper.dpToPx(66);
            float spacersWidth = (amounts.size() - 1) * AppHelper.dpToPx(24);
            float margin = (AppHelper.getScreenWidth(this) - (amountsWidth + spacersWidth)) / 2f;
            if (margin < AppHelper.dpToPx(24)) return;
            listParams.setMargins((int) margin, (int) AppHelper.dpToPx(24), (int) margin, 0);
        }
        amountsList.setLayoutParams(listParams);
    }

    private void findRewardInfoViews() {
        rewardInfoContainer = findViewById(R.id.reward_info_container);
        rewardInfoTransparentFrame = findViewById(R.id.reward_info_transparent_frame);
        rewardInfoFrame = findViewById(R.id.reward_info_fragment);
    }

    @Override
    public void onClick2() {
        // This activity is the ClickListener handed to RewardBannerAdapter, and onClick2 opens the
        // reward-info sheet.
        showRewardInfoFragment();
    }

    /**
     * Recurring mode shows the date picker and hides PayPal and the invoice option. Card and Obritec
     * get a fixed width of 110dp, centred. The same params object is shared by both views.
     */
    public void applyRecurringLayout() {
        pageIcon.setImageResource(R.drawable.recurring_payment_big_icon);
        sectionTitle.setText(R.string.auto_recharge_price_title);
        sectionTitle2.setVisibility(View.VISIBLE);
        selectDateLayout.setVisibility(View.VISIBLE);
        paymentTypesLayout.setVisibility(View.VISIBLE);
        recurringLayout.setVisibility(View.VISIBLE);
        invoiceOption.setVisibility(View.GONE);
        disclaimerText.setText(getString(R.string.payment_disclaimer));
        if (storePackage != null) {
            if (StringUtils.isNotEmpty(storePackage.getDetails())) {
                String text = storePackage.getDetails() + "\n" + getResources().getString(R.string.tax_text, getTaxUrl());
                disclaimerText.setText(StringUtils.fromHtml(text));
                disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) AppHelper.dpToPx(110), ViewGroup.LayoutParams.WRAP_CONTENT, 0f);
        layoutParams.gravity = Gravity.CENTER;
        obritecOptionLayout.setLayoutParams(layoutParams);
        paymentCardOption.setLayoutParams(layoutParams);
        paypalOption.setVisibility(View.GONE);
        paymentCardOption.setVisibility(View.VISIBLE);
        setupRecurringDates();
    }

    private void selectAmountIndex(int selectedIndex) {
        // Without an adapter, which means there are no amounts, nothing changes, so selectedIndex
        // stays 0 and selectedAmount keeps its value. Example: amounts [5, 10, 20] and index 2 set
        // selectedAmount to 20 and amountText to "20€".
        if (amountAdapter != null) {
            amountAdapter.setSelectedPosition(selectedIndex);
            this.selectedIndex = selectedIndex;
            selectedAmount = amounts.get(selectedIndex);
            amountText = selectedAmount + "€";
            updateContinueEnabled();
        }
    }

    private void updateContinueEnabled() {
        updateInvoiceOptionVisibility();
        // One-off top-ups need a number, one of the three payment options and a selected amount.
        // Recurring plans need a number, an amount and a day, but no payment option. Example: a
        // recurring screen with a number and a day but no option chosen enables Continue. The
        // visibility of the invoice option is refreshed first on every call.
        if (!isRecurring) {
            if (StringUtils.isNotEmpty(msisdn)) {
                if (cardSelected || paypalSelected || obritecSelected) {
                    if (selectedIndex >= 0) {
                        continueButton.setEnabled(true);
                        bindContinueButton();
                    } else {
                        continueButton.setEnabled(false);
                    }
                } else {
                    continueButton.setEnabled(false);
                }
            } else {
                continueButton.setEnabled(false);
            }
        } else {
            if (StringUtils.isNotEmpty(msisdn)) {
                if (selectedIndex >= 0) {
                    if (StringUtils.isNotEmpty(recurringDay)) {
                        continueButton.setEnabled(true);
                        bindContinueButton();
                    } else {
                        continueButton.setEnabled(false);
                    }
                } else {
                    continueButton.setEnabled(false);
                }
            } else {
                continueButton.setEnabled(false);
            }
        }
    }

    private void refreshPaymentButtonBadges() {
        if (newPaypalOption != null) {
            // A logo is loaded only when the config provides a non-empty one; otherwise the button
            // keeps its current icon.
            if (AppConfigStore.getInstance() != null && AppConfigStore.getInstance().getPaypalLogo() != null && StringUtils.isNotEmpty(AppConfigStore.getInstance().getPaypalLogo())) {
                newPaypalOption.loadIcon(true, AppConfigStore.getInstance().getPaypalLogo());
            }
        }
        if (newObritecOption != null) {
            if (AppConfigStore.getInstance() != null && AppConfigStore.getInstance().getObritecLogo() != null && StringUtils.isNotEmpty(AppConfigStore.getInstance().getObritecLogo())) {
                newObritecOption.loadIcon(true, AppConfigStore.getInstance().getObritecLogo());
            }
        }
    }

    public void updateInvoiceOptionVisibility() {
        // The invoice option is hidden while PayPal is selected and in recurring mode. It is
        // refreshed on every updateContinueEnabled call.
        if (paypalSelected || isRecurring) {
            invoiceOption.setVisibility(View.GONE);
        } else {
            invoiceOption.setVisibility(View.VISIBLE);
        }
    }

    private void applyCardOptionSelection(boolean selected) {
        paymentCardOption.setButtonSelected(selected);
        newCardOption.setButtonSelected(selected);
    }

    private void applyObritecOptionState(boolean selected) {
        obritecOption.setButtonSelected(selected);
        newObritecOption.setButtonSelected(selected);
    }

    private void applyPaypalOptionState(boolean selected) {
        paypalOption.setButtonSelected(selected);
        newPaypalOption.setButtonSelected(selected);
        // A selected PayPal button shows the bundled selected icon on the newer row. Clearing the
        // selection restores the remote logo if one is configured; otherwise the icon stays as it
        // was set.
        if (selected) {
            newPaypalOption.setIconDrawable(true, getDrawable(R.drawable.paypal_selected_icon));
        } else {
            if (AppConfigStore.getInstance() != null && AppConfigStore.getInstance().getPaypalLogo() != null && StringUtils.isNotEmpty(AppConfigStore.getInstance().getPaypalLogo())) {
                newPaypalOption.loadIcon(true, AppConfigStore.getInstance().getPaypalLogo());
            }
        }
    }

    private void showExitDialog() {
        // Only recurring screens get this dialog. Exit and cancel close the screen, and the
        // connect button runs startTopUpFlow again.
        if (isRecurring) {
            DialogFactory.showTwoButtonDialog(new WeakReference<>(NativePaymentMainActivity.this), -1,
                    getString(R.string.Whats_up_caps),
                    getString(R.string.dialog_body_text),
                    getString(R.string.exit_option),
                    getString(R.string.connect_option),
                    new DialogListener2() {
                        @Override
                        public void leftButtonPressed() {
                            finish();
                        }

                        @Override
                        public void rightButtonPressed() {
                            startTopUpFlow();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
        }
    }

    private void showErrorDialogMessage(String message) {
        // Hides the overlay first. Both OK and cancel close the screen, so every error routed here
        // ends the top-up.
        hideProgress();
        DialogFactory.showOkDialog(new WeakReference<>(NativePaymentMainActivity.this),
                R.layout.item_custom_error_dialog, -1,
                getResources().getString(R.string.Whats_up_caps),
                message,
                getResources().getString(R.string.ok_short_button),
                new CloseCallback() {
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

    private void showErrorDialogWithTitle(String title, String message) {
        // Same as showErrorDialogMessage, but with a title supplied by the caller.
        hideProgress();
        DialogFactory.showOkDialog(new WeakReference<>(NativePaymentMainActivity.this),
                R.layout.item_custom_error_dialog, -1,
                title,
                message,
                getResources().getString(R.string.ok_short_button),
                new CloseCallback() {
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

    private void showLoginErrorDialog() {
        // No callback is passed, so the user stays on the screen after dismissing the login
        // message.
        DialogFactory.showOkDialog(new WeakReference<>(NativePaymentMainActivity.this),
                R.layout.item_custom_error_dialog, -1,
                getResources().getString(R.string.app_name),
                getResources().getString(R.string.obritec_app_error_from_login_message),
                getResources().getString(R.string.ok_short_button),
                null);
    }

    /**
     * Users with an auth token but no Dorvovik ID are shown the Dorvovik ID introducer. Every other
     * case only clears the progress overlay.
     */
    public void startTopUpFlow() {
        String version = AppHelper.getAppVersion(this);
        // Here the introducer gets true as its third argument and the recurring flag as its last.
        // The update retry path passes false for both.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken()) && StringUtils.isEmpty(AppConfigStore.getInstance().getStatusMessage()) && AppConfigStore.getInstance().isLoggedIn()) {
            hideProgress();
            pendingDialog = new DorvovikIdIntroducer(new WeakReference<>(this),
                    version,
                    true,
                    String.valueOf(DialogUtils.isConnected(this)),
                    isRecurring);
        } else {
            hideProgress();
        }
    }

    private void requestDeviceCredential() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // The credential screen's title and description come from string resources. The outcome
        // arrives on code 9.
        if (mKeyguardManager != null) {
            Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent(
                    DSQApplication.getAppContext().getString(R.string.screen_lock),
                    DSQApplication.getAppContext().getString(R.string.use_credential));
            startActivityForResult(intent, 9);
        }
    }


    /**
     * The info fragment shows Obritec rewards or top-up rewards, depending on the selected option.
     * It replaces whatever was in the frame before.
     */
    private void showRewardInfoFragment() {
        if (obritecSelected) {
            rewardInfoFragment = EvdaRenInfoFragment.Companion.newInstance(PaymentsCategoriesEnum.OBRITEC.getCategory());
        } else {
            rewardInfoFragment = EvdaRenInfoFragment.Companion.newInstance(PaymentsCategoriesEnum.TOP_UP.getCategory());
        }
        // The fragment is registered under INFO_FRAGMENT_TAG, and the sheet animation starts right
        // after the commit.
        getSupportFragmentManager()
                .beginTransaction().replace(R.id.reward_info_fragment, rewardInfoFragment, "INFO_FRAGMENT_TAG").commit();
        if (rewardInfoFragment != null) {
            ViewAnimations.showFragmentFromBottom(rewardInfoContainer, rewardInfoFrame, rewardInfoTransparentFrame);
        }
    }

    private void loadVerticalBenefits() {
        // The fetch is asynchronous, and onBenefitsLoaded receives the list through the callback.
        ObritecHelper.fetchVerticals(list -> onBenefitsLoaded(list));
    }

    /**
     * Runs on every number change, because the benefit text and the Obritec button state depend on
     * the number.
     */
    private void refreshBenefitsDisplay() {
        newObritecRewardDescription.setText(ObritecHelper.buildTopUpSpannable(msisdn, "DORVOVIK C1 Vertical Obritec Benefits", verticalBenefits));
        String topUpBanner = ObritecHelper.buildBenefitPlaceholder(msisdn, "DORVOVIK C1 Vertical Obritec Benefits", verticalBenefits);
        obritecSelectionSection.setInfoText(
                DSQApplication.getAppContext().getString(R.string.obritec_info_text, topUpBanner)
        );
        obritecSelectionSection.setIsButtonDisabled(!StringUtils.isNotEmpty(msisdn));
        ObritecHelper.INSTANCE.setTargetMsisdn(msisdn);
    }

    private Unit onObritecInfoClicked() {
        // Returns Unit because it serves as the Kotlin click callback of the Obritec section.
        showObritecTerms();
        return Unit.INSTANCE;
    }

    private Unit onBenefitsLoaded(ArrayList<KmmVerticalItemModel> kmmVerticalItemModels) {
        // Stores the list so that later number edits, through refreshBenefitsDisplay, build their
        // texts from it. It then fills the section text and the benefits banner for the current
        // number.
        verticalBenefits = kmmVerticalItemModels;
        String topUpBanner = ObritecHelper.buildBenefitPlaceholder(
                msisdn,
                "DORVOVIK C1 Vertical Obritec Benefits",
                kmmVerticalItemModels
        );
        obritecSelectionSection.setInfoText(
                DSQApplication.getAppContext().getString(R.string.obritec_info_text, topUpBanner)
        );
        bindObritecBenefits(kmmVerticalItemModels);
        return Unit.INSTANCE;
    }

    private void focusPhoneInput(View v) {
        msisdnInput.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(msisdnInput, InputMethodManager.SHOW_IMPLICIT);
    }

    private void onContinueClicked(View v) {
        handleContinue();
    }

    /**
     * Opens the number picker over the day labels, starting at the activity's selectedDateIndex,
     * and applies the pick through the nested callback.
     */
    class PaymentClickListener implements View.OnClickListener {
        final NativePaymentMainActivity activity;
        final String[] options;

        PaymentClickListener(NativePaymentMainActivity activity, String[] ss) {
            this.activity = activity;
            options = ss;
        }

        @Override
        public void onClick(View view) {
            AppHelper.showNumberPicker(new WeakReference<>(activity), activity.selectedDateIndex, options, new PaymentResultCallback(this));
        }

        class PaymentResultCallback implements IndexListener {
            final PaymentClickListener clickListener;

            PaymentResultCallback(PaymentClickListener listener) {
                clickListener = listener;
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onIndexSelected(int index) {
                clickListener.activity.selectedDateIndex = index;
                PaymentClickListener listener = clickListener;
                listener.activity.selectRecurringDate(listener.options, index);
                clickListener.activity.updateContinueEnabled();
            }
        }
    }
}
