/*
 * Shows Flexy categories as rows. Amount categories get a slider over their bundles, and gift
 * categories get a list of checkboxes. Moving a slider records the chosen bundle in that category.
 * The adapter then searches the products for the one whose items match the selections of all
 * amount categories and reports it, possibly null. Gift checkboxes change a gift's selection only
 * when the listener allows it, while removals always go through. Each category object holds its
 * own selection, which selectedProduct is derived from.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.BundleSelectionListener;
import gr.dorvovik.whatsup.models.FlexyCategoryViewModel;
import gr.dorvovik.whatsup.models.FlexyProductItemsModel;
import gr.dorvovik.whatsup.models.FlexyProductsModel;

/**
 * One row per Flexy category. An amount category is a slider over its bundles: moving it selects
 * that bundle and reports the product that the selected bundles of all amount categories make up.
 * The gifts category lists its gifts to tick, each added only when the listener accepts it; the
 * default gifts are shown ticked and fixed.
 */
public class FlexyBundleAdapter extends RecyclerView.Adapter<FlexyBundleAdapter.CategoryViewHolder> {

    private final Context context;
    private final ArrayList<FlexyCategoryViewModel> categories;
    private final ArrayList<FlexyProductsModel> products;
    /**
     * Starts as the value passed in and is replaced by findSelectedProduct after every user move
     * of a slider.
     */
    private FlexyProductsModel selectedProduct;
    private final boolean hasDefaultGift;
    private final BundleSelectionListener listener;

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;
        final SeekBar seekBar;
        final LinearLayout gifts;

        CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.flexy_category_name);
            value = itemView.findViewById(R.id.flexy_category_value);
            seekBar = itemView.findViewById(R.id.flexy_category_seekbar);
            gifts = itemView.findViewById(R.id.flexy_category_gifts);
        }
    }

    public FlexyBundleAdapter(Context context, ArrayList<FlexyCategoryViewModel> categories, ArrayList<FlexyProductsModel> products,
                              FlexyProductsModel selectedProduct, boolean hasDefaultGift, BundleSelectionListener listener) {
        this.context = context;
        this.categories = categories;
        this.products = products;
        this.selectedProduct = selectedProduct;
        this.hasDefaultGift = hasDefaultGift;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.flexy_category_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        FlexyCategoryViewModel category = categories.get(position);
        // The old listener is removed before setProgress below, so restoring a recycled row's
        // position never runs the previous category's callback.
        holder.seekBar.setOnSeekBarChangeListener(null);
        // Gift checkboxes from an earlier bind of this holder are removed before any branch adds
        // new ones.
        holder.gifts.removeAllViews();
        if (category.isGiftCategory() || category.isExtraGiftCategory()) {
            holder.name.setText(category.getCategoryName());
            holder.value.setText("");
            holder.seekBar.setVisibility(View.GONE);
            holder.gifts.setVisibility(View.VISIBLE);
            for (FlexyProductItemsModel gift : category.getBundlesList()) {
                // Checkboxes in the extra-gift category are built disabled, so they only show
                // their state.
                holder.gifts.addView(giftView(gift, category.isExtraGiftCategory()));
            }
            return;
        }
        holder.name.setText(category.getCategoryName());
        holder.gifts.setVisibility(View.GONE);
        holder.seekBar.setVisibility(View.VISIBLE);
        holder.seekBar.setThumb(ContextCompat.getDrawable(context, category.getThumbDrawable()));
        // The slider runs from 0 to one less than the bundle count, clamped to 0 when there are no
        // bundles. For example, 4 bundles give positions 0 to 3.
        holder.seekBar.setMax(Math.max(0, category.getBundlesList().size() - 1));
        // indexOf returns -1 when the category's selection is not in its list, or is null; the
        // clamp then starts the slider at the first bundle.
        int selected = Math.max(0, category.getBundlesList().indexOf(category.getSelectedProduct()));
        holder.seekBar.setProgress(selected);
        // The empty check keeps get(0) from being called on an empty list.
        holder.value.setText(category.getBundlesList().isEmpty() ? "" : category.getBundlesList().get(selected).getSliderDescription());
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made by code, such as setProgress during binding, are ignored here.
                if (!fromUser) return;
                // The category records the bundle at this position as its selected product, which
                // findSelectedProduct then reads.
                category.selectFlexyProductItemsModel(progress);
                holder.value.setText(category.getBundlesList().get(progress).getSliderDescription());
                selectedProduct = findSelectedProduct();
                // The listener may receive null when no product matches the current combination of
                // bundles.
                if (listener != null) listener.onProductSelected(selectedProduct);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Each checkbox is created in code, with the category title and the description joined by a
     * space.
     */
    private View giftView(final FlexyProductItemsModel gift, boolean fixed) {
        CheckBox box = new CheckBox(context);
        box.setText(gift.getBundleCategoryTitle() + " " + gift.getDescriptionText());
        box.setChecked(gift.isSelected());
        box.setEnabled(!fixed);
        // The click has already flipped the box's tick, so the tick is reset from the model at the
        // end. If the listener refuses an add, the box therefore shows unticked again.
        box.setOnClickListener(v -> {
            if (gift.isSelected()) {
                gift.setSelected(false);
                if (listener != null) listener.onGiftRemoved(gift);
            } else if (listener != null && listener.onGiftAdded(gift)) {
                gift.setSelected(true);
            }
            box.setChecked(gift.isSelected());
        });
        return box;
    }

    /** The first product whose items are the bundles selected in the amount categories. */
    private FlexyProductsModel findSelectedProduct() {
        // Collects one bundle from each amount category that has a selection. Gift categories are
        // left out, so ticking gifts never changes which product matches.
        ArrayList<FlexyProductItemsModel> selection = new ArrayList<>();
        for (FlexyCategoryViewModel category : categories) {
            if (!category.isGiftCategory() && !category.isExtraGiftCategory() && category.getSelectedProduct() != null) {
                selection.add(category.getSelectedProduct());
            }
        }
        for (FlexyProductsModel product : products) {
            ArrayList<FlexyProductItemsModel> items = product.getProductItems();
            // A match needs the same size and every selected bundle among the product's items, in
            // any order, compared with equals. Example: selection [A, B] matches items [B, A], but
            // not [A, B, C], which fails the size check.
            if (items != null && items.size() == selection.size() && items.containsAll(selection)) {
                return product;
            }
        }
        // Null when no product has exactly this set of bundles.
        return null;
    }
}
