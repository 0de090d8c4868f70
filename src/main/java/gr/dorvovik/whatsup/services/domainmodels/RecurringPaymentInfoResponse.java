/*
 * Carries PayPal vault entries and card entries as two separate lists on top of BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.PaypalVaultModel;

import java.util.ArrayList;

public class RecurringPaymentInfoResponse extends BaseResponse {
    /**
     * Neither list is initialised, so both getters return null until their setters run; callers
     * need to handle null before iterating.
     */
    private ArrayList<PaypalVaultModel> vaults;
    private ArrayList<CardListModel> cards;

    public ArrayList<CardListModel> getCards() {
        return cards;
    }

    public ArrayList<PaypalVaultModel> getVaults() {
        return vaults;
    }

    public void setCards(ArrayList<CardListModel> cards) {
        this.cards = cards;
    }

    public void setVaults(ArrayList<PaypalVaultModel> vaults) {
        this.vaults = vaults;
    }
}
