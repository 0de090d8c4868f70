package gr.dorvovik.whatsup.notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target that turns the promo image into an image notification, or a text-only one if
 * loading fails.
 */
class ImageLoadCallback implements Target {
    final PromoCallback promoCallback;

    ImageLoadCallback(PromoCallback promoCallback) {
        this.promoCallback = promoCallback;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // A failed image still gives the user the notification, only without the picture.
        AppFirebaseMessangingService.showGenericNotificationFrom(promoCallback.service, promoCallback.message);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        AppFirebaseMessangingService.showImageNotificationFrom(promoCallback.service, promoCallback.message, bitmap);
    }
}
