package gr.dorvovik.whatsup.CallingTunes.Activities;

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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.BaseActivity;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Services.ContactsService;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.services.domainmodels.GetContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSendContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.SendContactsModel;
import gr.dorvovik.whatsup.Utils.DisplayUtils;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import app.util3.ContactsManager;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.AnalyticsUtils;
import gr.dorvovik.whatsup.adapters.FriendsAdapter;
import gr.dorvovik.whatsup.listeners.OnFriendSelectedListener;
import gr.dorvovik.whatsup.listeners.OnFinishListener;
import gr.dorvovik.whatsup.listeners.OnPhoneChosenListener;
import gr.dorvovik.whatsup.listeners.ContactsCallback;
import gr.dorvovik.whatsup.session.AppSession;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FriendsModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CTChooseFriendsActivity extends BaseActivity implements OnFriendSelectedListener {
    public String searchQuery = null;
    private RecyclerView recyclerView;
    private RelativeLayout closeButtonWrapper;
    private GridLayoutManager gridLayoutManager;
    private FriendsAdapter friendsAdapter;
    private ArrayList<ArrayList<FriendsModel>> groupedFriends;
    private ArrayList<FriendsModel> allFriendsList;
    private ArrayList<FriendsModel> allWhatsUpContacts;
    private ArrayList<FriendsModel> pendingContacts;
    private ArrayList<FriendsModel> whatsUpFriendsList;
    private ArrayList<FriendsModel> pendingFriendsList;
    private ArrayList<FriendsModel> friendsList;
    private ArrayList<String> phoneNumbers;
    private ArrayList<String> otherPhoneNumbers;
    private PhoneContact currentContact;
    private String currentWhatsUpFlag;
    private List<PhoneContact> phoneContacts;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout searchButton;
    private LinearLayout searchLayout;
    private RelativeLayout backSearchButton;
    private RelativeLayout searchFieldLayout;
    private EditText searchField;
    private SwipeRefreshLayout slideRefreshLayout;
    private RelativeLayout noContactAccessLayout;
    private ImageView searchCleanButton;
    // Empty state layout reference
    private FrameLayout noItemsFoundLayout;
    private ProgressBar progressBar;
    private Runnable hideSearchRunnable;
    private Handler handler;
    private int searchDelayMillis = 30;

    /**
     * Schedules a delayed task to hide the search UI and clear its content.
     * <p>
     * If the handler or hide runnable are not yet initialized, they are created first.
     * After the delay defined by {@code searchDelayMillis}, this will:
     * <ul>
     *   <li>Show the search button</li>
     *   <li>Hide the search layout</li>
     *   <li>Show the close button</li>
     *   <li>Clear the search text field</li>
     *   <li>Hide the keyboard</li>
     * </ul>
     */
    private void scheduleSearchReset() {
        if (handler == null) handler = new Handler();
        if (hideSearchRunnable == null) {
            hideSearchRunnable = new Runnable() {
                @Override
                public void run() {
                    searchButton.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    closeButtonWrapper.setVisibility(View.VISIBLE);
                    // Clearing the text fires the search watcher with an empty string, which
                    // resets the query and reloads the full list.
                    searchField.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                }
            };
        }
        // Both fields are set just above, so this check always passes; the same runnable is reused
        // for every reset.
        if (handler != null && hideSearchRunnable != null)
            handler.postDelayed(hideSearchRunnable, searchDelayMillis);
    }

    /**
     * Refreshes the internal lists of friends and their adapters based on the given search query.
     * <p>
     * If a search query is provided (non-null), the search results in {@code allWhatsUpContacts}
     * are shown as a single section.
     * If the query is null, the pending and friends lists are shown.
     *
     * @param query The current search query string. If null, normal lists are displayed.
     */
    private void refreshFriendLists(String query) {
        if (friendsAdapter != null) {
            pendingFriendsList.clear();
            friendsList.clear();
            whatsUpFriendsList.clear();
            groupedFriends.clear();
            // The adapter was given these same list objects, so they are cleared and refilled in
            // place rather than replaced; new lists would not reach it.
            friendsList.addAll(allFriendsList);
            pendingFriendsList.addAll(pendingContacts);
            whatsUpFriendsList.addAll(allWhatsUpContacts);

            if (query == null) {
                // With no query, the pending section and the friends section are both refreshed.
                friendsAdapter.updateSection(pendingFriendsList, false, true);
                friendsAdapter.updateSection(friendsList, true, false);
            } else {
                // In search mode, a single section is built from allWhatsUpContacts.
                friendsAdapter.updateSection(allWhatsUpContacts, true, true);
            }
        }
    }

    /**
     * Initializes the empty state view for when no friends are found.
     * <p>
     * Sets the appropriate title and message from string resources.
     */
    private void initNoItemsView() {
        // Initialize the empty state view reference
        noItemsFoundLayout = (FrameLayout) findViewById(R.id.scrollView_no_items_found);

        if (noItemsFoundLayout != null) {
            TextView noItemsTitle = (TextView) noItemsFoundLayout.findViewById(R.id.textView_section_title);
            TextView noItemsMessage = (TextView) noItemsFoundLayout.findViewById(R.id.textView_section_message);

            if (noItemsTitle != null && noItemsMessage != null) {
                noItemsTitle.setText(getString(R.string.no_items_found_friend_title));
                noItemsMessage.setText(getString(R.string.no_items_found_friend_msg));
            }
        }
    }

    private void initListeners() {
        pendingFriendsList = new ArrayList<FriendsModel>();
        friendsList = new ArrayList<FriendsModel>();
        whatsUpFriendsList = new ArrayList<FriendsModel>();
        groupedFriends = new ArrayList<ArrayList<FriendsModel>>();

        progressBar = (ProgressBar) findViewById(R.id.my_community_progress_bar);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.slideToRefresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                syncContacts();
            }
        });

        // This watcher and the one added in initSearchClear both run on every edit: this one
        // reloads the list, the other toggles the clear button.
        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One or two typed characters start no search, and the list keeps its previous
                // results until a third character is typed or the field is emptied.
                if (s.length() > 2) {
                    searchQuery = s.toString();
                    (new ContactsLoadTask()).execute(new String[0]);
                }
                // An empty field clears the query, so the next load shows the full pending and
                // friends sections instead of search results.
                if (s.length() == 0) {
                    searchQuery = null;
                    (new ContactsLoadTask()).execute(new String[0]);
                }

            }
        });
        startContactsLoad();
    }

    /**
     * Checks if the friend list is empty.
     * <p>
     * {@code isGrid} is true while a search query is set; then only {@code whatsUpFriendsList} is
     * checked, otherwise both {@code pendingFriendsList} and {@code friendsList} are checked.
     * Only returns true if all relevant lists are non-null and have a combined size of 0.
     *
     * @param isGrid {@code true} to check the search results list, {@code false} to check the other lists.
     * @return {@code true} if the relevant lists are empty, {@code false} otherwise.
     */
    private boolean isListEmpty(boolean isGrid) {
        if (isGrid) {
            // In search mode only the search-result list is checked; a null list counts as not
            // empty.
            return whatsUpFriendsList != null && (whatsUpFriendsList.size() == 0);
        } else if (pendingFriendsList != null && friendsList != null) {
            return (pendingFriendsList.size() + friendsList.size()) == 0;
        }
        return false;
    }

    /**
     * Initializes the RecyclerView and SwipeRefreshLayout, then starts loading contact data asynchronously.
     * <p>
     * Links the RecyclerView with the layout and ensures the refresh indicator is displayed while loading.
     */
    private void startContactsLoad() {
        // The recycler view must be assigned before the task starts, because onPreExecute builds
        // the adapter on it.
        recyclerView = (RecyclerView) findViewById(R.id.whatsup_recycler_view); // init recyclerview first, cause thread will onpostexecute (later initadapter() && only once)
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        (new ContactsLoadTask()).execute(new String[0]);
    }

    /**
     * Displays or hides the empty state view and the recycler view based on the availability of data.
     * If the empty state view is {@code null}, the method does nothing.
     *
     * @param show Whether to show the empty state view ({@code true}) or the recycler view ({@code false}).
     */
    private void showEmptyState(boolean show) {
        // If the layout has no empty-state view, neither view's visibility is changed.
        if (noItemsFoundLayout == null) {
            return;
        }

        if (show) {
            recyclerView.setVisibility(View.GONE);
            noItemsFoundLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noItemsFoundLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void pickFriend(FriendsModel friendModel) {
        if (friendModel == null) {
            return;
        }
        if (friendModel.getDbID() == null) {
            return;
        } else {
            PhoneContact contact = DBHelper.searchSinglePhoneContactsByID(friendModel.getDbID());
            if (contact == null) {
                return;
            }
            final List<PhoneContact> phones = DBHelper.getContactPhones(contact.getId());
            ArrayList<String> phonesString = new ArrayList<String>();
            for (PhoneContact number : phones) {
                phonesString.add(number.getPhoneNumber());
            }
            // With more than one number, the user chooses one; the result holds the dbID of the
            // matching phone row, not of the contact.
            if (phonesString.size() > 1) {
                ViewUtils.showOptionsDialog(new WeakReference<CTChooseFriendsActivity>(CTChooseFriendsActivity.this),
                        -1,
                        getResources().getString(R.string.choosePhone),
                        phonesString,
                        new OnPhoneChosenListener() {
                            @Override
                            public void onPhoneChosen(String path) {
                                for (PhoneContact number : phones) {
                                    // If two rows have the same number, each match calls setResult
                                    // and finish again, and the last match decides the result.
                                    if (StringUtils.areEqual(number.getPhoneNumber(), path)) {
                                        Intent intent = getIntent();
                                        intent.putExtra("FriendsModelTag", number.getDbID());
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        AnalyticsUtils.logEvent("friend_picked");
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
                );
            } else {
                // With a single number, it is matched against itself and the activity finishes
                // right away. A contact with no phones has an empty list, and then
                // phonesString.get(0) throws.
                for (PhoneContact number : phones) {
                    if (StringUtils.areEqual(number.getPhoneNumber(), phonesString.get(0))) {
                        Intent intent = getIntent();
                        intent.putExtra("FriendsModelTag", number.getDbID());
                        setResult(RESULT_OK, intent);
                        finish();
                        AnalyticsUtils.logEvent("friend_picked");
                    }
                }
            }
        }
    }

    public void initCloseButton() {
        this.closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        this.closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CTChooseFriendsActivity.this.finish();
                // The close button sets no result, so the caller gets the default RESULT_CANCELED.
                CTChooseFriendsActivity.this.overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Initializes the RecyclerView adapter and layout manager for displaying friends or contacts in a grid format.
     * <p>
     * If the adapter has already been created, this method does nothing.
     * Throws an {@link Exception} if any error occurs during adapter or layout manager setup.
     *
     * @throws Exception If adapter or layout manager initialization fails.
     */
    public void initAdapter() throws Exception {
        if (this.friendsAdapter == null) {
            this.friendsAdapter = new FriendsAdapter(CTChooseFriendsActivity.this, this.groupedFriends, whatsUpFriendsList, friendsList, CTChooseFriendsActivity.this);
            // The layout manager is made once and is kept if the adapter is ever rebuilt.
            if (this.gridLayoutManager == null) {
                // The column count comes from the medium avatar width, so one avatar fits in each
                // grid cell.
                this.gridLayoutManager = new GridLayoutManager(CTChooseFriendsActivity.this, DisplayUtils.calculateColumnCount(
                        getResources().getDimension(R.dimen.avatarMediumWidth)));
            }

            this.recyclerView.setLayoutManager(this.gridLayoutManager);
            this.friendsAdapter.setGridLayoutManager(this.gridLayoutManager);
            this.recyclerView.setAdapter(this.friendsAdapter);
        }
    }

    public void loadRemoteContacts() {

        ContactsService.getContacts(true, new ServiceCallback<GetContactsResponse>(CTChooseFriendsActivity.this) {
            @Override
            public void onFailure(String errorCode) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                // Only a network error shows a dialog; other failures just stop the progress
                // indicators.
                if (errorCode.equals("NetworkError")) {
                    String title = getResources().getString(R.string.NoNetworkTitle);
                    String genericError = getResources().getString(R.string.NoNetworkMessage);
                    ViewUtils.showErrorDialog(new WeakReference<>(CTChooseFriendsActivity.this), R.layout.item_custom_error_dialog, -1, title, genericError, null, null);
                }
                // The list is reloaded even after a failure, so the screen shows whatever the
                // database already holds.
                searchQuery = searchField.length() == 0 ? null : searchField.getText().toString();
                (new ContactsLoadTask()).execute(new String[0]);
            }

            @Override
            public void onSuccess(GetContactsResponse response) {
                super.onSuccess(response);
                new ContactsSyncTask(new OnFinishListener() {
                    @Override
                    public void onFinish() {
                        // The spinner is cleared by the load task's onPostExecute; only the
                        // progress bar is hidden here.
                        searchQuery = searchField.length() == 0 ? null : searchField.getText().toString();
                        (new ContactsLoadTask()).execute(new String[0]);
                        progressBar.setVisibility(View.GONE);
                    }
                }).execute(response.getContacts());
            }
        });
    }


    /**
     * Displays the UI prompt that requests and allows the user to grant access to phone contacts.
     * <p>
     * Shows the layout containing the permission request elements and sets a touch listener
     * to handle visual feedback, then requests the {@code READ_CONTACTS} permission when clicked.
     */
    public void showContactAccessPrompt() {
        noContactAccessLayout = (RelativeLayout) findViewById(R.id.no_contact_access_layout);
        noContactAccessLayout.setVisibility(View.VISIBLE);
        RelativeLayout continueWithoutContacts = (RelativeLayout) findViewById(R.id.empty_state_continue_button);
        continueWithoutContacts.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return ViewUtils.handleButtonTouch(v, event);
            }
        });
        continueWithoutContacts.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The request code 1 is not checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(CTChooseFriendsActivity.this, new String[]{"android.permission.READ_CONTACTS"}, 1);
            }
        });
    }

    public void initSearchViews() {
        searchFieldLayout = (RelativeLayout) findViewById(R.id.search_field_layout);
        backSearchButton = (RelativeLayout) findViewById(R.id.back_button_search);
        searchField = (EditText) findViewById(R.id.search_field);
        searchCleanButton = (ImageView) findViewById(R.id.search_clean_button);
        searchLayout = (LinearLayout) findViewById(R.id.search_layout);
        searchField.setHint(getString(R.string.search_friend_hint));

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLayout.setVisibility(View.VISIBLE);
                closeButtonWrapper.setVisibility(View.GONE);
                backSearchButton.setVisibility(View.VISIBLE);
                searchFieldLayout.setVisibility(View.VISIBLE);
                ScaleAnimation animation = new ScaleAnimation(
                        0f,      // fromX
                        1f,      // toX
                        1f,      // fromY
                        1f,      // toY
                        // keep the pivot near the right edge
                        Animation.RELATIVE_TO_SELF, 0.95f,
                        Animation.RELATIVE_TO_SELF, 1f
                );
                animation.setDuration(200);
                searchFieldLayout.startAnimation(animation);
                searchButton.animate().alpha(0f).setDuration(100).start();
                // The search button stays unclickable while the search bar is open, so the open
                // animation cannot start twice.
                searchButton.setClickable(false);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is shown only after the expand animation ends, so it does
                        // not pop up over a half-drawn field.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                        searchField.requestFocus();
                    }
                });
            }
        });
        backSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScaleAnimation animation = new ScaleAnimation(
                        1f,      // fromX
                        0f,      // toX
                        1f,      // fromY
                        1f,      // toY
                        Animation.RELATIVE_TO_SELF, 0.95f,
                        Animation.RELATIVE_TO_SELF, 1f
                );
                animation.setDuration(200);
                // setFillAfter keeps the field collapsed after the animation until
                // scheduleSearchReset hides the layout.
                animation.setFillAfter(true);
                searchFieldLayout.startAnimation(animation);
                searchButton.animate().alpha(1f).setDuration(300).start();
                searchButton.setClickable(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        scheduleSearchReset();
                    }
                });
            }
        });
        initSearchClear();

    }

    public void initSearchClear() {
        this.searchCleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchField.setText("");
            }
        });
        this.searchField.setMaxLines(1);
        this.searchField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    searchCleanButton.setVisibility(View.GONE);
                } else {
                    searchCleanButton.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Queries phone contacts and populates internal friend lists based on the given search query.
     * <p>
     * If {@code query} is null, all phone contacts are fetched. If a query is provided,
     * contacts are filtered using the query. Contacts with a phone number of at least 10 characters
     * are added to the following lists:
     * <ul>
     *   <li>{@code allFriendsList} – friends extracted from contacts</li>
     *   <li>{@code allWhatsUpContacts} – the same friends, used for search results</li>
     *   <li>{@code pendingContacts} – currently initialized but not populated in this method</li>
     * </ul>
     *
     * @return always {@code true}.
     */
    public boolean queryContacts(String query) {
        ArrayList<FriendsModel> friends = new ArrayList<>();
        ArrayList<FriendsModel> whatsUpContacts = new ArrayList<>();
        ArrayList<FriendsModel> pending = new ArrayList<>();

        if (query == null) {
            // With no query every contact is listed, passed through prepareContacts first; the
            // search branch uses the database results as they come.
            this.phoneContacts = ViewUtils.prepareContacts(DBHelper.getPhoneContacts());
        } else {
            // The query is upper-cased before normalizing, so the search ignores letter case.
            this.phoneContacts = DBHelper.searchPhoneContacts(StringUtils.normalize(query.toUpperCase()));
        }

        for (PhoneContact contact : this.phoneContacts) {
            this.currentContact = contact;
            this.currentWhatsUpFlag = this.currentContact.getIsWhatsUp();

            final FriendsModel friend = new FriendsModel(this.currentContact.getId(),
                    this.currentContact.getFirstName(),
                    this.currentContact.getLastName(),
                    this.currentContact.getAvatarInitials(),
                    StringUtils.isNotEmpty(this.currentContact.getPhotoThumbnailUriString()),
                    this.currentContact.getPhotoThumbnailUriString(),
                    this.currentContact.getDbID());
            // Only contacts whose number is non-empty and at least 10 characters long become
            // friends; a 9-character number is dropped from both the full list and the search
            // list.
            if (StringUtils.isNotEmpty(this.currentContact.getPhoneNumber()) && this.currentContact.getPhoneNumber().length() >= 10) {
                // A contact counts as a WhatsUp user only when its flag equals the string "2"; any
                // other value, null included, leaves it false.
                friend.setWhatsUP(StringUtils.areEqual(this.currentWhatsUpFlag, "2"));
                friend.setFavoriteFriend(this.currentContact.isFavoriteContact());
                friends.add(friend);

                whatsUpContacts.add(friend);
            }
        }
        this.allFriendsList = friends;
        this.allWhatsUpContacts = whatsUpContacts;
        this.pendingContacts = pending;
        return true;
    }

    public void refreshWithProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
        syncContacts();
    }


    /**
     * Syncs local phone contacts with the remote server.
     * <p>
     * Loads the device contacts, collects their phone numbers into two lists and sends them
     * to the server when {@code ViewUtils.canSyncContacts()} allows it; otherwise the local
     * list is reloaded.
     */
    public void syncContacts() {

        ContactsManager.getInstance().loadContacts(new ContactsCallback() {
            @Override
            public void onError(String errorCode) {
                progressBar.setVisibility(View.GONE);
                {
                    String title = getResources().getString(R.string.sth_gone_wrong_title);
                    ViewUtils.showErrorDialog(new WeakReference<>(CTChooseFriendsActivity.this), R.layout.item_custom_error_dialog, -1, title, errorCode, null, null);
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onContactsLoaded(ArrayList<ArrayList<PhoneContact>> phoneContacts) {
                try {
                    // The adapter is built here as well, because a refresh can start before any
                    // load task has created it; initAdapter does nothing if the adapter already
                    // exists.
                    CTChooseFriendsActivity.this.initAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // collect only the phone numbers
                phoneNumbers = new ArrayList<String>();
                otherPhoneNumbers = new ArrayList<String>();
                // loadContacts gives two groups: index 0 fills phoneNumbers and index 1 fills
                // otherPhoneNumbers, and the server gets them as separate lists.
                for (PhoneContact botheUser : phoneContacts.get(0)) {
                    String phoneNumber = botheUser.getPhoneNumber();
                    phoneNumbers.add(phoneNumber);
                }
                for (PhoneContact oUser : phoneContacts.get(1)) {
                    String phoneNumber = oUser.getPhoneNumber();
                    otherPhoneNumbers.add(phoneNumber);
                }
                System.out.println(CTChooseFriendsActivity.this.phoneNumbers);

                // If the device gives no numbers at all, nothing is sent and the server's contact
                // list is fetched straight away.
                if (CTChooseFriendsActivity.this.phoneNumbers.size() == 0 && CTChooseFriendsActivity.this.otherPhoneNumbers.size() == 0) {
                    CTChooseFriendsActivity.this.loadRemoteContacts();
                } else {
                    System.out.println(CTChooseFriendsActivity.this.phoneNumbers);
                    // When syncing is not allowed, only the local database is listed again and
                    // nothing is sent.
                    if (!ViewUtils.canSyncContacts()) {
                        refreshLayout.setRefreshing(false);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // The current search text is kept, so the reloaded list matches what is in
                        // the field; an empty field gives null, not an empty string.
                        searchQuery = searchField.length() == 0 ? null : searchField.getText().toString();
                        (new ContactsLoadTask()).execute();
                    } else {
                        ContactsService.sendContacts(CTChooseFriendsActivity.this.phoneNumbers, otherPhoneNumbers, new ServiceCallback<GetSendContactsResponse>(CTChooseFriendsActivity.this) {
                            @Override
                            public void onSuccess(GetSendContactsResponse response) {
                                super.onSuccess(response);
                                new ContactsSyncTask(new OnFinishListener() {
                                    @Override
                                    public void onFinish() {
                                        // After the sent contacts are stored, the full remote list
                                        // is fetched as well, so one refresh runs two sync tasks
                                        // one after the other.
                                        loadRemoteContacts();
                                    }
                                }).execute(response.getContacts());
                            }

                            @Override
                            public void onError(ErrorMessageAndTitleModel error, String errorCode) {
                                refreshLayout.setRefreshing(false);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (errorCode.equals("NetworkError")) {
                                    String title = getResources().getString(R.string.NoNetworkTitle);
                                    String genericError = getResources().getString(R.string.NoNetworkMessage);
                                    ViewUtils.showErrorDialog(new WeakReference<>(CTChooseFriendsActivity.this), R.layout.item_custom_error_dialog, -1, title, genericError, null, null);
                                }
                                searchQuery = searchField.length() == 0 ? null : searchField.getText().toString();
                                (new ContactsLoadTask()).execute();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press always returns RESULT_CANCELED, with the same slide-out animation as the
        // close button.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
    }

    /**
     * Called when the activity is starting.
     * <p>
     * Initializes the activity layout, UI components, listeners, and checks for contact access permission.
     * If permission is not granted, displays the contact access prompt instead of the main content.
     *
     * @param savedInstanceState Standard Android activity lifecycle bundle, if previously saved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_friends);
        initCloseButton();
        // searchButton must be assigned before initSearchViews, which sets its click listener.
        searchButton = (RelativeLayout) findViewById(R.id.searchButton);
        searchButton.setVisibility(View.VISIBLE);
        initSearchViews();
        // initListeners uses searchField, so it must run after initSearchViews, and it starts the
        // first contacts load.
        initListeners();
        initNoItemsView();

        // Without permission, the refresh layout is hidden, but the local load started in
        // initListeners has already been launched.
        if (!ViewUtils.hasContactsPermission(this)) {
            showContactAccessPrompt();
            slideRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.slideToRefresh);
            if (slideRefreshLayout != null) {
                slideRefreshLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Handles the result of a runtime permission request.
     * <p>
     * If the first requested permission is granted, hides the permission prompt
     * and refreshes the contact list with the progress indicator.
     *
     * @param requestCode  The request code passed to
     *                     {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result, which happens when the request is interrupted, is ignored, so the
        // prompt stays up.
        if (permissions.length == 0 || grantResults.length == 0) return;

        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Only the first grant result is checked; requestCode is not checked.
            noContactAccessLayout.setVisibility(View.GONE);
            // slideRefreshLayout is set only when onCreate found no permission, so refreshing here
            // follows only a grant made from the prompt.
            if (slideRefreshLayout != null) {
                slideRefreshLayout.setVisibility(View.VISIBLE);
                refreshWithProgress();
            }
        }
    }

    /**
     * AsyncTask to load contacts asynchronously in the background.
     * <p>
     * Executes {@link #queryContacts(String)} off the UI thread, then updates the UI once complete.
     */
    private class ContactsLoadTask extends AsyncTask<String, Void, Boolean> {
        protected Boolean doInBackground(String... params) {
            // A task cancelled in onPreExecute skips the query and returns false, so onPostExecute
            // does not refresh the lists.
            if (this.isCancelled()) return Boolean.FALSE;
            return queryContacts(searchQuery);
        }

        /**
         * Called after the contacts are loaded in the background.
         * <p>
         * Updates the adapter and shows the correct UI state (empty or populated).
         * Hides the SwipeRefreshLayout spinner if it is still active.
         *
         * @param result {@code true} if contacts were successfully loaded.
         */
        protected void onPostExecute(Boolean result) {
            try {

                if (result) refreshFriendLists(searchQuery);

                // A non-null query means search mode, where only the search-result list decides
                // whether the empty state shows.
                if (isListEmpty(searchQuery != null)) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                }
                if (refreshLayout != null) refreshLayout.setRefreshing(false);

            } catch (Exception ignore) {

            }

        }

        /**
         * Called before the background work starts.
         * <p>
         * Ensures the {@link FriendsAdapter} is initialized and ready for use.
         * Cancels the task if an exception occurs.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                CTChooseFriendsActivity.this.initAdapter();
            } catch (Exception e) {
                // If the adapter cannot be built, the load is cancelled before the background
                // query runs.
                this.cancel(true);
                // The map is filled here but never used within this method.
                HashMap parameters = new HashMap();
                if (AppSession.getInstance().getMsisdn() != null) {
                    parameters.put("MSISDN", AppSession.getInstance().getMsisdn());
                }

                parameters.put("StackTrace", e.getMessage());
            }
        }
    }

    private class ContactsSyncTask extends AsyncTask<ArrayList<SendContactsModel>, Void, Void> {
        private OnFinishListener callback;

        public ContactsSyncTask(OnFinishListener cb) {
            this.callback = cb;
        }

        protected Void doInBackground(ArrayList<SendContactsModel>... params) {
            ArrayList arrayList = params[0];
            Iterator iterator = arrayList.iterator();

            while (iterator.hasNext()) {
                SendContactsModel contact = (SendContactsModel) iterator.next();
                // Each returned msisdn gets the prefix "30" before the local database update, so
                // the stored phone numbers must carry that prefix for a match; a returned
                // "6912345678" is looked up as "306912345678".
                String fullNumber = "30" + contact.getMsisdn();
                DBHelper.updatePhoneContactContractNotAsync(fullNumber, contact.getTariff());
            }

            return null;
        }

        protected void onPostExecute(Void result) {
            try {
                this.callback.onFinish();
            } catch (Exception ignore) {
            }

        }
    }

}
