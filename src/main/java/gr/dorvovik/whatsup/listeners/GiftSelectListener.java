package gr.dorvovik.whatsup.listeners;

import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel;

/**
 * A DorvovikOne gift picked in a gift list.
 */
public interface GiftSelectListener {
    void onGiftSelected(DorvovikOneGiftConfigurationModel gift);
}
