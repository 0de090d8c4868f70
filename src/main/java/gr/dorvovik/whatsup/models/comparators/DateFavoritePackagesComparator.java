/*
 * Orders favorite packages by last purchase date ascending, oldest first, by comparing o1's value
 * against o2's.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.dbmodels.StoreFavoritePackages;

import java.util.Comparator;

public class DateFavoritePackagesComparator implements Comparator<StoreFavoritePackages> {

    @Override
    public int compare(StoreFavoritePackages o1, StoreFavoritePackages o2) {
        return (o1.getLastPurchase().compareTo(o2.getLastPurchase()));
    }
}
