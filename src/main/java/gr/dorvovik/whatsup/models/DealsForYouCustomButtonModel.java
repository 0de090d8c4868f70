/*
 * Realm object that pairs a mobile-app target and a web-view method target for a custom button;
 * either reference may be null. The copy constructor assigns the source's two linked objects as
 * they are, so the copy refers to the same objects rather than to duplicates of them.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.models.storemodels.DealsForYouMobileAppModel;

import io.realm.RealmObject;

/**
 * The model representing the custom button
 */

public class DealsForYouCustomButtonModel extends RealmObject {

    private DealsForYouMobileAppModel mobileApp;
    private DealsForYouWebViewMethodModel webView;

    public DealsForYouCustomButtonModel(){

    }

    public DealsForYouCustomButtonModel(DealsForYouCustomButtonModel customButtonModel){
        this.setMobileApp(customButtonModel.getMobileApp());
        this.setWebView(customButtonModel.getWebView());
    }

    public DealsForYouMobileAppModel getMobileApp() {
        return mobileApp;
    }

    public DealsForYouWebViewMethodModel getWebView() {
        return webView;
    }

    public void setMobileApp(DealsForYouMobileAppModel mobileApp) {
        this.mobileApp = mobileApp;
    }

    public void setWebView(DealsForYouWebViewMethodModel webView) {
        this.webView = webView;
    }
}
