/*
 * Shows a list of AddressModel rows, each with an alias and a complete address in the
 * list_item_address layout. getView reuses a recycled row and the holder stored in its tag, and
 * inflates a new row only when none is offered. getCount reports zero rows when the list is null.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.AddressModel;
import util.StringUtils;

import java.util.ArrayList;

public class AddressAdapter extends ArrayAdapter<AddressModel> {

    private Context context;
    /**
     * The same list passed to the ArrayAdapter base. getCount and getView read rows from this
     * field directly.
     */
    private ArrayList<AddressModel> addresses;

    public AddressAdapter(Context context, ArrayList<AddressModel> items) {
        super(context, R.layout.list_item_address, items);
        this.context = context;
        this.addresses = items;
    }

    @Override
    public int getCount() {
        if (addresses != null) {
            return addresses.size();
        }
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        // pos comes from the list widget and stays below getCount(), so a null list yields no rows
        // and this lookup is not reached.
        AddressModel item = addresses.get(pos);

        View myView = convertView;
        AddressViewHolder viewHolder;
        // A fresh row is inflated without attaching it to parent, as AdapterView requires, and it
        // gets a new holder.
        if (myView == null) {
            myView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_address, parent, false);
            viewHolder = new AddressViewHolder(myView, pos);
            myView.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) myView.getTag();
        }

        // Empty values clear the text, so a recycled row does not keep the previous address's
        // alias or text.
        if (StringUtils.isNotEmpty(item.getAddressAlias())) {
            viewHolder.aliasView.setText(item.getAddressAlias());
        } else {
            viewHolder.aliasView.setText("");
        }

        if (StringUtils.isNotEmpty(item.getCompleteAddress())) {
            viewHolder.valueView.setText(item.getCompleteAddress());
        } else {
            viewHolder.valueView.setText("");
        }

        return myView;
    }

    /**
     * Caches the row's alias and value text views for the life of the inflated row.
     */
    private class AddressViewHolder {

        private TextView aliasView;
        private TextView valueView;

        public AddressViewHolder(View view, int position) {
            aliasView = (TextView) view.findViewById(R.id.item_name_text);
            valueView = (TextView) view.findViewById(R.id.item_value);
        }
    }
}
