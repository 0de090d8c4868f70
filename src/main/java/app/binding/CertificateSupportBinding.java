/*
 * Binds the certificate support layout into one object with eight required child references, two
 * of which are included layouts wrapped in their own binding classes. inflate builds the tree from
 * R.layout.fragment_certificate_support and passes its root to bind. bind resolves ids in a fixed
 * order and throws on the first one that is missing. getRoot returns the RelativeLayout that the
 * caller attaches or shows, while the public final fields give direct access to the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

public final class CertificateSupportBinding {
    private final RelativeLayout rootView;

    public final BasicButtonView callButton;

    public final ImageView callSupportIcon;

    public final TextView callSupportText;

    public final ProgressBarBinding progressBarLayout;

    public final ScrollView scroll;

    public final TextView supportDescription;

    public final TextView supportTitle;

    public final ToolbarAcceptBinding toolbarLayout;

    private CertificateSupportBinding(RelativeLayout rootView, BasicButtonView callButton,
            ImageView callSupportIcon, TextView callSupportText, ProgressBarBinding progressBarLayout,
            ScrollView scroll, TextView supportDescription, TextView supportTitle,
            ToolbarAcceptBinding toolbarLayout) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.callSupportIcon = callSupportIcon;
        this.callSupportText = callSupportText;
        this.progressBarLayout = progressBarLayout;
        this.scroll = scroll;
        this.supportDescription = supportDescription;
        this.supportTitle = supportTitle;
        this.toolbarLayout = toolbarLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToParent false so the call returns the layout's own
     * root rather than parent, which bind needs. parent still supplies LayoutParams for that root.
     * The view is added to parent by hand only when asked. Passing true with a null parent fails
     * at addView.
     */
    public static CertificateSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_certificate_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CertificateSupportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.call_button;
            BasicButtonView callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.call_support_icon;
            ImageView callSupportIcon = ViewBindings.findChildViewById(rootView, id);
            if (callSupportIcon == null) {
                break missingId;
            }

            id = R.id.call_support_text;
            TextView callSupportText = ViewBindings.findChildViewById(rootView, id);
            if (callSupportText == null) {
                break missingId;
            }

            id = R.id.progressBar_layout;
            // The included progress layout is fetched as a plain View and, only after the null
            // check, handed to ProgressBarBinding.bind. Its inner views are therefore reached
            // through binding_progressBarLayout rather than as fields of this class.
            View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.support_description;
            TextView supportDescription = ViewBindings.findChildViewById(rootView, id);
            if (supportDescription == null) {
                break missingId;
            }

            id = R.id.support_title;
            TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
            if (supportTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // toolbar_layout follows the same two-step pattern as the progress layout, so the
            // toolbar's children are reached through the nested binding_toolbarLayout.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

            return new CertificateSupportBinding((RelativeLayout) rootView, callButton, callSupportIcon,
                    callSupportText, binding_progressBarLayout, scroll, supportDescription, supportTitle,
                    binding_toolbarLayout);
        }
        // This line is reached only through a break, so id still holds the last id tried.
        // getResourceName turns that id into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
