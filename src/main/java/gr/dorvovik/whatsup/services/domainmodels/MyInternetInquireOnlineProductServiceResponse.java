/*
 * Carries a product list and a bundle list together with account strings (anniversary, balance,
 * tariff, language) and three dates, on top of what BaseResponse holds. Each field is read and
 * written only through its plain getter and setter, with no checks or conversion.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;

import java.util.ArrayList;
import java.util.Date;

public class MyInternetInquireOnlineProductServiceResponse extends BaseResponse {
    /**
     * Starts as an empty list, so getProducts returns a list rather than null until setProducts
     * replaces it. The getter hands out this same list object, so changes a caller makes to it
     * show up here.
     */
    private ArrayList<ProductModel> products = new ArrayList<>();
    private ArrayList<BundleModel> bundles = new ArrayList<>();
    /**
     * Balance and anniversary are kept as strings, not numbers or dates, so any parsing or
     * formatting is left to the code that reads them.
     */
    private String anniversary,balance,tariff,language;
    /**
     * These three dates start as null and stay null unless their setters are called.
     */
    private Date accountExpiration,balanceExpiration,lastRechargeDate;

    public Date getAccountExpiration() {
        return accountExpiration;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public String getBalance() {
        return balance;
    }

    public Date getBalanceExpiration() {
        return balanceExpiration;
    }

    public ArrayList<BundleModel> getBundles() {
        return bundles;
    }

    public String getLanguage() {
        return language;
    }

    public Date getLastRechargeDate() {
        return lastRechargeDate;
    }

    public ArrayList<ProductModel> getProducts() {
        return products;
    }

    public String getTariff() {
        return tariff;
    }

    public void setAccountExpiration(Date accountExpiration) {
        this.accountExpiration = accountExpiration;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceExpiration(Date balanceExpiration) {
        this.balanceExpiration = balanceExpiration;
    }

    public void setBundles(ArrayList<BundleModel> bundles) {
        this.bundles = bundles;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastRechargeDate(Date lastRechargeDate) {
        this.lastRechargeDate = lastRechargeDate;
    }

    public void setProducts(ArrayList<ProductModel> products) {
        this.products = products;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }
}
