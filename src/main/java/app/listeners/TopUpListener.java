/*
 * Receives the chosen card together with recurring top-up info once a top-up is confirmed.
 */
package app.listeners;

import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;

public interface TopUpListener {

    void onTopUpConfirmed(CardListModel cardListModel, RecurringTopUpInfoModel recurringTopUpInfoModel);
}
