/*
 * Orders user packages by position, lowest first: positions 2 and 5 give 2 - 5 = -3, so the
 * package at 2 sorts first.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.UserPackagesModel;

import java.util.Comparator;

public class BundlePackageComparator implements Comparator<UserPackagesModel> {
    @Override
    public int compare(UserPackagesModel first, UserPackagesModel second) {
        return (first.getPosition() - second.getPosition());
    }
}
