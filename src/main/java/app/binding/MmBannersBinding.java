/*
 * Gives typed access to a LinearLayout section with a RecyclerView, a fixed card made of a
 * CardView, a FrameLayout, two images and a text, plus a title and a view-all layout. Only bind is
 * offered, so the caller passes a view already inflated from the matching layout. bind looks up
 * eight ids in a fixed order and either returns a fully filled holder or throws
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class MmBannersBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is bound separately from the mm_generic views, which are single fixed views.
   */
  @NonNull
  public final RecyclerView mmBanners;

  /**
   * The mm_generic group is this image, mmGenericBannerLogo, mmGenericBannerText, mmGenericCard
   * and mmGenericLayout, each required.
   */
  @NonNull
  public final ImageView mmGenericBannerImage;

  @NonNull
  public final ImageView mmGenericBannerLogo;

  @NonNull
  public final TextView mmGenericBannerText;

  @NonNull
  public final CardView mmGenericCard;

  @NonNull
  public final FrameLayout mmGenericLayout;

  /**
   * Bound from the short id title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewAllLayout;

  /**
   * Private, so instances come only from bind; the two ImageView and two TextView parameters must
   * not be swapped in the call.
   */
  private MmBannersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mmBanners,
      @NonNull ImageView mmGenericBannerImage, @NonNull ImageView mmGenericBannerLogo,
      @NonNull TextView mmGenericBannerText, @NonNull CardView mmGenericCard,
      @NonNull FrameLayout mmGenericLayout, @NonNull TextView title,
      @NonNull LinearLayout viewAllLayout) {
    this.rootView = rootView;
    this.mmBanners = mmBanners;
    this.mmGenericBannerImage = mmGenericBannerImage;
    this.mmGenericBannerLogo = mmGenericBannerLogo;
    this.mmGenericBannerText = mmGenericBannerText;
    this.mmGenericCard = mmGenericCard;
    this.mmGenericLayout = mmGenericLayout;
    this.title = title;
    this.viewAllLayout = viewAllLayout;
  }

  @NonNull
  public static MmBannersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Checked as mm_banners, then the five mm_generic ids, then title and view_all_layout; if
      // only mm_generic_card is missing, id is R.id.mm_generic_card when the block is left.
      id = R.id.mm_banners;
      RecyclerView mmBanners = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mmBanners == null) {
        break missingId;
      }

      id = R.id.mm_generic_banner_image;
      ImageView mmGenericBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mmGenericBannerImage == null) {
        break missingId;
      }

      id = R.id.mm_generic_banner_logo;
      ImageView mmGenericBannerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mmGenericBannerLogo == null) {
        break missingId;
      }

      id = R.id.mm_generic_banner_text;
      TextView mmGenericBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mmGenericBannerText == null) {
        break missingId;
      }

      id = R.id.mm_generic_card;
      CardView mmGenericCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mmGenericCard == null) {
        break missingId;
      }

      id = R.id.mm_generic_layout;
      FrameLayout mmGenericLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mmGenericLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all_layout;
      LinearLayout viewAllLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new MmBannersBinding((LinearLayout) rootView, mmBanners, mmGenericBannerImage,
          mmGenericBannerLogo, mmGenericBannerText, mmGenericCard, mmGenericLayout, title,
          viewAllLayout);
    }
    // Runs only after a break; the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
