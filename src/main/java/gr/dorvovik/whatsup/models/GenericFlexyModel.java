/*
 * Wraps a list of FlexyGroupModel. Its only constructor takes another instance and shares that
 * instance's list instead of copying it, so edits through either object show in both.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class GenericFlexyModel {
    private ArrayList<FlexyGroupModel> flexyGroups;

    /**
     * A null argument throws NullPointerException.
     */
    public GenericFlexyModel(GenericFlexyModel genericFlexyModel) {
        flexyGroups = genericFlexyModel.getFlexyGroups();
    }

    public ArrayList<FlexyGroupModel> getFlexyGroups() {
        return flexyGroups;
    }

    public void setFlexyGroups(ArrayList<FlexyGroupModel> flexyGroups) {
        this.flexyGroups = flexyGroups;
    }
}
