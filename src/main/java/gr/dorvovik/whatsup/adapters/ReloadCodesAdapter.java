/*
 * Binds reload codes to rows inflated from list_item_reload_code. Each row shows the code and,
 * when the code has one, its expiry formatted into the code_valid_until string. A tap passes that
 * row's code to the selection listener.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.ReloadCodeSelectListener;
import gr.dorvovik.whatsup.models.ReloadCodeModel;

/**
 * The user's Reload It codes, one row each with its expiry date; tapping a row selects the code.
 */
public class ReloadCodesAdapter extends ArrayAdapter<ReloadCodeModel> {

    private final ReloadCodeSelectListener listener;

    public ReloadCodesAdapter(Context context, ArrayList<ReloadCodeModel> codes, ReloadCodeSelectListener listener) {
        // Passes 0 as the layout resource because getView inflates its own row and never uses the
        // base adapter's inflation.
        super(context, 0, codes);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.list_item_reload_code, parent, false);
        final ReloadCodeModel code = getItem(position);
        ((TextView) row.findViewById(R.id.reload_code_text)).setText(code.getCode());
        TextView expiration = row.findViewById(R.id.reload_code_expiration);
        // A code without expiry gets empty text, which also clears a date left on a reused row.
        // Otherwise the date is formatted in the device locale as two-digit day and month and
        // four-digit year, separated by slashes.
        expiration.setText(code.getExpiration() == null ? "" : getContext().getString(R.string.code_valid_until,
                new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(code.getExpiration())));
        // A new handler is set on each bind and captures this row's code, so a reused row selects
        // the code it now shows.
        row.setOnClickListener(v -> listener.onReloadCodeSelected(code));
        return row;
    }
}
