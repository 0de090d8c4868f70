/*
 * Shows a paged grid of calling-tune tracks filtered by artist, genre and category, and sends taps
 * to track info, scheduling and preview playback. onCreate shows a one-time what's-new screen,
 * builds the views and calls loadTracks for the first page. Reaching the bottom asks for the next
 * page, while pull-to-refresh and a TrackFilterEvent start again from a fresh page model. The
 * fields page, filterModel and canLoadMore are shared by every request: page holds the paging
 * state of the last response, and canLoadMore is false while a track request is outstanding. After
 * the first successful load, an optional deep link from the intent extras fetches categories or
 * genres and applies the matching id as a filter through the same TrackFilterEvent that onEvent
 * handles.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTCategoryModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTGenreModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTScheduledTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTTrackFilterModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.OnBottomReachedListener;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTCategoryListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTGenreListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTTrackListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTCategoryListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTGenreListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTTrackListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.WebServiceHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.DisplayUtils;
import gr.dorvovik.whatsup.Utils.PrefsUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import gr.dorvovik.whatsup.galsatix.adapters.CallingTunesAdapter;
import gr.dorvovik.whatsup.galsatix.events.PlaybackEvent;
import gr.dorvovik.whatsup.galsatix.events.TrackFilterEvent;
import gr.dorvovik.whatsup.galsatix.player.AudioPlayer;
import gr.dorvovik.whatsup.session.AppSession;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CallingTunesActivity extends BaseActivity implements CallingTunesAdapter.CallingTunesAdapterListener, OnBottomReachedListener {
    //region Interface Implementation

    @Override
    public void onBottomReached() {
        // Goes through loadTracks' gate, so a bottom-reached signal is ignored while a request is
        // outstanding or when the page reports nothing more to load.
        loadTracks(false);
    }

    //endregion
    private SwipeRefreshLayout swipeRefresher;
    private RecyclerView recyclerView;
    private View emptyStateView;
    private TextView sectionTitle;
    private TextView sectionMessage;
    private RecyclerView.LayoutManager layoutManager;
    private View searchButtonWrapper, myCtFilterButton, myCtButton;
    private CallingTunesAdapter adapter;
    private TextView priceButton;
    private View middleLayout;
    private ImageView leftImage, rightImage;
    private CTTrackFilterModel filterModel;
    /**
     * Set to false when a track request starts and back to true by setRefreshing in both
     * callbacks; it blocks overlapping appends but not refreshes.
     */
    private boolean canLoadMore = true;
    /**
     * Stays true until the first successful track load, which tries the deep link once.
     */
    private boolean deepLinkPending = true;
    private ArrayList<ApiCTCategoryModel> categories = new ArrayList<>();
    private ArrayList<ApiCTGenreModel> genres = new ArrayList<>();
    /**
     * Replaced by each successful track response's data and reset to the initial model before
     * every refresh, so shouldAskForMore always reflects the latest page.
     */
    private ApiCTPageModel page;
    /**
     * deepLinkPath chooses which list loadDeepLink fetches; deepLinkId is compared with item ids
     * and is -1 when the extra is absent.
     */
    private String deepLinkPath;
    private int deepLinkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_tunes);
        // Registered here and unregistered in onDestroy; the activity receives its own
        // TrackFilterEvent posts as well as PlaybackEvent.
        EventBus.getDefault().register(this);
        initToolbar();
        initNavigation();

        // The flag is stored right after the what's-new screen is started, so it appears on the
        // first launch only.
        if (!PrefsUtils.getBoolean("gr.dorvovik.whatsup.userHasSeenCallingTunesWhatsNew",
                "gr.dorvovik.whatsup.userHasSeenCallingTunesWhatsNew", false)) {
            startActivity(new Intent(this, CallingTunesWhatsNewActivity.class));
            PrefsUtils.setBoolean(true, "gr.dorvovik.whatsup.userHasSeenCallingTunesWhatsNew",
                "gr.dorvovik.whatsup.userHasSeenCallingTunesWhatsNew");
        }

        // Read before loadTracks so that the first success callback can tell whether a deep link
        // is waiting.
        deepLinkPath = getIntent().getStringExtra("deepLinkPath");
        deepLinkId = getIntent().getIntExtra("deepLinkId", -1);
        initViews();
        setupSwipeRefresh();
        // page and filterModel must exist before loadTracks(true), which reads both to build the
        // request.
        page = ApiCTPageModel.getInitializesModel();
        filterModel = new CTTrackFilterModel();
        loadTracks(true);
    }

    private void initViews() {
        emptyStateView = findViewById(R.id.error_empty_store);
        setupRecycler();
        showEmptyState(false);
        setupSearchButton();
        setupMyCtButtons();
        bindPriceViews();
    }

    /**
     * Categories take precedence: genres are searched only when the category list is empty. Each
     * matching item sets the filter and posts a TrackFilterEvent, which EventBus's default posting
     * mode delivers synchronously to onEvent in this class, resetting the page and reloading
     * tracks. The loop does not stop at the first match, so a repeated id posts again. If nothing
     * matches, the filter stays as it was, and the list callback has already hidden the loading
     * indicator.
     */
    private void selectDeepLinkedItem() {
        if (CollectionUtils.isNotEmpty(categories)) {
            for (ApiCTCategoryModel item : categories) {
                if (item.getId() == deepLinkId) {
                    filterModel.setCategory(deepLinkId);
                    EventBus.getDefault().post(new TrackFilterEvent(filterModel));
                    deepLinkPending = false;
                    showLoading(false);
                }
            }
        } else if (CollectionUtils.isNotEmpty(genres)) {
            for (ApiCTGenreModel item : genres) {
                if (item.getId() == deepLinkId) {
                    filterModel.setGenre(deepLinkId);
                    EventBus.getDefault().post(new TrackFilterEvent(filterModel));
                    deepLinkPending = false;
                    showLoading(false);
                }
            }
        }
    }

    private void loadTracks(final boolean refresh) {
        // && binds tighter than ||, so a refresh always proceeds, while an append needs both a
        // page with more items and no outstanding request. Example: refresh false,
        // shouldAskForMore true and canLoadMore false sends nothing.
        if (refresh || page.shouldAskForMore() && canLoadMore) {
            canLoadMore = false;
            showLoading(true);
            // The request carries the current page, the filter's artist, genre and category ids
            // and the session token; the two empty strings are passed as they stand.
            WebServiceHelper.getTrackList(
                new CTTrackListRequest(page, "", "", filterModel.getArtist(),
                    filterModel.getGenre(), filterModel.getCategory(), AppSession.getInstance().getUserToken()),
                new ServiceCallback<ApiCTTrackListResponse>(this) {
                    @Override
                    public void onError(String msg) {
                        showLoading(false);
                        // setRefreshing(true) reopens the canLoadMore gate and stops the
                        // pull-to-refresh spinner; it runs on both outcomes, so a failure does not
                        // leave paging blocked.
                        setRefreshing(true);
                        // On a refresh a failure shows the empty state; on an append, null is
                        // handed to the adapter's addTracks.
                        showTracks(null, refresh);
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccess(ApiCTTrackListResponse response) {
                        showLoading(false);
                        setRefreshing(true);
                        super.onSuccess(response);
                        if (response.getData() != null) {
                            // page is replaced whenever data is present, even when its track list
                            // is null.
                            page = response.getData();
                            if (response.getData().getTracks() != null) {
                                showTracks(response.getData().getTracks(), refresh);
                                // The deep link is resolved after tracks are on screen. The
                                // loading indicator stays up until the deep link lookup
                                // finishes.
                                if (StringUtils.isNotEmpty(deepLinkPath) && deepLinkPending) {
                                    deepLinkPending = false;
                                    showLoading(true);
                                    loadDeepLink();
                                }
                            } else {
                                showTracks(null, refresh);
                            }
                        }
                    }
                });
        }
    }

    /**
     * Any path other than "category" or "genre" only hides the loading indicator. deepLinkPending
     * is cleared before this is called, so it runs once.
     */
    private void loadDeepLink() {
        if (StringUtils.areEqual(deepLinkPath, "category")) {
            loadCategories();
        } else if (StringUtils.areEqual(deepLinkPath, "genre")) {
            loadGenres();
        } else {
            showLoading(false);
        }
    }

    /**
     * Stores the fetched list in categories and hands off to selectDeepLinkedItem. Only one of
     * loadCategories and loadGenres runs per deep link, so the list that selectDeepLinkedItem
     * checks first is the only one filled.
     */
    private void loadCategories() {
        WebServiceHelper.getCategoryList(new CTCategoryListRequest(),
            new ServiceCallback<ApiCTCategoryListResponse>(this) {
                @Override
                public void onSuccess(ApiCTCategoryListResponse response) {
                    // An empty list leaves the deep link unresolved and only hides the loading
                    // indicator.
                    showLoading(false);
                    if (CollectionUtils.isNotEmpty(response.getData())) {
                        categories = response.getData();
                        selectDeepLinkedItem();
                    }
                }

                @Override
                public void onError(String msg) {
                    // Hides the indicator that the track callback raised before loadDeepLink, and
                    // leaves the filter unchanged.
                    showLoading(false);
                    super.onError(msg);
                }
            });
    }

    /**
     * Same flow as loadCategories for the genre path; a matching id becomes the genre filter
     * instead of the category filter.
     */
    private void loadGenres() {
        WebServiceHelper.getGenreList(new CTGenreListRequest(),
            new ServiceCallback<ApiCTGenreListResponse>(this) {
                @Override
                public void onSuccess(ApiCTGenreListResponse response) {
                    showLoading(false);
                    if (CollectionUtils.isNotEmpty(response.getData())) {
                        genres = response.getData();
                        selectDeepLinkedItem();
                    }
                }

                @Override
                public void onError(String msg) {
                    showLoading(false);
                    super.onError(msg);
                }
            });
    }

    /**
     * On a refresh, a null or empty list swaps the grid for the empty state without clearing the
     * adapter, and a non-empty list replaces the adapter's contents. Otherwise the list is
     * appended. Nothing happens before setupRecycler creates the adapter.
     */
    private void showTracks(ArrayList<ApiCTTrackModel> tracks, boolean refresh) {
        if (adapter != null) {
            if (refresh) {
                if (CollectionUtils.isEmpty(tracks)) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    adapter.setTracks(tracks);
                }
            } else {
                adapter.addTracks(tracks);
            }
        }
    }

    public void setupSwipeRefresh() {
        swipeRefresher = findViewById(R.id.swipeRefresher);
        swipeRefresher.setDistanceToTriggerSync(DisplayUtils.dpToPx(64));
        // A pull starts paging again from the initial page model, keeping the current filter.
        swipeRefresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = ApiCTPageModel.getInitializesModel();
                loadTracks(true);
            }
        });
    }

    private void setupRecycler() {
        recyclerView = findViewById(R.id.recyclerView);
        // Cell width is the package_width dimension in pixels plus 5dp; the column count is the
        // screen width minus 30dp divided by it, truncated. Example: a 1080px screen, a 90px
        // margin and a 315px cell give 990 / 315 = 3 columns.
        int packageWidth = (int) (DisplayUtils.dpToPx(5) + getResources().getDimension(R.dimen.package_width));
        int columns = (DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(30)) / packageWidth;
        layoutManager = new GridLayoutManager(this, columns);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CallingTunesAdapter(this, this, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does nothing until the views and filterModel exist. Without a session token the texts change
     * to the signed-out message. With a token, a category or genre other than -1 changes them to
     * the no-results-with-these-filters message; otherwise the layout's own texts remain. The
     * texts are rewritten even when visible is false.
     */
    private void showEmptyState(boolean visible) {
        if (emptyStateView != null && recyclerView != null && filterModel != null) {
            emptyStateView.setVisibility(visible ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
            if (StringUtils.isEmpty(AppSession.getInstance().getUserToken())) {
                sectionTitle = findViewById(R.id.textView_section_title);
                sectionTitle.setText("ΔΕΝ ΕΧΕΙΣ ΣΥΝΔΕΘΕΙ");
                sectionMessage = findViewById(R.id.textView_section_message);
                sectionMessage.setText("Για να δείς τα διαθέσιμα Calling Tunes θα πρέπει να συνδεθείς!");
            } else if (filterModel.getCategory() != -1 || filterModel.getGenre() != -1) {
                sectionTitle = findViewById(R.id.textView_section_title);
                sectionTitle.setText("ΔΕΝ ΒΡΕΘΗΚΑΝ ΑΠΟΤΕΛΕΣΜΑΤΑ");
                sectionMessage = findViewById(R.id.textView_section_message);
                sectionMessage.setText("Προσπάθησε ξανά με διαφορετικά φίλτρα!");
            }
        }
    }

    private void setupSearchButton() {
        searchButtonWrapper = findViewById(R.id.search_button_wrapper);
        searchButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CallingTunesActivity.this, CallingTunesSearchActivity.class));
            }
        });
    }

    private void setupMyCtButtons() {
        myCtButton = findViewById(R.id.my_ct_button);
        myCtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CallingTunesActivity.this, CTManagementActivity.class);
                i.putExtra("BACK_BUTTON_TAG", true);
                startActivity(i);
            }
        });

        myCtFilterButton = findViewById(R.id.my_ct_filter_button);
        myCtFilterButton.setVisibility(View.VISIBLE);
        myCtFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is posted as a sticky event before the filter screen starts,
                // so it stays retrievable for its class after this call.
                EventBus.getDefault().postSticky(filterModel);
                startActivity(new Intent(CallingTunesActivity.this, CTFilterActivity.class));
            }
        });
    }

    private void bindPriceViews() {
        priceButton = (TextView) findViewById(R.id.priceButton2);
        middleLayout = findViewById(R.id.middleLayout);
        leftImage = (ImageView) findViewById(R.id.leftImage);
        rightImage = (ImageView) findViewById(R.id.rightImage);
    }

    private void updateButtonColors() {
        // While a category or genre filter is set (anything but -1), the filter button is drawn
        // with black text on yellow; otherwise it uses white text on black.
        if (filterModel.getCategory() != -1 || filterModel.getGenre() != -1) {
            priceButton.setTextColor(ViewUtils.getColor(R.color.dorvovikBlack));
            middleLayout.setBackgroundColor(ViewUtils.getColor(R.color.dorvovikYellow));
            leftImage.setImageResource(R.drawable.ct_button_left_yellow);
            rightImage.setImageResource(R.drawable.ct_button_right_yellow);
        } else {
            priceButton.setTextColor(ViewUtils.getColor(R.color.dorvovikWhite));
            middleLayout.setBackgroundColor(ViewUtils.getColor(R.color.dorvovikBlack));
            leftImage.setImageResource(R.drawable.ct_button_left_black);
            rightImage.setImageResource(R.drawable.ct_button_right_black);
        }
    }

    @Override
    public void openTrackInfo(ApiCTTrackModel track) {
        if (track != null) {
            // The track travels as a sticky event, so it is still available after startActivity
            // returns.
            EventBus.getDefault().postSticky(track);
            startActivity(new Intent(this, CTTrackInfoActivity.class));
        }
    }

    @Override
    public void openSchedule(ApiCTTrackModel track) {
        if (track != null) {
            // The track is wrapped in a scheduled-track model before it is posted.
            EventBus.getDefault().postSticky(new ApiCTScheduledTrackModel(track));
            startActivity(new Intent(this, CTScheduleActivity.class));
        }
    }

    @Override
    public void playPreview(ApiCTTrackModel track) {
        if (track != null) {
            AudioPlayer
                .getInstance().play(track.getMP3SoundURL());
        }
    }

    /**
     * The argument only sets canLoadMore; the spinner is stopped whatever the argument.
     */
    public void setRefreshing(boolean state) {
        canLoadMore = state;
        swipeRefresher.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        // Playback is stopped here and in onPause, so a preview does not keep playing after the
        // screen is gone.
        AudioPlayer.getInstance().stop(true);
        super.onDestroy();
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new filter restarts paging. The page model is reset before loadTracks(true), so the
     * request asks for the first page with the new filter; the refresh flag also bypasses the
     * canLoadMore gate. The button colours then follow the filter.
     */
    @Subscribe
    public void onEvent(TrackFilterEvent event) {
        if (event != null && event.getFilter() != null) {
            page = ApiCTPageModel.getInitializesModel();
            filterModel = event.getFilter();
            loadTracks(true);
            updateButtonColors();
        }
    }

    @Subscribe
    public void onEvent(PlaybackEvent event) {
        // Any PlaybackEvent clears the adapter's playing indicator; the event's contents are not
        // read.
        adapter.resetPlayingState();
    }

    @Override
    protected void onPause() {
        // Stops the preview and clears the playing indicator, so no track is still shown as
        // playing after leaving.
        AudioPlayer.getInstance().stop(true);
        adapter.resetPlayingState();
        super.onPause();
    }
}
