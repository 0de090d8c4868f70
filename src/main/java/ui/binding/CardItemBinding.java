/*
 * Binds a card layout whose root is a CardView to typed fields: bind looks up five required
 * children by id in a fixed order and passes them, with the cast root, to the private constructor.
 * The first lookup that returns null ends the labeled block, and the method throws naming that id.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;

import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
  private final CardView rootCard;

  public final RelativeLayout containerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView imageView;

  public final RoundedImageView roundedImage;

  private CardItemBinding(CardView rootCard, RelativeLayout containerLayout, TextView titleText,
      TextView subtitleText, ImageView imageView, RoundedImageView roundedImage) {
    this.rootCard = rootCard;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.roundedImage = roundedImage;
  }

  /**
   * rootView must be a CardView, or the cast on the return line throws ClassCastException. Each
   * child found must also match its field's type.
   */
  public static CardItemBinding bind(View rootView) {
    int id;
    // Every check writes id before its lookup, so when break leaves this block, id still names the
    // view that was absent.
    missingId: {
      id = R.id.cardContainer;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Looked up by the shared R.id.image id; the view found must be a RoundedImageView or the
      // assignment throws ClassCastException.
      id = R.id.image;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, containerLayout, titleText, subtitleText,
          imageView, roundedImage);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
