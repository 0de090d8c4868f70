/*
 * Lists stored notifications and lets the user open them, delete them or mark them read. It also
 * fills in promo details from the API. onCreate loads every notification from DBHelper, deletes
 * the expired ones, sorts the rest and flags the first item of each day. It then binds
 * NotificationAdapter, or shows an empty state if nothing is left. A notification with a promo
 * code id but no promo info is completed through fetchPromoData, either in the background after
 * binding or when the user clicks it. Each response is written to the database and the list is
 * rebuilt from there. Leaving by back or by the close button marks all notifications read and
 * posts NotificationsReadEvent.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Events.NotificationsReadEvent;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetPromoDataResponse;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DateUtils2;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.JsonParser;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.NotificationAdapter;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.Comparators.NotificationDateComparator;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.NotificationModel;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MenuNotificationsActivity extends BaseActivity implements NotificationAdapter.NotificationActionListener {

    /**
     * The adapter displays this list. reloadNotifications refills the same instance instead of
     * replacing it, so the adapter keeps seeing the current data.
     */
    private ArrayList<NotificationModel> notifications = new ArrayList<>();
    private ListView notificationList;
    /**
     * Created only when at least one notification is left after startup filtering.
     */
    private NotificationAdapter adapter;
    private FrameLayout emptyState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_notifications);

        // Expired items are removed before sorting, so the day labels are computed only over
        // notifications that will be shown.
        notifications.addAll(DBHelper.getAllNotifications());
        removeExpiredNotifications();
        sortAndLabelByDate();

        if (notifications.size() != 0) {
            notificationList = (ListView) findViewById(R.id.notification_list);
            adapter = new NotificationAdapter(this, notifications, this);
            notificationList.setAdapter(adapter);
            // Runs after the adapter is bound, because a background fetch ends in
            // reloadNotifications, which calls notifyDataSetChanged on the adapter.
            updateUnprocessedNotifications();
        } else {
            emptyState = (FrameLayout) findViewById(R.id.empty_state);
            emptyState.setVisibility(View.VISIBLE);
            TextView title = (TextView) findViewById(R.id.textView_section_title);
            TextView message = (TextView) findViewById(R.id.textView_section_message);

            title.setText(R.string.no_notification_found);
            // The empty state shows only the title; the message text is cleared.
            message.setText("");
        }

        setupCloseButton();
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity from the default EventBus before the base class tears down.
        registerEventBus();
        super.onDestroy();
    }

    private void fetchPromoData(final NotificationModel notification, boolean showProgressBar){
        // Copied into a final local so the anonymous callback can read it.
        final boolean showLoading = showProgressBar;

        String msisdn = SessionManager.getInstance().getMsisdn();
        // With no msisdn the method returns before showing the loading view or making the call, so
        // neither callback runs.
        if(StringUtils.isEmpty(msisdn)) { return;}

        if (showProgressBar)
            showLoading(true);

        ApiServiceCalls.getPromoData(notification.getPromoCodeId(), new ServiceCallback<GetPromoDataResponse>(this){
            @Override
            public void onError(ErrorMessageAndTitleModel messageAndTitle) {
                // On failure an error dialog shows the server's title and message, and the loading
                // view is hidden only if this call showed it.
                DialogUtils.showErrorDialog(new WeakReference<>(MenuNotificationsActivity.this), R.layout.item_custom_error_dialog, -1, messageAndTitle.getTitle(), messageAndTitle.getMessage(), null, null);

                if (showLoading)
                    showLoading(false);
            }

            @Override
            public void onSuccess(GetPromoDataResponse response) {
                super.onSuccess(response);

                // Only the click path, where showLoading is true, copies the response into the
                // in-memory model and opens the details screen. The background path just persists
                // the response below.
                if (showLoading) {
                    showLoading(false);
                    notification.setImageURL(response.getImageURL());
                    notification.setBody(response.getText());
                    notification.setHtmlBody(response.getHtmlText());

                    notification.setProcess(response.getProcess());
                    notification.setSecondProcess(response.getSecondProcess());
                    notification.setThirdProcess(response.getThirdProcess());
                    notification.setFourthProcess(response.getFourthProcess());

                    notification.setService(response.getServiceName());
                    notification.setSecondService(response.getSecondServiceName());
                    notification.setThirdService(response.getThirdServiceName());
                    notification.setFourthService(response.getFourthServiceName());

                    notification.setFirstDeal(response.getFirstDeal());
                    notification.setSecondDeal(response.getSecondDeal());
                    notification.setThirdDeal(response.getThirdDeal());
                    notification.setFourthDeal(response.getFourthDeal());

                    notification.setInternet(response.getInternetLink());
                    notification.setSecondInternet(response.getSecondInternetLink());
                    notification.setButton(response.getButton());
                    notification.setSecondButton(response.getSecondButton());
                    notification.setBackButton(response.isBack());
                    notification.setSecondBackButton(response.isSecondBack());
                    notification.setType(response.getType());
                    notification.setExperienceId(response.getExperienceId());
                    notification.setContestId(response.getContestId());
                    notification.setWon(response.isWon());
                    // The response's expiration date becomes the notification's date, which
                    // removeExpiredNotifications compares with the current time on the next
                    // onCreate.
                    notification.setDate(response.getExpirationDate());
                    notification.setOfferCode(response.getOfferCode());
                    notification.setTreatmentCode(response.getTreatmentCode());
                    notification.setContextual(response.isContextual());

                    openNotificationDetails(notification);
                }

                // The argument order follows updateNotification's parameter list, not the setter
                // order above; for example, the third and fourth process fields come after type.
                // The two false values sit where updateUnprocessedNotifications passes
                // isHasCalledEventRead and isHasCalledEventInterest, so a fetched notification is
                // stored with both cleared. The external flag and deep link keep their local
                // values.
                DBHelper.updateNotification(notification.getId(),
                        response.getImageURL(),
                        response.getText(),
                        response.getHtmlText(),
                        response.getProcess(),
                        response.getSecondProcess(),
                        response.getServiceName(),
                        response.getSecondServiceName(),
                        response.getInternetLink(),
                        response.getSecondInternetLink(),
                        response.getButton(),
                        response.getSecondButton(),
                        response.isBack(),
                        response.isSecondBack(),
                        response.getType(),
                        response.getThirdProcess(),
                        response.getThirdServiceName(),
                        response.getFourthProcess(),
                        response.getFourthServiceName(),
                        response.getFirstDeal(),
                        response.getSecondDeal(),
                        response.getThirdDeal(),
                        response.getFourthDeal(),
                        response.getExperienceId(),
                        response.getContestId(),
                        response.isWon(),
                        response.getExpirationDate(),
                        response.getOfferCode(),
                        response.getTreatmentCode(),
                        response.isContextual(),
                        false,
                        false,
                        notification.isExternal(),
                        notification.getDeepLink());

                // Runs on both paths, so the list is rebuilt from the database with the stored
                // promo data.
                reloadNotifications();
            }
        });
    }

    private void updateUnprocessedNotifications() {
        // Notifications that already have promo info are skipped.
        for (NotificationModel notification : notifications) {

            if (notification.isHasPromoInfo()) {
                continue;
            } else {
                // The return means each call starts at most one promo fetch. That fetch ends in
                // reloadNotifications, which does not call this method again, so any remaining
                // notifications are completed only when clicked or on a later onCreate.
                if (notification.getPromoCodeId() != null) {
                    fetchPromoData(notification, false);
                    return;
                } else {
                    // Without a promo code id, the notification is written back with its own
                    // current values.
                    DBHelper.updateNotification(notification.getId(),
                            notification.getImageURL(),
                            notification.getBody(),
                            notification.getHtmlBody(),
                            notification.getProcess(),
                            notification.getSecondProcess(),
                            notification.getService(),
                            notification.getSecondService(),
                            notification.getInternet(),
                            notification.getSecondInternet(),
                            notification.getButton(),
                            notification.getSecondButton(),
                            notification.isBackButton(),
                            notification.isSecondBackButton(),
                            notification.getType(),
                            notification.getThirdProcess(),
                            notification.getThirdService(),
                            notification.getFourthProcess(),
                            notification.getFourthService(),
                            notification.getFirstDeal(),
                            notification.getSecondDeal(),
                            notification.getThirdDeal(),
                            notification.getFourthDeal(),
                            notification.getExperienceId(),
                            notification.getContestId(),
                            notification.isWon(),
                            notification.getDate(),
                            notification.getOfferCode(),
                            notification.getTreatmentCode(),
                            notification.isContextual(),
                            notification.isHasCalledEventRead(),
                            notification.isHasCalledEventInterest(),
                            notification.isExternal(),
                            notification.getDeepLink());
                }

            }

        }

    }

    private void removeExpiredNotifications() {
        ArrayList<NotificationModel> notificationsToDelete = new ArrayList<>();
        for (NotificationModel notification : notifications) {
            // A notification with a null date never expires here.
            if (notification.getDate() != null) {
                Date now = new Date();
                Date notificationDate = DateUtils2.toDate(notification.getDate());

                // A positive compareTo means the current time is after the notification's date.
                // For example, a date of yesterday compares greater than zero, so the item is
                // deleted.
                if ((now.compareTo(notificationDate)) > 0) { // expired date
                    notificationsToDelete.add(notification);
                    // The database row is deleted immediately, while the in-memory entry is
                    // removed after the loop to avoid changing the list during iteration.
                    DBHelper.deleteSingleNotification(notification.getId());
                }
            }

        }
        notifications.removeAll(notificationsToDelete);
    }

    private void openNotificationDetails(NotificationModel notification) {
        Intent intent = new Intent(this, NotificationDetailsActivity.class);
        // The model travels as a JSON extra under NOTIFICATION_TAG. Request code 1 is the value
        // onActivityResult checks.
        JsonParser.putJsonExtra(intent, "NOTIFICATION_TAG", notification);
        startActivityForResult(intent, 1);
    }

    private void reloadNotifications() {
        // Clearing and refilling keeps the list instance the adapter holds.
        notifications.clear();
        notifications.addAll(DBHelper.getAllNotifications());
        sortAndLabelByDate();
        // This needs the adapter created in onCreate. Its callers are reached only through the
        // bound list or a details screen opened from it.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sorts the notifications and marks each one that is the first on its date.
     */
    public void sortAndLabelByDate() {

        // The comparator's order decides which item counts as the first of each day.
        Collections.sort(this.notifications, new NotificationDateComparator());

        // i tracks the current item's index, so i - 1 finds the item just before it in sorted
        // order.
        int i = 0;

        // Uses the same day pattern constant that NotificationAdapter defines, so two timestamps
        // match when they fall on the same formatted day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(NotificationAdapter.DAY_PATTERN);

        for (NotificationModel notificationItem : this.notifications) {

            String dateString = simpleDateFormat.format(notificationItem.getTimestamp());

            // The first item in sorted order is always flagged.
            if (i == 0) {
                notificationItem.setFirstOfThisDay(true);
                i++;
                continue;
            }

            // The previous item's timestamp is formatted the same way, so both strings come
            // from the same format.
            String previousDateString = simpleDateFormat.format(this.notifications.get(i - 1).getTimestamp());
            // For days A, A, B, the flags come out true, false, true.
            if (dateString.equals(previousDateString)) {
                notificationItem.setFirstOfThisDay(false);
            } else {
                notificationItem.setFirstOfThisDay(true);
            }

            i++;
        }
    }

    public void setupCloseButton() {
        RelativeLayout closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so the close button also marks everything read.
                onBackPressed();
            }
        });
    }

    @Override
    public void onDeleteClick(final NotificationModel notification) {
        DialogUtils.showConfirmDialog(new WeakReference<>(this), -1, getString(R.string.notificationDeleteTitle),
                getString(R.string.notificationDeleteText), getString(R.string.cancelButton),
                getString(R.string.notificationDeleteButton), new DialogButtonListener() {

                    @Override
                    public void rightButtonPressed() {
                        // Only the confirm button removes the item through the adapter; the cancel
                        // button and dismissing the dialog do nothing.
                        adapter.remove(notification);
                    }

                    @Override
                    public void leftButtonPressed() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    public void registerEventBus() {
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onNotificationClick(NotificationModel notification) {
        // A fetch runs only when promo info is missing and the promo code id is non-empty;
        // otherwise the details open directly with the stored data.
        if(!notification.isHasPromoInfo()
                && StringUtils.isNotEmpty(notification.getPromoCodeId())) {
            fetchPromoData(notification, true);
            return;
        }

        openNotificationDetails(notification);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code used by openNotificationDetails. The list is rebuilt from the
        // database after the details screen returns.
        if (requestCode == 1) {
            reloadNotifications();
        }

    }

    @Override
    public void onBackPressed() {
        // The database is updated before the event is posted, so any subscriber that reads the
        // database afterwards sees every notification as read.
        DBHelper.readAllNotifications();
        EventBus.getDefault().post(new NotificationsReadEvent());
        finish();
    }
}
