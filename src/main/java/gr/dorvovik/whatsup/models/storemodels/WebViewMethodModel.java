/*
 * Holds one web-view action: a URL, a button title and two flags. The single constructor sets all
 * four fields, and the setters allow each one to be replaced later without validation.
 */
package gr.dorvovik.whatsup.models.storemodels;

public class WebViewMethodModel {
    private String buttonTitle;
    private boolean hasPackagePage;
    private boolean openExternalBrowser;
    private String url;

    public WebViewMethodModel(String url, String buttonTitle, boolean openExternalBrowser, boolean hasPackagePage) {
        this.url = url;
        this.buttonTitle = buttonTitle;
        this.openExternalBrowser = openExternalBrowser;
        this.hasPackagePage = hasPackagePage;
    }

    public String getButtonTitle() {
        return this.buttonTitle;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Named with the bean "is" prefix in front of the boolean field hasPackagePage.
     */
    public boolean isHasPackagePage() {
        return this.hasPackagePage;
    }

    public boolean isOpenExternalBrowser() {
        return this.openExternalBrowser;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setHasPackagePage(boolean hasPackagePage) {
        this.hasPackagePage = hasPackagePage;
    }

    public void setOpenExternalBrowser(boolean openExternalBrowser) {
        this.openExternalBrowser = openExternalBrowser;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
