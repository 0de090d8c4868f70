/*
 * Response for a contextual-info request that carries an msisdn, a session id and a uid together
 * with a list of offered store packages.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.util.ArrayList;

public class GetContextualInfoResponse extends BaseResponse {

    private String msisdn;
    private String sessionId;
    private String uid;
    /**
     * Initialised empty so callers can iterate or add without a null check; setOfferPackageList
     * replaces the list reference and may set it to null.
     */
    private ArrayList<StorePackageModel> offerPackageList =  new ArrayList<>();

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
