/*
 * Binds the content layout's five children (an icon, a title, a code image, a code text and an
 * activation text) to typed fields from an already inflated RelativeLayout root. bind is the only
 * factory, and the private constructor ties every instance to a root whose required children were
 * all found.
 */
package ql;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the content layout.
 */
public final class ContentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView activationText;

  private ContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerIcon,
      @NonNull TextView titleText, @NonNull ImageView codeImage, @NonNull TextView codeText,
      @NonNull TextView activationText) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.titleText = titleText;
    this.codeImage = codeImage;
    this.codeText = codeText;
    this.activationText = activationText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, and the first one not found ends the block. If both
    // code_image and code_text were absent, only code_image would be reported.
    missingId: {
      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      // findChildViewById is generic, so a view under title_text that is not a TextView fails here
      // with ClassCastException instead of returning null.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.activation_text;
      TextView activationText = ViewBindings.findChildViewById(rootView, id);
      if (activationText == null) {
        break missingId;
      }

      return new ContentBinding((RelativeLayout) rootView, headerIcon, titleText, codeImage,
          codeText, activationText);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
