/*
 * Wraps a screen layout with a number entry field, an icon, a learn button of the app's
 * BasicButtonView class, a ScrollView, result text and container, descriptive texts, a spacer, and
 * an included triangle view bound through TriangleTopBinding. The one-argument inflate forwards
 * with no parent. The three-argument inflate inflates, optionally attaches and always calls bind.
 * bind checks seventeen ids in a fixed order before binding the triangle and constructing. Several
 * fields are named differently from their ids, and an error message names the id, not the field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class WhoIsWuBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.arrow; the field name and the id differ, so trace a failure by the id.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout closeButtonWrapper;

  @NonNull
  public final TextView detailsText;

  /**
   * Bound from R.id.editText_number_field, the name that appears in the error message if the view
   * is absent.
   */
  @NonNull
  public final EditText numberField;

  /**
   * Bound from R.id.imageView_ind_icon.
   */
  @NonNull
  public final ImageView indIcon;

  @NonNull
  public final BasicButtonView learnNowButton;

  /**
   * Bound from R.id.linearLayout_who_is_container_field.
   */
  @NonNull
  public final LinearLayout whoIsContainer;

  @NonNull
  public final RelativeLayout packageLayout;

  @NonNull
  public final TextView packageTitle;

  /**
   * Bound from R.id.scroll; that view must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from R.id.see_more.
   */
  @NonNull
  public final LinearLayout seeMoreLayout;

  @NonNull
  public final LinearLayout serviceResultContainer;

  /**
   * Bound from R.id.short_description_textview.
   */
  @NonNull
  public final TextView shortDescriptionText;

  @NonNull
  public final RelativeLayout spacer;

  /**
   * Bound from R.id.textView_service_res_msg.
   */
  @NonNull
  public final TextView serviceResultMessage;

  /**
   * Declared here as LinearLayout, while MoneyToolbarBinding declares the same top_title_bar id as
   * RelativeLayout, so each binding works only with the widget class its own layout uses for that
   * id.
   */
  @NonNull
  public final LinearLayout topTitleBar;

  /**
   * A nested binding, not a view; its root and children come from TriangleTopBinding.bind.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  private WhoIsWuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout closeButtonWrapper, @NonNull TextView detailsText,
      @NonNull EditText numberField, @NonNull ImageView indIcon,
      @NonNull BasicButtonView learnNowButton, @NonNull LinearLayout whoIsContainer,
      @NonNull RelativeLayout packageLayout, @NonNull TextView packageTitle,
      @NonNull ScrollView scrollView, @NonNull LinearLayout seeMoreLayout,
      @NonNull LinearLayout serviceResultContainer, @NonNull TextView shortDescriptionText,
      @NonNull RelativeLayout spacer, @NonNull TextView serviceResultMessage,
      @NonNull LinearLayout topTitleBar, @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.closeButtonWrapper = closeButtonWrapper;
    this.detailsText = detailsText;
    this.numberField = numberField;
    this.indIcon = indIcon;
    this.learnNowButton = learnNowButton;
    this.whoIsContainer = whoIsContainer;
    this.packageLayout = packageLayout;
    this.packageTitle = packageTitle;
    this.scrollView = scrollView;
    this.seeMoreLayout = seeMoreLayout;
    this.serviceResultContainer = serviceResultContainer;
    this.shortDescriptionText = shortDescriptionText;
    this.spacer = spacer;
    this.serviceResultMessage = serviceResultMessage;
    this.topTitleBar = topTitleBar;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoIsWuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached; the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoIsWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated RelativeLayout rather than parent, as bind's cast requires.
    View root = inflater.inflate(R.layout.activity_who_is_wu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoIsWuBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // The labeled block gives all seventeen lookups one shared failure exit after the block; the
    // success path leaves only through the return inside it.
    missingId: {
      id = R.id.arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, R.id.details_text);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.editText_number_field;
      EditText numberField = ViewBindings.findChildViewById(rootView, R.id.editText_number_field);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.imageView_ind_icon;
      ImageView indIcon = ViewBindings.findChildViewById(rootView, R.id.imageView_ind_icon);
      if (indIcon == null) {
        break missingId;
      }

      id = R.id.learn_now_button;
      // A learn_now_button that is not a BasicButtonView fails with ClassCastException at this
      // assignment, outside the missing-id path.
      BasicButtonView learnNowButton = ViewBindings.findChildViewById(rootView, R.id.learn_now_button);
      if (learnNowButton == null) {
        break missingId;
      }

      id = R.id.linearLayout_who_is_container_field;
      LinearLayout whoIsContainer = ViewBindings.findChildViewById(rootView, R.id.linearLayout_who_is_container_field);
      if (whoIsContainer == null) {
        break missingId;
      }

      id = R.id.package_layout;
      RelativeLayout packageLayout = ViewBindings.findChildViewById(rootView, R.id.package_layout);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, R.id.package_title);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_more;
      LinearLayout seeMoreLayout = ViewBindings.findChildViewById(rootView, R.id.see_more);
      if (seeMoreLayout == null) {
        break missingId;
      }

      id = R.id.service_result_container;
      LinearLayout serviceResultContainer = ViewBindings.findChildViewById(rootView, R.id.service_result_container);
      if (serviceResultContainer == null) {
        break missingId;
      }

      id = R.id.short_description_textview;
      TextView shortDescriptionText = ViewBindings.findChildViewById(rootView, R.id.short_description_textview);
      if (shortDescriptionText == null) {
        break missingId;
      }

      id = R.id.spacer;
      RelativeLayout spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textView_service_res_msg;
      TextView serviceResultMessage = ViewBindings.findChildViewById(rootView, R.id.textView_service_res_msg);
      if (serviceResultMessage == null) {
        break missingId;
      }

      id = R.id.top_title_bar;
      LinearLayout topTitleBar = ViewBindings.findChildViewById(rootView, R.id.top_title_bar);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      // Only presence is checked here; TriangleTopBinding.bind handles what lies inside.
      View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
      if (triangleTop == null) {
        break missingId;
      }
      // Runs only after all seventeen lookups succeeded, so nothing it throws is reported as a
      // missing id.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      return new WhoIsWuBinding((RelativeLayout) rootView, arrowImage, closeButtonWrapper,
          detailsText, numberField, indIcon, learnNowButton, whoIsContainer, packageLayout,
          packageTitle, scrollView, seeMoreLayout, serviceResultContainer, shortDescriptionText,
          spacer, serviceResultMessage, topTitleBar, binding_triangleTop);
    }
    // Example: a layout without see_more passes the first ten lookups and breaks at the eleventh,
    // so the message ends in package:id/see_more even though the field is seeMoreLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
