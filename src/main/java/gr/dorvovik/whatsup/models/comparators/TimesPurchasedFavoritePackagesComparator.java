/*
 * Orders favorite packages by times purchased, most first, because it subtracts o1's count from
 * o2's; counts 3 and 7 give 4.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.dbmodels.StoreFavoritePackages;

import java.util.Comparator;

public class TimesPurchasedFavoritePackagesComparator implements Comparator<StoreFavoritePackages> {


    @Override
    public int compare(StoreFavoritePackages o1, StoreFavoritePackages o2) {
        return o2.getTimesPurchased() - o1.getTimesPurchased();
    }
}
