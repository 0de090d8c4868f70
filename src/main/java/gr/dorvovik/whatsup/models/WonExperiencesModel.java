/*
 * Stores and reads a device-side record of each contest winning (coupon code, group, status,
 * category and timestamps) as Realm rows keyed by the contest id string. Every static helper opens
 * a realm through RealmHelper with the application context, queries it, and closes it in a finally
 * block. Readers use copyFromRealm so callers get detached objects that outlive that close.
 * Writers either replace a contest's row (saveWinningCoupon) or change its status
 * (setWinningToReject). Any exception is logged and swallowed, so a caller sees null or no change
 * rather than an error.
 */
package gr.dorvovik.whatsup.models;

import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.services.domainmodels.ExperienceParticipateResponse;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

import app.chat.util.RealmHelper;

import app.util3.DateUtils;
import app.util3.AppUtils;

public class WonExperiencesModel extends RealmObject{

    /**
     * Lookup key for every query here; int ids from callers are turned into text with
     * String.valueOf before matching.
     */
    private String contestId;

    private String couponCode;

    private String couponGroupId;

    private String activationDate;

    private boolean claimed;

    /**
     * Compared against the literals "PENDING", "ACCEPTED" and "REJECTED_MANUALLY" by the helpers
     * below; other values come straight from the server response.
     */
    private String status;

    /**
     * No helper in this class writes this field; only the setter and the copy constructor do.
     */
    private long needsConfirmationTill;

    /**
     * Epoch milliseconds from Date.getTime(), and the sort key for every list query.
     */
    private long sharedAt;

    private String category;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public WonExperiencesModel() {}

    /** A plain copy of a stored winning, to use after its realm has closed. */
    public WonExperiencesModel(WonExperiencesModel model) {
        this.contestId = model.getContestId();
        this.couponCode = model.getCouponCode();
        this.couponGroupId = model.getCouponGroupId();
        this.activationDate = model.getActivationDate();
        this.claimed = model.isClaimed();
        this.status = model.getStatus();
        this.needsConfirmationTill = model.getNeedsConfirmationTill();
        this.sharedAt = model.getSharedAt();
        this.category = model.getCategory();
    }

    /** Every stored winning, of all categories, as live results of an open realm. */
    public static RealmResults<WonExperiencesModel> getAllWinnings(){
        return RealmHelper.getRealm(DSQApplication.getAppContext()).where(WonExperiencesModel.class).findAll();
    }


    /**
     * Returns a detached copy of the first row whose contestId equals the id as text, or null when
     * there is none or the query throws.
     */
    public static WonExperiencesModel getWinningById(int id){
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            WonExperiencesModel rmResult = realm.where(WonExperiencesModel.class).equalTo("contestId", String.valueOf(id)).findFirst();
            if(rmResult != null){
                // The copy is taken before the finally block closes the realm, since a managed row
                // can't be read after that.
                return realm.copyFromRealm(rmResult);
            }else{
                return null;
            }
        }catch (Exception e){
            Log.e("getWinningById","exception");
            e.printStackTrace();
        }finally {
            if(realm != null) realm.close();
        }
        // Reached only after an exception, because the try block returns in both of its branches.
        return null;
    }

    /**
     * All winnings of one category as detached copies, newest sharedAt first; null if the query
     * throws.
     */
    public static List<WonExperiencesModel> getAllWinningsDetached(String category){
        List<WonExperiencesModel> results = null;
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            List<WonExperiencesModel> rmResults = realm.where(WonExperiencesModel.class)
                    .equalTo("category",category).findAll().sort("sharedAt", Sort.DESCENDING);
            if(rmResults != null){
                results = realm.copyFromRealm(rmResults);
            }
        }catch (Exception e){
            Log.e("getAllWinnings","exception");
            e.printStackTrace();
        }finally {
            if(realm != null) realm.close();
        }
        return results;
    }


    /**
     * Pending winnings of one category, oldest sharedAt first, so the order is reversed from the
     * other list helpers; e.g. sharedAt 300, 100, 200 comes back as 100, 200, 300.
     */
    public static List<WonExperiencesModel> getAllPendingWinningsDetached(String category){
        List<WonExperiencesModel> results = null;
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            List<WonExperiencesModel> rmResults = realm.where(WonExperiencesModel.class)
                    .equalTo("category",category).and()
                    .equalTo("status", "PENDING").findAll()
                    .sort("sharedAt", Sort.ASCENDING);
            if(rmResults != null){
                results = realm.copyFromRealm(rmResults);
            }
        }catch (Exception e){
            Log.e("getAllPendingWinnings","exception");
            e.printStackTrace();
        }finally {
            if(realm != null) realm.close();
        }
        return results;
    }



    /**
     * Accepted winnings of one category, newest first; e.g. sharedAt 300, 100, 200 comes back as
     * 300, 200, 100.
     */
    public static List<WonExperiencesModel> getAcceptedWinnings(String category){
        List<WonExperiencesModel> results = null;
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            List<WonExperiencesModel> rmResults = realm.where(WonExperiencesModel.class)
                    .equalTo("status", "ACCEPTED").and()
                    .equalTo("category",category)
                    .findAll().sort("sharedAt",Sort.DESCENDING);
            if(rmResults != null){
                results = realm.copyFromRealm(rmResults);
            }
        }catch (Exception e){
            Log.e("getAcceptedWinnings","exception");
            e.printStackTrace();
        }finally {
            if(realm != null) realm.close();
        }
        return results;
    }


    /**
     * Returns a list even though contestId is meant to be unique, since nothing in the query
     * limits the match to one row; empty when no accepted row in that category has this id.
     */
    public static List<WonExperiencesModel> getAcceptedWinningById(String category,String experienceId){
        List<WonExperiencesModel> results = null;
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            List<WonExperiencesModel> rmResults = realm.where(WonExperiencesModel.class)
                    .equalTo("status", "ACCEPTED").and()
                    .equalTo("category",category).and()
                    .equalTo("contestId",experienceId)
                    .findAll()
                    .sort("sharedAt",Sort.DESCENDING);
            if(rmResults != null){
                results = realm.copyFromRealm(rmResults);
            }
        }catch (Exception e){
            Log.e("getAcceptedWinningById","exception");
            e.printStackTrace();
        }finally {
            if(realm != null) realm.close();
        }
        return results;
    }


    /**
     * Winnings whose status is PENDING or ACCEPTED, newest first, then passed to
     * AppUtils.filterWinsByCategory; results is still null there if the query threw.
     */
    public static List<WonExperiencesModel> getAcceptedOrPendingWinnings(String category){
        List<WonExperiencesModel> results = null;
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            List<WonExperiencesModel> rmResults = realm.where(WonExperiencesModel.class)
                    .equalTo("status", "PENDING").or()
                    .equalTo("status", "ACCEPTED")
                    .findAll()
                    .sort("sharedAt",Sort.DESCENDING);
            if(rmResults != null){
                results = realm.copyFromRealm(rmResults);
            }
        }catch (Exception e){
            Log.e("acceptedPendingWinnings","exception");
            e.printStackTrace();
        }finally {
            if(realm != null) realm.close();
        }
        // The query covers all categories; the category is applied afterwards
        return AppUtils.filterWinsByCategory(results,category);
    }


    /**
     * Stores the winning described by the response under the given category, replacing any earlier
     * row with the same contestId. A speed contest is stored as ACCEPTED no matter what status the
     * response carries.
     */
    public static void saveWinningCoupon(final ExperienceParticipateResponse response, final String category, boolean isSpeedContest){
        Realm realm = null;
        final WonExperiencesModel model = new WonExperiencesModel();
        try {
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            // Looked up outside the transaction but deleted inside it. Because findFirst is used,
            // only one earlier row is removed if several share the id.
            final WonExperiencesModel existingModel =
                    realm.where(WonExperiencesModel.class)
                            .equalTo("contestId", response.getContestId()).findFirst();
            // The delete and the insert run in one transaction, so if either step throws, Realm
            // cancels the transaction and the old row stays.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (existingModel != null){
                        existingModel.deleteFromRealm();
                    }
                    model.setContestId(response.getContestId());
                    model.setClaimed(response.isClaimed());
                    model.setCouponCode(response.getCouponCode());
                    model.setCouponGroupId(response.getCouponGroupId());
                    // The activation date is the moment of saving, not a value from the response,
                    // formatted as an ISO date-time string.
                    model.setActivationDate(DateUtils.formatIsoDateTime(new Date().getTime()));
                    model.setCategory(category);
                    // Falls back to the current time when the response has no share time, so the
                    // row still gets a place in the sharedAt ordering.
                    if (response.getSharedAt() != null) {
                        model.setSharedAt(response.getSharedAt().getTime());
                    }else{
                        model.setSharedAt(new Date().getTime());
                    }
                    if (isSpeedContest){
                        model.setStatus("ACCEPTED");
                    } else {
                        model.setStatus(response.getStatus());
                    }
                    // model is a fresh unmanaged object; insert writes a new row from it without
                    // making model itself managed.
                    realm.insert(model);
                }
            });
        }catch (Exception e){
            Log.e("saveWinningCoupon","exception");
            e.printStackTrace();
        }finally {
            if(realm != null)realm.close();
        }
    }

    /**
     * Builds the same unmanaged object that saveWinningCoupon would store, but writes nothing to
     * Realm and never forces ACCEPTED. The status is always the response's.
     */
    public static WonExperiencesModel setWinningFromResponse(ExperienceParticipateResponse response, String category){
        WonExperiencesModel model = new WonExperiencesModel();
        model.setContestId(response.getContestId());
        model.setClaimed(response.isClaimed());
        model.setCouponCode(response.getCouponCode());
        model.setCouponGroupId(response.getCouponGroupId());
        model.setActivationDate(DateUtils.formatIsoDateTime(new Date().getTime()));
        model.setCategory(category);
        if (response.getSharedAt() != null) {
            model.setSharedAt(response.getSharedAt().getTime());
        }else{
            model.setSharedAt(new Date().getTime());
        }
        model.setStatus(response.getStatus());
        return model;
    }

    /**
     * Marks the first row for this contest id as REJECTED_MANUALLY; when no row matches, nothing
     * is written and no error is raised.
     */
    public static void setWinningToReject(int id){
        Realm realm = null;
        try{
            realm = RealmHelper.getRealm(DSQApplication.getAppContext());
            final WonExperiencesModel finalModel =
                    realm.where(WonExperiencesModel.class)
                            .equalTo("contestId", String.valueOf(id))
                            .findFirst();
            if(finalModel != null){
                // A managed row's fields may only be changed inside a write transaction, so the
                // status change happens here rather than before it.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        finalModel.setStatus("REJECTED_MANUALLY");
                        realm.insertOrUpdate(finalModel);
                    }
                });
            }
        }catch (Exception e){
            Log.e("setWinningToReject","exception");
            e.printStackTrace();
        }finally {
            if(realm != null) realm.close();
        }
    }


    public boolean isClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public String getContestId() {
        return contestId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponGroupId() {
        return couponGroupId;
    }

    public void setCouponGroupId(String couponGroupId) {
        this.couponGroupId = couponGroupId;
    }

    public long getSharedAt() {
        return sharedAt;
    }

    public void setSharedAt(long sharedAt) {
        this.sharedAt = sharedAt;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getNeedsConfirmationTill() {
        return needsConfirmationTill;
    }

    public void setNeedsConfirmationTill(long needsConfirmationTill) {
        this.needsConfirmationTill = needsConfirmationTill;
    }

    public String getStatus() {
        return status;
    }

    /**
     * On a managed row this must be called inside a realm transaction, as setWinningToReject does;
     * on detached copies it changes only the copy.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
