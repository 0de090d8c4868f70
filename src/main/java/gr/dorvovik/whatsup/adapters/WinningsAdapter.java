/*
 * Binds won events to rows inflated from list_item_winning. Each row shows the event title, the
 * date won and the status. One adapter serves one list, and its expired flag decides what every
 * tap reports.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ExperienceWinningsViewModel;

/**
 * The won events, one row each (event, date won, status). Tapping a row opens it; a row of the
 * pending list asks for a refresh on return, since its state can change there.
 */
public class WinningsAdapter extends ArrayAdapter<ExperienceWinningsViewModel> {

    /**
     * Receives the tapped winning and whether the receiver should reload after the user returns.
     */
    public interface WinningListener {
        void onWinningSelected(ExperienceWinningsViewModel winning, boolean shouldRefresh);
    }

    /**
     * True for the expired list. Every tap in this adapter reports its inverse as shouldRefresh.
     */
    private final boolean expired;
    private final WinningListener listener;

    public WinningsAdapter(Context context, ArrayList<ExperienceWinningsViewModel> winnings, boolean expired, WinningListener listener) {
        super(context, R.layout.list_item_winning, winnings);
        this.expired = expired;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_winning, parent, false);
        }
        // The title is set to null when the winning has no event, which empties the view instead
        // of keeping a reused row's old title.
        final ExperienceWinningsViewModel winning = getItem(position);
        ((TextView) convertView.findViewById(R.id.winning_title)).setText(winning.getEvent() == null ? null : winning.getEvent().getTitle());
        ((TextView) convertView.findViewById(R.id.winning_date)).setText(winning.getWonDate());
        ((TextView) convertView.findViewById(R.id.winning_status)).setText(winning.getStatus());
        convertView.setOnClickListener(v -> {
            // A pending-list row sends true and an expired-list row sends false. A null listener
            // makes taps do nothing.
            if (listener != null) listener.onWinningSelected(winning, !expired);
        });
        return convertView;
    }
}
