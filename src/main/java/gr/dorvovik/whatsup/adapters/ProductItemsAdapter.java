/*
 * Binds each bundle item to a recycled or newly inflated row. The row shows the category title,
 * the description text and an icon loaded with Picasso from the item's URL.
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

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.FlexyProductItemsModel;
import util.StringUtils;

/**
 * The items and gifts of a Flexy bundle, one row each: the category's icon and title and the
 * item's amount.
 */
public class ProductItemsAdapter extends ArrayAdapter<FlexyProductItemsModel> {

    public ProductItemsAdapter(Context context, ArrayList<FlexyProductItemsModel> items) {
        super(context, R.layout.flexy_product_item, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when the list offers no row to reuse.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.flexy_product_item, parent, false);
        }
        // Each field is written on every bind, so a reused row shows only this item's values.
        FlexyProductItemsModel item = getItem(position);
        ((TextView) view.findViewById(R.id.product_item_title)).setText(item.getBundleCategoryTitle());
        ((TextView) view.findViewById(R.id.product_item_description)).setText(item.getDescriptionText());
        ImageView icon = view.findViewById(R.id.product_item_icon);
        // Without an icon URL the image is cleared, so a reused row does not keep the icon of the
        // item it showed before. With a URL, Picasso loads the icon into the same view.
        if (StringUtils.isNotEmpty(item.getBundleIconUrl())) {
            Picasso.get().load(item.getBundleIconUrl()).into(icon);
        } else {
            icon.setImageDrawable(null);
        }
        return view;
    }
}
