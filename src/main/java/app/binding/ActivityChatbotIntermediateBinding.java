/*
 * Gives typed access to a screen whose root is a RelativeLayout holding a BasicButtonView, a
 * ScrollView and a nested toolbar binding. Both inflate overloads build the view tree and pass its
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up each
 * required child by id and either returns a fully filled holder or throws NullPointerException
 * naming the first id it could not find. A returned instance therefore never has a null child
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatbotIntermediateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BasicButtonView mainButton;

  @NonNull
  public final ScrollView scroll;

  /**
   * Holds the ToolbarAcceptBinding built on the toolbar_layout view, not the view itself; the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  private ActivityChatbotIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicButtonView mainButton, @NonNull ScrollView scroll,
      @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.scroll = scroll;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatbotIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatbotIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes LayoutInflater return the layout's own root rather than parent,
    // which is what bind needs; parent is still passed so the root gets layout params generated by
    // that container.
    View root = inflater.inflate(R.layout.activity_chatbot_intermediate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatbotIntermediateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view; for
      // example, if mainButton is found but scroll is not, id is R.id.scroll when the block is
      // left.
      id = R.id.mainButton;
      BasicButtonView mainButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, and its result replaces the raw view in
      // the constructor call.
      ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after every child was found.
      return new ActivityChatbotIntermediateBinding((RelativeLayout) rootView, mainButton, scroll,
          binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, such
    // as <package>:id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids after it are never checked, so fixing one may
    // reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
