/*
 * Binds the activity_dob_webview layout: a toolbar include wrapped in ToolbarAcceptBackBinding,
 * and a WebView, under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * the two children by id in order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class DobWebviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarAcceptBackBinding toolbar;

  @NonNull
  public final WebView webView;

  private DobWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarAcceptBackBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DobWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so no parent supplies layout params to the root and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DobWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dob_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DobWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the WebView lookup; if the WebView
      // is then missing, this nested binding is dropped and the error names webView.
      ToolbarAcceptBackBinding binding_toolbar = ToolbarAcceptBackBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DobWebviewBinding((RelativeLayout) rootView, binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
