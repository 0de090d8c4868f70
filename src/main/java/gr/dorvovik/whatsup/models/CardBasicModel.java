/*
 * Holds a list of saved payment cards together with a oneClick flag; the setter stores the list
 * reference as passed, so the caller and this object share one list.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class CardBasicModel {

    private ArrayList<CardListModel> cardsList;
    private boolean oneClick;

    public CardBasicModel() {

    }

    public ArrayList<CardListModel> getCardsList() {
        return cardsList;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public void setCardsList(ArrayList<CardListModel> cardsList) {
        this.cardsList = cardsList;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }
}
