package gr.dorvovik.whatsup.listeners;

import android.view.View;

import gr.dorvovik.whatsup.models.ReloadGiftModel;

/**
 * A Reload It gift tapped in a gift list, with the row's image for the shared-element transition.
 */
public interface GiftClickListener {
    void onGiftClicked(ReloadGiftModel model, View sharedView);
}
