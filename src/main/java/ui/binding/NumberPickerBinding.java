/*
 * Binds a LinearLayout holding a NumberPicker from the com.shawnlin numberpicker library and two
 * text views. inflateDefault and inflate create the layout and pass its root to bind. bind checks
 * the picker, title and subtitle ids in that order and throws on the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

public final class NumberPickerBinding {
    private final LinearLayout rootView;
    public final NumberPicker numberPicker;
    public final TextView titleText;
    public final TextView subtitleText;

    private NumberPickerBinding(LinearLayout rootView, NumberPicker numberPicker,
                                TextView titleText, TextView subtitleText)
    {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static NumberPickerBinding bind(View view) {
        // Holds the id being checked. It is updated before each nested lookup, so the failure
        // message reports the innermost missing view.
        int id = R.id.numberPicker;

        NumberPicker merged_numberPicker = ViewBindings.findChildViewById(view, id);
        if (merged_numberPicker != null) {
            id = R.id.pickerTitle;
            TextView merged_titleText = ViewBindings.findChildViewById(view, id);
            if (merged_titleText != null) {
                id = R.id.pickerSubtitle;
                TextView merged_subtitleText = ViewBindings.findChildViewById(view, id);
                if (merged_subtitleText != null) {
                    // The root must be a LinearLayout; otherwise this cast throws
                    // ClassCastException.
                    return new NumberPickerBinding((LinearLayout) view, merged_numberPicker,
                            merged_titleText, merged_subtitleText);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and no attach, giving a detached view.
     */
    public static NumberPickerBinding inflateDefault(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NumberPickerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached, then added to parent only when asked. attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.numberPicker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
