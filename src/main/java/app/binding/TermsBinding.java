/*
 * Builds a holder of the terms screen. inflate creates activity_terms and hands the root to bind.
 * bind resolves a fragment container, a PDFView, a WebView, a scroll view, the toolbar controls
 * and two included layouts. The included layouts are bound through LoadingOverlayBinding and
 * TriangleTopBinding. When every lookup succeeds, the private constructor stores them all;
 * otherwise bind ends with a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import gr.dorvovik.whatsup.R;

public final class TermsBinding {

    /**
     * The inflated root, cast from the view given to bind and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The PDFView and webViewTerms are both required, so the layout must contain both viewers at
     * the same time.
     */
    @NonNull
    public final PDFView pdfView;

    /**
     * A nested binding for the included loading-overlay layout at id progressBar, not a
     * ProgressBar widget. Its children are resolved by LoadingOverlayBinding.bind.
     */
    @NonNull
    public final LoadingOverlayBinding progressBar;

    /**
     * Filled from the id scrollview, written in lower case, not scrollView. A renamed id must be
     * matched against that spelling.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout toolbarAcceptButton;

    @NonNull
    public final TextView toolbarAcceptText;

    @NonNull
    public final RelativeLayout toolbarBackButton;

    @NonNull
    public final ImageView toolbarBackButtonIcon;

    @NonNull
    public final TextView toolbarTitleText;

    @NonNull
    public final RelativeLayout topPart;

    /**
     * A nested binding for the included triangle-top layout. Its children are resolved by
     * TriangleTopBinding.bind.
     */
    @NonNull
    public final TriangleTopBinding triangleTop;

    @NonNull
    public final WebView webViewTerms;

    /**
     * Called only from bind, after all direct lookups and both nested binds have succeeded.
     */
    private TermsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull PDFView pdfView,
            @NonNull LoadingOverlayBinding progressBar,
            @NonNull ScrollView scrollView,
            @NonNull RelativeLayout toolbarAcceptButton,
            @NonNull TextView toolbarAcceptText,
            @NonNull RelativeLayout toolbarBackButton,
            @NonNull ImageView toolbarBackButtonIcon,
            @NonNull TextView toolbarTitleText,
            @NonNull RelativeLayout topPart,
            @NonNull TriangleTopBinding triangleTop,
            @NonNull WebView webViewTerms) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.toolbarAcceptButton = toolbarAcceptButton;
        this.toolbarAcceptText = toolbarAcceptText;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarBackButtonIcon = toolbarBackButtonIcon;
        this.toolbarTitleText = toolbarTitleText;
        this.topPart = topPart;
        this.triangleTop = triangleTop;
        this.webViewTerms = webViewTerms;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so layout params fit the parent. The view
        // is added by hand below when requested.
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested bindings are built in the middle of the sequence, right after their include is
     * found. For example, the loading overlay is bound before scrollview is looked up, so an
     * exception from LoadingOverlayBinding.bind stops the remaining lookups. An absent direct id
     * breaks out with its id still held. If only toolbar_title_text is absent, the message ends in
     * id/toolbar_title_text.
     */
    @NonNull
    public static TermsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.pdfView;
            // The generic lookup casts at this assignment. A view of another class at pdfView
            // throws ClassCastException rather than the missing-view message.
            PDFView pdfView =
                    ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The include is fetched as a plain View first, so an absent include is reported as
            // progressBar before the nested binding runs.
            View progressBarView =
                    ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }
            final LoadingOverlayBinding progressBar =
                    LoadingOverlayBinding.bind(progressBarView);

            id = R.id.scrollview;
            ScrollView scrollView =
                    ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar_accept_button;
            RelativeLayout toolbarAcceptButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbarAcceptButton == null) {
                break missingId;
            }

            id = R.id.toolbar_accept_text;
            TextView toolbarAcceptText =
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbarAcceptText == null) {
                break missingId;
            }

            id = R.id.toolbar_back_button;
            RelativeLayout toolbarBackButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackButton == null) {
                break missingId;
            }

            id = R.id.toolbar_back_button_icon;
            ImageView toolbarBackButtonIcon =
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackButtonIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_title_text;
            TextView toolbarTitleText =
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleText == null) {
                break missingId;
            }

            id = R.id.topPart;
            RelativeLayout topPart =
                    ViewBindings.findChildViewById(rootView, id);
            if (topPart == null) {
                break missingId;
            }

            id = R.id.triangle_top;
            // As with the overlay, the include's presence is checked here so an absence is
            // reported by its own id, triangle_top.
            View triangleTopView =
                    ViewBindings.findChildViewById(rootView, id);
            if (triangleTopView == null) {
                break missingId;
            }
            final TriangleTopBinding triangleTop =
                    TriangleTopBinding.bind(triangleTopView);

            // The web view is looked up last, so its absence is reported only when every earlier
            // view was found.
            id = R.id.webView_terms;
            WebView webViewTerms =
                    ViewBindings.findChildViewById(rootView, id);
            if (webViewTerms == null) {
                break missingId;
            }

            // The root is cast only after everything else has succeeded. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new TermsBinding(
                    (RelativeLayout) rootView,
                    fragmentContainer,
                    pdfView,
                    progressBar,
                    scrollView,
                    toolbarAcceptButton,
                    toolbarAcceptText,
                    toolbarBackButton,
                    toolbarBackButtonIcon,
                    toolbarTitleText,
                    topPart,
                    triangleTop,
                    webViewTerms);
        }
        // getResourceName maps the held int id to its "package:type/name" string so the message
        // names the layout id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
