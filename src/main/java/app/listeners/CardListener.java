/*
 * Notified with a card list model when a card is selected.
 */
package app.listeners;

import gr.dorvovik.whatsup.models.CardListModel;

public interface CardListener {

    void onCardSelected(CardListModel cardListModel);
}
