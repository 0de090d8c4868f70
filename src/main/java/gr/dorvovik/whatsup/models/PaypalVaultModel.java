/*
 * Holds one saved PayPal vault's group name, email and id, plus the recurring top-ups tied to it,
 * as plain fields with getters and setters and no checks on any value.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

/**
 * One saved PayPal vault of the recurring payment info, with the recurring top-ups set on it.
 */
public class PaypalVaultModel {

    private String groupName, email, id;
    private ArrayList<RecurringTopUpInfoModel> recurringTopUps;

    public String getGroupName() {
        return groupName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public ArrayList<RecurringTopUpInfoModel> getRecurringTopUps() {
        return recurringTopUps;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the list given, not a copy, so the caller's later changes to it show through
     * getRecurringTopUps; null is accepted.
     */
    public void setRecurringTopUps(ArrayList<RecurringTopUpInfoModel> recurringTopUps) {
        this.recurringTopUps = recurringTopUps;
    }
}
