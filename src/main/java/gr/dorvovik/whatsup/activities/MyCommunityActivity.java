/*
 * Shows the user's phone contacts in a grid with a favorites section, a section of contacts
 * flagged as WhatsUp users and a section of everyone else, plus a search bar that filters the
 * list. After a downtime check passes, initializeActivity loads the list from the local database
 * through LoadFriendsTask. With contacts permission it also runs refreshContacts, which reads the
 * device contacts, sends or fetches their status from the server, writes changed tariffs back
 * through ContractUpdateTask and reloads the list. Background loads fill the whatsUpFriends,
 * allFriends and favoriteFriends fields, which updateAdapterData then copies on the main thread
 * into the list instances the adapter was built with. The searchQuery field picks between the
 * sectioned view (null) and a single filtered section.
 */
package gr.dorvovik.whatsup.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.adapters.FriendsListAdapter;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FriendsModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum;
import gr.dorvovik.whatsup.models.enums.WUDefaultFriendsEnum;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.GetContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSendContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.SendContactsModel;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.callbacks.DowntimeModalListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.listeners.ContactsListener;
import app.listeners.FriendViewListener;
import gr.dorvovik.whatsup.listeners.OnFinishListener;

import app.util3.AccessibilityHelper;
import app.util3.AmountFormatter;
import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.ConfigEventLogger;
import app.util3.ContactsManager;
import app.util3.DialogFactory;
import util.StringUtils;

import app.config.AppConfigStore;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import events.RenewEvent;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;

/**
 * Hosts the contacts screen and receives friend taps and permission-request callbacks from the
 * adapter through FriendViewListener.
 */
public class MyCommunityActivity extends DebugActivity implements FriendViewListener {
    /**
     * Rebuilt from scratch by every loadFriendsList call on a background thread, then copied into
     * whatsUpFriendsList by updateAdapterData.
     */
    private ArrayList<FriendsModel> whatsUpFriends;
    private ArrayList<FriendsModel> allFriends;
    private ArrayList<FriendsModel> favoriteFriends;
    /**
     * Rows read from the database by the most recent loadFriendsList call, either all contacts
     * with duplicates removed or the search matches.
     */
    private List<PhoneContact> phoneContacts;
    /**
     * Reset to false on every load and passed into the constructor of the WhoIsWU entry.
     */
    private Boolean isWhatsUpFlag;
    /**
     * Loop state of loadFriendsList, kept in fields rather than locals.
     */
    private PhoneContact currentContact;
    private String whatsUpStatus;
    private RecyclerView recyclerView;
    private FriendsListAdapter adapter;
    private LinearLayout searchLayout, titleBarText;
    /**
     * Null means no filter. It is written on the main thread before each LoadFriendsTask starts
     * and is read by that task in both doInBackground and onPostExecute.
     */
    public String searchQuery = null;
    private RelativeLayout searchButton, backButtonSearch, searchCleanButton;
    private Handler handler;
    /**
     * Created lazily on first use and reused for every later collapse of the search bar.
     */
    private Runnable hideSearchRunnable;
    private RelativeLayout searchFieldLayout;
    private RelativeLayout closeButtonWrapper, messageHeaderCancel;
    /**
     * Tags the request to the friend details screen so onActivityResult handles only that result.
     */
    private final int requestCode = 3;
    /**
     * Delay after the collapse animation ends before the search bar is hidden and the title bar is
     * restored.
     */
    private int searchDelayMillis = 30;
    /**
     * Handed to the adapter when it is created and never reassigned afterwards.
     */
    private ArrayList<ArrayList<FriendsModel>> sections;
    /**
     * These three lists are created once in initializeViews and then only cleared and refilled, so
     * the instances passed to the adapter constructor stay the ones holding current data.
     */
    private ArrayList<FriendsModel> allFriendsList;
    private ArrayList<FriendsModel> whatsUpFriendsList;
    private ArrayList<FriendsModel> favoriteFriendsList;
    private GridLayoutManager gridLayoutManager;
    /**
     * Epoch milliseconds of the last refresh that passed the throttle. Starting at 0 lets the
     * first refreshContacts call through whenever the current time exceeds the poll interval.
     */
    private Long lastRefreshMillis = 0l;
    private ProgressBar progressBar;
    private EditText searchField;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout noItemsLayout;
    private FrameLayout errorMessageLayout;

    /**
     * Marks the header and search controls as enabled through AccessibilityHelper. It reads fields
     * set by setupCloseButton, onCreate and setupSearchViews, so it must run after them.
     */
    private void setViewsEnabled() {
        final ArrayList<View> views = new ArrayList<>();
        views.add(closeButtonWrapper);
        views.add(searchButton);
        views.add(backButtonSearch);
        views.add(searchCleanButton);
        views.add(searchField);
        AccessibilityHelper.setViews(views, true);
    }

    /**
     * Posts a delayed task that collapses the search bar. Clearing a non-empty field fires
     * afterTextChanged with length 0, which sets searchQuery to null and reloads the unfiltered
     * list.
     */
    private void scheduleHideSearch() {
        if (handler == null) handler = new Handler();
        if (hideSearchRunnable == null) {
            hideSearchRunnable = new Runnable() {
                public void run() {
                    searchButton.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    closeButtonWrapper.setVisibility(View.VISIBLE);
                    titleBarText.setVisibility(View.VISIBLE);
                    // Clears the text only when something is typed, so an already empty field does
                    // not trigger another reload through the TextWatcher.
                    if (!StringUtils.equalsNonNull(searchField.getText().toString(), "")) searchField.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                }
            };
        }
        if (handler == null || hideSearchRunnable == null) return;
        // With the default of 30, the bar hides 30 ms after the collapse animation ends.
        handler.postDelayed(hideSearchRunnable, searchDelayMillis);
    }

    /**
     * Runs only after the downtime check lets the user continue. initializeViews starts the first
     * local load. setupSearchViews must come before setViewsEnabled, because the latter reads the
     * search views that the former assigns. The server refresh is skipped without contacts
     * permission.
     */
    private void initializeActivity() {
        initializeViews();
        setupSearchViews();
        setupNoItemsView();
        if (AppHelper.hasContactsPermission(this)) refreshContacts();
        AppConfigStore.getInstance().setSubscriberActive(true);
        setViewsEnabled();
        trackScreenView();
    }

    /**
     * Fills the empty-state layout with the friend-specific title and message. If the layout or
     * either text view is missing, it changes nothing.
     */
    private void setupNoItemsView() {
        noItemsLayout = findViewById(R.id.scrollView_no_items_found);
        if (noItemsLayout != null) {
            final TextView title = noItemsLayout.findViewById(R.id.textView_section_title);
            final TextView message = noItemsLayout.findViewById(R.id.textView_section_message);
            if (title != null && message != null) {
                title.setText(getString(R.string.no_items_found_friend_title));
                message.setText(getString(R.string.no_items_found_friend_msg));
            }
        }
    }

    /**
     * The three friend lists and sections are created before loadInitialData, because the adapter
     * built in LoadFriendsTask.onPreExecute receives them.
     */
    private void initializeViews() {
        errorMessageLayout = findViewById(R.id.error_message_layout);
        messageHeaderCancel = findViewById(R.id.message_header_view_cancel);
        messageHeaderCancel.setVisibility(View.GONE);
        favoriteFriendsList = new ArrayList<>();
        whatsUpFriendsList = new ArrayList<>();
        allFriendsList = new ArrayList<>();
        sections = new ArrayList<>();
        progressBar = findViewById(R.id.my_community_progress_bar);
        swipeRefreshLayout = findViewById(R.id.slideToRefresh);
        // The swipe must travel 50 dp, converted to pixels, before a refresh starts.
        swipeRefreshLayout.setDistanceToTriggerSync(AmountFormatter.dpToPx(50.0F));
        // A swipe goes through refreshContacts, so it is subject to the same poll-interval
        // throttle as every other refresh.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                refreshContacts();
            }
        });
        loadInitialData();
        // Without permission refreshContacts never runs, so the error banner is hidden rather than
        // left showing a server state.
        if (!AppHelper.hasContactsPermission(this)) errorMessageLayout.setVisibility(View.GONE);
    }

    /**
     * In search mode only allFriendsList counts. Otherwise favorites plus WhatsUp users count, and
     * allFriendsList is ignored. For example, 1 favorite and 0 WhatsUp users is not empty. A null
     * list reports not empty.
     */
    private boolean isListEmpty(boolean searchActive) {
        if (searchActive) return allFriendsList != null ? allFriendsList.size() == 0 : false;
        else return (favoriteFriendsList != null && whatsUpFriendsList != null) ? (favoriteFriendsList.size() + whatsUpFriendsList.size()) == 0 : false;
    }

    /**
     * recyclerView is looked up here because setupAdapter, run from LoadFriendsTask.onPreExecute,
     * attaches the layout manager and adapter to it.
     */
    private void loadInitialData() {
        recyclerView = findViewById(R.id.whatsup_recycler_view);
        // The swipe spinner is shown only when the progress bar is not already visible, so the two
        // indicators are not shown together.
        if (progressBar != null && progressBar.getVisibility() != View.VISIBLE && swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
        // The thread pool executor lets this first load run in parallel with other AsyncTasks. The
        // later loads use execute() and run serially.
        new LoadFriendsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Swaps between the grid and the empty-state layout. It does nothing if the empty-state layout
     * was not found.
     */
    private void setNoItemsVisible(boolean visible) {
        if (noItemsLayout == null) return;
        if (visible) {
            recyclerView.setVisibility(View.GONE);
            noItemsLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noItemsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the contact list returned by the server, writes each tariff that differs from the
     * stored isWhatsUp value into the database, then calls the listener on the main thread so the
     * caller can reload the list.
     */
    private class ContractUpdateTask extends AsyncTask<ArrayList<SendContactsModel>, Void, Void> {
        private OnFinishListener finishListener;

        public ContractUpdateTask(OnFinishListener listener) {
            this.finishListener = listener;
        }

        @Override
        protected Void doInBackground(ArrayList<SendContactsModel>... lists) {
            ArrayList<SendContactsModel> model = lists[0];
            // An empty list returns early, but onPostExecute still runs, so the finish listener
            // still fires.
            if (model.size() == 0) return null;
            List<PhoneContact> phoneContactList = DBHelper.getPhoneContacts();
            if (phoneContactList == null) return null;
            // Group the stored contacts by phone number
            Map<String, ArrayList<PhoneContact>> map = new HashMap<String, ArrayList<PhoneContact>>();
            for (PhoneContact phoneContact : phoneContactList) {
                // Each pass builds a new list with the current contact first, followed by the
                // earlier ones stored under the same number. Contacts A then B sharing a number
                // end up as [B, A].
                ArrayList<PhoneContact> list = new ArrayList<>();
                list.add(phoneContact);
                if (map.containsKey(phoneContact.getPhoneNumber())) {
                    list.addAll(map.get(phoneContact.getPhoneNumber()));
                }
                map.put(phoneContact.getPhoneNumber(), list);
            }

            for (int j = 0; j < model.size(); j++) {
                // Stored numbers carry the "30" prefix
                String msisdn = "30" + model.get(j).getMsisdn();
                if (map.containsKey(msisdn)) {
                    ArrayList<PhoneContact> list = map.get(msisdn);
                    if (list != null && list.size() > 0) {
                        for (PhoneContact phoneContact : list) {
                            // The update is keyed by the number alone, so it is made at most once
                            // per number: at the first stored row whose value differs from the
                            // server tariff.
                            if (!StringUtils.equalsNonNull(phoneContact.getIsWhatsUp(), model.get(j).getTariff())) {
                                DBHelper.updatePhoneContactContractNotAsync(msisdn, model.get(j).getTariff());
                                break;
                            }
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // Errors thrown by the listener are caught and printed so they do not propagate
                // out of onPostExecute.
                if (finishListener != null) finishListener.onFinish();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * onPreExecute creates the adapter on the main thread, doInBackground reads the database
     * through loadFriendsList, and onPostExecute pushes the result into the adapter and updates
     * the banner, the spinners and the empty state.
     */
    private class LoadFriendsTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... search) {
            if (isCancelled()) return false;
            try {
                // Reads the searchQuery field rather than the varargs. Every caller starts the
                // task with no arguments after setting that field.
                return loadFriendsList(searchQuery);
            } catch (Exception e) {
                System.out.println(e.getMessage());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Set when setupAdapter failed in onPreExecute, so no adapter update is tried.
            if (isCancelled()) return;
            try {
                // A failed load keeps the previous adapter contents, but the banner, the spinners
                // and the empty-state check are still updated.
                if (result) {
                    updateAdapterData(searchQuery);
                }
                updateRefreshState();
                if (isListEmpty(searchQuery != null)) setNoItemsVisible(true);
                else setNoItemsVisible(false);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                Log.e("StartRefreshing", "Finish");
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                setupAdapter();
            } catch (Exception e) {
                cancel(true);
            }
        }
    }

    /**
     * The close button finishes the screen with the same slide-up exit as onBackPressed and gets a
     * spoken label and click action for accessibility.
     */
    public void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
            }
        });
        closeButtonWrapper.setContentDescription(getResources().getString(R.string.a11y_default_close_button_text));
        ViewCompat.replaceAccessibilityAction(closeButtonWrapper, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getInstance().getString(R.string.a11y_default_close_button_action), null);
    }

    /**
     * Builds the adapter and the grid layout manager only once. Setting adapter to null forces a
     * rebuild on the next load, which reuses the existing layout manager. The column count comes
     * from a 116 dp cell width.
     */
    public void setupAdapter() throws Exception {
        if (adapter == null) {
            adapter = new FriendsListAdapter(MyCommunityActivity.this, sections, allFriendsList, whatsUpFriendsList, this);
            if (gridLayoutManager == null) {
                gridLayoutManager = new GridLayoutManager(MyCommunityActivity.this, AmountFormatter.getColumnCount(AppHelper.dpToPx(116.0F)));
                gridLayoutManager.setItemPrefetchEnabled(true);
            }
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Reloads from the local database using the current search text, treating an empty field, or a
     * field that was never found, as no filter.
     */
    public void reloadFriends() {
        if (searchField != null) {
            if (searchField.getText().toString().equals("")) {
                searchQuery = null;
                new LoadFriendsTask().execute();
            } else {
                searchQuery = searchField.getText().toString();
                new LoadFriendsTask().execute();
            }
        } else {
            searchQuery = null;
            new LoadFriendsTask().execute();
        }
    }

    /**
     * Fetches contact statuses from the server. On success it hides the banner, enables chat,
     * applies tariff changes and reloads. On failure it shows a no-network dialog, or else shows
     * the banner and disables chat, and still reloads from the database.
     */
    public void syncContacts() {
        ApiServiceCalls.getContacts2(true, new BaseResponseHandler<GetContactsResponse>(this) {
            @Override
            public void onResponse(GetContactsResponse response) {
                super.onResponse(response);
                errorMessageLayout.setVisibility(android.view.View.GONE);
                AppConfigStore.getInstance().setChatEnabled(true);
                AsyncTask contacUpdateTask = new ContractUpdateTask(new OnFinishListener() {
                    @Override
                    public void onFinish() {
                        // The query is recomputed from the field at finish time, so text typed
                        // during the sync is honored.
                        searchQuery = searchField.getText().toString().equals("") ? null : searchField.getText().toString();
                        new LoadFriendsTask().execute();
                    }
                });
                // When the response or its contact list is null, the task never runs, so this path
                // triggers no reload.
                if (response != null && response.getContacts() != null)
                    contacUpdateTask.execute(new ArrayList[]{response.getContacts()});
            }

            @Override
            public void onFailure(final String errorCode) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (errorCode.equals("NetworkError")) {
                    DialogFactory.showOkDialog(new WeakReference<>(MyCommunityActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            getResources().getString(R.string.NoNetworkTitle),
                            getResources().getString(R.string.NoNetworkMessage),
                            null, null);
                } else {
                    errorMessageLayout.setVisibility(android.view.View.VISIBLE);
                    AppConfigStore.getInstance().setChatEnabled(false);
                }
                searchQuery = searchField.getText().toString().equals("") ? null : searchField.getText().toString();
                new LoadFriendsTask().execute();
            }
        });
    }

    /**
     * Copies the lists built by loadFriendsList into the adapter's own lists. With no search, it
     * adds the favorites section, then either the WhatsUp or the all-contacts section depending on
     * the adapter's tab flag. With a search, it adds a single section of all matches.
     */
    public void updateAdapterData(String search) {
        if (adapter != null) {
            favoriteFriendsList.clear();
            whatsUpFriendsList.clear();
            allFriendsList.clear();
            // loadFriendsList assigns these three fields at its start, so they are set whenever a
            // load has run.
            favoriteFriendsList.addAll(favoriteFriends);
            whatsUpFriendsList.addAll(whatsUpFriends);
            allFriendsList.addAll(allFriends);
            if (search == null || StringUtils.equalsNonNull(search, ""))
            {
                adapter.addSection(favoriteFriendsList, false, true);
                if (adapter.wuTabSelected) adapter.addSection(whatsUpFriendsList, true, false);
                else adapter.addSection(allFriendsList, true, false);
            }
            else adapter.addSection(allFriendsList, true, true);
        }
    }

    @Override
    public void onFriendViewBound(FriendsModel friend, RelativeLayout friendLayout) {
        if (friend.getType() == WUDefaultFriendsEnum.WhoIsWU) startActivity(new Intent(MyCommunityActivity.this, WhoIsWUActivity.class));
        else {
            Intent intent = new Intent(MyCommunityActivity.this, MyFriendsDetailsActivity.class);
            intent.putExtra("FriendsModelTag", friend.getDbID());
            startActivityForResult(intent, requestCode);
            ConfigEventLogger.logEvent("contact_selected");
        }
    }

    /**
     * Expects searchButton, closeButtonWrapper and titleBarText to be assigned already, as
     * onCreate and setupCloseButton do. It wires the expand and collapse animations and then the
     * text field.
     */
    public void setupSearchViews() {
        searchFieldLayout = findViewById(R.id.search_field_layout);
        backButtonSearch = findViewById(R.id.back_button_search);
        searchField = findViewById(R.id.search_field);
        searchCleanButton = findViewById(R.id.search_clean_button);
        searchLayout = findViewById(R.id.search_layout);
        searchField.setHint(R.string.search_friend_hint);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLayout.setVisibility(View.VISIBLE);
                closeButtonWrapper.setVisibility(View.GONE);
                titleBarText.setVisibility(View.GONE);
                backButtonSearch.setVisibility(View.VISIBLE);
                searchFieldLayout.setVisibility(View.VISIBLE);
                // Grows the field horizontally from zero width to full width, pivoting at 95% of
                // its own width, so it appears to open from the right side.
                ScaleAnimation scaleAnimationField = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.95f, Animation.RELATIVE_TO_SELF, 1.0f);
                scaleAnimationField.setDuration(200);
                searchFieldLayout.startAnimation(scaleAnimationField);
                searchButton.animate().alpha(0.0f).setDuration(100).start();
                // The button fades out and stops taking clicks, so the expand animation cannot be
                // started again while the bar is open.
                searchButton.setClickable(false);
                scaleAnimationField.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // The keyboard is forced open and focus is given only after the 200 ms
                        // animation ends.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        searchField.requestFocus();
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });
        searchButton.setContentDescription(getResources().getString(R.string.a11y_contacts_search_button_content_description));
        ViewCompat.replaceAccessibilityAction(searchButton, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getInstance().getString(R.string.a11y_contacts_search_button_content_action), null);

        backButtonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reverse of the expand animation. fillAfter keeps the field collapsed until
                // scheduleHideSearch hides the whole layout.
                ScaleAnimation scaleAnimationField = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.95f, Animation.RELATIVE_TO_SELF, 1.0f);
                scaleAnimationField.setDuration(200);
                scaleAnimationField.setFillAfter(true);
                searchFieldLayout.startAnimation(scaleAnimationField);
                searchButton.animate().alpha(1.0f).setDuration(300).start();
                searchButton.setClickable(true);
                scaleAnimationField.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        scheduleHideSearch();
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });
        backButtonSearch.setContentDescription(getResources().getString(R.string.a11y_default_back_button_text));
        ViewCompat.replaceAccessibilityAction(backButtonSearch, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getInstance().getString(R.string.a11y_default_back_button_action), null);

        setupSearchField();
    }

    /**
     * The details screen returns the friend's tag, and the adapter refreshes that single contact.
     * A missing intent or an empty tag is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && data != null) {
            String tag = data.getStringExtra("FriendsModelTag");
            if ((StringUtils.isNotEmpty(tag)) && (adapter != null)) adapter.updateFriendContact(tag);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community);
        setupCloseButton();
        searchButton = findViewById(R.id.searchButton);
        titleBarText = findViewById(R.id.title_bar_text);
        titleBarText.setVisibility(View.VISIBLE);
        DowntimeLib downtimeLib = new DowntimeLib();
        downtimeLib.checkAvailability(new WeakReference<>(this), DownTimeFlowEnum.CONTACTS.getFlow(), new DowntimeModalListener() {
            @Override
            public void onCloseView() {
                onBackPressed();
            }
            @Override
            public void onContinue() {
                initializeActivity();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RenewEvent event) {
        Log.e("Renew", "List");
        reloadFriends();
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length == 0) return;
        progressBar.setVisibility(android.view.View.VISIBLE);
        adapter = null;
        refreshContacts();
    }

    /**
     * The clear button empties the field. Empty text hides that button and reloads unfiltered, 1
     * or 2 characters change nothing, and 3 or more start a search. For example, typing "ab"
     * leaves the list as it is, while "abc" starts a filtered load.
     */
    public void setupSearchField() {
        searchCleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchField.setText("");
            }
        });
        searchCleanButton.setVisibility(View.GONE);
        searchField.setMaxLines(1);
        searchField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.length() == 0) searchCleanButton.setVisibility(View.GONE);
                else searchCleanButton.setVisibility(View.VISIBLE);
                if (s.length() > 2) {
                    searchQuery = s.toString();
                    swipeRefreshLayout.setRefreshing(true);
                    new LoadFriendsTask().execute();
                }
                if (s.length() == 0) {
                    swipeRefreshLayout.setRefreshing(true);
                    searchQuery = null;
                    new LoadFriendsTask().execute();
                }
            }
        });
    }

    @Override
    public void onRefresh2() {
        // Asks for READ_CONTACTS with request code 1. The answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(MyCommunityActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
    }

    /**
     * Runs on a background thread. With no search, it reads all stored contacts with duplicates
     * removed and puts the WhoIsWU entry first among the favorites. With a search, it queries the
     * database. It returns false when the contact list is null or when building the WhoIsWU entry
     * throws.
     */
    public boolean loadFriendsList(String search) {
        whatsUpFriends = new ArrayList<>();
        allFriends = new ArrayList<>();
        favoriteFriends = new ArrayList<>();
        isWhatsUpFlag = false;
        if (search == null || (StringUtils.equalsNonNull(search, ""))) {
            phoneContacts = DBHelper.getPhoneContacts();
            phoneContacts = AppHelper.removeDuplicateContacts(phoneContacts);
            try {
                FriendsModel whoIsWU = new FriendsModel("", getString(R.string.whoiswu_friend_name), getString(R.string.whoiswu_friend_surname), "", isWhatsUpFlag, WUDefaultFriendsEnum.WhoIsWU);
                whoIsWU.setWhatsUP(true);
                favoriteFriends.add(whoIsWU);
            } catch (Exception e) {
                return false;
            }
        } else {
            // The query is uppercased and then passed through normalizeGreek before the database
            // search.
            phoneContacts = DBHelper.searchPhoneContacts(StringUtils.normalizeGreek(search.toUpperCase()));
        }
        if (phoneContacts != null) {
            for (Iterator<PhoneContact> it = phoneContacts.iterator(); it.hasNext();) {
                currentContact = it.next();
                whatsUpStatus = currentContact.getIsWhatsUp();
                // Contacts with a null status are left out of every section.
                if (whatsUpStatus != null) {
                    FriendsModel addFriend = new FriendsModel(currentContact.getId(), currentContact.getFirstName(), currentContact.getLastName(), currentContact.getAvatarInitials(), Boolean.valueOf(StringUtils.isNotEmpty(currentContact.getPhotoThumbnailUriString())), currentContact.getPhotoThumbnailUriString(), currentContact.getDbID());
                    boolean appIsInstalled = false;
                    // Only the status value "2" marks a contact as a WhatsUp user. Any other
                    // non-null value puts it in the regular group.
                    if (StringUtils.equalsNonNull(whatsUpStatus, "2")) {
                        addFriend.setWhatsUP(true);
                        appIsInstalled = true;
                    } else {
                        addFriend.setDbID(currentContact.getDbID());
                        addFriend.setWhatsUP(false);
                        appIsInstalled = false;
                    }
                    addFriend.setFavoriteFriend(currentContact.isFavoriteContact());
                    // In search mode every match goes into allFriends. Otherwise a favorite goes
                    // only into favorites, a WhatsUp user goes into both whatsUpFriends and
                    // allFriends, and the rest go into allFriends.
                    if (search != null && !StringUtils.equalsNonNull(search, "")) allFriends.add(addFriend);
                    else {
                        if (currentContact.isFavoriteContact()) favoriteFriends.add(addFriend);
                        else if (appIsInstalled) {
                            whatsUpFriends.add(addFriend);
                            allFriends.add(addFriend);
                        }
                        else allFriends.add(addFriend);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Throttled by the poll interval: with an interval of 60000 and a last refresh 10000 ms ago,
     * it only stops the spinner and returns. Otherwise it loads the device contacts and either
     * syncs from the server, shows the plan banner, or sends the numbers to the server.
     */
    public void refreshContacts() {
        BaseDateTime current = new DateTime();
        // Skip when the last refresh is within the configured interval
        if (Long.valueOf(current.getMillis() - lastRefreshMillis) <  AppConfigStore.getInstance().getPollInterval()) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        lastRefreshMillis = current.getMillis();
        Log.e("StartRefreshing", "Start");
        ContactsManager.getInstance().loadContacts(new ContactsListener() {
            @Override
            public void onContactsLoaded(ArrayList<ArrayList<PhoneContact>> receivedContacts) {
                AppConfigStore.getInstance().setChatEnabled(true);
                // Index 0 holds the regular contacts and index 1 the favorites. Only their phone
                // numbers are sent.
                List<PhoneContact> rContacts = receivedContacts.get(0);
                List<PhoneContact> fContacts = receivedContacts.get(1);
                ArrayList<String> receivedContactsString = new ArrayList<>();
                ArrayList<String> favoriteContactsString = new ArrayList<>();
                for (PhoneContact pc : rContacts) receivedContactsString.add(pc.getPhoneNumber());
                for (PhoneContact pc : fContacts) favoriteContactsString.add(pc.getPhoneNumber());
                if (receivedContactsString.size() == 0 && favoriteContactsString.size() == 0) {
                    // With no local numbers at all, statuses are fetched from the server instead,
                    // if AppUtils allows it. Otherwise nothing more is loaded on this path.
                    if (AppUtils.canFetchContacts()) syncContacts();
                } else {
                    System.out.println(receivedContactsString);
                    // Users not on the WhatsUp plan get the banner, chat disabled and a local
                    // reload, without any server call.
                    if (!AppHelper.isWhatsUpPlan()) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (progressBar != null) progressBar.setVisibility(View.GONE);
                        if (errorMessageLayout != null) errorMessageLayout.setVisibility(View.VISIBLE);
                        AppConfigStore.getInstance().setChatEnabled(false);
                        new LoadFriendsTask().execute();
                        return;
                    } else {
                        ApiServiceCalls.sendContacts2(receivedContactsString, favoriteContactsString, new BaseResponseHandler<GetSendContactsResponse>(MyCommunityActivity.this) {
                            @Override
                            public void onResponse(GetSendContactsResponse response) {
                                super.onResponse(response);
                                errorMessageLayout.setVisibility(android.view.View.GONE);
                                AppConfigStore.getInstance().setChatEnabled(true);
                                AsyncTask contacUpdateTask = new ContractUpdateTask(new OnFinishListener() {
                                    @Override
                                    public void onFinish() {
                                        // Unlike syncContacts, this reload keeps the searchQuery
                                        // value already set rather than reading the search field
                                        // again.
                                        new LoadFriendsTask().execute();
                                    }
                                });
                                if (response != null && response.getContacts() != null) contacUpdateTask.execute(new ArrayList[]{response.getContacts()});
                            }

                            @Override
                            public void onFailure(final ErrorMessageAndTitleModel errorMessageAndTitleModel, final String errorCode) {
                                swipeRefreshLayout.setRefreshing(false);
                                if (progressBar != null) progressBar.setVisibility(View.GONE);
                                if (errorCode.equals("NetworkError")) {
                                    DialogFactory.showOkDialog(new WeakReference<>(MyCommunityActivity.this),
                                            R.layout.item_custom_error_dialog, -1,
                                            getResources().getString(R.string.NoNetworkTitle),
                                            getResources().getString(R.string.NoNetworkMessage),
                                            null, null);
                                } else {
                                    if (errorMessageLayout != null) errorMessageLayout.setVisibility(View.VISIBLE);
                                    AppConfigStore.getInstance().setChatEnabled(false);
                                }
                                // Every failure still reloads the list from the local database.
                                new LoadFriendsTask().execute();
                            }
                        });
                    }
                }
                // Reached right after the server call is dispatched, not when it completes. The
                // list itself is updated later by LoadFriendsTask.
                updateRefreshState();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onContactError(String message) {
                DialogFactory.showOkDialog(new WeakReference<>(MyCommunityActivity.this),
                        R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.sth_gone_wrong_title), message, null, null);
                swipeRefreshLayout.setRefreshing(false);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void trackScreenView() {
        // Logs the screen under the class's simple name.
        AnalyticsTracker.logScreen(getClass().getSimpleName());
    }

    /**
     * Shows the banner only when contacts permission is granted and chat is disabled in the config
     * store. The swipe indicator is always stopped.
     */
    public void updateRefreshState() {
        if (errorMessageLayout != null) {
            if (AppHelper.hasContactsPermission(this) && !AppConfigStore.getInstance().isChatEnabled()) {
                errorMessageLayout.setVisibility(android.view.View.VISIBLE);
            } else errorMessageLayout.setVisibility(android.view.View.GONE);
        }
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Unregisters this activity from the default EventBus.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
