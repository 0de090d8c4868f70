/*
 * Collects the views of R.layout.activity_maps: a MapView, its surrounding FrameLayout, a toolbar
 * made of plain views, and two included layouts wrapped in ProgressBarBinding and
 * SingleRootBinding. inflate builds the tree and passes its root to bind. bind looks up nine ids
 * in order and either returns a complete instance or throws for the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.maps.MapView;

import androidx.viewbinding.ViewBindings;
import gr.dorvovik.whatsup.R;

public final class MapsBinding {
  private final RelativeLayout root;

  public final FrameLayout mapFragmentLayout;

  /**
   * Found by id like the other views; nothing in this class calls into it after bind.
   */
  public final MapView map;

  public final ProgressBarBinding progressBinding;

  public final RelativeLayout toolbarCloseButton;

  public final ImageView toolbarCloseButtonIcon;

  /**
   * The toolbar here is a plain RelativeLayout found directly. Its close button, icon and title
   * are found as separate ids rather than through a nested toolbar binding.
   */
  public final RelativeLayout toolbarLayout;

  public final TextView toolbarTitleText;

  public final LinearLayout topPart;

  /**
   * Built by SingleRootBinding.bind from the view with id triangle_top, so this field is a
   * binding, not a View.
   */
  public final SingleRootBinding triangleTop;

  private MapsBinding(RelativeLayout rootView, FrameLayout mapFragmentLayout,
      MapView map, ProgressBarBinding progressBinding,
      RelativeLayout toolbarCloseButton, ImageView toolbarCloseButtonIcon,
      RelativeLayout toolbarLayout, TextView toolbarTitleText,
      LinearLayout topPart, SingleRootBinding triangleTop) {
    this.root = rootView;
    this.mapFragmentLayout = mapFragmentLayout;
    this.map = map;
    this.progressBinding = progressBinding;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarCloseButtonIcon = toolbarCloseButtonIcon;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static MapsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static MapsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call and attaching happens in the next step, so bind
    // gets the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapsBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.frameLayout_map_fragment;
      FrameLayout mapFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameLayout_map_fragment);
      if (mapFragmentLayout == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar serves only as input to ProgressBarBinding.bind; the field stores the wrapping
      // binding.
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBar);

      id = R.id.toolbar_close_button;
      RelativeLayout toolbarCloseButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_close_button);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button_icon;
      ImageView toolbarCloseButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbar_close_button_icon);
      if (toolbarCloseButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_text);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.topPart;
      LinearLayout topPart = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.topPart);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
      if (triangleTop == null) {
        break missingId;
      }
      SingleRootBinding triangleTopBinding = SingleRootBinding.bind(triangleTop);

      return new MapsBinding((RelativeLayout) rootView, mapFragmentLayout, map, progressBinding,
          toolbarCloseButton, toolbarCloseButtonIcon, toolbarLayout, toolbarTitleText, topPart,
          triangleTopBinding);
    }
    // Example: if map exists but progressBar does not, id was last set to R.id.progressBar, so
    // that name appears in the message and the toolbar ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
