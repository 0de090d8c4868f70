/*
 * Shows the signed-in user's profile as three stacked lists: personal rows, addresses and saved
 * cards. The lists are filled from the AppConfigStore singleton once the view exists.
 * onViewCreated binds the lists, then wires the edit and certificate buttons. The birthday row is
 * the only row that reacts to taps: it leads through an optional confirmation dialog to a
 * day-month picker, a server save, and finally an update of both the row and the stored token
 * summary. Returning from the edit screen with RESULT_OK reloads the cards from the server,
 * retrying failed loads after a delay, while a shared loading overlay covers the screen.
 */
package app.consent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.DebugActivity;
import gr.dorvovik.whatsup.activities.UserProfileActivity;
import gr.dorvovik.whatsup.activities.UserProfileEditInfoActivity;
import gr.dorvovik.whatsup.adapters.AddressAdapter;
import gr.dorvovik.whatsup.adapters.CardListAdapter2;
import gr.dorvovik.whatsup.adapters.PersonalInfoAdapter;
import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.PersonalInfoViewModel;
import gr.dorvovik.whatsup.models.enums.PersonalInfoItemTypeEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.DefineDateOfBirthResponse;
import gr.dorvovik.whatsup.services.domainmodels.RecurringPaymentInfoResponse;
import gr.dorvovik.whatsup.services.request.DefineDateOfBirthRequest;
import gr.dorvovik.whatsup.services.request.RecurringPaymentInfoRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.chat.util.DorvovikIdIntroducer;
import app.chat.util.StoreDataManager;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;

import app.listeners.DateSelectionListener;
import app.listeners.DialogListener2;

import app.util3.AppHelper;
import app.util3.CollectionUtils;
import app.util3.ConfigEventLogger;
import app.util3.ContactsManager;
import app.util3.DateUtils;
import app.util3.DialogFactory;
import util.NetworkUtils;
import util.StringUtils;

import app.config.AppConfigStore;

public class UserInfoFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Id looked up in StoreDataManager to find the package behind the certificate button.
     */
    private static String certificateKey = "certificate_of_ownership";
    /**
     * Request code passed to startActivityForResult for the edit screen; onActivityResult reloads
     * cards only when the result carries this same code.
     */
    private static int editRequestCode = 1;
    private LinearLayout personInfoLayout;
    private NonScrollListView personalList;
    /**
     * Backing list for personalInfoAdapter; onItemClick indexes it by the clicked position, so it
     * must keep the same order as the adapter's rows.
     */
    private ArrayList<PersonalInfoViewModel> personalInfoItems;
    private PersonalInfoAdapter personalInfoAdapter;
    private LinearLayout addressInfoLayout;
    private NonScrollListView addressList;
    private AddressAdapter addressAdapter;
    private LinearLayout cardInfoLayout;
    private NonScrollListView cardList;
    private CardListAdapter2 cardAdapter;
    /**
     * List handed to each new CardListAdapter2; replaced when the server returns a non-empty card
     * list.
     */
    private ArrayList<CardListModel> cards;
    private FrameLayout loadingLayout;
    private ProgressBar progressBar;
    private BasicButtonView editInfoButton;
    private SecondaryButtonView openCertificateButton;
    private DorvovikIdIntroducer dialogParams;
    /**
     * Counts failed card loads for this fragment instance against maxRetries: starting from 0 with
     * maxRetries 2, the first and second failures each schedule a retry and the third shows the
     * error dialog.
     */
    private int retryCount = 0;
    private int maxRetries = 2;

    public UserInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_info, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Binds all View Id's to the corresponding view model member fields
     */
    private void bindViews() {
        // getView() is only non-null after onCreateView has returned a view, which is why this
        // runs from onViewCreated.
        loadingLayout = getView().findViewById(R.id.loading_layout);
        progressBar = getView().findViewById(R.id.progressBar);
        personInfoLayout = getView().findViewById(R.id.person_info_layout);
        personalList = getView().findViewById(R.id.personal_list);
        addressInfoLayout = getView().findViewById(R.id.address_info_layout);
        addressList = getView().findViewById(R.id.address_list);
        cardInfoLayout = getView().findViewById(R.id.card_info_layout);
        cardList = getView().findViewById(R.id.card_list);

        // The fragment handles row taps itself; only birthday rows react.
        personalList.setOnItemClickListener(this);

        setupPersonalList();

        // The address section keeps its layout visibility unless the store holds at least one
        // address.
        if (AppConfigStore.getInstance().getAddresses() != null && CollectionUtils.isNotEmpty(AppConfigStore.getInstance().getAddresses())) {
            addressInfoLayout.setVisibility(View.VISIBLE);
            setupAddressList();
        }

        // Cards come from the store here; the server is only queried after the edit screen returns
        // OK.
        if (AppConfigStore.getInstance().getObritecInfo() != null && CollectionUtils.isNotEmpty(AppConfigStore.getInstance().getObritecInfo())) {
            cardInfoLayout.setVisibility(View.VISIBLE);
            cards = AppConfigStore.getInstance().getObritecInfo();
            refreshCardList();
        }

        // The overlay is hidden once the local data is bound, since no request is pending at this
        // point.
        loadingLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void setupEditInfoButton() {
        editInfoButton = getView().findViewById(R.id.edit_info_button);
        editInfoButton.setText(getActivity().getResources().getString(R.string.user_profile_edit_button));
        // The edit button is revealed only when there are saved cards; otherwise it keeps its
        // layout visibility.
        if (AppConfigStore.getInstance().getObritecInfo() != null && CollectionUtils.isNotEmpty(AppConfigStore.getInstance().getObritecInfo())) {
            editInfoButton.setVisibility(View.VISIBLE);
        }
        editInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity must be a UserProfileActivity for this cast to succeed; a null
                // result means the fragment is detached and the tap is ignored.
                UserProfileActivity activity = (UserProfileActivity) getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, UserProfileEditInfoActivity.class);
                    // Started from the fragment rather than the activity, so the result is
                    // delivered to this fragment's onActivityResult.
                    startActivityForResult(intent, editRequestCode);
                }
            }
        });
    }

    private void setupPersonalList() {
        personInfoLayout.setVisibility(View.VISIBLE);

        // Rebuilt from scratch on every call, so the rows mirror the store at that moment.
        personalInfoItems = new ArrayList<>();

        // With loaded data and a user, each non-empty field gets a row in the order name, surname,
        // email, username, mobile number, followed by the birthday row.
        if (AppHelper.isDataLoaded() && AppConfigStore.getInstance().getDorvovikIdUser() != null) {
            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getDorvovikIdUser().getFirstname())) {
                PersonalInfoViewModel personalInfoViewModel = new PersonalInfoViewModel(getResources().getString(R.string.student_form_name), AppConfigStore.getInstance().getDorvovikIdUser().getFirstname(), PersonalInfoItemTypeEnum.INFO_ITEM);
                personalInfoItems.add(personalInfoViewModel);
            }

            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getDorvovikIdUser().getLastname())) {
                PersonalInfoViewModel personalInfoViewModel = new PersonalInfoViewModel(getResources().getString(R.string.student_form_surname2), AppConfigStore.getInstance().getDorvovikIdUser().getLastname(), PersonalInfoItemTypeEnum.INFO_ITEM);
                personalInfoItems.add(personalInfoViewModel);
            }

            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getDorvovikIdUser().getEmail())) {
                PersonalInfoViewModel personalInfoViewModel = new PersonalInfoViewModel(getResources().getString(R.string.student_form_email), AppConfigStore.getInstance().getDorvovikIdUser().getEmail(), PersonalInfoItemTypeEnum.INFO_ITEM);
                personalInfoItems.add(personalInfoViewModel);
            }

            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getDorvovikIdUser().getUsername())) {
                PersonalInfoViewModel personalInfoViewModel = new PersonalInfoViewModel(getResources().getString(R.string.form_username), AppConfigStore.getInstance().getDorvovikIdUser().getUsername(), PersonalInfoItemTypeEnum.INFO_ITEM);
                personalInfoItems.add(personalInfoViewModel);
            }

            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn())) {
                // The stored msisdn is shown through ContactsManager's display formatting rather
                // than as stored.
                PersonalInfoViewModel personalInfoViewModel = new PersonalInfoViewModel(getResources().getString(R.string.form_mobile_number), ContactsManager.getInstance().toDisplayPhoneNumber(AppConfigStore.getInstance().getMsisdn()), PersonalInfoItemTypeEnum.INFO_ITEM);
                personalInfoItems.add(personalInfoViewModel);
            }

            personalInfoItems.add(createBirthdayItem());
        } else {
            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
                if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn())) {
                    PersonalInfoViewModel personalInfoViewModel = new PersonalInfoViewModel(getResources().getString(R.string.form_mobile_number), ContactsManager.getInstance().toDisplayPhoneNumber(AppConfigStore.getInstance().getMsisdn()), PersonalInfoItemTypeEnum.INFO_ITEM);
                    personalInfoItems.add(personalInfoViewModel);
                }

                personalInfoItems.add(createBirthdayItem());
            }
        }

        personalInfoAdapter = new PersonalInfoAdapter(getActivity(), personalInfoItems);
        if (personalList != null) {
            personalList.setAdapter(personalInfoAdapter);
        }
    }

    private void setupAddressList () {
        // The adapter gets the store's address list directly; bindViews only calls this when that
        // list is non-empty.
        addressAdapter = new AddressAdapter(getActivity(), AppConfigStore.getInstance().getAddresses());

        if (addressList != null) {
            addressList.setAdapter(addressAdapter);
        }
    }

    /**
     * Shows the overlay, then asks the server for the saved cards; this runs after the edit screen
     * returns OK and again for each scheduled retry.
     */
    private void loadRecurringPaymentInfo() {
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);

        RecurringPaymentInfoRequest recurringPaymentInfoRequest = new RecurringPaymentInfoRequest();
        ApiServiceCalls.getPaymentInfo2(recurringPaymentInfoRequest, new BaseResponseHandler<RecurringPaymentInfoResponse>() {
            @Override
            public void onResponse(RecurringPaymentInfoResponse response) {

                // A non-empty card list is stored, kept as the fragment's list, and given a
                // freshly built adapter.
                if (response != null && response.getCards() != null && CollectionUtils.isNotEmpty(response.getCards())) {
                    AppConfigStore.getInstance().setCards(response.getCards());
                    cards = response.getCards();
                    if (cardAdapter != null) {
                        // Notifies the adapter bound to the earlier list before refreshCardList
                        // replaces it with a new one.
                        cardAdapter.notifyDataSetChanged();
                    }
                    // A reply that comes after the user has left the profile only stores the cards.
                    if (getActivity() != null) {
                        refreshCardList();
                    }
                } else {
                    // An empty or missing reply clears the stored list in place and hides the card
                    // section.
                    if (AppConfigStore.getInstance().getObritecInfo() != null && CollectionUtils.isNotEmpty(AppConfigStore.getInstance().getObritecInfo())) {
                        AppConfigStore.getInstance().getObritecInfo().clear();
                    }

                    cardInfoLayout.setVisibility(View.GONE);
                }

                // The overlay is hidden after either branch of the reply.
                loadingLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                // A failure that comes after the user has left the profile neither retries nor
                // shows a dialog.
                if (getActivity() == null) {
                    return;
                }
                retryCount++;

                // While within the limit, the overlay stays visible until the retried request
                // settles.
                if (retryCount <= maxRetries) {
                    String appVersionName = AppHelper.getAppVersion(getActivity());
                    String currentTime = String.valueOf(NetworkUtils.isCellularConnected(DSQApplication.getAppContext()));

                    dialogParams = new DorvovikIdIntroducer(new WeakReference<DebugActivity>((DebugActivity) getActivity()), appVersionName, false, currentTime, false);

                    // set delay for retry
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A retry still pending when the user has left the profile does nothing.
                            if (getActivity() != null) {
                                // Runs 3000 ms after the failure and shows the overlay again
                                // before sending a fresh request.
                                loadRecurringPaymentInfo();
                            }
                        }
                    }, 3000);
                } else {
                    // Out of retries: hide the overlay and tell the user to try later. The host
                    // must be a DebugActivity for the cast.
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    DialogFactory.showOkDialog(new WeakReference<DebugActivity>((DebugActivity) getActivity()), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.Whats_up_caps), getResources().getString(R.string.try_again_later), getResources().getString(R.string.ok), null);
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorModel) {
                // This failure form only hides the overlay, with no retry or dialog of its own.
                super.onFailure(errorModel);
                loadingLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private PersonalInfoViewModel createBirthdayItem () {
        // The row starts with the date format string as its placeholder value, hasBirthdayDate
        // unset and editable true.
        PersonalInfoViewModel birthdayViewModel = new PersonalInfoViewModel(getResources().getString(R.string.profile_date_text), getResources().getString(R.string.date_format_for_birthday), PersonalInfoItemTypeEnum.BIRTHDAY_TOKEN_ITEM);
        birthdayViewModel.setIsEditable(true);
        if (AppConfigStore.getInstance().getTokenSummary() != null && StringUtils.isNotEmpty(AppConfigStore.getInstance().getTokenSummary().getBirthdate())) {
            // The stored birthdate is read as day/month only, e.g. "14/03", parsed with Locale.US.
            // A null parse result leaves the placeholder and hasBirthdayDate unset.
            final Date date = DateUtils.parseDateInLocale(AppConfigStore.getInstance().getTokenSummary().getBirthdate(), "dd/MM", Locale.US);

            if (date != null) {
                birthdayViewModel.setHasBirthdayDate(true);
                birthdayViewModel.setValue(DateUtils.formatDayMonth(date.getTime()));
            }

            // A server-provided canChangeBirthdate overrides the default editable flag; when it is
            // null the row stays editable.
            if (AppConfigStore.getInstance().getTokenSummary().getCanChangeBirthdate() != null) {
                boolean canChangeBirthdate = AppConfigStore.getInstance().getTokenSummary().getCanChangeBirthdate();
                birthdayViewModel.setIsEditable(canChangeBirthdate);
            }
        }

        return birthdayViewModel;
    }

    /**
     * Updates the row and session once the request succeeds. A failure only shows a dialog and
     * leaves both as they were.
     */
    private void saveBirthdate(final Calendar birthdate) {
        loadingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Only day and month are sent, formatted by formatDayMonth, so the fixed year set in
        // buildBirthdayCalendar never reaches the request.
        DefineDateOfBirthRequest defineDateOfBirthRequest = new DefineDateOfBirthRequest(DateUtils.formatDayMonth(birthdate.getTimeInMillis()));
        ApiServiceCalls.defineDateOfBirth2(defineDateOfBirthRequest, new BaseResponseHandler<DefineDateOfBirthResponse>() {
            @Override
            public void onResponse(DefineDateOfBirthResponse response) {
                loadingLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                // On success the row and session take the picked date; the response body itself is
                // not read.
                updateBirthdayItem(birthdate);
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorModel) {
                // getResources() throws IllegalStateException once the fragment is no longer
                // attached; the try keeps a late failure reply from crashing.
                try {
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);

                    DialogFactory.showOkDialog(new WeakReference<DebugActivity>((DebugActivity) getActivity()), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.Whats_up_caps), getResources().getString(R.string.try_again_later), "OK", null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorModel, String errorMessageCode) {
                try {
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    // This overload carries an error code and shows the date-change error text
                    // instead of the generic try-again text.
                    DialogFactory.showOkDialog(new WeakReference<DebugActivity>((DebugActivity) getActivity()), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.Whats_up_caps), getResources().getString(R.string.profile_date_change_error_text), "OK", null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void refreshCardList() {
        // A new adapter is built on every refresh, holding whatever list cards points to now.
        cardAdapter = new CardListAdapter2(getActivity(), cards, false, null, null);
        if (cardList != null) {
            cardList.setAdapter(cardAdapter);
        }
    }

    private void setupCertificateButton() {
        openCertificateButton = getView().findViewById(R.id.open_certificate_button);

        // Looks the certificate up among store packages of any type; it is shown only with both a
        // package id and a title.
        final StorePackageModel certificate = StoreDataManager.findByIdAnyType(certificateKey);

        if (certificate != null && StringUtils.isNotEmpty(certificate.getPackageId()) && StringUtils.isNotEmpty(certificate.getTitle())) {
            openCertificateButton.setVisibility(View.VISIBLE);
            openCertificateButton.setText(certificate.getTitle());
            openCertificateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is ignored once the fragment is detached.
                    if (getActivity() != null) {
                        PackageRedirectionHelperProps props = new PackageRedirectionHelperProps(false, false, false, false, certificate.getContextualPackage(), "", null, null, "profile", null, null);
                        ContextualDialogs.determineRedirection(getActivity(), props, certificate.getPackageId(), null);
                    }
                }
            });

            openCertificateButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returns the press-animation helper's result, which decides whether the touch
                    // is consumed.
                    return AppHelper.applyPressAnimation(v, event);
                }
            });
        } else {
            openCertificateButton.setVisibility(View.GONE);
        }


    }

    private void showBirthdayPicker() {
        if (getActivity() != null) {
            // Day numbers and localized month names feed the day-month picker; the year is never
            // asked for.
            String[] days = DateUtils.dayNumbers();
            String[] months = DateUtils.getMonthNames(getActivity());

            AppHelper.showDayMonthPicker(new WeakReference<DebugActivity>((DebugActivity) getActivity()), days, months, new DateSelectionListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onDateSet(int day, int month) {
                    // The picker's month is passed on as given; buildBirthdayCalendar treats it as
                    // 1-based.
                    buildBirthdayCalendar(day, month);
                }
            });
        }
    }

    private void showBirthdayChangeDialog() {
        // Asks for confirmation before changing an existing birthday. Only the right button opens
        // the picker; the left button and cancelling do nothing.
        DialogFactory.showTwoButtonDialog(new WeakReference<DebugActivity>((DebugActivity) getActivity()),
                -1,
                getString(R.string.reward_date_change_title),
                getString(R.string.reward_date_change_text),
                getString(R.string.feedback_cancel),
                getString(R.string.ct_settings_change_button_title),
                new DialogListener2() {
                    @Override
                    public void leftButtonPressed() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void rightButtonPressed() {
                        showBirthdayPicker();
                    }
                });
    }

    private void updateBirthdayItem(Calendar date) {
        // The session is written first because the loop below reads canChangeBirthdate, which
        // saveBirthdateToSession may just have turned off.
        saveBirthdateToSession(date);

        if (personalInfoItems != null) {
            for (PersonalInfoViewModel model : personalInfoItems) {
                // Every birthday row gets the date; setupPersonalList adds one birthday row per
                // build.
                if (model.getItemType() == PersonalInfoItemTypeEnum.BIRTHDAY_TOKEN_ITEM) {
                    model.setHasBirthdayDate(true);
                    model.setValue(DateUtils.formatDayMonth(date.getTimeInMillis()));

                    if (AppConfigStore.getInstance().getTokenSummary() != null && AppConfigStore.getInstance().getTokenSummary().getCanChangeBirthdate() != null) {
                        boolean canChangeBirthdate = AppConfigStore.getInstance().getTokenSummary().getCanChangeBirthdate();
                        model.setIsEditable(canChangeBirthdate);
                    }
                }
            }
        }

        // personalInfoAdapter is set in setupPersonalList, which bindViews runs before any row can
        // be tapped.
        personalInfoAdapter.notifyDataSetChanged();

        // Logged only after the server has accepted the date.
        ConfigEventLogger.logEvent("birthday_set");
    }

    private void saveBirthdateToSession(Calendar date) {
        // Without a token summary, the session is left untouched and only the row changes.
        if (AppConfigStore.getInstance().getTokenSummary() != null) {

            // A birthdate already stored means this save is a change, so further changes are
            // turned off. On a first set the flag is left as it was; on a second set the flag
            // becomes false, and updateBirthdayItem then makes the row read-only.
            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getTokenSummary().getBirthdate())) {
                AppConfigStore.getInstance().getTokenSummary().setCanChangeBirthdate(false);
            }
            AppConfigStore.getInstance().getTokenSummary().setBirthdate(DateUtils.formatDayMonth(date.getTimeInMillis()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews runs first because it locates the overlay and lists that every later callback
        // uses.
        bindViews();
        setupEditInfoButton();
        setupCertificateButton();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position maps straight into personalInfoItems because the adapter was built from that
        // same list. With no date the picker opens directly; with a date and editable set, a
        // confirmation dialog comes first; with a date but not editable, nothing happens.
        if (personalInfoItems.get(position).getItemType() == PersonalInfoItemTypeEnum.BIRTHDAY_TOKEN_ITEM) {

            // Display month and day picker if not has birth date
            if (!personalInfoItems.get(position).hasBirthdayDate()) {
                showBirthdayPicker();
            }

            // Display dialog and allow to change birthday
            if (personalInfoItems.get(position).getIsEditable() && personalInfoItems.get(position).hasBirthdayDate()) {
                showBirthdayChangeDialog();
            }
        }
    }

    private void buildBirthdayCalendar(int day, int month) {
        Calendar calendar = Calendar.getInstance();
        // The year is fixed so that only the picked day and month vary.
        calendar.set(Calendar.YEAR, 2004);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Calendar months are zero-based, so a picked month of 3 becomes 2, Calendar.MARCH.
        calendar.set(Calendar.MONTH, month - 1);
        saveBirthdate(calendar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the edit screen started with editRequestCode triggers a card
        // reload.
        if (requestCode == editRequestCode && resultCode == Activity.RESULT_OK) {
            loadRecurringPaymentInfo();
        }
    }
}
