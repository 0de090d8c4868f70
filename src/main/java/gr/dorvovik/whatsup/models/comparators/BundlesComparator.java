/*
 * Orders bundle info models by ascending position; positions 4 and 1 give 3, a positive result,
 * placing the second bundle first.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.BundleInfoModel;

import java.util.Comparator;

public class BundlesComparator implements Comparator<BundleInfoModel> {
    @Override
    public int compare(BundleInfoModel first, BundleInfoModel second) {
        return (first.getPosition() - second.getPosition());
    }
}
