/*
 * Wraps the webContent layout, whose root is a ConstraintLayout, in final typed references to a
 * WebView, three TextViews, a RelativeLayout and a nested ProgressBinding. bind checks the
 * included row first, then the other ids in turn, and throws naming the first absent one. inflate
 * builds the tree and then binds it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;

public final class WebViewBinding {
    private final ConstraintLayout rootView;

    public final TextView body;

    public final RelativeLayout containerLayout;

    public final TextView label;

    public final TextView labelSecondary;

    public final WebView web;
    /**
     * Holds what ProgressBinding.bind returns for the includedRow view, not the view itself.
     */
    public final ProgressBinding includedRow;

    /**
     * Parameters are not in field order: includedRow comes second and containerLayout sixth,
     * matching how bind passes them.
     */
    private WebViewBinding(
            ConstraintLayout rootView,
            ProgressBinding includedRow,
            TextView body,
            TextView label,
            TextView labelSecondary,
            RelativeLayout containerLayout,
            WebView web
    ) {
        this.rootView = rootView;
        this.includedRow = includedRow;
        this.body = body;
        this.label = label;
        this.labelSecondary = labelSecondary;
        this.containerLayout = containerLayout;
        this.web = web;
    }

    public static WebViewBinding bind(View rootView) {
        int id = R.id.includedRow;
        View includedRowView = ViewBindings.findChildViewById(rootView, id);
        if (includedRowView != null) {
            // Runs before any other id is checked, so it is called even when body or a later id is
            // missing and bind then throws.
            ProgressBinding includedRow = ProgressBinding.bind(includedRowView);

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.label;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = R.id.labelSecondary;
                    TextView labelSecondary = ViewBindings.findChildViewById(rootView, id);
                    if (labelSecondary != null) {
                        id = R.id.containerLayout;
                        RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (containerLayout != null) {
                            id = R.id.web;
                            WebView web = ViewBindings.findChildViewById(rootView, id);
                            if (web != null) {
                                // The cast comes after all six lookups. A root that is not a
                                // ConstraintLayout but has every id throws ClassCastException
                                // here.
                                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                return new WebViewBinding(
                                        rootView2,
                                        includedRow,
                                        body,
                                        label,
                                        labelSecondary,
                                        containerLayout,
                                        web
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: includedRow, body and label are found but labelSecondary is not, so the message
        // names labelSecondary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WebViewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // false makes inflate return the inflated root for bind. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.webContent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
