/*
 * Shows the details of one contest experience and switches its action area between a few states:
 * hidden actions, a participate button with a time-left display, an entered or expired notice, a
 * confirm-or-reject choice, and a won coupon. onCreate resolves the experience and its stored win
 * record from the event bus and local storage, then bindViews wires the views and ends in
 * updateButtonState, which picks the first state. Button taps lead through the terms check to
 * participate, or to confirmParticipation and rejectParticipation, and each server reply moves the
 * screen to another state. The countDownTimer field is shared: startCountDown sets it and most
 * state methods cancel it through cancelCountDown. The rejected and accepted flags decide the
 * result returned when the screen closes.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import gr.dorvovik.whatsup.DSQApplication;
import app.chat.util.RealmHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.ExperienceParticipateResponse;
import gr.dorvovik.whatsup.services.request.ExperienceConfirmParticipationRequest;
import gr.dorvovik.whatsup.services.request.ExperienceParticipateRequest;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.AppUtils;
import gr.dorvovik.whatsup.Utils.DateUtils2;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.PaymentTermsListener;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.models.enums.WinningCategoryEnum;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import gr.dorvovik.whatsup.models.enums.WinningCategoryEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ExperiencesFiltersModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.WonExperiencesModel;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

import org.joda.time.DateTime;

import org.greenrobot.eventbus.EventBus;

public class ExperienceDetailsActivity extends BaseActivity
{
    private ImageView mainImage;
    private ImageView clockIcon;
    private CardView dateLayout;
    private CardView placeLayout;
    private TextView titleText;
    private TextView shortDescriptionText;
    private TextView longDescriptionText;
    private TextView dateText;
    private TextView placeText;
    private TextView timeLeftText;
    private TextView extraInfoText;
    private AutofitTextView codeText;
    private LinearLayout winningLayout;
    private LinearLayout codeLayout;
    private LinearLayout countDownLayout;
    private BasicDarkButtonView firstButton;
    private SecondaryDarkButtonBorderView secondButton;
    /**
     * Resolved in onCreate, which closes the screen when it finds none, so every method below may
     * dereference it without a null check.
     */
    private ExperiencesModel experience;
    /**
     * Built from the contest expiry in seconds times 1000; updateTimeLeft returns early when it is
     * null.
     */
    private DateTime expiryDateTime;
    /**
     * The stored win record for this contest, or null when there is none; when it is non-null,
     * updateButtonState takes the coupon, confirmation or hidden branches ahead of every other
     * check.
     */
    private WonExperiencesModel wonExperience;
    /**
     * Compared with new Date().getTime(), so it is treated as epoch milliseconds; it is set only
     * when wonExperience exists and otherwise stays 0.
     */
    private long confirmationDeadline;
    private ExperiencesFiltersModel filtersModel;
    /**
     * Created only by startCountDown, in the last hour before expiry; it stays null until then,
     * which is why cancelCountDown checks it.
     */
    private CountDownTimer countDownTimer;
    /**
     * When true, updateButtonState hides all action views whatever the contest state is.
     */
    private boolean skipActions = false;
    /**
     * Set after a successful rejection, and, like accepted, it makes the close button return
     * RESULT_OK.
     */
    private boolean rejected = false;
    private boolean accepted = false;

    /**
     * Sends a confirmation with the flag true for a win that is still waiting. On a clean reply it
     * stores the coupon, shows it, opens the next-steps screen and marks the visit as accepted.
     * Every path hides the loading indicator.
     */
    private void confirmParticipation()
    {
        showLoading();
        ApiService2.confirmExperienceParticipation(new ExperienceConfirmParticipationRequest(experience.getContestId(), true), new ServiceCallback<ExperienceParticipateResponse>(this)
        {
            @Override public void onError(ErrorMessageAndTitleModel errorModel)
            {
                hideLoading();
                DialogUtils.showErrorDialog(new WeakReference<>(ExperienceDetailsActivity.this), R.layout.item_custom_error_dialog, -1, errorModel.getTitle(), errorModel.getMessage(), "OK", null);
            }

            @Override public void onSuccess(ExperienceParticipateResponse response)
            {
                // A reply that reaches onSuccess can still carry an error flag; its user message
                // is then shown under a generic title and the screen stays in the confirmation
                // state.
                if (response.isHasError()) {
                    hideLoading();
                    DialogUtils.showErrorDialog(new WeakReference<>(ExperienceDetailsActivity.this), R.layout.item_custom_error_dialog, -1, ExperienceDetailsActivity.this.getResources().getString(R.string.sth_gone_wrong_title), response.getUserMessage(), "OK", null);
                } else {
                    // The coupon is stored before it is shown, so a later visit finds it through
                    // getWinningById and updateButtonState opens straight on the coupon.
                    WonExperiencesModel.saveWinningCoupon(response, WinningCategoryEnum.EXPERIENCES.getCategory(), false);
                    showWinningCoupon(response.getCouponCode());
                    final Intent i = new Intent(ExperienceDetailsActivity.this, ExperienceNextStepsActivity.class);
                    // The experience is posted as a sticky event before the activity starts, so
                    // the next-steps screen can read it from the bus when it is created.
                    EventBus.getDefault().postSticky(experience);
                    startActivity(i);
                    hideLoading();
                    accepted = true;
                }
            }
        });
    }

    /**
     * Used when a win record has no coupon yet and its confirmation deadline lies ahead: the first
     * button confirms and the second asks for a rejection through a dialog.
     */
    private void showConfirmationState()
    {
        setConfirmationTexts();
        extraInfoText.setVisibility(View.GONE);
        countDownLayout.setVisibility(View.GONE);
        winningLayout.setVisibility(View.GONE);
        // A running countdown would otherwise call showEnteredState from onFinish and replace this
        // state with the expired notice.
        cancelCountDown();
        firstButton.setVisibility(View.VISIBLE);
        firstButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                confirmParticipation();
            }
        });
        firstButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override public boolean onTouch(View v, MotionEvent event)
            {
                return DialogUtils.onButtonTouch(v, event);
            }
        });
        secondButton.setVisibility(View.VISIBLE);
        secondButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                showRejectDialog();
            }
        });
        secondButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override public boolean onTouch(View v, MotionEvent event)
            {
                return DialogUtils.onButtonTouch(v, event);
            }
        });
    }

    /**
     * Shows a disabled first button with one notice, checked in order: alreadyEntered wins over
     * expired, and neither gives the plain entered text. For example, the server's
     * already-participated codes pass (true, false), and a finished countdown passes (false,
     * true).
     */
    private void showEnteredState(boolean alreadyEntered, boolean expired)
    {
        setDetailsTexts();
        firstButton.setVisibility(View.VISIBLE);
        // The button stays visible but disabled, so the contest button title set by
        // setDetailsTexts is still shown.
        firstButton.setEnabledState(false, false);
        secondButton.setVisibility(View.GONE);
        countDownLayout.setVisibility(View.GONE);
        winningLayout.setVisibility(View.GONE);
        extraInfoText.setVisibility(View.VISIBLE);
        if (alreadyEntered) {
            extraInfoText.setText(getString(R.string.experiences_contest_already_entered_text));
        } else if (expired) {
            extraInfoText.setText(getString(R.string.experiences_contest_expired_text));
        } else {
            extraInfoText.setText(getString(R.string.experiences_contest_entered_text));
        }
        cancelCountDown();
    }

    /**
     * Removes every action view and stops the countdown. It is used when there is no action
     * button, when skipActions is set, for a manually rejected or lapsed win, and after a
     * successful rejection.
     */
    private void hideActionViews()
    {
        setDetailsTexts();
        firstButton.setVisibility(View.GONE);
        extraInfoText.setVisibility(View.GONE);
        secondButton.setVisibility(View.GONE);
        countDownLayout.setVisibility(View.GONE);
        winningLayout.setVisibility(View.GONE);
        cancelCountDown();
    }

    /**
     * Fills the details and time-left display, then wires the first button to the terms check. The
     * countdown area is shown or left alone by updateTimeLeft, so it is not reset here.
     */
    private void showParticipateButton()
    {
        setDetailsTexts();
        updateTimeLeft();
        firstButton.setVisibility(View.VISIBLE);
        firstButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                checkTermsAndParticipate();
            }
        });
        firstButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override public boolean onTouch(View v, MotionEvent event)
            {
                return DialogUtils.onButtonTouch(v, event);
            }
        });
        // The subtitle line appears only when the experience supplies one; otherwise it is hidden
        // so that no stale notice remains.
        if (StringUtils.isNotEmpty(experience.getContestButtonSubtitle())) {
            extraInfoText.setVisibility(View.VISIBLE);
            extraInfoText.setText(experience.getContestButtonSubtitle());
        } else {
            extraInfoText.setVisibility(View.GONE);
        }
        secondButton.setVisibility(View.GONE);
        winningLayout.setVisibility(View.GONE);
    }

    /**
     * The coupon code is final because the copy listener captures it; tapping the code area copies
     * it to the clipboard. The second button opens the next steps, and its label is replaced only
     * when the experience provides one.
     */
    private void showWinningCoupon(final String couponCode)
    {
        setDetailsTexts();
        firstButton.setVisibility(View.GONE);
        // Any animation still running on the hidden participate button is stopped as well.
        firstButton.clearAnimation();
        countDownLayout.setVisibility(View.GONE);
        extraInfoText.setVisibility(View.GONE);
        cancelCountDown();
        winningLayout.setVisibility(View.VISIBLE);
        codeText.setText(getString(R.string.d4u_code_text, couponCode));
        codeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                DialogUtils.copyToClipboard(ExperienceDetailsActivity.this, couponCode);
            }
        });
        secondButton.setVisibility(View.VISIBLE);
        if (StringUtils.isNotEmpty(experience.getContestNextStepsButtonTitle())) {
            secondButton.setText(experience.getContestNextStepsButtonTitle());
        }
        secondButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                openNextSteps();
            }
        });
        secondButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override public boolean onTouch(View v, MotionEvent event)
            {
                return DialogUtils.onButtonTouch(v, event);
            }
        });
    }

    /**
     * Participates at once when the terms were already accepted or no terms path exists. Otherwise
     * the else branch, which is reached only with a terms path, opens a three-button dialog:
     * accept stores the acceptance and participates, view opens the terms screen, and the
     * remaining button and cancel do nothing.
     */
    private void checkTermsAndParticipate()
    {
        if (experience.isContestTermsAccepted() || StringUtils.isEmpty(experience.getContestTermsPath())) {
            participate();
        } else if (StringUtils.isNotEmpty(experience.getContestTermsPath())) {
            DialogUtils.showThreeButtonDialog(new WeakReference<>(ExperienceDetailsActivity.this), -1, "Αποδοχή όρων", "Παρακαλούμε για την αποδοχή των όρων χρήσης της υπηρεσίας", "Αποδοχή", "Προβολή", getResources().getString(R.string.cancelButton), new PaymentTermsListener()
            {
                @Override public void onCancel()
                {
                }

                @Override public void rightButtonPressed()
                {
                }

                @Override public void leftButtonPressed()
                {
                    try {
                        // The flag is changed inside the transaction, so the write is allowed even
                        // if the model is a managed Realm object; copyToRealmOrUpdate then stores
                        // it, and a later visit skips the dialog.
                        RealmHelper.getRealm(DSQApplication.getContext()).executeTransaction(new Realm.Transaction()
                        {
                            @Override public void execute(Realm realm)
                            {
                                experience.setContestTermsAccepted(true);
                                realm.copyToRealmOrUpdate(experience);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Participation goes ahead even when the storage write threw, so the dialog
                    // may appear again on a later visit.
                    participate();
                }

                @Override public void middleButtonPressed()
                {
                    final Intent i = new Intent(ExperienceDetailsActivity.this, ExperiencesTermsActivity.class);
                    EventBus.getDefault().postSticky(experience);
                    // Request code 1 resumes participation once the terms screen returns RESULT_OK
                    startActivityForResult(i, 1);
                }
            });
        }
    }

    /**
     * Sends the confirmation request with the flag false. On success the reply body is not
     * inspected: the stored win is marked rejected, the actions are hidden and rejected is set, so
     * closing reports RESULT_OK.
     */
    private void rejectParticipation()
    {
        ApiService2.confirmExperienceParticipation(new ExperienceConfirmParticipationRequest(experience.getContestId(), false), new ServiceCallback<ExperienceParticipateResponse>(this)
        {
            @Override public void onError(ErrorMessageAndTitleModel errorModel)
            {
                hideLoading();
                DialogUtils.showErrorDialog(new WeakReference<>(ExperienceDetailsActivity.this), R.layout.item_custom_error_dialog, -1, errorModel.getTitle(), errorModel.getMessage(), "OK", null);
            }

            @Override public void onSuccess(ExperienceParticipateResponse response)
            {
                hideLoading();
                WonExperiencesModel.setWinningToReject(experience.getContestId());
                hideActionViews();
                rejected = true;
            }
        });
    }

    /**
     * Picks the largest unit that applies: days first, then hours above 1, then exactly 1 hour,
     * and below that a live mm:ss countdown. For example, with 0 days and 3 hours the text is "3
     * ώρες", and the minute and second values are ignored. A past expiry switches to the expired
     * notice.
     */
    private void updateTimeLeft()
    {
        if (expiryDateTime == null) {
            return;
        }
        if (expiryDateTime.isAfter(DateTime.now())) {
            long days = DateUtils2.daysBetween(expiryDateTime, DateTime.now());
            long hours = DateUtils2.hoursBetween(expiryDateTime, DateTime.now());
            long min = DateUtils2.minutesBetween(expiryDateTime, DateTime.now());
            long sec = DateUtils2.secondsBetween(expiryDateTime, DateTime.now());
            if (days > 0) {
                countDownLayout.setVisibility(View.VISIBLE);
                clockIcon.setImageResource(R.drawable.blue_clock);
                // Singular and plural day words are chosen by count; the hour branches below make
                // the same split for hours.
                if (days == 1) {
                    final String text = String.valueOf(days) + " " + "ημέρα";
                    timeLeftText.setText(text);
                } else {
                    final String text = String.valueOf(days) + " " + "ημέρες";
                    timeLeftText.setText(text);
                }
            } else if (hours > 1) {
                countDownLayout.setVisibility(View.VISIBLE);
                clockIcon.setImageResource(R.drawable.blue_clock);
                final String text = String.valueOf(hours) + " " + "ώρες";
                timeLeftText.setText(text);
            } else if (hours == 1) {
                countDownLayout.setVisibility(View.VISIBLE);
                clockIcon.setImageResource(R.drawable.blue_clock);
                final String text = String.valueOf(hours) + " " + "ώρα";
                timeLeftText.setText(text);
            } else if (min > 0 || sec > 0) {
                // Less than an hour left: show a live minutes:seconds countdown
                countDownLayout.setVisibility(View.VISIBLE);
                clockIcon.setImageResource(R.drawable.orange_clock);
                // For example, 5 minutes and 7 seconds format as "5:07"; the single-digit width
                // lets minutes grow without padding.
                timeLeftText.setText(String.format(Locale.ITALIAN, "%01d:%02d", min, sec));
                // The red colour marks the final hour; the earlier branches do not set a colour.
                timeLeftText.setTextColor(getResources().getColor(R.color.redDialog));
                // From here on, the timer's onTick rewrites this text every second.
                startCountDown();
            }
        } else {
            showEnteredState(false, true);
        }
    }

    /**
     * Asks the server to enter the contest. Either a coupon comes back, which leads to the winning
     * flow, or the screen moves to the entered state. An already-participated error code marks the
     * contest as entered locally, and any other error shows a dialog.
     */
    private void participate()
    {
        showLoading();
        ApiService2.participateInExperience(new ExperienceParticipateRequest(experience.getContestId()), new ServiceCallback<ExperienceParticipateResponse>(this)
        {
            @Override public void onErrorWithCode(ErrorMessageAndTitleModel errorModel, final String errorCode)
            {
                hideLoading();
                DialogUtils.showErrorDialog(new WeakReference<>(ExperienceDetailsActivity.this), R.layout.item_custom_error_dialog, -1, errorModel.getTitle(), errorModel.getMessage(), "OK", null);
            }

            @Override public void onSuccess(ExperienceParticipateResponse response)
            {
                if (response.isHasError()) {
                    AnalyticsTracker.logEvent("experiences_participate_fail");
                    // Two separate error codes mean the same thing here, so either one records the
                    // contest as entered instead of showing an error.
                    if (ErrorCodesEnum.EXPERIENCEALREADYPARTICIPATE.Compare(response.getCode()) || ErrorCodesEnum.EXPERIENCEALREADYPARTICIPATE2.Compare(response.getCode())) {
                        ExperiencesModel.saveContestIsEntered(experience.getContestId());
                        showEnteredState(true, false);
                        AppUtils.registerActivity(new WeakReference<>(ExperienceDetailsActivity.this));
                        hideLoading();
                    } else {
                        hideLoading();
                        DialogUtils.showErrorDialog(new WeakReference<>(ExperienceDetailsActivity.this), R.layout.item_custom_error_dialog, -1, ExperienceDetailsActivity.this.getResources().getString(R.string.sth_gone_wrong_title), response.getUserMessage(), "OK", null);
                    }
                } else {
                    if (StringUtils.isNotEmpty(response.getCouponCode())) {
                        WonExperiencesModel.saveWinningCoupon(response, WinningCategoryEnum.EXPERIENCES.getCategory(), false);
                        showWinningCoupon(response.getCouponCode());
                        final Intent i = new Intent(ExperienceDetailsActivity.this, ExperienceNextStepsActivity.class);
                        EventBus.getDefault().postSticky(experience);
                        startActivity(i);
                    } else {
                        // The entry is stored as entered only when the server's
                        // participationsAllowed equals the local participation count plus one. For
                        // example, a local count of 2 and a reply of 3 saves it, while a reply of
                        // 2 only shows the entered state for this visit.
                        final boolean success = response.getParticipationsAllowed() == experience.getContestParticipations() + 1;
                        if (success) ExperiencesModel.saveContestIsEntered(experience.getContestId());
                        showEnteredState(false, false);
                        AnalyticsTracker.logContentView(experience.getTitle(), experience.getCategoryId());
                    }
                    // The success event is logged for both the coupon and the no-coupon outcome.
                    AnalyticsTracker.logEvent("experiences_participate_success");
                    hideLoading();
                }
            }
        });
    }

    /**
     * Each layout is made visible only when its value is present; otherwise it keeps whatever
     * visibility the layout file gives it.
     */
    private void bindDateAndPlace()
    {
        dateLayout = findViewById(R.id.date_layout);
        placeLayout = findViewById(R.id.place_layout);
        dateText = findViewById(R.id.date_text);
        placeText = findViewById(R.id.place_text);
        if (StringUtils.isNotEmpty(experience.getEventLocation())) {
            placeText.setText(experience.getEventLocation());
            placeLayout.setVisibility(View.VISIBLE);
        }
        // The event date goes through DateUtils2.formatEventDate, and an empty result leaves the
        // date row untouched.
        final String date = DateUtils2.formatEventDate(experience.getEventDate());
        if (StringUtils.isNotEmpty(date)) {
            dateText.setText(date);
            dateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses among three sources. A cached copy of the big image comes first, with the remote URL
     * as fallback on error. An uncached path loads the remote URL directly, and no path at all
     * shows the placeholder drawable. fit() makes Picasso wait until the view is measured and then
     * scale to its size.
     */
    private void loadImage()
    {
        mainImage = findViewById(R.id.imageLayout);
        if (StringUtils.isNotEmpty(experience.getBigImagePath())) {
            if (DialogUtils.isImageCached(experience.getBigImagePath())) {
                final RequestCreator request = Picasso.get().load(DialogUtils.getCachedImage(experience, ImageSizeEnum.LARGE));
                request.placeholder(R.drawable.whatsup_placeholder);
                request.fit();
                request.into(mainImage, new Callback()
                {
                    @Override public void onSuccess()
                    {
                    }

                    @Override public void onError(Exception e)
                    {
                        // Fall back to the remote image when the first source fails
                        final RequestCreator request2 = Picasso.get().load(DialogUtils.getImageUrl(experience, ImageSizeEnum.LARGE));
                        request2.placeholder(R.drawable.whatsup_placeholder);
                        request2.fit();
                        request2.into(mainImage);
                    }
                });
            } else {
                final RequestCreator request3 = Picasso.get().load(DialogUtils.getImageUrl(experience, ImageSizeEnum.LARGE));
                request3.placeholder(R.drawable.whatsup_placeholder);
                request3.fit();
                request3.into(mainImage);
            }
        } else {
            final RequestCreator request4 = Picasso.get().load(R.drawable.whatsup_placeholder);
            request4.fit();
            request4.into(mainImage);
        }
    }

    /**
     * Binds the title when present and also wires the close button, so the screen can be closed
     * even if the later binding steps change.
     */
    private void bindTitle()
    {
        titleText = findViewById(R.id.package_title);
        if (StringUtils.isNotEmpty(experience.getTitle())) {
            titleText.setText(experience.getTitle());
        }
        setCloseButtonListener();
    }

    /**
     * Order matters here: the header, image, details and date are bound first, then the action
     * views are looked up, and updateButtonState runs last, because every state method writes to
     * those action view fields.
     */
    private void bindViews()
    {
        bindTitle();
        loadImage();
        // The details text gets the extra-terms string appended before it is handed to
        // setupDetails.
        setupDetails(this, experience.getDetails() + getResources().getString(R.string.details_extra_terms));
        bindDateAndPlace();
        firstButton = findViewById(R.id.first_button);
        secondButton = findViewById(R.id.second_button);
        clockIcon = findViewById(R.id.clock_icon);
        timeLeftText = findViewById(R.id.time_left_text);
        countDownLayout = findViewById(R.id.count_down_layout);
        winningLayout = findViewById(R.id.winning_layout);
        codeLayout = findViewById(R.id.code_layout);
        codeText = findViewById(R.id.code_text);
        shortDescriptionText = findViewById(R.id.short_description_text);
        longDescriptionText = findViewById(R.id.long_description_text);
        extraInfoText = findViewById(R.id.extra_info_text);
        updateButtonState();
    }

    /**
     * Used by the coupon state's second button; it posts the experience as a sticky event first,
     * as the other next-steps launches do.
     */
    private void openNextSteps()
    {
        final Intent i = new Intent(this, ExperienceNextStepsActivity.class);
        EventBus.getDefault().postSticky(experience);
        startActivity(i);
    }

    /**
     * Only the confirming right button leads to rejectParticipation; the left button and cancel
     * close the dialog and leave the confirmation state in place.
     */
    private void showRejectDialog()
    {
        DialogUtils.showTwoButtonDialog(new WeakReference<>(ExperienceDetailsActivity.this), -1, this.getString(R.string.Whats_up_caps), this.getString(R.string.experiences_confirmation_text), "Άκυρο", "Είμαι σίγουρος", new DialogButtonListener()
        {
            @Override public void rightButtonPressed()
            {
                rejectParticipation();
            }

            @Override public void leftButtonPressed()
            {
            }

            @Override public void onCancel()
            {
            }
        });
    }

    /**
     * Each text is overwritten only when the experience supplies it, so an empty value leaves the
     * earlier text in place. Raw newlines become <br> before HTML parsing, because HTML collapses
     * them, and LinkMovementMethod makes the links in the long description tappable.
     */
    private void setDetailsTexts()
    {
        if (StringUtils.isNotEmpty(experience.getContestDetailsTitle())) {
            shortDescriptionText.setText(experience.getContestDetailsTitle());
        }
        if (StringUtils.isNotEmpty(experience.getLongDescription())) {
            String longDescription = experience.getLongDescription();
            longDescription = longDescription.replaceAll("\n", "<br>");
            longDescriptionText.setText(StringUtils.fromHtml(longDescription));
            longDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (StringUtils.isNotEmpty(experience.getContestButtonTitle())) {
            firstButton.setText(experience.getContestButtonTitle());
        }
    }

    /**
     * Swaps in the confirmation wording for the confirmation state. The description is set as
     * plain text, so no HTML or links are rendered here.
     */
    private void setConfirmationTexts()
    {
        if (StringUtils.isNotEmpty(experience.getContestConfirmationTitle())) {
            shortDescriptionText.setText(experience.getContestConfirmationTitle());
        }
        if (StringUtils.isNotEmpty(experience.getContestConfirmationDescription())) {
            longDescriptionText.setText(experience.getContestConfirmationDescription());
        }
        if (StringUtils.isNotEmpty(experience.getContestConfirmationButtonTitle())) {
            firstButton.setText(experience.getContestConfirmationButtonTitle());
        }
        if (StringUtils.isNotEmpty(experience.getContestRejectionButtonTitle())) {
            secondButton.setText(experience.getContestRejectionButtonTitle());
        }
    }

    private void startCountDown()
    {
        // Expiry date is in seconds
        countDownTimer = new CountDownTimer(experience.getContestExpiryDate() * 1000L - new Date().getTime(), 1000L)
        {
            @Override public void onTick(long millisUntilFinished)
            {
                final long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Whole minutes are subtracted before converting, so 90000 ms gives 1 minute and
                // 30 seconds, shown as "1:30".
                final long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(min));
                timeLeftText.setText(String.format(Locale.ITALIAN, "%01d:%02d", min, sec));
            }

            @Override public void onFinish()
            {
                // When time runs out the screen switches to the expired notice, which also
                // disables the button.
                showEnteredState(false, true);
            }
        }.start();
    }

    private void cancelCountDown()
    {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Decides the first state from a fixed priority. No action button or skipActions hides
     * everything. A win record then chooses among hidden, coupon, confirmation or hidden again. An
     * entered contest shows the entered notice. A set expiry shows either the participate button
     * or the expired notice, and the final branch shows the participate button.
     */
    private void updateButtonState()
    {
        if (!experience.isContestHasActionButton()) {
            hideActionViews();
        } else if (skipActions) {
            hideActionViews();
        } else if (wonExperience != null) {
            // A win with the REJECTED_MANUALLY status is checked before its coupon, so a rejected
            // win never shows a code.
            if (StringUtils.areEqual(wonExperience.getStatus(), "REJECTED_MANUALLY")) {
                hideActionViews();
            } else if (StringUtils.isNotEmpty(wonExperience.getCouponCode())) {
                showWinningCoupon(wonExperience.getCouponCode());
            } else if (confirmationDeadline - new Date().getTime() > 0) {
                showConfirmationState();
            } else {
                hideActionViews();
            }
        } else if (experience.isContestEntered()) {
            showEnteredState(false, false);
        } else if (experience.getContestExpiryDate() > 0 && expiryDateTime != null) {
            if (expiryDateTime.isAfter(DateTime.now())) {
                showParticipateButton();
            } else {
                showEnteredState(false, true);
            }
        } else {
            showParticipateButton();
        }
    }

    /**
     * Finishes the screen and returns RESULT_OK only when the user confirmed or rejected during
     * this visit; otherwise no result is set.
     */
    public void setCloseButtonListener()
    {
        final RelativeLayout v = findViewById(R.id.close_button_wrapper);
        v.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (rejected || accepted) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, such as leaving the terms screen without accepting,
        // leaves the screen unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            participate();
        }
    }

    /**
     * An experience is first looked up by a contest id from the event bus. If that finds none, a
     * model from the bus is used. If neither is found the screen closes before any view is bound.
     */
    @Override protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiences_details);
        // getStickyEvent leaves the event on the bus, and this screen does not remove it.
        final String experienceId = EventBus.getDefault().getStickyEvent(String.class);
        experience = ExperiencesModel.getModelByContestId(experienceId);
        // Without a contest id, or with one that finds no stored model, fall back to a model
        // passed through the event bus
        if (experience == null) {
            experience = EventBus.getDefault().getStickyEvent(ExperiencesModel.class);
            if (experience == null) {
                finish();
                return;
            }
        }

        // The win record is looked up by contest id, and its confirmation deadline is copied only
        // when a record exists.
        wonExperience = WonExperiencesModel.getWinningById(experience.getContestId());
        if (wonExperience != null) {
            confirmationDeadline = wonExperience.getNeedsConfirmationTill();
        }
        // Seconds are converted to milliseconds; an expiry of 0 gives the start of the epoch, not
        // null.
        expiryDateTime = DateUtils2.toDateTime(DateUtils2.toDate(experience.getContestExpiryDate() * 1000L));

        // A default filter model is created when none was posted, so the field is never null after
        // this point.
        filtersModel = EventBus.getDefault().getStickyEvent(ExperiencesFiltersModel.class);
        if (filtersModel == null) {
            filtersModel = new ExperiencesFiltersModel();
        }

        // bindViews runs only after wonExperience, confirmationDeadline and expiryDateTime are
        // set, because updateButtonState reads all three.
        bindViews();
        AnalyticsTracker.logEvent("experiences_view_item", new Pair<String, String>("item_name", experience.getTitle()), new Pair<String, String>("item_id", String.valueOf(experience.getId())), new Pair<String, String>("item_type", "contest"));
    }
}
