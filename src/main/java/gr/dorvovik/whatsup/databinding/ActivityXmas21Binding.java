/*
 * Binds the activity_xmas21 layout to public fields: thirteen views are held directly and two
 * included layouts through nested bindings, with the RelativeLayout root returned by getRoot.
 * inflate builds the view tree and passes it to bind. bind checks each id in field order and stops
 * at the first missing one with a NullPointerException that names it. The included toolbar and
 * progress layouts are not kept as views. Their roots are found by id and handed to
 * ToolbarAcceptBinding.bind and ProgressBarBinding.bind, so their children are reached through
 * those bindings.
 */
package gr.dorvovik.whatsup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ProgressBarBinding;
import app.binding.ToolbarAcceptBinding;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the activity_xmas21 layout.
 */
public final class ActivityXmas21Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final TextView packageDescription;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView giftIconTop;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final TextView boxDescription;

  /**
   * bind only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView boxList;

  @NonNull
  public final ImageView giftIconBottom;

  @NonNull
  public final Button button;

  /**
   * Built by ToolbarAcceptBinding.bind from the view with id toolbar_layout; that view itself is
   * not kept as a field.
   */
  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  /**
   * Built by ProgressBarBinding.bind from the view with id progress_layout, in the same way as the
   * toolbar.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  private ActivityXmas21Binding(@NonNull RelativeLayout rootView, @NonNull ImageView packageImage,
      @NonNull TextView packageDescription, @NonNull LinearLayout detailsLayout,
      @NonNull ImageView giftIconTop, @NonNull ImageView offerImage, @NonNull TextView offerTitle,
      @NonNull TextView offerDescription, @NonNull LinearLayout boxLayout,
      @NonNull ImageView boxImage, @NonNull TextView boxDescription, @NonNull RecyclerView boxList,
      @NonNull ImageView giftIconBottom, @NonNull Button button,
      @NonNull ToolbarAcceptBinding toolbarLayout, @NonNull ProgressBarBinding progressLayout) {
    this.rootView = rootView;
    this.packageImage = packageImage;
    this.packageDescription = packageDescription;
    this.detailsLayout = detailsLayout;
    this.giftIconTop = giftIconTop;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
    this.offerDescription = offerDescription;
    this.boxLayout = boxLayout;
    this.boxImage = boxImage;
    this.boxDescription = boxDescription;
    this.boxList = boxList;
    this.giftIconBottom = giftIconBottom;
    this.button = button;
    this.toolbarLayout = toolbarLayout;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmas21Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmas21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached while still passing the parent gives the root the parent's layout
    // parameters; attaching happens only in the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_xmas21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXmas21Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it holds the view that was being searched
    // for.
    int id;
    missingId: {
      id = R.id.package_image;
      ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.package_description;
      TextView packageDescription = ViewBindings.findChildViewById(rootView, id);
      if (packageDescription == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.gift_icon_top;
      ImageView giftIconTop = ViewBindings.findChildViewById(rootView, id);
      if (giftIconTop == null) {
        break missingId;
      }

      id = R.id.offer_image;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offer_description;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.box_layout;
      LinearLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.box_image;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.box_description;
      TextView boxDescription = ViewBindings.findChildViewById(rootView, id);
      if (boxDescription == null) {
        break missingId;
      }

      id = R.id.box_list;
      RecyclerView boxList = ViewBindings.findChildViewById(rootView, id);
      if (boxList == null) {
        break missingId;
      }

      id = R.id.gift_icon_bottom;
      ImageView giftIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (giftIconBottom == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include is fetched as a plain View, since only its nested binding is kept. The nested
      // binding is created from it before the next lookup runs.
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarAcceptBinding toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayoutView);

      id = R.id.progress_layout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressBarBinding progressLayout = ProgressBarBinding.bind(progressLayoutView);

      // The cast expects a RelativeLayout root; any other root type fails here with a
      // ClassCastException, after all fifteen lookups have succeeded.
      return new ActivityXmas21Binding((RelativeLayout) rootView, packageImage, packageDescription,
          detailsLayout, giftIconTop, offerImage, offerTitle, offerDescription, boxLayout,
          boxImage, boxDescription, boxList, giftIconBottom, button, toolbarLayout, progressLayout);
    }
    // If box_list is absent, every earlier lookup has succeeded and id equals R.id.box_list. The
    // exception message is then the fixed prefix followed by box_list's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
