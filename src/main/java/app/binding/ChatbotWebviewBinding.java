/*
 * Wraps an activity layout holding two FrameLayout containers and a toolbar, exposing them as
 * typed fields. Either inflate builds the tree from R.layout.activity_chatbot_webview and then
 * calls bind. bind checks the three required children in order, binds the toolbar view through
 * ToolbarLayoutBinding, and casts the root to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ChatbotWebviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatWebView;

  @NonNull
  public final FrameLayout externalPageWebView;

  /**
   * Nested binding for the toolbar view, so toolbar children come from ToolbarLayoutBinding rather
   * than this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ChatbotWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatWebView, @NonNull FrameLayout externalPageWebView,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.chatWebView = chatWebView;
    this.externalPageWebView = externalPageWebView;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which is
    // what bind casts. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chatbot_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chatWebView;
      FrameLayout chatWebView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatWebView == null) {
        break missingId;
      }

      id = R.id.externalPageWebView;
      FrameLayout externalPageWebView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (externalPageWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ChatbotWebviewBinding((RelativeLayout) rootView, chatWebView, externalPageWebView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
