/*
 * Gathers the possible ways to activate an offer into thirteen optional slots, each of a different
 * model type or a list of WebServiceMethodModel. The class itself never chooses between slots.
 * Every slot starts null and is filled only through its setter, except custom, which the
 * one-argument constructor also sets. Three slots, ks, multiButton and multiCustomSheet, hold
 * lists of the same web-service model, while webservice holds a single one.
 */
package gr.dorvovik.whatsup.models.storemodels;

import gr.dorvovik.whatsup.models.OfferSharingActivationModel;

import java.util.ArrayList;

public class ActivationMethodModel {

    private ActivateDeactivateModel activateDeactivate;
    private CustomActivationMethodModel custom;
    private GroupActivationMethodModel groupMethod;
    /**
     * Like multiButton and multiCustomSheet, this is a list of web-service methods rather than a
     * single one.
     */
    private ArrayList<WebServiceMethodModel> ks;
    private MobileAppModel mobileApp;
    private ArrayList<WebServiceMethodModel> multiButton;
    private ArrayList<WebServiceMethodModel> multiCustomSheet;
    /**
     * Unlike the other slot types, this one comes from the parent models package.
     */
    private OfferSharingActivationModel offerSharing;
    private RecurringGroupActivationModel recurringGroup;
    private ShortPackageActivationMethodModel shortPackageMethod;
    private SmsMethodModel sms;
    private WebServiceMethodModel webservice;
    private WebViewMethodModel webview;

    /**
     * Leaves all thirteen slots null, so every getter returns null until its setter is called.
     */
    public ActivationMethodModel () {
    }

    /**
     * Sets only custom; the other twelve slots stay null.
     */
    public ActivationMethodModel ( CustomActivationMethodModel custom ) {
        this.custom = custom;
    }

    public ActivateDeactivateModel getActivateDeactivate () {
        return activateDeactivate;
    }

    public CustomActivationMethodModel getCustom () {
        return custom;
    }

    public GroupActivationMethodModel getGroupMethod () {
        return groupMethod;
    }

    /**
     * The list getters return the stored list itself, not a copy, so changes made through the
     * result show up in this model.
     */
    public ArrayList<WebServiceMethodModel> getKs () {
        return ks;
    }

    public MobileAppModel getMobileApp () {
        return mobileApp;
    }

    public ArrayList<WebServiceMethodModel> getMultiButton () {
        return multiButton;
    }

    public ArrayList<WebServiceMethodModel> getMultiCustomSheet () {
        return multiCustomSheet;
    }

    public OfferSharingActivationModel getOfferSharing () {
        return offerSharing;
    }

    public RecurringGroupActivationModel getRecurringGroup () {
        return recurringGroup;
    }

    public ShortPackageActivationMethodModel getShortPackageMethod () {
        return shortPackageMethod;
    }

    public SmsMethodModel getSms () {
        return sms;
    }

    public WebServiceMethodModel getWebservice () {
        return webservice;
    }

    public WebViewMethodModel getWebview () {
        return webview;
    }

    public void setActivateDeactivate ( ActivateDeactivateModel activateDeactivate ) {
        this.activateDeactivate = activateDeactivate;
    }

    public void setCustom ( CustomActivationMethodModel custom ) {
        this.custom = custom;
    }

    public void setGroupMethod ( GroupActivationMethodModel groupMethod ) {
        this.groupMethod = groupMethod;
    }

    /**
     * The list setters keep the caller's reference without copying it, so the caller and this
     * model share one list.
     */
    public void setKs ( ArrayList<WebServiceMethodModel> ks ) {
        this.ks = ks;
    }

    public void setMobileApp ( MobileAppModel mobileApp ) {
        this.mobileApp = mobileApp;
    }

    public void setMultiButton ( ArrayList<WebServiceMethodModel> multiButton ) {
        this.multiButton = multiButton;
    }

    public void setMultiCustomSheet ( ArrayList<WebServiceMethodModel> multiCustomSheet ) {
        this.multiCustomSheet = multiCustomSheet;
    }

    public void setOfferSharing ( OfferSharingActivationModel offerSharing ) {
        this.offerSharing = offerSharing;
    }

    public void setRecurringGroup ( RecurringGroupActivationModel recurringGroup ) {
        this.recurringGroup = recurringGroup;
    }

    public void setShortPackageMethod ( ShortPackageActivationMethodModel shortPackageMethod ) {
        this.shortPackageMethod = shortPackageMethod;
    }

    public void setSms ( SmsMethodModel sms ) {
        this.sms = sms;
    }

    public void setWebservice ( WebServiceMethodModel webservice ) {
        this.webservice = webservice;
    }

    public void setWebview ( WebViewMethodModel webview ) {
        this.webview = webview;
    }
}
