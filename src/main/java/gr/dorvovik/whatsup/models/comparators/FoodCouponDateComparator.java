/*
 * Orders food coupons by create date, smallest first, subtracting the two values after casting
 * each to int.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.FoodCouponModel;

import java.util.Comparator;

public class FoodCouponDateComparator implements Comparator<FoodCouponModel> {


    @Override
    public int compare(FoodCouponModel o1, FoodCouponModel o2) {
        return (int) o1.getCreateDate() - (int) o2.getCreateDate();
    }
}
