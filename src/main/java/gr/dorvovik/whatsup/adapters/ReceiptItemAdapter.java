/*
 * Shows receipt title and value pairs in list_item_address rows. A ReceiptViewHolder is kept in
 * each row's tag, so recycled rows skip the view lookups and only have their texts reset.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ReceiptItemModel;

import java.util.ArrayList;

import util.StringUtils;

public class ReceiptItemAdapter extends ArrayAdapter<ReceiptItemModel> {

    private ArrayList<ReceiptItemModel> items;
    private Context context;

    public ReceiptItemAdapter(Context context, ArrayList<ReceiptItemModel> items) {
        super(context, R.layout.list_item_address, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives no rows instead of throwing.
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ReceiptItemModel item = items.get(position);
        ReceiptViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_address, parent, false);
            viewHolder = new ReceiptViewHolder(view, position);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ReceiptViewHolder) view.getTag();
        }

        // Empty title or value clears earlier text in a recycled row.
        if (StringUtils.isNotEmpty(item.getTitle()))
            ReceiptViewHolder.getNameText(viewHolder).setText(item.getTitle());
        else
            ReceiptViewHolder.getNameText(viewHolder).setText("");

        if (StringUtils.isNotEmpty(item.getValue()))
            ReceiptViewHolder.getValueText(viewHolder).setText(item.getValue());
        else
            ReceiptViewHolder.getValueText(viewHolder).setText("");

        return view;
    }

    /**
     * Holds the two text views found once per inflated row; the static getters give getView access
     * to them.
     */
    private class ReceiptViewHolder {

        private TextView nameText;
        private TextView valueText;

        public ReceiptViewHolder(View layout, int position) {
            nameText = (TextView) layout.findViewById(R.id.item_name_text);
            valueText = (TextView) layout.findViewById(R.id.item_value);
        }

        static TextView getNameText(ReceiptViewHolder viewHolder) {
            return viewHolder.nameText;
        }

        static TextView getValueText(ReceiptViewHolder viewHolder) {
            return viewHolder.valueText;
        }
    }
}
