/*
 * Orders new-package entries by the position of each one's nested package model, lowest first;
 * both nested models must be non-null.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.configurationmodels.NewPackagesModel;

import java.util.Comparator;

public class WhatsNewPackagesComparator implements Comparator<NewPackagesModel> {

    @Override
    public int compare(NewPackagesModel o1, NewPackagesModel o2) {
        return o1.getPackageModel().getPosition() - o2.getPackageModel().getPosition();
    }
}
