/*
 * Company kinds a map marker can belong to, each backed by an identical string that toString
 * returns.
 */
package gr.dorvovik.whatsup.models.enums;

public enum MarkerCompanyStatus {
    GERMANOS("GERMANOS"),
    DORVOVIK("DORVOVIK"),
    NBG_SHOP("NBG_SHOP"),
    NBG_ATM("NBG_ATM"),
    OTE("OTE");




    private final String name;

    MarkerCompanyStatus(String s) {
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
