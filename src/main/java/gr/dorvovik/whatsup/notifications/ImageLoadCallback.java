/*
 * Receives the outcome of a Picasso image load for a promo. It shows an image notification when
 * the bitmap arrives and a generic notification when loading fails, both with the message held by
 * its PromoCallback.
 */
package gr.dorvovik.whatsup.notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

class ImageLoadCallback implements Target {
    // Picasso holds targets weakly, so each one is kept here until its load ends.
    private static final Set<ImageLoadCallback> PENDING_TARGETS = new HashSet<>();

    final PromoCallback promoCallback;

    ImageLoadCallback(PromoCallback promoCallback) {
        this.promoCallback = promoCallback;
        // Registered before Picasso gets the target. The set uses identity equality, since no
        // equals override is shown, so every instance is kept separately until its load ends.
        PENDING_TARGETS.add(this);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        PENDING_TARGETS.remove(this);
        // On a failed load the stored record stays as it is; only the notification falls back to
        // the text-only form.
        AppFirebaseMessangingService.showGenericNotificationFrom(promoCallback.service, promoCallback.message);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        PENDING_TARGETS.remove(this);
        AppFirebaseMessangingService.showImageNotificationFrom(promoCallback.service, promoCallback.message, bitmap);
    }
}
