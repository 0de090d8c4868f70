/*
 * Rebuilds a group from its database row: the name is copied, and two JSON strings are parsed with
 * the application's shared Gson into typed lists of category and product models. Parsing happens
 * only once, in the constructor; the setters replace the lists without touching any JSON.
 */
package gr.dorvovik.whatsup.models;

import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.dbmodels.FlexyGroupDataBaseModel;

import java.util.ArrayList;

public class FlexyGroupModel {

    private String name;
    private ArrayList<FlexyCategoryModel> categoriesInfo;
    private ArrayList<FlexyProductsModel> flexyProducts;

    public FlexyGroupModel(FlexyGroupDataBaseModel flexyGroupDataBaseModel) {
        this.name = flexyGroupDataBaseModel.getName();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds FlexyCategoryModel elements rather than generic maps. Malformed JSON makes this
        // constructor throw.
        this.categoriesInfo = DSQApplication.getGson().fromJson(
                flexyGroupDataBaseModel.getCategoriesInfo(),
                new TypeToken<ArrayList<FlexyCategoryModel>>() {
                }.getType()
        );
        this.flexyProducts = DSQApplication.getGson().fromJson(
                flexyGroupDataBaseModel.getFlexyProducts(),
                new TypeToken<ArrayList<FlexyProductsModel>>() {
                }.getType()
        );
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<FlexyCategoryModel> getCategoriesInfo() {
        return categoriesInfo;
    }

    public void setCategoriesInfo(ArrayList<FlexyCategoryModel> categoriesInfo) {
        this.categoriesInfo = categoriesInfo;
    }

    public ArrayList<FlexyProductsModel> getFlexyProducts() {
        return flexyProducts;
    }

    public void setFlexyProducts(ArrayList<FlexyProductsModel> flexyProducts) {
        this.flexyProducts = flexyProducts;
    }
}
