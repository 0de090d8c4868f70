/*
 * Holds a flexy group for the database: a name plus two text fields. Those fields carry the
 * product list and categories info of a FlexyGroupModel, turned into strings by the application's
 * serialize method.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.FlexyGroupModel;

public class FlexyGroupDataBaseModel extends BaseModel{

    private int id;
    private String name;
    private String flexyProducts;
    private String categoriesInfo;


    /**
     * An empty constructor leaves every field null and id 0, ready for setters to fill.
     */
    public FlexyGroupDataBaseModel(){

    }

    public String getCategoriesInfo() {
        return categoriesInfo;
    }

    public String getFlexyProducts() {
        return flexyProducts;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCategoriesInfo(String categoriesInfo) {
        this.categoriesInfo = categoriesInfo;
    }

    public void setFlexyProducts(String flexyProducts) {
        this.flexyProducts = flexyProducts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies from the given model. A null argument throws NullPointerException, and id stays 0.
     */
    public FlexyGroupDataBaseModel(FlexyGroupModel flexyGroupModel){
        this.name = flexyGroupModel.getName();
        // nested lists are stored as serialized strings
        this.flexyProducts = DSQApplication.getInstance().serialize(flexyGroupModel.getFlexyProducts());
        this.categoriesInfo = DSQApplication.getInstance().serialize(flexyGroupModel.getCategoriesInfo());
    }
}
