/*
 * Binds the xmas_offer22 screen, whose root RelativeLayout holds five included sections: active,
 * content, close, the accept toolbar and the loading overlay. inflate creates the layout and
 * passes its root to bind. bind finds each section's root by ID and hands it to that section's own
 * binding class, so the result is a tree of bindings whose leaves are the sections' views. A
 * missing section root throws here, naming its ID, while a view missing inside a section throws
 * from that section's bind instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.binding.LoadingOverlayBinding;
import app.binding.ToolbarAcceptBinding;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the xmas_offer22 layout.
 */
public final class XmasOffer22Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XmasOffer22ActiveBinding active;

  @NonNull
  public final XmasOffer22ContentBinding content;

  @NonNull
  public final XmasOffer22CloseBinding close;

  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  @NonNull
  public final LoadingOverlayBinding loader;

  private XmasOffer22Binding(@NonNull RelativeLayout rootView,
      @NonNull XmasOffer22ActiveBinding active, @NonNull XmasOffer22ContentBinding content,
      @NonNull XmasOffer22CloseBinding close, @NonNull ToolbarAcceptBinding toolbarLayout,
      @NonNull LoadingOverlayBinding loader) {
    this.rootView = rootView;
    this.active = active;
    this.content = content;
    this.close = close;
    this.toolbarLayout = toolbarLayout;
    this.loader = loader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmasOffer22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmasOffer22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching afterwards lets bind receive the
    // layout's own root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xmas_offer22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmasOffer22Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active;
      View activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }
      // The nested bind runs before the next section is looked up. So a view missing inside active
      // is reported before a missing content, close, toolbar or loader root.
      XmasOffer22ActiveBinding active = XmasOffer22ActiveBinding.bind(activeView);

      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      XmasOffer22ContentBinding content = XmasOffer22ContentBinding.bind(contentView);

      id = R.id.close;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }
      XmasOffer22CloseBinding close = XmasOffer22CloseBinding.bind(closeView);

      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarAcceptBinding toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayoutView);

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      LoadingOverlayBinding loader = LoadingOverlayBinding.bind(loaderView);

      // The root is cast to RelativeLayout, which the layout's root must be for this to succeed.
      return new XmasOffer22Binding((RelativeLayout) rootView, active, content, close, toolbarLayout, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
