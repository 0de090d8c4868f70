/*
 * Resolves sixteen required children of the loading screen layout, plus the root, into final
 * fields. inflate inflates the layout and passes its root to bind. bind looks children up one by
 * one, ending with triangle_top, whose view is handed to TriangleTopBinding.bind before the outer
 * binding is built. Either bind can throw, so a returned binding always holds non-null views at
 * both levels.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the children of the obritec loading screen, including a nested binding
 * for the triangle top include.
 */
public final class ObritecLoadingBinding {
  /**
   * Private; getRoot returns it and it is the RelativeLayout that bind cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButtonImageButton;

  @NonNull
  public final RelativeLayout closeButtonWrapper;

  @NonNull
  public final LinearLayout failedLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final ScrollView pageScroll;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final View scrollShadow;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final LinearLayout topImagePart;

  /**
   * Not a view but a second binding object, built from the view found under triangle_top; its
   * children are reached through this field.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  private ObritecLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButtonImageButton, @NonNull RelativeLayout closeButtonWrapper,
      @NonNull LinearLayout failedLayout, @NonNull TextView mainTitle, @NonNull TextView moneyLeft,
      @NonNull ImageView pageIcon, @NonNull ScrollView pageScroll,
      @NonNull LinearLayout pendingLayout, @NonNull ImageView progressImage,
      @NonNull View scrollShadow, @NonNull TextView sectionDescription,
      @NonNull TextView sectionTitle, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout topBarLayout, @NonNull LinearLayout topImagePart,
      @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.backButtonImageButton = backButtonImageButton;
    this.closeButtonWrapper = closeButtonWrapper;
    this.failedLayout = failedLayout;
    this.mainTitle = mainTitle;
    this.moneyLeft = moneyLeft;
    this.pageIcon = pageIcon;
    this.pageScroll = pageScroll;
    this.pendingLayout = pendingLayout;
    this.progressImage = progressImage;
    this.scrollShadow = scrollShadow;
    this.sectionDescription = sectionDescription;
    this.sectionTitle = sectionTitle;
    this.titleLayout = titleLayout;
    this.topBarLayout = topBarLayout;
    this.topImagePart = topImagePart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObritecLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false. The root therefore gets no layout
    // params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObritecLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the activity loading layout with attachToRoot false; a non-null parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_obritec_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObritecLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each missing child breaks out of this block with id still set. For example, a layout without
    // page_scroll passes the first six lookups and breaks with id equal to page_scroll. The
    // message then names page_scroll, and later children, including the nested include, are not
    // looked up.
    missingId: {
      id = R.id.back_button_Imagebutton;
      ImageView backButtonImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageButton == null) {
        break missingId;
      }

      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.failed_layout;
      LinearLayout failedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (failedLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.moneyLeft;
      TextView moneyLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.page_icon;
      ImageView pageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.page_scroll;
      ScrollView pageScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageScroll == null) {
        break missingId;
      }

      id = R.id.pending_layout;
      LinearLayout pendingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ImageView progressImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.scroll_shadow;
      // Looked up as a plain View, so any view type under this id is accepted without a cast.
      View scrollShadow = ViewBindings.findChildViewById(rootView, id);
      if (scrollShadow == null) {
        break missingId;
      }

      id = R.id.sectionDescription;
      TextView sectionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_image_part;
      LinearLayout topImagePart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topImagePart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      // Also a plain View lookup; it only has to exist for the nested binding that follows.
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      // Runs only after every other child was found. Any child missing inside the include throws
      // from TriangleTopBinding.bind, so the outer message below is not used for it.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ObritecLoadingBinding((RelativeLayout) rootView, backButtonImageButton,
          closeButtonWrapper, failedLayout, mainTitle, moneyLeft, pageIcon, pageScroll,
          pendingLayout, progressImage, scrollShadow, sectionDescription, sectionTitle, titleLayout,
          topBarLayout, topImagePart, binding_triangleTop);
    }
    // Resolves the last id attempted before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
