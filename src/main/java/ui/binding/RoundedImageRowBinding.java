/*
 * Holds typed references to the fourteen child views of a row from the rounded_image_row layout. A
 * leading image, title and remark text and an end image come first, then the same bullet, button,
 * middle, rich text, tag, rounded left image and tone views that the image-text row has. inflate
 * creates the tree and hands it to bind, which finds every child by ID in a fixed order and throws
 * on the first one that is absent.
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

public final class RoundedImageRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leadImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView bulletImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout buttonLayout;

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

  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final RelativeLayout srvToneLayout;

  /**
   * Private, so a holder only comes from bind, and every argument it receives has already passed a
   * null check.
   */
  private RoundedImageRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leadImage, @NonNull TextView titleText,
      @NonNull TextView remarkText, @NonNull ImageView endImage, @NonNull ImageView bulletImage,
      @NonNull ImageView rightImage,
      @NonNull RelativeLayout buttonLayout, @NonNull ImageView buttonImage,
      @NonNull RelativeLayout middleLayout, @NonNull TextView richText,
      @NonNull ImageView richBullet, @NonNull ImageView tagImage,
      @NonNull RoundedImageView leftImage, @NonNull RelativeLayout srvToneLayout) {
    this.rootView = rootView;
    this.leadImage = leadImage;
    this.titleText = titleText;
    this.remarkText = remarkText;
    this.endImage = endImage;
    this.bulletImage = bulletImage;
    this.rightImage = rightImage;
    this.buttonLayout = buttonLayout;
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
   * The parent goes to the inflater even when not attaching, because the inflater uses it to
   * create the root's LayoutParams.
   */
  @NonNull
  public static RoundedImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new row rather than the parent, keeping the
    // reference bind needs.
    View root = inflater.inflate(R.layout.rounded_image_row, parent, false);
    // Attaching happens before bind, so if a child is absent the row stays in parent while the
    // exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageRowBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it still names the view that was not found.
    int id;
    // Each null result breaks to the shared error path, so later lookups never run; lead_image is
    // tried first, so a layout lacking it fails before any other ID is searched.
    missingId: {
      id = R.id.lead_image;
      ImageView leadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.end_image;
      ImageView endImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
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

      // The cast requires a RoundedImageView under left_image; an ordinary ImageView there raises
      // ClassCastException instead of the missing-view error.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // fourteen lookups succeeded.
      return new RoundedImageRowBinding((RelativeLayout) rootView, leadImage, titleText,
          remarkText, endImage, bulletImage, rightImage, buttonLayout, buttonImage, middleLayout,
          richText, richBullet, tagImage, leftImage, srvToneLayout);
    }
    // getResourceName yields package:type/name, so an absent remark_text produces a message ending
    // in id/remark_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
