/*
 * Orders product items by their order field ascending, so order 1 precedes order 2; amount plays
 * no part.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.FlexyProductItemsModel;

import java.util.Comparator;

public class FlexyProductModelComparator implements Comparator<FlexyProductItemsModel> {

    @Override
    public int compare(FlexyProductItemsModel o1, FlexyProductItemsModel o2) {
        return o1.getOrder() - o2.getOrder();
    }
}
