/*
 * Wraps an ArrayList of ReceiptItemModel, and both the constructor and setModels store the list
 * that is passed in, so any later change to that list by the caller also shows through getModels.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class ReceiptItemListModel {

    private ArrayList<ReceiptItemModel> models;

    public ReceiptItemListModel(ArrayList<ReceiptItemModel> models) {
        this.models = models;
    }

    public ArrayList<ReceiptItemModel> getModels() {
        return models;
    }

    public void setModels(ArrayList<ReceiptItemModel> models) {
        this.models = models;
    }
}
