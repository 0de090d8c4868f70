/*
 * Holds the link targets and button labels for offering a mobile app: a Play Store URL, a web
 * fallback URL, whether to open links in an external browser, and three button captions, all set
 * through the six-argument constructor or the setters.
 */
package gr.dorvovik.whatsup.models.storemodels;

public class MobileAppModel {
    private String playStoreUrl;
    private String fallbackWebUrl;
    private boolean useExternalBrowser;

    public String getButtonTitle() {
        return buttonTitle;

    }

    public String getButtonTitleDownload() {
        return buttonTitleDownload;
    }

    public String getButtonTitleOpen() {
        return buttonTitleOpen;
    }

    public String getFallbackWebUrl() {
        return fallbackWebUrl;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public boolean isUseExternalBrowser() {
        return useExternalBrowser;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setButtonTitleDownload(String buttonTitleDownload) {
        this.buttonTitleDownload = buttonTitleDownload;
    }

    public void setButtonTitleOpen(String buttonTitleOpen) {
        this.buttonTitleOpen = buttonTitleOpen;
    }

    public void setFallbackWebUrl(String fallbackWebUrl) {
        this.fallbackWebUrl = fallbackWebUrl;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public void setUseExternalBrowser(boolean useExternalBrowser) {
        this.useExternalBrowser = useExternalBrowser;
    }

    private String buttonTitle;
    private String buttonTitleDownload;
    private String buttonTitleOpen;

    /**
     * The parameter order puts buttonTitleOpen before buttonTitleDownload, the reverse of the
     * field order. Callers must pass the open caption fifth and the download caption sixth, since
     * both are Strings and a swap still compiles.
     */
    public MobileAppModel(String playStoreUrl, String fallbackWebUrl, boolean useExternalBrowser, String buttonTitle, String buttonTitleOpen, String buttonTitleDownload) {
        this.playStoreUrl = playStoreUrl;
        this.fallbackWebUrl = fallbackWebUrl;
        this.useExternalBrowser = useExternalBrowser;
        this.buttonTitle = buttonTitle;
        this.buttonTitleDownload = buttonTitleDownload;
        this.buttonTitleOpen = buttonTitleOpen;
    }
}
