/*
 * Binds a title text, a message text and the layout holding them within an existing view tree. It
 * offers only bind, so the caller must already have the tree, and no getter exposes the root. bind
 * checks the ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class MessageTextBinding {
    /**
     * Kept from bind and cast to RelativeLayout; no accessor in this class returns it.
     */
    private final RelativeLayout rootView;

    public final TextView messageTextview;

    public final LinearLayout textsLayout;

    public final TextView titleTextview;

    private MessageTextBinding(RelativeLayout rootView, TextView messageTextview,
            LinearLayout textsLayout, TextView titleTextview) {
        this.rootView = rootView;
        this.messageTextview = messageTextview;
        this.textsLayout = textsLayout;
        this.titleTextview = titleTextview;
    }

    public static MessageTextBinding bind(View rootView) {
        // Records each id before its lookup, so the failure message names the right view.
        int id;
        missingId: {
            id = R.id.message_textview;
            TextView messageTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextview == null) {
                break missingId;
            }

            id = R.id.texts_layout;
            LinearLayout textsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textsLayout == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this throws ClassCastException.
            return new MessageTextBinding((RelativeLayout) rootView, messageTextview, textsLayout, titleTextview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
