/*
 * Wraps the privacy page layout: a WebView, a toolbar with back button, icon, spacer and title, a
 * top container, and two included sections exposed as their own bindings. bind finds each view in
 * order; the two included sections are found as plain views and wrapped at once with
 * LoadingOverlayBinding.bind and TriangleTopBinding.bind, so callers reach them through barLayout
 * and triangleTop. inflate creates the tree from fragment_privacy_web_view, attaches it only on
 * request, then calls bind, which returns a complete binding or throws for the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class PrivacyWebViewBinding {
    /**
     * Private behind getRoot; bind casts the root to ConstraintLayout, so the layout must have one
     * at its top.
     */
    private final ConstraintLayout root;

    public final WebView termsWebView;

    /**
     * Holds the binding built from the view found under privacy_web_view_bar_layout, not that View
     * itself.
     */
    public final LoadingOverlayBinding barLayout;

    public final RelativeLayout toolbar;

    public final RelativeLayout toolbarBackButton;

    public final ImageView toolbarBackButtonIcon;

    public final RelativeLayout toolbarSpacer;

    public final TextView toolbarTitle;

    public final LinearLayout topPart;

    public final TriangleTopBinding triangleTop;

    private PrivacyWebViewBinding(
        ConstraintLayout root,
        WebView termsWebView,
        LoadingOverlayBinding barLayout,
        RelativeLayout toolbar,
        RelativeLayout toolbarBackButton,
        ImageView toolbarBackButtonIcon,
        RelativeLayout toolbarSpacer,
        TextView toolbarTitle,
        LinearLayout topPart,
        TriangleTopBinding triangleTop
    ) {
        this.root = root;
        this.termsWebView = termsWebView;
        this.barLayout = barLayout;
        this.toolbar = toolbar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarBackButtonIcon = toolbarBackButtonIcon;
        this.toolbarSpacer = toolbarSpacer;
        this.toolbarTitle = toolbarTitle;
        this.topPart = topPart;
        this.triangleTop = triangleTop;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PrivacyWebViewBinding bind(View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Field names do not all match their ids: termsWebView is privacy_terms_web_view,
        // barLayout is privacy_web_view_bar_layout and toolbarTitle is toolbar_title_text. When
        // renaming, change both the id assignment and the lookup, or the error message will name
        // the wrong view.
        missingId: {
            id = R.id.privacy_terms_web_view;
            WebView termsWebView = ViewBindings.findChildViewById(rootView, R.id.privacy_terms_web_view);
            if (termsWebView == null) {
                break missingId;
            }

            id = R.id.privacy_web_view_bar_layout;
            View barLayout = ViewBindings.findChildViewById(rootView, R.id.privacy_web_view_bar_layout);
            if (barLayout == null) {
                break missingId;
            }
            // Wrapping happens right after the null check, while id still names the bar layout;
            // nothing here catches what the nested bind throws, so such an error reaches the
            // caller unchanged.
            LoadingOverlayBinding loadingOverlayBinding = LoadingOverlayBinding.bind(barLayout);

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_back_button;
            RelativeLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button);
            if (toolbarBackButton == null) {
                break missingId;
            }

            id = R.id.toolbar_back_button_icon;
            ImageView toolbarBackButtonIcon = ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button_icon);
            if (toolbarBackButtonIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_spacer;
            RelativeLayout toolbarSpacer = ViewBindings.findChildViewById(rootView, R.id.toolbar_spacer);
            if (toolbarSpacer == null) {
                break missingId;
            }

            id = R.id.toolbar_title_text;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title_text);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.topPart;
            // topPart is a LinearLayout here, while RenewCardBinding binds the same R.id.topPart
            // as a RelativeLayout; each binding's declared type must match the view in its own
            // layout.
            LinearLayout topPart = ViewBindings.findChildViewById(rootView, R.id.topPart);
            if (topPart == null) {
                break missingId;
            }

            id = R.id.triangle_top;
            // Only the binding made from this view is kept, so the lookup asks for a plain View
            // and any view class passes.
            View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
            if (triangleTop == null) {
                break missingId;
            }
            TriangleTopBinding triangleTopBinding = TriangleTopBinding.bind(triangleTop);

            return new PrivacyWebViewBinding((ConstraintLayout) rootView, termsWebView, loadingOverlayBinding, toolbar, toolbarBackButton, toolbarBackButtonIcon, toolbarSpacer, toolbarTitle, topPart, triangleTopBinding);
        }
        // Reached only by a break, with id holding the last id assigned before the failing null
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PrivacyWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false and calling addView separately keeps the returned view as the layout root
        // for bind; a null parent is allowed only when attachToParent is false, since addView
        // would otherwise throw.
        View root = inflater.inflate(R.layout.fragment_privacy_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
