/*
 * Gives typed access to the eleven child views of a row inflated from the image_text_row layout:
 * title and rich text, several images including a RoundedImageView on the left, and nested button,
 * middle and tone containers. inflate builds the view tree and passes it to bind, which resolves
 * each child by ID in declaration order and throws naming the first ID it cannot find. Callers
 * then work with the public final fields and place getRoot into their hierarchy.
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

public final class ImageTextRowBinding {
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
   * Typed as RoundedImageView, so bind's cast fails with ClassCastException if the view under
   * left_image is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView leftImage;

  /**
   * Found as a child under the srv_tone_layout ID, unlike the framed row, where the root itself
   * fills this role.
   */
  @NonNull
  public final RelativeLayout srvToneLayout;

  /**
   * Private, so instances only come from bind, which passes every view only after its null check.
   */
  private ImageTextRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView bulletImage, @NonNull ImageView rightImage,
      @NonNull RelativeLayout buttonLayout, @NonNull ImageView buttonImage,
      @NonNull RelativeLayout middleLayout, @NonNull TextView richText,
      @NonNull ImageView richBullet, @NonNull ImageView tagImage,
      @NonNull RoundedImageView leftImage, @NonNull RelativeLayout srvToneLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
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
   * The parent is passed to the inflater even when attachToParent is false, because the inflater
   * uses it to build the root's LayoutParams.
   */
  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row instead of the parent; adding it
    // afterwards gives the same tree while keeping the row reference bind needs.
    View root = inflater.inflate(R.layout.image_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is absent the exception is thrown even though
    // the row has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, and still holds it after a break, so the message names the view
    // that failed.
    int id;
    // Lookups stop at the first null. For example, if rich_text is absent, rich_bullet and every
    // later ID are never tried and the error reports rich_text.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // eleven children were found.
      return new ImageTextRowBinding((RelativeLayout) rootView, titleText, bulletImage, rightImage,
          buttonLayout, buttonImage, middleLayout, richText, richBullet, tagImage, leftImage,
          srvToneLayout);
    }
    // Resolves the failing ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
