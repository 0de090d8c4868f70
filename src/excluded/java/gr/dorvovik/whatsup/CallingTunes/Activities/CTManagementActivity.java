/*
 * Shows calling tunes in a two-page ViewPager, with the tunes list at position 0 and the schedules
 * list at position 1, and requests the user's library from WebServiceHelper.libraryGet. A library
 * response, or the response carried by a CTLibraryUpdatedEvent handled in onEvent, goes through
 * applyLibraryResponse into both fragments. selectPage keeps the tab titles and the state image in
 * step with the pager, whether a title is clicked or the page is swiped. Each load also writes
 * preference flags for the available-track count and whether tunes are enabled. The shared
 * AudioPlayer is stopped on pause and on destroy.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.w;
import androidx.viewpager.widget.ViewPager;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTScheduledTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.OnBottomReachedListener;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTLibraryGetRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTLibraryResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.WebServiceHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.PrefsUtils;
import gr.dorvovik.whatsup.Utils.AnalyticsUtils;
import gr.dorvovik.whatsup.tunes.events.CTLibraryUpdatedEvent;
import gr.dorvovik.whatsup.tunes.fragments.SchedulesFragment;
import gr.dorvovik.whatsup.tunes.fragments.TunesFragment;
import gr.dorvovik.whatsup.tunes.controllers.AudioPlayer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CTManagementActivity extends BaseActivity implements OnBottomReachedListener, ViewPager.OnPageChangeListener {

    /**
     * This is how applyLibraryResponse reaches the fragments, and it is null until setupViewPager
     * runs.
     */
    private TabPagerAdapter pagerAdapter;

    private ImageView pagerStateImage;
    private TextView pagerTitleOne;
    private TextView pagerTitleTwo;

    private ViewPager viewPager;

    /**
     * These are the same instances the adapter holds, and tunesFragment also decides whether
     * onActivityResult reloads.
     */
    private TunesFragment tunesFragment;
    private SchedulesFragment schedulesFragment;

    private RelativeLayout settingsButtonWrapper;

    private void loadLibrary() {
        WebServiceHelper.libraryGet(new CTLibraryGetRequest(), new ServiceCallback<ApiCTLibraryResponse>(this) {
            @Override
            public void onFailure(final String errorMessage) {
                super.onFailure(errorMessage);

                // Passing null takes the else branch of applyLibraryResponse, which empties both
                // fragments.
                applyLibraryResponse(null);

                PrefsUtils.saveBoolean(false, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled", "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
            }

            @Override
            public void onSuccess(final ApiCTLibraryResponse res) {
                super.onSuccess(res);

                applyLibraryResponse(res);

                // A null res, data or track list throws here and only skips storing the count, so
                // the enabled flag below is still written; with 3 available tracks, the string "3"
                // is saved.
                try {
                    String totalTracks = Integer.toString(res.getData().getAvailableTracks().size());
                    PrefsUtils.saveString(totalTracks, "gr.dorvovik.whatsup.purchasedCallingTunes","gr.dorvovik.whatsup.purchasedCallingTunes");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


                // Enabled is true when either per-user or scheduled tracks are non-empty; the
                // default track alone does not count. A missing response or data counts as not
                // enabled.
                if (res != null && res.getData() != null && (CollectionUtils.isNotEmpty(res.getData().getPerUserTracks()) || CollectionUtils.isNotEmpty(res.getData().getScheduledTracks())))
                    PrefsUtils.saveBoolean(true, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled", "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
                else
                    PrefsUtils.saveBoolean(false, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled", "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
            }
        });
    }

    /**
     * pagerStateImage is looked up only the first time, while the titles are looked up on every
     * call. Clicks do nothing until setupViewPager has set viewPager.
     */
    private void setupPagerTabs() {
        if (pagerStateImage == null)
            pagerStateImage = findViewById(R.id.pagerStateImageView);

        this.pagerTitleOne = findViewById(R.id.pagerTitle1);
        this.pagerTitleTwo = findViewById(R.id.pagerTitle2);

        pagerTitleOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (viewPager != null)
                    selectPage(0);
            }
        });

        pagerTitleTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (viewPager != null)
                    selectPage(1);
            }
        });
    }

    private void setupSettingsButton()
    {
        settingsButtonWrapper = (RelativeLayout) findViewById(R.id.settings_button_wrapper);

        settingsButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CTManagementActivity.this, CTSettingsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupToolbarTitle() {
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.ct_management_act_title));
    }

    /**
     * The order matters. The tab views must exist before setupViewPager calls selectPage(0), and
     * loadLibrary runs last so that pagerAdapter is set when a response is applied.
     */
    private void initViews() {

        setupPagerTabs();
        setupViewPager();

        loadLibrary();
    }

    private void setupViewPager() {
        this.tunesFragment = TunesFragment.newInstance();
        this.schedulesFragment = SchedulesFragment.newInstance();

        this.viewPager = findViewById(R.id.viewPager);
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tunesFragment, schedulesFragment);
        this.viewPager.setAdapter(pagerAdapter);

        this.viewPager.c(this);

        // Applies the first page's styling at once, since selectPage sets the colours and the
        // image as well as the page.
        selectPage(0);
    }

    /**
     * Index 1 gets pager_icon_1, with title one white and title two black. Any other index, 0
     * included, gets pager_icon_2 with the colours swapped, and i goes to setCurrentItem
     * unchanged.
     */
    private void selectPage(int i) {

        if (viewPager == null)
            return;

        if (i == 1) {
            this.pagerStateImage.setBackground(ViewUtils.getDrawable(R.mipmap.pager_icon_1));

            this.pagerTitleOne.setTextColor(ViewUtils.getColor(R.color.dorvovikWhite));
            this.pagerTitleTwo.setTextColor(ViewUtils.getColor(R.color.dorvovikBlack));
        }
        else {
            this.pagerStateImage.setBackground(ViewUtils.getDrawable(R.mipmap.pager_icon_2));

            this.pagerTitleTwo.setTextColor(ViewUtils.getColor(R.color.dorvovikWhite));
            this.pagerTitleOne.setTextColor(ViewUtils.getColor(R.color.dorvovikBlack));
        }

        if (viewPager != null)
            this.viewPager.setCurrentItem(i);
    }

    /**
     * Needs a non-null response, data and available-tracks list. Without all three, both fragments
     * are cleared with null, even if schedules were present.
     */
    private void applyLibraryResponse(ApiCTLibraryResponse res) {

        if (res != null && res.getData() != null && res.getData().getAvailableTracks() != null) {
            if (this.pagerAdapter != null) {
                if (this.pagerAdapter.getTunesFragment() != null) {
                    this.pagerAdapter.getTunesFragment().setTracks(res.getData().getAvailableTracks());
                }

                if (this.pagerAdapter.getSchedulesFragment() != null) {
                    // The entries go in this order: scheduled tracks, then per-user tracks, then
                    // the default track. For example, 2 scheduled, 1 per-user and a default with
                    // schedule id 5 give 4 entries, while a default with id -1 is left out.
                    ArrayList<ApiCTScheduledTrackModel> activeSchedules = new ArrayList<ApiCTScheduledTrackModel>();

                    if (CollectionUtils.isNotEmpty(res.getData().getScheduledTracks()))
                        activeSchedules.addAll(res.getData().getScheduledTracks());

                    if (CollectionUtils.isNotEmpty(res.getData().getPerUserTracks()))
                        activeSchedules.addAll(res.getData().getPerUserTracks());

                    if (res.getData().getDefaultTrack() != null && res.getData().getDefaultTrack().getScheduleId() != -1)
                        activeSchedules.add(res.getData().getDefaultTrack());

                    this.pagerAdapter.getSchedulesFragment().setSchedules(activeSchedules);

                    // This event is logged in both branches whenever the schedules fragment
                    // exists, so each applied response logs it once.
                    AnalyticsUtils.logEvent("ct_active_calling_tunes_selected");
                }
            }

        }
        else {
            if (this.pagerAdapter != null) {
                if (this.pagerAdapter.getTunesFragment() != null)
                    this.pagerAdapter.getTunesFragment().setTracks(null);

                if (this.pagerAdapter.getSchedulesFragment() != null) {
                    this.pagerAdapter.getSchedulesFragment().setSchedules(null);
                    // Here the schedules fragment gets null rather than an empty list.
                    AnalyticsUtils.logEvent("ct_active_calling_tunes_selected");
                }
            }
        }
    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onPageSelected(int position) {

        selectPage(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void registerEventBus() {
        EventBus.getDefault().r(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().u(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The library reloads only for request code 1, and only once setupViewPager has created
        // tunesFragment.
        if (tunesFragment != null) {
            if (requestCode == 1)
                loadLibrary();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ct_management);

        initToolbar();
        initNavigation();

        setupToolbarTitle();
        setupSettingsButton();

        initViews();

        // Called after initViews, so pagerAdapter is already set by the time onEvent can apply a
        // response.
        registerEventBus();

    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        // stop(true) also runs in onPause, so playback is stopped whichever of the two callbacks
        // runs.
        AudioPlayer.getInstance().stop(true);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final CTLibraryUpdatedEvent event) {
        // A null event is ignored. An event whose response is null still clears both fragments
        // through applyLibraryResponse.
        if (event == null)
            return;

        applyLibraryResponse(event.getResponse());
    }

    /**
     * Holds the two fragments created in setupViewPager and returns them by position. Position 0
     * gives tunes and any other position gives schedules, and getCount fixes the page count at
     * two.
     */
    private class TabPagerAdapter extends w {

        private TunesFragment tunesFragment;
        private SchedulesFragment schedulesFragment;


        public TabPagerAdapter(final FragmentManager fm, TunesFragment fr1, SchedulesFragment fr2) {
            super(fm);

            this.tunesFragment = fr1;
            this.schedulesFragment = fr2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return this.tunesFragment;
            else
                return this.schedulesFragment;
        }

        public TunesFragment getTunesFragment() {
            return this.tunesFragment;
        }

        public SchedulesFragment getSchedulesFragment() {
            return this.schedulesFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops the shared AudioPlayer with the same argument used in
        // onDestroy.
        AudioPlayer.getInstance().stop(true);
        super.onPause();
    }
}
