/*
 * Wraps a FrameLayout root and its single required WebView child. bind resolves R.id.webView and
 * throws a NullPointerException naming that id when it is missing. Otherwise it returns a holder
 * exposing webView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class WebViewBinding {
    private final FrameLayout rootView;

    public final WebView webView;

    private WebViewBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public static WebViewBinding bind(View rootView) {
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WebViewBinding((FrameLayout) rootView, webView);
    }
}
