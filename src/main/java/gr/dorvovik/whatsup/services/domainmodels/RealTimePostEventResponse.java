/*
 * Carries a msisdn, a session id, a uid and a list of offered store packages on top of
 * BaseResponse, each with a plain getter and setter.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import java.util.ArrayList;

public class RealTimePostEventResponse extends BaseResponse {
    private String msisdn,sessionId,uid;
    /**
     * Starts empty, so the getter returns a list rather than null until setOfferPackageList stores
     * another one, which may itself be null.
     */
    private ArrayList<StorePackageModel> offerPackageList = new ArrayList<>();

    public String getMsisdn() {
        return msisdn;
    }

    public ArrayList<StorePackageModel> getOfferPackageList() {
        return offerPackageList;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUid() {
        return uid;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOfferPackageList(ArrayList<StorePackageModel> offerPackageList) {
        this.offerPackageList = offerPackageList;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
