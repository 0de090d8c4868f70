/*
 * Shows one artist's tracks in a grid under an artist header, with paging, track info and preview
 * playback. The artist arrives as a sticky ApiCTArtistModel event, and without it the activity
 * finishes before any view is built. loadTracks gates requests on canLoadMore and the page model,
 * requestTracks sends the page and the artist id, and showTracks replaces the list, appends to it
 * or switches to the empty state. Bottom-reached and load-more callbacks both go through
 * loadTracks(false), and onPageLoaded replaces page with the model its caller passes.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTTrackFilterModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.OnBottomReachedListener;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTTrackListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTTrackListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.WebServiceHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.DisplayUtils;
import gr.dorvovik.whatsup.galsatix.adapters.CallingTunesArtistAdapter;
import gr.dorvovik.whatsup.galsatix.enums.CTItemType;
import gr.dorvovik.whatsup.galsatix.events.PlaybackEvent;
import gr.dorvovik.whatsup.galsatix.player.ArtistPlaybackController;
import gr.dorvovik.whatsup.galsatix.player.AudioPlayer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CallingTunesArtistActivity extends BaseActivity implements
    CallingTunesArtistAdapter.CallingTunesArtistAdapterListener, ArtistPlaybackController.ArtistPlaybackListener,
    OnBottomReachedListener {

    private GridLayoutManager gridLayoutManager;
    private ApiCTArtistModel artist;
    private CTTrackFilterModel filterModel;
    private ApiCTPageModel page;
    private RecyclerView recyclerView;
    private View emptyStateView;
    private TextView sectionTitle;
    private TextView sectionMessage;
    private CallingTunesArtistAdapter adapter;
    /**
     * False while a track request is outstanding; both request callbacks set it back to true.
     */
    private boolean canLoadMore = true;
    /**
     * Stays 1 here; paging itself follows page, not this counter.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_artist);
        initToolbar();

        loadArtist();
        // The artist must be known before initViews, because setupRecycler hands it to the adapter
        // for the header and showArtistName reads its name.
        if (artist == null) {
            finish();
            return;
        }

        initViews();

        page = ApiCTPageModel.getInitializesModel();
        filterModel = new CTTrackFilterModel();
        currentPage = 1;
        // The artist id goes into filterModel before the first load, because requestTracks reads
        // it from there.
        filterModel.setArtist(artist.getId());
        showArtistName();
        loadTracks(true);
        onDataLoaded();
    }

    private void loadArtist() {
        artist = EventBus.getDefault().getStickyEvent(ApiCTArtistModel.class);
    }

    private void initViews() {
        setupRecycler();
        emptyStateView = findViewById(R.id.error_empty_store);
    }

    private void showArtistName() {
        TextView title = (TextView) findViewById(R.id.title_bar_text);
        if (title == null) {
            return;
        }

        title.setText(artist.getName());
    }

    private void loadTracks(boolean refresh) {
        // && binds tighter than ||, so a refresh always proceeds, while an append needs both a
        // page with more items and no outstanding request.
        if (refresh || page.shouldAskForMore() && canLoadMore) {
            setCanLoadMore(false);
            requestTracks(refresh);
        }
    }

    private void requestTracks(final boolean refresh) {
        // Only the page and the artist id are sent with this request.
        WebServiceHelper.getTrackList(
            new CTTrackListRequest(page, filterModel.getArtist()),
            new ServiceCallback<ApiCTTrackListResponse>(this) {
                @Override
                public void onError(String msg) {
                    // On a refresh a failure shows the empty state; reopening canLoadMore lets a
                    // later bottom-reached retry.
                    showTracks(null, refresh);
                    setCanLoadMore(true);
                    super.onError(msg);
                }

                @Override
                public void onSuccess(ApiCTTrackListResponse response) {
                    setCanLoadMore(true);
                    super.onSuccess(response);
                    if (response.getData() != null) {
                        if (response.getData().getTracks() != null) {
                            // page is updated only when tracks are present, so a response without
                            // tracks keeps the earlier paging state.
                            page = response.getData();
                            showTracks(response.getData().getTracks(), refresh);
                        } else {
                            showTracks(null, refresh);
                            // The empty state is shown here as well as from showTracks, on refresh
                            // only, so appends that come back empty keep the loaded tracks.
                            if (refresh) {
                                showEmptyState();
                            }
                        }
                    } else {
                        // With no data at all, the empty state is shown even for an append, which
                        // hides tracks already loaded.
                        showTracks(null, refresh);
                        showEmptyState();
                    }
                }
            });
    }

    public void onDataLoaded() {
    }

    private void setupRecycler() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        int packageWidth = (int) (DisplayUtils.dpToPx(5) + getResources().getDimension(R.dimen.package_width));
        int columns = (DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(30)) / packageWidth;
        gridLayoutManager = new GridLayoutManager(this, columns);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives the listeners, the page number 1, the header layout and the artist,
        // and then the grid manager.
        adapter = new CallingTunesArtistAdapter(this, this, this, currentPage,
            R.layout.item_ct_artist_header, artist);
        adapter.setLayoutManager(gridLayoutManager);
        adapter.setLoadingMore(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always shows the artist-specific no-results texts; the views are looked up each time it
     * runs.
     */
    private void showEmptyState() {
        if (emptyStateView != null && recyclerView != null) {
            emptyStateView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            sectionTitle = findViewById(R.id.textView_section_title);
            sectionTitle.setText("ΑΝΑΖΗΤΗΣΗ");
            sectionMessage = findViewById(R.id.textView_section_message);
            sectionMessage.setText("Δεν βρέθηκαν αποτελέσματα για το συγκεκριμένο καλλιτέχνη!");
        }
    }

    private void showTracks(ArrayList<ApiCTTrackModel> tracks, boolean refresh) {
        if (adapter != null) {
            if (refresh) {
                if (CollectionUtils.isEmpty(tracks)) {
                    showEmptyState();
                } else {
                    adapter.setTracks(tracks);
                    // page was already replaced by the response in requestTracks, so the has-more
                    // flag reflects the newest page; the grid then scrolls back to the top.
                    adapter.setHasMoreItems(page.shouldAskForMore(), CTItemType.TRACKS_TYPE.ordinal());
                    gridLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            } else {
                adapter.addTracks(tracks);
            }
        }
    }

    @Override
    protected void onDestroy() {
        AudioPlayer.getInstance().stop(true);
        super.onDestroy();
    }

    @Override
    public void onItemCountChanged(int count) {
    }

    @Override
    public void onArtistLoaded(ApiCTArtistModel artist) {
    }

    @Override
    public void onPageLoaded(ApiCTPageModel page) {
        // Replaces the paging state outside a request, which changes what the next
        // loadTracks(false) decides.
        this.page = page;
    }

    @Override
    public void onBottomReached() {
        loadTracks(false);
    }

    @Subscribe
    public void onEvent(PlaybackEvent event) {
        adapter.resetPlayingState();
    }

    @Override
    public void onLoadMore() {
        // Calls loadTracks(false) with the current page, so the idle and has-more checks apply.
        loadTracks(false);
    }

    @Override
    public void openTrackInfo(ApiCTTrackModel track) {
        if (track != null) {
            EventBus.getDefault().postSticky(track);
            startActivity(new Intent(this, CTTrackInfoActivity.class));
        }
    }

    @Override
    public void playPreview(ApiCTTrackModel track) {
        if (track != null) {
            AudioPlayer
                .getInstance().play(track.getMP3SoundURL());
        }
    }

    @Override
    protected void onPause() {
        // Stops any preview when the screen leaves the foreground.
        AudioPlayer.getInstance().stop(true);
        super.onPause();
    }

    public void setCanLoadMore(boolean state) {
        canLoadMore = state;
    }
}
