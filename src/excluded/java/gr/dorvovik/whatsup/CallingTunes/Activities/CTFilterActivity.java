/*
 * Reads the sticky CTTrackFilterModel from the default EventBus when the screen is created and
 * gives it, together with the main view, to a FilterPresenter. On destroy it wraps that same model
 * in a TrackFilterEvent and passes it to the bus. Both ArtistPlaybackListener callbacks are left
 * empty.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.os.Bundle;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTTrackFilterModel;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.tunes.events.TrackFilterEvent;
import gr.dorvovik.whatsup.tunes.controllers.ArtistPlaybackController;
import gr.dorvovik.whatsup.tunes.controllers.FilterPresenter;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class CTFilterActivity extends BaseActivity implements ArtistPlaybackController.ArtistPlaybackListener {

    /**
     * Shared by setupFilterView and onDestroy, so the event built on destroy carries the very
     * instance the presenter was given.
     */
    private CTTrackFilterModel filterModel;

    private void setupFilterView()
    {
        filterModel = EventBus.getDefault().getStickyEvent(CTTrackFilterModel.class);

        // The presenter is not kept in a field, and the activity is passed to it twice: once
        // through a weak reference and once as the playback listener.
        new FilterPresenter(new WeakReference<>(this), findViewById(R.id.mainView), this, filterModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_filters);

        initToolbar();
        // Must follow setContentView, because findViewById(R.id.mainView) only finds the view once
        // the layout is inflated.
        setupFilterView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().m(new TrackFilterEvent(filterModel));
        super.onDestroy();
    }

    @Override
    public void onPageLoaded(ApiCTPageModel page) {

    }

    @Override
    public void onFiltersReset() {

    }
}
