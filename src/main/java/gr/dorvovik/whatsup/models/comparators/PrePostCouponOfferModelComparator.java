/*
 * Orders coupon offers by campaign priority parsed as integers, lowest first; e.g. priorities "2"
 * and "5" give -3.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.PrePostCouponOfferModel;

import java.util.Comparator;

public class PrePostCouponOfferModelComparator implements Comparator<PrePostCouponOfferModel>{
    @Override
    public int compare(PrePostCouponOfferModel lhs, PrePostCouponOfferModel rhs) {
        int left = 0;
        int right = 0;
        try {
            left = Integer.parseInt(lhs.getCampaignPriority());
            right = Integer.parseInt(rhs.getCampaignPriority());
        } catch (Exception e){
            e.printStackTrace();
            return 0;
        }
        return left - right;
    }
}
