/*
 * Draws page-indicator bullets, one per entry in a list of booleans: true shows a filled white
 * circle and false an outlined one. The adapter keeps the caller's list itself, so changing its
 * entries and notifying the adapter redraws the bullets.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;

import java.util.ArrayList;

public class PagerBulletAdapter extends RecyclerView.Adapter<PagerBulletAdapter.BulletViewHolder> {

    private ArrayList<Boolean> selectedStates;
    private Context context;

    public PagerBulletAdapter(Context context, ArrayList<Boolean> selectedStates) {
        this.selectedStates = selectedStates;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(final BulletViewHolder holder, final int position) {
        // Entries are unboxed for this test, so each one must be non-null.
        if (selectedStates.get(position)) {
            holder.bulletImage.setImageDrawable(context.getDrawable(R.drawable.circle_white));
        } else {
            holder.bulletImage.setImageDrawable(context.getDrawable(R.drawable.circle_border));
        }

        // Scale is reset on every bind, so a recycled bullet starts at normal size whatever scale
        // its view had before.
        holder.bulletImage.setScaleX(1);
        holder.bulletImage.setScaleY(1);
    }

    @Override
    public BulletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_list_item_bullet, parent, false);
        return new BulletViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is read with no null check, so it must be non-null from construction onward.
        return selectedStates.size();
    }


    /**
     * Static, because it only holds the bullet image view and needs nothing from the adapter.
     */
    public static class BulletViewHolder extends RecyclerView.ViewHolder {
        public ImageView bulletImage;

        public BulletViewHolder(View itemView) {
            super(itemView);
            bulletImage = itemView.findViewById(R.id.pager_bullet);
        }
    }


}
