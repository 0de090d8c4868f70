/*
 * Gives typed access to the twelve child views of an item from the text_image_list_item layout.
 * These are the title, bullet, button, middle, rich text, tag, rounded left image and tone views
 * of the image-text row, plus a captionText. inflate builds the tree and passes it to bind, which
 * finds each child by ID in declaration order and throws naming the first one not found. The
 * holder's references never change after bind returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class TextImageListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView bulletImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * Looked up between button_layout and button_image, so if both caption_text and button_image
   * were absent the error would name caption_text.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView richText;

  @NonNull
  public final ImageView richBullet;

  @NonNull
  public final ImageView tagImage;

  /**
   * Typed as RoundedImageView, so the view under left_image must be one or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final RelativeLayout srvToneLayout;

  /**
   * Private, so a holder is only built by bind, after every argument has passed a null check.
   */
  private TextImageListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView bulletImage, @NonNull ImageView rightImage,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView captionText,
      @NonNull ImageView buttonImage, @NonNull RelativeLayout middleLayout,
      @NonNull TextView richText, @NonNull ImageView richBullet, @NonNull ImageView tagImage,
      @NonNull RoundedImageView leftImage, @NonNull RelativeLayout srvToneLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bulletImage = bulletImage;
    this.rightImage = rightImage;
    this.buttonLayout = buttonLayout;
    this.captionText = captionText;
    this.buttonImage = buttonImage;
    this.middleLayout = middleLayout;
    this.richText = richText;
    this.richBullet = richBullet;
    this.tagImage = tagImage;
    this.leftImage = leftImage;
    this.srvToneLayout = srvToneLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent is required because it is handed to the inflater for LayoutParams even when
   * attachToParent is false.
   */
  @NonNull
  public static TextImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item rather than parent, and bind gets the
    // new view.
    View root = inflater.inflate(R.layout.text_image_list_item, parent, false);
    if (attachToParent) {
      // Attaching before bind means a missing child throws only after the item is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextImageListItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being tried; it is left set to the failing ID when the block is exited by a
    // break.
    int id;
    // Any null lookup breaks out to the error path below, so later IDs are never searched and only
    // a full run reaches the return.
    missingId: {
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bullet_image;
      ImageView bulletImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.button_layout;
      RelativeLayout buttonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      RelativeLayout middleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.rich_text;
      TextView richText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.rich_bullet;
      ImageView richBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (richBullet == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.left_image;
      RoundedImageView leftImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.srv_tone_layout;
      RelativeLayout srvToneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (srvToneLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even after all
      // twelve children were found.
      return new TextImageListItemBinding((RelativeLayout) rootView, titleText, bulletImage,
          rightImage, buttonLayout, captionText, buttonImage, middleLayout, richText, richBullet,
          tagImage, leftImage, srvToneLayout);
    }
    // Converts the failing ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
