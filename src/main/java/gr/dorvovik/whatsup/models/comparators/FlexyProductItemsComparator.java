/*
 * Orders product items by amount ascending; amounts 10 and 25 give -15, so the 10 item comes
 * first.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.FlexyProductItemsModel;

import java.util.Comparator;

public class FlexyProductItemsComparator implements Comparator<FlexyProductItemsModel> {
    @Override
    public int compare(FlexyProductItemsModel o1, FlexyProductItemsModel o2) {
        return o1.getAmount() - o2.getAmount();
    }
}
