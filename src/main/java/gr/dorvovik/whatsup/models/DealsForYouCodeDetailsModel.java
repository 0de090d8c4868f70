/*
 * Realm-persisted record of one coupon code, keyed by the code, with its expiry, creation time,
 * channel and subscriber fields and a list of its redemptions. The static helpers each open a
 * Realm, then query either all records or only those whose validityEnd is later than the current
 * time. The detached helper copies its results out and always closes the Realm. The live helpers
 * leave the Realm open on success so the returned results stay readable. All four constructors
 * start from a new empty redemptions list, so no record built here shares a list with another.
 */
package gr.dorvovik.whatsup.models;

import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.services.domainmodels.GenerateDealsForYouCodeResponse;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.chat.util.RealmHelper;

/**
 * The model which represents the details of each coupon
 */

public class DealsForYouCodeDetailsModel extends RealmObject {

    /**
     * Primary key, so Realm stores at most one record for each code value.
     */
    @PrimaryKey
    private String code;
    private Date validityEnd;
    private String channelId;
    private String channel;
    private String msisdn;
    private String tsoId;
    private Date creationTimeStamp;
    /**
     * Owning side of the link back from DealsForYouCodeRedemptionModel.offerCodes, which Realm
     * fills from the list held in this field.
     */
    private RealmList<DealsForYouCodeRedemptionModel> redemptions;

    /**
     * Returns standalone copies of the unexpired codes, oldest creation time first, or null if the
     * query throws. The Realm is closed whether or not the query succeeds.
     */
    public static List<DealsForYouCodeDetailsModel> getAllEligibleModelsDetached() {
        List<DealsForYouCodeDetailsModel> result =null;
        Realm realm=null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            // The greaterThan call filters on validityEnd against the current time before findAll runs the query;
            // the ascending sort puts the oldest code first.
            RealmResults<DealsForYouCodeDetailsModel> eligibleCodes = realm.where(DealsForYouCodeDetailsModel.class).greaterThan("validityEnd",new Date()).findAll().
                    sort("creationTimeStamp", Sort.ASCENDING);  // get eligible in ascending order
            if( eligibleCodes!=null ){
                // copyFromRealm detaches the objects, which is what keeps them usable after the
                // Realm is closed in the finally block below.
                result = realm.copyFromRealm(eligibleCodes);
            }
        }catch (Exception e){
            // On failure the error is only logged, and null reaches the caller unchanged.
            Log.e("getAllModels","exception");
            e.printStackTrace();
        }finally {
            if( realm!=null)
                realm.close();
        }
        return result;
    }

    /**
     * Returns live results; the Realm that produced them is left open so they stay readable, and is
     * closed in the finally block only when the query fails and null is returned.
     */
    public static RealmResults<DealsForYouCodeDetailsModel> getAllModels(){
        RealmResults<DealsForYouCodeDetailsModel> result =null;
        Realm realm=null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            // No filter is applied here, so expired codes are returned as well.
            result = realm.where(DealsForYouCodeDetailsModel.class).findAll();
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
     * Unexpired codes, newest creation time first, as live results. The comparison is strict: a
     * code whose validityEnd equals the query time is excluded. The Realm stays open on success
     * and is closed only when the query threw and null is returned.
     */
    public static RealmResults<DealsForYouCodeDetailsModel> getAllEligibleModels(){
        RealmResults<DealsForYouCodeDetailsModel> result =null;
        Realm realm=null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            result = realm.where(DealsForYouCodeDetailsModel.class).
                    greaterThan("validityEnd",new Date()).findAll().
                    sort("creationTimeStamp", Sort.DESCENDING);
        }catch (Exception e){
            Log.e("getAllModels","exception");
            e.printStackTrace();
        }finally {
            if( realm!=null && result==null)
                realm.close();
        }
        return result;
    }

    public DealsForYouCodeDetailsModel(){
        redemptions = new RealmList<>();
    }

    /**
     * Parses the expiry with the pattern "yyyy-MM-dd HH:mm": year, month and day, then 24-hour
     * hour and minute. The parse uses the device's default time zone. If the text does not match,
     * the ParseException is swallowed and validityEnd stays null. The creation time is set to the
     * moment of construction.
     */
    public DealsForYouCodeDetailsModel(String code, String validityEnd){

        redemptions = new RealmList<>();
        // Locale.ENGLISH keeps the parse independent of the device language.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.ENGLISH);
        Date result = null;
        try {
            result = df.parse(validityEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        this.setValidityEnd(result);
        this.setCode(code);
        this.setCreationTimeStamp(new Date());
    }

    /**
     * Same parsing and defaults as the string constructor, with code and expiry text read from the
     * generate-code response.
     */
    public DealsForYouCodeDetailsModel(GenerateDealsForYouCodeResponse response){
        redemptions = new RealmList<>();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.ENGLISH);
        Date result = null;
        try {
            result = df.parse(response.getCodeExpiryDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        this.setValidityEnd(result);
        this.setCode(response.getCode());
        this.setCreationTimeStamp(new Date());
    }

    /**
     * Copies every scalar field of the source, including its creation time, but none of its
     * redemptions; the copy starts with an empty list.
     */
    public DealsForYouCodeDetailsModel(DealsForYouCodeDetailsModel detailsModel){
        redemptions = new RealmList<>();
        this.setCode(detailsModel.getCode());
        this.setValidityEnd(detailsModel.getValidityEnd());
        this.setCreationTimeStamp(detailsModel.getCreationTimeStamp());
        this.setChannelId(detailsModel.getChannelId());
        this.setChannel(detailsModel.getChannel());
        this.setMsisdn(detailsModel.getMsisdn());
        this.setTsoId(detailsModel.getTsoId());
    }

    public String getCode() {
        return code;
    }

    public Date getValidityEnd() {
        return validityEnd;
    }


    public Date getCreationTimeStamp() {
        return creationTimeStamp;
    }

    public RealmList<DealsForYouCodeRedemptionModel> getRedemptions() {
        return redemptions;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannel() {
        return channel;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getTsoId() {
        return tsoId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValidityEnd(Date validityEnd) {
        this.validityEnd = validityEnd;
    }

    public void setCreationTimeStamp(Date creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    /**
     * Replaces the list reference itself, so the record then holds the caller's list rather than a
     * copy of it.
     */
    public void setRedemptions(RealmList<DealsForYouCodeRedemptionModel> redemptions) {
        this.redemptions = redemptions;
    }

    public void setTsoId(String tsoId) {
        this.tsoId = tsoId;
    }
}
