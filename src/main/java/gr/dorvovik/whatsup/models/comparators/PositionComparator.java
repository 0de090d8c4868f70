/*
 * Sorts package groups by subtracting positions; positions 4 and 2 give 2, placing the position-2
 * group before the position-4 one.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.storemodels.PackageGroupsModel;

import java.util.Comparator;

public class PositionComparator implements Comparator<PackageGroupsModel>{

    @Override
    public int compare(PackageGroupsModel o1, PackageGroupsModel o2) {
        // Ascending by each group's position.
        return o1.getPosition() - o2.getPosition();
    }
}
