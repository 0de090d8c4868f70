package gr.dorvovik.whatsup.listeners;

import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;

/**
 * A line tapped in a DorvovikOne asset list, to be selected or deselected.
 */
public interface AssetSelectionListener {
    void onAssetToggled(DorvovikOneAssetModel asset);
}
