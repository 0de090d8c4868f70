/*
 * Holds one favorite store package for DBFlow: a row id, an identifier string, how many times it
 * was bought and when it was last bought. Only getters and setters; StoreFavoritePackages_Table
 * maps it to its table.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class StoreFavoritePackages extends BaseModel {

    private int id;

    public String getFavoriteIdentifier() {
        return favoriteIdentifier;
    }

    public void setFavoriteIdentifier(String favoriteIdentifier) {
        this.favoriteIdentifier = favoriteIdentifier;
    }

    private String favoriteIdentifier;

    private int timesPurchased;

    /**
     * May be null; the table stores a null date as SQL NULL.
     */
    private Date lastPurchase;

    public int getId(){
        return this.id;
    }

    public void setId(int id){
        this.id=id;
    }

    public int getTimesPurchased(){
        return this.timesPurchased;
    }

    public void setTimesPurchased(int timesPurchased){
        this.timesPurchased = timesPurchased;
    }

    public Date getLastPurchase() {
        return lastPurchase;
    }

    public void setLastPurchase(Date lastPurchase) {
        this.lastPurchase = lastPurchase;
    }

}
