/*
 * Groups the top-up amounts with recurring dates kept as strings; both lists are null until set,
 * and the getters return the stored lists themselves, so changes to them change this model.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class TopUpModel {

    private ArrayList<TopUpAmountModel> topUpAmounts;
    private ArrayList<String> recurringDates;

    public ArrayList<String> getRecurringDates() {
        return recurringDates;
    }

    public ArrayList<TopUpAmountModel> getTopUpAmounts() {
        return topUpAmounts;
    }

    public void setRecurringDates(ArrayList<String> recurringDates) {
        this.recurringDates = recurringDates;
    }

    public void setTopUpAmounts(ArrayList<TopUpAmountModel> topUpAmounts) {
        this.topUpAmounts = topUpAmounts;
    }
}
