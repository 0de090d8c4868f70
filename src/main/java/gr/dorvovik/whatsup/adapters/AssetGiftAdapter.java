/*
 * Binds each plan line to a row with its number as the title and one inflated gift row per view
 * gift. The gift rows are rebuilt on every bind. A tap on a gift enforces a single selection
 * across that line's gifts, then passes the tapped gift to GiftSelectListener.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.GiftSelectListener;
import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;
import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel;
import util.StringUtils;

/**
 * The lines of a DorvovikOne plan, each with the gifts it can take. A tapped gift becomes the line's
 * only selected one (tapped again, none is) and is reported to the listener.
 */
public class AssetGiftAdapter extends RecyclerView.Adapter<AssetGiftAdapter.AssetViewHolder> {

    private final Context context;
    private final ArrayList<DorvovikOneAssetModel> assets;
    private final GiftSelectListener listener;

    public AssetGiftAdapter(Context context, ArrayList<DorvovikOneAssetModel> assets, GiftSelectListener listener) {
        this.context = context;
        this.assets = assets;
        this.listener = listener;
    }

    static class AssetViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout gifts;

        AssetViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.asset_gifts_title);
            gifts = itemView.findViewById(R.id.asset_gifts_list);
        }
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssetViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_asset_gifts, parent, false));
    }

    @Override
    public void onBindViewHolder(AssetViewHolder holder, int position) {
        final DorvovikOneAssetModel asset = assets.get(position);
        holder.title.setText(asset.getSerialNumber());
        // A recycled holder still holds the previous line's gift rows, so they are cleared before
        // new ones are added.
        holder.gifts.removeAllViews();
        // A line with a null gift list shows only its title.
        if (asset.getViewGifts() == null) {
            return;
        }
        for (final DorvovikOneGiftConfigurationModel gift : asset.getViewGifts()) {
            // Inflated without attaching, then added explicitly at the end of the loop, so each
            // gift row appears once.
            View row = LayoutInflater.from(context).inflate(R.layout.list_item_benefit_gift, holder.gifts, false);
            ((TextView) row.findViewById(R.id.benefit_gift_description)).setText(gift.getDescription());
            ((ImageView) row.findViewById(R.id.benefit_gift_selection)).setImageResource(gift.isSelected() ? R.drawable.selected_circle : R.drawable.unselected_circle);
            // Each row is freshly inflated, so a gift without an image simply gets no load and
            // cannot inherit another gift's picture.
            if (StringUtils.isNotEmpty(gift.getImage())) {
                Picasso.get().load(gift.getImage()).into((ImageView) row.findViewById(R.id.benefit_gift_image));
            }
            row.setOnClickListener(v -> {
                // The new state is read before the loop clears every gift. Example: tapping an
                // already selected gift A gives select=false, so after clearing, none is selected.
                // Tapping B while A is selected gives select=true, so A is cleared and B is set.
                boolean select = !gift.isSelected();
                for (DorvovikOneGiftConfigurationModel other : asset.getViewGifts()) {
                    other.setSelected(false);
                }
                gift.setSelected(select);
                // The listener is told about deselections too, so it has to check isSelected on
                // the gift it receives.
                listener.onGiftSelected(gift);
            });
            holder.gifts.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return assets == null ? 0 : assets.size();
    }
}
