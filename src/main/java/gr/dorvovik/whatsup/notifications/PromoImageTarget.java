/*
 * Receives the promo image from Picasso. When the image loads it shows the image notification;
 * when loading fails it shows the plain default notification. Either way it goes through the
 * service held by the PromoDataCallback it was created with. Each instance adds itself to a static
 * set on construction and removes itself on either outcome.
 */
package gr.dorvovik.whatsup.notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

class PromoImageTarget implements Target {
    // Picasso holds targets weakly, so each one is kept here until its load ends.
    private static final Set<PromoImageTarget> PENDING_TARGETS = new HashSet<>();

    final PromoDataCallback promoDataCallback;

    /**
     * No placeholder is needed, since nothing is shown until the load ends.
     */
    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    PromoImageTarget(PromoDataCallback promoDataCallback) {
        this.promoDataCallback = promoDataCallback;
        PENDING_TARGETS.add(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // Removed before the notification is shown, so the target is released even if showing the
        // notification throws.
        PENDING_TARGETS.remove(this);
        final PromoDataCallback callback = this.promoDataCallback;
        AppHmsMessageService.showImageNotificationFor(callback.service, callback.message, bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        // Image failure still produces a notification, in plain form, with the message captured by
        // the callback.
        PENDING_TARGETS.remove(this);
        final PromoDataCallback callback = this.promoDataCallback;
        AppHmsMessageService.showDefaultNotificationFor(callback.service, callback.message);
    }
}
