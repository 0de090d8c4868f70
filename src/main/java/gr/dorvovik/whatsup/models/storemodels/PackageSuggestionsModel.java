/*
 * Plain holder for a titled suggestion that names packages by ID and carries a minimum and a
 * maximum balance; no code here compares a balance against them.
 */
package gr.dorvovik.whatsup.models.storemodels;

import java.util.ArrayList;

public class PackageSuggestionsModel {
    public double getBalanceMaximum() {
        return balanceMaximum;
    }

    public double getBalanceMinimum() {
        return balanceMinimum;
    }

    public ArrayList<String> getPackageIDs() {
        return packageIDs;
    }

    public String getSuggestionTitle() {
        return suggestionTitle;
    }

    public void setBalanceMaximum(double balanceMaximum) {
        this.balanceMaximum = balanceMaximum;
    }

    public void setBalanceMinimum(double balanceMinimum) {
        this.balanceMinimum = balanceMinimum;
    }

    public void setPackageIDs(ArrayList<String> packageIDs) {
        this.packageIDs = packageIDs;
    }

    public void setSuggestionTitle(String suggestionTitle) {
        this.suggestionTitle = suggestionTitle;
    }

    private String suggestionTitle;
    /**
     * Both default to 0.0 when never set, and nothing here checks that the minimum is below the
     * maximum.
     */
    private double balanceMinimum;
    private double balanceMaximum;
    private ArrayList<String> packageIDs;
}
