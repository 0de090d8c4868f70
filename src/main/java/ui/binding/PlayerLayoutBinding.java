/*
 * Binds a player layout's views to typed fields: sixteen views plus a nested binding for the
 * header include. inflate inflates the layout and passes its root to bind, which resolves each id
 * in a fixed order. bind then either builds the binding or throws an exception naming the first id
 * it could not find. Several fields are looked up under ids with other names, so a field does not
 * always hold the view whose id matches its name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the layout inflated from {@link R.layout#playerLayout}.
 */
public final class PlayerLayoutBinding {

  /**
   * Same object bind received, cast to ConstraintLayout and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  public final ProgressBinding headerInclude;

  public final RelativeLayout containerLayout;

  public final ImageView coverImage;

  public final TextView labelText;

  public final RelativeLayout panelLayout;

  public final RelativeLayout footerLayout;

  public final ImageView arrowImage;

  public final TextView captionText;

  /**
   * dividerView and separatorView are both plain Views, each found under its own id.
   */
  public final View dividerView;

  public final View separatorView;

  public final ImageView badgeImage;

  public final RelativeLayout bottomBarLayout;

  public final RecyclerView recyclerView;

  /**
   * Private and called only from bind, so every field is non-null; titleText, subtitleText,
   * labelText and captionText are all TextView parameters, so the argument order in bind alone
   * decides which view lands in which field.
   */
  private PlayerLayoutBinding(ConstraintLayout rootView, ImageView imageView,
      TextView titleText, ConstraintLayout contentLayout, TextView subtitleText,
      ProgressBinding headerInclude, RelativeLayout containerLayout,
      ImageView coverImage, TextView labelText, RelativeLayout panelLayout,
      RelativeLayout footerLayout, ImageView arrowImage, TextView captionText,
      View dividerView, View separatorView, ImageView badgeImage,
      RelativeLayout bottomBarLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.headerInclude = headerInclude;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.labelText = labelText;
    this.panelLayout = panelLayout;
    this.footerLayout = footerLayout;
    this.arrowImage = arrowImage;
    this.captionText = captionText;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
    this.badgeImage = badgeImage;
    this.bottomBarLayout = bottomBarLayout;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlayerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent, then adds it only on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.playerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id keeps the last id tried, so if R.id.iconImage and R.id.subtitleText resolve but
   * R.id.contentLayout does not, id holds R.id.contentLayout and the exception names it.
   */
  public static PlayerLayoutBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // imageView is found under R.id.iconImage.
      id = R.id.iconImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // titleText is looked up under R.id.subtitleText, and subtitleText under
      // R.id.descriptionText; renaming a field or id must keep this pairing.
      id = R.id.subtitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The header include is bound at once, and a later break discards this nested binding.
      ProgressBinding headerInclude1 = ProgressBinding.bind(headerInclude);
      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.panelLayout;
      RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }
      // footerLayout is found under R.id.sideLayout.
      id = R.id.sideLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      // R.id.separatorView feeds separatorView here, while DetailLayoutBinding reads the same id
      // into its dividerView field.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.bottomBarLayout;
      RelativeLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }
      // recyclerView is found under R.id.playerRecycler.
      id = R.id.playerRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; the argument order must follow the
      // constructor's parameters, because many of them share a type.
      return new PlayerLayoutBinding((ConstraintLayout) rootView, imageView, titleText,
          contentLayout, subtitleText, headerInclude1, containerLayout, coverImage, labelText,
          panelLayout, footerLayout, arrowImage, captionText, dividerView, separatorView,
          badgeImage, bottomBarLayout, recyclerView);
    }
    // Converts the failing id into its resource name so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
