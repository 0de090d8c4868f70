/*
 * Describes how to reach a mobile app from a deal: Play Store, deep-link and dynamic-link URLs,
 * four button titles, two boolean flags and a Realm list of extra parameters. Extending
 * RealmObject makes instances storable by the Realm database, and Realm needs the empty public
 * constructor kept beside the ten-argument one. All fields are private and change only through
 * plain setters or that constructor.
 */
package gr.dorvovik.whatsup.models.storemodels;

import gr.dorvovik.whatsup.models.DealsForYouExtraParametersModel;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DealsForYouMobileAppModel extends RealmObject {

    private String buttonTitle;
    private String buttonTitleDownload;
    private String buttonTitleOpen;
    private String codeButtonTitle;
    private String deepLinkUrl;
    private String dynamicLinkUrl;
    /**
     * A RealmList lets the extra parameters be stored along with this object. Both the constructor
     * and the setter keep the given list without copying it.
     */
    private RealmList<DealsForYouExtraParametersModel> extraParameters;
    private String playStoreUrl;
    /**
     * Both flags are false when only the empty constructor has run.
     */
    private boolean selectCode;
    private boolean useExternalBrowser;

    /**
     * Realm uses this to create instances; it leaves every reference null and both booleans false.
     */
    public DealsForYouMobileAppModel() {

    }

    /**
     * The argument order differs from the field order: playStoreUrl, deepLinkUrl, selectCode,
     * useExternalBrowser, buttonTitle, buttonTitleOpen, buttonTitleDownload, codeButtonTitle,
     * dynamicLinkUrl, then extraParameters. Most are strings and two are booleans, so swapping two
     * neighbours of the same type, such as the open and download titles, compiles without error.
     * Nothing is checked for null.
     */
    public DealsForYouMobileAppModel( String playStoreUrl, String deepLinkUrl, boolean selectCode, boolean useExternalBrowser, String buttonTitle, String buttonTitleOpen, String buttonTitleDownload, String codeButtonTitle, String dynamicLinkUrl, RealmList<DealsForYouExtraParametersModel> extraParameters ) {
        this.playStoreUrl = playStoreUrl;
        this.deepLinkUrl = deepLinkUrl;
        this.selectCode = selectCode;
        this.useExternalBrowser = useExternalBrowser;
        this.buttonTitle = buttonTitle;
        this.buttonTitleDownload = buttonTitleDownload;
        this.buttonTitleOpen = buttonTitleOpen;
        this.codeButtonTitle = codeButtonTitle;
        this.dynamicLinkUrl = dynamicLinkUrl;
        this.extraParameters = extraParameters;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getButtonTitleDownload() {
        return buttonTitleDownload;
    }

    public String getButtonTitleOpen() {
        return buttonTitleOpen;
    }

    public String getCodeButtonTitle() {
        return codeButtonTitle;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getDynamicLinkUrl() {
        return dynamicLinkUrl;
    }

    public RealmList<DealsForYouExtraParametersModel> getExtraParameters() {
        return extraParameters;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public boolean isSelectCode() {
        return selectCode;
    }

    public boolean isUseExternalBrowser() {
        return useExternalBrowser;
    }

    public void setButtonTitle( String buttonTitle ) {
        this.buttonTitle = buttonTitle;
    }

    public void setButtonTitleDownload( String buttonTitleDownload ) {
        this.buttonTitleDownload = buttonTitleDownload;
    }

    public void setButtonTitleOpen( String buttonTitleOpen ) {
        this.buttonTitleOpen = buttonTitleOpen;
    }

    public void setCodeButtonTitle( String codeButtonTitle ) {
        this.codeButtonTitle = codeButtonTitle;
    }

    public void setDeepLinkUrl( String deepLinkUrl ) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setDynamicLinkUrl( String dynamicLinkUrl ) {
        this.dynamicLinkUrl = dynamicLinkUrl;
    }

    public void setExtraParameters( RealmList<DealsForYouExtraParametersModel> extraParameters ) {
        this.extraParameters = extraParameters;
    }

    public void setPlayStoreUrl( String playStoreUrl ) {
        this.playStoreUrl = playStoreUrl;
    }

    public void setSelectCode( boolean selectCode ) {
        this.selectCode = selectCode;
    }

    public void setUseExternalBrowser( boolean useExternalBrowser ) {
        this.useExternalBrowser = useExternalBrowser;
    }
}
