/*
 * Binds gifts in a RecyclerView through a holder that keeps no view references. Each bind calls
 * GiftListAdapter.bindGift on the holder's whole item view, so cells look and act as in the list
 * version. The gift list may start null and is swapped by setGifts, which redraws every cell.
 */
package gr.dorvovik.whatsup.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.GiftClickListener;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

/**
 * The Reload It prizes as a grid, one cell each (image, title, details); the gifts arrive later
 * through setGifts.
 */
public class GiftListAdapter2 extends RecyclerView.Adapter<GiftListAdapter2.GiftViewHolder> {

    /**
     * May be null until setGifts runs. getItemCount treats null as zero, so no bind runs before a
     * list exists.
     */
    private ArrayList<ReloadGiftModel> gifts;
    private final GiftClickListener listener;

    public GiftListAdapter2(ArrayList<ReloadGiftModel> gifts, GiftClickListener listener) {
        this.gifts = gifts;
        this.listener = listener;
    }

    /**
     * Plain holder: the shared binder looks up the cell's views by id on each bind.
     */
    static class GiftViewHolder extends RecyclerView.ViewHolder {
        GiftViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Each gift takes one column of the grid, the grid's own default. */
    public void attachLayoutManager(GridLayoutManager layoutManager) {
    }

    /**
     * Keeps the list reference as given, not a copy. It asks for a full redraw because no single
     * changed item is known.
     */
    public void setGifts(ArrayList<ReloadGiftModel> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reload_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        GiftListAdapter.bindGift(holder.itemView, gifts.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }
}
