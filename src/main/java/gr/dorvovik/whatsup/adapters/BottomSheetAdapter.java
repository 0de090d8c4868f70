/*
 * Shows a list of strings in a RecyclerView, one text row per entry. onCreateViewHolder inflates a
 * row and finds its text view, and onBindViewHolder passes the position to the holder, which reads
 * the string straight from the adapter's list. A null list yields zero rows.
 */
package gr.dorvovik.whatsup.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;

import java.util.ArrayList;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {

    private ArrayList<String> items;

    public BottomSheetAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final BottomSheetViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_custom_bottom_sheet_dialog_form, parent, false);
        return new BottomSheetViewHolder(view);
    }

    /**
     * Inner, not static, so bind can reach the enclosing adapter's list without a copy being
     * handed over.
     */
    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        private TextView assetText;

        private BottomSheetViewHolder(View itemView) {
            super(itemView);
            assetText = itemView.findViewById(R.id.asset_text);
        }

        void bind(int position) {
            // Guards against a null list; getItemCount already reports 0 then, so this branch is
            // only a second line of defence.
            if (items != null) {
                this.assetText.setText(BottomSheetAdapter.this.items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a row.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

}
