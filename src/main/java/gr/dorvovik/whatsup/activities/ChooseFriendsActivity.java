/*
 * Lets the user pick a friend from the phone contacts stored in the local database and shows them
 * in a searchable grid. onCreate reads the intent flags and registers on the event bus, then waits
 * for DowntimeLib before checkContactsPermission builds the views and either shows the permission
 * screen or calls refreshContacts. refreshContacts reads device contacts through ContactsManager,
 * syncs them with the server, and UpdateContactsTask writes the returned tariffs into the
 * database. LoadFriendsTask then rebuilds the lists from the database through loadContacts off the
 * main thread, and refreshAdapterLists refills the list instances the adapter holds. A picked
 * friend is either returned to the caller as a database id or passed to the CallingTunesLauncher
 * session.
 */
package gr.dorvovik.whatsup.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ContactsListener;
import app.listeners.FinishCallback;
import app.listeners.FriendListener;
import app.listeners.TextCallback;
import gr.dorvovik.callingtunesv2.CallingTunesLauncher;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.adapters.FriendsAdapter2;
import gr.dorvovik.whatsup.customViews.button.BasicSmallButtonView;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FriendsModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.GetContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSendContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.SendContactsModel;
import app.config.AppConfigStore;
import app.util3.AmountFormatter;
import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.CollectionUtils;
import app.util3.ConfigEventLogger;
import app.util3.ContactsManager;
import app.util3.DialogFactory;
import util.StringUtils;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.callbacks.DowntimeModalListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import events.RenewListEvent;

import org.joda.time.DateTime;

public class ChooseFriendsActivity extends DebugActivity implements FriendListener {

    private static final String NETWORK_ERROR = "NetworkError";
    /**
     * Null means no search is active; the text watchers and the refresh callbacks set it, and
     * LoadFriendsTask reads it when it runs.
     */
    public String searchQuery = null;
    private RecyclerView recyclerView;
    /**
     * Passed to the adapter at construction and cleared on every refresh, so it must stay the same
     * instance.
     */
    private ArrayList<ArrayList<FriendsModel>> sections;

    private ProgressBar progressBar;

    /**
     * Rebuilt from scratch by each loadContacts call: every included contact, whether favorite or
     * regular.
     */
    private ArrayList<FriendsModel> allFriends;
    private ArrayList<FriendsModel> regularFriends;
    private ArrayList<FriendsModel> favoriteFriends;

    private ArrayList<FriendsModel> searchResults;
    /**
     * The adapter keeps references to searchResults and displayedRegularFriends, so these lists
     * are cleared and refilled in place rather than reassigned.
     */
    private ArrayList<FriendsModel> displayedRegularFriends;
    private ArrayList<FriendsModel> displayedFavoriteFriends;

    private GridLayoutManager gridLayoutManager;
    private FriendsAdapter2 adapter;
    private SwipeRefreshLayout refreshLayout;
    private SwipeRefreshLayout permissionRefreshLayout;
    /**
     * Scratch state of loadContacts, overwritten on each call.
     */
    private List<PhoneContact> phoneContacts;
    private PhoneContact currentContact;
    private String currentWhatsUpStatus;

    private FrameLayout noItemsLayout;

    private LinearLayout searchLayout;
    private RelativeLayout searchButton;
    private RelativeLayout searchFieldLayout;
    private RelativeLayout searchBackButton;
    private RelativeLayout closeButtonWrapper;
    private RelativeLayout noContactAccessLayout;
    private ImageView searchCleanButton;
    private EditText searchField;
    private BasicSmallButtonView continueButton;
    private boolean contactsChanged;

    private Handler handler;

    /**
     * Phone numbers from the first group that ContactsManager returns; otherNumbers holds the
     * second group, and both are sent to the server together.
     */
    private ArrayList<String> syncNumbers;

    private ArrayList<String> otherNumbers;
    /**
     * Set from the "isFromCt" extra; in this mode a pick goes to the CallingTunesLauncher session
     * instead of the activity result.
     */
    private boolean fromCallingTunes = false;
    /**
     * Set from the "isForWuOnly" extra; in calling-tunes mode it keeps the list limited to
     * contacts whose status is "2".
     */
    private boolean forWuOnly = false;
    /**
     * Time of the last accepted refresh in epoch milliseconds; starting at 0 lets the first
     * refresh through the poll-interval throttle.
     */
    private Long lastRefreshTime = 0L;
    /**
     * Delay in milliseconds before the search bar is hidden after its collapse animation.
     */
    private int refreshDelayMs = 30;
    private Runnable hideSearchRunnable;

    /**
     * The handler and runnable are created on first use and then reused, so repeated collapses
     * post the same runnable. Clearing the field inside the runnable fires the text watchers,
     * which reset searchQuery to null and reload the full list.
     */
    private void postHideSearch() {
        if (handler == null) {
            handler = new Handler();
        }

        if (hideSearchRunnable == null) {
            hideSearchRunnable = new Runnable() {
                @Override
                public void run() {
                    searchButton.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    closeButtonWrapper.setVisibility(View.VISIBLE);
                    searchField.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                }
            };
        }
        if(handler!=null  && hideSearchRunnable!=null) {
            handler.postDelayed(hideSearchRunnable, refreshDelayMs);
        }
    }

    /**
     * Copies the freshly loaded lists into the instances the adapter holds. A null query fills the
     * favorite and regular sections; any other query shows the combined search results. Does
     * nothing until setupAdapter has created the adapter.
     */
    private void refreshAdapterLists(String query) {
        if (adapter != null) {
            displayedFavoriteFriends.clear();
            displayedRegularFriends.clear();
            searchResults.clear();
            sections.clear();
            displayedRegularFriends.addAll(regularFriends);
            displayedFavoriteFriends.addAll(favoriteFriends);
            searchResults.addAll(allFriends);

            if (query == null) {
                adapter.addFriends(displayedFavoriteFriends, false, true);
                adapter.addFriends(displayedRegularFriends, true, false);
            } else {
                adapter.addFriends(searchResults, true, true);
            }
        }
    }

    /**
     * initSearchViews must run before initMainViews, because initMainViews attaches a watcher to
     * searchField, which initSearchViews looks up.
     */
    private void checkContactsPermission() {
        initSearchViews();
        initMainViews();
        bindNoItemsText();

        if (!AppHelper.hasContactsPermission(this)) {
            showContactPermissionView();
            // Looks up the same view id as refreshLayout. It is only assigned here, and
            // onRequestPermissionsResult reloads only when it is non-null.
            permissionRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.slideToRefresh);
            if (permissionRefreshLayout != null) {
                permissionRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            refreshContacts();
        }
    }

    private void bindNoItemsText() {
        noItemsLayout = findViewById(R.id.scrollView_no_items_found);
        if (noItemsLayout != null) {
            TextView title = noItemsLayout.findViewById(R.id.textView_section_title);
            TextView message = noItemsLayout.findViewById(R.id.textView_section_message);

            if (title != null && message != null) {
                title.setText(getString(R.string.no_items_found_friend_title));
                message.setText(getString(R.string.no_items_found_friend_msg));
            }
        }
    }

    /**
     * The display lists are created here, before loadFriendsFromServer starts the first
     * LoadFriendsTask, whose onPreExecute hands them to the adapter.
     */
    private void initMainViews() {
        continueButton = findViewById(R.id.continue_button_text);
        continueButton.setText(getString(R.string.continueButton));

        displayedFavoriteFriends = new ArrayList<>();
        displayedRegularFriends = new ArrayList<>();
        searchResults = new ArrayList<>();

        sections = new ArrayList<>();
        progressBar = findViewById(R.id.my_community_progress_bar);
        refreshLayout = findViewById(R.id.slideToRefresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContacts();
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only queries of three or more characters start a search; with one or two
                // characters the list keeps what it showed before. For example, "ab" leaves the
                // list unchanged and "abc" searches.
                if (s.length() > 2) {
                    searchQuery = s.toString();
                    new LoadFriendsTask().execute();
                }

                if (s.length() == 0) {
                    searchQuery = null;
                    new LoadFriendsTask().execute();
                }

            }
        });

        loadFriendsFromServer();
    }


    /**
     * Reports "not empty" when the lists have not been created yet. In search mode only
     * searchResults counts; otherwise favorites plus regular friends must add up to zero.
     */
    private boolean isListEmpty(boolean isFromSearch) {
        boolean empty = false;

        if (isFromSearch) {
            if (searchResults != null) {
                empty = searchResults.size() == 0;
            }
        } else {
            if (displayedFavoriteFriends != null && displayedRegularFriends != null) {
                empty = (displayedFavoriteFriends.size() + displayedRegularFriends.size()) == 0;
            }
        }

        return empty;
    }

    private void loadFriendsFromServer() {
        // recyclerView must be found before the task starts, because the task's onPreExecute calls
        // setupAdapter, which attaches the adapter to it.
        recyclerView = findViewById(R.id.whatsup_recycler_view);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // This first load runs on the thread pool; later reloads use execute(), which runs on the
        // serial executor.
        new LoadFriendsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Swaps the grid and the empty-state layout; without the empty-state layout nothing is
     * changed.
     */
    private void setEmptyVisibility(boolean isEmpty) {
        if (noItemsLayout == null) {
            return;
        }
        if (isEmpty) {
            recyclerView.setVisibility(View.GONE);
            noItemsLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noItemsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFriendSelected(final FriendsModel model) {
        if (model == null) {
            return;
        }
        // Outside calling-tunes mode a database id and a matching stored contact are required; in
        // calling-tunes mode the flow goes on even without them, so the activity still finishes.
        if (model.getDbID() == null && !fromCallingTunes) {
            return;
        }
        PhoneContact contact = DBHelper.searchSinglePhoneContactsByID(model.getDbID());
        if (contact == null && !fromCallingTunes) {
            return;
        }

        if (fromCallingTunes) {
            // Hands over only the first stored phone of the contact. No activity result is set on
            // this path.
            if (CallingTunesLauncher.Companion.getSession() != null && contact != null) {
                List<PhoneContact> phones = DBHelper.getContactPhones(contact.getId());
                if (phones != null && !phones.isEmpty()) {
                    CallingTunesLauncher.Companion.getSession().chooseFriend(phones.get(0).getPhoneNumber());
                }
            }

            ConfigEventLogger.logEvent("friend_picked");
            finish();
        } else {
            final List<PhoneContact> phones = DBHelper.getContactPhones(contact.getId());
            ArrayList<String> numbers = new ArrayList<>();

            // Only phones whose status is "2" are offered. With two or more such numbers the user
            // picks one from a dialog; with exactly one it is returned at once; with none nothing
            // happens and the activity stays open.
            for (PhoneContact contactPhone : phones) {
                if (StringUtils.equalsNonNull(contactPhone.getIsWhatsUp(), "2")) {
                    numbers.add(contactPhone.getPhoneNumber());
                }
            }
            if (numbers.size() > 1) {
                DialogFactory.showListDialog(
                        new WeakReference<>(this),
                        -1,
                        getResources().getString(R.string.choosePhone),
                        numbers,
                        new TextCallback() {

                            @Override
                            public void onTextEntered(String number) {
                                for (PhoneContact contactPhone : phones) {
                                    if (StringUtils.equalsNonNull(contactPhone.getPhoneNumber(), number)) {
                                        Intent intent = getIntent();
                                        // Returns the database id of the phone with the chosen
                                        // number, stored in the launching intent under
                                        // "FriendsModelTag".
                                        intent.putExtra("FriendsModelTag", contactPhone.getDbID());
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                        ConfigEventLogger.logEvent("friend_picked");
                                    }
                                }
                            }

                            @Override
                            public void onConfirm() {

                            }
                        });
            } else if (CollectionUtils.isNotEmpty(numbers)) {
                for (PhoneContact contactPhone : phones) {
                    if (StringUtils.equalsNonNull(contactPhone.getPhoneNumber(), numbers.get(0))) {
                        Intent intent = getIntent();
                        intent.putExtra("FriendsModelTag", contactPhone.getDbID());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        ConfigEventLogger.logEvent("friend_picked");
                    }
                }

            }
        }
    }


    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED, and
     * plays the slide-up exit animation.
     */
    public void initCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Builds the adapter only once, over the same list instances that refreshAdapterLists later
     * refills. The grid's span count comes from AmountFormatter.getColumnCount applied to 116 dp
     * converted to pixels. Callers catch the declared exception; LoadFriendsTask cancels itself
     * when it is thrown.
     */
    public void setupAdapter() throws Exception {
        if (adapter == null) {
            adapter = new FriendsAdapter2(this, sections, searchResults, displayedRegularFriends, forWuOnly, this);
            if (gridLayoutManager == null) {
                int spanCount = AmountFormatter.getColumnCount(AppHelper.dpToPx(116));
                gridLayoutManager = new GridLayoutManager(this, spanCount);

            }
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);

        }

    }

    /**
     * Pulls the contact list from the server, writes each contact's tariff into the database
     * through UpdateContactsTask, and then reloads the grid with the current search text.
     */
    public void syncContacts2() {
        ApiServiceCalls.getContacts2(true, new BaseResponseHandler<GetContactsResponse>(this) {
            @Override
            public void onResponse(GetContactsResponse response) {
                super.onResponse(response);
                UpdateContactsTask updateContactsTask = new UpdateContactsTask(new FinishCallback() {
                    @Override
                    public void onFinish() {
                        // An empty field gives a null query, so the list shows the favorite and
                        // regular sections instead of search results.
                        searchQuery = searchField.getText().length() == 0 ? null : searchField.getText().toString();
                        new LoadFriendsTask().execute();
                        progressBar.setVisibility(View.GONE);
                    }
                });

                try {
                    // Only a failure thrown while starting the task is caught; a null contact list
                    // skips the update and still reloads the list.
                    updateContactsTask.execute(response.getContacts());
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }


            }

            @Override
            public void onFailure(String response) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                if (response.equals(NETWORK_ERROR)) {
                    DialogFactory.showOkDialog(
                            new WeakReference<>(ChooseFriendsActivity.this),
                            R.layout.item_custom_error_dialog,
                            -1,
                            getResources().getString(R.string.NoNetworkTitle),
                            getResources().getString(R.string.NoNetworkMessage),
                            null, null);
                }
                searchQuery = searchField.getText().length() == 0 ? null : searchField.getText().toString();
                new LoadFriendsTask().execute();
            }
        });

    }

    /**
     * Shows the no-access screen. Its button asks for READ_CONTACTS with request code 1, and the
     * answer arrives in onRequestPermissionsResult.
     */
    public void showContactPermissionView() {
        noContactAccessLayout = findViewById(R.id.no_contact_access_layout);
        noContactAccessLayout.setVisibility(View.VISIBLE);

        final RelativeLayout findFriendsButton = findViewById(R.id.empty_state_continue_button);
        findFriendsButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return AppHelper.applyPressAnimation(v, event);
            }
        });
        findFriendsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(
                        ChooseFriendsActivity.this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        1);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Sets an explicit cancelled result before finishing with the slide-up exit animation. The
        // downtime close callback also goes through here.
        setResult(Activity.RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_friends);

        if (getIntent().getBooleanExtra("isFromCt", false)) {
            fromCallingTunes = true;
        }

        if (getIntent().getBooleanExtra("isForWuOnly", false)) {
            forWuOnly = true;
        }
        initCloseButton();
        // The registration is undone in onDestroy, so RenewListEvent reaches this activity only
        // while it exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        searchButton = (RelativeLayout) findViewById(R.id.searchButton);
        searchButton.setVisibility(View.VISIBLE);

        // The views and contact loading are set up only after DowntimeLib calls onContinue;
        // onCloseView leaves the activity as a back press.
        new DowntimeLib().checkAvailability(
                new WeakReference<>((Activity) this),
                DownTimeFlowEnum.CONTACTS.getFlow(),
                new DowntimeModalListener() {
                    @Override
                    public void onContinue() {
                        checkContactsPermission();
                    }

                    @Override
                    public void onCloseView() {
                        onBackPressed();
                    }
                }
        );

    }


    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onRenewListEvent(RenewListEvent event) {
        // Reloads the grid from the database using whatever searchQuery holds when the task runs.
        new LoadFriendsTask().execute();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays mean the permission request was interrupted, so nothing changes.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        // Only the first result is checked, which matches the single READ_CONTACTS request. The
        // request code is not compared.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            noContactAccessLayout.setVisibility(View.GONE);
            if (permissionRefreshLayout != null) {
                permissionRefreshLayout.setVisibility(View.VISIBLE);
                reloadAfterPermission();
            }
        }
    }
    //=================================Search===================================

    public void initSearchViews() {
        searchFieldLayout = findViewById(R.id.search_field_layout);
        searchBackButton = findViewById(R.id.back_button_search);
        searchField = findViewById(R.id.search_field);
        searchCleanButton = findViewById(R.id.search_clean_button);
        searchLayout = findViewById(R.id.search_layout);
        searchField.setHint(getString(R.string.search_friend_hint));

        // Opening the search bar hides the close button, scales the field in horizontally around
        // 95% of its width over 200 ms, fades out the search button and disables it. The keyboard
        // and focus come after the animation ends.
        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.VISIBLE);
                closeButtonWrapper.setVisibility(View.GONE);
                searchBackButton.setVisibility(View.VISIBLE);
                searchFieldLayout.setVisibility(View.VISIBLE);
                Animation anim = new ScaleAnimation(
                        0f, 1f,
                        1f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.95f,
                        Animation.RELATIVE_TO_SELF, 1.0f);

                anim.setDuration(200);
                searchFieldLayout.startAnimation(anim);

                searchButton.animate()
                        .alpha(0)
                        .setDuration(100)
                        .start();
                searchButton.setClickable(false);


                anim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                        searchField.requestFocus();
                    }
                });
            }
        });


        // Reverses the opening animation. setFillAfter keeps the field collapsed after the
        // animation, and postHideSearch then hides the whole bar and clears the text.
        searchBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = new ScaleAnimation(
                        1f, 0f,
                        1f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.95f,
                        Animation.RELATIVE_TO_SELF, 1.0f);

                anim.setDuration(200);
                anim.setFillAfter(true);
                searchFieldLayout.startAnimation(anim);
                searchButton.animate()
                        .alpha(1)
                        .setDuration(300)
                        .start();
                searchButton.setClickable(true);

                anim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        postHideSearch();
                    }
                });
            }
        });
        initSearchCleanButton();
    }

    /**
     * Adds a second watcher to searchField besides the one in initMainViews. Clearing the text
     * therefore both hides this button and resets the search.
     */
    public void initSearchCleanButton() {
        searchCleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchField.setText("");
            }
        });

        searchField.setMaxLines(1);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    searchCleanButton.setVisibility(View.GONE);
                } else {
                    searchCleanButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Runs on a LoadFriendsTask background thread and replaces the three result lists with new
     * instances. Without a query it reads all contacts and drops duplicates; with a query it
     * searches the database using the upper-cased, Greek-normalized text. It always returns true.
     */
    public boolean loadContacts(String query) {


        regularFriends = new ArrayList<>();
        allFriends = new ArrayList<>();
        favoriteFriends = new ArrayList<>();
        contactsChanged = false;


        if (query == null) {
            phoneContacts = DBHelper.getPhoneContacts();
            phoneContacts = AppHelper.removeDuplicateContacts(phoneContacts);
        } else {
            phoneContacts = DBHelper.searchPhoneContacts(StringUtils.normalizeGreek(query.toUpperCase()));
        }

        if (phoneContacts != null) {

            for (Iterator<PhoneContact> contact = phoneContacts.iterator(); contact.hasNext(); ) {
                currentContact = contact.next();

                currentWhatsUpStatus = currentContact.getIsWhatsUp();

                // Contacts whose status is null are skipped in every mode.
                if (currentWhatsUpStatus != null) {
                    FriendsModel friendsModel = new FriendsModel(
                            currentContact.getId(),
                            currentContact.getFirstName(),
                            currentContact.getLastName(),
                            currentContact.getAvatarInitials(),
                            StringUtils.isNotEmpty(currentContact.getPhotoThumbnailUriString()),
                            currentContact.getPhotoThumbnailUriString(),
                            currentContact.getDbID());

                    // A contact with status "2" is always included. Any other non-null status is
                    // included only in calling-tunes mode without forWuOnly. For example, status
                    // "1" shows with fromCallingTunes true and forWuOnly false, but not when
                    // forWuOnly is also true.
                    if (StringUtils.equalsNonNull(currentWhatsUpStatus, "2") || (fromCallingTunes && !forWuOnly)) {

                        friendsModel.setWhatsUP(true);
                        friendsModel.setFavoriteFriend(currentContact.isFavoriteContact());

                        if (friendsModel.isFavoriteFriend()) {
                            favoriteFriends.add(friendsModel);
                        } else {
                            regularFriends.add(friendsModel);
                        }
                        allFriends.add(friendsModel);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shows the progress bar, which the refresh callbacks or LoadFriendsTask hide again.
     */
    public void reloadAfterPermission() {
        progressBar.setVisibility(View.VISIBLE);
        refreshContacts();
    }

    /**
     * Throttled by the configured poll interval. For example, with a 60000 ms interval, a pull
     * 10000 ms after the last accepted refresh only stops the spinner. The timestamp is stored
     * before loading starts, so a failed load also counts toward the throttle.
     */
    public void refreshContacts() {
        DateTime dateTime = new DateTime();

        long interval = dateTime.getMillis() - lastRefreshTime;

        if (interval < AppConfigStore.getInstance().getPollInterval()) {
            refreshLayout.setRefreshing(false);
            return;
        }
        lastRefreshTime = dateTime.getMillis();
        ContactsManager.getInstance().loadContacts(new ContactsListener() {
            @Override
            public void onContactsLoaded(ArrayList<ArrayList<PhoneContact>> data) {

                try {
                    // The adapter is created before any server call, so later reloads have lists
                    // to fill.
                    ChooseFriendsActivity.this.setupAdapter();
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }

                syncNumbers = new ArrayList<>();
                otherNumbers = new ArrayList<>();
                PhoneContact contact;
                for (Iterator<PhoneContact> iterator = data.get(0).iterator(); iterator.hasNext(); ) {
                    contact = iterator.next();
                    String replace = contact.getPhoneNumber();
                    syncNumbers.add(replace);
                }
                for (PhoneContact contacts : data.get(1)) {
                    String number = contacts.getPhoneNumber();
                    otherNumbers.add(number);
                }
                System.out.println(syncNumbers);
                // If any numbers were found, they are sent to the server on the WhatsUp plan;
                // without the plan the list just reloads from the database. If no numbers were
                // found, contacts are pulled from the server instead, when
                // AppUtils.canFetchContacts allows it.
                if (syncNumbers.size() != 0 || otherNumbers.size() != 0) {
                    System.out.println(syncNumbers);
                    if (AppHelper.isWhatsUpPlan()) {
                        ApiServiceCalls.sendContacts2(syncNumbers, otherNumbers, new BaseResponseHandler<GetSendContactsResponse>(ChooseFriendsActivity.this) {
                            @Override
                            public void onResponse(GetSendContactsResponse response) {
                                super.onResponse(response);
                                UpdateContactsTask updateContactsTask = new UpdateContactsTask(new FinishCallback() {
                                    @Override
                                    public void onFinish() {
                                        // Unlike the other reload paths, this one does not
                                        // recompute searchQuery from the field before reloading.
                                        new LoadFriendsTask().execute();
                                    }
                                });
                                // With no contacts in the response, the update task is never
                                // started, so no reload follows.
                                if (response != null && response.getContacts() != null) {
                                    updateContactsTask.execute(response.getContacts());
                                }
                            }

                            @Override
                            public void onFailure(ErrorMessageAndTitleModel contacts, String response) {
                                refreshLayout.setRefreshing(false);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (response.equals(NETWORK_ERROR)) {
                                    DialogFactory.showOkDialog(
                                            new WeakReference<>(ChooseFriendsActivity.this),
                                            R.layout.item_custom_error_dialog,
                                            -1,
                                            getResources().getString(R.string.NoNetworkTitle),
                                            getResources().getString(R.string.NoNetworkMessage),
                                            null, null);
                                }
                                searchQuery = searchField.getText().length() == 0 ? null : searchField.getText().toString();
                                new LoadFriendsTask().execute();
                            }
                        });
                    } else {
                        refreshLayout.setRefreshing(false);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        searchQuery = searchField.getText().length() == 0 ? null : searchField.getText().toString();
                        new LoadFriendsTask().execute();
                    }
                } else {
                    if (AppUtils.canFetchContacts()) {
                        syncContacts2();
                    }
                }

                // Stops the pull-to-refresh spinner at once, while the server calls started above
                // may still be running.
                refreshLayout.setRefreshing(false);


            }

            @Override
            public void onContactError(String error) {
                // Shows the error text from ContactsManager in a generic "something went wrong"
                // dialog.
                progressBar.setVisibility(View.GONE);
                DialogFactory.showOkDialog(
                        new WeakReference<>(ChooseFriendsActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        getResources().getString(R.string.sth_gone_wrong_title),
                        error,
                        null, null);

                refreshLayout.setRefreshing(false);
            }

        });
    }


    /**
     * Writes server tariffs into the local database off the main thread, then runs the given
     * callback on the main thread.
     */
    private class UpdateContactsTask extends AsyncTask<ArrayList<SendContactsModel>, Void, Void> {

        private FinishCallback finishCallback;

        public UpdateContactsTask(FinishCallback finishCallback) {
            this.finishCallback = finishCallback;
        }

        @Override
        protected Void doInBackground(ArrayList<SendContactsModel>... params) {
            String msisdn;
            // A null list skips the database writes, but onPostExecute still runs the callback.
            if (params[0] == null) {
                return null;
            }
            for (SendContactsModel contact : params[0]) {
                // Prefixes "30" to each number before the database lookup, so "123" is matched as
                // "30123".
                msisdn = "30" + contact.getMsisdn();
                DBHelper.updatePhoneContactContractNotAsync(msisdn, contact.getTariff());

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // Any exception thrown by the callback is printed and not passed on.
                finishCallback.onFinish();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Reloads the grid: loadContacts runs off the main thread and the adapter lists are refilled
     * on it. Both steps read searchQuery when they run, not when the task is created.
     */
    private class LoadFriendsTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... args) {
            if (this.isCancelled()) {
                return false;
            }
            return loadContacts(searchQuery);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {

                if (result) {
                    refreshAdapterLists(searchQuery);
                }


                // A non-null query checks only searchResults for emptiness; otherwise the favorite
                // and regular lists are checked.
                if (isListEmpty(searchQuery != null)) {
                    setEmptyVisibility(true);
                } else {
                    setEmptyVisibility(false);
                }

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                ChooseFriendsActivity.this.setupAdapter();
            } catch (Exception e) {
                cancel(true);
            }
        }
    }

}
