/*
 * Gives typed access to every view of the privacy personal profile screen, including two nested
 * bindings, one over a loading-overlay layout and one over a triangle header. Callers create it
 * either through inflate, which inflates the layout and then calls bind, or by passing an already
 * inflated view straight to bind. bind resolves every id in a fixed order, beginning with
 * accept_button and ending with triangle_top. It stops at the first absent view and throws an
 * exception naming that view, so a layout change that drops or renames any id fails on the first
 * bind rather than later as a null field. All fields are final and set only by the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

public final class PrivacyPersonalProfileBinding {
  /**
   * The root layout, kept private and exposed only through getRoot. bind casts the supplied view
   * to ConstraintLayout when it stores this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButtonView acceptButton;

  @NonNull
  public final SecondaryButtonView agreeAllButton;

  /**
   * Declared as a plain View rather than a concrete widget type, so bind accepts any view class
   * under the disable_button_layout id.
   */
  @NonNull
  public final View disableButtonLayout;

  @NonNull
  public final TextView preservationTitle;

  @NonNull
  public final LinearLayout privacyContentContainer;

  /**
   * A nested binding built over the view with id privacy_personal_profile_bar_layout, not over a
   * view named profileBar. Callers reach that sub-layout's children through this object.
   */
  @NonNull
  public final LoadingOverlayBinding profileBar;

  @NonNull
  public final NestedScrollView privacyScrollView;

  @NonNull
  public final TextView profileCreationTitle;

  @NonNull
  public final RelativeLayout section1Button1;

  @NonNull
  public final TextView section1Button1Text;

  @NonNull
  public final RelativeLayout section1Button2;

  @NonNull
  public final TextView section1Button2Text;

  @NonNull
  public final RelativeLayout section1Button3;

  @NonNull
  public final TextView section1Button3Text;

  @NonNull
  public final RelativeLayout section1Button4;

  @NonNull
  public final TextView section1Button4Text;

  @NonNull
  public final ImageView section1Checkbox1;

  @NonNull
  public final ImageView section1Checkbox2;

  @NonNull
  public final ImageView section1Checkbox3;

  @NonNull
  public final ImageView section1Checkbox4;

  @NonNull
  public final RelativeLayout section2Button1;

  @NonNull
  public final TextView section2Button1Text;

  @NonNull
  public final RelativeLayout section2Button2;

  @NonNull
  public final TextView section2Button2Text;

  @NonNull
  public final ImageView section2Checkbox1;

  @NonNull
  public final ImageView section2Checkbox2;

  @NonNull
  public final RelativeLayout seeMoreButton;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarAcceptButton;

  @NonNull
  public final TextView toolbarAcceptText;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * A nested binding over the view with id triangle_top. It is created last, after every other
   * lookup has succeeded.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  /**
   * Private, so the only way to obtain an instance is through bind. The constructor only stores
   * its arguments and checks none of them.
   */
  private PrivacyPersonalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButtonView acceptButton, @NonNull SecondaryButtonView agreeAllButton,
      @NonNull View disableButtonLayout, @NonNull TextView preservationTitle,
      @NonNull LinearLayout privacyContentContainer, @NonNull LoadingOverlayBinding profileBar,
      @NonNull NestedScrollView privacyScrollView, @NonNull TextView profileCreationTitle,
      @NonNull RelativeLayout section1Button1, @NonNull TextView section1Button1Text,
      @NonNull RelativeLayout section1Button2, @NonNull TextView section1Button2Text,
      @NonNull RelativeLayout section1Button3, @NonNull TextView section1Button3Text,
      @NonNull RelativeLayout section1Button4, @NonNull TextView section1Button4Text,
      @NonNull ImageView section1Checkbox1, @NonNull ImageView section1Checkbox2,
      @NonNull ImageView section1Checkbox3, @NonNull ImageView section1Checkbox4,
      @NonNull RelativeLayout section2Button1, @NonNull TextView section2Button1Text,
      @NonNull RelativeLayout section2Button2, @NonNull TextView section2Button2Text,
      @NonNull ImageView section2Checkbox1, @NonNull ImageView section2Checkbox2,
      @NonNull RelativeLayout seeMoreButton, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout toolbarAcceptButton, @NonNull TextView toolbarAcceptText,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull TextView toolbarTitleText, @NonNull RelativeLayout topPart,
      @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.agreeAllButton = agreeAllButton;
    this.disableButtonLayout = disableButtonLayout;
    this.preservationTitle = preservationTitle;
    this.privacyContentContainer = privacyContentContainer;
    this.profileBar = profileBar;
    this.privacyScrollView = privacyScrollView;
    this.profileCreationTitle = profileCreationTitle;
    this.section1Button1 = section1Button1;
    this.section1Button1Text = section1Button1Text;
    this.section1Button2 = section1Button2;
    this.section1Button2Text = section1Button2Text;
    this.section1Button3 = section1Button3;
    this.section1Button3Text = section1Button3Text;
    this.section1Button4 = section1Button4;
    this.section1Button4Text = section1Button4Text;
    this.section1Checkbox1 = section1Checkbox1;
    this.section1Checkbox2 = section1Checkbox2;
    this.section1Checkbox3 = section1Checkbox3;
    this.section1Checkbox4 = section1Checkbox4;
    this.section2Button1 = section2Button1;
    this.section2Button1Text = section2Button1Text;
    this.section2Button2 = section2Button2;
    this.section2Button2Text = section2Button2Text;
    this.section2Checkbox1 = section2Checkbox1;
    this.section2Checkbox2 = section2Checkbox2;
    this.seeMoreButton = seeMoreButton;
    this.toolbar = toolbar;
    this.toolbarAcceptButton = toolbarAcceptButton;
    this.toolbarAcceptText = toolbarAcceptText;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  /**
   * Returns the same ConstraintLayout passed to bind. Callers hand this view to a container or an
   * activity to display the screen.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent when attachToParent is true, because parent.addView would otherwise
   * throw NullPointerException. Passing a parent with attachToParent false still gives the
   * inflater that parent's layout parameters.
   */
  @NonNull
  public static PrivacyPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. Attaching happens separately
    // below, so root is always the layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.fragment_privacy_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing any required id fails here on creation.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids. The root itself must be a
   * ConstraintLayout, otherwise the final cast throws ClassCastException.
   */
  @NonNull
  public static PrivacyPersonalProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.accept_button;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // with the right id but a different class throws ClassCastException instead of breaking out.
      SecondaryButtonView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.agree_all_button;
      SecondaryButtonView agreeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeAllButton == null) {
        break missingId;
      }

      id = R.id.disable_button_layout;
      View disableButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableButtonLayout == null) {
        break missingId;
      }

      id = R.id.preservation_title;
      TextView preservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (preservationTitle == null) {
        break missingId;
      }

      id = R.id.privacy_content_container;
      LinearLayout privacyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentContainer == null) {
        break missingId;
      }

      id = R.id.privacy_personal_profile_bar_layout;
      // The view is first found as a plain View so its absence can be reported with this id. Only
      // then is it wrapped in its own binding.
      View privacyPersonalProfileBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPersonalProfileBarLayout == null) {
        break missingId;
      }
      // LoadingOverlayBinding.bind runs before the remaining lookups. Any failure inside it
      // surfaces before privacy_scroll_view and the later ids are checked.
      LoadingOverlayBinding binding_profileBar = LoadingOverlayBinding.bind(privacyPersonalProfileBarLayout);

      id = R.id.privacy_scroll_view;
      NestedScrollView privacyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privacyScrollView == null) {
        break missingId;
      }

      id = R.id.profile_creation_title;
      TextView profileCreationTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCreationTitle == null) {
        break missingId;
      }

      id = R.id.section_1_button_1;
      RelativeLayout section1Button1 = ViewBindings.findChildViewById(rootView, id);
      if (section1Button1 == null) {
        break missingId;
      }

      id = R.id.section_1_button_1_text;
      TextView section1Button1Text = ViewBindings.findChildViewById(rootView, id);
      if (section1Button1Text == null) {
        break missingId;
      }

      id = R.id.section_1_button_2;
      RelativeLayout section1Button2 = ViewBindings.findChildViewById(rootView, id);
      if (section1Button2 == null) {
        break missingId;
      }

      id = R.id.section_1_button_2_text;
      TextView section1Button2Text = ViewBindings.findChildViewById(rootView, id);
      if (section1Button2Text == null) {
        break missingId;
      }

      id = R.id.section_1_button_3;
      RelativeLayout section1Button3 = ViewBindings.findChildViewById(rootView, id);
      if (section1Button3 == null) {
        break missingId;
      }

      id = R.id.section_1_button_3_text;
      TextView section1Button3Text = ViewBindings.findChildViewById(rootView, id);
      if (section1Button3Text == null) {
        break missingId;
      }

      id = R.id.section_1_button_4;
      RelativeLayout section1Button4 = ViewBindings.findChildViewById(rootView, id);
      if (section1Button4 == null) {
        break missingId;
      }

      id = R.id.section_1_button_4_text;
      TextView section1Button4Text = ViewBindings.findChildViewById(rootView, id);
      if (section1Button4Text == null) {
        break missingId;
      }

      id = R.id.section_1_checkbox_1;
      ImageView section1Checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (section1Checkbox1 == null) {
        break missingId;
      }

      id = R.id.section_1_checkbox_2;
      ImageView section1Checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (section1Checkbox2 == null) {
        break missingId;
      }

      id = R.id.section_1_checkbox_3;
      ImageView section1Checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (section1Checkbox3 == null) {
        break missingId;
      }

      id = R.id.section_1_checkbox_4;
      ImageView section1Checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (section1Checkbox4 == null) {
        break missingId;
      }

      id = R.id.section_2_button_1;
      RelativeLayout section2Button1 = ViewBindings.findChildViewById(rootView, id);
      if (section2Button1 == null) {
        break missingId;
      }

      id = R.id.section_2_button_1_text;
      TextView section2Button1Text = ViewBindings.findChildViewById(rootView, id);
      if (section2Button1Text == null) {
        break missingId;
      }

      id = R.id.section_2_button_2;
      RelativeLayout section2Button2 = ViewBindings.findChildViewById(rootView, id);
      if (section2Button2 == null) {
        break missingId;
      }

      id = R.id.section_2_button_2_text;
      TextView section2Button2Text = ViewBindings.findChildViewById(rootView, id);
      if (section2Button2Text == null) {
        break missingId;
      }

      id = R.id.section_2_checkbox_1;
      ImageView section2Checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (section2Checkbox1 == null) {
        break missingId;
      }

      id = R.id.section_2_checkbox_2;
      ImageView section2Checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (section2Checkbox2 == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      RelativeLayout seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      // The toolbar id is looked up as a RelativeLayout here, and its child views are then
      // resolved one by one, each with its own id.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_button;
      RelativeLayout toolbarAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAcceptButton == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_text;
      TextView toolbarAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAcceptText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.topPart;
      RelativeLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      // As with the overlay, the view is found as a plain View so a missing triangle_top is
      // reported under its own id before TriangleTopBinding.bind is called.
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because several neighbouring parameters share a type and a swap would
      // still compile.
      return new PrivacyPersonalProfileBinding((ConstraintLayout) rootView, acceptButton,
          agreeAllButton, disableButtonLayout, preservationTitle, privacyContentContainer,
          binding_profileBar, privacyScrollView, profileCreationTitle, section1Button1,
          section1Button1Text, section1Button2, section1Button2Text, section1Button3,
          section1Button3Text, section1Button4, section1Button4Text, section1Checkbox1,
          section1Checkbox2, section1Checkbox3, section1Checkbox4, section2Button1,
          section2Button1Text, section2Button2, section2Button2Text, section2Checkbox1,
          section2Checkbox2, seeMoreButton, toolbar, toolbarAcceptButton, toolbarAcceptText,
          toolbarBackButton, toolbarBackButtonIcon, toolbarTitleText, topPart, binding_triangleTop);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
