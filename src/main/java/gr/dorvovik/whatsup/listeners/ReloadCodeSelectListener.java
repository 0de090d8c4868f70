package gr.dorvovik.whatsup.listeners;

import gr.dorvovik.whatsup.models.ReloadCodeModel;

/**
 * Told which Reload It code the user tapped in the list of codes.
 */
public interface ReloadCodeSelectListener {
    void onReloadCodeSelected(ReloadCodeModel reloadCodeModel);
}
