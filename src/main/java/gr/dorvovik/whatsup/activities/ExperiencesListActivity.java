/*
 * Lists the user's event-type experience winnings in two lists, pending and expired. onCreate
 * shows the loader and calls fetchWinnings. That method asks the server for winnings when the
 * device is connected. On success, on error, or when offline, it rebuilds both lists from locally
 * stored winnings through populateLists. Tapping a row posts that experience as a sticky event and
 * opens ExperienceDetailsActivity. If that screen returns RESULT_OK, the lists are reloaded and
 * refreshOnReturn is set, so closing this screen then reports RESULT_OK to its own caller.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.ExperienceWinningsResponse;
import gr.dorvovik.whatsup.services.request.ExperiencesWinningSDPRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.DateUtils2;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.WinningsAdapter;
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum;
import gr.dorvovik.whatsup.models.enums.WinningCategoryEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ExperienceWinningsViewModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.WonExperiencesModel;


import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExperiencesListActivity extends BaseActivity implements WinningsAdapter.WinningListener {
    /**
     * The request code that onActivityResult checks to tell a details screen's result apart from
     * others.
     */
    public static int DETAILS_REQUEST_CODE = 1;
    private ListView expiredListView;
    private WinningsAdapter pendingAdapter;
    private ListView pendingListView;
    private WinningsAdapter expiredAdapter;
    private TextView firstTitle;
    private TextView secondTitle;
    /**
     * Becomes true once a details screen returns RESULT_OK. The close button then passes RESULT_OK
     * back to this activity's caller.
     */
    private boolean refreshOnReturn;
    private RelativeLayout closeButtonWrapper;
    /**
     * These two lists stay the same instances for the life of the activity and are handed to the
     * adapters. populateLists clears and refills them instead of assigning new lists.
     */
    private ArrayList<ExperienceWinningsViewModel> pendingWinnings = new ArrayList<>();
    private ArrayList<ExperienceWinningsViewModel> expiredWinnings = new ArrayList<>();

    public ExperiencesListActivity() {
        this.refreshOnReturn = false;
    }


    /**
     * The response body is never read; every path ends in populateLists, which reads local
     * storage. That way the loader is hidden even when the request fails or there is no
     * connection. The refresh flag only decides whether the adapters are rebuilt or just notified.
     */
    private void fetchWinnings(final boolean refresh) {
        ExperiencesWinningSDPRequest experiencesWinningSDPRequest = new ExperiencesWinningSDPRequest();
        if (DialogUtils.isConnected()) {
            ApiServiceCalls.getExperienceWinnings(experiencesWinningSDPRequest, new ServiceCallback<ExperienceWinningsResponse>(this) {

                @Override
                public void onSuccess(ExperienceWinningsResponse experienceWinningsResponse) {
                    ExperiencesListActivity.this.populateLists(refresh);
                }

                @Override
                public void onError(ErrorMessageAndTitleModel errorMessageModel) {
                    ExperiencesListActivity.this.populateLists(refresh);
                }
            });
        } else {
            populateLists(refresh);
        }
    }


    /**
     * When there are no expired rows, the section title is hidden. Any existing adapter is
     * notified so that rows left from an earlier fill disappear. Otherwise a new adapter is built
     * with the expired flag set to true.
     */
    private void initExpiredList() {
        ArrayList<ExperienceWinningsViewModel> arrayList = this.expiredWinnings;
        if (arrayList == null || CollectionUtils.isEmpty(arrayList)) {
            this.secondTitle.setVisibility(View.GONE);
            if (this.expiredAdapter != null) {
                this.expiredAdapter.notifyDataSetChanged();
            }
            return;
        }
        this.expiredListView = (ListView) findViewById(R.id.winnings_expired_item_list);
        this.expiredAdapter = new WinningsAdapter(this, this.expiredWinnings, true, this);
        this.expiredListView.setAdapter(this.expiredAdapter);
    }

    /**
     * Works like initExpiredList, but for pending rows, and builds its adapter with the expired
     * flag set to false.
     */
    private void initPendingList() {
        ArrayList<ExperienceWinningsViewModel> arrayList = this.pendingWinnings;
        if (arrayList == null || CollectionUtils.isEmpty(arrayList)) {
            this.firstTitle.setVisibility(View.GONE);
            if (this.pendingAdapter != null) {
                this.pendingAdapter.notifyDataSetChanged();
            }
            return;
        }
        this.pendingListView = (ListView) findViewById(R.id.winnings_pending_item_list);
        this.pendingAdapter = new WinningsAdapter(this, this.pendingWinnings, false, this);
        this.pendingListView.setAdapter(this.pendingAdapter);
    }

    @Override
    public void onWinningSelected(ExperienceWinningsViewModel experienceWinningsViewModel, boolean shouldRefresh) {
        Intent intent = new Intent(this, ExperienceDetailsActivity.class);
        // The event is posted as sticky before the details activity starts, so it can read it in
        // its onCreate. Only the startActivityForResult branch can lead to a reload through
        // onActivityResult.
        EventBus.getDefault().postSticky(experienceWinningsViewModel.getEvent());
        if (shouldRefresh) {
            startActivityForResult(intent, DETAILS_REQUEST_CODE);
        } else {
            startActivity(intent);
        }
    }

    public void initCloseButton() {
        this.closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ExperiencesListActivity.this.refreshOnReturn) {
                    ExperiencesListActivity.this.setResult(RESULT_OK);
                }
                ExperiencesListActivity.this.finish();
            }
        });
    }

    /**
     * Each stored experience winning is sorted into a list. A winning is skipped when it has no
     * matching ExperiencesModel or its type is not EVENT. ACCEPTED winnings go to pending if the
     * event date is upcoming, otherwise to expired. PENDING winnings go to the top of pending
     * while the confirmation deadline has not passed, otherwise to expired. Winnings with any
     * other status are left out.
     */
    public void populateLists(boolean refresh) {
        if (CollectionUtils.isNotEmpty(this.pendingWinnings)) {
            this.pendingWinnings.clear();
        }
        if (CollectionUtils.isNotEmpty(this.expiredWinnings)) {
            this.expiredWinnings.clear();
        }
        ArrayList<WonExperiencesModel> arrayList = new ArrayList<>();
        List<WonExperiencesModel> allWinnings = WonExperiencesModel.getAllWinningsDetached(WinningCategoryEnum.EXPERIENCES.getCategory());
        // With no stored winnings both lists stay empty.
        if (allWinnings != null && !CollectionUtils.isEmpty(allWinnings)) {
            Iterator<WonExperiencesModel> it = allWinnings.iterator();
            while (it.hasNext()) {
                // Each row is a copy detached from Realm.
                arrayList.add(it.next());
            }
            Iterator<WonExperiencesModel> winningsIterator = arrayList.iterator();
            while (winningsIterator.hasNext()) {
                WonExperiencesModel wonExperiencesModel = winningsIterator.next();
                ExperiencesModel experiencesModel = ExperiencesModel.getModelByContestId(wonExperiencesModel.getContestId());
                // Keeps the row only when the model exists and its type compares equal to EVENT.
                if (!(experiencesModel == null || !ExperienceTypeEnum.EVENT.Compare(experiencesModel.getType()))) {
                    ExperienceWinningsViewModel experienceWinningsViewModel = new ExperienceWinningsViewModel(experiencesModel, wonExperiencesModel);
                    if (StringUtils.areEqual("ACCEPTED", experienceWinningsViewModel.getStatus())) {
                        if (DateUtils2.isUpcoming(experiencesModel.getEventDate())) {
                            this.pendingWinnings.add(experienceWinningsViewModel);
                        } else {
                            this.expiredWinnings.add(experienceWinningsViewModel);
                        }
                    } else if (StringUtils.areEqual("PENDING", experienceWinningsViewModel.getStatus())) {
                        // Winnings still awaiting confirmation go to the top
                        if (wonExperiencesModel.getNeedsConfirmationTill() - new Date().getTime() > 0) {
                            // The deadline is compared with the current time in milliseconds. For
                            // example, a deadline 1000 ms ahead gives 1000 > 0, so the row goes in
                            // at index 0. A deadline equal to now gives 0, so the row goes to
                            // expired.
                            this.pendingWinnings.add(0, experienceWinningsViewModel);
                        } else {
                            this.expiredWinnings.add(experienceWinningsViewModel);
                        }
                    }
                }
            }
        }
        // The full init path runs on the first load, and also whenever either adapter was never
        // created because its list was empty at first. For example, a first load with no expired
        // rows leaves expiredAdapter null, so every later refresh rebuilds both adapters. Only
        // this path hides the loader.
        if (!refresh || this.expiredAdapter == null || this.pendingAdapter == null) {
            initPendingList();
            initExpiredList();
            hideLoader();
            return;
        }
        this.expiredAdapter.notifyDataSetChanged();
        this.pendingAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a details screen opened with DETAILS_REQUEST_CODE triggers a
        // reload. Cancelled returns leave the lists as they are.
        if (requestCode == DETAILS_REQUEST_CODE && resultCode == RESULT_OK) {
            fetchWinnings(true);
            this.refreshOnReturn = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiences_list);
        // populateLists hides the loader again on the first load, whether the fetch succeeds,
        // fails or is skipped while offline.
        showLoader();
        this.firstTitle = (TextView) findViewById(R.id.first_title);
        this.secondTitle = (TextView) findViewById(R.id.second_title);
        fetchWinnings(false);
        initCloseButton();
    }
}
