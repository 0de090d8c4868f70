/*
 * Edits one scheduled calling tune: it lets the user pick who the tune plays for (one chosen
 * contact or all callers) and when it plays (all the time or a day range and hour range), then
 * saves the choice or deletes the schedule through WebServiceHelper. onCreate loads the track
 * first and closes the screen when none is available; only after that does initViews wire the
 * views, the seekbars, the buttons and the two toggles. The toggles share the flags isAllFriends
 * and isSpecificTime, and those flags alone decide which request form saveScheduledTrack builds.
 * Both save and delete update the "calling tune enabled" preference from the returned library,
 * post a CTLibraryUpdatedEvent on code 200 and then leave the screen. A preview player plays the
 * track, and a PlaybackEvent resets the play icon.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTBaseTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTScheduledTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTLibrarySetRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTLibraryResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.WebServiceHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.PrefsUtils;
import gr.dorvovik.whatsup.tunes.checks.CallingTuneChecker;
import gr.dorvovik.whatsup.tunes.events.CTLibraryUpdatedEvent;
import gr.dorvovik.whatsup.tunes.events.PlaybackEvent;
import gr.dorvovik.whatsup.tunes.helpers.AudioPlayer;
import gr.dorvovik.whatsup.tunes.helpers.ContactPicker;
import gr.dorvovik.whatsup.tunes.helpers.TimeFormatter;
import gr.dorvovik.whatsup.dialogs.DialogButtonListener;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * Screen for creating or editing the schedule of one calling-tune track, with a preview button and
 * save and delete actions.
 */
public class CTScheduleActivity extends BaseActivity {

    /**
     * Stays -1 when the loaded track is null or carries no schedule id; setupFriendToggle treats
     * -1 as a new schedule, and the same value goes to the delete check and to both requests.
     */
    private int scheduleId = -1;
    /**
     * Mirrors the preview icon: true while the pause icon shows. togglePreview flips it, and
     * onEvent and onPause set it back to false.
     */
    private boolean isPlaying = false;
    private ImageView playButton = null;
    /**
     * Set once in loadScheduledTrack; onCreate finishes the activity when it is null, so later
     * setup code can rely on it being present.
     */
    private ApiCTScheduledTrackModel scheduledTrack;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check is needed because contactPicker is created only in initViews, which never
        // runs when onCreate finishes early; results with codes the picker does not claim are left
        // to the superclass alone.
        if (contactPicker != null && contactPicker.canHandle(requestCode)) {
            contactPicker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadScheduledTrack() {
        // scheduleId is read only when a track came back, so a null result leaves it at -1.
        scheduledTrack = EventBus.c().s(ApiCTScheduledTrackModel.class);
        if (scheduledTrack != null) {
            scheduleId = scheduledTrack.getScheduleId();
        }
    }

    /**
     * The layout must be set before loadScheduledTrack and initViews call findViewById; when no
     * track is available the method returns before any listener is wired or the event bus
     * registration is made.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_schedule_set);
        setupToolbar();
        loadScheduledTrack();
        if (scheduledTrack == null) {
            finish();
            return;
        }
        // Registration comes after initViews, so onEvent can assume playButton has been assigned
        // by setupTrackHeader.
        initViews();
        registerEventBus();
    }

    private void initViews() {
        oneFriendButton = (RelativeLayout) findViewById(R.id.one_friend_button);
        allFriendsButton = (RelativeLayout) findViewById(R.id.all_friends_button);
        allDayButton = (RelativeLayout) findViewById(R.id.all_day_button);
        specificTimeButton = (RelativeLayout) findViewById(R.id.specific_time_button);
        friendToggleLayout = (LinearLayout) findViewById(R.id.relativeLayout_toggle_button);
        timeToggleLayout = (LinearLayout) findViewById(R.id.relativeLayout_toggle_time_button);
        daysTitle = (TextView) findViewById(R.id.days_title_textview);
        hoursTitle = (TextView) findViewById(R.id.hours_title_textview);
        friendLayout = findViewById(R.id.friendLayout);
        timeSeekbarLayout = findViewById(R.id.time_seekbar_layout);
        hourSeekbarLayout = findViewById(R.id.hour_seekbar_layout);
        findViewById(R.id.specific_time_layout);

        // The picker must exist before setupSeekbars, which may preselect the saved caller on it,
        // and before any save that reads the selected number.
        contactPicker = new ContactPicker(new WeakReference(this));

        // The order matters: setupSeekbars sets the seekbar visibility from the saved track, and
        // setupTimeToggle runs before setupFriendToggle, so a saved specific-time schedule is
        // applied before the friend buttons are clicked.
        setupSeekbars();
        setupSaveButton();
        setupDeleteButton();
        setupTrackHeader();
        setupTimeToggle();
        setupFriendToggle();
        setupExtras();
    }


    private void setupExtras() {
    }

    /**
     * Any PlaybackEvent resets the screen to the not-playing state, whatever the event carries.
     */
    @Subscribe
    public void onEvent(PlaybackEvent event) {
        isPlaying = false;
        playButton.setBackground(ViewUtils.getDrawable(R.drawable.ct_play_button));
    }

    /**
     * Unregisters before stopping playback, so a PlaybackEvent produced during shutdown no longer
     * reaches onEvent.
     */
    @Override
    protected void onDestroy() {
        unregisterEventBus();
        AudioPlayer.getInstance().stop(true);
        super.onDestroy();
    }

    /**
     * Playback stops whenever the screen leaves the foreground; the flag is cleared so the next
     * preview tap starts playback again.
     */
    @Override
    protected void onPause() {
        isPlaying = false;
        AudioPlayer.getInstance().stop(true);
        super.onPause();
    }


    /**
     * Called from onCreate and paired with unregisterEventBus in onDestroy.
     */
    public void registerEventBus() {
        EventBus.c().r(this);
    }

    public void unregisterEventBus() {
        EventBus.c().u(this);
    }

    //// COLOR SELECTION CODE ////
    private RelativeLayout oneFriendButton, allFriendsButton;
    private RelativeLayout allDayButton, specificTimeButton;
    private TextView daysTitle;
    private TextView hoursTitle;
    private LinearLayout friendToggleLayout;
    private LinearLayout timeToggleLayout;
    private View friendLayout;
    /**
     * True means the schedule applies to every caller; false means one contact picked through
     * contactPicker. It starts true, which the one-friend handler expects the first time it runs.
     */
    private boolean isAllFriends = true;
    /**
     * True when the day and hour seekbars define the schedule; saveScheduledTrack checks it before
     * isAllFriends.
     */
    private boolean isSpecificTime = false;
    private View timeSeekbarLayout;
    private View hourSeekbarLayout;
    /**
     * Day and hour ranges; their selected min and max values are sent as-is when isSpecificTime is
     * true.
     */
    private CrystalRangeSeekbar dayRangeSeekbar;
    private CrystalRangeSeekbar hourRangeSeekbar;


    /**
     * Fills the header with the track thumbnail, name and artist, assigns playButton, and makes a
     * tap on the price area start or stop the preview.
     */
    private void setupTrackHeader() {
        if (scheduledTrack == null) {
            return;
        }
        ImageView headerImage = (ImageView) findViewById(R.id.header_imageview);
        RelativeLayout priceLayout = (RelativeLayout) findViewById(R.id.price_layout);
        TextView itemTitle = (TextView) findViewById(R.id.item_title);
        TextView itemSubtitle = (TextView) findViewById(R.id.item_subtitle);
        playButton = (ImageView) findViewById(R.id.ct_play_button);

        RequestCreator requestCreator = Picasso.h().m(scheduledTrack.getThumbImageURL());
        requestCreator.e();
        requestCreator.g(headerImage);
        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePreview(scheduledTrack);
            }
        });
        itemTitle.setText(scheduledTrack.getName());
        itemSubtitle.setText(scheduledTrack.getArtistName());
    }

    /**
     * Save always acts on the loaded scheduledTrack, and the touch listener only adds the shared
     * touch feedback.
     */
    private void setupSaveButton() {
        View saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveScheduledTrack(scheduledTrack);
            }
        });
        saveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return ViewUtils.applyTouchEffect(v, event);
            }
        });
    }

    /**
     * The delete button appears only for a schedule that CallingTuneChecker reports as existing;
     * otherwise it is hidden and gets no listeners.
     */
    private void setupDeleteButton() {
        View saveButton = findViewById(R.id.delete_button);
        if (CallingTuneChecker.isExistingSchedule(scheduleId)) {
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation in a two-button dialog; only the right button triggers
                    // deletion, while the left button and cancel do nothing.
                    ViewUtils.showTwoButtonDialog(new WeakReference(CTScheduleActivity.this),
                            -1,
                            getResources().getString(R.string.ct_disable_title),
                            getResources().getString(R.string.ct_disable_text),
                            "Ακύρωση", "Απενεργοποίηση", new DialogButtonListener() {

                                public void leftButtonPressed() {
                                }

                                public void onCancel() {
                                }

                                public void rightButtonPressed() {
                                    deleteScheduledTrack(scheduledTrack);
                                }
                            });
                }
            });
            saveButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return ViewUtils.applyTouchEffect(v, event);
                }
            });
        } else {
            saveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a delete request for scheduleId; the track argument only guards against null, and the
     * loading state is cleared on both error and response.
     */
    private void deleteScheduledTrack(ApiCTBaseTrackModel track) {
        if (track == null) {
            return;
        }
        setLoading(true);
        WebServiceHelper.libraryDelete(new CTLibrarySetRequest(scheduleId), new ServiceCallback<ApiCTLibraryResponse>(this) {

            @Override
            public void onError(String errMsg) {
                setLoading(false);
                ViewUtils.showErrorDialog(new WeakReference(CTScheduleActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        getResources().getString(R.string.sth_gone_wrong_title),
                        getResources().getString(R.string.sth_gone_wrong_message),
                        null, null);

                super.onError(errMsg);
            }

            @Override
            public void onResponse(ApiCTLibraryResponse response) {
                setLoading(false);
                super.onResponse(response);
                // The enabled flag is updated only when both lists are present. For example, no
                // per-user tracks and one scheduled track stores true; two empty lists store
                // false.
                if (response.getData() != null) {
                    if (response.getData().getPerUserTracks() != null && response.getData().getScheduledTracks() != null) {

                        if (!CollectionUtils.isNotEmpty(response.getData().getPerUserTracks())
                                && !CollectionUtils.isNotEmpty(response.getData().getScheduledTracks())) {


                            PrefsUtils.putBoolean(false, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled",
                                    "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
                        } else {


                            PrefsUtils.putBoolean(true, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled",
                                    "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
                        }
                    }
                }


                // Only code 200 notifies listeners of the new library and closes the screen; any
                // other code leaves the user here with the loading state cleared.
                if (response.getCode() == 200) {
                    EventBus.c().m(new CTLibraryUpdatedEvent(response));
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Builds one of three request forms. With specific time on, the seekbar values are sent, so
     * days 1 to 3 and hours 8 to 18 give (id, 1, 3, 8, 18, scheduleId). Otherwise all callers get
     * the full range 0 to 6 days and 0 to 24 hours, and one friend gets the picked number.
     */
    private void saveScheduledTrack(ApiCTBaseTrackModel track) {
        if (track == null) {
            return;
        }
        setLoading(true);
        CTLibrarySetRequest setRequest;
        // The time choice is checked first, so a specific-time schedule never reaches the contact
        // form below.
        if (isSpecificTime) {
            int startDay = dayRangeSeekbar.getSelectedMinValue().intValue();
            int endDay = dayRangeSeekbar.getSelectedMaxValue().intValue();
            int startHour = hourRangeSeekbar.getSelectedMinValue().intValue();
            int endHour = hourRangeSeekbar.getSelectedMaxValue().intValue();
            setRequest = new CTLibrarySetRequest(track.getId(), startDay, endDay, startHour, endHour, scheduleId);
        } else {
            if (isAllFriends) {
                setRequest = new CTLibrarySetRequest(track.getId(), 0, 6,
                        0, 24, scheduleId);
            } else {
                // Relies on contactPicker holding a number; nothing here checks that one was
                // chosen.
                setRequest = new CTLibrarySetRequest(track.getId(), contactPicker.getSelectedNumber(), scheduleId);
            }
        }

        // The response handling repeats the delete flow: clear loading, derive the enabled flag
        // from the returned lists, and on code 200 post the update and go back.
        WebServiceHelper.librarySet(setRequest, new ServiceCallback<ApiCTLibraryResponse>(this) {

            @Override
            public void onError(String errMsg) {
                setLoading(false);
                ViewUtils.showErrorDialog(new WeakReference(CTScheduleActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        getResources().getString(R.string.sth_gone_wrong_title),
                        getResources().getString(R.string.sth_gone_wrong_message),
                        null, null);
                super.onError(errMsg);
                // Unlike the delete path, a failed save also stores the enabled flag as false.
                PrefsUtils.putBoolean(false, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled",
                        "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
            }

            @Override
            public void onResponse(ApiCTLibraryResponse response) {
                setLoading(false);
                super.onResponse(response);

                if (response.getData() != null) {
                    if (response.getData().getPerUserTracks() != null && response.getData().getScheduledTracks() != null) {

                        if (!CollectionUtils.isNotEmpty(response.getData().getPerUserTracks())
                                && !CollectionUtils.isNotEmpty(response.getData().getScheduledTracks())) {


                            PrefsUtils.putBoolean(false, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled",
                                    "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
                        } else {


                            PrefsUtils.putBoolean(true, "gr.dorvovik.whatsup.UserHasCallingTuneEnabled",
                                    "gr.dorvovik.whatsup.UserHasCallingTuneEnabled");
                        }
                    }
                }

                if (response.getCode() == 200) {
                    EventBus.c().m(new CTLibraryUpdatedEvent(response));
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Wires the one-friend and all-friends pair, then clicks one to apply the starting state: a
     * new schedule (scheduleId -1) or a saved per-number schedule selects one friend, and any
     * other saved schedule selects all friends.
     */
    private void setupFriendToggle() {
        View oneFriendButtonBackground = findViewById(R.id.one_friend_button_background);
        TextView oneFriendButtonText = (TextView) findViewById(R.id.one_friend_button_text);
        View allFriendsButtonBackground = findViewById(R.id.all_friends_button_background);
        TextView allFriendsButtonText = (TextView) findViewById(R.id.all_friends_button_text);
        setupToggleButtons(oneFriendButton, oneFriendButtonBackground, oneFriendButtonText,
                allFriendsButton, allFriendsButtonBackground, allFriendsButtonText, true);
        if (scheduleId == -1) {
            oneFriendButton.callOnClick();
        } else {
            if (scheduledTrack != null && scheduledTrack.isForMSISDN()) {
                oneFriendButton.callOnClick();
            } else {
                allFriendsButton.callOnClick();
            }
        }
    }

    /**
     * Wires the all-day and specific-time pair. A saved track limited in days or in hours clicks
     * specific time, which sets isSpecificTime and dims the friend toggle; otherwise no click is
     * made.
     */
    private void setupTimeToggle() {
        View indicatorAllDayButtonBackground = findViewById(R.id.all_day_button_background);
        TextView allDayButtonText = (TextView) findViewById(R.id.all_day_button_text);
        View indicatorSpecificTimeButtonBackground = findViewById(R.id.specific_time_button_background);
        TextView specificTimeButtonText = (TextView) findViewById(R.id.specific_time_button_text);
        setupToggleButtons(allDayButton, indicatorAllDayButtonBackground, allDayButtonText,
                specificTimeButton, indicatorSpecificTimeButtonBackground, specificTimeButtonText, false);
        if (scheduledTrack != null && (!scheduledTrack.isForAllDays() || !scheduledTrack.isForAllHours())) {
            specificTimeButton.callOnClick();
        }


    }

    /**
     * Selection is shown by vertical scale only: 0.9 for the inactive button, 1.1 for the active
     * one.
     */
    private void shrinkButton(RelativeLayout layout) {
        layout.setScaleY(0.9f);
    }

    private void growButton(RelativeLayout layout) {
        layout.setScaleY(1.1f);
    }

    /**
     * Wires a two-button toggle that recolours and rescales the pair on each tap. The first
     * button's flag change runs only when the state differs: for the friend toggle it clears
     * isAllFriends, and for the time toggle it clears isSpecificTime. The second button does the
     * opposite.
     */
    private void setupToggleButtons(final RelativeLayout selectedButton,
                                    final View selectedBackground,
                                    final TextView selectedText,
                                    final RelativeLayout deselectedButton,
                                    final View deselectedBackground,
                                    final TextView deselectedText,
                                    final boolean isFriendToggle) {
        selectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enable helpers are called before the flags change, so they receive the state
                // that is about to apply. A first one-friend tap passes false, which shows
                // friendLayout and dims the time toggle.
                if (isFriendToggle) {
                    if (isAllFriends) {
                        boolean result = !isAllFriends;
                        setFriendSectionEnabled(result);
                        isAllFriends = false;
                    }
                } else {
                    // Leaving specific time passes true, which hides the seekbars and re-enables
                    // the friend buttons.
                    if (isSpecificTime) {
                        boolean result = isSpecificTime;
                        setTimeSectionEnabled(result);
                        isSpecificTime = false;
                    }
                }
                selectedBackground.setBackgroundColor(getResources().getColor(R.color.dorvovikYellow));
                selectedText.setTextColor(getResources().getColor(R.color.dorvovikBlack));
                deselectedText.setTextColor(getResources().getColor(R.color.dorvovikWhite));
                deselectedBackground.setBackgroundColor(getResources().getColor(R.color.dorvovikBlack));
                growButton(selectedButton);
                shrinkButton(deselectedButton);
            }
        });

        // Mirror of the first handler: it selects all friends (hiding the contact area) or
        // specific time (showing the seekbars and disabling the friend buttons).
        deselectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFriendToggle) {
                    if (!isAllFriends) {
                        boolean result = !isAllFriends;
                        setFriendSectionEnabled(result);
                        isAllFriends = true;
                    }
                } else {
                    if (!isSpecificTime) {
                        boolean result = isSpecificTime;
                        setTimeSectionEnabled(result);
                        isSpecificTime = true;
                    }
                }
                deselectedBackground.setBackgroundColor(getResources().getColor(R.color.dorvovikYellow));
                deselectedText.setTextColor(getResources().getColor(R.color.dorvovikBlack));
                selectedText.setTextColor(getResources().getColor(R.color.dorvovikWhite));
                selectedBackground.setBackgroundColor(getResources().getColor(R.color.dorvovikBlack));
                growButton(deselectedButton);
                shrinkButton(selectedButton);
            }
        });
    }

    /**
     * true hides the contact area and re-enables the time buttons; false shows the contact area
     * and disables and dims the time toggle, so one-contact schedules cannot also pick a time
     * mode.
     */
    private void setFriendSectionEnabled(boolean enabled) {
        friendLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        if (!enabled) {
            timeToggleLayout.setAlpha(0.7f);
            allDayButton.setEnabled(false);
            specificTimeButton.setEnabled(false);
        } else {
            timeToggleLayout.setAlpha(1.0f);
            allDayButton.setEnabled(true);
            specificTimeButton.setEnabled(true);
        }
    }

    /**
     * true re-enables the friend buttons and hides both seekbar rows; false dims and disables the
     * friend toggle and shows the rows.
     */
    private void setTimeSectionEnabled(boolean enabled) {
        if (!enabled) {
            friendToggleLayout.setAlpha(0.7f);
            oneFriendButton.setEnabled(false);
            allFriendsButton.setEnabled(false);
        } else {
            friendToggleLayout.setAlpha(1.0f);
            oneFriendButton.setEnabled(true);
            allFriendsButton.setEnabled(true);
        }
        timeSeekbarLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        hourSeekbarLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Wires both seekbars to their title text, then restores a saved track's ranges and mode. The
     * last step depends on contactPicker, so it must run after the picker is built.
     */
    private void setupSeekbars() {
        dayRangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.range_seekbar);

        dayRangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                // A one-day range, for example min 2 and max 2, shows a single formatted day
                // instead of a range.
                if (minValue.intValue() == maxValue.intValue()) {
                    daysTitle.setText(TimeFormatter.formatDay(minValue.intValue()));
                } else {
                    daysTitle.setText(TimeFormatter.formatDayRange(minValue.intValue(), maxValue.intValue()));
                }
            }
        });

        hourRangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.hour_range_seekbar);

        hourRangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                hoursTitle.setText(TimeFormatter.formatHourRange(minValue.intValue(), maxValue.intValue()));
            }
        });

        // Only a limited dimension is restored; an all-days or all-hours schedule leaves that
        // seekbar at its layout default.
        if (scheduledTrack != null) {
            if (!scheduledTrack.isForAllDays()) {
                dayRangeSeekbar.setMinStartValue(scheduledTrack.getStartDay());
                dayRangeSeekbar.setMaxStartValue(scheduledTrack.getEndDay());
                // apply() makes the start values set just above take effect on the seekbar.
                dayRangeSeekbar.apply();
            }
            if (!scheduledTrack.isForAllHours()) {
                hourRangeSeekbar.setMinStartValue(scheduledTrack.getStartHour());
                hourRangeSeekbar.setMaxStartValue(scheduledTrack.getEndHour());
                // A step of 1 makes the hour thumbs move in whole hours.
                hourRangeSeekbar.setSteps(1.0f);
                hourRangeSeekbar.apply();
            }

            // Seekbars stay hidden only when the saved schedule covers every day and every hour.
            setTimeSectionEnabled(scheduledTrack.isForAllDays() && scheduledTrack.isForAllHours());
            // For a per-number schedule the saved caller is preselected, so saving without changes
            // sends the same number.
            if (scheduledTrack.isForMSISDN()) {
                contactPicker.setSelectedContact(scheduledTrack.getCaller());
            }
        }



    }

    /**
     * Starts or stops the track's MP3 preview and swaps the icon to match.
     */
    private void togglePreview(ApiCTScheduledTrackModel track) {
        if (track == null) {
            return;
        }
        // The icon follows the state being entered: pause when starting, play when stopping. The
        // player is then told to toggle the same URL.
        if (isPlaying) {
            playButton.setBackground(ViewUtils.getDrawable(R.drawable.ct_play_button));
        } else {
            playButton.setBackground(ViewUtils.getDrawable(R.drawable.ct_pause_button));
        }
        isPlaying = !isPlaying;
        AudioPlayer.getInstance().togglePlayback(track.getMP3SoundURL());
    }

    /**
     * Created in initViews and used by onActivityResult, by setupSeekbars to preselect the caller,
     * and by saveScheduledTrack to read the selected number.
     */
    private ContactPicker contactPicker;
}
