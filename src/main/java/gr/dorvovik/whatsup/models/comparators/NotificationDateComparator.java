/*
 * Reverses the timestamps' natural order by comparing the second notification's timestamp with the
 * first's, so later-ordered timestamps sort ahead.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.NotificationModel;

import java.util.Comparator;

public class NotificationDateComparator implements Comparator<NotificationModel> {

    @Override
    public int compare(NotificationModel first, NotificationModel second) {
        return (second.getTimestamp().compareTo(first.getTimestamp()));
    }
}
