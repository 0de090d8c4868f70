/*
 * Binds a benefit's gifts, one row each with a description, an optional image and a selected
 * circle. The adapter only reflects each gift's isSelected. When the adapter was built as locked,
 * rows are disabled and have no click listener. Otherwise a tap passes the gift to
 * GiftSelectListener, which decides what changes.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.GiftSelectListener;
import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel;
import util.StringUtils;

/**
 * The gifts a DorvovikOne benefit can take, each with its image, description and selected mark.
 * While the benefit is locked the gifts only show; otherwise a tap reports the gift.
 */
public class BenefitGiftAdapter extends RecyclerView.Adapter<BenefitGiftAdapter.GiftViewHolder> {

    private final Context context;
    private final ArrayList<DorvovikOneGiftConfigurationModel> gifts;
    /**
     * Fixed for the adapter's lifetime, so locking or unlocking needs a new adapter.
     */
    private final boolean locked;
    private final GiftSelectListener listener;

    public BenefitGiftAdapter(Context context, ArrayList<DorvovikOneGiftConfigurationModel> gifts, boolean locked, GiftSelectListener listener) {
        this.context = context;
        this.gifts = gifts;
        this.locked = locked;
        this.listener = listener;
    }

    static class GiftViewHolder extends RecyclerView.ViewHolder {
        final ImageView selection;
        final ImageView image;
        final TextView description;

        GiftViewHolder(View itemView) {
            super(itemView);
            selection = itemView.findViewById(R.id.benefit_gift_selection);
            image = itemView.findViewById(R.id.benefit_gift_image);
            description = itemView.findViewById(R.id.benefit_gift_description);
        }
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_benefit_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        final DorvovikOneGiftConfigurationModel gift = gifts.get(position);
        holder.description.setText(gift.getDescription());
        holder.selection.setImageResource(gift.isSelected() ? R.drawable.selected_circle : R.drawable.unselected_circle);
        // Gifts with an image load it into the row.
        if (StringUtils.isNotEmpty(gift.getImage())) {
            Picasso.get().load(gift.getImage()).into(holder.image);
        } else {
            // For a gift without an image, any pending load left from the recycled row's earlier
            // gift is cancelled and the picture is cleared. Without this, that gift's image could
            // show up on this row.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
        // Both the enabled state and the listener are reset on every bind, so a recycled row never
        // keeps a click from an earlier adapter state.
        holder.itemView.setEnabled(!locked);
        holder.itemView.setOnClickListener(locked ? null : v -> listener.onGiftSelected(gift));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return gifts == null ? 0 : gifts.size();
    }
}
