/*
 * Shows the user profile screen after putting up a progress indicator. When AppHelper reports data
 * as loaded, it starts the recurring payment and address requests together; otherwise it waits 2.5
 * seconds and adds the profile fragment directly. The address reply stores any returned addresses
 * in AppConfigStore and then adds UserInfoFragment, while the payment reply stores cards or clears
 * obritec info, and both replies hide the progress indicator. Failed requests retry on a 3-second
 * delay up to a fixed limit, then show an error dialog. The fragment is added only while
 * isInForeground holds; otherwise fragmentLoadFailed makes onResume try again.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.consent.UserInfoFragment;

import app.chat.util.DorvovikIdIntroducer;
import app.chat.util.UserInfoStore;

import app.config.AppConfigStore;

import app.util3.AppHelper;
import app.util3.CollectionUtils;
import app.util3.DialogFactory;
import util.NetworkUtils;
import app.util3.PreferencesHelper;
import util.StringUtils;
import app.util3.ViewAnimations;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.DorvovikIdAddressesResponseModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.IntroduceIdServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.RecurringPaymentInfoResponse;
import gr.dorvovik.whatsup.services.request.DorvovikIdGetUserAddressesRequest;
import gr.dorvovik.whatsup.services.request.RecurringPaymentInfoRequest;

import java.lang.ref.WeakReference;

public class UserProfileActivity extends DebugActivity {

    private RelativeLayout closeButtonWrapper;
    private RelativeLayout editButtonWrapper;

    private FrameLayout profileManageFragment;
    private FrameLayout profileManageContainer;
    private View profileManageTransparentFrame;
    private FrameLayout fragmentContainer;

    private UserInfoFragment manageFragment;
    private UserInfoDetailsModel userInfo;
    private DorvovikIdIntroducer pendingRequest;


    /**
     * Set when UserInfoFragment could not be added, either because the activity was not in the
     * foreground or because the add threw; onResume reads it to try again.
     */
    private boolean fragmentLoadFailed = false;

    /**
     * Retry limit for the address request, checked against addressRetryCount, which is never reset
     * while the activity lives.
     */
    private int maxAddressRetries = 2;
    private int addressRetryCount = 0;

    /**
     * The payment request uses the same limit and its own counter, so the two requests' failures
     * never add up.
     */
    private int maxPaymentRetries = 2;
    private int paymentRetryCount = 0;

    private Boolean enabledFlag = true;

    @Override
    protected void onResume() {
        super.onResume();

        // A fragment add that was skipped or threw while the activity was in the background is
        // redone once the activity is visible again.
        if(fragmentLoadFailed){
            showManageFragment();
        }

        fragmentLoadFailed = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile);

        showProgress();
        userInfo = UserInfoStore.getUserInfoDetails();

        // With data already loaded, both requests start together and the fragment is added from
        // the address reply. Otherwise nothing is fetched and the fragment is added after a fixed
        // 2500 ms delay.
        if (AppHelper.isDataLoaded()) {
            fetchRecurringPaymentInfo();
            fetchUserAddresses();

        } else {

            String appVersion = AppHelper.getAppVersion(this);
            // The cellular state is passed as the string form of a boolean, and the new
            // DorvovikIdIntroducer is kept in pendingRequest.
            pendingRequest = new DorvovikIdIntroducer(new WeakReference<>(this), appVersion, false, String.valueOf(NetworkUtils.isCellularConnected(this)), false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showManageFragment();
                }
            },2500);
        }

        // These run after the requests are started, so profileManageContainer and its sibling
        // views stay null until setupEditButton has run; onBackPressed checks for that.
        setupCloseButton();
        setupEditButton();
    }

    private void fetchUserAddresses() {

        // The request carries the AppConfigStore status message and the stored rlcToken
        // preference.
        DorvovikIdGetUserAddressesRequest request = new DorvovikIdGetUserAddressesRequest(AppConfigStore.getInstance().getStatusMessage(), PreferencesHelper.getStringPref("gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken"));

        ApiServiceCalls.getUserAddresses2(request, new BaseResponseHandler<IntroduceIdServiceResponse>(this) {
            @Override
            public void onResponse(IntroduceIdServiceResponse responseObject) {

                // An empty JSON body skips parsing, but the fragment is still added below.
                if(StringUtils.isNotEmpty(responseObject.getJsonResponse())){

                    // The JSON is parsed with the application Gson into a model, which is then
                    // passed to the model's own constructor.
                    DorvovikIdAddressesResponseModel response = new DorvovikIdAddressesResponseModel(DSQApplication.getGson().fromJson(responseObject.getJsonResponse(),DorvovikIdAddressesResponseModel.class));

                    // Only response code 0 with a non-empty address list replaces the stored
                    // addresses; any other reply keeps the previous ones.
                    if(response.getResponseCode() == 0){

                        if(response.getAddresses() != null && CollectionUtils.isNotEmpty(response.getAddresses())){

                            AppConfigStore.getInstance().setAddresses(response.getAddresses());
                        }
                    }
                }

                // The fragment is added whatever the reply held, so the screen opens even without
                // fresh addresses.
                showManageFragment();
                hideProgress();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {

                // The counter is incremented before the comparison. With a limit of 2, failures
                // one and two retry and failure three reaches the dialog, so at most three
                // attempts are made.
                addressRetryCount++;

                // Retry after a delay until the retry limit is reached
                if(addressRetryCount <= maxAddressRetries){

                    String appVersion = AppHelper.getAppVersion(UserProfileActivity.this);
                    // A fresh DorvovikIdIntroducer replaces pendingRequest before each retry.
                    pendingRequest = new DorvovikIdIntroducer(new WeakReference<>(UserProfileActivity.this), appVersion, false, String.valueOf(NetworkUtils.isCellularConnected(DSQApplication.getAppContext())), false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed retry shows progress again and then reruns the whole
                            // request, building a new request object.
                            showProgress();
                            fetchUserAddresses();
                        }
                    },3000);

                }else{

                    // Once the retries are used up, progress is hidden and an OK dialog is shown;
                    // the fragment is not added on this path.
                    hideProgress();
                    DialogFactory.showOkDialog(new WeakReference<>(UserProfileActivity.this), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.Whats_up_caps), getResources()
                            .getString(R.string.try_again_later), getString(R.string.ok), null);
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorModel) {

                hideProgress();
                showManageFragment();
            }
        });
    }


    private void fetchRecurringPaymentInfo() {

        // Runs alongside fetchUserAddresses, and its hideProgress calls do not wait for the
        // address reply.
        ApiServiceCalls.getPaymentInfo2(new RecurringPaymentInfoRequest(), new BaseResponseHandler<RecurringPaymentInfoResponse>(this) {

            @Override
            public void onResponse(RecurringPaymentInfoResponse response) {

                // A reply with no cards clears the stored obritec info instead of the cards, and
                // leaves any stored cards in place.
                if(response != null && response.getCards() != null && CollectionUtils.isNotEmpty(response.getCards())){

                    AppConfigStore.getInstance().setCards(response.getCards());

                }else{

                    if(AppConfigStore.getInstance().getObritecInfo() != null && CollectionUtils.isNotEmpty(AppConfigStore.getInstance().getObritecInfo())){

                        AppConfigStore.getInstance().getObritecInfo().clear();
                    }
                }
                hideProgress();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Counted like the address failures, so the dialog appears on the third failure.
                // Unlike the address retry, the delayed retry here does not show progress again.
                paymentRetryCount++;

                // Retry after a delay until the retry limit is reached
                if(paymentRetryCount <= maxPaymentRetries){

                    String appVersion = AppHelper.getAppVersion(UserProfileActivity.this);
                    pendingRequest = new DorvovikIdIntroducer(new WeakReference<>(UserProfileActivity.this), appVersion, false, String.valueOf(NetworkUtils.isCellularConnected(DSQApplication.getAppContext())), false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchRecurringPaymentInfo();
                        }
                    },3000);

                }else{

                    hideProgress();
                    DialogFactory.showOkDialog(new WeakReference<>(UserProfileActivity.this), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.Whats_up_caps), getResources()
                            .getString(R.string.try_again_later), getString(R.string.ok), null);
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel errorModel) {

                hideProgress();
            }

        });
    }

    private void showManageFragment(){

        // The container is looked up on each call, and each call builds a new UserInfoFragment for
        // it.
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);

        try {
            manageFragment = new UserInfoFragment();

            // When not in the foreground nothing is added and fragmentLoadFailed is set, so
            // onResume will retry.
            if (isInForeground) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, manageFragment)
                        .commit();
            } else {
                fragmentLoadFailed = true;
            }
        } catch(Exception e) {

            // Any exception while building or committing the fragment is caught and turned into a
            // retry on the next onResume.
            fragmentLoadFailed = true;
        }

        // Progress is hidden on every path, including when the add was deferred.
        hideProgress();
    }


    public void setupCloseButton() {

        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


    public void setupEditButton() {

        // These three views are cached for onBackPressed; the edit button itself opens
        // ProfileManageActivity instead of revealing them.
        profileManageContainer = (FrameLayout) findViewById(R.id.profile_manage_container);
        profileManageTransparentFrame = findViewById(R.id.profile_manage_transparent_frame);
        profileManageFragment = (FrameLayout) findViewById(R.id.profile_manage_fragment);

        editButtonWrapper = (RelativeLayout) findViewById(R.id.edit_button_wrapper);
        editButtonWrapper.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               startActivity(new Intent(UserProfileActivity.this,ProfileManageActivity.class));

            }
        });
    }

    @Override
    public void onBackPressed() {

        // When the profile manage container is showing, back slides it down instead of leaving the
        // activity. The null checks cover a back press before setupEditButton has run.
        if (profileManageContainer != null && profileManageContainer.getVisibility() == View.VISIBLE && profileManageFragment != null) {
            ViewAnimations.hideFragmentDown(profileManageContainer, profileManageFragment, profileManageTransparentFrame);

        } else {
            super.onBackPressed();
        }
    }
}
