/*
 * Response carrying a duration and two offer lists, rate plan bundles and coupon offers. Besides
 * the empty constructor, it can be rebuilt from a stored database model: the duration is copied
 * directly, while both offer lists are kept there as JSON and parsed back with the application's
 * shared Gson instance.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.PrePostCouponOfferModel;
import gr.dorvovik.whatsup.models.dbmodels.PrePostResponseDataBaseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrePostRetrieveCouponsResponse extends BaseResponse {
    private String duration;
    private ArrayList<BundleModel>rateplanOffers;
    private ArrayList<PrePostCouponOfferModel>mCouponOffers;
    

    public PrePostRetrieveCouponsResponse() {
    }

    public String getDuration() {
        return duration;
    }

    public ArrayList<BundleModel> getRateplanOffers() {
        return rateplanOffers;
    }

    public ArrayList<PrePostCouponOfferModel> getmCouponOffers() {
        return mCouponOffers;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setRateplanOffers(ArrayList<BundleModel> rateplanOffers) {
        this.rateplanOffers = rateplanOffers;
    }

    public void setmCouponOffers(ArrayList<PrePostCouponOfferModel> mCouponOffers) {
        this.mCouponOffers = mCouponOffers;
    }

    public PrePostRetrieveCouponsResponse(PrePostResponseDataBaseModel prePostResponseDataBaseModel) {
        duration = prePostResponseDataBaseModel.getDuration();
        // The anonymous TypeToken subclass captures the full generic type ArrayList<BundleModel>,
        // so Gson builds BundleModel elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<BundleModel>>() {
        }.getType();
        rateplanOffers = DSQApplication.getGson().fromJson(prePostResponseDataBaseModel.getRateplanOffers(), listType);

        // Reuses the variable, but a new token is needed because the second list has a different
        // element type.
        listType = new TypeToken<ArrayList<PrePostCouponOfferModel>>() {
        }.getType();
        mCouponOffers = DSQApplication.getGson().fromJson(prePostResponseDataBaseModel.getCouponOffers(), listType);

    }
}
