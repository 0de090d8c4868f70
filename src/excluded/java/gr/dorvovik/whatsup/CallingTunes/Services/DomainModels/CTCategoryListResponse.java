/*
 * Wraps a flat list of categories, with no paging of its own, on top of CTBaseResponse; the list
 * is stored as passed and is null until set.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

import java.util.ArrayList;

public class CTCategoryListResponse extends CTBaseResponse {
    private ArrayList<CTCategoryModel> categories;

    public ArrayList<CTCategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CTCategoryModel> categories) {
        this.categories = categories;
    }
}
