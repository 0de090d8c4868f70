/*
 * Holds two ProductModel lists, offers and products, over BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;

import java.util.ArrayList;

public class InquireOnlineProductServiceResponse extends BaseResponse {

    private ArrayList<ProductModel> offers, products;

    /**
     * Both lists start empty, so the getters return non-null until a setter replaces a list,
     * possibly with null.
     */
    public InquireOnlineProductServiceResponse() {
        products = new ArrayList<>();
        offers = new ArrayList<>();
    }

    /**
     * Returns the stored list, so changes made through it alter this response.
     */
    public ArrayList<ProductModel> getOffers() {
        return offers;
    }

    public ArrayList<ProductModel> getProducts() {
        return products;
    }

    public void setOffers(ArrayList<ProductModel> offers) {
        this.offers = offers;
    }

    public void setProducts(ArrayList<ProductModel> products) {
        this.products = products;
    }

}
