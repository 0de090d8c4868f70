/*
 * Holds, as a Realm object, a link and its display settings: the URL to load, whether it opens in
 * an external browser, and the titles for a main button and a code button.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;

public class DealsForYouWebViewMethodModel extends RealmObject {

    private String url;
    private boolean openExternalBrowser;
    private String buttonTitle;
    private String codeButtonTitle;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored
     * objects.
     */
    public DealsForYouWebViewMethodModel() {
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getCodeButtonTitle() {
        return codeButtonTitle;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOpenExternalBrowser() {
        return openExternalBrowser;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setCodeButtonTitle(String codeButtonTitle) {
        this.codeButtonTitle = codeButtonTitle;
    }

    public void setOpenExternalBrowser(boolean openExternalBrowser) {
        this.openExternalBrowser = openExternalBrowser;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Parameter order differs from field order: the boolean comes third, between the two titles.
     */
    public DealsForYouWebViewMethodModel(String url, String buttonTitle, boolean openExternalBrowser, String codeButtonTitle) {
        this.url = url;
        this.buttonTitle = buttonTitle;
        this.openExternalBrowser = openExternalBrowser;
        this.codeButtonTitle = codeButtonTitle;
    }
}
