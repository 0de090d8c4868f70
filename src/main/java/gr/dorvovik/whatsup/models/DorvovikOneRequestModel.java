/*
 * Pairs a list of assets with a list of gift configurations so both travel together; the
 * constructor sets both lists, and the setters can replace either one.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class DorvovikOneRequestModel {
    /**
     * Both fields are package-private, so classes in this package can read or replace them without
     * the accessors.
     */
    ArrayList<DorvovikOneAssetModel> assets;
    ArrayList<DorvovikOneGiftConfigurationModel> gifts;

    // Constructor
    public DorvovikOneRequestModel(ArrayList<DorvovikOneAssetModel> assets, ArrayList<DorvovikOneGiftConfigurationModel> gifts){
        this.assets = assets;
        this.gifts = gifts;
    }

    public ArrayList<DorvovikOneAssetModel> getAssets() {
        return assets;
    }


    public void setAssets(ArrayList<DorvovikOneAssetModel> assets) {
        this.assets = assets;
    }

    public ArrayList<DorvovikOneGiftConfigurationModel> getGifts() {
        return gifts;
    }

    public void setGifts(ArrayList<DorvovikOneGiftConfigurationModel> gifts) {
        this.gifts = gifts;
    }
}
