package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.models.storemodels.PackageGroupsModel;

import java.util.Comparator;

public class PositionComparator implements Comparator<PackageGroupsModel>{

    @Override
    public int compare(PackageGroupsModel o1, PackageGroupsModel o2) {
        // Ascending by the position that DialogUtils works out for each group.
        return DialogUtils.getPosition(o1) - DialogUtils.getPosition(o2);
    }
}
