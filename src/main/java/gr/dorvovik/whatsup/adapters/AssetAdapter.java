/*
 * Binds each line that can join a plan to a row showing its number, its service and a selected or
 * unselected circle. The adapter never changes the selection itself. A tap hands the line's model
 * to AssetSelectionListener, and the circle follows the model's isSelected value the next time the
 * row is bound.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.AssetSelectionListener;
import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;

/**
 * The lines that can join a DorvovikOne plan, each with its number, its service and whether it is
 * selected. A tapped line is reported to the listener, which decides the selection.
 */
public class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.AssetViewHolder> {

    private final Context context;
    private final ArrayList<DorvovikOneAssetModel> assets;
    private final AssetSelectionListener listener;

    /**
     * The caller's list is kept as is, so changes made to it later show only after the caller
     * notifies the adapter.
     */
    public AssetAdapter(Context context, ArrayList<DorvovikOneAssetModel> assets, AssetSelectionListener listener) {
        this.context = context;
        this.assets = assets;
        this.listener = listener;
    }

    static class AssetViewHolder extends RecyclerView.ViewHolder {
        final ImageView selection;
        final TextView number;
        final TextView service;

        AssetViewHolder(View itemView) {
            super(itemView);
            selection = itemView.findViewById(R.id.asset_selection);
            number = itemView.findViewById(R.id.asset_number);
            service = itemView.findViewById(R.id.asset_service);
        }
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssetViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_asset, parent, false));
    }

    @Override
    public void onBindViewHolder(AssetViewHolder holder, int position) {
        final DorvovikOneAssetModel asset = assets.get(position);
        holder.number.setText(asset.getSerialNumber());
        holder.service.setText(asset.getServiceName());
        // The circle is set on every bind because held rows are recycled and would otherwise keep
        // the previous line's state.
        holder.selection.setImageResource(asset.isSelected() ? R.drawable.selected_circle : R.drawable.unselected_circle);
        // The listener receives the model, not the position, so it must update the model and
        // notify the adapter for the circle to change.
        holder.itemView.setOnClickListener(v -> listener.onAssetToggled(asset));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached for it.
        return assets == null ? 0 : assets.size();
    }
}
