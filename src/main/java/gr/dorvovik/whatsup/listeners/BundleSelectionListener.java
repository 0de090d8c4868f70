package gr.dorvovik.whatsup.listeners;

import gr.dorvovik.whatsup.models.FlexyProductItemsModel;
import gr.dorvovik.whatsup.models.FlexyProductsModel;

/**
 * The choices made in a Flexy bundle's list: the product that the chosen amounts make up, and the
 * gifts picked or dropped. A gift is picked only when onGiftAdded accepts it.
 */
public interface BundleSelectionListener {

    void onProductSelected(FlexyProductsModel item);

    boolean onGiftAdded(FlexyProductItemsModel item);

    void onGiftRemoved(FlexyProductItemsModel item);
}
