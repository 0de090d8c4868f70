/*
 * Binds the fragment_whats_new layout's views to typed fields so callers can reach them directly.
 * inflate builds the tree from that layout, optionally attaches it and passes it to bind. bind
 * looks up eight required children by id, casts the root to RelativeLayout and returns one
 * immutable object. The root is stored twice, as the private rootView returned by getRoot and as
 * the public container field, both the same instance. The first missing id ends bind with an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

import androidx.viewbinding.ViewBindings;

public final class WhatsNewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout closeButtonWrapper;

    public final RelativeLayout footerLayout;

    /**
     * Not a child view: bind fills it with the root itself, so it is the same object getRoot
     * returns.
     */
    public final RelativeLayout container;

    /**
     * Its field name differs from its id; bind looks it up by go_now_button, so that is the id the
     * layout must define.
     */
    public final BasicButtonView goButton;

    public final ImageView imageLayout;

    public final TextView messageTextView;

    public final LinearLayout textsLayout;

    public final TextView titleTextView;

    public final RelativeLayout topBarLayout;

    private WhatsNewBinding(RelativeLayout rootView, RelativeLayout closeButtonWrapper,
            RelativeLayout footerLayout, RelativeLayout container, BasicButtonView goButton,
            ImageView imageLayout, TextView messageTextView, LinearLayout textsLayout,
            TextView titleTextView, RelativeLayout topBarLayout) {
        this.rootView = rootView;
        this.closeButtonWrapper = closeButtonWrapper;
        this.footerLayout = footerLayout;
        this.container = container;
        this.goButton = goButton;
        this.imageLayout = imageLayout;
        this.messageTextView = messageTextView;
        this.textsLayout = textsLayout;
        this.titleTextView = titleTextView;
        this.topBarLayout = topBarLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WhatsNewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent only supplies layout params for the root,
        // and attachment happens in the addView below.
        View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatsNewBinding bind(View rootView) {
        // Holds the id of the lookup in progress; after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.close_button_wrapper;
            // The generic lookup casts to the declared type at assignment, so a view with this id
            // but another class throws ClassCastException instead of being reported as missing.
            RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonWrapper == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root needs no lookup; this cast throws ClassCastException when rootView is not a
            // RelativeLayout, before go_now_button and the later ids are checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.go_now_button;
            BasicButtonView goButton = ViewBindings.findChildViewById(rootView, id);
            if (goButton == null) {
                break missingId;
            }

            id = R.id.image_layout;
            ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.message_textview;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.texts_layout;
            LinearLayout textsLayout = ViewBindings.findChildViewById(rootView, id);
            if (textsLayout == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // Casts the root again, so rootView and container end up as the same instance.
            return new WhatsNewBinding((RelativeLayout) rootView, closeButtonWrapper, footerLayout,
                    container, goButton, imageLayout, messageTextView, textsLayout, titleTextView,
                    topBarLayout);
        }
        // Reports the id that failed as a readable resource name, for example one ending in
        // id/texts_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
