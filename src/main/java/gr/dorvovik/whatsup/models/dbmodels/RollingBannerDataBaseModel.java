/*
 * Flattens a RollingBannerModel into a storable row. Its id and balance bounds are copied as
 * numbers, while its user lists, rate plan, banners and rules are turned into strings through the
 * application serializer's toJson. The getters and setters then carry those strings and numbers
 * unchanged.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.storemodels.RollingBannerModel;

public class RollingBannerDataBaseModel extends BaseModel{

    /**
     * This is the object's own row key, separate from modelId. Neither constructor sets it, so it
     * stays 0 until setId assigns it.
     */
    private int id;

    /**
     * Holds a copy of the source model's id, kept apart from this object's own id.
     */
    private int modelId;
    private double minBalance;
    private double maxBalance;
    private String availableOnlyForUserLists;
    private String notAvailableOnlyForUserLists;
    /**
     * Filled from the source model's getOnlyForRatePlan, even though the field has a different
     * name.
     */
    private String onlyForPhonePlan;

    private String rules;
    private String banners;

    /**
     * Needs a non-null model, since its getters are called directly. Every serialized field except
     * rules is passed to toJson unconditionally.
     */
    public RollingBannerDataBaseModel(RollingBannerModel model){
        this.modelId = model.getId();
        this.minBalance = model.getMinBalance();
        this.maxBalance = model.getMaxBalance();
        this.availableOnlyForUserLists = DSQApplication.getSerializer().toJson(model.getAvailableOnlyForUserLists());
        this.notAvailableOnlyForUserLists = DSQApplication.getSerializer().toJson(model.getNotAvailableOnlyForUserLists());
        this.onlyForPhonePlan = DSQApplication.getSerializer().toJson(model.getOnlyForRatePlan());
        this.banners = DSQApplication.getSerializer().toJson(model.getBanners());

        // rules is serialized only when present, so a model without rules leaves this field null
        // instead of passing null to toJson.
        if (model.getRules() != null){
            this.rules = DSQApplication.getSerializer().toJson(model.getRules());
        }

    }

    /**
     * Leaves every field at its Java default: ids 0, balances 0.0 and strings null.
     */
    public RollingBannerDataBaseModel() {
    }

    public String getAvailableOnlyForUserLists() {
        return availableOnlyForUserLists;
    }

    public String getBanners() {
        return banners;
    }

    public int getId() {
        return id;
    }

    public double getMaxBalance() {
        return maxBalance;
    }

    public double getMinBalance() {
        return minBalance;
    }

    public int getModelId() {
        return modelId;
    }

    public String getNotAvailableOnlyForUserLists() {
        return notAvailableOnlyForUserLists;
    }

    public String getOnlyForPhonePlan() {
        return onlyForPhonePlan;
    }

    public String getRules() {
        return rules;
    }

    public void setAvailableOnlyForUserLists(String availableOnlyForUserLists) {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxBalance(double maxBalance) {
        this.maxBalance = maxBalance;
    }

    public void setMinBalance(double minBalance) {
        this.minBalance = minBalance;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setNotAvailableOnlyForUserLists(String notAvailableOnlyForUserLists) {
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
    }

    public void setOnlyForPhonePlan(String onlyForPhonePlan) {
        this.onlyForPhonePlan = onlyForPhonePlan;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }
}
