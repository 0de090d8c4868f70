/*
 * Binds a screen layout rooted at a ConstraintLayout with a title, a RecyclerView, an embedded
 * progress layout, two containers, a custom action button, a footer, a message, a divider and a
 * close image. inflate builds the layout detached, attaches it on request and calls bind. bind
 * checks ten ids in a fixed order and throws naming the first absent one. The progress child is
 * bound as a nested ProgressBinding partway through that sequence.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding {
  private final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final RecyclerView recyclerList;

  /**
   * Built from the view under R.id.progress, so its own fields reach that layout's content frame
   * and progress bar.
   */
  public final ProgressBinding progressBinding;

  public final FrameLayout frameContainer;

  public final RelativeLayout containerLayout;

  public final CtBasicButtonView actionButton;

  public final RelativeLayout footerLayout;

  public final TextView messageText;

  public final View dividerView;

  public final ImageView closeImage;

  private RecyclerScreenBinding(ConstraintLayout rootLayout, TextView titleText,
      RecyclerView recyclerList, ProgressBinding progressBinding, FrameLayout frameContainer,
      RelativeLayout containerLayout, CtBasicButtonView actionButton, RelativeLayout footerLayout,
      TextView messageText, View dividerView, ImageView closeImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerList = recyclerList;
    this.progressBinding = progressBinding;
    this.frameContainer = frameContainer;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.dividerView = dividerView;
    this.closeImage = closeImage;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static RecyclerScreenBinding bind(View rootView) {
    int id;
    // id is rewritten before every lookup, so a break leaves it naming the absent view for the
    // message below.
    missingId: {
      id = R.id.screenTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as plain View because only the embedded layout's root is needed here;
      // ProgressBinding.bind then casts it to RelativeLayout.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs before the later lookups. A missing progressContent or progressBar therefore throws
      // from inside ProgressBinding.bind with its own id name, even if later views here are also
      // absent.
      ProgressBinding progressBinding = ProgressBinding.bind(progressBar);

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.screenContainer;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      CtBasicButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Uses the shared R.id.image id; here it must resolve to an ImageView.
      id = R.id.image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, titleText, recyclerList,
          progressBinding, frameContainer, containerLayout, actionButton, footerLayout, messageText,
          dividerView, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and attached below only on request. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
