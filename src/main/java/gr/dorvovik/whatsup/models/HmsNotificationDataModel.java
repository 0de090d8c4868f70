/*
 * Holds notification payload strings: deep link, message, title, web link, calling tunes, p and t.
 * The getters and setters read and write these directly without checking their content.
 */
package gr.dorvovik.whatsup.models;

public class HmsNotificationDataModel {

    /**
     * Every field starts null until something sets it.
     */
    private String deepLink;
    private String message;
    private String p;
    private String t;
    private String title;
    private String weblink;
    private String callingTunes;

    public String getDeepLink() {
        return deepLink;
    }

    public String getMessage() {
        return message;
    }

    public String getP() {
        return p;
    }

    public String getT() {
        return t;
    }

    public String getTitle() {
        return title;
    }

    public String getWeblink() {
        return weblink;
    }

    public String getCallingTunes() {
        return callingTunes;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeblink(String weblink) {
        this.weblink = weblink;
    }

}
