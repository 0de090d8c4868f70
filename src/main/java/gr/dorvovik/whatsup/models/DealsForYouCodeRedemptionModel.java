/*
 * Realm-persisted record of one redemption: offer, partner and redemption point ids and names,
 * event time and amount as text, keyed by code. Realm links each redemption back to the
 * code-details records whose redemptions list contains it. The static helpers either return live
 * results, leaving the Realm open, or copy the results into an ArrayList and close the Realm. The
 * first-of-the-day flag is excluded from storage, so it is only meaningful on the in-memory
 * instance it was set on.
 */
package gr.dorvovik.whatsup.models;

import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;

import app.chat.util.RealmHelper;

/**
 * The model which represents the details of redemptions
 */

public class DealsForYouCodeRedemptionModel extends RealmObject{

    /**
     * Primary key, so Realm stores at most one redemption for each code value.
     */
    @PrimaryKey
    private String code;
    private String offerId;
    private String offer;
    private String partnerId;
    private String partner;
    private String redemptionPointId;
    private String redemptionPoint;
    private Date eventTimeStamp;
    private String amount;

    /**
     * Filled by Realm from DealsForYouCodeDetailsModel's redemptions list. The field is declared
     * final and null because the code never assigns it.
     */
    @LinkingObjects("redemptions")
    private final RealmResults<DealsForYouCodeDetailsModel> offerCodes = null;

    @Ignore
    private boolean isFirstOfTheDay;


    /**
     * Returns live results; the Realm behind them is left open so they stay readable. Null if the
     * query throws, in which case the Realm is closed in the finally block.
     */
    public static RealmResults<DealsForYouCodeRedemptionModel> getAllModels(){
        RealmResults<DealsForYouCodeRedemptionModel> result =null;
        Realm realm=null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            result = realm.where(DealsForYouCodeRedemptionModel.class).findAll();
        }catch (Exception e){
            Log.e("getAllModels","exception");
            e.printStackTrace();
        }finally {
            if( realm!=null && result==null)
                realm.close();
        }
        return result;
    }

    /**
     * Unlike the details model's detached helper, this one returns an empty list rather than null
     * when the query throws. The Realm is closed in every case.
     */
    public static ArrayList<DealsForYouCodeRedemptionModel> getAllModelsDetached(){
        ArrayList<DealsForYouCodeRedemptionModel> result =new ArrayList<>();
        Realm realm=null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            RealmResults<DealsForYouCodeRedemptionModel> redemptions = realm.where(DealsForYouCodeRedemptionModel.class).findAll();
            if( redemptions!=null ){
                // copyFromRealm gives standalone objects, which stay readable after the Realm
                // closes below.
                result.addAll(realm.copyFromRealm(redemptions));
            }
        }catch (Exception e){
            Log.e("getAllModels","exception");
            e.printStackTrace();
        }finally {
            if( realm!=null)
                realm.close();
        }
        return result;
    }


    public DealsForYouCodeRedemptionModel(){
    }

    /**
     * Copies all nine stored fields of the source. The first-of-the-day flag is not copied and
     * stays false, and back-links are not copied either.
     */
    public DealsForYouCodeRedemptionModel(DealsForYouCodeRedemptionModel redemptionModel){
        this.setOfferId(redemptionModel.getOfferId());
        this.setOffer(redemptionModel.getOffer());
        this.setPartnerId(redemptionModel.getPartnerId());
        this.setPartner(redemptionModel.getPartner());
        this.setRedemptionPointId(redemptionModel.getRedemptionPointId());
        this.setRedemptionPoint(redemptionModel.getRedemptionPoint());
        this.setEventTimeStamp(redemptionModel.getEventTimeStamp());
        this.setAmount(redemptionModel.getAmount());
        this.setCode(redemptionModel.getCode());
    }

    public String getCode() {
        return code;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOffer() {
        return offer;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartner() {
        return partner;
    }

    public String getRedemptionPointId() {
        return redemptionPointId;
    }

    public String getRedemptionPoint() {
        return redemptionPoint;
    }

    public Date getEventTimeStamp() {
        return eventTimeStamp;
    }

    public String getAmount() {
        return amount;
    }


    public RealmResults<DealsForYouCodeDetailsModel> getOfferCodes() {
        return offerCodes;
    }

    public boolean isFirstOfTheDay() {
        return isFirstOfTheDay;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setRedemptionPointId(String redemptionPointId) {
        this.redemptionPointId = redemptionPointId;
    }

    public void setRedemptionPoint(String redemptionPoint) {
        this.redemptionPoint = redemptionPoint;
    }

    public void setEventTimeStamp(Date eventTimeStamp) {
        this.eventTimeStamp = eventTimeStamp;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFirstOfTheDay(boolean firstOfTheDay) {
        isFirstOfTheDay = firstOfTheDay;
    }
}
