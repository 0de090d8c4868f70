/*
 * Names the button kinds shown on friend details, each backed by a string equal to its constant
 * name, which toString returns.
 */
package gr.dorvovik.whatsup.models.enums;

public enum FriendDetailsButtonEnum {
    SUBSCRIBEUSERTOPREPAIDSERVICE("SUBSCRIBEUSERTOPREPAIDSERVICE"),
    SOCIALMEDIA("SOCIALMEDIA"),
    PACKAGE("PACKAGE"),
    WEBVIEW("WEBVIEW"),
    PARE("PARE"),
    ZITA("ZITA"),
    PARE_KAVATZA("PARE_KAVATZA"),
    PARE_MOIRASE("PARE_MOIRASE"),
    NOT_ELIGIBLE("NOT_ELIGIBLE"),
    CONTEXTUAL("CONTEXTUAL");
    private final String name;

    FriendDetailsButtonEnum(String s) {
        name = s;
    }

    /**
     * Returns false for null rather than throwing; otherwise the comparison is case-sensitive.
     */
    public boolean equalsName(String otherName) {
        return (otherName != null) && name.equals(otherName);
    }

    public String toString() {
        return this.name;
    }
}
