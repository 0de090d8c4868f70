/*
 * Lists notifications with a day header above the first item of each day. getView recycles rows
 * through a cached NotificationViewHolder and fills in the header, the title, an HTML-rendered
 * body and a background colour that marks unread items. Row taps and delete-button taps are
 * reported to a NotificationActionListener with the bound model. deleteNotification removes a
 * model from the shared list, deletes it, and refreshes the list.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.daimajia.swipe.SwipeLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.NotificationModel;
import app.util3.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NotificationAdapter extends ArrayAdapter<NotificationModel> {
    /** The day header's format; MenuNotificationsActivity groups the notifications by the same days. */
    public static final String DAY_PATTERN = "E, dd/MM/yyyy";


    private ArrayList<NotificationModel> notifications;
    private Context context;
    private NotificationActionListener listener;


    public NotificationAdapter(Context context, ArrayList<NotificationModel> notifications, NotificationActionListener listener) {
        super(context, R.layout.notification_list_title, notifications);
        this.context = context;
        this.notifications = notifications;
        this.listener = listener;
    }


    /**
     * The delete callback only reports the tap; the row is removed when deleteNotification is
     * called.
     */
    public interface NotificationActionListener {
        void onDeleteClick(NotificationModel model);

        void onNotificationClick(NotificationModel model);
    }

    /**
     * Caches the row's views and attaches both click listeners once, when the row is inflated.
     */
    private class NotificationViewHolder {
        SwipeLayout swipeLayout;
        private TextView dateText;
        private LinearLayout titleLayout;
        private RelativeLayout container;
        private View deleteButton;
        private TextView titleText;
        private TextView bodyText;
        // rows are recycled, so this is refreshed on every bind
        private int position;

        public NotificationViewHolder(View convertView, int position) {
            this.position = position;
            dateText = convertView.findViewById(R.id.notifications_list_date);
            titleLayout = convertView.findViewById(R.id.notification_title_layout);
            container = convertView.findViewById(R.id.notification_layout);
            deleteButton = convertView.findViewById(R.id.delete_card_button);
            swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swipeLayout);
            titleText = convertView.findViewById(R.id.notification_title);
            bodyText = convertView.findViewById(R.id.notification_text);

            // Captures the constructor's position argument, which stays fixed after creation.
            // getView replaces this listener on every bind wherever the container exists.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getItem can throw for an index past the end of the list, for example after
                    // items were removed. The exception is printed and the tap is dropped.
                    try {
                        if (listener != null) {
                            listener.onNotificationClick(getItem(position));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null) {
                            // Reads the holder field rather than the constructor argument, so it
                            // follows the position that getView refreshes on each bind.
                            listener.onDeleteClick(getItem(NotificationViewHolder.this.position));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * A null list returns early, so the model's delete is not called either.
     */
    public void deleteNotification(NotificationModel model) {
        if (notifications == null) {
            return;
        }
        // remove matches the model by equals. delete is called whether or not the model was found
        // in the list, and notifyDataSetChanged runs afterwards so the list redraws without it.
        notifications.remove(model);
        model.delete();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (notifications != null) {
            return notifications.size();
        } else {
            return 0;
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final NotificationModel notification = notifications.get(position);

        NotificationViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.notification_list_title, parent, false);
            holder = new NotificationViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (NotificationViewHolder) convertView.getTag();
        }
        // Keeps the delete button's target in step with the item now bound to this recycled row.
        holder.position = position;

        // The header appears only on an item marked first of its day. It uses the default locale,
        // so it shows the day abbreviation followed by day/month/four-digit year, and a null
        // timestamp clears it.
        if (notification.isFirstOfThisDay()) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            if (notification.getTimestamp() != null) {
                holder.dateText.setText(new SimpleDateFormat(DAY_PATTERN).format(notification.getTimestamp()));
            } else {
                holder.dateText.setText("");
            }
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }

        // The null checks allow a layout that lacks these views.
        if (holder.titleText != null) {
            if (notification.getTitle() != null) {
                holder.titleText.setText(notification.getTitle());
            } else {
                holder.titleText.setText("");
            }
        }


        // The plain body is also parsed as HTML. The HTML body is used only when the plain body is
        // null, and an empty string is shown when both are null.
        if (holder.bodyText != null) {
            if (notification.getBody() != null) {
                holder.bodyText.setText(HtmlCompat.fromHtml(notification.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                if (notification.getHtmlBody() != null) {
                    holder.bodyText.setText(HtmlCompat.fromHtml(notification.getHtmlBody(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.bodyText.setText("");
                }
            }
        }


        if (holder.container != null) {
            // Unread items get the yellow background and read ones get white; both cases are set
            // so recycled rows don't keep the old colour.
            if (notification.isUnread()) {
                holder.container.setBackgroundColor(AppHelper.getColor(R.color.notificationYellow));
            } else {
                holder.container.setBackgroundColor(AppHelper.getColor(R.color.dorvovikWhite));
            }

            // Replaces the constructor's listener so a tap reports the notification bound now, not
            // the item at the position the row was first created for.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNotificationClick(notification);
                }
            });
        }

        return convertView;
    }
}
