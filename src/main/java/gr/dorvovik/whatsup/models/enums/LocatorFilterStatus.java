/*
 * Filter choices for the locator, each backed by an identical string that toString returns.
 */
package gr.dorvovik.whatsup.models.enums;

public enum LocatorFilterStatus {
    BUY_NEW("BUY_NEW"),
    LOAD_CARD("LOAD_CARD"),
    CANCEL_CARD("CANCEL_CARD"),
    ALL_OPTIONS("ALL_OPTIONS");

    private final String name;

    LocatorFilterStatus(String s) {
        name = s;
    }

    /**
     * Null yields false; otherwise matching is case-sensitive.
     */
    public boolean equalsName(String otherName) {
        return (otherName != null) && name.equals(otherName);
    }

    public String toString() {
        return this.name;
    }
}
