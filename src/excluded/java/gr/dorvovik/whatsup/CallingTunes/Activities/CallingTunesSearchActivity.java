/*
 * Searches the calling-tunes catalogue and shows tracks and artists in a RecyclerView. It works
 * either as a combined quick search, where a SearchPopup edits the term, or as a single-type
 * ("distinct") list chosen by intent extras. onCreate reads the extras, builds the views and a
 * starting page model, then calls search(true); later pages come from search(false) through
 * onLoadMore or onBottomReached. pageModel and canLoadMore are shared by search and the request
 * callbacks: search clears canLoadMore before each request and every callback sets it back, so
 * search(false) asks for no further page while one is pending. Tapping a result fetches track
 * details or opens the artist screen, and choosing a section relaunches this activity in distinct
 * mode.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTTrackFilterModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.OnBottomReachedListener;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTArtistListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTQuickSearchRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTTrackListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTTrackRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTArtistListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTSearchResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTTrackListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTTrackResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.WebServiceHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.DisplayUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import gr.dorvovik.whatsup.tunes.adapters.SearchResultsAdapter;
import gr.dorvovik.whatsup.tunes.components.ArtistPlaybackController;
import gr.dorvovik.whatsup.tunes.components.AudioPlayer;
import gr.dorvovik.whatsup.tunes.components.SearchPopup;
import gr.dorvovik.whatsup.tunes.models.SearchResultType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CallingTunesSearchActivity extends BaseActivity implements SearchResultsAdapter.Listener,
        ArtistPlaybackController.ArtistPlaybackListener, OnBottomReachedListener {

    /**
     * Paging state sent with every request; replaced by the page returned in a successful
     * response, or by onPageLoaded.
     */
    private ApiCTPageModel pageModel;
    private SearchResultsAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Both come from intent extras; when either is true only one result type is shown, and search
     * checks distinctTracks first.
     */
    private boolean distinctTracks;
    private boolean distinctArtists;
    /**
     * Overwritten from the intent in readIntentExtras; requests read the term from filterModel,
     * while this field only feeds the title bar.
     */
    private String searchTerm = "";
    private CTTrackFilterModel filterModel;
    private SearchPopup searchPopup;
    /**
     * Paging guard cleared by search and restored by each response callback, success or error.
     */
    private boolean canLoadMore = true;

    private View emptyView;
    private RecyclerView recyclerView;
    /**
     * Passed to the adapter when it is built: 1 for a distinct list, 2 for the combined view.
     */
    private int spanCount = 2;

    private View searchButtonWrapper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ct_search);

        initBase();

        // Must run before spanCount and setupViews, because both depend on the distinct flags.
        readIntentExtras();

        // Set before setupViews because setupRecyclerView hands spanCount to the adapter's
        // constructor.
        spanCount = isDistinctSearch() ? 1 : 2;
        setupViews();
        pageModel = ApiCTPageModel.getInitializesModel();
        filterModel = new CTTrackFilterModel();
        // Distinct mode fixes the term from the intent and hides the search button; combined mode
        // gives the popup the same filterModel, so terms entered there are what later requests
        // send.
        if (isDistinctSearch()) {
            searchButtonWrapper.setVisibility(View.GONE);
            spanCount = 1;
            filterModel.setSearchTerm(searchTerm);
            updateTitleBar();
        } else {
            spanCount = 2;
            searchPopup = new SearchPopup(new WeakReference<>(this),
                    findViewById(R.id.mainView), this, filterModel);
            searchPopup.setHint(getString(R.string.ct_search_hint));
            searchPopup.show();
        }
        // init is true, so this first request skips the paging guard in search.
        search(true);

        // Only sets the empty-state texts; whether that view shows is decided by setEmptyVisible.
        showEmptyState();
    }

    private void readIntentExtras() {
        distinctArtists = getIntent().getBooleanExtra("DISTINCT_SEARCH_ARTISTS", false);
        distinctTracks =  getIntent().getBooleanExtra("DISTINCT_SEARCH_TRACKS", false);
        searchTerm = getIntent().getStringExtra("DISTINCT_SEARCH_TERM");
    }

    private void openArtist(ApiCTArtistModel artist) {
        if (artist == null) {
            return;
        }
        // The artist goes to the default EventBus's p before the artist activity starts.
        EventBus.getDefault().p(artist);
        startActivity(new Intent(this, CallingTunesArtistActivity.class));
    }

    /**
     * Requests the full track by id. The info screen opens only when the response has data with a
     * buy price; a missing price gets the same error dialog as a failed call, and null data just
     * clears the loading state.
     */
    private void fetchTrack(ApiCTTrackModel track) {
        setLoading(true);
        WebServiceHelper.getTrack(new CTTrackRequest(track.getId()), new ServiceCallback<ApiCTTrackResponse>(this) {
            @Override
            public void onError(String callStatus) {
                setLoading(false);
                super.onError(callStatus);
                ViewUtils.showDialog(new WeakReference<>(CallingTunesSearchActivity.this), R.layout.item_custom_error_dialog, -1,
                        getResources().getString(R.string.sth_gone_wrong_title),
                        getResources().getString(R.string.try_again_later), null, null);
            }

            @Override
            public void onSuccess(ApiCTTrackResponse o) {
                super.onSuccess(o);
                setLoading(false);
                if (o.getData() != null) {
                    if(o.getData().getBuyPrice() == null) {
                        ViewUtils.showDialog(new WeakReference<>(CallingTunesSearchActivity.this), R.layout.item_custom_error_dialog, -1,
                                getResources().getString(R.string.sth_gone_wrong_title),
                                getResources().getString(R.string.try_again_later), null, null);
                    } else {
                        openTrackInfo(o.getData());
                    }
                }
            }
        });
    }

    private void openTrackInfo(ApiCTTrackModel track) {
        setLoading(false);
        if (track == null) {
            return;
        }
        // The track goes to the default EventBus's p before CTTrackInfoActivity starts.
        EventBus.getDefault().p(track);
        startActivity(new Intent(this, CTTrackInfoActivity.class));
    }

    /**
     * Distinct-artists paging: the request carries the current pageModel plus the filter's term
     * and starting letter. On success with an artist list, the response data itself becomes the
     * next pageModel.
     */
    private void loadArtistList(final boolean init) {
        setLoading(true);
        WebServiceHelper.getArtistList(new CTArtistListRequest(pageModel, filterModel.getSearchTerm(), filterModel.getStartingWith()),
                new ServiceCallback<ApiCTArtistListResponse>(this) {
            @Override
            public void onError(String callStatus) {
                setLoading(false);
                // A null list lets the first load show the empty state; canLoadMore is restored so
                // scrolling can retry.
                showArtists(null, init);
                setCanLoadMore(true);
                super.onError(callStatus);
            }

            @Override
            public void onSuccess(ApiCTArtistListResponse o) {
                setCanLoadMore(true);
                setLoading(false);
                super.onSuccess(o);

                if (o.getData() != null) {
                    if (o.getData().getArtists() != null) {
                        pageModel = o.getData();
                        showArtists(o.getData().getArtists(), init);
                    } else {
                        showArtists(null, init);
                    }
                } else {
                    showArtists(null, init);
                }
            }
        });
    }

    /**
     * Same flow as loadArtistList, for the distinct-tracks list.
     */
    private void loadTrackList(final boolean init) {
        setLoading(true);
        WebServiceHelper.getTrackList(new CTTrackListRequest(pageModel, filterModel.getSearchTerm(), filterModel.getStartingWith()),
                new ServiceCallback<ApiCTTrackListResponse>(this) {
            @Override
            public void onError(String callStatus) {
                setLoading(false);
                showTracks(null, init);
                setCanLoadMore(true);
                super.onError(callStatus);
            }

            @Override
            public void onSuccess(ApiCTTrackListResponse o) {
                setCanLoadMore(true);
                setLoading(false);
                super.onSuccess(o);

                if (o.getData() != null) {
                    if (o.getData().getTracks() != null) {
                        pageModel = o.getData();
                        showTracks(o.getData().getTracks(), init);
                    } else {
                        showTracks(null, init);
                    }
                } else {
                    showTracks(null, init);
                }
            }
        });
    }

    // Loads the first page when init is set, otherwise the next page if one is available
    private void search(final boolean init) {
        // init always proceeds; a follow-up page needs both shouldAskForMore and canLoadMore.
        // Example: scrolling calls search(false), which clears canLoadMore; a second call before
        // the response returns falls to the else branch and does nothing.
        if (init || (pageModel.shouldAskForMore() && canLoadMore)) {
            canLoadMore = false;
        } else {
            return;
        }
        // Each distinct loader sets its own loading state and callbacks, so the quick-search code
        // below runs only when neither flag is set.
        if (distinctTracks) {
            loadTrackList(init);
            return;
        }
        if (distinctArtists) {
            loadArtistList(init);
            return;
        }
        setLoading(true);

        // Combined view: one request returns both a tracks page and an artists page.
        WebServiceHelper.quickSearch(new CTQuickSearchRequest(pageModel, filterModel.getSearchTerm(), filterModel.getStartingWith()),
                new ServiceCallback<ApiCTSearchResponse>(this) {
            @Override
            public void onError(String callStatus) {
                setLoading(false);
                showTracks(null, init);
                showArtists(null, init);
                setCanLoadMore(true);
                super.onError(callStatus);
            }

            @Override
            public void onSuccess(ApiCTSearchResponse o) {
                setLoading(false);
                setCanLoadMore(true);
                super.onSuccess(o);
                if (o.getData() != null) {
                    // Both distinct flags are false on this path, so both the tracks and the
                    // artists sections are updated.
                    if (!distinctArtists) {
                        if (o.getData().getTracks() != null && CollectionUtils.isNotEmpty(o.getData().getTracks().getTracks())) {
                            pageModel = o.getData().getTracks();
                            showTracks(o.getData().getTracks().getTracks(), init);
                        } else {
                            showTracks(null, init);
                        }
                    }
                    if (!distinctTracks) {
                        if (o.getData().getArtists() != null && CollectionUtils.isNotEmpty(o.getData().getArtists().getArtists())) {
                            // Assigned after the tracks page, so when both lists are non-empty
                            // pageModel ends up as the artists page; with only tracks returned it
                            // stays the tracks page.
                            pageModel = o.getData().getArtists();
                            showArtists(o.getData().getArtists().getArtists(), init);
                        } else {
                            showArtists(null, init);
                        }
                    }
                } else {
                    showTracks(null, init);
                    showArtists(null, init);
                }
            }
        });
    }

    private void showEmptyState() {
        TextView title = (TextView) findViewById(R.id.textView_section_title);
        TextView message = (TextView) findViewById(R.id.textView_section_message);
        title.setText(getString(R.string.ct_empty_state_search_title));
        message.setText(getString(R.string.ct_empty_state_search_message));
    }

    /**
     * The grid manager starts with one span; the adapter receives the manager and spanCount, and
     * shows its header only in combined mode.
     */
    private void setupRecyclerView()
    {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        int itemWidth = (int) (DisplayUtils.dpToPx(5.0F) + getResources().getDimension(R.dimen.package_width));
        int recyclerWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(30.0F);
        int columns =  recyclerWidth/ itemWidth;
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultsAdapter(this, this, this, spanCount);
        adapter.setLayoutManager(layoutManager);
        adapter.setShowHeader(!isDistinctSearch());
        recyclerView.setAdapter(adapter);
    }

    private void setupViews() {
        searchButtonWrapper = findViewById(R.id.search_button_wrapper);
        emptyView = findViewById(R.id.error_empty_store);
        setupRecyclerView();
        setEmptyVisible(false);
    }

    private boolean isDistinctSearch() {
        return (distinctArtists || distinctTracks);
    }

    /**
     * For a tracks search on "rock" the title reads "rock" in quotes, then " in ", then the
     * ct_tracks_title string.
     */
    private void updateTitleBar()
    {
        TextView titleBar = (TextView) findViewById(R.id.title_bar_text);
        if (titleBar != null && isDistinctSearch()) {
            String sectionText = "";

            if (distinctTracks) {
                sectionText = getString(R.string.ct_tracks_title);
            } else if (distinctArtists) {
                sectionText = getString(R.string.ct_artists_title);
            }

            titleBar.setText(String.format("\"%s\" in %s", searchTerm, sectionText));
        }
    }

    /**
     * Shows either the empty view or the list, never both; does nothing until setupViews has found
     * both views.
     */
    private void setEmptyVisible(boolean visible) {
        if(emptyView != null && recyclerView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPageLoaded(ApiCTPageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Public because the anonymous response callbacks call it to reopen paging.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Passes false, so it loads the next page from the current pageModel and appends it to the
     * list.
     */
    @Override
    public void onLoadMore() {
        search(false);
    }

    /**
     * On the first load a non-empty list replaces the artists, reveals the section and scrolls to
     * the top. An empty result shows the empty view only for a distinct artist search or an empty
     * term, so in combined mode with a term the track results stay visible. Later pages are
     * appended, including null from a failed call.
     */
    private void showArtists(ArrayList<ApiCTArtistModel> artists, boolean init) {
        if (adapter == null) {
            return;
        }
        if (init) {
            if (!CollectionUtils.isEmpty(artists)) {
                setEmptyVisible(false);
                adapter.setArtists(artists);
                adapter.showSection(true, SearchResultType.ARTISTS_TYPE.ordinal());
                layoutManager.scrollToPositionWithOffset(0,0);
            } else {
                if ((isDistinctSearch() && distinctArtists) || StringUtils.isEmpty(filterModel.getSearchTerm())) {
                    setEmptyVisible(true);
                }
            }
        } else {
            adapter.addArtists(artists);
        }
    }

    /**
     * Mirrors showArtists for tracks: replace and scroll on the first load, conditional empty
     * view, append on later pages.
     */
    private void showTracks(ArrayList<ApiCTTrackModel> tracks, boolean init) {
        if (adapter == null) {
            return;
        }
        if (init) {
            if (!CollectionUtils.isEmpty(tracks)) {
                setEmptyVisible(false);
                adapter.setTracks(tracks);
                adapter.showSection(true, SearchResultType.TRACKS_TYPE.ordinal());
                layoutManager.scrollToPositionWithOffset(0,0);
            } else {
                if ((isDistinctSearch() && distinctTracks) || StringUtils.isEmpty(filterModel.getSearchTerm())) {
                    setEmptyVisible(true);
                }
            }
        } else {
            adapter.addTracks(tracks);
        }
    }

    @Override
    public void onTrackClicked(ApiCTTrackModel track) {
        if (track == null) {
            return;
        }
        fetchTrack(track);
    }

    @Override
    public void onArtistClicked(ApiCTArtistModel artist) {
        if (artist == null) {
            return;
        }
        openArtist(artist);
    }

    /**
     * Opens a new instance of this activity showing only the chosen type for the current filter
     * term; any other type value does nothing.
     */
    @Override
    public void onTypeSelected(int type) {
        Intent intent = new Intent(CallingTunesSearchActivity.this, CallingTunesSearchActivity.class);
        if (type == SearchResultType.TRACKS_TYPE.ordinal()) {
            intent.putExtra("DISTINCT_SEARCH_TRACKS", true);
            intent.putExtra("DISTINCT_SEARCH_TERM", filterModel.getSearchTerm());
            startActivity(intent);
        } else if (type == SearchResultType.ARTISTS_TYPE.ordinal()) {
            intent.putExtra("DISTINCT_SEARCH_ARTISTS", true);
            intent.putExtra("DISTINCT_SEARCH_TERM", filterModel.getSearchTerm());
            startActivity(intent);
        }
    }

    /**
     * Only distinct lists page from here; the combined view asks for more through onLoadMore.
     */
    @Override
    public void onBottomReached() {
        if (isDistinctSearch()) {
            search(false);
        }
    }

    /**
     * AudioPlayer is a shared instance, so playback is stopped here rather than left running after
     * the screen goes to the background.
     */
    @Override
    protected void onPause() {
        if (searchPopup != null) {
            searchPopup.dismiss();
        }
        AudioPlayer.getInstance().stop(true);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AudioPlayer.getInstance().stop(true);
        super.onDestroy();
    }
}
