/*
 * Shows gifts in a list, one inflated row per gift. getView reuses a recycled row when it gets one
 * and fills it through bindGift. GiftListAdapter2 calls the same binder, so both lists fill and
 * handle rows alike. A tap hands the gift and its image view to the listener.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.GiftClickListener;
import gr.dorvovik.whatsup.models.ReloadGiftModel;
import util.StringUtils;

/**
 * The gifts a Reload It draw offers, one row each (image, title, details); tapping a row chooses it.
 */
public class GiftListAdapter extends ArrayAdapter<ReloadGiftModel> {

    private final GiftClickListener listener;

    public GiftListAdapter(Context context, List<ReloadGiftModel> gifts, GiftClickListener listener) {
        super(context, R.layout.list_item_reload_gift, gifts);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has none to recycle. A recycled row gets its title,
        // details and click handler set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_reload_gift, parent, false);
        }
        bindGift(convertView, getItem(position), listener);
        return convertView;
    }

    /**
     * Shared binder used by both gift adapters. It loads the image only when the gift has a
     * non-empty URL. Its click handler does nothing when the listener is null. It passes the row's
     * image view along with the gift.
     */
    static void bindGift(View row, final ReloadGiftModel gift, final GiftClickListener listener) {
        final ImageView image = row.findViewById(R.id.reload_gift_image);
        ((TextView) row.findViewById(R.id.reload_gift_title)).setText(gift.getGiftFrontEndTitle());
        ((TextView) row.findViewById(R.id.reload_gift_details)).setText(gift.getGiftDetails());
        if (StringUtils.isNotEmpty(gift.getGiftImageUrl())) {
            Picasso.get().load(gift.getGiftImageUrl()).into(image);
        }
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGiftClicked(gift, image);
            }
        });
    }
}
