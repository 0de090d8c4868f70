/*
 * Binds the activity_send_email layout. It exposes an email input, a send button, text views for
 * item and package details, a loading frame with a ProgressBar, a success layout with message and
 * image, title bar parts, a divider and a nested TriangleTopBinding. inflate builds the tree and
 * passes its root to bind, which resolves seventeen child ids in a fixed order and creates the
 * instance only once all are found. The first absent id ends in a NullPointerException that names
 * it, and the root is cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

import androidx.viewbinding.ViewBindings;

public final class SendEmailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeButtonWrapper;

  /**
   * Typed as plain View, so any widget type at R.id.divider is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ScrollView packageScroll;

  @NonNull
  public final TextView packageTitle;

  /**
   * Here R.id.progressBar must be a ProgressBar. bind casts it directly rather than wrapping it in
   * a nested binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BasicButtonView sendEmailButton;

  @NonNull
  public final TextView shortDescriptionText;

  /**
   * Looked up through R.id.succes_message, so renaming that id in the layout also means changing
   * the reference in bind.
   */
  @NonNull
  public final TextView successMessage;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final RelativeLayout topScreenPart;

  @NonNull
  public final RelativeLayout topTitleBar;

  /**
   * Nested binding for the view at R.id.triangle_top, produced by TriangleTopBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  /**
   * Input field at R.id.user_input_email. bind only checks that it exists and is an EditText; it
   * reads nothing from it.
   */
  @NonNull
  public final EditText userInputEmail;

  /**
   * Private; only bind calls it, after all seventeen lookups succeeded, so every field is
   * non-null.
   */
  private SendEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeButtonWrapper, @NonNull View divider,
      @NonNull RelativeLayout emailLayout, @NonNull TextView itemNameText,
      @NonNull FrameLayout loadingLayout, @NonNull ScrollView packageScroll,
      @NonNull TextView packageTitle, @NonNull ProgressBar progressBar,
      @NonNull BasicButtonView sendEmailButton, @NonNull TextView shortDescriptionText,
      @NonNull TextView successMessage, @NonNull ImageView successImage,
      @NonNull LinearLayout successLayout, @NonNull RelativeLayout topScreenPart,
      @NonNull RelativeLayout topTitleBar, @NonNull TriangleTopBinding triangleTop,
      @NonNull EditText userInputEmail) {
    this.rootView = rootView;
    this.closeButtonWrapper = closeButtonWrapper;
    this.divider = divider;
    this.emailLayout = emailLayout;
    this.itemNameText = itemNameText;
    this.loadingLayout = loadingLayout;
    this.packageScroll = packageScroll;
    this.packageTitle = packageTitle;
    this.progressBar = progressBar;
    this.sendEmailButton = sendEmailButton;
    this.shortDescriptionText = shortDescriptionText;
    this.successMessage = successMessage;
    this.successImage = successImage;
    this.successLayout = successLayout;
    this.topScreenPart = topScreenPart;
    this.topTitleBar = topTitleBar;
    this.triangleTop = triangleTop;
    this.userInputEmail = userInputEmail;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and the addView
    // below does the attaching. For that reason parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendEmailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failed view. The order
    // decides which id is reported: if both loading_layout and success_image are absent, the fifth
    // lookup breaks first and the message names loading_layout.
    missingId: {
      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.item_name_text;
      TextView itemNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.package_scroll;
      ScrollView packageScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (packageScroll == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view of another type at this id throws ClassCastException from the cast, not the
      // missing-view NullPointerException.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      BasicButtonView sendEmailButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      // The field name and the id differ here; the layout must keep the id
      // short_description_textview for this lookup to succeed.
      id = R.id.short_description_textview;
      TextView shortDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionText == null) {
        break missingId;
      }

      id = R.id.succes_message;
      TextView successMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.success_image;
      ImageView successImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.top_screen_part;
      RelativeLayout topScreenPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topScreenPart == null) {
        break missingId;
      }

      id = R.id.top_title_bar;
      RelativeLayout topTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      // Built right after its null check. If a later lookup such as user_input_email fails, this
      // nested binding is discarded along with everything else.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      id = R.id.user_input_email;
      EditText userInputEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userInputEmail == null) {
        break missingId;
      }

      return new SendEmailBinding((RelativeLayout) rootView, closeButtonWrapper, divider,
          emailLayout, itemNameText, loadingLayout, packageScroll, packageTitle, progressBar,
          sendEmailButton, shortDescriptionText, successMessage, successImage, successLayout,
          topScreenPart, topTitleBar, binding_triangleTop, userInputEmail);
    }
    // Reached only via break. getResourceName gives the full name (package:type/entry), so the
    // message ends with id/ and the missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
